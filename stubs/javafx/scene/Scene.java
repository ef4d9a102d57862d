/*
 * Stand-in for the scene API's scene: it holds its content nodes, and picking answers the nodes
 * under a point, topmost (last added) first. A node is under the point when it is a
 * SwingComponent whose Swing component's bounds contain it.
 */
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.scenario.scenegraph.SGComponent;
import javafx.ext.swing.SwingComponent;

public class Scene {
    private final Object[] content;

    public Scene(Object... content) {
        this.content = content;
    }

    public Sequence<?> impl_pick(float x, float y) {
        SequenceVariable<Object> picked = SequenceVariable.make(TypeInfo.getTypeInfo());
        for (int i = content.length - 1; i >= 0; i--) {
            if (content[i] instanceof SwingComponent) {
                SGComponent node = (SGComponent) ((SwingComponent) content[i]).impl_getPGNode();
                if (node.getComponent().getBounds().contains(x, y)) {
                    picked.insert(content[i]);
                }
            }
        }
        return picked.getAsSequence();
    }
}
