package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKStageListener;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;

import javax.swing.JFrame;

/**
 * Undecorated frame that shows an applet's scene full screen. While it hosts the scene its
 * listener hears the frame's size and focus, through a stage on the frame.
 */
public class FullScreenFrame extends JFrame {
    private final FrameStage stage;

    // Made by FullScreenManager.createFSFrame; a null configuration means the default screen
    FullScreenFrame(GraphicsConfiguration gc) {
        super(gc);
        setUndecorated(true);
        // No style is given, so the frame's background is left as it is.
        stage = new FrameStage(this, null);
    }

    public void setTKStageListener(TKStageListener listener) {
        stage.setTKStageListener(listener);
    }

    // Shows the frame full screen on its device. Where the device has no exclusive full-screen
    // mode, setFullScreenWindow sizes the frame to the screen bounds and shows it instead.
    public void enterFS() {
        // Uses the device of the frame's own configuration, the one given at construction.
        getGraphicsConfiguration().getDevice().setFullScreenWindow(this);
    }

    // Leaves full screen and hides the frame (disposing it frees its resources; the applet makes
    // a new frame for the next request)
    public void exitFS() {
        GraphicsDevice device = getGraphicsConfiguration().getDevice();
        // Full screen is cleared only when this frame holds it, so another window's full screen on
        // the device is left alone.
        if (device.getFullScreenWindow() == this) {
            device.setFullScreenWindow(null);
        }
        dispose();
    }
}
