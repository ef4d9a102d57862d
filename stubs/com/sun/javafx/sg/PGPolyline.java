/* Stand-in for the script runtime's polyline node contract. */
package com.sun.javafx.sg;

public interface PGPolyline extends PGNode {
}
