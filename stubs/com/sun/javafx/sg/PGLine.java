/* Stand-in for the script runtime's line node contract. */
package com.sun.javafx.sg;

public interface PGLine extends PGNode {
}
