/*
 * Stand-in for the scene API's move-to path element, on the object-literal protocol:
 * slots x y follow the superclass's, each defaulting to 0.
 */
package javafx.scene.shape;

/**
 * VCNT$() must run first, numbering x as n (PathElement's count) and y as n+1. set$x sets VFLGS$0
 * bit 0x1 and set$y sets 0x2.
 */
public class MoveTo extends PathElement {
    public static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;

    int VFLGS$0 = 0x0;
    private float $x;
    private float $y;

    public MoveTo(boolean dummy) { super(dummy); }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PathElement.VCNT$() + 2;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    public float get$x() { return $x; }
    public float set$x(float value) {
        VFLGS$0 |= 0x1;
        return $x = value;
    }

    public float get$y() { return $y; }
    public float set$y(float value) {
        VFLGS$0 |= 0x2;
        return $y = value;
    }

    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 2);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        return (VFLGS$0 & (1 << varLocalNum$)) != 0;
    }

    // A slot never set gets its default, 0.
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2: if ((VFLGS$0 & 0x1) == 0) set$x(0.0F); return;
            case -1: if ((VFLGS$0 & 0x2) == 0) set$y(0.0F); return;
            default:
                super.applyDefaults$(varNum$);
        }
    }
}
