/*
 * Stand-in for the script runtime's remote resource: once started it computes its result on a
 * background thread and tells its listener on the event thread.
 */
package com.sun.javafx.runtime.async;

import javax.swing.SwingUtilities;

public abstract class AbstractRemoteResource {
    private final AsyncOperationListener listener;

    protected AbstractRemoteResource(AsyncOperationListener listener) {
        this.listener = listener;
    }

    /** The work done off the event thread. */
    protected abstract Object call() throws Exception;

    public void start() {
        Thread thread = new Thread(() -> {
            try {
                Object result = call();
                SwingUtilities.invokeLater(() -> listener.onCompletion(result));
            } catch (Exception e) {
                SwingUtilities.invokeLater(() -> listener.onException(e));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
