/*
 * Puts a word-wrapping JTextArea into the image-framed interior of the superclass panel. getText
 * and setValue go straight to the area, and getTextArea gives callers everything else.
 */
package com.soldanor.util;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

/**
 * Multi-line text area inside the image border of BackgroundWithLineBordersPanel, filled with
 * the same colour as the border's interior.
 */
public class CustomTextArea extends BackgroundWithLineBordersPanel {

	private JTextArea textArea = new JTextArea();

	public CustomTextArea(String topLeftImage, String topRightImage, String bottomLeftImage, String bottomRightImage,
			String middleLeftImage, String middleRightImage, String middleTopImage, String middleBottomImage,
			Color background) {
		super(topLeftImage, topRightImage, bottomLeftImage, bottomRightImage, middleLeftImage, middleRightImage,
				middleTopImage, middleBottomImage, background);

		// Same colour as the panel fill, so the area's opaque background blends into the framed
		// interior.
		textArea.setBackground(background);
		textArea.setForeground(Color.black);
		// An empty border leaves the image frame as the only visible edge.
		textArea.setBorder(BorderFactory.createEmptyBorder());
		textArea.setLineWrap(true);
		// Lines wrap at the area's width, and at word boundaries rather than in the middle of a
		// word.
		textArea.setWrapStyleWord(true);
		addToContentPanel(textArea);
	}

	public JTextArea getTextArea() {
		return textArea;
	}

	public String getText() {
		return textArea.getText();
	}

	public void setValue(String value) {
		textArea.setText(value);
	}
}
