/* Stand-in for the renderer's SVG path node: a shape node (setShape, setFillPaint) with its geometry. */
package com.sun.scenario.scenegraph;

import java.awt.geom.GeneralPath;

public class SGSVGPath extends ShapeNode implements com.sun.javafx.sg.PGSVGPath {
    public GeneralPath getGeometry() {
        return path();
    }
}
