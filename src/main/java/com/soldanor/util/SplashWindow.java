package com.soldanor.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Start-up splash: the image, a content area that subclasses fill through addToContentPanel, a
 * status line and a progress bar. append and setProgressBarCompleteValue may be called from any
 * thread; they hand the change to the event thread.
 */
public class SplashWindow extends JWindow {

	/**
	 * The start-up steps report 20 (licence), then 5 each for the audio, bitstream and downmix
	 * tabs, so 35 is a full bar.
	 */
	private static final int PROGRESS_COMPLETE = 35;

	private JPanel contentPanel = new JPanel();

	private JLabel status = new JLabel(" ", SwingConstants.CENTER);

	/**
	 * The bar runs from 0 to PROGRESS_COMPLETE and takes absolute positions, so after the licence
	 * and the audio tab the value passed is 25, not 5.
	 */
	private JProgressBar progressBar = new JProgressBar(0, PROGRESS_COMPLETE);

	/**
	 * Builds the window without calling any method a subclass could override, because the
	 * subclass fields are not assigned yet.
	 */
	public SplashWindow(String imageFile) {
		JPanel main = new JPanel();
		main.setLayout(new BoxLayout(main, BoxLayout.PAGE_AXIS));
		main.setBackground(Color.black);

		JLabel image = new JLabel(new ImageIcon(imageFile));
		image.setAlignmentX(Component.CENTER_ALIGNMENT);

		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));
		contentPanel.setOpaque(false);

		status.setForeground(Color.orange);
		status.setAlignmentX(Component.CENTER_ALIGNMENT);
		// The status stretches to the window width, so longer texts do not resize the window.
		status.setMaximumSize(new Dimension(Short.MAX_VALUE, status.getPreferredSize().height));

		main.add(image);
		main.add(contentPanel);
		main.add(status);
		main.add(progressBar);
		getContentPane().add(main);
	}

	/**
	 * Fits the window to its content and centres it on the screen.
	 */
	protected void resizeIt() {
		// pack must come first, because setLocationRelativeTo(null) centres the window using its
		// current size.
		pack();
		setLocationRelativeTo(null);
	}

	public void addToContentPanel(Component component) {
		contentPanel.add(component);
	}

	/**
	 * Replaces the status line with the text.
	 */
	public void append(final String text) {
		// The text is queued for the event thread, so a start-up thread can report. Calls show in
		// the order made, and the last one stays.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				status.setText(text);
			}
		});
	}

	/**
	 * Takes the absolute bar position, not a step. JProgressBar's model clamps values outside 0 to
	 * 35.
	 */
	public void setProgressBarCompleteValue(final int value) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(value);
			}
		});
	}
}
