/* Stand-in for the renderer's Swing component node: holds a component and draws it at its bounds. */
package com.sun.scenario.scenegraph;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class SGComponent extends SGNode implements PGComponent {
    private Component component;

    public void setComponent(Component component) {
        this.component = component;
        changed();
    }

    public Component getComponent() {
        return component;
    }

    @Override
    void paint(Graphics2D g) {
        if (component != null) {
            g.translate(component.getX(), component.getY());
            component.paint(g);
        }
    }

    @Override
    SGComponent pick(Point2D p) {
        return (component != null && component.getBounds().contains(p)) ? this : null;
    }
}
