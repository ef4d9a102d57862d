/*
 * Example script: what a compiled script does through the toolkit. It makes a stage and a scene
 * with a fill, a cursor and a few nodes, and prints what the stage and scene listeners are told.
 */
package example;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.swing.SwingToolkit;
import com.sun.scenario.scenegraph.SGCircle;
import com.sun.scenario.scenegraph.SGGroup;
import com.sun.scenario.scenegraph.SGRectangle;
import java.awt.Paint;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Cursor;
import javafx.scene.Scene;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.StageStyle;

public class HelloScript {
    /**
     * Builds the whole stage on the calling thread and returns null right after showing it; from
     * then on the output comes only from the two listeners below, as the stage and scene report
     * changes.
     */
    public static Object javafx$run$(Sequence<?> args) {
        // Kept final so the anonymous listeners can use it to convert events; the cast throws
        // ClassCastException if the running toolkit is not the Swing one.
        final SwingToolkit tk = (SwingToolkit) Toolkit.getToolkit();
        TKStage stage = tk.createTKStage(StageStyle.DECORATED);
        TKScene scene = tk.createTKScene();

        SGRectangle rect = new SGRectangle();
        // Covers x 20 to 220 and y 20 to 100, inside the 320 by 120 content size set below.
        rect.setShape(new Rectangle2D.Float(20, 20, 200, 80));
        // The gradient runs horizontally from red at the left edge to blue at the right; the
        // platform paint is cast to an AWT Paint because the scenegraph node's setter takes one.
        rect.setFillPaint((Paint) tk.createPaint(new LinearGradient(0, 0, 1, 0, true, CycleMethod.NO_CYCLE,
                new Stop(0, new Color(1, 0, 0, 1)), new Stop(1, new Color(0, 0, 1, 1)))));
        SGCircle circle = new SGCircle();
        // Bounds x 240 to 300 and y 30 to 90, so it sits right of the rectangle with a 20 pixel
        // gap.
        circle.setShape(new Ellipse2D.Float(240, 30, 60, 60));
        circle.setFillPaint((Paint) new Color(0, 0.6f, 0, 1).impl_getPlatformPaint());
        SGGroup root = new SGGroup();
        root.add(rect);
        root.add(circle);

        scene.setScene(new Scene());
        scene.setRoot(root);
        scene.setFillPaint(new Color(1, 1, 0.8f, 1).impl_getPlatformPaint());
        scene.setCursor(tk.convertCursorFromFX(Cursor.get$HAND()));
        // Wide enough for the circle's right edge at 300 and tall enough for the rectangle's
        // bottom at 100.
        scene.setContentSize(320, 120);
        scene.setTKSceneListener(new TKSceneListener() {
            public void changedSize(float w, float h) { System.out.println("scene size " + w + "x" + h); }
            public void changedLocation(float x, float y) { System.out.println("scene location " + x + "," + y); }
            public void mouseEvent(Object e) {
                MouseEvent me = tk.convertMouseEventToFX(e);
                System.out.println("mouse id " + me.get$id() + " at " + me.get$x() + "," + me.get$y() + " button " + me.get$button());
            }
            public void keyEvent(Object e) {
                KeyEvent ke = tk.convertKeyEventToFX(e);
                System.out.println("key " + ke.get$code() + " " + ke.get$impl_EventID() + " shift " + ke.get$shiftDown());
            }
            public void inputMethodEvent(Object e) { System.out.println("input method " + tk.convertInputMethodEventToFX(e).get$committed()); }
            public void transferFocusForward() { System.out.println("focus forward"); }
            public void transferFocusBackward() { System.out.println("focus backward"); }
        });
        stage.setTKStageListener(new TKStageListener() {
            public void changedContainsFocus(boolean focus) { System.out.println("stage focus " + focus); }
            public void changedLocation(float x, float y) { System.out.println("stage location " + x + "," + y); }
            public void changedSize(float w, float h) { System.out.println("stage size " + w + "x" + h); }
            public void changedFullscreen(boolean fs) { System.out.println("stage full screen " + fs); }
        });
        stage.setTitle("Hello");
        stage.setScene(scene);
        // Comes after setScene and setContentSize, so there is a scene of known size to fit the
        // stage to.
        stage.sizeToScene();
        // Shown last, once both listeners are set, so the size, location and focus changes of the
        // first showing are printed.
        stage.setVisible(true);
        return null;
    }
}
