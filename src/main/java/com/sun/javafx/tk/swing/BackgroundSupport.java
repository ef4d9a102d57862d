package com.sun.javafx.tk.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.util.Objects;

/**
 * Keeps a component's background paint (the scene's fill), tells the component when it changes
 * and paints it.
 */
public class BackgroundSupport {
    private final BackgroundSupportable component;
    private Paint backgroundPaint;

    public BackgroundSupport(BackgroundSupportable component) {
        this.component = component;
    }

    // null means no background. The component repaints even for the same paint, so a paint
    // applied again after a move to another window shows there.
    public void setBackgroundPaint(Paint paint) {
        Paint old = backgroundPaint;
        backgroundPaint = paint;
        // Setting null over null, or a paint equal to the current one, fires nothing; a change to
        // or from null does fire.
        if (!Objects.equals(old, paint)) {
            component.fireBackgroundPaintChange(old, paint);
        }
        component.repaint();
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    // Fills the component's bounds with the paint; nothing when there is none
    public void paintBackground(Graphics g) {
        if (backgroundPaint != null) {
            // Painting uses a copy of the Graphics, so the paint set here does not carry into
            // later painting; the copy is disposed after.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setPaint(backgroundPaint);
            // Fills from 0,0 in the component's own coordinates, over its full width and height.
            g2.fillRect(0, 0, component.getWidth(), component.getHeight());
            g2.dispose();
        }
    }

    // The component (the scene panel) whose background this keeps; its JComponent methods
    // repaint(), getWidth() and getHeight() serve here
    public interface BackgroundSupportable {
        void fireBackgroundPaintChange(Paint oldValue, Paint newValue);

        void repaint();

        int getWidth();

        int getHeight();
    }
}
