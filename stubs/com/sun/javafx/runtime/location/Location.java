/*
 * Stand-in for the script runtime's locations: a place that holds, or computes, a value.
 */
package com.sun.javafx.runtime.location;

public interface Location {
}
