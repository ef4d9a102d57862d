/*
 * Runs an applet's script from run(), with the applet taken from the self variable. That value
 * stays in the field $self until loc$self() or loc$(n) moves it into an ObjectVariable; get$self
 * and set$self then go through the location, and bit 0x1 of VFLGS$0 records that a value was set.
 * The no-argument constructor runs initialize$ at once, while the boolean one leaves that to the
 * caller.
 */
package com.sun.javafx.runtime.adapter;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.tk.swing.SwingToolkit;

/**
 * The applet's startup, run by the toolkit once the EULA is accepted: the script named by the
 * applet's MainJavaFXScript parameter runs with the applet as its first stage, then the page gets
 * the script (LiveConnectBridge) and is told that the applet has started.
 */
@Public
public class AppletStartupRoutine extends FXBase implements FXObject, Runnable {

    public static int VCNT$ = -1;
    public static int VOFF$self = 0;

    int VFLGS$0 = 0x0;

    @PublicInitable
    @ScriptPrivate
    @SourceName("self")
    public Applet $self = null;

    @PublicInitable
    @ScriptPrivate
    @SourceName("self")
    public ObjectVariable<Applet> loc$self;

    @Public
    public void run() {
        try {
            final Applet self = get$self();
            // The toolkit gets the applet before the script class is loaded, so it already holds
            // it when the script starts.
            SwingToolkit.set$applet(self);
            String scriptName = self.getParameter(Applet.get$STAGE_CLASS_PARAM());
            // A missing parameter gives a null name and Class.forName throws, which the catch
            // rethrows like any other failure; the class loads through the applet's loader and is
            // initialized.
            Class<?> script = Class.forName(scriptName, true, self.getClass().getClassLoader());
            Entry.start(script);
            // Reached only if Entry.start returns normally, so a failing script neither reaches
            // the page nor hides the overlay.
            LiveConnectBridge.scriptStarted(self, script);
            self.hideOverlay();
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /** self takes the one slot after the superclass slots. */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If FXBase.VCNT$() gives 3, VCNT$ becomes 4 and self takes slot 3.
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$self = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public Applet get$self() {
        if (loc$self != null) {
            return loc$self.get();
        }
        return $self;
    }

    @PublicInitable
    @ScriptPrivate
    public Applet set$self(final Applet varNewValue$) {
        VFLGS$0 |= 0x1;
        if (loc$self != null) {
            return loc$self.set(varNewValue$);
        }
        return $self = varNewValue$;
    }

    /** Moves the value into a location on first use; get$ and set$ then go through it. */
    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Applet> loc$self() {
        if (loc$self == null) {
            // With the flag set the location starts with the current value, otherwise without one;
            // $self is cleared since only the location is read from now on.
            loc$self = (VFLGS$0 & 0x1) != 0 ? ObjectVariable.<Applet>make($self) : ObjectVariable.<Applet>make();
            $self = null;
        }
        return loc$self;
    }

    public boolean isInitialized$(final int varNum$) {
        if (varNum$ != VCNT$ - 1) {
            return super.isInitialized$(varNum$);
        }
        return (VFLGS$0 & 0x1) != 0;
    }

    public void applyDefaults$(final int varNum$) {
        if (varNum$ != VCNT$ - 1) {
            super.applyDefaults$(varNum$);
        } else if ((VFLGS$0 & 0x1) == 0) {
            if (loc$self != null) {
                loc$self.setDefault();
            } else {
                // With no location, setting the field to its own value keeps it null but sets the
                // flag, so isInitialized$ then reports true.
                set$self($self);
            }
        }
    }

    public Location loc$(final int varNum$) {
        return varNum$ == VCNT$ - 1 ? loc$self() : super.loc$(varNum$);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public AppletStartupRoutine() {
        this(false);
        initialize$();
    }

    public AppletStartupRoutine(final boolean dummy) {
        super(dummy);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged,
        // checked or not, though run() declares none.
        throw (T) thrown;
    }
}
