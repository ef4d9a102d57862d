/*
 * Stand-in for the renderer's Swing panel: shows a scene-graph node. It paints its background
 * (paintBackground, for subclasses) and then the scene, and repaints when the scene changes.
 */
package com.sun.scenario.scenegraph;

import com.sun.javafx.geom.AffineTransform;
import com.sun.javafx.geom.Bounds2D;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import javax.swing.JComponent;

public class JSGPanel extends JComponent {
    // The root group; any change below it marks the panel dirty
    private final SGGroup sceneGroup = new SGGroup() {
        @Override
        void changed() {
            markDirty();
        }
    };

    public JSGPanel() {
        // A press on a Swing component node gives that component the focus
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                SGComponent node = pickSGComponent(e.getPoint());
                Component c = (node != null) ? node.getComponent() : null;
                if (c != null) {
                    c.requestFocusInWindow();
                }
            }
        });
    }

    /** Shows node (nothing for null) as the only child of the scene group. */
    public void setScene(SGNode node) {
        sceneGroup.children.clear();
        if (node != null) {
            sceneGroup.add(node);
        } else {
            markDirty();
        }
    }

    public SGGroup getSceneGroup() {
        return sceneGroup;
    }

    protected void markDirty() {
        repaint();
    }

    /** The topmost component node whose component's bounds contain p, or null. */
    public SGComponent pickSGComponent(Point2D p) {
        return sceneGroup.pick(p);
    }

    protected void paintBackground(Graphics g) {
    }

    @Override
    protected void paintComponent(Graphics g) {
        paintBackground(g);
        sceneGroup.render((Graphics2D) g, new Bounds2D(0, 0, getWidth(), getHeight()), new AffineTransform());
    }
}
