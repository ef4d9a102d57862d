/*
 * Stand-in for the scene API's cursor: one distinct named instance per cursor kind the toolkit
 * maps to an AWT cursor.
 */
package javafx.scene;

/**
 * Each getter returns the same shared instance on every call, so callers can compare cursors with
 * ==. The private constructor means no other instances exist, and toString gives the constant's
 * name, for example "HAND".
 */
public class Cursor {
    private static final Cursor NONE = new Cursor("NONE");
    private static final Cursor CROSSHAIR = new Cursor("CROSSHAIR");
    private static final Cursor TEXT = new Cursor("TEXT");
    private static final Cursor WAIT = new Cursor("WAIT");
    private static final Cursor SW_RESIZE = new Cursor("SW_RESIZE");
    private static final Cursor SE_RESIZE = new Cursor("SE_RESIZE");
    private static final Cursor NW_RESIZE = new Cursor("NW_RESIZE");
    private static final Cursor NE_RESIZE = new Cursor("NE_RESIZE");
    private static final Cursor N_RESIZE = new Cursor("N_RESIZE");
    private static final Cursor V_RESIZE = new Cursor("V_RESIZE");
    private static final Cursor S_RESIZE = new Cursor("S_RESIZE");
    private static final Cursor W_RESIZE = new Cursor("W_RESIZE");
    private static final Cursor H_RESIZE = new Cursor("H_RESIZE");
    private static final Cursor E_RESIZE = new Cursor("E_RESIZE");
    private static final Cursor HAND = new Cursor("HAND");
    private static final Cursor MOVE = new Cursor("MOVE");

    private final String name;

    private Cursor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static Cursor get$NONE() { return NONE; }
    public static Cursor get$CROSSHAIR() { return CROSSHAIR; }
    public static Cursor get$TEXT() { return TEXT; }
    public static Cursor get$WAIT() { return WAIT; }
    public static Cursor get$SW_RESIZE() { return SW_RESIZE; }
    public static Cursor get$SE_RESIZE() { return SE_RESIZE; }
    public static Cursor get$NW_RESIZE() { return NW_RESIZE; }
    public static Cursor get$NE_RESIZE() { return NE_RESIZE; }
    public static Cursor get$N_RESIZE() { return N_RESIZE; }
    public static Cursor get$V_RESIZE() { return V_RESIZE; }
    public static Cursor get$S_RESIZE() { return S_RESIZE; }
    public static Cursor get$W_RESIZE() { return W_RESIZE; }
    public static Cursor get$H_RESIZE() { return H_RESIZE; }
    public static Cursor get$E_RESIZE() { return E_RESIZE; }
    public static Cursor get$HAND() { return HAND; }
    public static Cursor get$MOVE() { return MOVE; }
}
