/* Stand-in for the script runtime's polygon node contract. */
package com.sun.javafx.sg;

public interface PGPolygon extends PGNode {
}
