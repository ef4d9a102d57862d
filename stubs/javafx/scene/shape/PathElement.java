/*
 * Stand-in for the scene API's path element: the base of the elements the toolkit builds through
 * the object-literal protocol. It adds no slots of its own.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.FXBase;

public abstract class PathElement extends FXBase {
    protected PathElement(boolean dummy) { super(dummy); }
}
