package com.sun.javafx.tk.swing;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint.CycleMethod;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;

/**
 * AWT gradient paints for the toolkit. The cycle index is 0 for NO_CYCLE, 1 for REFLECT and 2 for
 * REPEAT, the order of AWT's own cycle methods.
 */
public class Gradients {
    public static Paint createLinearGradientPaint(Point2D.Float start, Point2D.Float end, float[] fractions,
            Color[] colors, int cycleMethod) {
        // cycleMethod indexes values() directly; any value outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        return new LinearGradientPaint(start, end, fractions, colors, CycleMethod.values()[cycleMethod]);
    }

    public static Paint createRadialGradientPaint(Point2D.Float center, float radius, Point2D.Float focus,
            float[] fractions, Color[] colors, int cycleMethod) {
        // The same index rule applies here; the focus may differ from the center.
        return new RadialGradientPaint(center, radius, focus, fractions, colors, CycleMethod.values()[cycleMethod]);
    }
}
