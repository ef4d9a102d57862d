/*
 * Hosts a JavaFX stage inside a Swing JApplet and moves its scene between three places: the
 * applet's own content pane while embedded, a dragged-out SwizzledStage, or a FullScreenFrame.
 * init registers the applet as the current instance and as the named-argument provider, then
 * defers launchStage, which configures the toolkit startup routines and starts the toolkit. Most
 * TKDesktopStage setters record the value in a field and forward it to whichever of swizzle or
 * fswin is active. State set before a drag-out can therefore be copied onto the new stage later.
 * Each script variable has a get$/set$/loc$ trio whose setter marks one bit in VFLGS$0, and
 * applyDefaults$ and isInitialized$ read those bits by slot number.
 */
package com.sun.javafx.runtime.adapter;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXExit;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.NamedArgumentProvider;
import com.sun.javafx.runtime.SystemProperties;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStageListener;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.desktop.TKDesktopStage;
import com.sun.javafx.tk.desktop.TKDesktopStageListener;
import com.sun.javafx.tk.swing.FullScreenFrame;
import com.sun.javafx.tk.swing.FullScreenManager;
import com.sun.javafx.tk.swing.SwingScene;
import com.sun.javafx.tk.swing.SwingToolkit;
import com.sun.javafx.tk.swing.WindowImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsDevice;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

import javafx.lang.Builtins;
import javafx.lang.FX;
import javafx.stage.StageStyle;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * Keeps sixteen script variables in slots 0 to 15, one flag bit each. Acts as the applet, the
 * desktop stage, the source of named arguments, and a listener for its own focus and its window's
 * focus.
 */
@Public
public class Applet extends JApplet implements FXObject, TKDesktopStage, NamedArgumentProvider, FocusListener, WindowFocusListener {
    /**
     * Cached slot count. -1 means VCNT$() has not run yet. isInitialized$ and applyDefaults$(int)
     * compute their offsets from this field, so they expect VCNT$() to have been called first.
     */
    public static int VCNT$ = -1;
    /**
     * Slot offsets of the script variables. VCNT$() assigns them again as VCNT$ - 16 through VCNT$
     * - 1, which with a count of 16 gives the same 0 to 15 written here.
     */
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$adebug = 0;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$appletCloseListener = 1;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$useDefaultClose = 2;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$desktopListener = 3;
    public static int VOFF$style = 4;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$scene = 5;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$stageListener = 6;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$icons = 7;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$title = 8;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$opacity = 9;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$resizable = 10;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$swizzle = 11;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$swizzled = 12;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$fswin = 13;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$stageFullScreen = 14;
    public static int VOFF$com$sun$javafx$runtime$adapter$Applet$stageVisible = 15;
    
    // one bit per script variable, set once the variable has been assigned
    int VFLGS$0 = 0;
    /**
     * Turns on the diagnostic println calls in isAppletDragStart and appletDragFinished.
     */
    @ScriptPrivate
    @SourceName("adebug")
    public boolean $com$sun$javafx$runtime$adapter$Applet$adebug = false;
    
    /**
     * Listener that close() runs while the stage is dragged out. appletRestored clears it.
     */
    @ScriptPrivate
    @SourceName("appletCloseListener")
    public ActionListener $com$sun$javafx$runtime$adapter$Applet$appletCloseListener = null;
    
    /**
     * When true, setAppletCloseListener throws instead of storing a listener. The field starts
     * false, but applyDefaults$ assigns true for slot 2 if nothing has been set by then.
     */
    @ScriptPrivate
    @SourceName("useDefaultClose")
    public boolean $com$sun$javafx$runtime$adapter$Applet$useDefaultClose = false;
    
    /**
     * Drag callbacks from the desktop side. When null, isAppletDragStart falls back to its
     * built-in Alt-drag rule.
     */
    @ScriptPrivate
    @SourceName("desktopListener")
    public TKDesktopStageListener $com$sun$javafx$runtime$adapter$Applet$desktopListener = null;
    
    /**
     * Plain storage for style while no location exists. Once loc$style() creates the location,
     * this field is set to null and all reads and writes go through the location.
     */
    @Public
    @SourceName("style")
    public StageStyle $style = null;
    
    /**
     * Created lazily by loc$style(). A non-null value switches get$style and set$style over to the
     * location.
     */
    @Public
    @SourceName("style")
    public ObjectVariable<StageStyle> loc$style;
    
    /**
     * Current toolkit scene. setScene and initializeSwizzledStage cast it to SwingScene, so a
     * SwingScene is expected here.
     */
    @ScriptPrivate
    @SourceName("scene")
    public TKScene $com$sun$javafx$runtime$adapter$Applet$scene = null;
    
    /**
     * Receives focus, bounds and full-screen changes. setTKStageListener, setFullScreen and
     * initializeSwizzledStage hand it on to swizzle or fswin when either takes over.
     */
    @ScriptPrivate
    @SourceName("stageListener")
    public TKStageListener $com$sun$javafx$runtime$adapter$Applet$stageListener = null;
    
    /**
     * Icons, title, opacity and resizable are kept even while embedded, where they have no visible
     * effect, so that initializeSwizzledStage can apply them to a newly dragged-out stage.
     */
    @ScriptPrivate
    @SourceName("icons")
    public List $com$sun$javafx$runtime$adapter$Applet$icons = null;
    
    /**
     * Never set to null through setTitle, which stores an empty string for a null argument.
     */
    @ScriptPrivate
    @SourceName("title")
    public String $com$sun$javafx$runtime$adapter$Applet$title = "";
    
    @ScriptPrivate
    @SourceName("opacity")
    public float $com$sun$javafx$runtime$adapter$Applet$opacity = 0.0F;
    
    @ScriptPrivate
    @SourceName("resizable")
    public boolean $com$sun$javafx$runtime$adapter$Applet$resizable = false;
    
    /**
     * Dragged-out stage. It is non-null from appletDragStarted until appletRestored, and while it
     * is present swizzled reads true unless swizzled was assigned directly.
     */
    @ScriptPrivate
    @SourceName("swizzle")
    public SwizzledStage $com$sun$javafx$runtime$adapter$Applet$swizzle = null;
    
    /**
     * Created lazily by its loc$ accessor, in the same way as loc$style.
     */
    @ScriptPrivate
    @SourceName("swizzle")
    public ObjectVariable<SwizzledStage> loc$com$sun$javafx$runtime$adapter$Applet$swizzle;
    
    /**
     * Read only once bit 0x1000 is set; until then the getter derives the value from swizzle.
     */
    @Def
    @ScriptPrivate
    @SourceName("swizzled")
    public boolean $com$sun$javafx$runtime$adapter$Applet$swizzled = false;
    
    /**
     * Frame that holds the scene while the embedded stage is in full screen, and null otherwise. A
     * non-null value stops window focus reports and makes setScene, setVisible and requestFocus
     * target the frame.
     */
    @ScriptPrivate
    @SourceName("fswin")
    public FullScreenFrame $com$sun$javafx$runtime$adapter$Applet$fswin = null;
    /**
     * Requested full-screen state. It is kept even when the frame cannot be made yet because the
     * stage is hidden.
     */
    @ScriptPrivate
    @SourceName("stageFullScreen")
    public boolean $com$sun$javafx$runtime$adapter$Applet$stageFullScreen = false;
    /**
     * Last value passed to setVisible. setFullScreen creates the frame only when this is true.
     */
    @ScriptPrivate
    @SourceName("stageVisible")
    public boolean $com$sun$javafx$runtime$adapter$Applet$stageVisible = false;
    /**
     * Name of the applet parameter whose value init passes to LiveConnectBridge.install. The
     * static block below sets it to MainJavaFXScript.
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("STAGE_CLASS_PARAM")
    public static String $STAGE_CLASS_PARAM = "";
    
    /**
     * Set by init and cleared by destroy. The retry listener and the close action reach the applet
     * through this field rather than through a captured reference.
     */
    @Static
    @ScriptPrivate
    @SourceName("currentInstance")
    public static Applet $currentInstance = null;
    
    /**
     * Init maps of the three local classes. Each is filled by that class's static block when the
     * class is first used, and the GETMAP$ accessors return them; they are null before that.
     */
    static short[] MAP$Runnable$anon2;
    static short[] MAP$PrivilegedAction$anon3;
    static short[] MAP$ActionListener$anon1;
    
    static {
        set$STAGE_CLASS_PARAM("MainJavaFXScript");
    }
    
    /**
     * Configures and starts the toolkit for this applet. Each routine is built with the
     * constructor that skips initialization, every slot then gets its default except the ones
     * assigned here, and complete$ runs last. This puts the custom values in place before the
     * routines finish initializing. The SwingToolkit routine gets an EULA-rejected handler, and
     * the AppletStartupRoutine gets self set to this and is handed to Toolkit.startup as a
     * Runnable.
     */
    @ScriptPrivate
    public void launchStage() {
        final Applet receiver$com$sun$javafx$runtime$adapter$Applet = this;
        PerformanceTracker.logEvent("Applet.launchStage started");
        // Marks the toolkit as loading for an applet before its startup routine is built.
        SwingToolkit.set$appletLoading(true);
        SwingToolkit.StartupRoutine startupRoutine = new SwingToolkit.StartupRoutine(true);
        startupRoutine.addTriggers$();
        int startupVarCount = startupRoutine.count$();
        int eulaRejectedOffset = SwingToolkit.StartupRoutine.VOFF$onEulaRejected;
        // Example: if count$() is 5 and VOFF$onEulaRejected is 2, slots 0, 1, 3 and 4 get their
        // defaults and slot 2 gets the handler instead. That slot's default therefore never
        // overwrites the handler.
        for (int varNum = 0; varNum < startupVarCount; varNum++) {
            if (varNum == eulaRejectedOffset) {
                // when the EULA is rejected, show an error panel that can restart the launch
                startupRoutine.set$onEulaRejected(new Function0<Void>() {
                    @com.sun.javafx.runtime.annotation.Package
                    public void lambda() {
                        // Lays the content pane out as a white BorderLayout and puts the error
                        // panel in its center. Each step is skipped if getContentPane returned
                        // null.
                        ErrorPanel errorPanel = null;
                        Container cp = null;
                        Applet.this.setBackground(Color.WHITE);
                        cp = Applet.this.getContentPane();
                        LayoutManager l = new BorderLayout();
                        if (cp != null) {
                            cp.setLayout(l);
                        }
                        Color c = Color.WHITE;
                        if (cp != null) {
                            cp.setBackground(c);
                        }
                        // The panel's action listener retries by deferring launchStage on the
                        // current instance. A retry after destroy finds no instance and does
                        // nothing.
                        errorPanel = new ErrorPanel();
                        
                        // ActionListener with no script variables of its own, so its slot count
                        // equals FXBase's.
                        @Static
                        @ScriptPrivate
                        final class ActionListener$anon1 extends FXBase implements FXObject, ActionListener {
                            public static int VCNT$ = -1;
                        
                            static {
                                // Runs once, when this class is first initialized, and fills
                                // Applet's shared map for it.
                                Applet.MAP$ActionListener$anon1 = FXBase.makeInitMap$(VCNT$(), new int[0]);
                            }
                        
                            @Public
                            public void actionPerformed(ActionEvent ae) {
                                final ActionListener$anon1 receiver$com$sun$javafx$runtime$adapter$Applet$launchStage$anon$1 = this;
                                // Queues the relaunch through FX.deferAction rather than running
                                // it inside the Swing action callback.
                                FX.deferAction(new Function0<Void>() {
                                    @com.sun.javafx.runtime.annotation.Package
                                    public void lambda() {
                                        // Reads the current instance when the deferred action
                                        // runs, not when the button was pressed.
                                        if (Applet.get$currentInstance() != null) {
                                            Applet.get$currentInstance().launchStage();
                                        }
                                    }
                                
                                    public Void invoke() {
                                        lambda();
                                        return null;
                                    }
                                });
                            }
                        
                            public static int VCNT$() {
                                if (VCNT$ == -1) {
                                    // Adds 0 because the class declares no variables beyond
                                    // FXBase's.
                                    VCNT$ = FXBase.VCNT$() + 0;
                                }
                                return VCNT$;
                            }
                        
                            public int count$() {
                                return VCNT$();
                            }
                        
                            /**
                             * Same three steps, in the same order, that this file runs by hand
                             * after the dummy constructor.
                             */
                            public void initialize$() {
                                addTriggers$();
                                applyDefaults$();
                                complete$();
                            }
                        
                            /**
                             * Creates a new instance of <code>Applet$ActionListener$anon1</code>.
                             */
                            public ActionListener$anon1() {
                                // Builds without initialization, then runs initialize$.
                                this(false);
                                initialize$();
                            }
                        
                            /**
                             * Creates a new instance of <code>Applet$ActionListener$anon1</code> without
                             * running its initialization code.
                             */
                            public ActionListener$anon1(boolean dummy$) {
                                super(dummy$);
                            }
                        }
                        // Built with the dummy constructor and then initialized by hand in the
                        // same order as initialize$.
                        ActionListener$anon1 retryListener = new ActionListener$anon1(true);
                        retryListener.addTriggers$();
                        retryListener.applyDefaults$();
                        retryListener.complete$();
                        ActionListener lisn = retryListener;
                        if (errorPanel != null) {
                            errorPanel.addActionListener(lisn);
                        }
                        Object constr = BorderLayout.CENTER;
                        if (cp != null) {
                            cp.add(errorPanel, constr);
                        }
                        if (cp != null) {
                            cp.validate();
                        }
                        // Calls into the page through hideOverlay once the error panel is in place
                        // and validated.
                        Applet.this.hideOverlay();
                    }
                
                    public Void invoke() {
                        lambda();
                        return null;
                    }
                });
            } else {
                // Every slot other than onEulaRejected receives the routine's own default.
                startupRoutine.applyDefaults$(varNum);
            }
        }
        // Finishes initialization only after every slot has a value.
        startupRoutine.complete$();
        // Registers the routine with SwingToolkit before the toolkit is started below.
        SwingToolkit.set$startupRoutine(startupRoutine);
        
        AppletStartupRoutine appletStartup = new AppletStartupRoutine(true);
        appletStartup.addTriggers$();
        int appletStartupVarCount = appletStartup.count$();
        int selfOffset = AppletStartupRoutine.VOFF$self;
        // Same pattern as the loop above, with self as the one slot assigned by hand.
        for (int varNum = 0; varNum < appletStartupVarCount; varNum++) {
            if (varNum == selfOffset) {
                // Gives the applet startup routine a reference to this applet.
                appletStartup.set$self(this);
            } else {
                appletStartup.applyDefaults$(varNum);
            }
        }
        appletStartup.complete$();
        // The AppletStartupRoutine is the Runnable the toolkit receives for startup.
        Runnable $startup = appletStartup;
        Toolkit toolkit = Toolkit.getToolkit();
        // If getToolkit returns null, the startup routine is never handed over.
        if (toolkit != null) {
            toolkit.startup($startup);
        }
        PerformanceTracker.logEvent("Applet.launchStage finished");
    }
    
    /**
     * Calls the JavaScript function fxAppletStarted on the page window, passing the
     * deployJavaAppletID parameter as its single argument. The id falls back to an empty string
     * when the parameter is absent, and the call is made only when Checks.isNull does not flag the
     * id. A JSException from getWindow or call is printed and not rethrown.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void hideOverlay() {
        String id = "";
        String appletId = getParameter("deployJavaAppletID");
        id = appletId != null ? appletId : "";
        if (!Checks.isNull(id)) {
            try {
                // Builds the argument list as a one-element sequence and then copies it into an
                // Object array for JSObject.call, so an id x becomes the call fxAppletStarted(x).
                SequenceVariable<Object> pargs = SequenceVariable.make(TypeInfo.getTypeInfo());
                JSObject window = null;
                window = JSObject.getWindow(this);
                pargs.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
                pargs.insert(id);
                if (window != null) {
                    Sequence<? extends Object> argSequence = pargs.getAsSequence();
                    int argCount = argSequence.size();
                    Object[] argArray = new Object[argCount];
                    // Copies argCount elements from sequence index 0 into argArray starting at 0.
                    argSequence.toArray(0, argCount, argArray, 0);
                    window.call("fxAppletStarted", argArray);
                }
            }
            catch (JSException e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Applet entry point. Publishes this as the current instance, installs the LiveConnect bridge
     * with the parameter named by STAGE_CLASS_PARAM, records the codebase and the applet flag as
     * FX properties, and makes get(String) the source of named arguments. launchStage is deferred
     * rather than called here. Focus listeners go on the enclosing window and on the applet
     * itself, and destroy removes both.
     */
    @Override
    @Public
    public void init() {
        Window window = null;
        // Set before anything else, so later deferred work can find the applet through
        // get$currentInstance.
        set$currentInstance(this);
        LiveConnectBridge.install(this, getParameter(get$STAGE_CLASS_PARAM()));
        URL codeBase = getCodeBase();
        // A null codebase is stored as a null property value.
        SystemProperties.setFXProperty("javafx.application.codebase", codeBase != null ? codeBase.toString() : null);
        SystemProperties.setFXProperty("javafx.runtime.isApplet", "true");
        // From here on, named-argument lookups go through get(String) on this applet.
        Entry.setNamedArgumentProvider(this);
        FX.deferAction(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                Applet.this.launchStage();
            }
        
            public Void invoke() {
                lambda();
                return null;
            }
        });
        // If the applet has no window ancestor at this point, no window focus listener is added.
        window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.addWindowFocusListener(this);
        }
        addFocusListener(this);
    }
    
    /**
     * Reports window focus to the stage listener only while embedded, meaning neither dragged out
     * nor in full screen. windowLostFocus applies the same test.
     */
    @Public
    public void windowGainedFocus(WindowEvent e) {
        if (get$com$sun$javafx$runtime$adapter$Applet$stageListener() != null
                && !get$com$sun$javafx$runtime$adapter$Applet$swizzled()
                && get$com$sun$javafx$runtime$adapter$Applet$fswin() == null) {
            get$com$sun$javafx$runtime$adapter$Applet$stageListener().changedContainsFocus(true);
        }
    }
    
    /**
     * Mirror of windowGainedFocus that reports false under the same three conditions.
     */
    @Public
    public void windowLostFocus(WindowEvent e) {
        if (get$com$sun$javafx$runtime$adapter$Applet$stageListener() != null
                && !get$com$sun$javafx$runtime$adapter$Applet$swizzled()
                && get$com$sun$javafx$runtime$adapter$Applet$fswin() == null) {
            get$com$sun$javafx$runtime$adapter$Applet$stageListener().changedContainsFocus(false);
        }
    }
    
    /**
     * Passes focus that reaches the applet on to the scene panel.
     */
    @Public
    public void focusGained(FocusEvent e) {
        requestFocusOnScene();
    }
    
    /**
     * Losing focus needs no action; only focus gain is forwarded.
     */
    @Public
    public void focusLost(FocusEvent e) {
    }
    
    /**
     * Does nothing unless the scene is a SwingScene, so a null scene is ignored.
     */
    @ScriptPrivate
    public void requestFocusOnScene() {
        if (get$com$sun$javafx$runtime$adapter$Applet$scene() instanceof SwingScene) {
            ((SwingScene) get$com$sun$javafx$runtime$adapter$Applet$scene()).requestFocus();
        }
    }
    
    /**
     * Shuts the FX runtime down on the event dispatch thread and waits for it. Then removes both
     * focus listeners and clears the current instance. Checked exceptions from invokeAndWait, and
     * any other Throwable, are rethrown unchanged through rethrow.
     */
    @Override
    @Public
    public void destroy() {
        try {
            Window window = null;
            // Runnable that calls FX.exit. FXExit and IllegalStateException from the exit are
            // swallowed, so destroy still reaches the listener cleanup.
            @Static
            @ScriptPrivate
            final class Runnable$anon2 extends FXBase implements FXObject, Runnable {
                public static int VCNT$ = -1;
            
                static {
                    Applet.MAP$Runnable$anon2 = FXBase.makeInitMap$(VCNT$(), new int[0]);
                }
            
                @Public
                public void run() {
                    try {
                        // FX.exit can end by throwing FXExit. Returning from either catch lets
                        // invokeAndWait complete normally.
                        FX.exit();
                        return;
                    }
                    catch (FXExit fxExit) {
                        return;
                    }
                    catch (IllegalStateException ise) {
                        return;
                    }
                }
            
                public static int VCNT$() {
                    if (VCNT$ == -1) {
                        VCNT$ = FXBase.VCNT$() + 0;
                    }
                    return VCNT$;
                }
            
                public int count$() {
                    return VCNT$();
                }
            
                public void initialize$() {
                    addTriggers$();
                    applyDefaults$();
                    complete$();
                }
            
                /**
                 * Creates a new instance of <code>Applet$Runnable$anon2</code>.
                 */
                public Runnable$anon2() {
                    this(false);
                    initialize$();
                }
            
                /**
                 * Creates a new instance of <code>Applet$Runnable$anon2</code> without
                 * running its initialization code.
                 */
                public Runnable$anon2(boolean dummy$) {
                    super(dummy$);
                }
            }
            Runnable$anon2 exitTask = new Runnable$anon2(true);
            exitTask.addTriggers$();
            exitTask.applyDefaults$();
            exitTask.complete$();
            // Blocks until exitTask has run on the event queue, so the cleanup below happens after
            // FX.exit.
            EventQueue.invokeAndWait(exitTask);
            // Looks the window up again rather than keeping the one seen in init.
            window = SwingUtilities.getWindowAncestor(this);
            if (window != null) {
                window.removeWindowFocusListener(this);
            }
            removeFocusListener(this);
            // Clearing this makes the retry listener and the close action do nothing afterwards.
            set$currentInstance(null);
        }
        catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    /**
     * Decides whether a mouse event begins dragging the applet out of the page. In full screen the
     * answer is always false, and when a desktop listener is set the listener decides.
     */
    @Public
    public boolean isAppletDragStart(MouseEvent e) {
        if (get$com$sun$javafx$runtime$adapter$Applet$stageFullScreen()) {
            return false;
        }
        // Outside full screen without a desktop listener, a left-button drag with Alt held starts a drag.
        if (get$com$sun$javafx$runtime$adapter$Applet$desktopListener() == null) {
            if (get$com$sun$javafx$runtime$adapter$Applet$adebug()) {
                Builtins.println("isAppletDragStart: default");
            }
            int mask = MouseEvent.BUTTON1_DOWN_MASK | MouseEvent.ALT_DOWN_MASK;
            // Both bits must be set, but other modifiers may be too. BUTTON1 with ALT and SHIFT
            // passes, BUTTON1 alone fails, and a MOUSE_PRESSED event fails whatever its modifiers.
            return e.getID() == MouseEvent.MOUSE_DRAGGED && (e.getModifiersEx() & mask) == mask;
        }
        return get$com$sun$javafx$runtime$adapter$Applet$desktopListener() != null
                ? get$com$sun$javafx$runtime$adapter$Applet$desktopListener().shouldDragStart(e) : false;
    }
    
    /**
     * Moves the stage out of the page. Builds a SwizzledStage from the enclosing window, the
     * current scene and the style, copies the stored stage state onto it, and then notifies the
     * desktop listener. The window ancestor is cast to JFrame, so the applet must be hosted in one
     * when this runs.
     */
    @Public
    public void appletDragStarted() {
        Window window = null;
        window = SwingUtilities.getWindowAncestor(this);
        // Once swizzle is set, swizzled reads true unless it was assigned, so from here the
        // setters forward to the new stage.
        set$com$sun$javafx$runtime$adapter$Applet$swizzle(new SwizzledStage((JFrame) window,
                get$com$sun$javafx$runtime$adapter$Applet$scene(), get$style()));
        // Runs after swizzle is stored, because initializeSwizzledStage reads it through the
        // getter.
        initializeSwizzledStage();
        if (get$com$sun$javafx$runtime$adapter$Applet$desktopListener() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$desktopListener().onDragStarted();
        }
    }
    
    /**
     * Only prints when adebug is on and forwards to the desktop listener; the stage stays dragged
     * out.
     */
    @Public
    public void appletDragFinished() {
        if (get$com$sun$javafx$runtime$adapter$Applet$adebug()) {
            Builtins.println("appletDragFinished");
        }
        if (get$com$sun$javafx$runtime$adapter$Applet$desktopListener() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$desktopListener().onDragFinished();
        }
    }
    
    /**
     * Returns the stage to the page. Disposes the dragged-out stage, repaints the applet, notifies
     * the desktop listener, drops the close listener and clears swizzle, which turns swizzled back
     * to false unless it was assigned. The return value is what the swizzle setter returns for
     * null, which is null when no swizzle location exists.
     */
    @Public
    public SwizzledStage appletRestored() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$swizzle().dispose();
        }
        repaint();
        if (get$com$sun$javafx$runtime$adapter$Applet$desktopListener() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$desktopListener().onAppletRestored();
        }
        // The close listener belongs to one drag-out and must be set again after the next one.
        set$com$sun$javafx$runtime$adapter$Applet$appletCloseListener(null);
        return set$com$sun$javafx$runtime$adapter$Applet$swizzle(null);
    }
    
    /**
     * Throws a RuntimeException while useDefaultClose is true, so setUseDefaultClose(false) must
     * come first. Otherwise stores l for close() and returns it.
     */
    @Public
    public ActionListener setAppletCloseListener(ActionListener l) {
        if (get$com$sun$javafx$runtime$adapter$Applet$useDefaultClose()) {
            throw new RuntimeException();
        }
        return set$com$sun$javafx$runtime$adapter$Applet$appletCloseListener(l);
    }
    
    /**
     * Controls whether setAppletCloseListener accepts a listener.
     */
    @Public
    public void setUseDefaultClose(boolean b) {
        set$com$sun$javafx$runtime$adapter$Applet$useDefaultClose(b);
    }
    
    /**
     * Stored only. isAppletDragStart, appletDragStarted, appletDragFinished and appletRestored
     * read it later.
     */
    @Public
    public void setTKDesktopStageListener(TKDesktopStageListener l) {
        set$com$sun$javafx$runtime$adapter$Applet$desktopListener(l);
    }
    
    /**
     * Called from appletDragStarted after swizzle is set. With a null swizzle every stage call is
     * skipped, and only the fill paint step can still run.
     */
    @ScriptPrivate
    public void initializeSwizzledStage() {
        // copy the stage state kept so far onto the dragged-out stage
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setIcons(get$com$sun$javafx$runtime$adapter$Applet$icons());
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setTitle(get$com$sun$javafx$runtime$adapter$Applet$title());
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setOpacity(get$com$sun$javafx$runtime$adapter$Applet$opacity());
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setResizable(get$com$sun$javafx$runtime$adapter$Applet$resizable());
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setTKStageListener(get$com$sun$javafx$runtime$adapter$Applet$stageListener());
        // Visibility is the last stage call, after the listener and the appearance values are set.
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setVisible(get$com$sun$javafx$runtime$adapter$Applet$stageVisible());
        // Reapplies the scene's fill paint after the stage state is copied. The cast requires a
        // SwingScene.
        if (get$com$sun$javafx$runtime$adapter$Applet$scene() != null) ((SwingScene) get$com$sun$javafx$runtime$adapter$Applet$scene()).reapplyFillPaint();
    }
    
    /**
     * Places the scene panel as the content pane of window and revalidates it. window must be a
     * RootPaneContainer, such as this applet. A null scene installs a fresh empty JPanel instead,
     * which is how setFullScreen empties the container the panel leaves.
     */
    @ScriptPrivate
    public void setScene(TKScene scene, Object window) {
        if (scene != null) {
            RootPaneContainer rootPaneContainer = null;
            rootPaneContainer = (RootPaneContainer) window;
            // scene must be a SwingScene here, and its scenePanel becomes the content pane.
            Container content = scene != null ? ((SwingScene) scene).scenePanel : null;
            if (rootPaneContainer != null) {
                rootPaneContainer.setContentPane(content);
            }
            SwingScene.SwingScenePanel scenePanel = scene != null ? ((SwingScene) scene).scenePanel : null;
            if (scenePanel != null) scenePanel.revalidate();
            // Focus follows the panel into its new container.
            requestFocusOnScene();
        }
        else {
            JPanel emptyPane = null;
            RootPaneContainer rootPaneContainer = null;
            rootPaneContainer = (RootPaneContainer) window;
            // A new panel is made on each call, so no empty pane is shared between containers.
            emptyPane = new JPanel();
            if (rootPaneContainer != null) {
                rootPaneContainer.setContentPane(emptyPane);
            }
            if (emptyPane != null) emptyPane.revalidate();
        }
    }
    
    /**
     * Stores the listener and hands it to the active alternate window, preferring the dragged-out
     * stage over the full-screen frame. While embedded, only the stored copy is used.
     */
    @Public
    public void setTKStageListener(TKStageListener l) {
        set$com$sun$javafx$runtime$adapter$Applet$stageListener(l);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$swizzle().setTKStageListener(l);
        }
        else if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$fswin().setTKStageListener(l);
        }
    }
    
    /**
     * Replaces the stage's scene and routes it to the dragged-out stage, the full-screen frame or
     * the applet, in that order of preference. Only in the embedded case does the applet repaint
     * afterwards.
     */
    @Public
    public void setScene(TKScene scene) {
        // While embedded, this applet is removed as a focus listener from the outgoing scene panel
        // before the panel is replaced.
        if (!get$com$sun$javafx$runtime$adapter$Applet$swizzled() && get$com$sun$javafx$runtime$adapter$Applet$fswin() == null) {
            if (get$com$sun$javafx$runtime$adapter$Applet$scene() != null) {
                final SwingScene oldScene = (SwingScene) get$com$sun$javafx$runtime$adapter$Applet$scene();
                final SwingScene.SwingScenePanel oldPanel = oldScene != null ? oldScene.scenePanel : null;
                if (oldPanel != null) oldPanel.removeFocusListener(this);
            }
        }
        // Stored before routing, so that initializeSwizzledStage and setFullScreen later pick up
        // the new scene.
        set$com$sun$javafx$runtime$adapter$Applet$scene(scene);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) {
            if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setScene(scene);
        }
        else {
            if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) {
                // In full screen the scene goes into the frame, and the applet's own content pane
                // is left as it is.
                setScene(scene, get$com$sun$javafx$runtime$adapter$Applet$fswin());
            }
            else {
                setScene(scene, this);
                repaint();
            }
        }
    }
    
    /**
     * When dragged out, the requested bounds go to the stage. Otherwise, if a listener is set, the
     * bounds reported to it come from the applet instead. With neither, the call does nothing.
     */
    @Public
    public void setSizeAndLocation(float x, float y, float width, float height) {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) {
            if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setSizeAndLocation(x, y, width, height);
        }
        else if (get$com$sun$javafx$runtime$adapter$Applet$stageListener() != null) {
            // an embedded applet keeps its own bounds and reports them back instead
            float currentX = getX();
            float currentY = getY();
            // Example: a request for 10, 10, 300 by 200 while the applet sits at 0, 0 with size
            // 400 by 300 reports location 0, 0 and size 400 by 300. The listener's view of the
            // bounds is thus set back to the page's.
            get$com$sun$javafx$runtime$adapter$Applet$stageListener().changedLocation(currentX, currentY);
            float currentWidth = getWidth();
            float currentHeight = getHeight();
            if (get$com$sun$javafx$runtime$adapter$Applet$stageListener() != null) get$com$sun$javafx$runtime$adapter$Applet$stageListener().changedSize(currentWidth, currentHeight);
        }
    }
    
    /**
     * Stored always and forwarded only while dragged out. Otherwise initializeSwizzledStage
     * applies the stored value at the next drag-out.
     */
    @Public
    public void setIcons(List icons) {
        set$com$sun$javafx$runtime$adapter$Applet$icons(icons);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled() && get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setIcons(icons);
    }
    
    /**
     * A null title is stored as an empty string, while the dragged-out stage receives the argument
     * as passed.
     */
    @Public
    public void setTitle(String title) {
        set$com$sun$javafx$runtime$adapter$Applet$title(title != null ? title : "");
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled() && get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setTitle(title);
    }
    
    /**
     * Records visibility and forwards it to the active alternate window. The applet component
     * itself is always updated last.
     */
    @Override
    @Public
    public void setVisible(boolean visible) {
        set$com$sun$javafx$runtime$adapter$Applet$stageVisible(visible);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) {
            if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setVisible(visible);
        }
        else {
            if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) {
                get$com$sun$javafx$runtime$adapter$Applet$fswin().setVisible(visible);
            }
            else {
                // Embedded case: if full screen was requested while hidden, setFullScreen did
                // nothing then. Becoming visible retries it now that stageVisible is true.
                if (visible && get$com$sun$javafx$runtime$adapter$Applet$stageFullScreen()) setFullScreen(true);
            }
        }
        super.setVisible(visible);
    }
    
    /**
     * Same store-then-forward pattern as setIcons. The stored value feeds initializeSwizzledStage.
     */
    @Public
    public void setOpacity(float opacity) {
        set$com$sun$javafx$runtime$adapter$Applet$opacity(opacity);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setOpacity(opacity);
    }
    
    /**
     * Not stored. It only affects a dragged-out stage and is ignored otherwise.
     */
    @Public
    public void setIconified(boolean iconified) {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setIconified(iconified);
    }
    
    /**
     * Stored for later drag-outs and forwarded only while dragged out.
     */
    @Public
    public void setResizable(boolean resizable) {
        set$com$sun$javafx$runtime$adapter$Applet$resizable(resizable);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) {
            if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().setResizable(resizable);
        }
    }
    
    /**
     * Initializes FullScreenManager, whose createFSFrame setFullScreen uses.
     */
    @Public
    public void initSecurityContext() {
        FullScreenManager.init();
    }
    
    /**
     * Records the requested state first, so a request made while hidden is remembered for
     * setVisible. A dragged-out stage handles full screen itself and the method returns. When
     * embedded, entering moves the scene into a new full-screen frame on the applet's screen and
     * leaving moves it back. Both paths end by telling the stage listener.
     */
    @Public
    public void setFullScreen(boolean newFullScreen) {
        set$com$sun$javafx$runtime$adapter$Applet$stageFullScreen(newFullScreen);
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) {
            get$com$sun$javafx$runtime$adapter$Applet$swizzle().setFullScreen(newFullScreen);
            return;
        }
        // only act when visible and not yet full screen, or when leaving an existing full-screen frame
        if (newFullScreen ? get$com$sun$javafx$runtime$adapter$Applet$stageVisible() ? get$com$sun$javafx$runtime$adapter$Applet$fswin() == null : false : get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) {
            // Trace: visible, with fswin null and true requested, enters. Hidden with true
            // requested does nothing. False requested with a frame present leaves. False with no
            // frame does nothing and sends no changedFullscreen.
            if (newFullScreen) {
                GraphicsDevice graphicsDevice = null;
                // Uses the screen of the window that holds the applet. If no device is found, the
                // frame is created with a null configuration.
                graphicsDevice = WindowImpl.getGraphicsDevice(SwingUtilities.getWindowAncestor(this));
                set$com$sun$javafx$runtime$adapter$Applet$fswin(FullScreenManager.createFSFrame(graphicsDevice != null ? graphicsDevice.getDefaultConfiguration() : null));
                // The frame takes over the listener and title before the scene moves into it.
                if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) get$com$sun$javafx$runtime$adapter$Applet$fswin().setTKStageListener(get$com$sun$javafx$runtime$adapter$Applet$stageListener());
                if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) get$com$sun$javafx$runtime$adapter$Applet$fswin().setTitle(get$com$sun$javafx$runtime$adapter$Applet$title());
                // The applet gets an empty content pane before the scene panel is placed in the
                // frame.
                setScene(null, this);
                setScene(get$com$sun$javafx$runtime$adapter$Applet$scene(), get$com$sun$javafx$runtime$adapter$Applet$fswin());
                // Full screen is entered only after the scene is already in the frame.
                if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) get$com$sun$javafx$runtime$adapter$Applet$fswin().enterFS();
            }
            else {
                // Leaving reverses the order: exit full screen, empty the frame, then put the
                // scene back into the applet.
                if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) get$com$sun$javafx$runtime$adapter$Applet$fswin().exitFS();
                setScene(null, get$com$sun$javafx$runtime$adapter$Applet$fswin());
                setScene(get$com$sun$javafx$runtime$adapter$Applet$scene(), this);
                if (get$com$sun$javafx$runtime$adapter$Applet$stageListener() != null) {
                    final float currentWidth = getWidth();
                    final float currentHeight = getHeight();
                    // Reports the applet's own size, since the stage is back at its embedded
                    // bounds.
                    get$com$sun$javafx$runtime$adapter$Applet$stageListener().changedSize(currentWidth, currentHeight);
                }
                // Cleared last so the calls above still reach the frame. From here, focus reports
                // and setScene target the applet again.
                set$com$sun$javafx$runtime$adapter$Applet$fswin(null);
            }
            if (get$com$sun$javafx$runtime$adapter$Applet$stageListener() != null) {
                get$com$sun$javafx$runtime$adapter$Applet$stageListener().changedFullscreen(newFullScreen);
            }
        }
    }
    
    /**
     * Only meaningful when dragged out; a no-op while embedded or in full screen. centerOnScreen,
     * toBack and toFront follow the same rule.
     */
    @Public
    public void sizeToScene() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().sizeToScene();
    }
    
    @Public
    public void centerOnScreen() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().centerOnScreen();
    }
    
    /**
     * Sends focus to the dragged-out stage, else to the full-screen frame, else to the applet
     * component.
     */
    @Override
    @Public
    public void requestFocus() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) {
            if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().requestFocus();
        }
        else {
            if (get$com$sun$javafx$runtime$adapter$Applet$fswin() != null) {
                get$com$sun$javafx$runtime$adapter$Applet$fswin().requestFocus();
            }
            else {
                super.requestFocus();
            }
        }
    }
    
    @Public
    public void toBack() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().toBack();
    }
    
    @Public
    public void toFront() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) if (get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null) get$com$sun$javafx$runtime$adapter$Applet$swizzle().toFront();
    }
    
    /**
     * Acts only while dragged out. For the TRANSPARENT style it first turns window transparency
     * off on the window holding the applet. It then runs the close listener, if one is set, inside
     * AccessController.doPrivileged.
     */
    @Public
    public void close() {
        if (get$com$sun$javafx$runtime$adapter$Applet$swizzled()) {
            if (Checks.equals(get$style(), StageStyle.TRANSPARENT)) {
                Window window = null;
                window = SwingUtilities.getWindowAncestor(this);
                if (window != null) WindowImpl.setWindowTransparency(window, false);
            }
            if (get$com$sun$javafx$runtime$adapter$Applet$appletCloseListener() != null) {
                // PrivilegedAction that looks the listener up again through currentInstance and
                // calls it with a null event, so a listener cannot rely on the event argument.
                @Static
                @ScriptPrivate
                final class PrivilegedAction$anon3 extends FXBase implements FXObject, PrivilegedAction {
                    public static int VCNT$ = -1;
                
                    static {
                        Applet.MAP$PrivilegedAction$anon3 = FXBase.makeInitMap$(VCNT$(), new int[0]);
                    }
                
                    @Public
                    public Object run() {
                        ActionListener closeListener = Applet.get$currentInstance() != null ? Applet.get$currentInstance().get$com$sun$javafx$runtime$adapter$Applet$appletCloseListener() : null;
                        if (closeListener != null) closeListener.actionPerformed(null);
                        return null;
                    }
                
                    public static int VCNT$() {
                        if (VCNT$ == -1) {
                            VCNT$ = FXBase.VCNT$() + 0;
                        }
                        return VCNT$;
                    }
                
                    public int count$() {
                        return VCNT$();
                    }
                
                    public void initialize$() {
                        addTriggers$();
                        applyDefaults$();
                        complete$();
                    }
                
                    /**
                     * Creates a new instance of <code>Applet$PrivilegedAction$anon3</code>.
                     */
                    public PrivilegedAction$anon3() {
                        this(false);
                        initialize$();
                    }
                
                    /**
                     * Creates a new instance of <code>Applet$PrivilegedAction$anon3</code> without
                     * running its initialization code.
                     */
                    public PrivilegedAction$anon3(boolean dummy$) {
                        super(dummy$);
                    }
                }
                PrivilegedAction$anon3 closeAction = new PrivilegedAction$anon3(true);
                closeAction.addTriggers$();
                closeAction.applyDefaults$();
                closeAction.complete$();
                // Runs closeAction with this code's own permissions rather than those of the
                // callers on the stack.
                AccessController.doPrivileged(closeAction);
            }
        }
    }
    
    /**
     * Named-argument lookup registered in init. The key javafx.applet returns this applet. Any
     * other name returns the applet parameter of that name, or null when the page does not supply
     * it.
     */
    @Public
    public Object get(String name) {
        if (Checks.equals(name, "javafx.applet")) return this;
        return getParameter(name);
    }
    
    /**
     * Computes the slot count once as 16, counting no inherited script variables, and reassigns
     * each offset from it. Later calls return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 16;
            VOFF$com$sun$javafx$runtime$adapter$Applet$adebug = VCNT$ - 16;
            VOFF$com$sun$javafx$runtime$adapter$Applet$appletCloseListener = VCNT$ - 15;
            VOFF$com$sun$javafx$runtime$adapter$Applet$useDefaultClose = VCNT$ - 14;
            VOFF$com$sun$javafx$runtime$adapter$Applet$desktopListener = VCNT$ - 13;
            VOFF$style = VCNT$ - 12;
            VOFF$com$sun$javafx$runtime$adapter$Applet$scene = VCNT$ - 11;
            VOFF$com$sun$javafx$runtime$adapter$Applet$stageListener = VCNT$ - 10;
            VOFF$com$sun$javafx$runtime$adapter$Applet$icons = VCNT$ - 9;
            VOFF$com$sun$javafx$runtime$adapter$Applet$title = VCNT$ - 8;
            VOFF$com$sun$javafx$runtime$adapter$Applet$opacity = VCNT$ - 7;
            VOFF$com$sun$javafx$runtime$adapter$Applet$resizable = VCNT$ - 6;
            VOFF$com$sun$javafx$runtime$adapter$Applet$swizzle = VCNT$ - 5;
            VOFF$com$sun$javafx$runtime$adapter$Applet$swizzled = VCNT$ - 4;
            VOFF$com$sun$javafx$runtime$adapter$Applet$fswin = VCNT$ - 3;
            VOFF$com$sun$javafx$runtime$adapter$Applet$stageFullScreen = VCNT$ - 2;
            VOFF$com$sun$javafx$runtime$adapter$Applet$stageVisible = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    @ScriptPrivate
    public boolean get$com$sun$javafx$runtime$adapter$Applet$adebug() {
        return $com$sun$javafx$runtime$adapter$Applet$adebug;
    }
    
    /**
     * Each plain setter writes the field, sets that variable's bit in VFLGS$0 and returns the
     * stored value. adebug uses bit 0x1, appletCloseListener 0x2, and so on up to stageVisible at
     * 0x8000.
     */
    @ScriptPrivate
    public boolean set$com$sun$javafx$runtime$adapter$Applet$adebug(boolean value) {
        this.$com$sun$javafx$runtime$adapter$Applet$adebug = value;
        VFLGS$0 |= 0x00000001;
        return $com$sun$javafx$runtime$adapter$Applet$adebug;
    }
    
    /**
     * Wraps a snapshot of the current value in a new variable that is not kept. Later writes to
     * the field do not reach it, unlike the stored locations of style and swizzle.
     */
    @ScriptPrivate
    public BooleanVariable loc$com$sun$javafx$runtime$adapter$Applet$adebug() {
        return BooleanVariable.make($com$sun$javafx$runtime$adapter$Applet$adebug);
    }
    
    @ScriptPrivate
    public ActionListener get$com$sun$javafx$runtime$adapter$Applet$appletCloseListener() {
        return $com$sun$javafx$runtime$adapter$Applet$appletCloseListener;
    }
    
    @ScriptPrivate
    public ActionListener set$com$sun$javafx$runtime$adapter$Applet$appletCloseListener(ActionListener value) {
        this.$com$sun$javafx$runtime$adapter$Applet$appletCloseListener = value;
        VFLGS$0 |= 0x00000002;
        return $com$sun$javafx$runtime$adapter$Applet$appletCloseListener;
    }
    
    @ScriptPrivate
    public ObjectVariable<ActionListener> loc$com$sun$javafx$runtime$adapter$Applet$appletCloseListener() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$appletCloseListener);
    }
    
    @ScriptPrivate
    public boolean get$com$sun$javafx$runtime$adapter$Applet$useDefaultClose() {
        return $com$sun$javafx$runtime$adapter$Applet$useDefaultClose;
    }
    
    @ScriptPrivate
    public boolean set$com$sun$javafx$runtime$adapter$Applet$useDefaultClose(boolean value) {
        this.$com$sun$javafx$runtime$adapter$Applet$useDefaultClose = value;
        VFLGS$0 |= 0x00000004;
        return $com$sun$javafx$runtime$adapter$Applet$useDefaultClose;
    }
    
    @ScriptPrivate
    public BooleanVariable loc$com$sun$javafx$runtime$adapter$Applet$useDefaultClose() {
        return BooleanVariable.make($com$sun$javafx$runtime$adapter$Applet$useDefaultClose);
    }
    
    @ScriptPrivate
    public TKDesktopStageListener get$com$sun$javafx$runtime$adapter$Applet$desktopListener() {
        return $com$sun$javafx$runtime$adapter$Applet$desktopListener;
    }
    
    @ScriptPrivate
    public TKDesktopStageListener set$com$sun$javafx$runtime$adapter$Applet$desktopListener(TKDesktopStageListener value) {
        this.$com$sun$javafx$runtime$adapter$Applet$desktopListener = value;
        VFLGS$0 |= 0x00000008;
        return $com$sun$javafx$runtime$adapter$Applet$desktopListener;
    }
    
    @ScriptPrivate
    public ObjectVariable<TKDesktopStageListener> loc$com$sun$javafx$runtime$adapter$Applet$desktopListener() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$desktopListener);
    }
    
    /**
     * Reads through the location once one exists, because loc$style() nulls the plain field when
     * it creates the location.
     */
    @Public
    public StageStyle get$style() {
        if (loc$style != null) return loc$style.get();
        return $style;
    }
    
    /**
     * Marks bit 0x10 on both paths. When a location exists, the location's set decides the
     * returned value.
     */
    @Public
    public StageStyle set$style(StageStyle value) {
        if (loc$style != null) {
            value = loc$style.set(value);
            VFLGS$0 |= 0x00000010;
            return value;
        }
        $style = value;
        VFLGS$0 |= 0x00000010;
        return $style;
    }
    
    /**
     * Creates the location once. If style was already assigned (bit 0x10), the location starts
     * with that value; otherwise it starts unset. The plain field is then nulled, so the location
     * holds the only copy.
     */
    @Public
    public ObjectVariable<StageStyle> loc$style() {
        if (loc$style != null) return loc$style;
        loc$style = ((VFLGS$0 & 0x00000010) != 0 ? ObjectVariable.make($style) : ObjectVariable.make());
        $style = null;
        return loc$style;
    }
    
    @ScriptPrivate
    public TKScene get$com$sun$javafx$runtime$adapter$Applet$scene() {
        return $com$sun$javafx$runtime$adapter$Applet$scene;
    }
    
    @ScriptPrivate
    public TKScene set$com$sun$javafx$runtime$adapter$Applet$scene(TKScene value) {
        this.$com$sun$javafx$runtime$adapter$Applet$scene = value;
        VFLGS$0 |= 0x00000020;
        return $com$sun$javafx$runtime$adapter$Applet$scene;
    }
    
    @ScriptPrivate
    public ObjectVariable<TKScene> loc$com$sun$javafx$runtime$adapter$Applet$scene() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$scene);
    }
    
    @ScriptPrivate
    public TKStageListener get$com$sun$javafx$runtime$adapter$Applet$stageListener() {
        return $com$sun$javafx$runtime$adapter$Applet$stageListener;
    }
    
    @ScriptPrivate
    public TKStageListener set$com$sun$javafx$runtime$adapter$Applet$stageListener(TKStageListener value) {
        this.$com$sun$javafx$runtime$adapter$Applet$stageListener = value;
        VFLGS$0 |= 0x00000040;
        return $com$sun$javafx$runtime$adapter$Applet$stageListener;
    }
    
    @ScriptPrivate
    public ObjectVariable<TKStageListener> loc$com$sun$javafx$runtime$adapter$Applet$stageListener() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$stageListener);
    }
    
    @ScriptPrivate
    public List get$com$sun$javafx$runtime$adapter$Applet$icons() {
        return $com$sun$javafx$runtime$adapter$Applet$icons;
    }
    
    @ScriptPrivate
    public List set$com$sun$javafx$runtime$adapter$Applet$icons(List value) {
        this.$com$sun$javafx$runtime$adapter$Applet$icons = value;
        VFLGS$0 |= 0x00000080;
        return $com$sun$javafx$runtime$adapter$Applet$icons;
    }
    
    @ScriptPrivate
    public ObjectVariable<List> loc$com$sun$javafx$runtime$adapter$Applet$icons() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$icons);
    }
    
    @ScriptPrivate
    public String get$com$sun$javafx$runtime$adapter$Applet$title() {
        return $com$sun$javafx$runtime$adapter$Applet$title;
    }
    
    @ScriptPrivate
    public String set$com$sun$javafx$runtime$adapter$Applet$title(String value) {
        this.$com$sun$javafx$runtime$adapter$Applet$title = value;
        VFLGS$0 |= 0x00000100;
        return $com$sun$javafx$runtime$adapter$Applet$title;
    }
    
    @ScriptPrivate
    public ObjectVariable<String> loc$com$sun$javafx$runtime$adapter$Applet$title() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$title);
    }
    
    @ScriptPrivate
    public float get$com$sun$javafx$runtime$adapter$Applet$opacity() {
        return $com$sun$javafx$runtime$adapter$Applet$opacity;
    }
    
    @ScriptPrivate
    public float set$com$sun$javafx$runtime$adapter$Applet$opacity(float value) {
        this.$com$sun$javafx$runtime$adapter$Applet$opacity = value;
        VFLGS$0 |= 0x00000200;
        return $com$sun$javafx$runtime$adapter$Applet$opacity;
    }
    
    @ScriptPrivate
    public FloatVariable loc$com$sun$javafx$runtime$adapter$Applet$opacity() {
        return FloatVariable.make($com$sun$javafx$runtime$adapter$Applet$opacity);
    }
    
    @ScriptPrivate
    public boolean get$com$sun$javafx$runtime$adapter$Applet$resizable() {
        return $com$sun$javafx$runtime$adapter$Applet$resizable;
    }
    
    @ScriptPrivate
    public boolean set$com$sun$javafx$runtime$adapter$Applet$resizable(boolean value) {
        this.$com$sun$javafx$runtime$adapter$Applet$resizable = value;
        VFLGS$0 |= 0x00000400;
        return $com$sun$javafx$runtime$adapter$Applet$resizable;
    }
    
    @ScriptPrivate
    public BooleanVariable loc$com$sun$javafx$runtime$adapter$Applet$resizable() {
        return BooleanVariable.make($com$sun$javafx$runtime$adapter$Applet$resizable);
    }
    
    /**
     * Same location-first rule as get$style.
     */
    @ScriptPrivate
    public SwizzledStage get$com$sun$javafx$runtime$adapter$Applet$swizzle() {
        if (loc$com$sun$javafx$runtime$adapter$Applet$swizzle != null) return loc$com$sun$javafx$runtime$adapter$Applet$swizzle.get();
        return $com$sun$javafx$runtime$adapter$Applet$swizzle;
    }
    
    /**
     * Same two-path write as set$style, using bit 0x800.
     */
    @ScriptPrivate
    public SwizzledStage set$com$sun$javafx$runtime$adapter$Applet$swizzle(SwizzledStage value) {
        if (loc$com$sun$javafx$runtime$adapter$Applet$swizzle != null) {
            value = loc$com$sun$javafx$runtime$adapter$Applet$swizzle.set(value);
            VFLGS$0 |= 0x00000800;
            return value;
        }
        $com$sun$javafx$runtime$adapter$Applet$swizzle = value;
        VFLGS$0 |= 0x00000800;
        return $com$sun$javafx$runtime$adapter$Applet$swizzle;
    }
    
    /**
     * Same lazy creation as loc$style. Once created, appletDragStarted and appletRestored write
     * through this location.
     */
    @ScriptPrivate
    public ObjectVariable<SwizzledStage> loc$com$sun$javafx$runtime$adapter$Applet$swizzle() {
        if (loc$com$sun$javafx$runtime$adapter$Applet$swizzle != null) return loc$com$sun$javafx$runtime$adapter$Applet$swizzle;
        loc$com$sun$javafx$runtime$adapter$Applet$swizzle = ((VFLGS$0 & 0x00000800) != 0 ? ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$swizzle) : ObjectVariable.make());
        $com$sun$javafx$runtime$adapter$Applet$swizzle = null;
        return loc$com$sun$javafx$runtime$adapter$Applet$swizzle;
    }
    
    /**
     * While bit 0x1000 is clear, the result follows swizzle: true once appletDragStarted sets it
     * and false after appletRestored clears it. After set$...swizzled, the stored field wins and
     * the link is gone for good, because nothing here clears the bit.
     */
    @Def
    @ScriptPrivate
    public boolean get$com$sun$javafx$runtime$adapter$Applet$swizzled() {
        // derived from swizzle unless explicitly assigned
        return (VFLGS$0 & 0x00001000) == 0 ? get$com$sun$javafx$runtime$adapter$Applet$swizzle() != null : $com$sun$javafx$runtime$adapter$Applet$swizzled;
    }
    
    @Def
    @ScriptPrivate
    public boolean set$com$sun$javafx$runtime$adapter$Applet$swizzled(boolean value) {
        this.$com$sun$javafx$runtime$adapter$Applet$swizzled = value;
        VFLGS$0 |= 0x00001000;
        return $com$sun$javafx$runtime$adapter$Applet$swizzled;
    }
    
    /**
     * Wraps the stored field, which stays false unless assigned, and not the derived value the
     * getter returns.
     */
    @Def
    @ScriptPrivate
    public BooleanVariable loc$com$sun$javafx$runtime$adapter$Applet$swizzled() {
        return BooleanVariable.make($com$sun$javafx$runtime$adapter$Applet$swizzled);
    }
    
    @ScriptPrivate
    public FullScreenFrame get$com$sun$javafx$runtime$adapter$Applet$fswin() {
        return $com$sun$javafx$runtime$adapter$Applet$fswin;
    }
    
    @ScriptPrivate
    public FullScreenFrame set$com$sun$javafx$runtime$adapter$Applet$fswin(FullScreenFrame value) {
        this.$com$sun$javafx$runtime$adapter$Applet$fswin = value;
        VFLGS$0 |= 0x00002000;
        return $com$sun$javafx$runtime$adapter$Applet$fswin;
    }
    
    @ScriptPrivate
    public ObjectVariable<FullScreenFrame> loc$com$sun$javafx$runtime$adapter$Applet$fswin() {
        return ObjectVariable.make($com$sun$javafx$runtime$adapter$Applet$fswin);
    }
    
    @ScriptPrivate
    public boolean get$com$sun$javafx$runtime$adapter$Applet$stageFullScreen() {
        return $com$sun$javafx$runtime$adapter$Applet$stageFullScreen;
    }
    
    @ScriptPrivate
    public boolean set$com$sun$javafx$runtime$adapter$Applet$stageFullScreen(boolean value) {
        this.$com$sun$javafx$runtime$adapter$Applet$stageFullScreen = value;
        VFLGS$0 |= 0x00004000;
        return $com$sun$javafx$runtime$adapter$Applet$stageFullScreen;
    }
    
    @ScriptPrivate
    public BooleanVariable loc$com$sun$javafx$runtime$adapter$Applet$stageFullScreen() {
        return BooleanVariable.make($com$sun$javafx$runtime$adapter$Applet$stageFullScreen);
    }
    
    @ScriptPrivate
    public boolean get$com$sun$javafx$runtime$adapter$Applet$stageVisible() {
        return $com$sun$javafx$runtime$adapter$Applet$stageVisible;
    }
    
    @ScriptPrivate
    public boolean set$com$sun$javafx$runtime$adapter$Applet$stageVisible(boolean value) {
        this.$com$sun$javafx$runtime$adapter$Applet$stageVisible = value;
        VFLGS$0 |= 0x00008000;
        return $com$sun$javafx$runtime$adapter$Applet$stageVisible;
    }
    
    @ScriptPrivate
    public BooleanVariable loc$com$sun$javafx$runtime$adapter$Applet$stageVisible() {
        return BooleanVariable.make($com$sun$javafx$runtime$adapter$Applet$stageVisible);
    }
    
    /**
     * Static accessors for STAGE_CLASS_PARAM and currentInstance set no flag bits.
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    public static String get$STAGE_CLASS_PARAM() {
        return $STAGE_CLASS_PARAM;
    }
    
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    public static String set$STAGE_CLASS_PARAM(String value) {
        $STAGE_CLASS_PARAM = value;
        return value;
    }
    
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    public static ObjectVariable<String> loc$STAGE_CLASS_PARAM() {
        return ObjectVariable.make($STAGE_CLASS_PARAM);
    }
    
    @Static
    @ScriptPrivate
    public static Applet get$currentInstance() {
        return $currentInstance;
    }
    
    @Static
    @ScriptPrivate
    public static Applet set$currentInstance(Applet value) {
        $currentInstance = value;
        return value;
    }
    
    @Static
    @ScriptPrivate
    public static ObjectVariable<Applet> loc$currentInstance() {
        return ObjectVariable.make($currentInstance);
    }
    
    /**
     * Maps a slot number to its bit in VFLGS$0. With VCNT$ at 16, slot 4 (style) gives localNum 4
     * and tests 0x10, the bit set$style sets. The & 0x1f keeps the shift within 0 to 31, the bits
     * of one int.
     */
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 16);
        int bit = localNum & 0x1f;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }
    
    /**
     * Assigns a slot's default only if the slot is still unassigned. The key is varNum - VCNT$:
     * with VCNT$ at 16, slot 2 gives -14 and sets useDefaultClose to true. Most other slots
     * re-assign their current field value just to mark the bit. Slot 12 (swizzled, key -4) is
     * skipped, so its bit stays clear and it keeps deriving from swizzle.
     */
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -16:
                if ((VFLGS$0 & 0x00000001) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$adebug(false);
                }
                return;
            case -15:
                if ((VFLGS$0 & 0x00000002) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$appletCloseListener($com$sun$javafx$runtime$adapter$Applet$appletCloseListener);
                }
                return;
            case -14:
                if ((VFLGS$0 & 0x00000004) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$useDefaultClose(true);
                }
                return;
            case -13:
                if ((VFLGS$0 & 0x00000008) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$desktopListener(null);
                }
                return;
            case -12:
                if ((VFLGS$0 & 0x00000010) == 0) {
                    // When a location exists, the location applies its own default; the plain
                    // field is null by then.
                    if (loc$style != null) {
                        loc$style.setDefault();
                    } else {
                        set$style($style);
                    }
                }
                return;
            case -11:
                if ((VFLGS$0 & 0x00000020) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$scene($com$sun$javafx$runtime$adapter$Applet$scene);
                }
                return;
            case -10:
                if ((VFLGS$0 & 0x00000040) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$stageListener($com$sun$javafx$runtime$adapter$Applet$stageListener);
                }
                return;
            case -9:
                if ((VFLGS$0 & 0x00000080) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$icons($com$sun$javafx$runtime$adapter$Applet$icons);
                }
                return;
            case -8:
                if ((VFLGS$0 & 0x00000100) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$title($com$sun$javafx$runtime$adapter$Applet$title);
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x00000200) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$opacity($com$sun$javafx$runtime$adapter$Applet$opacity);
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x00000400) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$resizable($com$sun$javafx$runtime$adapter$Applet$resizable);
                }
                return;
            case -5:
                if ((VFLGS$0 & 0x00000800) == 0) {
                    if (loc$com$sun$javafx$runtime$adapter$Applet$swizzle != null) {
                        loc$com$sun$javafx$runtime$adapter$Applet$swizzle.setDefault();
                    } else {
                        set$com$sun$javafx$runtime$adapter$Applet$swizzle($com$sun$javafx$runtime$adapter$Applet$swizzle);
                    }
                }
                return;
            case -4:
                return;
            case -3:
                if ((VFLGS$0 & 0x00002000) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$fswin($com$sun$javafx$runtime$adapter$Applet$fswin);
                }
                return;
            case -2:
                if ((VFLGS$0 & 0x00004000) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$stageFullScreen(false);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x00008000) == 0) {
                    set$com$sun$javafx$runtime$adapter$Applet$stageVisible(false);
                }
                return;
            default:
                return;
        }
    }
    
    /**
     * Delegates the whole-object defaults to FXBase.applyDefaults$.
     */
    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }
    
    /**
     * Returns the location for a slot, using the same varNum - VCNT$ key as applyDefaults$(int);
     * an unknown slot gives null. For style and swizzle, this creates their persistent location as
     * a side effect.
     */
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -16: return loc$com$sun$javafx$runtime$adapter$Applet$adebug();
            case -15: return loc$com$sun$javafx$runtime$adapter$Applet$appletCloseListener();
            case -14: return loc$com$sun$javafx$runtime$adapter$Applet$useDefaultClose();
            case -13: return loc$com$sun$javafx$runtime$adapter$Applet$desktopListener();
            case -12: return loc$style();
            case -11: return loc$com$sun$javafx$runtime$adapter$Applet$scene();
            case -10: return loc$com$sun$javafx$runtime$adapter$Applet$stageListener();
            case -9: return loc$com$sun$javafx$runtime$adapter$Applet$icons();
            case -8: return loc$com$sun$javafx$runtime$adapter$Applet$title();
            case -7: return loc$com$sun$javafx$runtime$adapter$Applet$opacity();
            case -6: return loc$com$sun$javafx$runtime$adapter$Applet$resizable();
            case -5: return loc$com$sun$javafx$runtime$adapter$Applet$swizzle();
            case -4: return loc$com$sun$javafx$runtime$adapter$Applet$swizzled();
            case -3: return loc$com$sun$javafx$runtime$adapter$Applet$fswin();
            case -2: return loc$com$sun$javafx$runtime$adapter$Applet$stageFullScreen();
            case -1: return loc$com$sun$javafx$runtime$adapter$Applet$stageVisible();
            default: return null;
        }
    }
    
    /**
     * Return the maps filled by the local classes' static blocks, or null if a class has not been
     * initialized.
     */
    public static short[] GETMAP$Runnable$anon2() {
        return MAP$Runnable$anon2;
    }
    
    public static short[] GETMAP$PrivilegedAction$anon3() {
        return MAP$PrivilegedAction$anon3;
    }
    
    public static short[] GETMAP$ActionListener$anon1() {
        return MAP$ActionListener$anon1;
    }
    
    /**
     * Order matters: triggers first, then defaults, then complete$, which runs userInit$ and then
     * postInit$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    
    public void complete$() {
        userInit$();
        postInit$();
    }
    
    /**
     * Creates a new instance of <code>Applet</code>.
     */
    public Applet() {
        // Builds without initialization and then runs initialize$, the same sequence launchStage
        // performs by hand for the startup routines.
        this(false);
        initialize$();
    }
    
    public void addTriggers$() {
    }
    
    /**
     * Skips all script initialization, so a caller using it must run initialize$ or its three
     * steps.
     */
    public Applet(boolean dummy$) {
    }
    
    /**
     * User init block for the current class.
     */
    public void userInit$() {
    }
    
    /**
     * Runs after all objects and triggers have been initialized.
     */
    public void postInit$() {
    }
    
    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
        // declared RuntimeException is never returned; it lets callers write throw rethrow(e) so
        // the statement ends the path.
        throw (T) thrown;
    }
    
    /**
     * For id 0, compute pushes whether the location in arg$0 holds a non-null value, the same test
     * the swizzled getter applies to swizzle while unassigned. Other ids push nothing.
     */
    private static class _SBECL<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(((ObjectLocation) arg$0).get() != null);
                    break;
                default:
                    break;
            }
        }
    
        /**
         * Passes the id, the two arguments, the extra arguments and the dependent count to SBECL
         * unchanged.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
