/* Stand-in for the script runtime's circle node contract. */
package com.sun.javafx.sg;

public interface PGCircle extends PGNode {
}
