/*
 * Desktop start: does the script runtime launcher's part. It starts the toolkit, which shows the
 * licence dialog, and then runs the example script.
 */
package example;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.tk.Toolkit;

public class DesktopMain {
    public static void main(String[] args) {
        // Entry.start runs as startup's callback, so the script starts only once the toolkit has
        // started.
        Toolkit.getToolkit().startup(() -> Entry.start(HelloScript.class, args));
    }
}
