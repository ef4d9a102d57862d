/*
 * Stand-in for the script runtime's FX properties: kept here, apart from the JVM's system
 * properties, for scripts to read back.
 */
package com.sun.javafx.runtime;

import java.util.HashMap;
import java.util.Map;

public class SystemProperties {
    private static final Map<String, String> properties = new HashMap<>();

    public static synchronized void setFXProperty(String key, String value) {
        properties.put(key, value);
    }

    public static synchronized String getProperty(String key) {
        return properties.get(key);
    }
}
