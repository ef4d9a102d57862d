/* Stand-in for the script runtime's path node contract. */
package com.sun.javafx.sg;

public interface PGPath extends PGNode {
    /** The path as a java.awt.geom.GeneralPath. */
    Object getGeometry();
}
