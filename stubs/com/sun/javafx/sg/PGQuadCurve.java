/* Stand-in for the script runtime's quad curve node contract. */
package com.sun.javafx.sg;

public interface PGQuadCurve extends PGNode {
}
