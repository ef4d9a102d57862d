/*
 * Stand-in for the script runtime's function type with no arguments.
 */
package com.sun.javafx.functions;

public interface Function0<R> {
    R invoke();
}
