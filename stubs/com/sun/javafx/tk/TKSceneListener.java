/* Stand-in for the script runtime's scene listener: what a toolkit scene tells the runtime. */
package com.sun.javafx.tk;

public interface TKSceneListener {
    void changedSize(float width, float height);
    void changedLocation(float x, float y);
    void mouseEvent(Object event);
    void keyEvent(Object event);
    void inputMethodEvent(Object event);
    void transferFocusForward();
    void transferFocusBackward();
}
