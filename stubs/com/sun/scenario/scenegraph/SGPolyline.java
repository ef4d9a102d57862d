/* Stand-in for the renderer's polyline node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGPolyline extends ShapeNode implements com.sun.javafx.sg.PGPolyline {
}
