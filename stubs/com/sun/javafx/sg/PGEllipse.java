/* Stand-in for the script runtime's ellipse node contract. */
package com.sun.javafx.sg;

public interface PGEllipse extends PGNode {
}
