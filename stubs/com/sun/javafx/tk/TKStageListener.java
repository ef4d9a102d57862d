/* Stand-in for the script runtime's stage listener: what a toolkit stage tells the runtime. */
package com.sun.javafx.tk;

public interface TKStageListener {
    void changedContainsFocus(boolean containsFocus);
    void changedLocation(float x, float y);
    void changedSize(float width, float height);
    void changedFullscreen(boolean fullscreen);
}
