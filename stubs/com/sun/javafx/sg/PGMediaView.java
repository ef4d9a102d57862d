/* Stand-in for the script runtime's media view node contract. */
package com.sun.javafx.sg;

public interface PGMediaView extends PGNode {
}
