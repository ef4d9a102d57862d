/* Stand-in for the script runtime's shape intersection node contract. */
package com.sun.javafx.sg;

public interface PGShapeIntersect extends PGNode {
}
