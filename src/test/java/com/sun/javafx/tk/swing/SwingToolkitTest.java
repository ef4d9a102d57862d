/*
 * Exercises the Swing toolkit from Toolkit.getToolkit(): startup behind the licence dialog, stages
 * and scenes, rendering, paint and cursor conversion, input events, shapes, images, the clipboard,
 * the applet page bridge and the event loop. Tests share the toolkit's static applet and startup
 * state, so reset clears it after each test and disposes all windows through WindowImpl.disposeAll
 * on the event thread. edt runs Swing work on the event thread, await polls for results that
 * arrive asynchronously, Rec records listener calls as short strings, and applet builds an Applet
 * whose stub is also its context so showDocument calls can be captured.
 */
package com.sun.javafx.tk.swing;

import static java.awt.Cursor.*;
import static java.awt.im.InputMethodHighlight.*;
import static org.junit.Assert.*;

import com.sun.javafx.runtime.adapter.Applet;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.ImageLoader;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.scenario.DelayedRunnable;
import com.sun.scenario.effect.impl.j2d.J2DImage;
import com.sun.scenario.scenegraph.*;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.*;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.font.TextAttribute;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import javafx.ext.swing.SwingComponent;
import javafx.scene.Cursor;
import javafx.scene.Scene;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.*;
import javafx.scene.shape.Path;
import javafx.stage.StageStyle;
import javax.imageio.ImageIO;
import javax.swing.*;
import netscape.javascript.JSObject;
import org.junit.After;
import org.junit.Test;

/** The toolkit, each part through Toolkit.getToolkit() as the runtime joins it. */
public class SwingToolkitTest {
    final SwingToolkit tk = (SwingToolkit) Toolkit.getToolkit();
    /**
     * Opaque primary colours whose getRGB values are compared directly with rendered pixels.
     */
    static final java.awt.Color R = java.awt.Color.RED, G = java.awt.Color.GREEN, B = java.awt.Color.BLUE;

    @After
    public void reset() throws Exception {
        SwingToolkit.set$applet(null);
        SwingToolkit.set$appletHasStage(false);
        SwingToolkit.set$appletLoading(false);
        SwingToolkit.set$startupRoutine(null);
        SwingUtilities.invokeAndWait(WindowImpl::disposeAll);
    }

    interface Job { void run() throws Exception; }

    static void edt(Job job) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Checked exceptions are wrapped in RuntimeException; invokeAndWait then reports any
            // failure in the job as an InvocationTargetException, so it still fails the test.
            try { job.run(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    static <T> T await(Supplier<T> found) throws InterruptedException {
        // Tries 250 times 20 ms apart, about five seconds; null and Boolean.FALSE mean not yet,
        // anything else, such as TRUE or a found button, is returned.
        for (int i = 0; i < 250; i++, Thread.sleep(20)) {
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
        }
        throw new AssertionError("timed out");
    }

    static javafx.scene.paint.Color fx(java.awt.Color c) {
        // getRGBComponents gives red, green, blue and alpha as 0 to 1 floats in the FX Color
        // constructor's order, so R becomes Color(1, 0, 0, 1).
        float[] f = c.getRGBComponents(null);
        return new javafx.scene.paint.Color(f[0], f[1], f[2], f[3]);
    }

    static Stop stop(float offset, java.awt.Color c) { return new Stop(offset, fx(c)); }

    /** Records what a stage or scene listener is told. */
    static class Rec implements TKStageListener, TKSceneListener {
        /**
         * Synchronized because listeners are called on the event thread while the test thread
         * reads.
         */
        final List<String> heard = Collections.synchronizedList(new ArrayList<>());
        public void changedContainsFocus(boolean f) { heard.add("focus " + f); }
        public void changedLocation(float x, float y) { heard.add("at " + (int) x + "," + (int) y); }
        public void changedSize(float w, float h) { heard.add("size " + (int) w + "x" + (int) h); }
        public void changedFullscreen(boolean f) { heard.add("full " + f); }
        public void mouseEvent(Object e) { heard.add("mouse"); }
        public void keyEvent(Object e) { heard.add("key"); }
        public void inputMethodEvent(Object e) { heard.add("im"); }
        public void transferFocusForward() { heard.add("forward"); }
        public void transferFocusBackward() { heard.add("backward"); }
    }

    /** An applet whose stub is also its context; showDocument calls are recorded. */
    static Applet applet(List<String> shown) {
        Applet a = new Applet();
        // One proxy implements both AppletStub and AppletContext: getAppletContext returns the
        // proxy itself and other methods return null.
        a.setStub((AppletStub) Proxy.newProxyInstance(Applet.class.getClassLoader(),
                new Class<?>[] {AppletStub.class, AppletContext.class}, (p, m, args) -> {
                    if (m.getName().equals("showDocument")) shown.add(args[0] + (args.length > 1 ? " " + args[1] : ""));
                    return m.getName().equals("getAppletContext") ? p : null;
                }));
        return a;
    }

    // The test declines the licence dialog; onEulaRejected runs on the event thread, the runnable not.
    @Test
    public void startupWithDeclinedEulaRunsOnEulaRejectedOnly() throws Exception {
        // Completes with whether onEulaRejected ran on the event dispatch thread.
        CompletableFuture<Boolean> rejected = new CompletableFuture<>();
        AtomicBoolean ran = new AtomicBoolean();
        SwingToolkit.StartupRoutine routine = new SwingToolkit.StartupRoutine(true);
        // The routine is built through its generated steps: addTriggers$, then for each slot
        // either the test's function or the default, then complete$.
        routine.addTriggers$();
        for (int i = 0; i < routine.count$(); i++) {
            // Only the onEulaRejected slot gets the test's function; every other slot takes its
            // default.
            if (i == SwingToolkit.StartupRoutine.VOFF$onEulaRejected) {
                routine.set$onEulaRejected(() -> { rejected.complete(EventQueue.isDispatchThread()); return null; });
            } else {
                routine.applyDefaults$(i);
            }
        }
        routine.complete$();
        // Installed as the toolkit's routine so startup goes through it and shows the licence
        // dialog.
        SwingToolkit.set$startupRoutine(routine);
        tk.startup(() -> ran.set(true));
        // The dialog appears asynchronously, so this polls the visible dialogs by title until the
        // Decline button can be found.
        JButton decline = await(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isVisible() && w instanceof Dialog && "Licence Agreement".equals(((Dialog) w).getTitle())) {
                    return find(w, "Decline");
                }
            }
            return null;
        });
        edt(decline::doClick);
        // Fails if rejection never completes within five seconds; true means the handler ran on
        // the event thread.
        assertTrue(rejected.get(5, TimeUnit.SECONDS));
        // After a decline the runnable handed to startup never ran.
        assertFalse(ran.get());
    }

    static JButton find(Container c, String text) {
        // Depth-first: returns the first JButton with that text, or null when the tree has none.
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && text.equals(((JButton) k).getText())) return (JButton) k;
            JButton b = k instanceof Container ? find((Container) k, text) : null;
            if (b != null) return b;
        }
        return null;
    }

    // A frame stage follows the stage calls, its scene panel is the content; both listeners
    // hear sizes; a mouse event and Tab focus entry reach the scene listener; a popup is owned by the stage.
    @Test
    public void stageInFrameWithSceneTellsListeners() throws Exception {
        // With no applet set, a DECORATED stage is a FrameStage whose window is a JFrame.
        TKStage stage = tk.createTKStage(StageStyle.DECORATED);
        SwingScene scene = (SwingScene) tk.createTKScene();
        SwingScene.SwingScenePanel panel = scene.scenePanel;
        JFrame frame = (JFrame) ((FrameStage) stage).window;
        Rec st = new Rec(), sc = new Rec();
        edt(() -> {
            stage.setTKStageListener(st);
            scene.setTKSceneListener(sc);
            scene.setScene(new Scene());
            stage.setScene(scene);
            stage.setTitle("T");
            stage.setSizeAndLocation(10, 20, 200, 150);
            stage.setVisible(true);
        });
        assertEquals("T", frame.getTitle());
        assertEquals(new Rectangle(10, 20, 200, 150), frame.getBounds());
        assertTrue(frame.isVisible());
        assertSame(panel, frame.getContentPane());
        // Size reports arrive later, so both are awaited: the stage hears the frame's 200x150, the
        // scene hears its panel's own size.
        await(() -> st.heard.contains("size 200x150"));
        await(() -> panel.getWidth() > 0 && sc.heard.contains("size " + panel.getWidth() + "x" + panel.getHeight()));

        // A left-button press at 1,1 dispatched straight to the panel reaches the scene listener
        // as a mouse call.
        edt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED,
                0, 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
        assertTrue(sc.heard.contains("mouse"));
        FocusTraversalPolicy policy = panel.getFocusTraversalPolicy();
        FocusEvent gained = new FocusEvent(panel, FocusEvent.FOCUS_GAINED);
        // Each policy query returns null so focus stays on the panel; the focusGained after it
        // reports forward, then backward, to the scene listener, and one with no query before it
        // reports neither.
        edt(() -> {
            assertNull(policy.getComponentAfter(panel, panel));
            panel.focusGained(gained);
            assertNull(policy.getComponentBefore(panel, panel));
            panel.focusGained(gained);
            panel.focusGained(gained); // no Tab: nothing
        });
        // Keeps only traversal entries, dropping mouse, size and focus calls heard earlier.
        sc.heard.retainAll(Arrays.asList("forward", "backward"));
        assertEquals(Arrays.asList("forward", "backward"), sc.heard);

        // A popup for a frame stage is a WindowStage whose window is owned by that frame.
        TKStage popup = tk.createTKPopupStage(StageStyle.UNDECORATED, stage);
        assertTrue(popup instanceof WindowStage);
        assertSame(frame, ((FrameStage) popup).window.getOwner());
        edt(stage::close);
        // close disposes the frame, so it is no longer displayable.
        assertFalse(frame.isDisplayable());
    }

    // With an applet set, the first stage or popup is the applet, later ones frames and windows.
    @Test
    public void appletIsTheFirstStage() throws Exception {
        Applet a = new Applet();
        SwingToolkit.set$applet(a);
        // With an applet registered, the next stage request returns the applet itself and stores
        // the requested style on it.
        assertSame(a, tk.createTKStage(StageStyle.UNDECORATED));
        assertEquals(StageStyle.UNDECORATED, a.get$style());
        // Once the applet has its stage, later stages are frames and popups are windows, and the
        // applet keeps UNDECORATED.
        assertTrue(tk.createTKStage(StageStyle.DECORATED) instanceof FrameStage);
        assertTrue(tk.createTKPopupStage(StageStyle.TRANSPARENT, a) instanceof WindowStage);
        assertEquals(StageStyle.UNDECORATED, a.get$style());
        // Clearing appletHasStage makes the applet available again, here to a popup request with
        // no owner, which gives it TRANSPARENT.
        SwingToolkit.set$appletHasStage(false);
        assertSame(a, tk.createTKPopupStage(StageStyle.TRANSPARENT, null));
        assertEquals(StageStyle.TRANSPARENT, a.get$style());
        assertTrue(tk.createTKStage(StageStyle.DECORATED) instanceof FrameStage);
    }

    // The nodes render on the fill at the content size; a repeat is skipped until a change;
    // cursor, input-method requests, and picking a Swing component node.
    @Test
    public void sceneRendersNodesOnFillAndPicksComponents() throws Exception {
        SwingScene scene = (SwingScene) tk.createTKScene();
        SwingScene.SwingScenePanel panel = scene.scenePanel;
        SGGroup root = (SGGroup) tk.createPGGroup();
        SGRectangle rect = (SGRectangle) tk.createPGRectangle();
        rect.setShape(new Rectangle(0, 0, 10, 10));
        rect.setFillPaint(R);
        SGCircle circle = (SGCircle) tk.createPGCircle();
        circle.setShape(new Ellipse2D.Float(20, 0, 10, 10));
        circle.setFillPaint(G);
        root.add(rect);
        root.add(circle);
        scene.setRoot(root);
        scene.setFillPaint(tk.createPaint(fx(B)));
        scene.setContentSize(40, 30);
        // With null, an image is made at the content size 40x30, fill first and nodes on top: 5,5
        // is in the red square, 25,5 in the green circle, 35,25 outside both shows blue.
        BufferedImage img = (BufferedImage) scene.renderToImage(null, 1);
        assertEquals(new Dimension(40, 30), new Dimension(img.getWidth(), img.getHeight()));
        assertEquals(R.getRGB(), img.getRGB(5, 5));
        assertEquals(G.getRGB(), img.getRGB(25, 5));
        assertEquals(B.getRGB(), img.getRGB(35, 25));
        // With nothing changed a second render returns null; after the fill change it redraws into
        // the same image, and WHITE's getRGB is -1.
        assertNull(scene.renderToImage(img, 1));
        rect.setFillPaint(java.awt.Color.WHITE);
        assertSame(img, scene.renderToImage(img, 1));
        assertEquals(-1, img.getRGB(5, 5));

        scene.setCursor(getPredefinedCursor(HAND_CURSOR));
        assertEquals(HAND_CURSOR, panel.getCursor().getType());
        scene.setContentSize(0, 30);
        // A zero width leaves the preferred size at 0x0 rather than 0x30.
        assertEquals(new Dimension(), panel.getPreferredSize());

        // Input-method requests exist only while input-method state is on; the text location is
        // the given point cut to int, 12.7 to 12, with zero size.
        assertNull(panel.getInputMethodRequests());
        scene.inputMethodStateChange(true, 12.7, 34);
        assertEquals(new Rectangle(12, 34, 0, 0), panel.getInputMethodRequests().getTextLocation(null));
        scene.inputMethodStateChange(false, 0, 0);
        assertNull(panel.getInputMethodRequests());

        JButton button = new JButton();
        button.setBounds(0, 0, 20, 20);
        // A SwingComponent around a 20x20 button: picking at 5,5 returns its scene-graph node, at
        // 25,25 nothing.
        SwingComponent swing = new SwingComponent(button);
        scene.setScene(new Scene(swing));
        assertSame(swing.impl_getPGNode(), panel.pickSGComponent(new Point(5, 5)));
        assertNull(panel.pickSGComponent(new Point(25, 25)));
    }

    // Colours and gradients, with the rule cases.
    @Test
    public void paints() {
        // Alpha 0.5 comes out as 128 of 255.
        assertEquals(new java.awt.Color(255, 0, 0, 128), tk.createPaint(new javafx.scene.paint.Color(1, 0, 0, 0.5f)));
        // Of the two stops at offset 0.5 only the later one, blue, is kept, so four stops become
        // fractions 0, 0.5, 1 with red, blue, red.
        LinearGradientPaint lg = (LinearGradientPaint) tk.createPaint(new LinearGradient(1, 2, 10, 0, false,
                CycleMethod.REPEAT, stop(0, R), stop(0.5f, G), stop(0.5f, B), stop(1, R)));
        assertArrayEquals(new float[] {0, 0.5f, 1}, lg.getFractions(), 0);
        assertArrayEquals(new java.awt.Color[] {R, B, R}, lg.getColors());
        assertEquals(new Point2D.Float(1, 2), lg.getStartPoint());
        assertEquals(new Point2D.Float(10, 0), lg.getEndPoint());
        assertEquals(MultipleGradientPaint.CycleMethod.REPEAT, lg.getCycleMethod());
        // Centre 5,6 and radius 4 pass through; with these arguments the focus lands at 5,4, two
        // units from the centre and inside the radius.
        RadialGradientPaint rg = (RadialGradientPaint) tk.createPaint(new RadialGradient(5, 6, Float.NEGATIVE_INFINITY,
                4, 4, false, CycleMethod.REFLECT, stop(0, G), stop(1, B)));
        assertArrayEquals(new float[] {0, 1}, rg.getFractions(), 0);
        assertArrayEquals(new java.awt.Color[] {G, B}, rg.getColors());
        assertEquals(new Point2D.Float(5, 6), rg.getCenterPoint());
        assertEquals(new Point2D.Float(5, 4), rg.getFocusPoint());
        assertEquals(4, rg.getRadius(), 0);
        assertEquals(MultipleGradientPaint.CycleMethod.REFLECT, rg.getCycleMethod());
        // Proportional gradients become ProportionalPaint; a null cycle method is accepted.
        assertTrue(tk.createPaint(new LinearGradient(0, 0, 1, 0, true, null, stop(0, R), stop(1, B))) instanceof ProportionalPaint);
        assertTrue(tk.createPaint(new RadialGradient(0, 0, 0, 0, 1, true, null, stop(0, R), stop(1, B))) instanceof ProportionalPaint);
        // one colour left, start == end, radius <= 0
        assertEquals(B, tk.createPaint(new LinearGradient(0, 0, 1, 0, false, null, stop(0.3f, R), stop(0.3f, B))));
        // Two stops at one offset collapse to the later one, so a radial gradient also becomes
        // plain blue.
        assertEquals(B, tk.createPaint(new RadialGradient(0, 0, 0, 0, 1, false, null, stop(0.3f, R), stop(0.3f, B))));
        // Equal start and end points give the first stop's colour, red.
        assertEquals(R, tk.createPaint(new LinearGradient(5, 5, 5, 5, false, null, stop(0, R), stop(1, B))));
        // A zero radius likewise gives the first colour.
        assertEquals(R, tk.createPaint(new RadialGradient(0, 0, 0, 0, 0, false, null, stop(0, R), stop(1, B))));
    }

    // Each scene cursor to its AWT cursor, NONE to the blank custom cursor.
    @Test
    public void cursors() {
        // The arrays pair by index; V_RESIZE shares N_RESIZE, H_RESIZE shares W_RESIZE, and a null
        // cursor maps to DEFAULT.
        Cursor[] fx = {Cursor.get$CROSSHAIR(), Cursor.get$TEXT(), Cursor.get$WAIT(), Cursor.get$SW_RESIZE(),
                Cursor.get$SE_RESIZE(), Cursor.get$NW_RESIZE(), Cursor.get$NE_RESIZE(), Cursor.get$N_RESIZE(),
                Cursor.get$V_RESIZE(), Cursor.get$S_RESIZE(), Cursor.get$W_RESIZE(), Cursor.get$H_RESIZE(),
                Cursor.get$E_RESIZE(), Cursor.get$HAND(), Cursor.get$MOVE(), null};
        int[] awt = {CROSSHAIR_CURSOR, TEXT_CURSOR, WAIT_CURSOR, SW_RESIZE_CURSOR, SE_RESIZE_CURSOR, NW_RESIZE_CURSOR,
                NE_RESIZE_CURSOR, N_RESIZE_CURSOR, N_RESIZE_CURSOR, S_RESIZE_CURSOR, W_RESIZE_CURSOR, W_RESIZE_CURSOR,
                E_RESIZE_CURSOR, HAND_CURSOR, MOVE_CURSOR, DEFAULT_CURSOR};
        for (int i = 0; i < fx.length; i++) {
            // The FX cursor's text is the failure message, so a mismatch names the cursor.
            assertEquals("" + fx[i], awt[i], ((java.awt.Cursor) tk.convertCursorFromFX(fx[i])).getType());
        }
        // NONE has no predefined AWT type, so it becomes a custom cursor named NONE.
        java.awt.Cursor none = (java.awt.Cursor) tk.convertCursorFromFX(Cursor.get$NONE());
        assertEquals(CUSTOM_CURSOR, none.getType());
        assertEquals("NONE", none.getName());
    }

    // AWT events to scene events, the traversal keys, and input-method text back with its highlights.
    @Test
    public void inputEvents() {
        JPanel src = new JPanel();
        // A release at 3,4 with two clicks of BUTTON3 becomes id, x, y, button 3, clickCount 2 and
        // wheel rotation 0, compared as one float array.
        var me = tk.convertMouseEventToFX(new MouseEvent(src,
                MouseEvent.MOUSE_RELEASED, 0, 0, 3, 4, 2, false, MouseEvent.BUTTON3));
        assertArrayEquals(new float[] {MouseEvent.MOUSE_RELEASED, 3, 4, 3, 2, 0}, new float[] {me.get$id(),
                me.get$x(), me.get$y(), me.get$button(), me.get$clickCount(), me.get$wheelRotation()}, 0);
        // A wheel event carries its rotation over, here -2.
        assertEquals(-2, tk.convertMouseEventToFX(new MouseWheelEvent(src, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0,
                false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -2)).get$wheelRotation(), 0);

        // All three are Tab events from key, differing only in id and modifiers.
        var tab = key(KeyEvent.KEY_PRESSED, 0);
        var shiftTab = key(KeyEvent.KEY_PRESSED, KeyEvent.SHIFT_DOWN_MASK);
        var released = key(KeyEvent.KEY_RELEASED, 0);
        assertEquals(KeyCode.VK_TAB, tab.get$code());
        assertEquals(KeyEventID.PRESSED, tab.get$impl_EventID());
        assertEquals(KeyEventID.RELEASED, released.get$impl_EventID());
        assertTrue(shiftTab.get$shiftDown());
        // Only a pressed Tab traverses: unshifted is forward, shifted backward, and a release is
        // neither.
        assertTrue(tk.isForwardTraversalKey(tab));
        assertFalse(tk.isBackwardTraversalKey(tab));
        assertTrue(tk.isBackwardTraversalKey(shiftTab));
        assertFalse(tk.isForwardTraversalKey(shiftTab));
        assertFalse(tk.isForwardTraversalKey(released) || tk.isBackwardTraversalKey(released));
        // A typed event with VK_UNDEFINED keeps the undefined code.
        assertEquals(KeyCode.VK_UNDEFINED, tk.convertKeyEventToFX(new KeyEvent(src,
                KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'q')).get$code());

        TextAttribute hl = TextAttribute.INPUT_METHOD_HIGHLIGHT;
        // In abXYZ, indices 2 to 3 (XY) are selected raw and 4 (Z) unselected converted; with two
        // committed characters, ab is committed and the rest splits into runs by highlight.
        AttributedString text = new AttributedString("abXYZ");
        text.addAttribute(hl, SELECTED_RAW_TEXT_HIGHLIGHT, 2, 4);
        text.addAttribute(hl, UNSELECTED_CONVERTED_TEXT_HIGHLIGHT, 4, 5);
        var ime = tk.convertInputMethodEventToFX(new java.awt.event.InputMethodEvent(src,
                java.awt.event.InputMethodEvent.INPUT_METHOD_TEXT_CHANGED, text.getIterator(), 2, null, null));
        assertEquals("ab", ime.get$committed());
        Sequence<InputMethodTextRun> runs = ime.get$composed();
        assertEquals(2, runs.size());
        assertEquals("XY", runs.get(0).get$text());
        assertEquals(javafx.scene.input.InputMethodHighlight.SELECTED_RAW, runs.get(0).get$highlight());
        assertEquals(javafx.scene.input.InputMethodHighlight.UNSELECTED_CONVERTED, runs.get(1).get$highlight());
        // Converting the runs back yields only the composed text XYZ, length 3, with the first
        // highlight up to index 2 and the second on Z.
        AttributedCharacterIterator it = tk.convertInputMethodTextFromFX(runs).getIterator();
        assertEquals(3, it.getEndIndex());
        assertEquals(SELECTED_RAW_TEXT_HIGHLIGHT, it.getAttribute(hl));
        assertEquals(2, it.getRunLimit(hl));
        it.setIndex(2);
        assertEquals('Z', it.current());
        assertEquals(UNSELECTED_CONVERTED_TEXT_HIGHLIGHT, it.getAttribute(hl));
    }

    javafx.scene.input.KeyEvent key(int id, int modifiers) {
        // Each call uses a fresh panel as source.
        return tk.convertKeyEventToFX(new KeyEvent(new JPanel(), id, 0, modifiers,
                KeyEvent.VK_TAB, '\t'));
    }

    // Shapes to path elements, SVG path data to a shape, animation paths under their transform.
    @Test
    public void shapes() {
        // One segment of each kind with coordinates 1 to 14, so each value lands in a known slot
        // of the expected array.
        GeneralPath gp = new GeneralPath();
        gp.moveTo(1, 2);
        gp.lineTo(3, 4);
        gp.quadTo(5, 6, 7, 8);
        gp.curveTo(9, 10, 11, 12, 13, 14);
        gp.closePath();
        Sequence<? extends PathElement> els = tk.convertShapeToFXPath(gp);
        assertEquals(5, els.size());
        MoveTo m = (MoveTo) els.get(0);
        LineTo l = (LineTo) els.get(1);
        QuadCurveTo q = (QuadCurveTo) els.get(2);
        CubicCurveTo c = (CubicCurveTo) els.get(3);
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new float[] {m.get$x(), m.get$y(),
                l.get$x(), l.get$y(), q.get$controlX(), q.get$controlY(), q.get$x(), q.get$y(), c.get$controlX1(),
                c.get$controlY1(), c.get$controlX2(), c.get$controlY2(), c.get$x(), c.get$y()}, 0);
        assertTrue(els.get(4) instanceof ClosePath);
        // A null shape gives an empty sequence.
        assertEquals(0, tk.convertShapeToFXPath(null).size());

        // The path traces a 10x10 square and keeps the given winding rule; the unknown command X
        // makes creation throw.
        Shape svg = (Shape) tk.createSVGPathObject(new SVGPath("M0 0 L10 0 L10 10 Z", Path2D.WIND_EVEN_ODD, null, null));
        assertEquals(new Rectangle2D.Float(0, 0, 10, 10), svg.getBounds2D());
        assertEquals(Path2D.WIND_EVEN_ODD, svg.getPathIterator(null).getWindingRule());
        assertThrows(RuntimeException.class, () -> tk.createSVGPathObject(new SVGPath("M0 0 X", null, null, null)));

        // A line of length 100 under a translate of 10,5: halfway along is 50,0, moved to 60,5.
        SGPath pathNode = (SGPath) tk.createPGPath();
        pathNode.setShape(new Line2D.Float(0, 0, 100, 0));
        com.sun.javafx.geom.AffineTransform tx = new com.sun.javafx.geom.AffineTransform();
        tx.translate(10, 5);
        assertEquals(new Point2D.Double(60, 5), tk.createAnimationPathHelper(new Path(pathNode, tx)).getPosition(0.5));
        // For an SVG node with a null transform the helper follows the node's shape: a quarter of
        // 0 to 40 is 10.
        SGSVGPath svgNode = (SGSVGPath) tk.createPGSVGPath();
        svgNode.setShape(new Line2D.Float(0, 0, 0, 40));
        assertEquals(new Point2D.Double(0, 10),
                tk.createAnimationPathHelper(new SVGPath("", null, svgNode, null)).getPosition(0.25));
    }

    // Images from a URL, a stream, asynchronously, from a platform image.
    @Test
    public void imagesAndFonts() throws Exception {
        // A 4x2 all-red image saved as PNG is read back by URL, by stream, asynchronously and as a
        // platform image; each check reads the last pixel, 3,1.
        BufferedImage src = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = src.createGraphics();
        g.setColor(R);
        g.fillRect(0, 0, 4, 2);
        g.dispose();
        File file = File.createTempFile("tktest", ".png");
        file.deleteOnExit();
        ImageIO.write(src, "png", file);
        String url = file.toURI().toURL().toString();
        BufferedImage fromUrl = (BufferedImage) tk.loadImage(url, 0, 0, false, true).getImage();
        assertEquals(new Dimension(4, 2), new Dimension(fromUrl.getWidth(), fromUrl.getHeight()));
        assertEquals(R.getRGB(), fromUrl.getRGB(3, 1));
        try (InputStream in = new FileInputStream(file)) {
            assertEquals(R.getRGB(), ((BufferedImage) tk.loadImage(in, 0, 0, false, false).getImage()).getRGB(3, 1));
        }
        CompletableFuture<Object> loaded = new CompletableFuture<>();
        tk.loadImageAsync(new AsyncOperationListener() {
            public void onCompletion(Object result) { loaded.complete(result); }
            public void onException(Exception e) { loaded.completeExceptionally(e); }
        }, url, 0, 0, false, false).start();
        assertEquals(R.getRGB(), ((BufferedImage) ((ImageLoader) loaded.get(5, TimeUnit.SECONDS)).getImage()).getRGB(3, 1));
        // A platform image is returned as the same object.
        assertSame(src, tk.loadPlatformImage(src, 0, 0, false, false).getImage());
        assertSame(src, ((J2DImage) tk.toFilterable(new javafx.scene.image.Image(src))).getImage());
    }

    @Test
    public void clipboardRoundTrip() {
        // nanoTime makes the text unique, so a value left on the clipboard earlier cannot pass.
        String text = "tk " + System.nanoTime();
        tk.placeOnClipboard(text);
        assertEquals(text, tk.getFromClipboard());
    }

    // Documents shown through the applet's context, script evaluated in its page.
    @Test
    public void pageThroughTheApplet() throws Exception {
        List<String> shown = new ArrayList<>();
        Applet a = applet(shown);
        // Before an applet is registered, showDocument reaches no stub and eval returns null.
        tk.showDocument("http://x/none", "_top");
        assertNull(tk.eval("1"));
        SwingToolkit.set$applet(a);
        // With an applet, documents go to its context: a null target records the URL alone.
        tk.showDocument("http://x/a", null);
        tk.showDocument("http://x/b", "_top");
        assertEquals(Arrays.asList("http://x/a", "http://x/b _top"), shown);
        // The page script window is created for the applet, so eval sees n defined there: 41 plus
        // 1 is 42.
        JSObject.createWindow(a).eval("var n = 41;");
        assertEquals(42, ((Number) tk.eval("n + 1")).intValue());
    }

    // Defer, waitFor, exit inside an applet, animation.
    @Test
    public void eventLoop() throws Exception {
        CompletableFuture<Boolean> deferred = new CompletableFuture<>();
        // defer runs the task later on the event dispatch thread.
        tk.defer(() -> deferred.complete(EventQueue.isDispatchThread()));
        assertTrue(deferred.get(5, TimeUnit.SECONDS));

        AtomicBoolean ready = new AtomicBoolean();
        new Thread(() -> {
            try { Thread.sleep(150); } catch (InterruptedException e) { }
            ready.set(true);
        }).start();
        // waitFor, called on the event thread, returns only after the other thread sets ready
        // about 150 ms later.
        edt(() -> tk.waitFor(ready::get));
        assertTrue(ready.get());

        FrameStage stage = (FrameStage) tk.createTKStage(StageStyle.UNDECORATED);
        edt(() -> stage.setVisible(true));
        // With an applet registered, exit on the event thread disposes the stage's window.
        SwingToolkit.set$applet(new Applet());
        edt(tk::exit);
        assertFalse(stage.window.isDisplayable());

        // A delay of 1 should bring at least two calls within five seconds, showing the runnable
        // repeats; it is cleared in finally so it stops before later tests.
        CountDownLatch ticks = new CountDownLatch(2);
        tk.setAnimationRunnable(new DelayedRunnable() {
            public void run() { ticks.countDown(); }
            public long getDelay() { return 1; }
        });
        try {
            assertTrue(ticks.await(5, TimeUnit.SECONDS));
        } finally {
            tk.setAnimationRunnable(null);
        }
    }
}
