package com.sun.javafx.runtime.adapter;

import netscape.javascript.JSObject;

/**
 * Lets the page's JavaScript reach the applet's script through the page window.
 */
public class LiveConnectBridge {
    /**
     * Defines in the page window a variable named after the script's simple class name that gives
     * the script class, so page code can call its functions. The class is looked up only when the
     * page reads the variable. Does nothing without a script name or a page window.
     */
    public static void install(Applet applet, String stageClassName) {
        JSObject window = (stageClassName == null || stageClassName.isEmpty()) ? null : JSObject.getWindow(applet);
        if (window != null) {
            String name = stageClassName.substring(stageClassName.lastIndexOf('.') + 1);
            window.eval("Object.defineProperty(this, '" + name + "', {configurable: true, "
                    + "get: function() { return Java.type('" + stageClassName + "'); }});");
        }
    }
}
