/* Stand-in part of the renderer: what every shape node shares, a shape filled with a paint. */
package com.sun.scenario.scenegraph;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

abstract class ShapeNode extends SGNode {
    private Shape shape;
    private Paint fillPaint;

    public void setShape(Shape shape) {
        this.shape = shape;
        changed();
    }

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
        changed();
    }

    // A copy of the shape as a path, empty without a shape
    GeneralPath path() {
        return (shape == null) ? new GeneralPath() : new GeneralPath(shape);
    }

    @Override
    void paint(Graphics2D g) {
        if (shape != null && fillPaint != null) {
            g.setPaint(fillPaint);
            g.fill(shape);
        }
    }
}
