/* Stand-in for the runtime's geometry transform: an AWT affine transform, so AWT code can copy it. */
package com.sun.javafx.geom;

public class AffineTransform extends java.awt.geom.AffineTransform {
}
