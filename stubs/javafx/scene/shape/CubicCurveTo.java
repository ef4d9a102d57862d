/*
 * Stand-in for the scene API's cubic curve path element, on the object-literal protocol:
 * slots controlX1 controlY1 controlX2 controlY2 x y follow the superclass's, each defaulting to 0.
 */
package javafx.scene.shape;

/**
 * VCNT$() fixes the slot numbers and must run before isInitialized$ or applyDefaults$. With
 * PathElement's count n, controlX1 is slot n through y at n+5. Bit i of VFLGS$0 marks own slot i
 * as set, so isInitialized$(n+2) tests 0x4, which is controlX2.
 */
public class CubicCurveTo extends PathElement {
    public static int VCNT$ = -1;
    public static int VOFF$controlX1;
    public static int VOFF$controlY1;
    public static int VOFF$controlX2;
    public static int VOFF$controlY2;
    public static int VOFF$x;
    public static int VOFF$y;

    int VFLGS$0 = 0x0;
    private float $controlX1;
    private float $controlY1;
    private float $controlX2;
    private float $controlY2;
    private float $x;
    private float $y;

    public CubicCurveTo(boolean dummy) { super(dummy); }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PathElement.VCNT$() + 6;
            VOFF$controlX1 = VCNT$ - 6;
            VOFF$controlY1 = VCNT$ - 5;
            VOFF$controlX2 = VCNT$ - 4;
            VOFF$controlY2 = VCNT$ - 3;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    public float get$controlX1() { return $controlX1; }
    public float set$controlX1(float value) {
        VFLGS$0 |= 0x1;
        return $controlX1 = value;
    }

    public float get$controlY1() { return $controlY1; }
    public float set$controlY1(float value) {
        VFLGS$0 |= 0x2;
        return $controlY1 = value;
    }

    public float get$controlX2() { return $controlX2; }
    public float set$controlX2(float value) {
        VFLGS$0 |= 0x4;
        return $controlX2 = value;
    }

    public float get$controlY2() { return $controlY2; }
    public float set$controlY2(float value) {
        VFLGS$0 |= 0x8;
        return $controlY2 = value;
    }

    public float get$x() { return $x; }
    public float set$x(float value) {
        VFLGS$0 |= 0x10;
        return $x = value;
    }

    public float get$y() { return $y; }
    public float set$y(float value) {
        VFLGS$0 |= 0x20;
        return $y = value;
    }

    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 6);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        return (VFLGS$0 & (1 << varLocalNum$)) != 0;
    }

    // A slot never set gets its default, 0.
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -6: if ((VFLGS$0 & 0x1) == 0) set$controlX1(0.0F); return;
            case -5: if ((VFLGS$0 & 0x2) == 0) set$controlY1(0.0F); return;
            case -4: if ((VFLGS$0 & 0x4) == 0) set$controlX2(0.0F); return;
            case -3: if ((VFLGS$0 & 0x8) == 0) set$controlY2(0.0F); return;
            case -2: if ((VFLGS$0 & 0x10) == 0) set$x(0.0F); return;
            case -1: if ((VFLGS$0 & 0x20) == 0) set$y(0.0F); return;
            default:
                super.applyDefaults$(varNum$);
        }
    }
}
