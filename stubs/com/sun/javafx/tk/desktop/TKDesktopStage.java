/* Stand-in for the desktop layer's stage contract: a stage that can be dragged out of the browser. */
package com.sun.javafx.tk.desktop;

import com.sun.javafx.tk.TKStage;

public interface TKDesktopStage extends TKStage {
}
