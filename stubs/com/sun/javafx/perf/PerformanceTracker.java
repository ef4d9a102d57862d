/*
 * Stand-in for the script runtime's performance tracker: keeps the events logged, in order.
 */
package com.sun.javafx.perf;

import java.util.ArrayList;
import java.util.List;

public abstract class PerformanceTracker {
    private static final List<String> events = new ArrayList<>();

    public static synchronized void logEvent(String event) {
        events.add(event);
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
