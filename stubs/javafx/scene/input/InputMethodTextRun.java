/* Stand-in for the scene API's input method text run: a piece of composed text and its highlight. */
package javafx.scene.input;

public class InputMethodTextRun {
    private final String text;
    private final InputMethodHighlight highlight;

    public InputMethodTextRun(String text, InputMethodHighlight highlight) {
        this.text = text;
        this.highlight = highlight;
    }

    public String get$text() {
        return text;
    }

    public InputMethodHighlight get$highlight() {
        return highlight;
    }
}
