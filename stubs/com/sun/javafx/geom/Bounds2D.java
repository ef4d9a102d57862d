/* Stand-in for the runtime's 2D bounds: the rectangle from (x1, y1) to (x2, y2). */
package com.sun.javafx.geom;

public class Bounds2D extends java.awt.geom.Rectangle2D.Float {
    public Bounds2D(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2 - x1, y2 - y1);
    }
}
