/*
 * Stand-in for the script runtime's performance tracker implementation: takes the events logged,
 * as PerformanceTracker does.
 */
package com.sun.javafx.perf;

public class PerformanceTrackerImpl extends PerformanceTracker {
}
