/* Stand-in for the script runtime's shape subtraction node contract. */
package com.sun.javafx.sg;

public interface PGShapeSubtract extends PGNode {
}
