/* Stand-in for the renderer's delegate shape node: a shape node (setShape, setFillPaint). */
package com.sun.scenario.scenegraph;

public class SGDelegateShape extends ShapeNode implements com.sun.javafx.sg.PGDelegateShape {
}
