/*
 * Stand-in for the script runtime's performance tracker: takes the events logged and keeps none.
 */
package com.sun.javafx.perf;

public abstract class PerformanceTracker {
    public static void logEvent(String event) {
    }
}
