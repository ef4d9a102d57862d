package com.sun.javafx.runtime.adapter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shown in the applet when the licence agreement was not accepted: a message and a retry button
 * whose presses go to the listeners added with addActionListener.
 */
public class ErrorPanel extends JPanel {
    private final JButton retry = new JButton("Retry");

    public ErrorPanel() {
        super(new GridBagLayout());
        // the applet's white content pane shows through
        setOpaque(false);
        GridBagConstraints c = new GridBagConstraints();
        // gridx 0 with the default relative gridy stacks the label above the button in one column.
        c.gridx = 0;
        c.insets = new Insets(4, 4, 4, 4);
        add(new JLabel("The licence agreement was not accepted."), c);
        add(retry, c);
    }

    /**
     * Each listener added here runs on every Retry press.
     */
    public void addActionListener(ActionListener listener) {
        retry.addActionListener(listener);
    }
}
