/*
 * Stand-in for the scene API's path shape: it holds its path node (an SGPath, whose geometry is
 * the path) and the transform from the path to its leaf node.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.AffineTransform;
import com.sun.javafx.sg.PGPath;

public class Path {
    private final PGPath node;
    private final AffineTransform leafTransform;

    public Path(PGPath node, AffineTransform leafTransform) {
        this.node = node;
        this.leafTransform = leafTransform;
    }

    public PGPath impl_getPGPath() { return node; }
    public AffineTransform impl_getLeafTransform() { return leafTransform; }
}
