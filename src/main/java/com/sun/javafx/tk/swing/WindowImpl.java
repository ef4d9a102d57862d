package com.sun.javafx.tk.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.IllegalComponentStateException;
import java.awt.Window;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javafx.stage.StageStyle;

import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Makes the windows of the toolkit's stages and keeps track of them, so exit() can dispose them.
 */
public class WindowImpl {
    // Kept by SwingToolkit: true while the toolkit runs inside an applet
    public static boolean isApplet;

    // Every window made here or by FullScreenManager (weakly held, so a window dropped and
    // collected leaves the set)
    static final Set<Window> windows = Collections.newSetFromMap(new WeakHashMap<Window, Boolean>());

    // The device showing the window, or null when the window or its configuration is unknown
    public static GraphicsDevice getGraphicsDevice(Window window) {
        GraphicsConfiguration gc = window != null ? window.getGraphicsConfiguration() : null;
        return gc != null ? gc.getDevice() : null;
    }

    // A transparent window has a fully see-through background. Where the platform cannot do
    // per-pixel translucency (or the window is decorated) the window keeps its background.
    public static void setWindowTransparency(Window window, boolean transparent) {
        Color old = window.getBackground();
        try {
            // Turning transparency off puts back the look and feel's control colour.
            window.setBackground(transparent ? new Color(0, 0, 0, 0) : UIManager.getColor("control"));
        } catch (UnsupportedOperationException | IllegalComponentStateException e) {
            window.setBackground(old);
        }
    }

    // DECORATED (or no style) gives a decorated frame, UNDECORATED an undecorated one, and
    // TRANSPARENT an undecorated frame with a transparent background.
    public static JFrame createJFrame(StageStyle style) {
        JFrame frame = new JFrame();
        frame.setUndecorated(style != null && style != StageStyle.DECORATED);
        if (style == StageStyle.TRANSPARENT) {
            // The frame is undecorated before this call, because AWT refuses a translucent
            // background on a decorated frame.
            setWindowTransparency(frame, true);
        }
        // Closing a stage's window ends it, so the VM can exit once no stage is left
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        windows.add(frame);
        return frame;
    }

    // A popup window owned by the owner's window. The owner may be a window, a component inside
    // one, one of our stages, or null (no owner).
    public static JWindow createJWindow(Object owner) {
        // A stage is unwrapped to its window before the checks below.
        if (owner instanceof FrameStage) {
            owner = ((FrameStage) owner).window;
        }
        // A component that is not yet in a window gives no owner.
        Window ownerWindow = owner instanceof Window ? (Window) owner
                : owner instanceof Component ? SwingUtilities.getWindowAncestor((Component) owner) : null;
        JWindow window = new JWindow(ownerWindow);
        windows.add(window);
        return window;
    }

    public static void disposeAll() {
        // An array copy is walked, so the set itself is not iterated while windows are being
        // disposed.
        for (Window window : windows.toArray(new Window[0])) {
            window.dispose();
        }
        // Cleared after disposing, so the windows made afterwards start a fresh set.
        windows.clear();
    }
}
