/*
 * Stand-in for the script runtime's int locations.
 */
package com.sun.javafx.runtime.location;

public interface IntLocation extends Location {
    int getAsInt();
}
