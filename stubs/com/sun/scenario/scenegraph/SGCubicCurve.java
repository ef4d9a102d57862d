/* Stand-in for the renderer's cubic curve node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGCubicCurve extends ShapeNode implements com.sun.javafx.sg.PGCubicCurve {
}
