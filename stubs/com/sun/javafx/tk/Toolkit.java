/*
 * Stand-in for the script runtime's toolkit contract. The runtime loads its toolkit here, once,
 * by the class named in the system property "javafx.toolkit" (by default the Swing toolkit).
 */
package com.sun.javafx.tk;

public abstract class Toolkit {
    private static Toolkit toolkit;

    public static synchronized Toolkit getToolkit() {
        if (toolkit == null) {
            String name = System.getProperty("javafx.toolkit", "com.sun.javafx.tk.swing.SwingToolkit");
            try {
                toolkit = (Toolkit) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                e.printStackTrace(); // no toolkit: callers get null
            }
        }
        return toolkit;
    }

    public abstract void startup(Runnable runnable);
    public abstract void defer(Runnable runnable);
    public abstract void exit();
    public abstract Object createPaint(javafx.scene.paint.Color color);
}
