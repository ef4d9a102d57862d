/* Stand-in for the runtime's path-animation helper: where along a path a moving node is. */
package com.sun.javafx.animation.transition;

import java.awt.geom.Point2D;

public abstract class AnimationPathHelper {
    /** The point at the given fraction (0 to 1) of the path's length. */
    public abstract Point2D getPosition(double fraction);
}
