/* Stand-in for the scene API's input method event: the committed text and the composed text runs. */
package javafx.scene.input;

import com.sun.javafx.runtime.sequence.Sequence;

public class InputMethodEvent {
    private final String committed;
    private final Sequence<InputMethodTextRun> composed;

    public InputMethodEvent(String committed, Sequence<InputMethodTextRun> composed) {
        this.committed = committed;
        this.composed = composed;
    }

    public String get$committed() {
        return committed;
    }

    public Sequence<InputMethodTextRun> get$composed() {
        return composed;
    }
}
