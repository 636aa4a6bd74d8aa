package com.soldanor.encoder.ui.components;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Combo box look whose arrow button is a plain triangle in the box's foreground colour on its
 * background colour (orange on black for the settings boxes).
 */
public class ArrowIconComboBoxUI extends BasicComboBoxUI {

    protected JButton createArrowButton() {
        JButton button = new JButton() {
            protected void paintComponent(Graphics g) {
                // The UI's combo box reference can be null, so the button then uses its own
                // colours.
                Color background = (comboBox != null) ? comboBox.getBackground() : getBackground();
                Color foreground = (comboBox != null) ? comboBox.getForeground() : getForeground();
                g.setColor(background);
                g.fillRect(0, 0, getWidth(), getHeight());

                // For an 18 x 18 button: size 6, x 6, y 7, so the tip is at (9, 11) and the
                // triangle is 4 pixels high. It is never narrower than 3 pixels.
                int size = Math.max(3, Math.min(getWidth(), getHeight()) / 3);
                int x = (getWidth() - size) / 2;
                int y = (getHeight() - size / 2) / 2;
                g.setColor(isEnabled() ? foreground : Color.gray);
                g.fillPolygon(new int[] { x, x + size, x + size / 2 }, new int[] { y, y, y + size / 2 + 1 }, 3);
            }
        };
        // This is the same name the default arrow button gets.
        button.setName("ComboBox.arrowButton");
        button.setBorder(BorderFactory.createEmptyBorder());
        button.setFocusable(false);
        return button;
    }
}
