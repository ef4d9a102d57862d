package com.sun.javafx.tk.swing;

import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.IllegalComponentStateException;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.List;

import javafx.stage.StageStyle;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

/**
 * A stage on a top-level window: a JFrame here, a JWindow in WindowStage, the plug-in's frame in
 * SwizzledStage. Frame-only settings (title, iconified, resizable) are skipped for other windows.
 * The listener hears the window's moves, resizes, focus and full-screen changes.
 */
public class FrameStage implements TKStage, ComponentListener, WindowFocusListener {
    /**
     * Protected so that SwizzledStage can remove this stage's listeners from the window.
     */
    protected final Window window;
    /**
     * This is null until setTKStageListener is called, and every callback checks for null.
     */
    protected TKStageListener listener;

    public FrameStage(JFrame frame, StageStyle style) {
        this((Window) frame, style);
    }

    // For a window of any kind. A TRANSPARENT style makes its background transparent (frames
    // from WindowImpl already have it; popup windows and the plug-in's frame get it here).
    protected FrameStage(Window window, StageStyle style) {
        this.window = window;
        if (style == StageStyle.TRANSPARENT) {
            WindowImpl.setWindowTransparency(window, true);
        }
        // Registered in the constructor, so any events that come before a listener is set are
        // dropped by the null checks.
        window.addComponentListener(this);
        window.addWindowFocusListener(this);
    }

    public void setTKStageListener(TKStageListener listener) {
        this.listener = listener;
    }

    // The scene's panel becomes the content pane; no scene leaves an empty panel there
    public void setScene(TKScene scene) {
        // A non-null scene must be a SwingScene; any other kind fails the cast.
        JComponent content = scene != null ? ((SwingScene) scene).scenePanel : new JPanel();
        ((RootPaneContainer) window).setContentPane(content);
        // revalidate lays out the new content pane, and the repaint then shows it.
        content.revalidate();
        window.repaint();
    }

    // A width or height that is not positive keeps the current one
    public void setSizeAndLocation(float x, float y, float width, float height) {
        // Coordinates truncate toward zero: 10.9 becomes 10 and -0.5 becomes 0. A width of 0 keeps
        // the window's current width.
        window.setBounds((int) x, (int) y,
                         width > 0 ? (int) width : window.getWidth(),
                         height > 0 ? (int) height : window.getHeight());
    }

    @SuppressWarnings("unchecked")
    public void setIcons(List icons) {
        // The list is raw; its elements must be Images for setIconImages.
        window.setIconImages(icons);
    }

    public void setTitle(String title) {
        if (window instanceof Frame) {
            ((Frame) window).setTitle(title);
        }
    }

    public void setVisible(boolean visible) {
        window.setVisible(visible);
    }

    // Ignored where the platform or the window (e.g. a decorated frame) has no window opacity
    public void setOpacity(float opacity) {
        try {
            window.setOpacity(opacity);
        } catch (UnsupportedOperationException | IllegalComponentStateException e) {
            // not supported for this window
        }
    }

    public void setIconified(boolean iconified) {
        if (window instanceof Frame) {
            ((Frame) window).setState(iconified ? Frame.ICONIFIED : Frame.NORMAL);
        }
    }

    public void setResizable(boolean resizable) {
        if (window instanceof Frame) {
            ((Frame) window).setResizable(resizable);
        }
    }

    // A desktop window needs no extra permissions
    public void initSecurityContext() {
    }

    // Full screen through the window's device (which only simulates it where exclusive mode is
    // not supported). The listener hears of a change, never of a call that changes nothing.
    public void setFullScreen(boolean fullScreen) {
        GraphicsDevice device = WindowImpl.getGraphicsDevice(window);
        if (device == null || (device.getFullScreenWindow() == window) == fullScreen) {
            return;
        }
        device.setFullScreenWindow(fullScreen ? window : null);
        if (listener != null) {
            listener.changedFullscreen(fullScreen);
        }
    }

    public void sizeToScene() {
        // pack sizes the window to its content's preferred size, so the scene has to be set first.
        window.pack();
    }

    public void centerOnScreen() {
        // A null component centres the window on the screen.
        window.setLocationRelativeTo(null);
    }

    // Focus goes to the scene, which brings its window forward
    public void requestFocus() {
        ((RootPaneContainer) window).getContentPane().requestFocus();
    }

    public void toBack() {
        window.toBack();
    }

    public void toFront() {
        window.toFront();
    }

    public void close() {
        window.dispose();
    }

    public void componentMoved(ComponentEvent e) {
        if (listener != null) {
            // Reports the window's own position, not anything from the event.
            listener.changedLocation(window.getX(), window.getY());
        }
    }

    public void componentResized(ComponentEvent e) {
        if (listener != null) {
            listener.changedSize(window.getWidth(), window.getHeight());
        }
    }

    /**
     * Showing and hiding are not passed on to the listener.
     */
    public void componentShown(ComponentEvent e) {}

    public void componentHidden(ComponentEvent e) {}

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
}
