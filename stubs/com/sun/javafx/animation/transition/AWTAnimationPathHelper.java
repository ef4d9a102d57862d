/*
 * Stand-in for the runtime's AWT path-animation helper: flattens the path under its transform
 * and finds points by length along the line segments.
 */
package com.sun.javafx.animation.transition;

import java.awt.geom.AffineTransform;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class AWTAnimationPathHelper extends AnimationPathHelper {
    // {x, y, length of the path up to this point}; a move adds no length
    private final List<double[]> points = new ArrayList<>();

    /** flatness: the largest distance the line segments may stray from the curves. */
    public AWTAnimationPathHelper(GeneralPath path, AffineTransform transform, double flatness) {
        double[] c = new double[6];
        double startX = 0, startY = 0;
        PathIterator it = new FlatteningPathIterator(path.getPathIterator(transform), flatness);
        for (; !it.isDone(); it.next()) {
            switch (it.currentSegment(c)) {
                case PathIterator.SEG_MOVETO:
                    startX = c[0];
                    startY = c[1];
                    add(startX, startY, false);
                    break;
                case PathIterator.SEG_LINETO:
                    add(c[0], c[1], true);
                    break;
                default: // SEG_CLOSE
                    add(startX, startY, true);
            }
        }
    }

    private void add(double x, double y, boolean line) {
        double length = 0;
        if (!points.isEmpty()) {
            double[] last = points.get(points.size() - 1);
            length = last[2] + (line ? Math.hypot(x - last[0], y - last[1]) : 0);
        }
        points.add(new double[] {x, y, length});
    }

    public Point2D getPosition(double fraction) {
        double[] a = points.get(0);
        double d = fraction * points.get(points.size() - 1)[2];
        for (double[] b : points) {
            // Zero-length steps (moves) are passed over, so a jump takes no time
            if (b[2] > a[2] && b[2] >= d) {
                double t = (d - a[2]) / (b[2] - a[2]);
                return new Point2D.Double(a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1]));
            }
            a = b;
        }
        return new Point2D.Double(a[0], a[1]);
    }
}
