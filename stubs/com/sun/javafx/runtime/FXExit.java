/*
 * Stand-in for the script runtime's exit signal: javafx.lang.FX.exit() throws it after the
 * toolkit has exited, to unwind the script that asked to exit.
 */
package com.sun.javafx.runtime;

public class FXExit extends RuntimeException {
}
