/* Stand-in for the renderer's shape intersection node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGShapeIntersect extends ShapeNode implements com.sun.javafx.sg.PGShapeIntersect {
}
