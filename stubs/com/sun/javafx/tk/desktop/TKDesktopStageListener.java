/* Stand-in for the desktop layer's listener on a stage that can be dragged out of the browser. */
package com.sun.javafx.tk.desktop;

public interface TKDesktopStageListener {
    boolean shouldDragStart(java.awt.event.MouseEvent e);
    void onDragStarted();
    void onDragFinished();
    void onAppletRestored();
}
