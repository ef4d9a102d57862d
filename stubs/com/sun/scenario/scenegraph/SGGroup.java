/* Stand-in for the renderer's group node: holds children and draws them in order. */
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGGroup;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class SGGroup extends SGNode implements PGGroup {
    final List<SGNode> children = new ArrayList<>();

    public void add(SGNode child) {
        children.add(child);
        child.parent = this;
        changed();
    }

    @Override
    void paint(Graphics2D g) {
        for (SGNode child : children) {
            Graphics2D g2 = (Graphics2D) g.create();
            child.paint(g2);
            g2.dispose();
        }
    }

    @Override
    SGComponent pick(Point2D p) {
        for (int i = children.size() - 1; i >= 0; i--) {
            SGComponent found = children.get(i).pick(p);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
