package com.sun.javafx.runtime.adapter;

import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.swing.FrameStage;

import javafx.stage.StageStyle;

import javax.swing.JFrame;

/**
 * The stage of an applet dragged out of the page: a FrameStage on the frame the plug-in dragged
 * it into. The applet stays in that frame and shows the scene, so the scene is still there when
 * the plug-in puts the applet back in the page. The plug-in owns the frame, so dispose() only
 * lets go of it.
 */
public class SwizzledStage extends FrameStage {
    // The applet already shows the scene
    public SwizzledStage(JFrame frame, TKScene scene, StageStyle style) {
        // This listens to the plug-in's frame like any FrameStage; a TRANSPARENT style clears the
        // frame's background.
        super(frame, style);
    }

    // The scene goes into the applet, which stays in the frame
    public void setScene(TKScene scene) {
        // The applet is looked up on each call rather than kept, so the scene goes to whichever
        // instance is current then.
        Applet applet = Applet.get$currentInstance();
        applet.setScene(scene, applet);
    }

    // Focus goes to the scene in the applet
    public void requestFocus() {
        Applet.get$currentInstance().requestFocusOnScene();
    }

    // Stops listening to the frame. The frame is not disposed: it belongs to the plug-in.
    public void dispose() {
        // Removes the two listeners that the FrameStage constructor added.
        window.removeComponentListener(this);
        window.removeWindowFocusListener(this);
    }
}
