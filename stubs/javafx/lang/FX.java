/*
 * Stand-in for the script language's FX functions: deferAction and exit hand on to the toolkit.
 */
package javafx.lang;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXExit;
import com.sun.javafx.tk.Toolkit;

public class FX {
    public static void deferAction(Function0<Void> action) {
        toolkit().defer(action::invoke);
    }

    // After the toolkit has exited, FXExit unwinds the caller (the script that asked to exit).
    public static void exit() {
        toolkit().exit();
        throw new FXExit();
    }

    private static Toolkit toolkit() {
        Toolkit toolkit = Toolkit.getToolkit();
        if (toolkit == null) {
            throw new IllegalStateException("no toolkit");
        }
        return toolkit;
    }
}
