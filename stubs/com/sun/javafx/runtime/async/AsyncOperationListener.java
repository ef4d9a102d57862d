/* Stand-in for the script runtime's listener on an asynchronous operation; told on the event thread. */
package com.sun.javafx.runtime.async;

public interface AsyncOperationListener {
    void onCompletion(Object result);
    void onException(Exception exception);
}
