/* Stand-in for the renderer's rectangle node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGRectangle extends ShapeNode implements com.sun.javafx.sg.PGRectangle {
}
