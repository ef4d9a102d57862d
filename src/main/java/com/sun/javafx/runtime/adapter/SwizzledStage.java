package com.sun.javafx.runtime.adapter;

import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.swing.FrameStage;
import com.sun.javafx.tk.swing.SwingScene;

import java.awt.Container;

import javafx.stage.StageStyle;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * The stage of an applet dragged out of the page: a FrameStage on the frame the plug-in dragged
 * it into. The plug-in owns that frame, so dispose() only lets go of it and gives the scene back
 * to the applet, and the plug-in puts the applet back in the page.
 */
public class SwizzledStage extends FrameStage {
    // The frame's content before the scene came in (the one holding the applet)
    private final Container pageContent;
    // The applet that showed the scene before the drag, if a scene was there
    private final RootPaneContainer sceneHome;

    public SwizzledStage(JFrame frame, TKScene scene, StageStyle style) {
        super(frame, style);
        pageContent = frame.getContentPane();
        sceneHome = scene != null ? (RootPaneContainer) SwingUtilities.getAncestorOfClass(
                RootPaneContainer.class, ((SwingScene) scene).scenePanel) : null;
        setScene(scene);
    }

    // Stops listening to the frame, gives it its own content again and puts the scene panel back
    // into the applet. The frame is not disposed: it belongs to the plug-in.
    public void dispose() {
        window.removeComponentListener(this);
        window.removeWindowFocusListener(this);
        Container scenePanel = ((JFrame) window).getContentPane();
        ((JFrame) window).setContentPane(pageContent);
        if (sceneHome != null && scenePanel instanceof SwingScene.SwingScenePanel) {
            sceneHome.setContentPane(scenePanel);
            scenePanel.revalidate();
        }
    }
}
