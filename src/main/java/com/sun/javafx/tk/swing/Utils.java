/*
 * Looks up the JNLP BasicService and stores its code base as the javafx.application.codebase FX
 * property; any failure, including a missing JNLP service, is swallowed.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.runtime.SystemProperties;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

public class Utils {

    public static void setCodebase() {
        try {
            BasicService bs = (BasicService)
                ServiceManager.lookup("javax.jnlp.BasicService");
            SystemProperties.setFXProperty(
                    "javafx.application.codebase",
                    bs.getCodeBase().toString());
        } catch (Throwable ignore) {
        }
    }

}
