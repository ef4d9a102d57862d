/* Stand-in for the script runtime's cubic curve node contract. */
package com.sun.javafx.sg;

public interface PGCubicCurve extends PGNode {
}
