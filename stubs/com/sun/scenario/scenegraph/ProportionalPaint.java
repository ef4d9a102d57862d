/*
 * Stand-in for the renderer's proportional paint: a paint defined in 0..1 units that is scaled
 * to the bounds of each shape it fills.
 */
package com.sun.scenario.scenegraph;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

public class ProportionalPaint implements Paint {
    private final Paint paint;

    public ProportionalPaint(Paint paint) {
        this.paint = paint;
    }

    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
                                      AffineTransform xform, RenderingHints hints) {
        // The unit square maps onto the user-space bounds of the shape
        AffineTransform tx = new AffineTransform(xform);
        tx.translate(userBounds.getX(), userBounds.getY());
        tx.scale(userBounds.getWidth(), userBounds.getHeight());
        return paint.createContext(cm, deviceBounds, userBounds, tx, hints);
    }

    public int getTransparency() {
        return paint.getTransparency();
    }
}
