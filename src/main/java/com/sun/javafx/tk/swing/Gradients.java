package com.sun.javafx.tk.swing;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint.CycleMethod;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;

/**
 * AWT gradient paints for the toolkit. The cycle index is 0 for NO_CYCLE, 1 for REFLECT and 2 for
 * REPEAT. A gradient without stops gives a transparent color, as AWT needs at least two.
 */
public class Gradients {
    private static final Color NO_STOPS = new Color(0, 0, 0, 0);

    public static Paint createLinearGradientPaint(Point2D.Float start, Point2D.Float end, float[] fractions,
            Color[] colors, int cycleMethod) {
        if (colors.length == 0) {
            return NO_STOPS;
        }
        return new LinearGradientPaint(start, end, fractions, colors, CycleMethod.values()[cycleMethod]);
    }

    public static Paint createRadialGradientPaint(Point2D.Float center, float radius, Point2D.Float focus,
            float[] fractions, Color[] colors, int cycleMethod) {
        if (colors.length == 0) {
            return NO_STOPS;
        }
        return new RadialGradientPaint(center, radius, focus, fractions, colors, CycleMethod.values()[cycleMethod]);
    }
}
