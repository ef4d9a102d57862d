package com.sun.javafx.tk.swing;

import javafx.stage.StageStyle;

import javax.swing.JWindow;

/**
 * A popup stage on a JWindow. It behaves as FrameStage, minus the frame-only settings (title,
 * iconified, resizable), which a JWindow does not have.
 */
public class WindowStage extends FrameStage {
    /**
     * Passes window and style straight to FrameStage; this class adds no behaviour.
     */
    public WindowStage(JWindow window, StageStyle style) {
        super(window, style);
    }
}
