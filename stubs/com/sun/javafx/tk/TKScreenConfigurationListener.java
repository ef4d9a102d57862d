/* Stand-in for the script runtime's screen listener: told when the screen configuration changes. */
package com.sun.javafx.tk;

public interface TKScreenConfigurationListener {
    void screenConfigurationChanged();
}
