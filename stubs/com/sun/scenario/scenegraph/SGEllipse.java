/* Stand-in for the renderer's ellipse node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGEllipse extends ShapeNode implements com.sun.javafx.sg.PGEllipse {
}
