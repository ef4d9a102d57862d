package com.sun.javafx.tk.swing;

import java.awt.GraphicsConfiguration;

/**
 * Makes the frames an applet's stage goes full screen in.
 */
public class FullScreenManager {
    // Called from the applet's initSecurityContext, possibly more than once. Full screen needs
    // nothing prepared ahead here: each request makes its own frame.
    public static void init() {
    }

    // An undecorated frame on the given configuration (null: the default screen), kept with the
    // toolkit's other windows so exit() disposes it
    public static FullScreenFrame createFSFrame(GraphicsConfiguration gc) {
        FullScreenFrame frame = new FullScreenFrame(gc);
        // Added to the toolkit's window set, which holds it weakly, so a frame that is dropped is
        // not kept alive.
        WindowImpl.windows.add(frame);
        return frame;
    }
}
