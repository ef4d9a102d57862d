/* Stand-in for the renderer's arc node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGArc extends ShapeNode implements com.sun.javafx.sg.PGArc {
}
