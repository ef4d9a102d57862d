package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKStageListener;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

/**
 * Undecorated frame that shows an applet's scene full screen. While it hosts the scene its
 * listener hears the frame's size and focus.
 */
public class FullScreenFrame extends JFrame {
    private TKStageListener listener;

    // Made by FullScreenManager.createFSFrame; a null configuration means the default screen
    FullScreenFrame(GraphicsConfiguration gc) {
        super(gc);
        setUndecorated(true);
        addComponentListener(new ComponentAdapter() {
            @Override public void componentResized(ComponentEvent e) {
                if (listener != null) {
                    listener.changedSize(getWidth(), getHeight());
                }
            }
        });
        addWindowFocusListener(new WindowFocusListener() {
            public void windowGainedFocus(WindowEvent e) {
                if (listener != null) {
                    listener.changedContainsFocus(true);
                }
            }

            public void windowLostFocus(WindowEvent e) {
                if (listener != null) {
                    listener.changedContainsFocus(false);
                }
            }
        });
    }

    public void setTKStageListener(TKStageListener listener) {
        this.listener = listener;
    }

    // Shows the frame full screen on its device. Where the device has no exclusive full-screen
    // mode, setFullScreenWindow sizes the frame to the screen bounds and shows it instead.
    public void enterFS() {
        getGraphicsConfiguration().getDevice().setFullScreenWindow(this);
    }

    // Leaves full screen and hides the frame (disposing it frees its resources; the applet makes
    // a new frame for the next request)
    public void exitFS() {
        GraphicsDevice device = getGraphicsConfiguration().getDevice();
        if (device.getFullScreenWindow() == this) {
            device.setFullScreenWindow(null);
        }
        dispose();
    }
}
