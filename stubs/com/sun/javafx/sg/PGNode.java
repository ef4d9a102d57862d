/* Stand-in for the script runtime's scene-graph node contract (a toolkit-made node). */
package com.sun.javafx.sg;

public interface PGNode {
}
