/*
 * Puts a JavaFX toolkit scene on a Swing panel. SwingScene owns a SwingScenePanel, which draws the
 * root set by setRoot and passes AWT mouse, key and input-method events to the registered
 * TKSceneListener. Resize and move events on the panel reach that listener as size and location
 * changes. Focus traversal that reaches the end of the panel is turned into a forward or backward
 * transfer inside the scene. renderToImage draws the background and scene group into a
 * BufferedImage and remembers the last target and scale, so a repeat call is skipped until
 * markDirty clears that memory.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.geom.AffineTransform;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.perf.PerformanceTrackerImpl;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.TKScene;
import com.sun.javafx.tk.TKSceneListener;
import com.sun.scenario.scenegraph.JSGPanel;
import com.sun.scenario.scenegraph.PGComponentPicker;
import com.sun.scenario.scenegraph.SGComponent;
import com.sun.scenario.scenegraph.SGNode;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.font.TextHitInfo;
import java.awt.geom.Point2D;
import java.awt.im.InputMethodRequests;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class SwingScene implements TKScene {
    /**
     * May be null: every forwarding path below checks it first, so events that arrive before
     * setTKSceneListener are dropped.
     */
    protected TKSceneListener listener;
    /**
     * Passed to PGComponentPicker as the fallback picking target in pickSGComponent.
     */
    protected Object scene;
    public SwingScene.SwingScenePanel scenePanel;
    // For support of the scene background fill property
    private Object fillPaint;

    public SwingScene() {
        PerformanceTrackerImpl.logEvent("SwingScene constructor");
        scenePanel = new SwingScenePanel();

        scenePanel.addComponentListener(new ComponentAdapter() {
            @Override public void componentResized(ComponentEvent e) {
                if (listener != null) {
                    Dimension size = scenePanel.getSize();
                    listener.changedSize(size.width, size.height);
                }
            }

            @Override public void componentMoved(ComponentEvent e) {
                if (listener != null) {
                    // If scene is moved, notify JavaFX of new stage location x,y
                    Point sceneRelativeToStage = SwingUtilities.convertPoint(scenePanel, 0, 0, SwingUtilities.getWindowAncestor(scenePanel));
                    listener.changedLocation(sceneRelativeToStage.x, sceneRelativeToStage.y);
                }
            }
        });
        PerformanceTrackerImpl.logEvent("SwingScene constructor: (Swing panel created) - finished");
    }

    public void setTKSceneListener(TKSceneListener listener) {
        this.listener = listener;
    }

    public void setScene(Object s) {
        this.scene = s;
    }

    /**
     * Fractions are truncated, so 640.9 x 480.2 becomes a 640 x 480 preferred size; a zero or
     * negative value in either dimension clears the preferred size instead.
     */
    public void setContentSize(float w, float h) {
        if ((w <= 0) || (h <= 0)) {
            // use the panel's ideal size
            scenePanel.setPreferredSize(null);
        } else {
            scenePanel.setPreferredSize(new Dimension((int)w, (int)h));
        }
    }

    /**
     * Any other kind of cursor object is ignored, and the panel keeps its current cursor.
     */
    public void setCursor(Object cursor) {
        if (cursor instanceof Cursor) {
            scenePanel.setCursor((Cursor)cursor);
        }
    }

    /**
     * The root must be an SGNode, or the cast throws ClassCastException.
     */
    public void setRoot(PGNode root) {
        scenePanel.setScene((SGNode)root);
    }

    /**
     * A value that is neither null nor a Paint is ignored, leaving fillPaint and the panel
     * background unchanged.
     */
    public void setFillPaint(Object paint) {
        if (paint == null || paint instanceof Paint) {
            fillPaint = paint;
            scenePanel.setBackgroundPaint((Paint)paint);
        }
    }

    // Re-applies the current background fill paint to the panel
    public void reapplyFillPaint() {
        setFillPaint(fillPaint);
    }

    public void requestFocus() {
        scenePanel.requestFocus();
    }

    /**
     * The image and scale of the last completed render form the skip condition in renderToImage;
     * markDirty resets it through invalidateLastImage.
     */
    private Object lastImage;
    private float lastScaleFactor;

    private void invalidateLastImage() {
        lastImage = null;
    }

    /**
     * Returns null when the render is skipped, otherwise the image drawn into; a caller-supplied
     * image must be a BufferedImage.
     */
    public Object renderToImage(Object image, float pixelScaleFactor) {
        if ((lastImage != null) && (image == lastImage) &&
            (pixelScaleFactor == lastScaleFactor)) {
            // Skip a redundant rendering to the same image at the same
            // pixel scale factor
            return null;
        }
        Dimension size = scenePanel.getPreferredSize();
        // Pixel size is the preferred size times the scale, rounded up: 100 x 50 at 1.5 gives 150
        // x 75, and a width of 101 gives 151.5, which becomes 152.
        int w = (int)Math.ceil(size.width * pixelScaleFactor);
        int h = (int)Math.ceil(size.height * pixelScaleFactor);

        if (image == null) {
            image =
                new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
        }
        BufferedImage bimg = (BufferedImage)image;
        Graphics2D g2 = bimg.createGraphics();
        // Src overwrites earlier contents, alpha included, so a translucent background is not
        // blended over a previous render; SrcOver is restored before the scene is drawn so nodes
        // blend normally.
        g2.setComposite(AlphaComposite.Src); // Clears bg
        g2.setPaint(scenePanel.getBackgroundPaint());
        g2.fillRect(0, 0, w, h);
        g2.setComposite(AlphaComposite.SrcOver);
        // Scaling comes after the fill: the background covers w x h device pixels, while the scene
        // is drawn in preferred-size units enlarged by the factor.
        g2.scale(pixelScaleFactor, pixelScaleFactor);
        scenePanel.getSceneGroup().render(g2, new Bounds2D(0, 0, w, h),
                                          new AffineTransform());
        g2.dispose();
        // The cache is recorded only once render has returned, so an exception leaves the previous
        // skip condition in place.
        lastImage = bimg;
        lastScaleFactor = pixelScaleFactor;
        return bimg;
    }

    public void inputMethodStateChange(boolean enabled, Number x, Number y) {
        scenePanel.inputMethodStateChange(enabled, x, y);
    }

    /**
     * Set by the panel's focus traversal policy when AWT asks for the component after or before
     * one inside the panel; focusGained turns the mark into a listener call. UNDEFINED means focus
     * arrived some other way.
     */
    enum FocusTraversalDirection {
        FORWARD,
        BACKWARD,
        UNDEFINED
    }

    /**
     * Serves as the drawing surface and as its own listener for all AWT input; each handler passes
     * the event to the outer SwingScene's listener.
     */
    public class SwingScenePanel extends JSGPanel
                                 implements BackgroundSupport.BackgroundSupportable,
                                            MouseListener, MouseMotionListener, MouseWheelListener,
                                            KeyListener, FocusListener, InputMethodListener {

        @Override
        public void requestFocus() {
            super.requestFocus();
        }

        private FocusTraversalDirection focusTraversalDirection = FocusTraversalDirection.UNDEFINED;
        private BackgroundSupport bgs;

        public SwingScenePanel() {
            bgs = new BackgroundSupport(this);
            setOpaque(true);
            // Ignore layout
            setLayout(new LayoutManager() {
                public void addLayoutComponent(String name, Component comp) {}
                public void removeLayoutComponent(Component comp) {}
                // The panel reports zero preferred and minimum layout size, and layoutContainer
                // below does nothing, so layout never moves child components.
                public Dimension preferredLayoutSize(Container parent) { return new Dimension(); }
                public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }
                public void layoutContainer(Container parent) {}
            });
            // With traversal keys disabled, Tab and Shift+Tab reach keyPressed as ordinary key
            // events and go to the listener.
            setFocusTraversalKeysEnabled(false);
            setFocusTraversalPolicyProvider(true);
            setFocusTraversalPolicy(new FocusTraversalPolicy() {
                private final FocusTraversalPolicy policy = new DefaultFocusTraversalPolicy();

                @Override
                public Component getComponentAfter(Container aContainer, Component aComponent) {
                    // The direction is recorded and null is returned instead of a Swing successor;
                    // the next focusGained turns the mark into transferFocusForward.
                    if (aContainer == SwingScenePanel.this) {
                        focusTraversalDirection = FocusTraversalDirection.FORWARD;
                        return null;
                    } else {
                        return policy.getComponentAfter(aContainer, aComponent);
                    }
                }

                @Override
                public Component getComponentBefore(Container aContainer, Component aComponent) {
                    if (aContainer == SwingScenePanel.this) {
                        focusTraversalDirection = FocusTraversalDirection.BACKWARD;
                        return null;
                    } else {
                        return policy.getComponentBefore(aContainer, aComponent);
                    }
                }

                @Override
                public Component getFirstComponent(Container aContainer) {
                    return policy.getFirstComponent(aContainer);
                }

                @Override
                public Component getLastComponent(Container aContainer) {
                    return policy.getLastComponent(aContainer);
                }

                // Searches depth first, checking root before its children, for the first
                // JComponent whose client property for key is non-null; returns null if none has
                // it.
                private Component getChildWithClientProperity(Component root, Object key) {
                    if (root instanceof JComponent && ((JComponent)root).getClientProperty(key) != null) {
                        return root;
                    }
                    if (root instanceof Container) {
                        Container container = (Container)root;
                        for (int i = 0; i < container.getComponentCount(); ++i) {
                            Component component = getChildWithClientProperity(container.getComponent(i), key);
                            if (component != null) {
                                return component;
                            }
                        }
                    }
                    return null;
                }

                // Only the first query for the panel's default component looks for a child flagged
                // with "fx_focus_requested", and that query may return null; every later query
                // returns the panel itself.
                private boolean isFirstGetDefaultComponentInvocation = true;

                @Override
                public Component getDefaultComponent(Container aContainer) {
                    if (aContainer == SwingScenePanel.this) {
                        if (isFirstGetDefaultComponentInvocation) {
                            isFirstGetDefaultComponentInvocation = false;
                            return getChildWithClientProperity(aContainer, "fx_focus_requested");
                        } else {
                            return aContainer;
                        }
                    } else {
                        return policy.getDefaultComponent(aContainer);
                    }
                }

            });
            addMouseListener(this);
            addMouseMotionListener(this);
            addMouseWheelListener(this);
            addKeyListener(this);
            addFocusListener(this);
            addInputMethodListener(this);
        }

        public void setBackgroundPaint(Paint backgroundPaint) {
            bgs.setBackgroundPaint(backgroundPaint);
        }

        public Paint getBackgroundPaint() {
            return bgs.getBackgroundPaint();
        }

        private boolean inputMethodEventEnabled = false;
        private Number popupX= 0;
        private Number popupY= 0;
        /**
         * The flag is changed only while input methods are disabled for the panel. The popup
         * position is stored on every call, even when the enabled state does not change.
         */
        public void inputMethodStateChange(boolean enabled, Number x, Number y) {
            if(enabled!=inputMethodEventEnabled){
                enableInputMethods(false);
                inputMethodEventEnabled = enabled;
                enableInputMethods(true);
            }
            popupX=x;
            popupY=y;
        }

        @Override
        public InputMethodRequests getInputMethodRequests() {
            if(inputMethodEventEnabled){
                // A new object is built on each call from the latest popup point; when input is
                // disabled, null is returned.
                return new IMRequests(popupX, popupY);
            }
            return null;
        }

        protected void paintBackground(Graphics g) {
            bgs.paintBackground(g);
        }

        // publicly accessible for BackgroundSupport
        public void fireBackgroundPaintChange(Paint oldValue, Paint newValue) {
            firePropertyChange("backgroundPaint", oldValue, newValue);
        }

        @Override protected void markDirty() {
            super.markDirty();
            // Drop the cached image so the next renderToImage() repaints
            invalidateLastImage();
        }

        // Non-opaque only when placed in a plain (non full-screen) JFrame
        @Override public boolean isOpaque() {
            // This is the same panel as this; a panel not yet in any window has a null ancestor
            // and so reports opaque.
            Window w = SwingUtilities.getWindowAncestor(scenePanel);
            return (w instanceof FullScreenFrame) || !(w instanceof JFrame);
        }

        @Override
        public SGComponent pickSGComponent(Point2D p) {
            // The panel's own picking runs first; the picker is asked only when that finds
            // nothing, using the scene object given to setScene.
            SGComponent rv = super.pickSGComponent(p);
            if (rv == null) {
                rv = (SGComponent)PGComponentPicker.getInstance().pick(scene, p.getX(), p.getY());
            }
            return rv;
        }

        public void doMouseEvent(MouseEvent e) {
            if (listener != null) {
                listener.mouseEvent(e);
            }
        }

        public void mouseClicked(MouseEvent e) {
            // In applet mode a click first takes focus for the panel if it lacks it, and the event
            // is still forwarded.
            if (WindowImpl.isApplet && !hasFocus()) {
                requestFocus();
            }
            doMouseEvent(e);
        }

        public void mouseEntered(MouseEvent e) {
            doMouseEvent(e);
        }

        public void mouseExited(MouseEvent e) {
            doMouseEvent(e);
        }

        public void mousePressed(MouseEvent e) {
            doMouseEvent(e);
        }

        public void mouseReleased(MouseEvent e) {
            doMouseEvent(e);
        }

        public void mouseDragged(MouseEvent e) {
            doMouseEvent(e);
        }

        public void mouseMoved(MouseEvent e) {
            doMouseEvent(e);
        }

        public void mouseWheelMoved(MouseWheelEvent e) {
            doMouseEvent(e);
        }

        void doKeyEvent(KeyEvent e) {
            if (listener != null) {
                listener.keyEvent(e);
            }
        }

        public void keyPressed(KeyEvent e) {
            doKeyEvent(e);
        }

        public void keyReleased(KeyEvent e) {
            doKeyEvent(e);
        }

        public void keyTyped(KeyEvent e) {
            doKeyEvent(e);
        }

        void doInputMethodEvent(InputMethodEvent e) {
            if (listener != null) {
                listener.inputMethodEvent(e);
            }
        }

        public void inputMethodTextChanged(InputMethodEvent e) {
            doInputMethodEvent(e);
        }

        public void caretPositionChanged(InputMethodEvent e) {
            doInputMethodEvent(e);
        }


        /**
         * Turns a direction recorded by the traversal policy into transferFocusForward or
         * transferFocusBackward; UNDEFINED sends nothing. With no listener, the method returns
         * before the mark is reset.
         */
        public void focusGained(FocusEvent e) {
            if (listener == null) {
                return;
            }
            switch (focusTraversalDirection) {
            case FORWARD:
                listener.transferFocusForward();
                break;
            case BACKWARD:
                listener.transferFocusBackward();
                break;
            }
            focusTraversalDirection = FocusTraversalDirection.UNDEFINED;
        }

        /**
         * Focus loss is not reported to the listener.
         */
        public void focusLost(FocusEvent e) {
        }
    }
    /**
     * Gives input methods no committed or selected text and a zero length and insert offset. Every
     * text location is a zero-size rectangle at the stored popup point, which is where the input
     * method places its window.
     */
    class IMRequests implements InputMethodRequests{
        int x;
        int y;
        public IMRequests(Number x, Number y){
            this.x=x.intValue();
            this.y=y.intValue();
        }
        @Override
        public AttributedCharacterIterator cancelLatestCommittedText(AttributedCharacterIterator.Attribute[] attributes) {
            return null;
        }

        @Override
        public AttributedCharacterIterator getCommittedText(int beginIndex, int endIndex, AttributedCharacterIterator.Attribute[] attributes) {
            return null;
        }

        @Override
        public int getCommittedTextLength() {
            return 0;
        }

        @Override
        public int getInsertPositionOffset() {
            return 0;
        }

        @Override
        public TextHitInfo getLocationOffset(int x, int y) {
            // Any point maps to before offset 0; the parameters here hide the fields x and y.
            return TextHitInfo.beforeOffset(0);
        }

        @Override
        public AttributedCharacterIterator getSelectedText(AttributedCharacterIterator.Attribute[] attributes) {
            return null;
        }

        @Override
        public Rectangle getTextLocation(TextHitInfo offset) {
            return new Rectangle(x, y, 0, 0);
        }

    }

}
