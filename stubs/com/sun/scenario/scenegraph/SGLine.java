/* Stand-in for the renderer's line node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGLine extends ShapeNode implements com.sun.javafx.sg.PGLine {
}
