/*
 * Stand-in for the scene API's key codes: a compact set of common keys, each carrying its AWT key
 * code (java.awt.event.KeyEvent.VK_*); every other key is VK_UNDEFINED.
 */
package javafx.scene.input;

public enum KeyCode {
    VK_UNDEFINED(0), VK_ENTER(10), VK_BACK_SPACE(8), VK_TAB(9), VK_SHIFT(16), VK_CONTROL(17), VK_ALT(18),
    VK_ESCAPE(27), VK_SPACE(32), VK_PAGE_UP(33), VK_PAGE_DOWN(34), VK_END(35), VK_HOME(36), VK_LEFT(37),
    VK_UP(38), VK_RIGHT(39), VK_DOWN(40), VK_DELETE(127);

    private final int awtCode;

    KeyCode(int awtCode) {
        this.awtCode = awtCode;
    }

    public int getAWTCode() {
        return awtCode;
    }
}
