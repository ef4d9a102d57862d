/*
 * Stand-in for the scene API's mouse event: the AWT event id (java.awt.event.MouseEvent.MOUSE_*),
 * position, button, click count and, for wheel events, the wheel rotation (0 otherwise).
 */
package javafx.scene.input;

public class MouseEvent {
    private final int id;
    private final float x;
    private final float y;
    private final int button;
    private final int clickCount;
    private final float wheelRotation;

    public MouseEvent(int id, float x, float y, int button, int clickCount, float wheelRotation) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.button = button;
        this.clickCount = clickCount;
        this.wheelRotation = wheelRotation;
    }

    public int get$id() {
        return id;
    }

    public float get$x() {
        return x;
    }

    public float get$y() {
        return y;
    }

    public int get$button() {
        return button;
    }

    public int get$clickCount() {
        return clickCount;
    }

    public float get$wheelRotation() {
        return wheelRotation;
    }
}
