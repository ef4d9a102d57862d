/* Stand-in for the script runtime's rectangle node contract. */
package com.sun.javafx.sg;

public interface PGRectangle extends PGNode {
}
