/* Stand-in for the runtime's SVG path parser: hands the path data to Batik's parser. */
package com.sun.javafx.svgpath.parser;

import java.awt.geom.Path2D;
import java.io.IOException;
import java.io.Reader;

public class AWTPathProducer {
    /**
     * Returns the path as a java.awt.Shape. The fill rule is an Integer holding a Path2D winding
     * rule (null means non-zero). Bad path data throws Batik's (unchecked) ParseException.
     */
    public static Object createPath(Reader content, Object fillRule) throws IOException {
        int rule = (fillRule == null) ? Path2D.WIND_NON_ZERO : (Integer) fillRule;
        return org.apache.batik.parser.AWTPathProducer.createShape(content, rule);
    }
}
