/* Stand-in for the renderer's contract of a node that holds a Swing component. */
package com.sun.scenario.scenegraph;

public interface PGComponent extends com.sun.javafx.sg.PGNode {
}
