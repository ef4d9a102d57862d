/*
 * Stand-in for the script runtime's source of named arguments (an applet's parameters).
 */
package com.sun.javafx.runtime;

public interface NamedArgumentProvider {
    Object get(String name);
}
