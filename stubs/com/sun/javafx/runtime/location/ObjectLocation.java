/*
 * Stand-in for the script runtime's object locations.
 */
package com.sun.javafx.runtime.location;

public interface ObjectLocation<T> extends Location {
    T get();
}
