/*
 * Stand-in for the script runtime's licence dialog, loaded by name at startup. It asks the user
 * in a modal dialog; only pressing Accept accepts. Where no dialog can show, it declines.
 */
package com.sun.javafx.eula;

import com.sun.javafx.runtime.eula.Eula;
import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;

public class EulaImpl implements Eula {
    static final String TITLE = "Licence Agreement";
    static final String TEXT = "This runtime is licensed to you under the terms of its licence agreement.\n"
            + "You may use it only if you accept those terms.\n\n"
            + "Press Accept to accept the licence and continue, or Decline to stop.";

    public EulaImpl() {
    }

    public boolean show() {
        if (GraphicsEnvironment.isHeadless()) {
            return false;
        }
        try {
            String[] options = {"Accept", "Decline"};
            // Decline is the initial choice, and closing the dialog also declines.
            int choice = JOptionPane.showOptionDialog(null, TEXT, TITLE, JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
            return choice == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
