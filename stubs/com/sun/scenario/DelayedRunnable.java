/* Stand-in for the renderer's delayed runnable: a task with the delay before it should run. */
package com.sun.scenario;

public interface DelayedRunnable extends Runnable {
    /** Milliseconds from now until the next run. */
    long getDelay();
}
