/*
 * Stand-in for the script runtime's object base class: the object-literal protocol. FXBase owns
 * no slots; subclasses number theirs after their superclass's VCNT$() and handle them.
 */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public abstract class FXBase implements FXObject {
    protected FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    // map[offsets[i]] is i + 1, the 1-based position of the slot in the literal; 0 means default.
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }

    public static void applyDefaults$(FXObject obj) {
        int count = obj.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            if (!obj.isInitialized$(varNum)) {
                obj.applyDefaults$(varNum);
            }
        }
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        applyDefaults$(this);
    }

    public void applyDefaults$(int varNum) {
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        return null;
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
}
