/*
 * Stand-in for the scene API's Swing component node: it holds its component node, an
 * SGComponent wrapping the given Swing component.
 */
package javafx.ext.swing;

import com.sun.scenario.scenegraph.SGComponent;

public class SwingComponent {
    private final SGComponent node = new SGComponent();

    public SwingComponent(java.awt.Component component) {
        node.setComponent(component);
    }

    public com.sun.javafx.sg.PGNode impl_getPGNode() { return node; }
}
