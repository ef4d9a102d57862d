/*
 * Stand-in for the script runtime's boolean locations.
 */
package com.sun.javafx.runtime.location;

public interface BooleanLocation extends Location {
    boolean getAsBoolean();
}
