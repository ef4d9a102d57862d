/* Stand-in for the renderer's quad curve node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGQuadCurve extends ShapeNode implements com.sun.javafx.sg.PGQuadCurve {
}
