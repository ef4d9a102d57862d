/*
 * Stand-in for the script runtime's scene contract: the scene calls the runtime makes on a
 * toolkit scene.
 */
package com.sun.javafx.tk;

import com.sun.javafx.sg.PGNode;

public interface TKScene {
    void setTKSceneListener(TKSceneListener listener);
    void setScene(Object scene);
    void setContentSize(float width, float height);
    void setCursor(Object cursor);
    void setRoot(PGNode root);
    void setFillPaint(Object paint);
    void reapplyFillPaint();
    void requestFocus();
    Object renderToImage(Object image, float pixelScaleFactor);
    void inputMethodStateChange(boolean enabled, Number x, Number y);
}
