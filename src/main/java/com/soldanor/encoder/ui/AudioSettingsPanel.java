package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.Model;
import com.soldanor.util.LabelComboBox;
import com.soldanor.util.Utils;

import java.awt.Dimension;
import java.io.File;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel that contains the Audio Settings panel which contains the
 * dialog normalization
 */
public class AudioSettingsPanel extends JPanel implements Observer
{
	/**
	 * Both property files are resolved against the JVM working directory, so the application must
	 * be launched from the directory that holds "conf".
	 */
	private final String ENCODETYPESPROPSFILEPATH = System.getProperty("user.dir")
			+ File.separator + "conf" + File.separator + "encodetypes.properties";
	private final String DIALNORMPROPSFILEPATH = System
			.getProperty("user.dir")
			+ File.separator
			+ "conf" + File.separator + "dialognormalization.properties";

	/**
	 * The label icons use a path relative to ".", so they also resolve against the working
	 * directory; a missing file gives an empty icon rather than an exception.
	 */
	private JLabel dialognormalizationlabel = new JLabel(new ImageIcon("."
			+ File.separator + "images" + File.separator
			+ "Label_DialgNorm.jpg"));
	private LabelComboBox dialognormalization = null;

	private JLabel encodetypelabel = new JLabel(new ImageIcon("."
			+ File.separator + "images" + File.separator
			+ "Label_EncdeType.jpg"));
	private LabelComboBox encodeType = null;

	private final String[] emptyList = new String[0];
	private JPanel mainpanel = new JPanel();

	// used for resizing the components
	private final int MAXWIDTH = 160;
	private final int MAXHEIGHT = 20;

	/**
	 * Eager creation runs the constructor during class initialization, which calls
	 * ClientFrame.getInstance(), so ClientFrame must be loadable before this class is first
	 * touched.
	 */
	private static AudioSettingsPanel instance = new AudioSettingsPanel();

	/**
	 * Single entry shown in the dialog normalization box when it is erased; it holds no comma, so
	 * the split yields one item.
	 */
	private String na = "N.A.";

	/**
	 * Get the parameter associated with dialog normalization
	 * 
	 * @return LabelComboBox
	 */
	public LabelComboBox getDialogNormalizationBox()
	{
		return dialognormalization;
	}

	/**
	 * Get the parameter associated with dialog normalization
	 * 
	 * @return String
	 */
	public String getDialogNormalization()
	{
		return dialognormalization.getValue();
	}

	/**
	 * Returns whether the dialog normalization box is enabled
	 * 
	 * @return boolean
	 */
	public boolean useDialogNormalization()
	{
		// Enabled state is the flag; the selected value is read separately and may still be set
		// while the box is disabled.
		return dialognormalization.getBox().isEnabled();
	}

	/**
	 * Set the parameter associated with dialog normalization
	 * 
	 * @param dialognorm
	 *            dialog normalization value
	 */
	public void setDialogNormalization(String dialognorm)
	{
		dialognormalization.setItemChosen(dialognorm);
	}

	/**
	 * Get the parameter associated with dialog normalization (without units)
	 * 
	 * @return String
	 */
	public String getDialogNormalizationWithoutUnits()
	{
		// Drops everything after the first whitespace, e.g. "-31 dB" gives "-31"; an all-blank
		// value gives "".
		StringTokenizer st = new StringTokenizer(getDialogNormalization());
		if (st.hasMoreTokens())
			return st.nextToken();
		return "";
	}

	/**
	 * Get the parameter associated with encode type
	 * 
	 * @return String
	 */
	public String getEncodeType()
	{
		return encodeType.getValue();
	}

	/**
	 * Get hold of the Single instance
	 * 
	 * @return AudioSettingsPanel
	 */
	public static AudioSettingsPanel getInstance()
	{
		// The eager initializer means this branch only runs if the field was cleared elsewhere; it
		// is not synchronized.
		if (instance == null)
			instance = new AudioSettingsPanel();
		return instance;
	}

	/**
	 * Constructor for the Audio Settings Panel
	 */
	public AudioSettingsPanel()
	{
		// The splash screen and gloss setup must happen before setupPanel, since the combo boxes
		// pick up the look and feel when they are created.
		ClientFrame.getInstance().updateSplashScreen("Setting up Audio Settings Panel");
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.setOpaque(false);

		mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.Y_AXIS));
		mainpanel.setOpaque(false);
		ClientFrame.getInstance().setUIGloss();
		setupPanel();
		// Sizing needs the boxes that setupPanel creates, so these two calls cannot be swapped.
		sizeComponents();

		JPanel dialNormRow = new JPanel();
		dialNormRow.setOpaque(false);
		dialNormRow.setLayout(new BoxLayout(dialNormRow, BoxLayout.X_AXIS));
		// Mac uses a fixed left offset with trailing glue, other platforms use leading glue with a
		// fixed right margin, so the box sits left on Mac and right elsewhere.
		if (Utils.isOSMac())
			dialNormRow.add(Box.createRigidArea(new Dimension(69, 0)));
		else
			dialNormRow.add(Box.createHorizontalGlue());
		// Only the dialog normalization box is added to the layout; encodeType is created and
		// filled but never placed in this panel.
		dialNormRow.add(dialognormalization);
		if (Utils.isOSMac())
			dialNormRow.add(Box.createHorizontalGlue());
		else
			dialNormRow.add(Box.createRigidArea(new Dimension(25, 0)));

		mainpanel.add(Box.createRigidArea(new Dimension(0, 10)));
		mainpanel.add(dialNormRow);

		this.add(Box.createRigidArea(new Dimension(10, 0)));
		this.add(mainpanel);

		// The lists are filled before registering as observer, so the first model update already
		// sees loaded entries.
		loadProperties();
		Model.getInstance().addObserver(this);
	}

	/**
	 * Start a DialNormThread whenever the model changes
	 */
	public void update(Observable o, Object arg)
	{
		// Each model change starts a new thread; several changes in a row can start overlapping
		// threads.
		new DialNormThread().start();
	}

	/**
	 * Setup the panel
	 */
	private void setupPanel()
	{
		encodeType = new LabelComboBox(encodetypelabel, false, emptyList, true);
		encodeType.setOpaque(false);
		dialognormalization = new LabelComboBox(dialognormalizationlabel,
				false, emptyList, true);
		dialognormalization.setOpaque(false);
	}

	/**
	 * Size the comps
	 */
	private void sizeComponents()
	{
		if (Utils.isOSMac())
		{
			dialognormalization.getBox().setFont(
					ClientFrame.getInstance().getMacFont());
			// Mac boxes are 24 by 5 pixels larger than elsewhere, i.e. 184 by 25 instead of 160 by
			// 20, to fit the Mac font.
			Utils.setJComponentMinimumSize(dialognormalization.getBox(), MAXWIDTH+24,
					MAXHEIGHT+5);
			Utils.setJComponentPreferredSize(dialognormalization.getBox(),
					MAXWIDTH+24, MAXHEIGHT+5);
			Utils.setJComponentMaximumSize(dialognormalization.getBox(), MAXWIDTH+24,
					MAXHEIGHT+5);
		}
		else
		{
			Utils.setJComponentMinimumSize(dialognormalization.getBox(), MAXWIDTH,
					MAXHEIGHT);
			Utils.setJComponentPreferredSize(dialognormalization.getBox(),
					MAXWIDTH, MAXHEIGHT);
			Utils.setJComponentMaximumSize(dialognormalization.getBox(), MAXWIDTH,
					MAXHEIGHT);
		}
	}

	/**
	 * Load the properties for the encode type and dialog normalization
	 * parameters
	 */
	private void loadProperties()
	{
		Properties encodetypesprop = Utils
				.loadPropertiesFromFilename(ENCODETYPESPROPSFILEPATH);
		if (encodetypesprop != null)
		{
			// A missing file (null Properties) or a missing "order" key leaves the list unchanged,
			// i.e. empty on first load.
			if (encodetypesprop.getProperty("order") != null)
				Utils.reloadComboBoxList(encodeType.getBox(), Utils
						.getStringArrayForDelimitedList(encodetypesprop
								.getProperty("order"), ","));
		}
		loadDialNorm();
	}

	private final Object dialNormRefill = new Object();

	/**
	 * Load the properties for dialog normalization
	 */
	public void loadDialNorm()
	{
		Properties dialnormprop = Utils
				.loadPropertiesFromFilename(DIALNORMPROPSFILEPATH);
		if (dialnormprop != null)
		{
			if (dialnormprop.getProperty("order") != null)
			{
				// Runs on every Model change, so the user's choice is chosen again after the refill;
				// one refill at a time, as several DialNormThreads can run at once.
				synchronized(dialNormRefill)
				{
					String chosen = getDialogNormalization();
					Utils.reloadComboBoxList(dialognormalization.getBox(), Utils
							.getStringArrayForDelimitedList(dialnormprop
									.getProperty("order"), ","));
					setDialogNormalization(chosen);
				}
			}
		}
	}

	/**
	 * Replace the dialnorm drop down box contents with the "N.A." entry
	 */
	public void eraseDialNorm()
	{
		synchronized(dialNormRefill)
		{
			Utils.reloadComboBoxList(dialognormalization.getBox(), Utils
					.getStringArrayForDelimitedList(na, ","));
		}
	}

	/**
	 * Used for developing/testing this class
	 */
	public static void main(String[] args)
	{
		JFrame mainframe = new JFrame();
		mainframe.getContentPane().setLayout(
				new BoxLayout(mainframe.getContentPane(), BoxLayout.Y_AXIS));
		mainframe.getContentPane().add(AudioSettingsPanel.getInstance());
		mainframe.pack();
		mainframe.setVisible(true);
	}

	/**
	 * Update the dialog normalization UI
	 */
	public void updateUIDialNorm()
	{
		// Forces the box to re-render after its items or enabled state change.
		dialognormalization.getBox().updateUI();
	}
}
