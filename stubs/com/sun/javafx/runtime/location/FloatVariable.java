/*
 * Stand-in for the script runtime's float variables.
 */
package com.sun.javafx.runtime.location;

public class FloatVariable implements Location {
    private final float value;

    private FloatVariable(float value) {
        this.value = value;
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }
}
