/* Stand-in for the script runtime's group node contract. */
package com.sun.javafx.sg;

public interface PGGroup extends PGNode {
}
