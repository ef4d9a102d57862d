/* Stand-in for the script runtime's text node contract. */
package com.sun.javafx.sg;

public interface PGText extends PGNode {
}
