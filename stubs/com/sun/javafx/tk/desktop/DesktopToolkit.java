/*
 * Stand-in for the desktop layer's toolkit base: a Toolkit that carries the object-literal
 * protocol (as FXBase does) for its subclasses. It has no slots, fields or member types of its
 * own, so nothing here shadows a name a subclass uses.
 */
package com.sun.javafx.tk.desktop;

import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.tk.Toolkit;

public abstract class DesktopToolkit extends Toolkit {
    public DesktopToolkit(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public void applyDefaults$(int varNum) {
    }

    // Applies the default of every slot not set yet
    public void applyDefaults$() {
        int count = count$();
        for (int i = 0; i < count; i++) {
            if (!isInitialized$(i)) {
                applyDefaults$(i);
            }
        }
    }

    public Location loc$(int varNum) {
        return null;
    }

    public void addTriggers$() {
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public void complete$() {
        userInit$();
        postInit$();
    }
}
