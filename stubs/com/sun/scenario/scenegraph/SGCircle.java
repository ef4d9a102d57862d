/* Stand-in for the renderer's circle node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGCircle extends ShapeNode implements com.sun.javafx.sg.PGCircle {
}
