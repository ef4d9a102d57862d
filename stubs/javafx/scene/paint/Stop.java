/*
 * Stand-in for the scene API's gradient stop: an offset from 0 to 1 and the color there.
 */
package javafx.scene.paint;

public class Stop {
    private final float offset;
    private final Color color;

    public Stop(float offset, Color color) {
        this.offset = offset;
        this.color = color;
    }

    public Color get$color() { return color; }
    public float get$offset() { return offset; }
}
