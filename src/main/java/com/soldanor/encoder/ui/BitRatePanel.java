package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.BitRatesView;
import com.soldanor.encoder.settings.Constants.ChannelLayout;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.components.ArrowIconComboBox;
import com.soldanor.eventqueue.EventQueue;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.LabelComboBox;
import com.soldanor.util.SolidBackgroundWithRoundedBordersPanel;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This panel contains some of the encoder options widgets including the
 * following: <br> 1) Bit rate
 * <br> 2) E.S. Phase Shift 
 * <br> 3) E.S. Pre-Mixed
 * <br> 4) Rear Channels (-3dB) Attenuation 
 * <br> 5) Use 96/24 core 
 * <br> 6) Core Type
 * <br> 
 */
public class BitRatePanel extends SolidBackgroundWithRoundedBordersPanel
		implements Observer
{
	/** Points to the location of the properties file that contains coretypes */
	private final String CORETYPESPROPSFILEPATH = System
			.getProperty("user.dir")
			+ File.separator
			+ "conf"
			+ File.separator
			+ "coretypes.properties";
	/** Panel that holds all components*/
	private JPanel mainpanel = new JPanel();
	/** Panel that holds header (panel name) of this panel*/
	private JPanel headerpanel = new JPanel();
	/** Panel holds the bit rate combo box and label */
	private JPanel middlePanel = new JPanel();
	/** Panel that holds: 96/24 check box */
	private JPanel checkbox9624panel = new JPanel();
	/** Panel that holds: Rear Channels (-3dB) Attenuation, E.S. Phase Shift
	 * and E.S. Pre-Mixed check boxes */
	private JPanel checkboxpanel = new JPanel();

	/** This is the location of the image used for the 'Constant Bit Rate' label */
	private String headerImage = "." + File.separator + "images"
			+ File.separator + "Label_CnstntBtRate.jpg";
	/** This is the core type combo box label */
	private JLabel coretypeLabel = new JLabel(new ImageIcon(System
			.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Label_CoreType.jpg"), SwingConstants.LEFT);
	/** Combo box for the core type */
	private LabelComboBox coreType = null;
	/** Bit rate combo box label */
	private JLabel bitrateLabel = new JLabel(new ImageIcon(System
			.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Label_CreBtRate.jpg"), SwingConstants.LEFT);
	/** Bit rate combo box */
	private ArrowIconComboBox bitrateBox = null;
	/** check box for phase shift setting */
	private CustomCheckbox esphaseshift = new CustomCheckbox(System
			.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Bttn_ES_PhseShft_Dis.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_ES_PhseShft_Off.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_ES_PhseShft_On.jpg");
	/** check box for pre-mixed setting */
	private CustomCheckbox esPreMixed = new CustomCheckbox(System
			.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Bttn_ES_PreMxd_Dis.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_ES_PreMxd_Off.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_ES_PreMxd_On.jpg");
	/** check box for attenuation setting */
	private CustomCheckbox rearChannel = new CustomCheckbox(System
			.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Bttn_RearCh-3dB_Dis.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_RearCh-3dB_Off.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_RearCh-3dB_On.jpg");
	/** check box for 9624 setting */
	private CustomCheckbox use9624 = new CustomCheckbox(System
			.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Bttn_96_24_Dis.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_96_24_Off.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "Bttn_96_24_On.jpg");
	/** This is an empty string list */
	private final String[] emptyList = new String[0];

	/** Used for resizing the bit rate component */
	private final int MAXWIDTH = 160;
	/** Used for resizing the bit rate component */
	private final int MAXHEIGHT = 20;
	/** Points to the only instance of this singleton */
	private static BitRatePanel instance = new BitRatePanel();

	/**
	 * Get the parameter associated with core type
	 * 
	 * @return String
	 */
	public String getCoreType()
	{
		return coreType.getValue();
	}

	/**
	 * Get the parameter associated with bit rate
	 * 
	 * @return String
	 */
	public String getBitRate()
	{
		// The view holds the rate in kbps; appending "000" gives bps, e.g. 1509 becomes "1509000".
		return BitRatesView.getInstance().getSetting().toString() + "000";
	}

	/**
	 * Set the bit rate
	 * 
	 * @param bitRate
	 *            the new bit rate
	 */
	public void setBitRate(String bitRate)
	{
		// Throws NumberFormatException for non-numeric input; the item matches only if the box
		// holds Integer values.
		bitrateBox.setSelectedItem(Integer.valueOf(bitRate));
	}

	/**
	 * Get the bit rate combo box
	 * 
	 * @return ArrowIconComboBox
	 */
	public ArrowIconComboBox getBitRateBox()
	{
		return bitrateBox;
	}

	/**
	 * Returns true if phase shifting is enabled and used
	 * 
	 * @return boolean
	 */
	public boolean isESPhaseShiftSelected()
	{
		if (esphaseshift.isEnabled() && esphaseshift.isSelected())
			return true;
		return false;
	}

	/**
	 * Set the phase shift flag
	 * 
	 * @param flag
	 *            whether to set the flag true or false
	 */
	public void setESPhaseShiftSelected(boolean flag)
	{
		if (esphaseshift.isEnabled())
			esphaseshift.setSelected(flag);
	}

	/**
	 * Returns true if pre-mixed flag is enabled and used
	 * 
	 * @return boolean
	 */
	public boolean isSetESFlagSelected()
	{
		// Same check as isPremixedSelected.
		if (esPreMixed.isEnabled() && esPreMixed.isSelected())
			return true;
		return false;
	}

	/**
	 * Returns true if premixed flag is enabled and used
	 * 
	 * @return boolean
	 */
	public boolean isPremixedSelected()
	{
		if (esPreMixed.isEnabled() && esPreMixed.isSelected())
			return true;
		return false;
	}

	/**
	 * Set the premixed flag
	 * 
	 * @param flag
	 *            whether to set the flag true or false
	 */
	public void setPremixedSelected(boolean flag)
	{
		if (esPreMixed.isEnabled())
			esPreMixed.setSelected(flag);
	}

	/**
	 * Returns true if attenuation is enabled and used
	 * 
	 * @return boolean
	 */
	public boolean isAttenuationSelected()
	{
		if (rearChannel.isEnabled() && rearChannel.isSelected())
			return true;
		return false;
	}

	/**
	 * Set the attenuation flag
	 * 
	 * @param flag
	 *            whether to set the flag true or false
	 */
	public void setAttenuationSelected(boolean flag)
	{
		if (rearChannel.isEnabled())
			rearChannel.setSelected(flag);
	}

	/**
	 * Returns whether or not the "use 96/24 core" check box is selected and
	 * enabled
	 * 
	 * @return boolean
	 */
	public boolean use9624()
	{
		if (use9624.isEnabled() && use9624.isSelected())
			return true;
		return false;
	}

	/**
	 * Set whether or not to use 96/24 core stream
	 * 
	 * @param flag
	 *            whether to use 96/24 core or not
	 */
	public void set9624(boolean flag)
	{
		if (use9624.isEnabled())
			use9624.setSelected(flag);
	}

	/**
	 * Returns the only instance of this singleton class
	 * 
	 * @return BitRatePanel
	 */
	public static BitRatePanel getInstance()
	{
		if (instance == null)
			instance = new BitRatePanel();
		return instance;
	}

	/**
	 * The constructor for the BitRatePanel object
	 */
	public BitRatePanel()
	{

		// Four corner images and a grey 150,150,150 fill are handed to the rounded-border base
		// panel.
		super("." + File.separator + "images" + File.separator
				+ "topleftsolidborder.jpg", "." + File.separator + "images"
				+ File.separator + "toprightsolidborder.jpg", "."
				+ File.separator + "images" + File.separator
				+ "bottomleftsolidborder.jpg", "." + File.separator + "images"
				+ File.separator + "bottomrightsolidborder.jpg", new Color(150,
				150, 150));

		ClientFrame.getInstance().updateSplashScreen("Setting up Bit Rate Panel");

		ClientFrame.getInstance().setUIGloss();
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.Y_AXIS));
		mainpanel.setOpaque(false);

		setupHeaderPanel();
		setupMiddlePanel();
		setupCheckboxPanel();
		
		mainpanel.add(Box.createVerticalGlue());
		mainpanel.add(headerpanel);
		mainpanel.add(Box.createRigidArea(new Dimension(0, 10)));
		mainpanel.add(middlePanel);
		mainpanel.add(Box.createRigidArea(new Dimension(0, 5)));
		mainpanel.add(checkbox9624panel);
		mainpanel.add(Box.createRigidArea(new Dimension(0, 5)));
		mainpanel.add(checkboxpanel);
		mainpanel.add(Box.createVerticalGlue());
		
		addToContentPanel(mainpanel);

		// The core type list must be loaded before observing the model, so updates never see an
		// unfilled box.
		loadProperties();
		// listen to the model so that changes can be
		// propagated to this panel
		Model.getInstance().addObserver(this);

		// Clicks are queued instead of handled inline, so toggling runs in queue order with the
		// other model events.
		esphaseshift.getLabel().addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				// queue the button press as an event
				EventQueue.add(new ESPhaseShiftButtonPressedEventQueueEntry(e));
			}
		});
		esPreMixed.getLabel().addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				// queue the button press as an event
				EventQueue
						.add(new ESPremixedShiftButtonPressedEventQueueEntry(e));
			}
		});
		// re-evaluate the 96/24 option whenever the bit rate changes
		bitrateBox.addActionListener(new ActionListener()
		{
			// The 96/24 check depends on the bit rate, so it is re-run on every bit rate
			// selection, not only on model changes.
			public void actionPerformed(ActionEvent e)
			{
				handle9624();
			}
		});
	}
	
	private void setupHeaderPanel()
	{
		headerpanel.setLayout(new BoxLayout(headerpanel, BoxLayout.X_AXIS));
		headerpanel.setOpaque(false);
		
		headerpanel.add(Box.createRigidArea(new Dimension(15, 0)));
		headerpanel.add(new JLabel(new ImageIcon(Utils.loadImage(headerImage, new JLabel()))));
		headerpanel.add(Box.createHorizontalGlue());
	}
	
	private void setupMiddlePanel()
	{
		middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.Y_AXIS));
		middlePanel.setOpaque(false);
		
		// setup the core type combo box
		coreType = new LabelComboBox(coretypeLabel, false, emptyList, true);
		// setup the bit rate combo box
		bitrateBox = BitRatesView.getInstance().getDropBox();
		// make sure the font is set
		if (Utils.isOSMac())
		{
			bitrateBox.setFont(ClientFrame.getInstance().getMacFont());
			// Mac size is 186 by 26 (160+26, 20+6) to fit the Mac font.
			Utils.setJComponentMinimumSize(bitrateBox, MAXWIDTH + 26, MAXHEIGHT + 6);
			Utils.setJComponentPreferredSize(bitrateBox, MAXWIDTH + 26, MAXHEIGHT + 6);
			Utils.setJComponentMaximumSize(bitrateBox, MAXWIDTH + 26, MAXHEIGHT + 6);
		}
		else
		{
			Utils.setJComponentMinimumSize(bitrateBox, MAXWIDTH, MAXHEIGHT);
			Utils.setJComponentPreferredSize(bitrateBox, MAXWIDTH, MAXHEIGHT);
			Utils.setJComponentMaximumSize(bitrateBox, MAXWIDTH, MAXHEIGHT);
		}
		
		coreType.setOpaque(false);
		bitrateBox.setOpaque(false);
	
		JPanel b = new JPanel();
		b.setOpaque(false);
		b.setLayout(new BoxLayout(b, BoxLayout.X_AXIS));
		if (!Utils.isOSMac())
			b.add(Box.createHorizontalGlue());
		else
			b.add(Box.createRigidArea(new Dimension(35, 0)));
		b.add(bitrateLabel);
		b.add(Box.createRigidArea(new Dimension(2, 0)));		
		b.add(bitrateBox);
		b.add(Box.createRigidArea(new Dimension(10, 0)));
				
		// Holds only glue and spacing; the core type box is created but not placed here.
		JPanel b2 = new JPanel();
		b2.setOpaque(false);
		b2.setLayout(new BoxLayout(b2, BoxLayout.X_AXIS));
		
		b2.add(Box.createHorizontalGlue());
		b2.add(Box.createRigidArea(new Dimension(30, 0)));
		
		middlePanel.add(b);
		middlePanel.add(Box.createRigidArea(new Dimension(0, 5)));
		middlePanel.add(b2);
		middlePanel.add(Box.createRigidArea(new Dimension(0, 5)));
		middlePanel.add(Box.createHorizontalGlue());
	}

	private void setupCheckboxPanel()
	{
		checkbox9624panel.setLayout(new BoxLayout(checkbox9624panel, BoxLayout.X_AXIS));
		checkbox9624panel.setOpaque(false);
		if (Utils.isOSMac())
			checkbox9624panel.add(Box.createRigidArea(new Dimension(12, 0)));
		checkbox9624panel.add(use9624);
		checkbox9624panel.add(Box.createHorizontalGlue());
		
		checkboxpanel.setLayout(new BoxLayout(checkboxpanel, BoxLayout.X_AXIS));
		checkboxpanel.setOpaque(false);
		checkboxpanel.add(rearChannel);
		checkboxpanel.add(Box.createRigidArea(new Dimension(10, 0)));
		checkboxpanel.add(esphaseshift);
		checkboxpanel.add(Box.createRigidArea(new Dimension(10, 0)));
		checkboxpanel.add(esPreMixed);
		checkboxpanel.add(Box.createRigidArea(new Dimension(10, 0)));
	}
	
	/**
	 * Load the properties for core type parameter
	 */
	private void loadProperties()
	{
		Properties coretypesprop = Utils
				.loadPropertiesFromFilename(CORETYPESPROPSFILEPATH);
		if (coretypesprop != null)
		{
			if (coretypesprop.getProperty("order") != null)
				Utils.reloadComboBoxList(coreType.getBox(), Utils
						.getStringArrayForDelimitedList(coretypesprop
								.getProperty("order"), ","));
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
		mainframe.getContentPane().add(BitRatePanel.getInstance());
		mainframe.pack();
		mainframe.setVisible(true);
	}

	/**
	 * Re-evaluate the panel whenever the model changes
	 */
	public void update(Observable o, Object arg)
	{
		// Runs on whichever thread notifies the model, so it is synchronized with the other
		// handlers.
		processEvent();
	}

	/**
	 * Process an event fired from the model
	 */
	public synchronized void processEvent()
	{
		// Order matters: premix settings feed rear channel and 96/24 rules, so handleRearChannel
		// runs again after them.
		handleESPhaseShift();
		handleRearChannel();
		handleCoreBitRateDisplay();
		handlePremix();
		switchSettingsForPreMix();
		handle9624();
		handleRearChannel();
		// always check for 5.X lossless files last
		checkFor5XAndMasterAudio();
	}
	
	/**
	 * Handle the 96/24 check box availability
	 */
	public synchronized void handle9624()
	{
		InputFilesPanel instance = InputFilesPanel.getInstance();
		
		// Enabled only for lossless at 1509 kbps with 24-bit core at 96 kHz or 192 kHz.
		if (EncoderInfo.isLosslessSelected() && getBitRate().equals("1509000")
				&& instance.getCoreBitWidth().equals("24")
				&& (instance.getCoreSampleRate().equals("96000") || instance.getCoreSampleRate().equals("192000")))
		{
			// enabled for 2 main channels (no LFE, not LtRt), 5 main channels,
			// and 6 main channels (LFE and premixed only)
			ChannelLayout cl = Model.getChannelLayout();
			switch (cl.getMainChannelCount())
			{
				case 2:
					use9624.setEnabled(!cl.hasLFE() && !Model.isLtRt());
					break;
				case 5:
					use9624.setEnabled(true);
					break;
				case 6:
					use9624.setEnabled(cl.hasLFE() && EncoderInfo.isPremixed());
					break;
				default:
					use9624.setEnabled(false);
					break;
			}
		}
		else
			use9624.setEnabled(false);
	}

	/**
	 * Handle the E.S. Phase Shift check box availability
	 */
	public synchronized void handleESPhaseShift()
	{
		ChannelLayout cl = Model.getChannelLayout();
		esphaseshift.setEnabled(false);
		// Disabled by default; enabled only for lossy 6-channel layouts, and in matrix mode phase
		// shift is cleared when premix is selected.
		if (!Model.isLossless() && cl.getMainChannelCount().intValue() == 6)
		{
			esphaseshift.setEnabled(true);
			if (Model.isMatrix() && isPremixedSelected())
				setESPhaseShiftSelected(false);
		}
	}

	/**
	 * Handle the rear channels check box availability
	 */
	public synchronized void handleRearChannel()
	{
		ChannelLayout cl = Model.getChannelLayout();
		Integer channelCount = cl.getMainChannelCount();

		// this chunk of code applies to DECE only
		if (Model.isDECE() && Model.isExpress())
			rearChannel.setEnabled(false);
		else
		// now for everybody else...
		if (!EncoderInfo.isLosslessSelected() && !EncoderInfo.isLBRSelected()
				&& isPremixedSelected()
				&& (Model.isMatrix() || channelCount.intValue() == 5))
			rearChannel.setEnabled(true);
		else if (!EncoderInfo.isLosslessSelected()
				&& !EncoderInfo.isLBRSelected()
				&& (channelCount.intValue() == 5 || channelCount.intValue() == 6))
			rearChannel.setEnabled(true);
		else
			rearChannel.setEnabled(false);
		// Lossless always disables the option whatever the branches above decided.
		if (EncoderInfo.isLosslessSelected())
			rearChannel.setEnabled(false);
	}

	/**
	 * Handle the premix check box availability
	 */
	public synchronized void handlePremix()
	{
		// Lossless matrix forces premix on; lossy matrix allows it but clears it if phase shift is
		// selected.
		if (EncoderInfo.isLosslessSelected() && Model.isMatrix()) // XLL
		{
			esPreMixed.setEnabled(true);
			esPreMixed.setSelected(true);
		}
		else if (!EncoderInfo.isLosslessSelected() && Model.isMatrix()) // ES Matrix
		{
			esPreMixed.setEnabled(true);
			if (Model.isMatrix() && isESPhaseShiftSelected())
				setPremixedSelected(false);
		}
		else
			// disable the flag
			esPreMixed.setEnabled(false);
		// Rear channel availability depends on the premix selection just changed, so it is
		// rechecked.
		handleRearChannel();
	}

	/**
	 * Disable the ES and rear channel check boxes for lossless 5.X
	 */
	public synchronized void checkFor5XAndMasterAudio()
	{
		// if lossless, then update the available components
		if (EncoderInfo.isLosslessSelected())
		{
			// Runs last in processEvent so this lossless 5-channel rule overrides earlier
			// enabling.
			ChannelLayout cl = Model.getChannelLayout();
			if (cl.getMainChannelCount().intValue() == 5)
			{
				esphaseshift.setEnabled(false);
				esPreMixed.setEnabled(false);
				rearChannel.setEnabled(false);
			}
		}
	}

	/**
	 * Keep the phase shift and pre-mixed check boxes mutually exclusive
	 * 
	 * @param e
	 *            mouse event from the clicked check box label
	 */
	public synchronized void toggleDisplay(MouseEvent e)
	{
		// Exclusivity is only enforced when both boxes are enabled.
		if (!esphaseshift.isEnabled() || !esPreMixed.isEnabled())
			return;

		// The source is cast to JLabel; this must only get events from the check box labels.
		if (((JLabel) e.getSource()).equals(esphaseshift.getLabel()))
		{
			if (esPreMixed.isSelected())
			{
				// Keeps the clicked box on and turns the other off so at most one stays selected.
				esphaseshift.setSelected(true);
				esPreMixed.setSelected(false);
			}

		}
		else if (((JLabel) e.getSource()).equals(esPreMixed.getLabel()))
		{
			if (esphaseshift.isSelected())
			{
				esphaseshift.setSelected(false);
				esPreMixed.setSelected(true);
			}
		}
	}

	/**
	 * Switch settings in header and some widgets
	 */
	public void switchSettingsForPreMix()
	{
		// if encoding ES matrix
		if (Model.isMatrix())
		{
			// the input setup depends on the number of channels (and LFE)
			ChannelLayout cl = Model.getChannelLayout();
			// 6.0 ES matrix
			if (cl.getMainChannelCount().intValue() == 6 && !cl.hasLFE())
			{
				if (esPreMixed.isSelected())
					InputFilesPanel.getInstance().setup60ESMatrixPremixed();
				else
					InputFilesPanel.getInstance().setup60ESMatrixNonPreMixed();
			}
			else
			// 6.1 ES Matrix
			{
				if (esPreMixed.isSelected())
					InputFilesPanel.getInstance().setup61ESMatrixPremixed();
				else
					InputFilesPanel.getInstance().setup61ESMatrixNonPreMixed();
			}
		}
	}

	/**
	 * handle the label for the core bit rate for lossless
	 */
	public void handleCoreBitRateDisplay()
	{
		// Lossless shows the core bit rate label, other modes the plain bit rate label; the image
		// is reloaded from disk on each call.
		if (EncoderInfo.isLosslessSelected())
			bitrateLabel.setIcon(new ImageIcon(System
					.getProperty("user.dir")
					+ File.separator
					+ "images"
					+ File.separator
					+ "Label_CreBtRate.jpg"));
		else
			bitrateLabel.setIcon(new ImageIcon(System.getProperty("user.dir")
					+ File.separator + "images" + File.separator
					+ "Label_BtRate.jpg"));
		bitrateLabel.updateUI();
	}
}
