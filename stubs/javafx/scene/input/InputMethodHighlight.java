/* Stand-in for the scene API's input method highlights, one per AWT *_TEXT_HIGHLIGHT. */
package javafx.scene.input;

public enum InputMethodHighlight {
    UNSELECTED_RAW, UNSELECTED_CONVERTED, SELECTED_RAW, SELECTED_CONVERTED
}
