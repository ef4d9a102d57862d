/*
 * Stand-in for the script runtime's stage contract: the stage calls the runtime makes on a
 * toolkit stage (the applet, a frame stage or a popup window stage).
 */
package com.sun.javafx.tk;

import java.util.List;

public interface TKStage {
    void setTKStageListener(TKStageListener listener);
    void setScene(TKScene scene);
    void setSizeAndLocation(float x, float y, float width, float height);
    void setIcons(List icons);
    void setTitle(String title);
    void setVisible(boolean visible);
    void setOpacity(float opacity);
    void setIconified(boolean iconified);
    void setResizable(boolean resizable);
    void initSecurityContext();
    void setFullScreen(boolean fullScreen);
    void sizeToScene();
    void centerOnScreen();
    void requestFocus();
    void toBack();
    void toFront();
    void close();
}
