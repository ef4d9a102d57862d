/*
 * Drives the Applet adapter the way a browser plug-in and its page script would. setUp builds the
 * applet on the event thread with a stub that answers two parameters, places it in a visible
 * JFrame that plays the page, and seeds the page script with a started array and an
 * fxAppletStarted function. Each test then calls lifecycle and stage methods and checks
 * SwingToolkit's static fields, the licence dialog, the listener record and the page state. The
 * applet and startup state live in statics, so tearDown declines any leftover licence dialog and
 * restores the values captured when the test instance was built. Swing work goes through onEdt,
 * which rethrows failures on the test thread.
 */
package com.sun.javafx.runtime.adapter;

import static org.junit.Assert.*;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.NamedArgumentProvider;
import com.sun.javafx.runtime.SystemProperties;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.desktop.TKDesktopStageListener;
import com.sun.javafx.tk.swing.FullScreenFrame;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.javafx.tk.swing.SwingToolkit;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javafx.stage.StageStyle;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import netscape.javascript.JSObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The applet as the plug-in (example.PageHost) and a script drive it. */
public class AppletTest {
    /** The script named by MainJavaFXScript: makes its first stage. */
    public static class Script {
        /**
         * Written by javafx$run$ on whichever thread runs the script and read afterwards on the
         * test thread, hence volatile; launch clears it first so assertSame proves a fresh
         * assignment.
         */
        static volatile Object stage;

        /**
         * The script arguments are ignored; the DECORATED stage it asks for is, per launch's
         * assertions, the applet itself, because the toolkit hands out a registered applet as the
         * first stage.
         */
        public static Object javafx$run$(Sequence<?> args) {
            stage = ((SwingToolkit) Toolkit.getToolkit()).createTKStage(StageStyle.DECORATED);
            return null;
        }

        /**
         * Called from the page as AppletTest$Script.twice(21) to show the class is reachable from
         * script only after the routine has run; 21 gives 42.
         */
        public static int twice(int x) {
            return 2 * x;
        }
    }

    /** Hears the stage and desktop-stage listener calls. */
    static class Rec implements TKStageListener, TKDesktopStageListener {
        /**
         * Synchronized because listener calls may arrive on the event thread while the test thread
         * reads; short strings let a whole call sequence be checked with one assertEquals.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        public void changedContainsFocus(boolean f) { calls.add("focus " + f); }
        /**
         * Coordinates are cut to int so the strings match expected values built from the applet's
         * integer getX and getY.
         */
        public void changedLocation(float x, float y) { calls.add("location " + (int) x + "," + (int) y); }
        public void changedSize(float w, float h) { calls.add("size " + (int) w + "," + (int) h); }
        public void changedFullscreen(boolean f) { calls.add("fullscreen " + f); }
        /**
         * Always allows the drag, so in dragOut a plain drag starts once this listener is set.
         */
        public boolean shouldDragStart(MouseEvent e) { calls.add("ask"); return true; }
        public void onDragStarted() { calls.add("dragStarted"); }
        public void onDragFinished() { calls.add("dragFinished"); }
        public void onAppletRestored() { calls.add("restored"); }

        /**
         * Returns and empties everything heard, under the list's own lock so a call added between
         * the copy and the clear is not lost; tests call it to drop earlier noise before the step
         * they check.
         */
        List<String> take() {
            synchronized (calls) {
                List<String> copy = new ArrayList<>(calls);
                calls.clear();
                return copy;
            }
        }
    }

    /**
     * Field initialisers run for each test instance before setUp, so loading and routine hold the
     * toolkit's static state from before the test changed it; tearDown writes them back.
     */
    private final SwingToolkit tk = (SwingToolkit) Toolkit.getToolkit();
    private final boolean loading = SwingToolkit.get$appletLoading();
    private final SwingToolkit.StartupRoutine routine = SwingToolkit.get$startupRoutine();
    private final Rec rec = new Rec();
    /**
     * The directory of this class serves as both document base and code base; launch checks that
     * init publishes it as the codebase property.
     */
    private final URL base = AppletTest.class.getResource("");
    private Applet applet;
    private JFrame frame;

    @Before
    public void setUp() throws Exception {
        // Only these two names are answered; getParameter returns null for any other name, as
        // Map.get does.
        Map<String, String> params = Map.of("MainJavaFXScript", Script.class.getName(), "deployJavaAppletID", "app7");
        onEdt(() -> {
            applet = new Applet();
            applet.setStub(new AppletStub() {
                public boolean isActive() { return true; }
                public URL getDocumentBase() { return base; }
                public URL getCodeBase() { return base; }
                public String getParameter(String name) { return params.get(name); }
                public AppletContext getAppletContext() { return null; }
                public void appletResize(int width, int height) {}
            });
            frame = new JFrame("Page");
            frame.add(applet);
            frame.setBounds(50, 50, 400, 300);
            frame.setVisible(true);
        });
        // Runs after the frame is visible; the seeded fxAppletStarted collects every id the
        // runtime reports, which tests read back with started.join().
        JSObject.createWindow(applet).eval("var started = []; function fxAppletStarted(id) { started.push(id); }");
    }

    @After
    public void tearDown() throws Exception {
        // An empty round trip through the event queue lets already queued events run first, so a
        // licence dialog they open is seen by the loop below.
        onEdt(() -> {});
        Dialog d;
        // Loops instead of checking once, so every licence dialog still showing is declined before
        // the frame is disposed.
        while ((d = eula()) != null) {
            click(d, "Decline");
        }
        onEdt(frame::dispose);
        // Clears the applet, stage flag and current instance, restores the saved routine and
        // loading flag, and drops the named-argument provider that init installed.
        SwingToolkit.set$applet(null);
        SwingToolkit.set$appletHasStage(false);
        SwingToolkit.set$startupRoutine(routine);
        SwingToolkit.set$appletLoading(loading);
        Applet.set$currentInstance(null);
        Entry.setNamedArgumentProvider(null);
    }

    // init's properties and named arguments; behind the EULA the startup routine runs the
    // script with the applet as its first stage, hands it to the page and tells the page.
    @Test
    public void launch() throws Exception {
        applet.init();
        assertEquals(base.toString(), SystemProperties.getProperty("javafx.application.codebase"));
        assertEquals("true", SystemProperties.getProperty("javafx.runtime.isApplet"));
        NamedArgumentProvider args = Entry.getNamedArgumentProvider();
        assertSame(applet, args.get("javafx.applet"));
        assertEquals("app7", args.get("deployJavaAppletID"));

        click(waitForEula(), "Decline"); // the deferred launch asks; never accepted
        // The error panel appearing marks that the declined launch has been handled; waitFor polls
        // for up to ten seconds.
        waitFor("error panel", () -> find(applet, ErrorPanel.class).size() == 1);
        // after the rejection has told the page; a page error on the next call is the page's own
        onEdt(() -> page("started = []; fxAppletStarted = function(id) { started.push(id); Java.type('java.lang.System'); }"));
        // Before the routine runs, the script class is neither a page global nor loadable through
        // Java.type, which throws.
        assertEquals("undefined", page("typeof AppletTest$Script"));
        assertThrows(RuntimeException.class, () -> page("Java.type('" + Script.class.getName() + "')"));
        // Cleared so the assertSame below proves that running the routine set it.
        Script.stage = null;
        // what the EULA guards: the routine launchStage built and handed to the toolkit
        Runnable r = SwingToolkit.get$startupRoutine().get$runnable();
        assertTrue(r instanceof AppletStartupRoutine);
        // Run on the event thread; afterwards the script has made its stage, the toolkit holds the
        // applet, and the page has been told.
        onEdt(r::run);
        assertSame(applet, Script.stage);
        assertSame(applet, SwingToolkit.get$applet());
        assertEquals(StageStyle.DECORATED, applet.get$style());
        // started was emptied just above, so a single app7 means this run reported exactly once.
        assertEquals("app7", page("started.join()"));
        assertEquals(42, ((Number) page("AppletTest$Script.twice(21)")).intValue());
    }

    // A declined EULA leaves the error panel, whose retry launches again until
    // destroy, which exits the runtime (not the VM) and drops the instance and focus listeners.
    @Test
    public void eulaRejectedRetryAndDestroy() throws Exception {
        applet.init();
        // init registers the applet both on the enclosing frame as a window focus listener and on
        // itself as a focus listener; destroy must remove both, checked below.
        assertTrue(Arrays.asList(frame.getWindowFocusListeners()).contains(applet));
        assertTrue(Arrays.asList(applet.getFocusListeners()).contains(applet));
        click(waitForEula(), "Decline");
        waitFor("error panel", () -> find(applet, ErrorPanel.class).size() == 1);
        onEdt(() -> {}); // the rejection handler has told the page
        assertTrue(find(applet, ErrorPanel.class).get(0).isShowing());
        // Even a declined launch reports the applet id to the page.
        assertEquals("app7", page("started.join()"));

        // Retry on the error panel starts another launch with a fresh licence dialog; declining it
        // adds a second error panel and a second report, app7,app7.
        click(applet, "Retry");
        click(waitForEula(), "Decline");
        waitFor("second error panel", () -> find(applet, ErrorPanel.class).size() == 2);
        onEdt(() -> {});
        assertEquals("app7,app7", page("started.join()"));

        // a runtime window for destroy's exit to close
        SwingScene scene = (SwingScene) tk.createTKScene();
        // No applet is registered in the toolkit here, so this stage is a separate window, found
        // through the scene panel's window ancestor.
        TKStage other = tk.createTKStage(StageStyle.DECORATED);
        onEdt(() -> { other.setScene(scene); other.sizeToScene(); });
        Window otherWindow = SwingUtilities.getWindowAncestor(scene.scenePanel);
        assertTrue(otherWindow.isDisplayable());

        applet.destroy(); // off the event thread, as the plug-in calls it
        // destroy has already closed the other runtime window when it returns, so no wait is
        // needed.
        assertFalse(otherWindow.isDisplayable());
        assertNull(Applet.get$currentInstance());
        assertFalse(Arrays.asList(frame.getWindowFocusListeners()).contains(applet));
        assertFalse(Arrays.asList(applet.getFocusListeners()).contains(applet));

        // After destroy, Retry must not start a launch: once the deferred retry has had its turn
        // the toolkit still holds the same startup routine.
        SwingToolkit.StartupRoutine before = SwingToolkit.get$startupRoutine();
        click(applet, "Retry");
        onEdt(() -> {}); // the deferred retry has run
        assertSame(before, SwingToolkit.get$startupRoutine());
    }

    // The embedded stage shows the scene, reports the applet's own bounds, and passes
    // window and component focus on.
    @Test
    public void embeddedStage() throws Exception {
        // init is never called here; the applet is used directly as a stage.
        SwingScene scene = (SwingScene) tk.createTKScene();
        applet.setTKStageListener(rec);
        onEdt(() -> applet.setScene(scene));
        assertSame(scene.scenePanel, applet.getContentPane());
        // setScene makes the scene panel the content pane and hands it focus, which arrives
        // asynchronously.
        waitFor("scene focused", scene.scenePanel::isFocusOwner);

        // All four calls run in one event-thread task so no other event can slip into the recorded
        // sequence.
        List<String> calls = onEdt(() -> {
            applet.setSizeAndLocation(5, 6, 7, 8);
            applet.windowGainedFocus(null);
            applet.windowLostFocus(null);
            return rec.take();
        });
        // The expected strings come from the applet's bounds read after the call, so the listener
        // must report the applet's real bounds whatever setSizeAndLocation did with 5,6,7,8.
        assertEquals(Arrays.asList("location " + applet.getX() + "," + applet.getY(),
                "size " + applet.getWidth() + "," + applet.getHeight(), "focus true", "focus false"), calls);

        // The applet first takes focus itself so that focusGained handing it on to the scene panel
        // can be observed.
        onEdt(() -> applet.requestFocus());
        waitFor("applet focused", applet::isFocusOwner);
        onEdt(() -> applet.focusGained(null));
        waitFor("scene focused again", scene.scenePanel::isFocusOwner);
    }

    // Full screen moves the scene into a FullScreenFrame and back; a request made while
    // hidden does nothing until the stage is shown; destroy during full screen disposes the frame.
    @Test
    public void fullScreen() throws Exception {
        SwingScene scene = (SwingScene) tk.createTKScene();
        applet.setTKStageListener(rec);
        onEdt(() -> applet.setScene(scene));
        // Drops the calls from setScene so later checks see only full-screen traffic.
        rec.take();

        onEdt(() -> applet.setFullScreen(true)); // hidden
        // While hidden the request reports nothing, keeps the panel in the applet and creates no
        // FullScreenFrame; find with null scans displayable top-level windows.
        assertEquals(Collections.emptyList(), rec.take());
        assertSame(scene.scenePanel, applet.getContentPane());
        assertTrue(find(null, FullScreenFrame.class).isEmpty());

        // Showing the applet applies the pending request: the panel moves into a showing
        // FullScreenFrame and only fullscreen true is reported.
        List<String> calls = onEdt(() -> { applet.setVisible(true); return rec.take(); });
        Window fs = SwingUtilities.getWindowAncestor(scene.scenePanel);
        assertTrue(fs instanceof FullScreenFrame);
        assertTrue(fs.isShowing());
        assertEquals(Collections.singletonList("fullscreen true"), calls);

        // The leading take drops anything queued between tasks; leaving full screen reports the
        // applet's size before fullscreen false, returns the panel and disposes the frame.
        calls = onEdt(() -> { rec.take(); applet.setFullScreen(false); return rec.take(); });
        assertEquals(Arrays.asList("size " + applet.getWidth() + "," + applet.getHeight(), "fullscreen false"), calls);
        assertSame(scene.scenePanel, applet.getContentPane());
        assertFalse(fs.isDisplayable());

        SwingToolkit.set$applet(applet); // as the startup routine sets it
        onEdt(() -> applet.setFullScreen(true));
        // destroy then leaves no displayable FullScreenFrame.
        assertEquals(1, find(null, FullScreenFrame.class).size());
        applet.destroy();
        assertTrue(find(null, FullScreenFrame.class).isEmpty());
    }

    // The drag gesture, the drag-out onto the plug-in's frame with the kept stage state
    // (the applet stays in the frame and shows the scene), close with its listener, and the way back.
    @Test
    public void dragOut() throws Exception {
        // The two drags differ only in the Alt modifier.
        MouseEvent altDrag = drag(InputEvent.BUTTON1_DOWN_MASK | InputEvent.ALT_DOWN_MASK);
        MouseEvent plainDrag = drag(InputEvent.BUTTON1_DOWN_MASK);
        // Without a desktop listener only an Alt-drag starts an applet drag; once the listener is
        // set it is asked, and its true answer lets a plain drag start.
        assertTrue(applet.isAppletDragStart(altDrag));
        assertFalse(applet.isAppletDragStart(plainDrag));
        applet.setTKDesktopStageListener(rec);
        assertTrue(applet.isAppletDragStart(plainDrag));
        assertEquals(Collections.singletonList("ask"), rec.take());
        applet.setFullScreen(true); // hidden: only marks full screen
        // While marked full screen even an Alt-drag is refused without asking the listener, as the
        // empty take after it shows.
        assertFalse(applet.isAppletDragStart(altDrag));
        applet.setFullScreen(false);
        assertEquals(Collections.emptyList(), rec.take());

        SwingScene scene = (SwingScene) tk.createTKScene();
        List<Image> icons = Collections.singletonList(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        Container pageContent = frame.getContentPane();
        Applet.set$currentInstance(applet); // as init sets it
        // TRANSPARENT is the state the close listener checks is undone: by close time the frame
        // background is the look-and-feel control colour again.
        applet.set$style(StageStyle.TRANSPARENT);
        // Title, icons and resizable go to the applet while it is in the page; the frame keeps its
        // own until appletDragStarted copies them over.
        onEdt(() -> {
            applet.setScene(scene);
            applet.setTitle("Kept");
            applet.setIcons(icons);
            applet.setOpacity(0.5f);
            applet.setResizable(false);
            applet.setVisible(true);
            assertEquals("Page", frame.getTitle());
            assertTrue(frame.isResizable());
            applet.appletDragStarted();
        });
        // After drag start the frame carries the applet's title, icons and resizable flag, while
        // the applet stays inside it showing the same scene.
        assertEquals("Kept", frame.getTitle());
        assertEquals(icons, frame.getIconImages());
        assertFalse(frame.isResizable());
        assertSame(frame, SwingUtilities.getWindowAncestor(applet));
        assertSame(scene.scenePanel, applet.getContentPane());
        assertTrue(frame.isShowing());

        // A scene swap, a title and bounds set while the applet is out all land on the frame by
        // the time appletDragFinished returns: title Out and bounds 10,20,300,200.
        SwingScene later = (SwingScene) tk.createTKScene();
        Rectangle bounds = onEdt(() -> {
            applet.setScene(later);
            frame.setBackground(java.awt.Color.RED);
            applet.setTitle("Out");
            applet.setSizeAndLocation(10, 20, 300, 200);
            applet.appletDragFinished();
            return frame.getBounds();
        });
        assertEquals("Out", frame.getTitle());
        assertEquals(new Rectangle(10, 20, 300, 200), bounds);

        // the close listener is told after transparency is off (the frame back on its plain background)
        ActionListener closer = e -> rec.calls.add("close " + e + " " + frame.getBackground().equals(UIManager.getColor("control")));
        assertThrows(RuntimeException.class, () -> applet.setAppletCloseListener(closer)); // default close on
        applet.setUseDefaultClose(false);
        applet.setAppletCloseListener(closer);
        // With default close off, close calls the listener, which receives a null event as the
        // recorded close null true shows.
        onEdt(applet::close);
        // appletRestored puts the page's own content pane back on the frame while the applet keeps
        // the latest scene.
        onEdt(applet::appletRestored);
        // dragStarted, dragFinished and restored come from the desktop listener set at the top of
        // the test.
        assertEquals(Arrays.asList("dragStarted", "dragFinished", "close null true", "restored"), rec.take());
        assertSame(later.scenePanel, applet.getContentPane());
        assertSame(pageContent, frame.getContentPane());
    }

    private MouseEvent drag(int modifiersEx) {
        // The mask goes in the extended-modifiers slot; the event comes from the applet at 5,5
        // with no clicks.
        return new MouseEvent(applet, MouseEvent.MOUSE_DRAGGED, 0L, modifiersEx, 5, 5, 0, false);
    }

    private Object page(String js) {
        // Evaluates in the script window created for the applet in setUp; a script error surfaces
        // as RuntimeException, which launch relies on.
        return JSObject.getWindow(applet).eval(js);
    }

    /** The showing licence dialog, or null. */
    private static Dialog eula() {
        // Matches the title and requires showing, so other dialogs and a declined licence dialog
        // that is no longer showing are skipped.
        for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && w.isShowing() && "Licence Agreement".equals(((Dialog) w).getTitle())) {
                return (Dialog) w;
            }
        }
        return null;
    }

    private static Dialog waitForEula() throws Exception {
        waitFor("licence dialog", () -> eula() != null);
        return eula();
    }

    /** Clicks, on the event thread, the button with that text inside the container. */
    private static void click(Container in, String text) throws Exception {
        // Searches depth-first and clicks the first button with that text, so with two error
        // panels the earlier Retry in component order wins; no match fails inside the task and
        // onEdt rethrows it.
        onEdt(() -> {
            for (AbstractButton b : find(in, AbstractButton.class)) {
                if (text.equals(b.getText())) {
                    b.doClick();
                    return;
                }
            }
            fail("no button " + text);
        });
    }

    /** The components of that type inside the container (or, for null, the windows). */
    private static <T> List<T> find(Container in, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Given a container it recurses into nested containers and keeps every match; given null
        // it scans only top-level windows, not their children, and keeps displayable ones so
        // disposed windows are skipped.
        for (Component c : in == null ? Window.getWindows() : in.getComponents()) {
            if (type.isInstance(c) && (in != null || c.isDisplayable())) found.add(type.cast(c));
            if (in != null && c instanceof Container) found.addAll(find((Container) c, type));
        }
        return found;
    }

    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // Polls every 20 ms for up to ten seconds; a condition already true returns at once
        // without sleeping.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
        }
    }

    /**
     * Lets lambdas that throw checked exceptions reach onEdt, which a Runnable cannot.
     */
    private interface EdtTask { void run() throws Exception; }

    private static void onEdt(EdtTask task) throws Exception {
        // The void form goes through the Callable form with a null result so both share one
        // rethrow path.
        onEdt(() -> { task.run(); return null; });
    }

    private static <T> T onEdt(Callable<T> task) throws Exception {
        // invokeAndWait would wrap anything the task threw, so the task stores it and the caller
        // rethrows it unwrapped, Exceptions as they are and the rest as Error.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        if (thrown.get() instanceof Exception) throw (Exception) thrown.get();
        if (thrown.get() != null) throw (Error) thrown.get();
        return result.get();
    }
}
