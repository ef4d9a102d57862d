/* Stand-in for the scene API's key event kinds (AWT's KEY_PRESSED, KEY_RELEASED, KEY_TYPED). */
package javafx.scene.input;

public enum KeyEventID {
    PRESSED, RELEASED, TYPED
}
