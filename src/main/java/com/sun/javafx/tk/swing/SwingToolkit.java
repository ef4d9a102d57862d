/*
 * Implements the desktop toolkit on Swing and AWT. It creates stages, scenes, scene-graph peers,
 * paints, cursors, and image and font loaders, converts AWT events, shapes and input-method text
 * to and from the scene types, and bridges to the hosting applet, the browser page and the system
 * clipboard. Startup goes through the nested StartupRoutine: startup() builds it once, stores it
 * in a static variable and queues it on the AWT event thread, where it sets the look and feel,
 * shows the EULA and then runs the caller's runnable. The applet, whether it already serves as a
 * stage, and whether an applet is loading are static state shared by all instances, and a change
 * listener keeps WindowImpl.isApplet in step with the applet. Instance variables use numbered
 * slots: VCNT$() gives each class's own variables the last slots after its superclass's, a flag
 * word records which were set, and applyDefaults$ and loc$ dispatch on the slot.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.animation.transition.AWTAnimationPathHelper;
import com.sun.javafx.animation.transition.AnimationPathHelper;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.adapter.Applet;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.IntConstant;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKStage;
import com.sun.javafx.tk.desktop.AWTFontLoader;
import com.sun.javafx.tk.desktop.AWTImageLoader;
import com.sun.javafx.tk.desktop.DesktopToolkit;
import com.sun.scenario.scenegraph.PGComponent;
import com.sun.scenario.scenegraph.PGComponentPicker;
import com.sun.scenario.scenegraph.ProportionalPaint;
import com.sun.scenario.scenegraph.SGArc;
import com.sun.scenario.scenegraph.SGCircle;
import com.sun.scenario.scenegraph.SGComponent;
import com.sun.scenario.scenegraph.SGCubicCurve;
import com.sun.scenario.scenegraph.SGDelegateShape;
import com.sun.scenario.scenegraph.SGEllipse;
import com.sun.scenario.scenegraph.SGGroup;
import com.sun.scenario.scenegraph.SGImage;
import com.sun.scenario.scenegraph.SGLine;
import com.sun.scenario.scenegraph.SGMediaView;
import com.sun.scenario.scenegraph.SGPath;
import com.sun.scenario.scenegraph.SGPolygon;
import com.sun.scenario.scenegraph.SGPolyline;
import com.sun.scenario.scenegraph.SGQuadCurve;
import com.sun.scenario.scenegraph.SGRectangle;
import com.sun.scenario.scenegraph.SGSVGPath;
import com.sun.scenario.scenegraph.SGShapeIntersect;
import com.sun.scenario.scenegraph.SGShapeSubtract;
import com.sun.scenario.scenegraph.SGText;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.awt.im.InputMethodHighlight;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javafx.ext.swing.SwingComponent;
import javafx.scene.Scene;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.CubicCurveTo;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.QuadCurveTo;

import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * Toolkit whose stages are the applet, JFrames or JWindows and whose scene-graph peers are the SG
 * node classes. The no-arg constructor runs initialize$, so both script variables,
 * METAL_LAF_CLASSNAME and CURSOR_NONE, receive their defaults before the toolkit is used.
 */
@Public
public class SwingToolkit extends DesktopToolkit implements FXObject {

    /**
     * Runnable that startup() queues on the AWT event thread. It holds the caller's runnable and
     * the action taken when the EULA is not accepted, which defaults to exiting the runtime.
     */
    @Static
    @Public
    public static class StartupRoutine
            extends FXBase
	    implements FXObject, java.lang.Runnable {

        
        /**
         * Total number of variable slots of this class, FXBase's included; -1 until VCNT$()
         * computes it on first use.
         */
        public static int VCNT$ = -1;
        /**
         * Slot numbers of the two local variables; the initial 0 and 1 are replaced by VCNT$()
         * with the last two slots of the class.
         */
        public static int VOFF$runnable = 0;
        public static int VOFF$onEulaRejected = 1;
        
        /**
         * Set-flags for the local variables: bit 0x1 marks runnable as assigned and bit 0x2
         * onEulaRejected. isInitialized$ reports from them, and applyDefaults$ skips any variable
         * whose bit is already set.
         */
        int VFLGS$0 = 0x0;
        
        /**
         * Plain storage for runnable, used until loc$runnable() creates a location; at that point
         * this field is cleared to null and every read and write goes through the location.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("runnable")
        public java.lang.Runnable $runnable = null;
        
        /**
         * Lazily created location for runnable; once non-null it is the only holder of the value
         * for get$runnable and set$runnable.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("runnable")
        public ObjectVariable<java.lang.Runnable> loc$runnable;
        
        /**
         * Action invoked when the EULA is not accepted; applyDefaults$ installs one that calls
         * FX.exit() unless a value was assigned first.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("onEulaRejected")
        public com.sun.javafx.functions.Function0<java.lang.Void> $onEulaRejected = null;
        
        /**
         * Runs on the AWT event thread. The order matters: the look and feel is installed before
         * the EULA is shown or the caller's runnable runs, so Swing components they create use it,
         * and the runnable runs only after the EULA was accepted. Any Throwable, checked ones from
         * reflection included, leaves through rethrow without wrapping.
         */
        @Public
        public void run() {
            try {
                final StartupRoutine receiver = this;
                com.sun.javafx.perf.PerformanceTracker.logEvent("SwingToolkit.StartupRoutine.run started");

                // Initialize the default Look&Feel for the operating system.
                try {UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());} catch (Throwable ex) {}
                com.sun.javafx.perf.PerformanceTracker.logEvent("SwingToolkit.StartupRoutine.run - initialized Look and Feel");
                // The EULA implementation is loaded by name through reflection; if the class can't
                // be found, forName throws and rethrow passes the exception out of run.
                final String eulaClassName = new String("com.sun.javafx.eula.EulaImpl");
                Class<?> eulaClass = Class.forName(eulaClassName);
                com.sun.javafx.runtime.eula.Eula eulaDoItAlready = null;
                // newInstance needs an accessible no-arg constructor; the instance must implement
                // the runtime Eula interface or the cast fails.
                eulaDoItAlready = ((eulaClass != null) ? (com.sun.javafx.runtime.eula.Eula) eulaClass.newInstance() : null);

                // show() returning false counts as rejection: the rejection handler runs and the
                // caller's runnable is skipped entirely.
                if (!((eulaDoItAlready != null) ? eulaDoItAlready.show() : false)) {
                    // A handler set explicitly to null just skips the callback instead of failing.
                    if (receiver.get$onEulaRejected() != null) {
                        receiver.get$onEulaRejected().invoke();
                    }
                } else {
                    String jws_version = "";
                    // The Web Start version property is read inside doPrivileged so the read is
                    // checked against this code's own permissions under a security manager. An
                    // unset property yields null, which the next line maps to the empty string.
                    final String tmpStr = (String)
                    java.security.AccessController.doPrivileged(new java.security.PrivilegedAction() {
                        public Object run() {
                            return System.getProperty("javawebstart.version");
                        }
                    });
                    jws_version = ((tmpStr != null) ? tmpStr : "");
		    // Any non-empty version means the program was launched through Web Start, so the
		    // codebase is set up via Utils before the caller's runnable runs; an empty value skips
		    // that step.
		    if (!(com.sun.javafx.runtime.Checks.isNull(jws_version) || com.sun.javafx.runtime.Checks.equals(jws_version, ""))) {
		        Utils.setCodebase();
                    }

                    com.sun.javafx.perf.PerformanceTracker.logEvent("SwingToolkit.StartupRoutine.run - finished");

                    // The runnable is read through get$runnable so a location created after
                    // startup still supplies the current value, including one swapped in by a
                    // later startup() call.
                    if (receiver.get$runnable() != null) {
                        receiver.get$runnable().run();
                    }

                    com.sun.javafx.perf.PerformanceTracker.logEvent("Toolkit.startup - finished");
                }
            } catch (java.lang.Throwable exception) {
                // rethrow always throws; putting throw in front lets the compiler see that this
                // path ends here.
                throw rethrow(exception);
            }
        }
        
        /**
         * Lazily lays out the slots: this class's two variables take the last two slots after all
         * of FXBase's. Example: if FXBase.VCNT$() returned 3, VCNT$ becomes 5, runnable gets slot
         * 3 and onEulaRejected slot 4.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$runnable = VCNT$ - 2;
                VOFF$onEulaRejected = VCNT$ - 1;
            }
            return VCNT$;
        }
        
        /**
         * Instance form of the slot count, so generic init code such as the loop in startup()
         * visits every slot of the runtime class.
         */
        public int count$() {
            return VCNT$();
        }
        
        @PublicInitable
        @ScriptPrivate
        public java.lang.Runnable get$runnable() {
            // Once the location exists it holds the value; the plain field was nulled when the
            // location was created.
            if (loc$runnable != null) {
                return loc$runnable.get();
            }
            return $runnable;
        }
        
        @PublicInitable
        @ScriptPrivate
        public java.lang.Runnable set$runnable(final java.lang.Runnable varNewValue$) {
            // In both branches bit 0x1 is set, so a later applyDefaults$ for this slot leaves the
            // explicit value alone.
            if (loc$runnable != null) {
                final java.lang.Runnable $newValue$ = loc$runnable.set(varNewValue$);
                VFLGS$0 |= 0x1;
                return $newValue$;
            } else {
                $runnable = varNewValue$;
                VFLGS$0 |= 0x1;
                return $runnable;
            }
        }
        
        @PublicInitable
        @ScriptPrivate
        public ObjectVariable<java.lang.Runnable> loc$runnable() {
            if (loc$runnable != null) {
                return loc$runnable;
            }
            // A location created before any assignment is made without an initial value, so its
            // own default handling can still apply later through setDefault; after an assignment
            // it is seeded with the assigned value.
            loc$runnable = (VFLGS$0 & 0x1) != 0 ? ObjectVariable.<java.lang.Runnable>make($runnable) : ObjectVariable.<java.lang.Runnable>make();
            // Clearing the field leaves the location as the single holder, so the field and the
            // location can never disagree.
            $runnable = null;
            return loc$runnable;
        }
        
        @PublicInitable
        @ScriptPrivate
        public com.sun.javafx.functions.Function0<java.lang.Void> get$onEulaRejected() {
            // Unlike runnable, onEulaRejected never gets a stored location; reads always come from
            // the field.
            return $onEulaRejected;
        }
        
        @PublicInitable
        @ScriptPrivate
        public com.sun.javafx.functions.Function0<java.lang.Void> set$onEulaRejected(final com.sun.javafx.functions.Function0<java.lang.Void> varNewValue$) {
            // Marks bit 0x2 so applyDefaults$ will not replace this handler with the exiting
            // default.
            $onEulaRejected = varNewValue$;
            VFLGS$0 |= 0x2;
            return $onEulaRejected;
        }
        
        @PublicInitable
        @ScriptPrivate
        public ObjectVariable<com.sun.javafx.functions.Function0<java.lang.Void>> loc$onEulaRejected() {
            // Each call wraps the current value in a fresh variable that is not stored, so writing
            // to the returned variable does not change $onEulaRejected.
            return ObjectVariable.<com.sun.javafx.functions.Function0<java.lang.Void>>make($onEulaRejected);
        }
        
        /**
         * Maps a global slot to a local index by subtracting the first local slot, VCNT$ - 2;
         * negative indexes belong to FXBase and are answered there. Example with VCNT$ 5: slot 4
         * gives local index 1, tested against 1 << 1 = 0x2, the onEulaRejected flag.
         */
        public boolean isInitialized$(final int varNum$) {
            final int varLocalNum$ = varNum$ - (VCNT$ - 2);
            if (varLocalNum$ < 0) {
                return super.isInitialized$(varNum$);
            }
            // Masking with 0x1f keeps the shift inside an int's 32 bits; with two locals only bits
            // 0 and 1 ever occur.
            final int varBit$ = varLocalNum$ & 0x1f;
            final int varWord$ = VFLGS$0;
            return (varWord$ & (1 << varBit$)) != 0;
        }
        
        /**
         * Switches on the slot's distance from VCNT$: -2 is runnable, -1 is onEulaRejected,
         * anything else goes to FXBase. A default is applied only when the set-flag is clear, so
         * values assigned during object-literal initialization survive.
         */
        public void applyDefaults$(final int varNum$) {
            final StartupRoutine receiver = this;
            switch (varNum$ - VCNT$) {
                case -2: 
                    if ((VFLGS$0 & 0x1) == 0) {
                        // With a location present, the location applies its own default; otherwise
                        // re-setting the current field value marks the variable initialized
                        // without changing it.
                        if (loc$runnable != null) {
                            loc$runnable.setDefault();
                        } else {
                            set$runnable($runnable);
                        }
                    }
                    return;
                case -1: 
                    if ((VFLGS$0 & 0x2) == 0) {
                        // The default handler exits the runtime, so rejecting the EULA ends the
                        // program unless the caller provided a different handler.
                        receiver.set$onEulaRejected(new com.sun.javafx.functions.Function0<java.lang.Void>() {
                            
                            @com.sun.javafx.runtime.annotation.Package
                            public void lambda() {
                                {
                                    javafx.lang.FX.exit();
                                }
                            }
                            
                            public Void invoke() {
                                lambda();
                                return null;
                            }
                            
                        });
                    }
                    return;
                default: 
                    super.applyDefaults$(varNum$);
            }
        }
        
        /**
         * Returns the location for a slot using the same -2 and -1 dispatch; for runnable this
         * creates and keeps the location, for onEulaRejected it returns an unstored snapshot.
         */
        public Location loc$(final int varNum$) {
            switch (varNum$ - VCNT$) {
                case -2: 
                    return loc$runnable();
                case -1: 
                    return loc$onEulaRejected();
                default: 
                    return super.loc$(varNum$);
            }
        }
        
        /**
         * Full initialization for the no-arg constructor: triggers first, then defaults for every
         * slot, then complete$. Callers using the boolean constructor must run these steps
         * themselves, as startup() does.
         */
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }
        
        public StartupRoutine() {
            this(false);
            initialize$();
        }
        
        /**
         * Leaves the object uninitialized; the object-literal path calls addTriggers$, the
         * per-slot setters or applyDefaults$, and complete$ on its own.
         */
        public StartupRoutine(final boolean dummy) {
            super(dummy);
        }

        /**
         * Throws any Throwable unchecked: T is inferred as RuntimeException at call sites and
         * erases to Throwable, so the cast never fails and checked exceptions escape without being
         * declared or wrapped. It never returns; the RuntimeException return type only lets
         * callers write throw rethrow(e).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    /**
     * Slot count of SwingToolkit including every DesktopToolkit slot; -1 until VCNT$() computes
     * it.
     */
    public static int VCNT$ = -1;
    /**
     * Slot numbers of METAL_LAF_CLASSNAME and CURSOR_NONE, reassigned by VCNT$() to the last two
     * slots of the class.
     */
    public static int VOFF$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME = 0;
    public static int VOFF$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE = 1;
    
    /**
     * Set-flags: 0x1 for METAL_LAF_CLASSNAME and 0x2 for CURSOR_NONE, read by isInitialized$.
     */
    int VFLGS$0 = 0x0;
    
    /**
     * Look-and-feel class name; it starts empty and receives its value only from applyDefaults$.
     */
    @Def
    @ScriptPrivate
    @SourceName("METAL_LAF_CLASSNAME")
    public java.lang.String $com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME = "";
    
    /**
     * CURSOR_NONE always lives in a location because applyDefaults$ binds it to a computed cursor
     * instead of storing a plain value.
     */
    @Def
    @ScriptPrivate
    @SourceName("CURSOR_NONE")
    public ObjectVariable<Cursor> loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE = ObjectVariable.<Cursor>make();

    /**
     * Init maps for the four path-element types, built on first use by the GETMAP$ methods and
     * reused by every convertShapeToFXPath call.
     */
    static short[] MAP$javafx$scene$shape$LineTo;
    static short[] MAP$javafx$scene$shape$QuadCurveTo;
    static short[] MAP$javafx$scene$shape$CubicCurveTo;
    static short[] MAP$javafx$scene$shape$MoveTo;
    
    /**
     * Finds the AppletStageExtension class through the reflection context and checks whether the
     * class name of its class loader contains "plugin2". Each step tolerates null: when the class,
     * loader or name is missing the index stays 0 and the result is true; only a name lacking the
     * substring gives -1 and false. Any exception gives false.
     */
    @Public
    public boolean isAppletDragSupported() {
        try {
            Class aseClass = null;
            javafx.reflect.FXLocal.Context context = javafx.reflect.FXLocal.getContext();
            aseClass = javafx.reflect.FXLocal.Context.asClass((context != null) ? context.findClass("javafx.stage.AppletStageExtension") : null);
            
            ClassLoader loader = ((aseClass != null) ? aseClass.getClassLoader() : null);
            
            Class loaderClass = ((loader != null) ? loader.getClass() : null);
            
            String loaderClassName = ((loaderClass != null) ? loaderClass.getName() : null);
            
            int classNameIndex = ((loaderClassName != null) ? loaderClassName.indexOf("plugin2") : 0);
            
            return (classNameIndex >= 0);
        } catch (java.lang.Throwable exception) {
            return false;
        }
    }
    
    /**
     * Acts only when running as an applet; otherwise the call does nothing. A null or empty target
     * uses the one-argument showDocument, any other target is passed to the applet context with
     * the URL. A malformed url makes the URL constructor throw, and that checked exception is
     * rethrown unwrapped.
     */
    @Public
    public void showDocument(final java.lang.String url, final java.lang.String target) {
        try {
            if (get$applet() != null) {
                java.applet.AppletContext ctx = null;
                ctx = get$applet().getAppletContext();
                if (com.sun.javafx.runtime.Checks.isNull(target) || com.sun.javafx.runtime.Checks.equals(target, "")) {
                    java.net.URL plainUrl = new java.net.URL(url);
                    if (ctx != null) {
                        ctx.showDocument(plainUrl);
                    }
                } else {
                    java.net.URL targetUrl = new java.net.URL(url);
                    if (ctx != null) {
                        ctx.showDocument(targetUrl, target);
                    }
                }
            }
        } catch (java.lang.Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    /**
     * Evaluates JavaScript in the browser window that hosts the applet through JSObject; returns
     * null when there is no applet or no window object, otherwise whatever eval returns.
     */
    @Public
    public java.lang.Object eval(final java.lang.String js) {
        if (get$applet() != null) {
            netscape.javascript.JSObject window = netscape.javascript.JSObject.getWindow(get$applet());
            java.lang.Object result = null;
            if (window != null) {
                result = window.eval(js);
            }
            return result;
        } else {
            return null;
        }
    }
    
    /**
     * The first stage requested while an applet is present is the applet itself, restyled to the
     * requested style; setting appletHasStage then sends every later request to a new
     * JFrame-backed FrameStage. Without an applet each call makes a new frame.
     */
    @Public
    public TKStage createTKStage(final javafx.stage.StageStyle stageStyle) {
        TKStage ret = null;
        com.sun.javafx.perf.PerformanceTracker.logEvent(("Toolkit.createTKStage - creating a stage"));
        if ((get$applet() != null) && (!get$appletHasStage())) {
            get$applet().set$style(stageStyle);
            ret = get$applet();
            set$appletHasStage(true);
        } else {
            ret = new FrameStage(WindowImpl.createJFrame(stageStyle), stageStyle);
        }
        com.sun.javafx.perf.PerformanceTracker.logEvent(("Toolkit.createTKStage - stage created"));
        return ret;
    }
    
    /**
     * Follows the same rule as createTKStage, so a popup requested before any stage takes the
     * applet; otherwise the popup is a JWindow created from the given owner.
     */
    @Public
    public TKStage createTKPopupStage(final javafx.stage.StageStyle stageStyle, final java.lang.Object owner) {
        TKStage ret = null;
        com.sun.javafx.perf.PerformanceTracker.logEvent(("Toolkit.createTKStage - creating a stage"));
        if ((get$applet() != null) && (!get$appletHasStage())) {
            get$applet().set$style(stageStyle);
            ret = get$applet();
            set$appletHasStage(true);
        } else {
            ret = new WindowStage(WindowImpl.createJWindow(owner), stageStyle);
        }
        com.sun.javafx.perf.PerformanceTracker.logEvent(("Toolkit.createTKStage - stage created"));
        return ret;
    }
    
    /**
     * Each call makes a new Swing-backed scene; nothing is shared between scenes.
     */
    @Public
    public TKScene createTKScene() {
        return new SwingScene();
    }
    
    /**
     * Image loading is delegated to AWT loaders; the URL and stream forms differ only in the
     * source, while width, height, preserveRatio and smooth pass through unchanged.
     */
    @Public
    public com.sun.javafx.tk.ImageLoader loadImage(final java.lang.String url, final int width, final int height, final boolean preserveRatio, final boolean smooth) {
        return new AWTImageLoader(url, width, height, preserveRatio, smooth);
    }
    
    @Public
    public com.sun.javafx.tk.ImageLoader loadImage(final java.io.InputStream stream, final int width, final int height, final boolean preserveRatio, final boolean smooth) {
        return new AWTImageLoader(stream, width, height, preserveRatio, smooth);
    }
    
    /**
     * Builds the AsyncImageLoader variant, handing it the listener together with the same sizing
     * arguments as the synchronous forms.
     */
    @Public
    public com.sun.javafx.runtime.async.AbstractRemoteResource loadImageAsync(final com.sun.javafx.runtime.async.AsyncOperationListener listener, final java.lang.String url, final int width, final int height, final boolean preserveRatio, final boolean smooth) {
        return new AWTImageLoader.AsyncImageLoader(listener, url, width, height, preserveRatio, smooth);
    }
    
    /**
     * The platform image must be a BufferedImage; any other object fails the cast with
     * ClassCastException.
     */
    @Public
    public com.sun.javafx.tk.ImageLoader loadPlatformImage(final java.lang.Object platformImage, final int width, final int height, final boolean preserveRatio, final boolean smooth) {
        return new AWTImageLoader(((java.awt.image.BufferedImage) (platformImage)), width, height, preserveRatio, smooth);
    }
    
    /**
     * Shared startup routine, created by the first startup() call and reused by later ones; once
     * loc$startupRoutine() has run, the value lives in that location instead.
     */
    @Static
    @Public
    @SourceName("startupRoutine")
    public static StartupRoutine $startupRoutine = null;
    
    @Static
    @Public
    @SourceName("startupRoutine")
    public static ObjectVariable<SwingToolkit.StartupRoutine> loc$startupRoutine;
    
    /**
     * Builds the routine only once. The first call runs the object-literal steps: construct
     * uninitialized, add triggers, then for each slot either set runnable or apply that slot's
     * default, then complete$. Later calls only swap in the new runnable. Every call then
     * initializes the default system properties and queues the routine, so run happens afterwards
     * on the event thread.
     */
    @Public
    public void startup(final java.lang.Runnable runnable) {
        final SwingToolkit receiver = this;
        com.sun.javafx.perf.PerformanceTracker.logEvent(("Toolkit.startup"));
        if (get$startupRoutine() == null) {
            StartupRoutine routine = new StartupRoutine(true);
            routine.addTriggers$();
            int count$ = routine.count$();
            // Setting runnable at its own slot marks it initialized, so applyDefaults$ is never
            // asked for it and the caller's value is kept; onEulaRejected receives the FX.exit()
            // default in this loop.
            for (int varNum$ = 0; varNum$ < count$; ++varNum$) {
                if (varNum$ == StartupRoutine.VOFF$runnable) {
                    routine.set$runnable(runnable);
                } else {
                    routine.applyDefaults$(varNum$);
                }
            }
            routine.complete$();
            set$startupRoutine(routine);
        } else if (get$startupRoutine() != null) {
            get$startupRoutine().set$runnable(runnable);
        }

        // initialization of the DefaultSystemProperties for SwingToolkit
        com.sun.javafx.perf.PerformanceTracker.logEvent(("SwingToolkit.startup - initializing default system properties"));
        // Runs before the routine is queued, so the properties are in place when run executes on
        // the event thread.
        com.sun.javafx.runtime.DefaultSystemProperties.initialize();

        // The routine is queued on every call; a second startup() therefore repeats the
        // look-and-feel and EULA steps before running the new runnable.
        EventQueue.invokeLater(get$startupRoutine());
        com.sun.javafx.perf.PerformanceTracker.logEvent(("SwingToolkit.startup - default system properties initialized"));
    }
    
    @Public
    public void defer(final java.lang.Runnable runnable) {
        // Queues the runnable on the AWT event queue; it runs later on the event dispatch thread,
        // after events already posted.
        EventQueue.invokeLater(runnable);
    }
    
    /**
     * Exits the VM only for a standalone program; while an applet is loading or present the VM is
     * left running. Any Throwable from System.exit, such as a SecurityException, is ignored, and
     * windows are then disposed, a step reached only when the VM did not exit.
     */
    @Public
    public void exit() {
        
        // Exit the VM only when not running as an applet
        try {
            if ((!get$appletLoading()) && (get$applet() == null)) {
                System.exit(0);
            }
        } catch (java.lang.Throwable ignored) {
        }

        WindowImpl.disposeAll();
    }
    
    @Public
    public java.util.Map getContextMap() {
        // Returns the context map kept by the Swing glue layer.
        return com.sun.embeddedswing.SwingGlueLayer.getContextMap();
    }
    
    /**
     * The hosting applet, null when not running as one. The static initializer registers a
     * listener on this variable, so every change updates WindowImpl.isApplet.
     */
    @Static
    @Public
    @SourceName("applet")
    public static ObjectVariable<Applet> loc$applet = ObjectVariable.<Applet>make();
    
    /**
     * Hands the animation runnable to the Swing glue layer; with no layer the call is ignored.
     */
    @Public
    public void setAnimationRunnable(final com.sun.scenario.DelayedRunnable animationRunnable) {
        com.sun.embeddedswing.SwingGlueLayer layer;
        layer = com.sun.embeddedswing.SwingGlueLayer.getSwingGlueLayer();
        if (layer != null) {
            layer.setAnimationRunnable(animationRunnable);
        }
    }
    
    /**
     * Blocks the caller until f returns true while the event thread keeps serving events. If f
     * already holds it returns at once. Otherwise it shows a modal dialog, whose setVisible(true)
     * does not return until the dialog is hidden, and a Swing timer polls f and disposes the
     * dialog and its frame once f holds.
     */
    @Public
    public void waitFor(final com.sun.javafx.functions.Function0<? extends java.lang.Boolean> f) {
        // The three references sit in ObjectVariable boxes so the timer's anonymous listener reads
        // the same objects this method sets.
        ObjectVariable<Timer> timer = ObjectVariable.<Timer>make();
        
        ObjectVariable<Dialog> dialog = ObjectVariable.<Dialog>make();
        
        ObjectVariable<Frame> frame = ObjectVariable.<Frame>make();
        
        if ((f != null) && f.invoke()) {
            return;
        }
        
        // A new Frame that is never shown serves as the dialog's owner; the true argument makes
        // the dialog modal.
        frame.set(new Frame());
        dialog.set(new Dialog(frame.get(), true));
        
        try {
            // Dialog.ModalityType.DOCUMENT_MODAL, looked up reflectively
            Method dialogSetModalityTypeMethod = null;
            java.lang.Object documentModalValue = null;
            Field documentModalField = null;
            Class dialogModalityTypeClass = null;
            // Looks up Dialog.ModalityType and its DOCUMENT_MODAL constant by reflection and, if
            // the dialog class offers setModalityType, applies it. If any part of the lookup or
            // call throws, the exception is swallowed and the dialog keeps the modality set by its
            // constructor.
            dialogModalityTypeClass = Class.forName("java.awt.Dialog$ModalityType");
            documentModalField = ((dialogModalityTypeClass != null) ? dialogModalityTypeClass.getField("DOCUMENT_MODAL") : null);
            documentModalValue = ((documentModalField != null) ? documentModalField.get(dialogModalityTypeClass) : null);
            
            Class dialogClass = ((dialog.get() != null) ? dialog.get().getClass() : null);
            {
                Method setModalityType = null;
                if (dialogClass != null) {
                    // The single parameter type is collected in a one-element sequence and copied
                    // into the Class array that getMethod expects.
                    ObjectArraySequence<Class> params = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                    params.add(dialogModalityTypeClass);
                    int paramCount = params.size();
                    Class[] paramTypes = new Class[paramCount];
                    params.toArray(0, paramCount, paramTypes, 0);
                    setModalityType = dialogClass.getMethod("setModalityType", paramTypes);
                }
                dialogSetModalityTypeMethod = setModalityType;
            }
            
            // if the method exist and is not null, set it.
            if (dialogSetModalityTypeMethod != null) {
                dialogSetModalityTypeMethod.invoke(dialog.get(), documentModalValue);
            }
        } catch (Exception ignore) {
        }
        // Polls every 16 ms. Ticks arriving before the dialog is visible, or after it is disposed,
        // return early; when f holds, the timer stops and both windows are disposed, which ends
        // the blocking setVisible call below.
        timer.set(new Timer(16, new ActionListener() {
            
            @Public
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if ((dialog.get() == null) || (!dialog.get().isVisible())) {
                    return;
                }
                if ((f != null) && f.invoke()) {
                    if (timer.get() != null) {
                        timer.get().stop();
                    }
                    if (dialog.get() != null) {
                        dialog.get().dispose();
                    }
                    if (frame.get() != null) {
                        frame.get().dispose();
                    }
                }
            }
            
        }));
        if (timer.get() != null) {
            timer.get().setRepeats(true);
        }
        if (dialog.get() != null) {
            // setUndecorated must come before pack, since it may only be called while the dialog
            // is not displayable and pack makes it displayable.
            dialog.get().setUndecorated(true);
        }
        if (dialog.get() != null) {
            dialog.get().pack();
        }
        // The timer starts before the dialog is shown because setVisible(true) blocks; if the
        // order were swapped the timer would not start while the dialog is up and nothing would
        // close it.
        if (timer.get() != null) {
            timer.get().start();
        }
        if (dialog.get() != null) {
            dialog.get().setVisible(true);
        }
    }
    
    /**
     * True once the applet has been handed out as a stage by createTKStage or createTKPopupStage;
     * the static initializer resets it to false.
     */
    @Static
    @ScriptPrivate
    @SourceName("appletHasStage")
    public static boolean $appletHasStage = false;
    
    /**
     * Whether an applet is being loaded; while true, exit() does not call System.exit.
     */
    @Static
    @Public
    @SourceName("appletLoading")
    public static boolean $appletLoading = false;

    @Static
    @Public
    @SourceName("appletLoading")
    public static BooleanVariable loc$appletLoading;
    
    /**
     * Forward traversal is a TAB key press without Shift. A null event yields a null code, which
     * never equals VK_TAB, so the result is false.
     */
    @Public
    public boolean isForwardTraversalKey(final javafx.scene.input.KeyEvent ke) {
        return com.sun.javafx.runtime.Checks.equals((ke != null) ? ke.get$code() : null, javafx.scene.input.KeyCode.VK_TAB) && (com.sun.javafx.runtime.Checks.equals((ke != null) ? ke.get$impl_EventID() : null, javafx.scene.input.KeyEventID.PRESSED) && ((ke == null) ||
        !ke.get$shiftDown()));
    }
    
    /**
     * Backward traversal is a TAB key press with Shift held; a null event gives false.
     */
    @Public
    public boolean isBackwardTraversalKey(final javafx.scene.input.KeyEvent ke) {
        return com.sun.javafx.runtime.Checks.equals((ke != null) ? ke.get$code() : null, javafx.scene.input.KeyCode.VK_TAB) &&
        com.sun.javafx.runtime.Checks.equals((ke != null) ? ke.get$impl_EventID() : null, javafx.scene.input.KeyEventID.PRESSED) &&
        ((ke != null) ? ke.get$shiftDown() : false);
    }
    
    /**
     * NONE maps to the computed CURSOR_NONE cursor and every other cursor to an AWT predefined
     * one. V_RESIZE shares N_RESIZE_CURSOR, H_RESIZE shares W_RESIZE_CURSOR, and null or any
     * unlisted cursor falls back to DEFAULT_CURSOR.
     */
    @Public
    public java.lang.Object convertCursorFromFX(final javafx.scene.Cursor cursor) {
        int awtCursorIndex = 0;
        if (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$NONE())) {
            return get$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE();
        }
        awtCursorIndex = ((com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$CROSSHAIR())) ? Cursor.CROSSHAIR_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$TEXT())) ? Cursor.TEXT_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$WAIT())) ? Cursor.WAIT_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$SW_RESIZE())) ? Cursor.SW_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$SE_RESIZE())) ? Cursor.SE_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$NW_RESIZE())) ? Cursor.NW_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$NE_RESIZE())) ? Cursor.NE_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$N_RESIZE()) || com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$V_RESIZE())) ? Cursor.N_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$S_RESIZE())) ? Cursor.S_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$W_RESIZE()) || com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$H_RESIZE())) ? Cursor.W_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$E_RESIZE())) ? Cursor.E_RESIZE_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$HAND())) ? Cursor.HAND_CURSOR :
        (com.sun.javafx.runtime.Checks.equals(cursor, javafx.scene.Cursor.get$MOVE())) ? Cursor.MOVE_CURSOR :
        Cursor.DEFAULT_CURSOR);
        return Cursor.getPredefinedCursor(awtCursorIndex);
    }
    
    /**
     * Uses the float RGBA constructor of java.awt.Color, whose components must lie between 0 and
     * 1; a null color gives all zeros, a fully transparent black.
     */
    @Public
    public java.lang.Object createPaint(final javafx.scene.paint.Color color) {
        return new java.awt.Color(((color != null) ? color.get$red() : 0.0F), ((color != null) ? color.get$green() : 0.0F), ((color != null) ? color.get$blue() : 0.0F), ((color != null) ? color.get$opacity() : 0.0F));
    }
    
    /**
     * Reuses the color's own platform paint instead of building a new Color; null in gives null
     * out.
     */
    @ScriptPrivate
    public java.awt.Color toAWTColor(final javafx.scene.paint.Color color) {
        return ((java.awt.Color) (((color != null) ? color.impl_getPlatformPaint() : null)));
    }
    
    /**
     * Converts to an AWT linear gradient. When start and end coincide the gradient has no
     * direction, so the first stop's color is returned as a solid color. Stops whose offset equals
     * the next stop's are dropped, keeping the last of each equal run; if one color remains it is
     * returned directly. A proportional gradient is wrapped in ProportionalPaint.
     */
    @SuppressWarnings("empty-statement")
    @Public
    public java.lang.Object createPaint(final javafx.scene.paint.LinearGradient paint) {
        java.awt.Paint lgp = null;
        int cmi = 0;
        SequenceVariable<java.lang.Float> fractions = SequenceVariable.<java.lang.Float>make(TypeInfo.Float);
        SequenceVariable<java.awt.Color> colors = SequenceVariable.<java.awt.Color>make(TypeInfo.<java.awt.Color>getTypeInfo());
        java.awt.geom.Point2D.Float end = null;
        java.awt.geom.Point2D.Float start = null;
        start = new java.awt.geom.Point2D.Float(((paint != null) ? paint.get$startX() : 0.0F), ((paint != null) ? paint.get$startY() : 0.0F));
        end = new java.awt.geom.Point2D.Float(((paint != null) ? paint.get$endX() : 0.0F), ((paint != null) ? paint.get$endY() : 0.0F));
        // Example: start (0.5, 0) and end (0.5, 0) are equal points, so a plain color is returned
        // and no gradient is built.
        if ((start != null) && (start.equals(end))) {
            final javafx.scene.paint.Stop firstStop = ((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence).get(0);
            return toAWTColor(((firstStop != null) ? firstStop.get$color() : null));
        }
        colors.setAsSequence(TypeInfo.<java.awt.Color>getTypeInfo().emptySequence);
        fractions.setAsSequence(TypeInfo.Float.emptySequence);
        {
            int firstIndex = 0;
            int lastIndex = Sequences.size((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence) - 1;
            for (int i = firstIndex; i <= lastIndex; ++i) {
                javafx.scene.paint.Stop stop = null;
                stop = ((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence).get(i);
                // Example: offsets 0, 0.5, 0.5, 1 keep indexes 0, 2 and 3, so the fractions are 0,
                // 0.5, 1 and the color of index 1 is discarded. The last stop has no successor and
                // is always kept.
                if (i < Sequences.size((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence) - 1) {
                    final javafx.scene.paint.Stop nextStop = ((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence).get(i + 1);
                    if (((stop != null) ? stop.get$offset() : 0.0F) == ((nextStop != null) ? nextStop.get$offset() : 0.0F)) {
                        continue;
                    }
                }
                colors.insert(toAWTColor(((stop != null) ? stop.get$color() : null)));
                SequenceVariable.insert(fractions, ((stop != null) ? stop.get$offset() : 0.0F));
            }
        }
        if (Sequences.size(colors.getAsSequence()) == 1) {
            return colors.getAsSequence().get(0);
        }
        final javafx.scene.paint.CycleMethod cycleMethod = ((paint != null) ? paint.get$cycleMethod() : null);
        // The cycle method is passed by ordinal; a null cycle method counts as 0, the first
        // constant.
        cmi = ((cycleMethod != null) ? cycleMethod.ordinal() : 0);
        // Sequences are copied into plain arrays because Gradients takes float and Color arrays.
        float[] fs = Sequences.toFloatArray(fractions.getAsSequence());
        Sequence<? extends java.awt.Color> colorSeq = colors.getAsSequence();
        int colorCount = colorSeq.size();
        java.awt.Color[] colorArray = new java.awt.Color[colorCount];
        colorSeq.toArray(0, colorCount, colorArray, 0);
        lgp = Gradients.createLinearGradientPaint(start, end, fs, colorArray, cmi);
        if ((paint != null) && (paint.get$proportional())) {
            return new ProportionalPaint(lgp);
        } else {
            return lgp;
        }
    }
    
    /**
     * Converts to an AWT radial gradient with the same stop filtering as the linear case. A radius
     * of zero or less returns the first stop's color. A focus coordinate of negative infinity is
     * replaced by the matching center coordinate: center (10, 20) with focusX negative infinity
     * and focusY 5 gives focus (10, 5).
     */
    @SuppressWarnings("empty-statement")
    @Public
    public java.lang.Object createPaint(final javafx.scene.paint.RadialGradient paint) {
        java.awt.Paint rgp = null;
        int cmi = 0;
        SequenceVariable<java.lang.Float> fractions = SequenceVariable.<java.lang.Float>make(TypeInfo.Float);
        SequenceVariable<java.awt.Color> colors = SequenceVariable.<java.awt.Color>make(TypeInfo.<java.awt.Color>getTypeInfo());
        java.awt.geom.Point2D.Float focus = null;
        float fy = 0.0F;
        float fx = 0.0F;
        java.awt.geom.Point2D.Float center = null;
        if (((paint != null) ? paint.get$radius() : 0.0F) <= 0) {
            final javafx.scene.paint.Stop firstStop = ((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence).get(0);
            return toAWTColor(((firstStop != null) ? firstStop.get$color() : null));
        }
        center = new java.awt.geom.Point2D.Float(((paint != null) ? paint.get$centerX() : 0.0F), ((paint != null) ? paint.get$centerY() : 0.0F));
        fx = ((((paint != null) ? paint.get$focusX() : 0.0F) == Float.NEGATIVE_INFINITY) ? ((paint != null) ? paint.get$centerX() : 0.0F) : ((paint != null) ? paint.get$focusX() : 0.0F));
        fy = ((((paint != null) ? paint.get$focusY() : 0.0F) == Float.NEGATIVE_INFINITY) ? ((paint != null) ? paint.get$centerY() : 0.0F) : ((paint != null) ? paint.get$focusY() : 0.0F));
        focus = new java.awt.geom.Point2D.Float(fx, fy);
        colors.setAsSequence(TypeInfo.<java.awt.Color>getTypeInfo().emptySequence);
        fractions.setAsSequence(TypeInfo.Float.emptySequence);
        {
            int firstIndex = 0;
            int lastIndex = Sequences.size((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence) - 1;
            for (int i = firstIndex; i <= lastIndex; ++i) {
                javafx.scene.paint.Stop stop = null;
                stop = ((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence).get(i);
                if (i < Sequences.size((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence) - 1) {
                    final javafx.scene.paint.Stop nextStop = ((paint != null) ? paint.loc$stops().getAsSequence() : TypeInfo.<javafx.scene.paint.Stop>getTypeInfo().emptySequence).get(i + 1);
                    if (((stop != null) ? stop.get$offset() : 0.0F) == ((nextStop != null) ? nextStop.get$offset() : 0.0F)) {
                        continue;
                    }
                }
                colors.insert(toAWTColor(((stop != null) ? stop.get$color() : null)));
                SequenceVariable.insert(fractions, ((stop != null) ? stop.get$offset() : 0.0F));
            }
        }
        if (Sequences.size(colors.getAsSequence()) == 1) {
            return colors.getAsSequence().get(0);
        }
        final javafx.scene.paint.CycleMethod cycleMethod = ((paint != null) ? paint.get$cycleMethod() : null);
        cmi = ((cycleMethod != null) ? cycleMethod.ordinal() : 0);
        float radius = (paint != null) ? paint.get$radius() : 0.0F;
        float[] fs = Sequences.toFloatArray(fractions.getAsSequence());
        Sequence<? extends java.awt.Color> colorSeq = colors.getAsSequence();
        int colorCount = colorSeq.size();
        java.awt.Color[] colorArray = new java.awt.Color[colorCount];
        colorSeq.toArray(0, colorCount, colorArray, 0);
        rgp = Gradients.createRadialGradientPaint(center, radius, focus, fs, colorArray, cmi);
        if ((paint != null) && (paint.get$proportional())) {
            return new ProportionalPaint(rgp);
        } else {
            return rgp;
        }
    }
    
    /**
     * Each event converter casts to the matching AWT event type and delegates to AWTUtils; an
     * object of another type fails with ClassCastException.
     */
    @Public
    public javafx.scene.input.MouseEvent convertMouseEventToFX(final java.lang.Object event) {
        return AWTUtils.awtMouseEventToFX(((java.awt.event.MouseEvent) event));
    }
    
    @Public
    public javafx.scene.input.KeyEvent convertKeyEventToFX(final java.lang.Object event) {
        return AWTUtils.awtKeyEventToFX(((java.awt.event.KeyEvent) event));
    }
    
    @Public
    public javafx.scene.input.InputMethodEvent convertInputMethodEventToFX(final java.lang.Object event) {
        return AWTUtils.awtInputMethodEventToFX(((java.awt.event.InputMethodEvent) event));
    }
    
    /**
     * Builds one AttributedString from all runs' text and tags each run's character range with the
     * AWT highlight matching its FX highlight. The first pass concatenates the text; the second
     * walks the runs again with runStart as the running offset. Example: runs "ab" and "cde" give
     * "abcde" with ranges 0 to 2 and 2 to 5. A highlight with no match is stored as null.
     */
    @Public
    public java.text.AttributedString convertInputMethodTextFromFX(final com.sun.javafx.runtime.sequence.Sequence<? extends javafx.scene.input.InputMethodTextRun> runs) {
        runs.incrementSharing();
        int runStart = 0;
        java.text.AttributedString attrString = null;
        java.lang.String text = "";
        {
            final int runCount = Sequences.size(runs);
            for (int runIndex = 0; runIndex < runCount; ++runIndex) {
                final javafx.scene.input.InputMethodTextRun run = runs.get(runIndex);
                text = java.lang.String.format("%s%s", text, ((run != null) ? run.get$text() : null));
            }
        }
        attrString = new java.text.AttributedString(text);
        {
            final int runCount = Sequences.size(runs);
            for (int runIndex = 0; runIndex < runCount; ++runIndex) {
                final javafx.scene.input.InputMethodTextRun run = runs.get(runIndex);
                InputMethodHighlight val = null;
                val = ((com.sun.javafx.runtime.Checks.equals(((run != null) ? run.get$highlight() : null), javafx.scene.input.InputMethodHighlight.UNSELECTED_RAW)) ? InputMethodHighlight.UNSELECTED_RAW_TEXT_HIGHLIGHT :
                (com.sun.javafx.runtime.Checks.equals(((run != null) ? run.get$highlight() : null), javafx.scene.input.InputMethodHighlight.UNSELECTED_CONVERTED)) ? InputMethodHighlight.UNSELECTED_CONVERTED_TEXT_HIGHLIGHT :
                (com.sun.javafx.runtime.Checks.equals(((run != null) ? run.get$highlight() : null), javafx.scene.input.InputMethodHighlight.SELECTED_RAW)) ? InputMethodHighlight.SELECTED_RAW_TEXT_HIGHLIGHT :
                (com.sun.javafx.runtime.Checks.equals(((run != null) ? run.get$highlight() : null), javafx.scene.input.InputMethodHighlight.SELECTED_CONVERTED)) ? InputMethodHighlight.SELECTED_CONVERTED_TEXT_HIGHLIGHT :
                null);
                java.text.AttributedCharacterIterator.Attribute highlightKey = TextAttribute.INPUT_METHOD_HIGHLIGHT;
                // runEnd is exclusive; a run with null text counts as length 0 for the range and
                // for the advance of runStart.
                int runEnd = runStart + ((((run != null) ? run.get$text() : null) != null) ? ((run != null) ? run.get$text() : null).length() : 0);
                if (attrString != null) {
                    attrString.addAttribute(highlightKey, val, runStart, runEnd);
                }
                runStart += ((((run != null) ? run.get$text() : null) != null) ? ((run != null) ? run.get$text() : null).length() : 0);
            }
        }
        return attrString;
    }
    
    /**
     * Walks the AWT shape's path iterator and produces one FX path element per segment. Every
     * element except ClosePath is built with the object-literal steps: uninitialized construction,
     * addTriggers$, then for each slot of the type either a coordinate from the segment or that
     * slot's default, then complete$. A null shape gives an empty sequence.
     */
    @Public
    public com.sun.javafx.runtime.sequence.Sequence<? extends javafx.scene.shape.PathElement> convertShapeToFXPath(final java.lang.Object shape) {
        PathIteratorHelper.Struct struct = null;
        PathIteratorHelper itrp = null;
        final java.awt.geom.PathIterator itr;
        java.awt.Shape awtShape = null;
        SequenceVariable<javafx.scene.shape.PathElement> elements = SequenceVariable.<javafx.scene.shape.PathElement>make(TypeInfo.<javafx.scene.shape.PathElement>getTypeInfo());
        
        elements.setAsSequence(TypeInfo.<javafx.scene.shape.PathElement>getTypeInfo().emptySequence);
        if (shape == null) {
            return elements.getAsSequence();
        }
        awtShape = ((java.awt.Shape) shape);
        // Passing null to getPathIterator yields the coordinates without any transform.
        itr = ((awtShape != null) ? awtShape.getPathIterator(null) : null);
        itrp = new PathIteratorHelper(itr);
        // One Struct is reused for every segment; currentSegment overwrites its fields f0 to f5
        // with the current segment's coordinates.
        struct = new PathIteratorHelper.Struct();
        while (!((itrp == null || itrp.isDone()))) {
            javafx.scene.shape.PathElement el = null;
            boolean windEvenOdd = false;
            int type = 0;
            windEvenOdd = (((itrp != null) ? itrp.getWindingRule() : 0) == java.awt.geom.GeneralPath.WIND_EVEN_ODD);
            type = ((itrp != null) ? itrp.currentSegment(struct) : 0);
            if (type == java.awt.geom.PathIterator.SEG_MOVETO) {
                MoveTo moveTo = new MoveTo(true);
                moveTo.addTriggers$();
                int count$ = moveTo.count$();
                // A slot's map value is the attribute's position in the list given to
                // makeInitMap$: 1 is x, 2 is y, and 0 marks any other slot, which gets its
                // default.
                short[] map = GETMAP$javafx$scene$shape$MoveTo();
                for (int varNum$ = 0; varNum$ < count$; ++varNum$) {
                    switch (map[varNum$]) {
                        case 1:
                            moveTo.set$x(((struct != null) ? struct.f0 : 0.0F));
                            break;
                        case 2:
                            moveTo.set$y(((struct != null) ? struct.f1 : 0.0F));
                            break;
                        default:
                            moveTo.applyDefaults$(varNum$);
                            break;
                    }
                }
                moveTo.complete$();
                el = moveTo;
            } else if (type == java.awt.geom.PathIterator.SEG_LINETO) {
                LineTo lineTo = new LineTo(true);
                lineTo.addTriggers$();
                int count$ = lineTo.count$();
                short[] map = GETMAP$javafx$scene$shape$LineTo();
                for (int varNum$ = 0; varNum$ < count$; ++varNum$) {
                    switch (map[varNum$]) {
                        case 1:
                            lineTo.set$x(((struct != null) ? struct.f0 : 0.0F));
                            break;
                        case 2:
                            lineTo.set$y(((struct != null) ? struct.f1 : 0.0F));
                            break;
                        default:
                            lineTo.applyDefaults$(varNum$);
                            break;
                    }
                }
                lineTo.complete$();
                el = lineTo;
            } else if (type == java.awt.geom.PathIterator.SEG_QUADTO) {
                QuadCurveTo quadCurveTo = new QuadCurveTo(true);
                quadCurveTo.addTriggers$();
                int count$ = quadCurveTo.count$();
                // For quadratic segments f0 and f1 are the control point and f2 and f3 the end
                // point, matching map positions 1 to 4.
                short[] map = GETMAP$javafx$scene$shape$QuadCurveTo();
                for (int varNum$ = 0; varNum$ < count$; ++varNum$) {
                    switch (map[varNum$]) {
                        case 1:
                            quadCurveTo.set$controlX(((struct != null) ? struct.f0 : 0.0F));
                            break;
                        case 2:
                            quadCurveTo.set$controlY(((struct != null) ? struct.f1 : 0.0F));
                            break;
                        case 3:
                            quadCurveTo.set$x(((struct != null) ? struct.f2 : 0.0F));
                            break;
                        case 4:
                            quadCurveTo.set$y(((struct != null) ? struct.f3 : 0.0F));
                            break;
                        default:
                            quadCurveTo.applyDefaults$(varNum$);
                            break;
                    }
                }
                quadCurveTo.complete$();
                el = quadCurveTo;
            } else if (type == java.awt.geom.PathIterator.SEG_CUBICTO) {
                CubicCurveTo cubicCurveTo = new CubicCurveTo(true);
                cubicCurveTo.addTriggers$();
                int count$ = cubicCurveTo.count$();
                // For cubic segments f0 to f3 are the two control points and f4 and f5 the end
                // point, matching map positions 1 to 6.
                short[] map = GETMAP$javafx$scene$shape$CubicCurveTo();
                for (int varNum$ = 0; varNum$ < count$; ++varNum$) {
                    switch (map[varNum$]) {
                        case 1:
                            cubicCurveTo.set$controlX1(((struct != null) ? struct.f0 : 0.0F));
                            break;
                        case 2:
                            cubicCurveTo.set$controlY1(((struct != null) ? struct.f1 : 0.0F));
                            break;
                        case 3:
                            cubicCurveTo.set$controlX2(((struct != null) ? struct.f2 : 0.0F));
                            break;
                        case 4:
                            cubicCurveTo.set$controlY2(((struct != null) ? struct.f3 : 0.0F));
                            break;
                        case 5:
                            cubicCurveTo.set$x(((struct != null) ? struct.f4 : 0.0F));
                            break;
                        case 6:
                            cubicCurveTo.set$y(((struct != null) ? struct.f5 : 0.0F));
                            break;
                        default:
                            cubicCurveTo.applyDefaults$(varNum$);
                            break;
                    }
                }
                cubicCurveTo.complete$();
                el = cubicCurveTo;
            } else if (type == java.awt.geom.PathIterator.SEG_CLOSE) {
                // ClosePath carries no coordinates, so its plain constructor suffices.
                el = new ClosePath();
            }
            if (itrp != null) {
                // The iterator advances only after the element is built, since currentSegment
                // reads the segment it currently points at.
                itrp.next();
            }
            (elements).insert(el);
        }
        return elements.getAsSequence();
    }
    
    @Public
    public com.sun.scenario.effect.Filterable toFilterable(final javafx.scene.image.Image img) {
        // The image's platform image must be a BufferedImage; it is wrapped for the effect
        // framework.
        return com.sun.scenario.effect.impl.j2d.J2DImage.create(((java.awt.image.BufferedImage) (((img != null) ? img.get$platformImage() : null))));
    }
    
    @Public
    public com.sun.javafx.tk.FontLoader getFontLoader() {
        // Returns the shared AWT font loader rather than a new one.
        return AWTFontLoader.getInstance();
    }
    
    /**
     * Each createPG method returns a fresh scene-graph node of the matching SG class; nothing is
     * cached, so every FX node gets its own peer.
     */
    @Public
    public com.sun.javafx.sg.PGArc createPGArc() {
        return new SGArc();
    }
    
    @Public
    public com.sun.javafx.sg.PGCircle createPGCircle() {
        return new SGCircle();
    }
    
    @Public
    public com.sun.javafx.sg.PGCubicCurve createPGCubicCurve() {
        return new SGCubicCurve();
    }
    
    @Public
    public com.sun.javafx.sg.PGEllipse createPGEllipse() {
        return new SGEllipse();
    }
    
    @Public
    public com.sun.javafx.sg.PGLine createPGLine() {
        return new SGLine();
    }
    
    @Public
    public com.sun.javafx.sg.PGPath createPGPath() {
        return new SGPath();
    }
    
    @Public
    public com.sun.javafx.sg.PGSVGPath createPGSVGPath() {
        return new SGSVGPath();
    }
    
    @Public
    public com.sun.javafx.sg.PGPolygon createPGPolygon() {
        return new SGPolygon();
    }
    
    @Public
    public com.sun.javafx.sg.PGPolyline createPGPolyline() {
        return new SGPolyline();
    }
    
    @Public
    public com.sun.javafx.sg.PGQuadCurve createPGQuadCurve() {
        return new SGQuadCurve();
    }
    
    @Public
    public com.sun.javafx.sg.PGRectangle createPGRectangle() {
        return new SGRectangle();
    }
    
    @Public
    public com.sun.javafx.sg.PGImageView createPGImageView() {
        return new SGImage();
    }
    
    @Public
    public com.sun.javafx.sg.PGMediaView createPGMediaView() {
        return new SGMediaView();
    }
    
    @Public
    public com.sun.javafx.sg.PGGroup createPGGroup() {
        return new SGGroup();
    }
    
    @Public
    public com.sun.javafx.sg.PGText createPGText() {
        return new SGText();
    }
    
    @Public
    public com.sun.javafx.sg.PGDelegateShape createPGDelegateShape() {
        return new SGDelegateShape();
    }
    
    @Public
    public com.sun.javafx.sg.PGShapeSubtract createPGShapeSubtract() {
        return new SGShapeSubtract();
    }
    
    @Public
    public com.sun.javafx.sg.PGShapeIntersect createPGShapeIntersect() {
        return new SGShapeIntersect();
    }
    
    /**
     * SGComponent peers are what the picker installed in userInit$ returns for Swing components.
     */
    @Public
    public PGComponent createPGComponent() {
        return new SGComponent();
    }
    
    /**
     * Parses the SVG path content with the node's fill rule into an AWT path object; parser
     * exceptions, checked ones included, are rethrown unwrapped.
     */
    @Public
    public java.lang.Object createSVGPathObject(final javafx.scene.shape.SVGPath svgpath) {
        try {
            return com.sun.javafx.svgpath.parser.AWTPathProducer.createPath(new java.io.StringReader(((svgpath != null) ? svgpath.get$content() : null)), ((svgpath != null) ? svgpath.get$fillRule() : null));
        } catch (java.lang.Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    /**
     * Takes the path's current geometry from its peer as a GeneralPath and its leaf transform
     * converted to AWT, and passes both with 1.0 as the third argument to the AWT animation path
     * helper.
     */
    @Public
    public AnimationPathHelper createAnimationPathHelper(final javafx.scene.shape.Path path) {
        java.awt.geom.AffineTransform awtTx = null;
        com.sun.javafx.geom.AffineTransform fxTx = null;
        java.awt.geom.GeneralPath gp = null;
        final com.sun.javafx.sg.PGPath pgPath = ((path != null) ? path.impl_getPGPath() : null);
        gp = ((java.awt.geom.GeneralPath) (((pgPath != null) ? pgPath.getGeometry() : null)));
        fxTx = ((path != null) ? path.impl_getLeafTransform() : null);
        awtTx = AWTUtils.fxTransformToAWT(fxTx);
        return new AWTAnimationPathHelper(gp, awtTx, 1.0D);
    }
    
    /**
     * Same steps as the Path overload, reading geometry from the SVG path's peer instead.
     */
    @Public
    public AnimationPathHelper createAnimationPathHelper(final javafx.scene.shape.SVGPath svgpath) {
        java.awt.geom.AffineTransform awtTx = null;
        com.sun.javafx.geom.AffineTransform fxTx = null;
        java.awt.geom.GeneralPath gp = null;
        final com.sun.javafx.sg.PGSVGPath pgSvgPath = ((svgpath != null) ? svgpath.impl_getPGSVGPath() : null);
        gp = ((java.awt.geom.GeneralPath) (((pgSvgPath != null) ? pgSvgPath.getGeometry() : null)));
        fxTx = ((svgpath != null) ? svgpath.impl_getLeafTransform() : null);
        awtTx = AWTUtils.fxTransformToAWT(fxTx);
        return new AWTAnimationPathHelper(gp, awtTx, 1.0D);
    }
    
    @Public
    public void placeOnClipboard(final java.lang.String content) {
        java.awt.Toolkit awt = null;
        java.awt.datatransfer.StringSelection selection = null;
        // The StringSelection is passed as both the contents and the clipboard owner; when no
        // system clipboard is returned nothing is placed.
        selection = new java.awt.datatransfer.StringSelection(content);
        awt = java.awt.Toolkit.getDefaultToolkit();
        java.awt.datatransfer.Clipboard clipboard = null;
        clipboard = ((awt != null) ? awt.getSystemClipboard() : null);
        if (clipboard != null) {
            clipboard.setContents(selection, selection);
        }
    }
    
    @Public
    public java.lang.String getFromClipboard() {
        // Returns "" when the clipboard or its string data is null. Content not available as a
        // string makes getData throw, and that exception is rethrown unwrapped.
        try {
            java.awt.Toolkit awt = null;
            awt = java.awt.Toolkit.getDefaultToolkit();
            java.lang.String data = null;
            java.awt.datatransfer.DataFlavor flavor = java.awt.datatransfer.DataFlavor.stringFlavor;
            java.awt.datatransfer.Clipboard clipboard = null;
            clipboard = ((awt != null) ? awt.getSystemClipboard() : null);
            data = ((java.lang.String) (clipboard != null ? clipboard.getData(flavor) : null));
            return (data != null) ? data : "";
        } catch (java.lang.Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    @Public
    public void registerAndUpdateScreenConfigurationListener(final com.sun.javafx.tk.TKScreenConfigurationListener listener) {
        com.sun.embeddedswing.SwingGlueLayer layer;
        // Forwards the listener to the Swing glue layer; with no layer the call is ignored.
        layer = com.sun.embeddedswing.SwingGlueLayer.getSwingGlueLayer();
        if (layer != null) {
            layer.registerAndUpdateScreenConfigurationListener(listener);
        }
    }
    
    /**
     * Same layout as in StartupRoutine: the two local variables take the last two slots after
     * DesktopToolkit's.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = DesktopToolkit.VCNT$() + 2;
            VOFF$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME = VCNT$ - 2;
            VOFF$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    @Def
    @ScriptPrivate
    public java.lang.String get$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME() {
        return $com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME;
    }
    
    @Def
    @ScriptPrivate
    public java.lang.String set$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME(final java.lang.String varNewValue$) {
        // Marks bit 0x1 so isInitialized$ reports the variable as set.
        $com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME = varNewValue$;
        VFLGS$0 |= 0x1;
        return $com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME;
    }
    
    @Def
    @ScriptPrivate
    public ObjectVariable<java.lang.String> loc$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME() {
        // Returns a fresh snapshot variable on every call, not a stored location.
        return ObjectVariable.<java.lang.String>make($com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME);
    }
    
    @Def
    @ScriptPrivate
    public Cursor get$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE() {
        // Reads through the bound location, so the value is whatever the bind set up in
        // applyDefaults$ currently yields.
        return loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE.get();
    }
    
    @Def
    @ScriptPrivate
    public Cursor set$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE(Cursor varNewValue$) {
        final Cursor $newValue$ = loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE.set(varNewValue$);
        VFLGS$0 |= 0x2;
        return $newValue$;
    }
    
    @Def
    @ScriptPrivate
    public ObjectVariable<Cursor> loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE() {
        return loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE;
    }
    
    @Static
    @Public
    public static StartupRoutine get$startupRoutine() {
        // Once the location exists it holds the routine; the field was cleared when the location
        // was made.
        if (loc$startupRoutine != null) {
            return loc$startupRoutine.get();
        }
        return $startupRoutine;
    }
    
    @Static
    @Public
    public static StartupRoutine set$startupRoutine(final StartupRoutine varNewValue$) {
        if (loc$startupRoutine != null) {
            return loc$startupRoutine.set(varNewValue$);
        }
        $startupRoutine = varNewValue$;
        return varNewValue$;
    }
    
    @Static
    @Public
    public static ObjectVariable<StartupRoutine> loc$startupRoutine() {
        if (loc$startupRoutine != null) {
            return loc$startupRoutine;
        }
        // Moves the value into a new location and clears the field, after which get and set use
        // only the location.
        loc$startupRoutine = ObjectVariable.<StartupRoutine>make($startupRoutine);
        $startupRoutine = null;
        return loc$startupRoutine;
    }
    
    @Static
    @Public
    public static Applet get$applet() {
        // The applet variable is always a location, created when the class loads, so no null check
        // is needed.
        return loc$applet.get();
    }
    
    @Static
    @Public
    public static Applet set$applet(final Applet varNewValue$) {
        return loc$applet.set(varNewValue$);
    }
    
    @Static
    @Public
    public static ObjectVariable<Applet> loc$applet() {
        return loc$applet;
    }
    
    static {
        // Runs when the class loads: initializes any locations that exist, attaches the listener
        // that mirrors the applet into WindowImpl.isApplet, then resets both applet flags to
        // false.
        if (loc$startupRoutine != null) {
            loc$startupRoutine.initialize();
        }
        if (loc$applet != null) {
            loc$applet.initialize();
        }
        // keeps WindowImpl.isApplet in sync with the applet
        loc$applet().addChangeListener(new _SBECL<Applet>(0, null, null, null));
        set$appletHasStage(false);
        set$appletLoading(false);
        if (loc$appletLoading != null) {
            loc$appletLoading.initialize();
        }
    }
    
    @Static
    @ScriptPrivate
    public static boolean get$appletHasStage() {
        return $appletHasStage;
    }
    
    @Static
    @ScriptPrivate
    public static boolean set$appletHasStage(final boolean varNewValue$) {
        // Plain static boolean; no location is ever stored for it.
        return $appletHasStage = varNewValue$;
    }
    
    @Static
    @ScriptPrivate
    public static BooleanVariable loc$appletHasStage() {
        // Snapshot variable; writing to it does not reach $appletHasStage.
        return BooleanVariable.make($appletHasStage);
    }
    
    @Static
    @Public
    public static boolean get$appletLoading() {
        // After loc$appletLoading() has run, the location holds the value and the field is no
        // longer read.
        if (loc$appletLoading != null) {
            return loc$appletLoading.getAsBoolean();
        }
        return $appletLoading;
    }
    
    @Static
    @Public
    public static boolean set$appletLoading(final boolean varNewValue$) {
        if (loc$appletLoading != null) {
            return loc$appletLoading.setAsBoolean(varNewValue$);
        }
        $appletLoading = varNewValue$;
        return varNewValue$;
    }
    
    @Static
    @Public
    public static BooleanVariable loc$appletLoading() {
        if (loc$appletLoading != null) {
            return loc$appletLoading;
        }
        // Unlike loc$startupRoutine, the field is not cleared here, but get and set stop using it
        // once the location exists.
        loc$appletLoading = BooleanVariable.make($appletLoading);
        return loc$appletLoading;
    }
    
    /**
     * Same bit scheme as in StartupRoutine: slot VCNT$ - 2 uses bit 0x1 for METAL_LAF_CLASSNAME
     * and VCNT$ - 1 bit 0x2 for CURSOR_NONE.
     */
    public boolean isInitialized$(final int varNum$) {
        final int varLocalNum$ = varNum$ - (VCNT$ - 2);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        final int varBit$ = varLocalNum$ & 0x1f;
        final int varWord$ = VFLGS$0;
        return (varWord$ & (1 << varBit$)) != 0;
    }
    
    /**
     * Unlike StartupRoutine, these defaults are applied without checking the set-flags, so a call
     * for either slot replaces any earlier value.
     */
    public void applyDefaults$(final int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2: 
                set$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME("javax.swing.plaf.metal.MetalLookAndFeel");
                return;
            case -1: 
                // Bound to a transparent custom cursor when the toolkit supports custom cursor sizes,
                // otherwise to the default cursor.
                ObjectVariable variable$ = loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE();
                
                // Start of a chain of bound locations, each computed by an _SBECL case: case 0
                // yields the default AWT toolkit.
                final ObjectLocation<Toolkit> toolkit = ObjectVariable.make(null, true, new _SBECL(0, null, null, null, 0), new DependencySource[0]);
                
                // Case 1 asks the toolkit for its best cursor size for a 1 by 1 request; with no
                // toolkit it yields null, and the size cases below then read 0.
                final ObjectLocation<Dimension> cursorSize = ObjectVariable.make(null, true, new _SBECL(1, toolkit, IntConstant.make(1), new java.lang.Object[]{IntConstant.make(1)}, 7), new DependencySource[0]);
                
                // hasCursorSize holds only when both the width (cases 3 and 2) and the height
                // (cases 5 and 4) are nonzero; a platform without custom cursor support reports 0
                // by 0 and gets false.
                final BooleanLocation hasCursorSize = Locations.makeBoundAnd(true,
                        BooleanVariable.make(true, new _SBECL(2, IntVariable.make(true, new _SBECL(3, cursorSize, null, null, 1), new DependencySource[0]), null, null, 1), new DependencySource[0]),
                        BooleanVariable.make(true, new _SBECL(4, IntVariable.make(true, new _SBECL(5, cursorSize, null, null, 1), new DependencySource[0]), null, null, 1), new DependencySource[0]));
                
                // Case 6 allocates an ARGB image of the best size; a new BufferedImage starts with
                // every pixel zero, so the cursor is fully transparent. Example: a best size of 32
                // by 32 gives a 32 by 32 transparent image.
                final ObjectLocation<BufferedImage> image = ObjectVariable.make(null, true, new _SBECL(6,
                        IntVariable.make(true, new _SBECL(7, cursorSize, null, null, 1), new DependencySource[0]),
                        IntVariable.make(true, new _SBECL(8, cursorSize, null, null, 1), new DependencySource[0]),
                        new java.lang.Object[]{IntVariable.make(BufferedImage.TYPE_INT_ARGB)}, 7), new DependencySource[0]);
                
                // Case 9 puts the hot spot at the image's top-left corner, (0, 0).
                final ObjectLocation<Point> hotSpot = ObjectVariable.make(null, true, new _SBECL(9, IntConstant.make(0), IntConstant.make(0), null, 3), new DependencySource[0]);
                
                // Case 10 calls createCustomCursor with the image, the hot spot and the name
                // "NONE", yielding null when there is no toolkit.
                final ObjectLocation<Cursor> customCursor = ObjectVariable.make(null, true, new _SBECL(10, toolkit, Locations.upcast(TypeInfo.getTypeInfo(), image), new java.lang.Object[]{hotSpot, ObjectConstant.make("NONE")}, 15), new DependencySource[0]);
                
                // The bind picks customCursor when hasCursorSize holds and otherwise
                // the default cursor.
                variable$.bind(true, Locations.makeBoundIf(TypeInfo.getTypeInfo(), true, hasCursorSize, customCursor,
                        ObjectVariable.make(null, true, new _SBECL(11, IntVariable.make(Cursor.DEFAULT_CURSOR), null, null, 1), new DependencySource[0])));
                return;
            default: 
                super.applyDefaults$(varNum$);
        }
    }
    
    /**
     * Both slots return their location: a fresh snapshot for METAL_LAF_CLASSNAME and the stored
     * bound location for CURSOR_NONE.
     */
    public Location loc$(final int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2: 
                return this.loc$com$sun$javafx$tk$swing$SwingToolkit$METAL_LAF_CLASSNAME();
            case -1: 
                return this.loc$com$sun$javafx$tk$swing$SwingToolkit$CURSOR_NONE();
            default: 
                return super.loc$(varNum$);
        }
    }

    // Maps each attribute of the path element to its position in the object literal; 0 means apply the default.
    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        // Built on first use and cached; listing x then y gives them map values 1 and 2, which the
        // MoveTo-style switch in convertShapeToFXPath relies on.
        return MAP$javafx$scene$shape$LineTo == null
                ? (MAP$javafx$scene$shape$LineTo = FXBase.makeInitMap$(LineTo.VCNT$(),
                new int[]{LineTo.VOFF$x, LineTo.VOFF$y})) : MAP$javafx$scene$shape$LineTo;
    }

    /**
     * The order controlX, controlY, x, y fixes the values 1 to 4 used by the quadratic branch;
     * reordering would swap coordinates.
     */
    public static short[] GETMAP$javafx$scene$shape$QuadCurveTo() {
        return MAP$javafx$scene$shape$QuadCurveTo == null
                ? (MAP$javafx$scene$shape$QuadCurveTo = FXBase.makeInitMap$(QuadCurveTo.VCNT$(),
                new int[]{QuadCurveTo.VOFF$controlX, QuadCurveTo.VOFF$controlY, QuadCurveTo.VOFF$x, QuadCurveTo.VOFF$y}))
                : MAP$javafx$scene$shape$QuadCurveTo;
    }

    /**
     * The order of the six offsets fixes the values 1 to 6 used by the cubic branch, so control
     * points and end point land in the right fields.
     */
    public static short[] GETMAP$javafx$scene$shape$CubicCurveTo() {
        return MAP$javafx$scene$shape$CubicCurveTo == null
                ? (MAP$javafx$scene$shape$CubicCurveTo = FXBase.makeInitMap$(CubicCurveTo.VCNT$(),
                new int[]{CubicCurveTo.VOFF$controlX1, CubicCurveTo.VOFF$controlY1, CubicCurveTo.VOFF$controlX2,
                CubicCurveTo.VOFF$controlY2, CubicCurveTo.VOFF$x, CubicCurveTo.VOFF$y}))
                : MAP$javafx$scene$shape$CubicCurveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        // As for LineTo, x and y get map values 1 and 2 for the SEG_MOVETO branch.
        return MAP$javafx$scene$shape$MoveTo == null
                ? (MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(),
                new int[]{MoveTo.VOFF$x, MoveTo.VOFF$y})) : MAP$javafx$scene$shape$MoveTo;
    }
    
    /**
     * Full initialization for the no-arg constructor; the boolean constructor skips it for callers
     * that run the steps themselves.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    
    public SwingToolkit() {
        this(false);
        initialize$();
    }
    
    public SwingToolkit(final boolean dummy) {
        super(dummy);
    }
    
    /**
     * After the superclass's user init, installs the global component picker: for a pick at (x, y)
     * it asks the FX scene for the nodes at that point, cast to float, and returns the peer of the
     * first SwingComponent found, or null when none is there. The scene object must be an FX
     * Scene.
     */
    public void userInit$() {
        super.userInit$();
        PGComponentPicker.setInstance(new PGComponentPicker() {
            
            @Public
            public PGComponent pick(final java.lang.Object scene, final double x, final double y) {
                for (java.lang.Object node : ((scene != null) ? ((Scene) scene).impl_pick(((float) (x)), ((float) (y))) : null)) {
                    if (node instanceof SwingComponent) {
                        return ((PGComponent) (((SwingComponent) node).impl_getPGNode()));
                    }
                }
                return null;
            }
            
        });
    }

    /**
     * Same unchecked rethrow as in StartupRoutine: it never returns, and the cast is erased so any
     * Throwable passes unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Computes each node of the bound CURSOR_NONE graph by id, reading its inputs from arg$0,
     * arg$1 and moreArgs; with id 0 it also serves as the change listener on the applet variable.
     */
    private static class _SBECL<T> extends SBECL<T> {

        /**
         * Each case pushes its result as the location's new value. Ids 3 and 7, and 5 and 8,
         * compute the same width and height for separate locations. A null toolkit or size gives
         * null or 0 instead of throwing.
         */
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(Toolkit.getDefaultToolkit());
                    break;
                case 1:
                    // The requested width and height come from the two int locations, both the
                    // constant 1 here.
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Toolkit) ((ObjectLocation) arg$0).get())
                            .getBestCursorSize(((IntLocation) arg$1).getAsInt(), ((IntLocation) moreArgs[0]).getAsInt())
                            : null);
                    break;
                case 2:
                    pushValue(((IntLocation) arg$0).getAsInt() != 0);
                    break;
                case 3:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Dimension) ((ObjectLocation) arg$0).get()).width : 0);
                    break;
                case 4:
                    pushValue(((IntLocation) arg$0).getAsInt() != 0);
                    break;
                case 5:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Dimension) ((ObjectLocation) arg$0).get()).height : 0);
                    break;
                case 6:
                    pushValue(new BufferedImage(((IntLocation) arg$0).getAsInt(), ((IntLocation) arg$1).getAsInt(),
                            ((IntLocation) moreArgs[0]).getAsInt()));
                    break;
                case 7:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Dimension) ((ObjectLocation) arg$0).get()).width : 0);
                    break;
                case 8:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Dimension) ((ObjectLocation) arg$0).get()).height : 0);
                    break;
                case 9:
                    pushValue(new Point(((IntLocation) arg$0).getAsInt(), ((IntLocation) arg$1).getAsInt()));
                    break;
                case 10:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Toolkit) ((ObjectLocation) arg$0).get())
                            .createCustomCursor((java.awt.Image) ((ObjectLocation) arg$1).get(),
                            (Point) ((ObjectLocation) moreArgs[0]).get(), (String) ((ObjectLocation) moreArgs[1]).get())
                            : null);
                    break;
                case 11:
                    // Used by the fallback branch of the bind: the predefined cursor for
                    // DEFAULT_CURSOR.
                    pushValue(Cursor.getPredefinedCursor(((IntLocation) arg$0).getAsInt()));
                    break;
                default:
                    break;
            }
        }

        /**
         * Constructor with a trailing int handed on to SBECL, used for the computed locations.
         */
        private _SBECL(int id, java.lang.Object arg$0, java.lang.Object arg$1, java.lang.Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        /**
         * Only id 0, the listener on the applet variable, reacts here: it sets WindowImpl.isApplet
         * from the current applet rather than from the values passed in. Other ids defer to SBECL.
         */
        @Override
        public void onChange(T $oldValue, T $newValue) {
            switch (id) {
                case 0:
                    WindowImpl.isApplet = SwingToolkit.get$applet() != null;
                    break;
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        /**
         * Constructor without the trailing int, used for the applet change listener.
         */
        private _SBECL(int id, java.lang.Object arg$0, java.lang.Object arg$1, java.lang.Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }

}
