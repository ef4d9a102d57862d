/*
 * Stand-in for the scene API's close-path element. It has no slots; the no-argument constructor
 * runs the full initialisation.
 */
package javafx.scene.shape;

public class ClosePath extends PathElement {
    public ClosePath() {
        super(false);
        addTriggers$();
        applyDefaults$();
        complete$();
    }
}
