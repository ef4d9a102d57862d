/* Stand-in for the script runtime's delegate shape node contract. */
package com.sun.javafx.sg;

public interface PGDelegateShape extends PGNode {
}
