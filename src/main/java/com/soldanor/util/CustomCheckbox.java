package com.soldanor.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Check box drawn from three images: disabled, off (enabled, not selected) and on (enabled,
 * selected). The clickable part is the label returned by getLabel. A click on an enabled box
 * toggles the selection first and then fires an ActionEvent to the listeners; a disabled box
 * ignores clicks. setSelected and setState change the selection without firing, so listeners
 * can set partner boxes, and they work while the box is disabled.
 */
public class CustomCheckbox extends JPanel {

	private ImageIcon disabledIcon;
	private ImageIcon offIcon;
	private ImageIcon onIcon;

	private JLabel label = new JLabel();

	/**
	 * The box starts unselected, so the constructor shows the off image.
	 */
	private boolean selected = false;

	public CustomCheckbox(String disabledImage, String offImage, String onImage) {
		super(new BorderLayout());
		disabledIcon = new ImageIcon(disabledImage);
		offIcon = new ImageIcon(offImage);
		onIcon = new ImageIcon(onImage);

		setOpaque(false);
		add(label, BorderLayout.CENTER);
		label.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				// Like a button, a press released outside the box does not count.
				if (isEnabled() && label.contains(e.getPoint())) {
					// The selection changes before the event fires, so listeners read the new
					// state through isSelected.
					setSelected(!selected);
					fireActionPerformed();
				}
			}
		});
		updateIcon();
	}

	/**
	 * The box keeps the size of its image in box layouts unless a caller sets a maximum.
	 */
	public Dimension getMaximumSize() {
		// Without a caller-set maximum, a BoxLayout would stretch the panel, whose layout maximum
		// is unbounded.
		return isMaximumSizeSet() ? super.getMaximumSize() : getPreferredSize();
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean b) {
		selected = b;
		updateIcon();
	}

	/**
	 * Same as setSelected.
	 */
	public void setState(boolean b) {
		setSelected(b);
	}

	/**
	 * Switches the image and whether clicks are taken; the selection is kept.
	 */
	public void setEnabled(boolean b) {
		// The state is switched first so that updateIcon reads the new value.
		super.setEnabled(b);
		updateIcon();
	}

	/**
	 * Same as setEnabled.
	 */
	public void setEnabling(boolean b) {
		setEnabled(b);
	}

	public void addActionListener(ActionListener l) {
		// This uses JComponent's shared listenerList. fireActionPerformed reads only the
		// ActionListener entries.
		listenerList.add(ActionListener.class, l);
	}

	public JLabel getLabel() {
		return label;
	}

	private void fireActionPerformed() {
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "");
		// getListeners returns a new array, so listeners added or removed during the loop do not
		// disturb it.
		for (ActionListener l : listenerList.getListeners(ActionListener.class)) {
			l.actionPerformed(event);
		}
	}

	private void updateIcon() {
		// The disabled image wins over the selection.
		if (!isEnabled()) {
			label.setIcon(disabledIcon);
		}
		else {
			label.setIcon(selected ? onIcon : offIcon);
		}
	}
}
