/* Stand-in for the scene API's key event: the key, the kind of event and whether shift was down. */
package javafx.scene.input;

public class KeyEvent {
    private final KeyCode code;
    private final KeyEventID id;
    private final boolean shiftDown;

    public KeyEvent(KeyCode code, KeyEventID id, boolean shiftDown) {
        this.code = code;
        this.id = id;
        this.shiftDown = shiftDown;
    }

    public KeyCode get$code() {
        return code;
    }

    public KeyEventID get$impl_EventID() {
        return id;
    }

    public boolean get$shiftDown() {
        return shiftDown;
    }
}
