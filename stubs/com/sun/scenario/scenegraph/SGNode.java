/*
 * Stand-in for the renderer's scene-graph node: draws itself with Graphics2D and tells its group
 * (up to the panel showing it) when it changes.
 */
package com.sun.scenario.scenegraph;

import com.sun.javafx.geom.AffineTransform;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.sg.PGNode;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public abstract class SGNode implements PGNode {
    SGGroup parent;

    /** Draws the node within clip (in g's space) under transform, leaving g as it was. */
    public void render(Graphics2D g, Bounds2D clip, AffineTransform transform) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.clip(clip);
        g2.transform(transform);
        paint(g2);
        g2.dispose();
    }

    // Draws the node on g, which it may change; nothing by default
    void paint(Graphics2D g) {
    }

    // The topmost component node at p, or null
    SGComponent pick(Point2D p) {
        return null;
    }

    void changed() {
        if (parent != null) {
            parent.changed();
        }
    }
}
