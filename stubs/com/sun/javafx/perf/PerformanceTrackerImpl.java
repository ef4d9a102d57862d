/*
 * Stand-in for the script runtime's performance tracker implementation: logs into the same
 * event list as PerformanceTracker.
 */
package com.sun.javafx.perf;

public class PerformanceTrackerImpl extends PerformanceTracker {
}
