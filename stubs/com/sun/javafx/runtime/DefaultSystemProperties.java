/*
 * Stand-in for the script runtime's default FX properties: set once, each only where nothing
 * (such as an applet's init) has set it already.
 */
package com.sun.javafx.runtime;

public class DefaultSystemProperties {
    private static boolean initialized;

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        setDefault("javafx.runtime.isApplet", "false");
    }

    private static void setDefault(String key, String value) {
        if (SystemProperties.getProperty(key) == null) {
            SystemProperties.setFXProperty(key, value);
        }
    }
}
