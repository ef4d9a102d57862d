/*
 * Stateless static conversions, one event or transform per call, with no fields shared between
 * them. The input-method conversion walks the event's attributed text once, first the committed
 * prefix and then each highlight run, with highlightToFX turning each run's AWT highlight into one
 * of four scene API values or null.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import java.awt.event.MouseWheelEvent;
import java.awt.font.TextAttribute;
import java.text.Annotation;
import java.text.AttributedCharacterIterator;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodHighlight;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

/**
 * Converts AWT input events and transforms to their scene API counterparts and back.
 */
public class AWTUtils {
    /** Wheel events carry their rotation; other mouse events a rotation of 0. */
    public static MouseEvent awtMouseEventToFX(java.awt.event.MouseEvent e) {
        // The precise rotation is a double narrowed to float; in AWT it is negative when the wheel
        // turns away from the user.
        float rotation = e instanceof MouseWheelEvent ? (float) ((MouseWheelEvent) e).getPreciseWheelRotation() : 0;
        return new MouseEvent(e.getID(), e.getX(), e.getY(), e.getButton(), e.getClickCount(), rotation);
    }

    /** Keys without a KeyCode of their own become VK_UNDEFINED. */
    public static KeyEvent awtKeyEventToFX(java.awt.event.KeyEvent e) {
        KeyCode code = KeyCode.VK_UNDEFINED;
        // Every constant is checked without stopping, so if two KeyCodes share an AWT code the one
        // declared last wins.
        for (KeyCode c : KeyCode.values()) {
            if (c.getAWTCode() == e.getKeyCode()) {
                code = c;
            }
        }
        KeyEventID id = e.getID() == java.awt.event.KeyEvent.KEY_PRESSED ? KeyEventID.PRESSED
                : e.getID() == java.awt.event.KeyEvent.KEY_RELEASED ? KeyEventID.RELEASED : KeyEventID.TYPED;
        return new KeyEvent(code, id, e.isShiftDown());
    }

    /**
     * The first getCommittedCharacterCount() characters are the committed text; the rest is split
     * into composed runs wherever the input method highlight changes.
     */
    public static InputMethodEvent awtInputMethodEventToFX(java.awt.event.InputMethodEvent e) {
        StringBuilder committed = new StringBuilder();
        ObjectArraySequence<InputMethodTextRun> composed =
                new ObjectArraySequence<>(0, TypeInfo.<InputMethodTextRun>getTypeInfo());
        AttributedCharacterIterator text = e.getText();
        if (text != null) {
            text.first();
            // Example: text abXY with a committed count of 2 gives committed ab, and the loop
            // below then starts at X.
            for (int i = 0; i < e.getCommittedCharacterCount(); i++) {
                committed.append(text.current());
                text.next();
            }
            while (text.getIndex() < text.getEndIndex()) {
                // The run ends where the highlight attribute changes: X selected and Y unselected
                // give runs X and Y, while text with no highlight at all gives one run whose
                // highlight is null.
                int limit = text.getRunLimit(TextAttribute.INPUT_METHOD_HIGHLIGHT);
                Object highlight = text.getAttribute(TextAttribute.INPUT_METHOD_HIGHLIGHT);
                StringBuilder run = new StringBuilder();
                for (; text.getIndex() < limit; text.next()) {
                    run.append(text.current());
                }
                composed.add(new InputMethodTextRun(run.toString(), highlightToFX(highlight)));
            }
        }
        // A null text gives an empty committed string and no composed runs.
        return new InputMethodEvent(committed.toString(), composed);
    }

    private static InputMethodHighlight highlightToFX(Object value) {
        if (value instanceof Annotation) {
            // A highlight may arrive wrapped in an Annotation; its value is what is tested below.
            value = ((Annotation) value).getValue();
        }
        if (!(value instanceof java.awt.im.InputMethodHighlight)) {
            return null;
        }
        java.awt.im.InputMethodHighlight h = (java.awt.im.InputMethodHighlight) value;
        // Selection and raw-or-converted state pick one of four values; a state other than
        // RAW_TEXT counts as converted.
        boolean raw = h.getState() == java.awt.im.InputMethodHighlight.RAW_TEXT;
        return h.isSelected() ? (raw ? InputMethodHighlight.SELECTED_RAW : InputMethodHighlight.SELECTED_CONVERTED)
                : (raw ? InputMethodHighlight.UNSELECTED_RAW : InputMethodHighlight.UNSELECTED_CONVERTED);
    }

    /** A copy of the transform; null gives the identity. */
    public static java.awt.geom.AffineTransform fxTransformToAWT(com.sun.javafx.geom.AffineTransform tx) {
        // Both paths build a new object, so the caller may change the result freely.
        return tx == null ? new java.awt.geom.AffineTransform() : new java.awt.geom.AffineTransform(tx);
    }
}
