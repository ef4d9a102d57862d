/* Stand-in for the renderer's shape subtraction node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGShapeSubtract extends ShapeNode implements com.sun.javafx.sg.PGShapeSubtract {
}
