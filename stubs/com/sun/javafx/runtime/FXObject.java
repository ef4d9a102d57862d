/*
 * Stand-in for the script runtime's object interface: what every script object answers, so
 * FXBase.applyDefaults$(FXObject) can give each slot not yet set its default.
 */
package com.sun.javafx.runtime;

public interface FXObject {
    int count$();
    boolean isInitialized$(int varNum);
    void applyDefaults$(int varNum);
}
