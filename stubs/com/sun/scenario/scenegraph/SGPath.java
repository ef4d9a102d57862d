/* Stand-in for the renderer's path node: a shape node (setShape, setFillPaint) with its geometry. */
package com.sun.scenario.scenegraph;

import java.awt.geom.GeneralPath;

public class SGPath extends ShapeNode implements com.sun.javafx.sg.PGPath {
    public GeneralPath getGeometry() {
        return path();
    }
}
