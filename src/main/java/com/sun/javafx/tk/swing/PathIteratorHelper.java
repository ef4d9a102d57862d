package com.sun.javafx.tk.swing;

import java.awt.geom.PathIterator;

/**
 * Walks a PathIterator, giving each segment's coordinates in the named fields of a Struct.
 */
public class PathIteratorHelper {
    private final PathIterator iterator;
    /**
     * Six floats is the most any segment (SEG_CUBICTO) fills. The array is reused across calls.
     */
    private final float[] coords = new float[6];

    public PathIteratorHelper(PathIterator iterator) {
        this.iterator = iterator;
    }

    public boolean isDone() {
        return iterator.isDone();
    }

    public int getWindingRule() {
        return iterator.getWindingRule();
    }

    /** Returns the PathIterator.SEG_* type and puts the segment's coordinates in f0..f5. */
    public int currentSegment(Struct struct) {
        int type = iterator.currentSegment(coords);
        // All six are copied whatever the type. For example, SEG_LINETO fills only f0 and f1, and
        // f2..f5 keep an earlier segment's values.
        struct.f0 = coords[0];
        struct.f1 = coords[1];
        struct.f2 = coords[2];
        struct.f3 = coords[3];
        struct.f4 = coords[4];
        struct.f5 = coords[5];
        return type;
    }

    public void next() {
        iterator.next();
    }

    public static class Struct {
        public float f0, f1, f2, f3, f4, f5;
    }
}
