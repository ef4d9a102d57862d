/*
 * Stand-in for the script runtime's licence check: show() asks the user and answers true only
 * when the licence is accepted.
 */
package com.sun.javafx.runtime.eula;

public interface Eula {
    boolean show();
}
