/* Stand-in for the script runtime's SVG path node contract. */
package com.sun.javafx.sg;

public interface PGSVGPath extends PGNode {
    /** The path as a java.awt.geom.GeneralPath. */
    Object getGeometry();
}
