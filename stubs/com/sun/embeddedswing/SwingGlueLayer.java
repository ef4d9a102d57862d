/*
 * Stand-in for the layer that embeds Swing in the runtime: a shared context map, the animation
 * pulse on a Swing timer, and the screen configuration told to its listeners.
 */
package com.sun.embeddedswing;

import com.sun.javafx.tk.TKScreenConfigurationListener;
import com.sun.scenario.DelayedRunnable;

import java.util.HashMap;
import java.util.Map;
import javax.swing.Timer;

public class SwingGlueLayer {
    private static final SwingGlueLayer instance = new SwingGlueLayer();
    private static final Map contextMap = new HashMap();
    private Timer timer;

    public static Map getContextMap() {
        return contextMap;
    }

    public static SwingGlueLayer getSwingGlueLayer() {
        return instance;
    }

    /**
     * Runs the runnable on the event thread after its delay, again and again (each time after
     * its current delay) until another runnable or null is set.
     */
    public synchronized void setAnimationRunnable(DelayedRunnable animationRunnable) {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        if (animationRunnable != null) {
            Timer t = new Timer(delayOf(animationRunnable), null);
            t.addActionListener(e -> {
                animationRunnable.run();
                t.setDelay(delayOf(animationRunnable));
            });
            timer = t;
            t.start();
        }
    }

    private static int delayOf(DelayedRunnable r) {
        return (int) Math.max(0, r.getDelay());
    }

    /** Tells the listener the current configuration; this stand-in sees no later changes. */
    public void registerAndUpdateScreenConfigurationListener(TKScreenConfigurationListener listener) {
        listener.screenConfigurationChanged();
    }
}
