package com.sun.javafx.runtime.adapter;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import jdk.dynalink.beans.StaticClass;
import netscape.javascript.JSObject;

/**
 * Lets the page's JavaScript reach the applet's script through the page window, once the script
 * has started behind the accepted licence.
 */
public class LiveConnectBridge {
    // The script class name of each applet, remembered from init for the hand-over
    private static final Map<Applet, String> scriptNames = Collections.synchronizedMap(new WeakHashMap<Applet, String>());

    /**
     * Remembers the script's class name. The page gets nothing yet: the script is handed over
     * only when it has started (scriptStarted).
     */
    public static void install(Applet applet, String stageClassName) {
        // A later install for the same applet replaces the name that was remembered.
        scriptNames.put(applet, stageClassName);
    }

    /**
     * Called by the applet's startup routine once the script runs: defines in the page window a
     * variable named after the script's simple class name that gives the script class, so page
     * code can call its functions. Does nothing without a script name or a page window.
     */
    static void scriptStarted(Applet applet, Class<?> script) {
        String name = scriptNames.get(applet);
        JSObject window = (name == null || name.isEmpty()) ? null : JSObject.getWindow(applet);
        if (window != null) {
            // For example, the name pkg.HelloScript defines HelloScript. A name without a dot is
            // used whole, since lastIndexOf gives -1 and the substring starts at 0.
            window.setMember(name.substring(name.lastIndexOf('.') + 1), StaticClass.forClass(script));
        }
    }
}
