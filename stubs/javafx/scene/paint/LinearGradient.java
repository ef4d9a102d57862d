/*
 * Stand-in for the scene API's linear gradient: start and end points, whether they are
 * proportional to the filled shape's bounds, the cycle method and the stops.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

public class LinearGradient {
    private final float startX, startY, endX, endY;
    private final boolean proportional;
    private final CycleMethod cycleMethod;
    private final SequenceVariable<Stop> stops = SequenceVariable.make(TypeInfo.<Stop>getTypeInfo());

    public LinearGradient(float startX, float startY, float endX, float endY, boolean proportional,
                          CycleMethod cycleMethod, Stop... stops) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.proportional = proportional;
        this.cycleMethod = cycleMethod;
        for (Stop stop : stops) {
            this.stops.insert(stop);
        }
    }

    public float get$startX() { return startX; }
    public float get$startY() { return startY; }
    public float get$endX() { return endX; }
    public float get$endY() { return endY; }
    public SequenceVariable<Stop> loc$stops() { return stops; }
    public CycleMethod get$cycleMethod() { return cycleMethod; }
    public boolean get$proportional() { return proportional; }
}
