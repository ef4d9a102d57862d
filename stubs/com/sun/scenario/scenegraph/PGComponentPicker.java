/*
 * Stand-in for the renderer's component picker: finds the component node under a point of a
 * scene. The toolkit installs its own; the default finds none.
 */
package com.sun.scenario.scenegraph;

public abstract class PGComponentPicker {
    private static PGComponentPicker instance = new PGComponentPicker() {
        public PGComponent pick(Object scene, double x, double y) {
            return null;
        }
    };

    public static void setInstance(PGComponentPicker picker) {
        instance = picker;
    }

    public static PGComponentPicker getInstance() {
        return instance;
    }

    public abstract PGComponent pick(Object scene, double x, double y);
}
