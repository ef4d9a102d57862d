/*
 * Stand-in for the scene API's SVG path shape: its path data, its fill rule (an Integer holding a
 * java.awt.geom.Path2D winding rule; null means non-zero), its node (an SGSVGPath whose geometry
 * is the parsed path) and the transform from the path to its leaf node.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.AffineTransform;
import com.sun.javafx.sg.PGSVGPath;

public class SVGPath {
    private final String content;
    private final Integer fillRule;
    private final PGSVGPath node;
    private final AffineTransform leafTransform;

    public SVGPath(String content, Integer fillRule, PGSVGPath node, AffineTransform leafTransform) {
        this.content = content;
        this.fillRule = fillRule;
        this.node = node;
        this.leafTransform = leafTransform;
    }

    public String get$content() { return content; }
    public Object get$fillRule() { return fillRule; }
    public PGSVGPath impl_getPGSVGPath() { return node; }
    public AffineTransform impl_getLeafTransform() { return leafTransform; }
}
