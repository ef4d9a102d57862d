/*
 * Stand-in for the scene API's gradient cycle method. The toolkit passes the ordinal on as the
 * cycle index, so the order is that of java.awt.MultipleGradientPaint.CycleMethod.
 */
package javafx.scene.paint;

public enum CycleMethod {
    NO_CYCLE, REFLECT, REPEAT
}
