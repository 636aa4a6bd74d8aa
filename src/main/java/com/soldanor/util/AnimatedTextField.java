package com.soldanor.util;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel holding one text label. Its only user never lays it out and only changes the label's
 * opacity, so the text is shown as given; the flag has no visible use and is not kept.
 */
public class AnimatedTextField extends JPanel {

	private JLabel label;

	public AnimatedTextField(String text, boolean flag) {
		super(new BorderLayout());
		// The text is passed to the label unchanged.
		label = new JLabel(text);
		add(label, BorderLayout.CENTER);
	}

	/**
	 * Callers change the label directly, such as its opacity; the panel adds no behaviour of its
	 * own.
	 */
	public JLabel getLabel() {
		return label;
	}
}
