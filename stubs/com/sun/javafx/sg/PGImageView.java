/* Stand-in for the script runtime's image view node contract. */
package com.sun.javafx.sg;

public interface PGImageView extends PGNode {
}
