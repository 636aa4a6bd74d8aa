/*
 * A button that flips its icon between an ON and an OFF image on each click. Its state is not kept
 * in a field: it is read from which icon is showing, compared by equals with imageON.
 */
package com.soldanor.encoder.ui.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class DTSFlipButton extends JButton {

	ImageIcon imageON;

	ImageIcon imageOFF;

	public DTSFlipButton() {
        super();
		setListener();
	}

	public DTSFlipButton(ImageIcon on, ImageIcon off) {
		super(null, on);
		imageON = on;
		imageOFF = off;
		setListener();
	}

	public DTSFlipButton(String onPath, String offPath) {
		super(null, new ImageIcon(onPath));
		imageON = (ImageIcon) getIcon();
		imageOFF = new ImageIcon(offPath);
		setListener();
	}

	private void setListener() {
		this.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Any icon other than imageON, including none, becomes imageON, so the first click
				// always shows ON. With the no-arg constructor both images are null until set, so
				// clicks set a null icon.
				setIcon(getIcon() == null || !getIcon().equals(imageON) ? imageON
						: imageOFF);
			}
		});
	}

	/**
	 * Only replaces the stored image; the icon already showing stays, so isON can report false
	 * until the next click or setON.
	 */
	public void setONImage(ImageIcon on) {
		imageON = on;
	}

	public void setOFFImage(ImageIcon off) {
		imageOFF = off;
	}

	public boolean isON() {
        return (getIcon() != null && getIcon().equals(imageON));
	}

	public void setON(boolean on) {
		setIcon(on ? imageON : imageOFF);
	}
}
