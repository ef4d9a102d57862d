/*
 * Stand-in for the scene API's radial gradient: center, focus, radius, whether they are
 * proportional to the filled shape's bounds, the cycle method and the stops. A focus coordinate
 * of Float.NEGATIVE_INFINITY means unset (the toolkit then uses the center's).
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

public class RadialGradient {
    private final float centerX, centerY, focusX, focusY, radius;
    private final boolean proportional;
    private final CycleMethod cycleMethod;
    private final SequenceVariable<Stop> stops = SequenceVariable.make(TypeInfo.<Stop>getTypeInfo());

    public RadialGradient(float centerX, float centerY, float focusX, float focusY, float radius,
                          boolean proportional, CycleMethod cycleMethod, Stop... stops) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.focusX = focusX;
        this.focusY = focusY;
        this.radius = radius;
        this.proportional = proportional;
        this.cycleMethod = cycleMethod;
        for (Stop stop : stops) {
            this.stops.insert(stop);
        }
    }

    public float get$centerX() { return centerX; }
    public float get$centerY() { return centerY; }
    public float get$focusX() { return focusX; }
    public float get$focusY() { return focusY; }
    public float get$radius() { return radius; }
    public SequenceVariable<Stop> loc$stops() { return stops; }
    public CycleMethod get$cycleMethod() { return cycleMethod; }
    public boolean get$proportional() { return proportional; }
}
