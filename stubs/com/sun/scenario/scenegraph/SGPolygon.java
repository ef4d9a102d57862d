/* Stand-in for the renderer's polygon node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGPolygon extends ShapeNode implements com.sun.javafx.sg.PGPolygon {
}
