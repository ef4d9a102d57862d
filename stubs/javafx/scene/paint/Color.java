/*
 * Stand-in for the scene API's color: red, green, blue and opacity, each a float from 0 to 1.
 * Its platform paint is whatever the loaded toolkit makes of it.
 */
package javafx.scene.paint;

public class Color {
    private final float red, green, blue, opacity;

    public Color(float red, float green, float blue, float opacity) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.opacity = opacity;
    }

    public float get$red() { return red; }
    public float get$green() { return green; }
    public float get$blue() { return blue; }
    public float get$opacity() { return opacity; }

    public Object impl_getPlatformPaint() {
        return com.sun.javafx.tk.Toolkit.getToolkit().createPaint(this);
    }
}
