package com.soldanor.channellayout.display;

import com.soldanor.util.LabelComboBox;
import com.soldanor.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The StreamPlayer Channel Layout Display Factory class.
 */
public final class StreamPlayerChannelDisplayFactory {

	private final String DELIMITER = ",";

	private static StreamPlayerChannelDisplayFactory instance = null;
	
	private Properties props = new Properties(); // Loaded channel layout
												// .properties
	private Properties iconprops = new Properties(); // Loaded channel layout
														// icon

	// display .properties files
	private final String DISPLAYPROPSBASEDIR = System
			.getProperty("user.dir") + File.separator + "display";
	private final String DISPLAYPROPSFILE = System
			.getProperty("user.dir")
			+ File.separator + "display" + File.separator + "streamdisplay.properties";
	private final String ICONDISPLAYPROPSFILE = System
			.getProperty("user.dir")
			+ File.separator + "display" + File.separator + "streamdisplayicons.properties";

	// Empty String list, for any passing that requires a String []
	private final String[] emptyList = new String[] {};

	// For display of channel layout icon combo box
	private final LabelComboBox box = new LabelComboBox(new JLabel(""),
			true, emptyList, true);
	
	// Panel to display an icon that corresponds to the channel layout configuration
	private final JPanel iconPanel = new JPanel();

	// hold display label
	private JLabel label = new JLabel();

	// geters
	public LabelComboBox getBox() {
		return box;
	}

	public JPanel getDisplay() {
		return iconPanel;
	}

	/**
	 * Lazy creation with no locking, so it must only be called from one thread, normally the Swing
	 * event thread.
	 */
	public static StreamPlayerChannelDisplayFactory getInstance() {
		if (instance == null) {
			instance = new StreamPlayerChannelDisplayFactory();
		}
		return instance;
	}

	// c'tor
	public StreamPlayerChannelDisplayFactory() {
		// Initialize factory channel layout icon and combo box
		initFactory();
	}

	// initialize factory channel layout icon and combo box
	public void initFactory() {
		// Load display.properties files
		loadProperties();
		// Populate combo box with channle layout selections from channel layout
		// properties
		populateChannellayoutList();
		// Set display
		setDisplay();
		// Add listeners
		addListener();
	}

	// Load properties: channel layout .properties and icon .properties method
	public void loadProperties() {
		props = Utils.loadPropertiesFromFilename(DISPLAYPROPSFILE);
		iconprops = Utils.loadPropertiesFromFilename(ICONDISPLAYPROPSFILE);
	}

	// Populate channel layout combo box list method
	private void populateChannellayoutList() {
		// Combo entries follow the hash order of the property keys, not their order in the file.
		Enumeration enumS = props.propertyNames();
		while (enumS.hasMoreElements()) {
			String key = (String) enumS.nextElement();
			String value = props.getProperty(key);
			// Channel layouts name populate combo box
			getBox().getBox().addItem(value);
		}
	}
	
	// Set the initial display method
	private void setDisplay() {
		iconPanel.setLayout(new BoxLayout(iconPanel, BoxLayout.LINE_AXIS));
		iconPanel.setOpaque(false);
		
		// With no DEFAULT icon entry the label starts with no image until a layout is selected.
		if (iconprops != null && iconprops.getProperty("DEFAULT") != null) {
			label.setIcon(new ImageIcon(iconprops.getProperty("DEFAULT")));
		}
		
		iconPanel.add(label);
	}

	// Adds listeners method
	private void addListener() {
		// Listener for user selecting one of the channel layouts in the combo
		// box list
		box.getBox().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Both checks are needed: an unmatched combo value maps to "" and a layout key may
				// have no icon entry, and in either case the current icon is kept rather than
				// cleared.
				if (!getKeyForValue(getBox().getValue()).trim().equals("") &&
						iconprops.getProperty(getKeyForValue(getBox().getValue()).trim()) != null) {
					label.setIcon(new ImageIcon(iconprops.getProperty(getKeyForValue(getBox().getValue()).trim())));					
				}
			}
		});
	}

	// Method to get the key for a value.
	private String getKeyForValue(String value) {
		Enumeration enumS = props.propertyNames();
		// scan the properties file for matching specified value.
		while (enumS.hasMoreElements()) {
			String key = (String) enumS.nextElement();
			// Keys come back in hash order, so if two layouts share a display name the key
			// returned for that name is not predictable.
			if (props.getProperty(key).equals(value)) {
				return key;
			}
		}
		// An empty string, not null, means no match, so the caller can call trim() on the result
		// without a null check.
		return "";
	}
}
