/* Stand-in for the script runtime's arc node contract. */
package com.sun.javafx.sg;

public interface PGArc extends PGNode {
}
