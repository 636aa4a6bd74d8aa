/*
 * Builds the encoder's audio tab as a singleton panel. It stacks the shared audio, bit rate and
 * timecode panels, a reference-timecode row, the frame's message area, the output directory and
 * filename rows, and the queue and encode buttons, with extra padding and fonts on Mac. The
 * constructor registers the panel with the main panel as a tab, with the channel layout and input
 * files panels, and with the Model. Any input change therefore re-checks the encode button on the
 * event thread, and any Model change updates the reference-time state and the file extension. The
 * encode button can ask for a folder-based encoding confirmation, sends the concurrency command,
 * then runs encodeRequest. encodeRequest sets the attempt flag, progress bounds and residual flag,
 * validates the settings and queues a job, and other classes read that state back through the
 * getters.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.config.ConfigFileBuilder;
import com.soldanor.encoder.jobque.JobQue;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.channellayout.CenterChannelEventListener;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.encoder.ui.channellayout.LFEChannelEventListener;
import com.soldanor.encoder.ui.channellayout.LeftChannelEventListener;
import com.soldanor.encoder.ui.channellayout.LeftSurroundChannelEventListener;
import com.soldanor.encoder.ui.channellayout.RightChannelEventListener;
import com.soldanor.encoder.ui.channellayout.RightSurroundChannelEventListener;
import com.soldanor.encoder.ui.channellayout.XChAChannelEventListener;
import com.soldanor.encoder.ui.channellayout.XChBChannelEventListener;
import com.soldanor.encoder.ui.channellayout.XChCChannelEventListener;
import com.soldanor.encoder.ui.components.GlassyFormattedTextField;
import com.soldanor.logging.Log;
import com.soldanor.util.ActionButton;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.GeneralizedFileSelector;
import com.soldanor.util.TabHeader;
import com.soldanor.util.TimecodeUtils;
import com.soldanor.util.Utils;
import com.soldanor.validation.ValidationException;
import com.soldanor.validation.ValidatorFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The main panel which houses all the encode related audio panels, such as 
 * bitrate settings, reference timecode settings, etc..
 */
@SuppressWarnings({"serial", "unchecked"})
public class AudioTabPanel extends JPanel implements ActionListener, TabChangeListener,
	    LeftChannelEventListener,
	    RightChannelEventListener,
	    CenterChannelEventListener,
	    LFEChannelEventListener,
	    LeftSurroundChannelEventListener,
	    RightSurroundChannelEventListener,
	    XChAChannelEventListener,
	    XChBChannelEventListener,
	    XChCChannelEventListener,
	    InputFileRemovedEventListener,
        Observer
{
	// Shared preference store, used here for the last output directory and the FBE and concurrency
	// settings.
	private static final UserPreferences preferences 	= UserPreferences.getInstance();
    // Preference key for the last chosen output directory. It is read as the chooser's start
    // directory and written after each choice.
    private final static String OUTPUTSPATH = UserPreferences.Member.OUTPUTSPATH.getName();

    // List of illegal characters for the Output filename field
    private String[] illegalCharacters = { "|", "\\", "/", "?", "*", "\"", "<", ">", ":", ";", "*" };



	// GUI Components
	private BackgroundWithLineBordersPanel mainpanel =
		new BackgroundWithLineBordersPanel(System.getProperty("user.dir")+File.separator+"images"+File.separator+"topleftmulticolorborder.jpg",
						   System.getProperty("user.dir")+File.separator+"images"+File.separator+"toprightmulticolorborder.jpg",
						   System.getProperty("user.dir")+File.separator+"images"+File.separator+"bottomleftmulticolorborder.jpg",
						   System.getProperty("user.dir")+File.separator+"images"+File.separator+"bottomrightmulticolorborder.jpg",
						   System.getProperty("user.dir")+File.separator+"images"+File.separator+"middleleftmulticolorborder.jpg",
						   System.getProperty("user.dir")+File.separator+"images"+File.separator+"middlerightmulticolorborder.jpg",
						   System.getProperty("user.dir") + File.separator + "images" + File.separator + "middletopmulticolorborder.jpg",
						   System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottommulticolorborder.jpg",
						   new Color(190, 190, 190));
    // Dark bordered box that hosts the client frame's message area. Its fixed size is set per OS
    // in the constructor.
    private BackgroundWithLineBordersPanel messagepanel =
    	new BackgroundWithLineBordersPanel(System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_topleft.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_topright.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_bottomleft.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_bottomright.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_left.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_right.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_top.jpg",
    					System.getProperty("user.dir") + File.separator + "images" + File.separator + "DarkGlass_bottom.jpg",
    					new Color(172,203,232));
	// Vertical stack inside mainpanel. The order of add calls in the constructor is the
	// top-to-bottom order on screen.
	private JPanel contentpanel = new JPanel();
	private JPanel rightpanel = new JPanel();
	private JButton playpanelbutton = new JButton("Play Panel");
	// Its enabled state is driven by runner, so it becomes clickable only once all required input
	// files are present.
	private ActionButton encodebutton =
		new ActionButton(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Encode_Dis.jpg",
				 System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Encode_Off.jpg",
				 System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Encode_On.jpg");
    // Opens the job queue window without starting an encode.
    private ActionButton queuebutton =
    	new ActionButton(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_EncodeQue_Button_Dis.jpg",
                    			                System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_EncodeQue_Button_Off.jpg",
                    					System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_EncodeQue_Button_On.jpg");
	// Row slot that holds the encode button on the right side of the button row.
	private JPanel actionpanel = new JPanel();
	// Receives the "Encode finished" text in printEncodeFinished, alongside the progress bar
	// string.
	private DarkGlassyLabel progressLabelForMac = new DarkGlassyLabel();
    // Its text and indeterminate mode are controlled by setProgressBarText, startProgressBar and
    // stopProgressBar.
    private JProgressBar progressBar = new JProgressBar();

	// Tab panel components
	private TabHeader tabheader = new TabHeader(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Audio_Dis.jpg",
						    System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Audio_Off.jpg",
						    System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Audio_On.jpg");

	// Components to the bottom of the main audio tab panel
	private CustomCheckbox enablereferencetime =
		new CustomCheckbox(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Enble_Rfrnce_TC_Dis.jpg",
				   System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Enble_Rfrnce_TC_Off.jpg",
				   System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_Enble_Rfrnce_TC_On.jpg");
	private JLabel reftclabel =
		new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_Rfrnce_TC.jpg"));
	// Reference timecode entry, fixed at 75 by 15 in the constructor and cleared whenever
	// reference time is disabled.
	private GlassyFormattedTextField referencetime = new GlassyFormattedTextField("Reference Time");
	private ActionButton browse =
		new ActionButton(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_SaveTo_Dis.jpg",
				 System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_SaveTo_Off.jpg",
				 System.getProperty("user.dir")+File.separator+"images"+File.separator+"Bttn_SaveTo_On.jpg");
	// Made non-editable in sizeComponents, so the directory changes only through the chooser
	// (browse or double-click) or setSaveToDirectory.
	private GlassyTextField saveto = new GlassyTextField();
	// Properties file whose "order" key lists the file types loaded into fileTypes.
	private final String FILETYPESPROPSFILEPATH = System.getProperty("user.dir")+File.separator+"conf"+File.separator+"filetypes.properties";
	private GlassyTextField filenamefield = new GlassyTextField();
	private JLabel filetypelabel = new JLabel(new ImageIcon("."+File.separator+"images"+File.separator+"Label_FileType.jpg"));
	// Stays null unless addFilenameSetting finds the file and its "order" key, so callers of
	// getFileTypes must handle null.
	public String[] fileTypes = null;
	// Shows the output extension chosen by changeFileType.
	private DarkGlassyLabel fileType = new DarkGlassyLabel();




	// Progress range in seconds, filled by prepareProgressInfo before each encode; the minimum is
	// always reset to 0.
	private int currentminprogress = 0;
	private int currentmaxprogress = 0;
	// One of the two residual flag strings handed out by getResidualData. setResidualData picks
	// between them, and the default excludes residual data.
	private final String RESIDUALDATANOTINCLUDE = "-r0";
    private final String RESIDUALDATAINCLUDE = "-r1";
    private String residualdata = RESIDUALDATANOTINCLUDE;
    // True only while encodeRequest is working. It is cleared after a queued job, a validation
    // failure or any other exception.
    private boolean isEncodeAttempt = false;

	// Created eagerly at class initialization, so getInstance normally returns this object without
	// reaching its null branch.
	private static AudioTabPanel instance = new AudioTabPanel();


	// True only when the checkbox is both enabled (no CD or DVD target) and ticked.
	public boolean enableReferenceTime()
	{
		return enablereferencetime.isEnabled() && enablereferencetime.isSelected();
	}



	public String getReferenceTime()
	{
		return referencetime.getValue();
	}



	public void setReferenceTime(String value)
	{
		referencetime.setValue(value);
	}



	// Disabling first clears the field so no stale timecode stays behind, while enabling keeps the
	// current text. update and the media and product handlers pass false when a CD or DVD is
	// selected.
	public void setEnabledRefTimeState(boolean enabled)
	{
		if (enabled == false)
		{
			referencetime.setValue("");
		}

		enablereferencetime.setEnabled(enabled);
		referencetime.setEnabled(enabled);
	}



	// Unlike setEnabledRefTimeState, this leaves the checkbox's enabled state and the field's
	// value untouched.
	public void setEnableReferenceTime(boolean enabled)
	{
		enablereferencetime.setSelected(enabled);
		referencetime.setEnabled(enabled);
	}



	// Trimmed, unlike getSaveToFilename, which returns the field text as typed.
	public String getSaveToDirectory()
	{
		return saveto.getValue().trim();
	}



	public void setSaveToDirectory(String value)
	{
		saveto.setValue(value);
	}



	public String getSaveToFilename()
	{
		return filenamefield.getValue();
	}



	public void setSaveToFilename(String value)
	{
		filenamefield.setValue(value);
	}


	// The Boolean is unboxed, so a null argument throws NullPointerException.
	public void setOutputFilenameReadOnly( Boolean readOnly )
	{
	    if ( readOnly )
        {
	        filenamefield.setEditable(false);
	    }
	    else
        {
            filenamefield.setEditable(true);
        }
	}



	// Returns the array itself, which may be null if the properties file had no "order" entry.
	public String[] getFileTypes()
	{
		return fileTypes;
	}



	public String getFileType()
	{
		return fileType.getValue();
	}



	public void setFileType(String value)
	{
		fileType.setValue(value);
	}



	private void setcurrentminprogress(int currentminprogress)
	{
		this.currentminprogress = currentminprogress;
	}



	public int getCurrentMinProgress()
	{
		return currentminprogress;
	}



	private void setcurrentmaxprogress(int currentmaxprogress)
	{
		this.currentmaxprogress = currentmaxprogress;
	}



	public int getCurrentMaxProgress()
	{
		return currentmaxprogress;
	}



	public String getResidualData()
	{
		return residualdata;
	}

	// Returns true whatever residualdata holds.
	public boolean useResidualData()
    {
        return true;        // always use residual data
    }


	public boolean isEncodeAttempt()
	{
		return isEncodeAttempt;
	}



	public void setIsEncodeAttempt(boolean isEncodeAttempt)
	{
		this.isEncodeAttempt = isEncodeAttempt;
	}


	// The lazy branch only runs if instance was never assigned; the static initializer normally
	// creates it first.
	public static AudioTabPanel getInstance()
	{
		if (instance == null)
		{
			instance = new AudioTabPanel();
		}

		return instance;
	}


	// The order matters: sub-panels are shared singletons fetched here, and ClientFrame must
	// already exist because its message area and fonts are used. It first reports a value of 5 to
	// the client frame's progress bar.
	public AudioTabPanel()
	{
	    ClientFrame.getInstance().updateProgressBar(5);

		setOpaque(true);
		setBackground(new Color(212, 212, 212));
		// Horizontal layout: left panel, 10 px gap, right column holding mainpanel, 10 px gap.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		rightpanel.setLayout(new BoxLayout(rightpanel, BoxLayout.Y_AXIS));
		rightpanel.setOpaque(false);

		contentpanel.setLayout(new BoxLayout(contentpanel, BoxLayout.Y_AXIS));
		contentpanel.setOpaque(false);

		// Add layout and stream encoder settings
        contentpanel.add(AudioSettingsPanel.getInstance());
		contentpanel.add(Box.createRigidArea(new Dimension(0,5)));

		// On Mac the bit rate and timecode panels each get 10 px of padding on both sides;
		// elsewhere they are added directly with the same vertical gaps.
		if (Utils.isOSMac())
        {
			// On Mac, the bitrate and timecode settings panels are each wrapped
			// in a horizontally padded panel.
			JPanel panel = new JPanel();
			panel.setOpaque(false);
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			panel.add(Box.createRigidArea(new Dimension(10,0)));
			panel.add(BitRatePanel.getInstance());
			panel.add(Box.createRigidArea(new Dimension(10,0)));
			contentpanel.add(panel);
			contentpanel.add(Box.createRigidArea(new Dimension(0,15)));

			panel = new JPanel();
			panel.setOpaque(false);
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			panel.add(Box.createRigidArea(new Dimension(10,0)));
			panel.add(TimecodeSettingsPanel.getInstance());
			panel.add(Box.createRigidArea(new Dimension(10,0)));
			contentpanel.add(panel);
			contentpanel.add(Box.createRigidArea(new Dimension(0,10)));
        }
        else
        {
        	contentpanel.add(BitRatePanel.getInstance());
    		contentpanel.add(Box.createRigidArea(new Dimension(0,15)));
    		contentpanel.add(TimecodeSettingsPanel.getInstance());
    		contentpanel.add(Box.createRigidArea(new Dimension(0,10)));
        }

		// Add reference timecode setting to the bottom of the main audio tab panel
		referencetime.setMinSize(75, 15);
		referencetime.setPrefSize(75, 15);
		referencetime.setMaxSize(75, 15);

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setOpaque(false);
		// On Mac, glue on both ends centres the row. Otherwise the checkbox sits left, and the
		// label and field are pushed right with a 21 px margin.
		if (Utils.isOSMac())
        {
			panel.add(Box.createHorizontalGlue());
			panel.add(enablereferencetime);
			panel.add(Box.createRigidArea(new Dimension(18,0)));
			panel.add(reftclabel);
			panel.add(Box.createRigidArea(new Dimension(3,0)));
			panel.add(referencetime);
			panel.add(Box.createHorizontalGlue());
        }
        else
        {
        	panel.add(Box.createRigidArea(new Dimension(10,0)));
    		panel.add(enablereferencetime);
    		panel.add(Box.createHorizontalGlue());
    		panel.add(reftclabel);
    		panel.add(Box.createRigidArea(new Dimension(3,0)));
    		panel.add(referencetime);
    		panel.add(Box.createRigidArea(new Dimension(21,0)));
        }

		contentpanel.add(panel);
		contentpanel.add(Box.createRigidArea(new Dimension(0,10)));

		// Min, preferred and max are set equal so BoxLayout keeps the message box at a fixed size:
		// 381 by 75 on Mac, 300 by 100 elsewhere.
		if (Utils.isOSMac())
        {
            messagepanel.setMinimumSize(381,75);
            messagepanel.setPreferredSize(381,75);
            messagepanel.setMaximumSize(381,75);
        }
        else
        {
            messagepanel.setMinimumSize(300,100);
            messagepanel.setPreferredSize(300,100);
            messagepanel.setMaximumSize(300,100);
        }
		// The message area component is owned by ClientFrame and only placed inside this box.
		messagepanel.addToContentPanel(ClientFrame.getInstance().getMessageArea());
		contentpanel.add(messagepanel);
		contentpanel.add(Box.createRigidArea(new Dimension(0,5)));

		// Directory row, then filename row, then button row, each separated by 5 px.
		addSaveToSetting();
		contentpanel.add(Box.createRigidArea(new Dimension(0,5)));
		addFilenameSetting();

		contentpanel.add(Box.createRigidArea(new Dimension(0,5)));
		addEncodeButtonPanelSettings();

		// Runs after the rows are built so the size limits apply to components already in place.
		sizeComponents();

		// Glue takes up any extra height so the rows stay packed at the top.
		contentpanel.add(Box.createVerticalGlue());

		// Add event listeners to buttons
		browse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				getFileChooser();
			}
		});

		// Since the directory field is read-only, a double-click gives a second way to open the
		// chooser.
		saveto.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent me)
			{
				if (me.getClickCount() == 2)
				{
					getFileChooser();
				}
			}
		});

		encodebutton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				Boolean proceed = true;

				// When Folder-based Encoding is enabled in the preferences,
				// ask the user to confirm before proceeding.
				if (Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE")))
				{
					try
					{
						// Switches to the system look and feel before the confirmation dialog. A
						// failure only prints a stack trace, and the dialog is still shown.
						UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
					}
					catch (ClassNotFoundException cnfe)
					{
						cnfe.printStackTrace();
					}
					catch (InstantiationException ie)
					{
						ie.printStackTrace();
					}
					catch (IllegalAccessException iae)
					{
						iae.printStackTrace();
					}
					catch (UnsupportedLookAndFeelException ulfe)
					{
						ulfe.printStackTrace();
					}
					// OK returns 0 (OK_OPTION), so only OK continues; Cancel or closing the dialog
					// sets proceed to false.
					if (JOptionPane.showConfirmDialog(
							ClientFrame.getInstance(),
							"Folder-based Encoding is currently enabled in the Preferences menu.\n" +
							"MAS will search the source directory for related input files and process them accordingly.\n\n" +
							"Please refer to the Folder-based Encoding Supplement within the user manual for additional information.",
							"Proceed?",
							JOptionPane.OK_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE)
							== 0)
					{
						proceed=true;
					}
					else
					{
						proceed=false;
					}
				}
				if (proceed)
				{
					// Send the maximum concurrency setting, then request the encode.
					UserPreferences prefs = UserPreferences.getInstance();
		    		String mc = UserPreferences.Member.MAXCONCURRENCY.getName();
		    		// Builds the command from the concurrency preference; a value of "4" gives "Q
		    		// C 4". It is sent before encodeRequest, so it goes out even if validation
		    		// later fails.
		    		String msg = "Q C " + prefs.getPreference(mc);
		    		Client.getInstance().sendCommand(msg);
		    		Log.debug(this, "" + "send: " + msg);
					encodeRequest();
				}
			}
		});

		queuebutton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
			    // Only opens the queue window; no job is added.
			    Client.getInstance().getJobQueueInstance().showWindow();
			}
		});

		// This anonymous listener and the registration of this panel further down both call
		// handleInputFileChange, so each removal queues the check twice. The check only reads
		// state and sets enablement, so the second run gives the same result.
		InputFilesPanel.getInstance().registerInputFileRemovedEventListener(new InputFileRemovedEventListener()
		{
			public void doInputFileRemovedEventAction()
			{
			    handleInputFileChange();
			}
		});

		// Enabling the reference time fills an empty field with the current start time from the
		// timecode panel; a value the user already typed is kept. The field's mask shows an empty
		// value as zeros, so only zeros and separators count as empty.
		enablereferencetime.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// The field's inputs follow the checkbox tick on every click, before any autofill.
				referencetime.setInputsEnabled(enablereferencetime.isSelected());

				// Worked case: "00:00:00:00" loses every 0, colon and semicolon, leaving "", so it
				// is filled. "01:00:00:00" leaves "1" and is kept.
				if (enablereferencetime.isSelected() &&
						referencetime.getValue().replaceAll("[0:;]", "").trim().equals(""))
				{
					setReferenceTime(TimecodeSettingsPanel.getInstance().getStartTime());
				}
			}
		});


		// setStringPainted with an empty string keeps the bar's text blank until
		// setProgressBarText supplies one.
		progressBar.setBackground(new Color(204, 226, 246));
		progressBar.setForeground(Color.white);
		progressBar.setStringPainted(true);
		progressBar.setString("");


		InputFilesPanel.getInstance().registerInputFileRemovedEventListener(this);

		contentpanel.add(Box.createRigidArea(new Dimension(0,10)));

		mainpanel.addToContentPanel(contentpanel);
		// LeftPanel is a shared singleton placed to the left of the main bordered area.
		add(LeftPanel.getInstance());

		add(Box.createRigidArea(new Dimension(10,0)));
		rightpanel.add(mainpanel);
		rightpanel.add(Box.createRigidArea(new Dimension(0,10)));
		add(rightpanel);
		add(Box.createRigidArea(new Dimension(10,0)));

		// Clicking the tab header calls actionPerformed, which swaps this panel into MainPanel.
		tabheader.addActionListener(this);
		MainPanel.getInstance().registerTabChangeListener(this);
		MainPanel.getInstance().addPanelButton(tabheader);
		MainPanel.getInstance().addComponent(this);

		// The reference time starts unticked.
		enablereferencetime.setSelected(false);

		registerChannelEventListeners();
        Model.getInstance().addObserver(this);  //update() is called when the Model changes

	}

    // A CD or DVD target disables reference time, and the extension is then chosen from the same
    // selection.
    public void update(Observable o, Object arg)
    {
        setEnabledRefTimeState( !EncoderInfo.isCDSelected() && !EncoderInfo.isDVDSelected() );
        changeFileType();
    }


	// Every channel event registered here ends up in handleInputFileChange.
	private void registerChannelEventListeners()
	{
		ChannelLayoutPanel.getInstance().registerLeftChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerRightChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerCenterChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerLFEChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerLeftSurroundChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerRightSurroundChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerXChAChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerXChBChannelEventListener(this);
	}

	private void addSaveToSetting()
	{
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(Box.createRigidArea(new Dimension(10,0)));
		panel.add(browse);
		panel.add(Box.createRigidArea(new Dimension(5,0)));
		panel.add(saveto);
		panel.add(Box.createRigidArea(new Dimension(10,0)));
		contentpanel.add(panel);
	}

	// Reads the comma-delimited "order" list through Utils. If the file or key is missing,
	// fileTypes stays null and the row is still built.
	private void addFilenameSetting()
	{
		Properties props = Utils.loadPropertiesFromFilename(FILETYPESPROPSFILEPATH);
		if ((props != null) && (props.getProperty("order") != null))
		{
			fileTypes = Utils.getStringArrayForDelimitedList(props.getProperty("order"), ",");
		}

		fileType.setMinSize(50, 15);
		fileType.setPrefSize(50, 15);
		fileType.setMaxSize(50, 15);

		JPanel panel = new JPanel();
		panel.setOpaque(false);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(Box.createRigidArea(new Dimension(20,0)));
		panel.add(filetypelabel);
		panel.add(Box.createRigidArea(new Dimension(5,0)));
		panel.add(filenamefield);
		panel.add(Box.createRigidArea(new Dimension(2,0)));
		panel.add(fileType);
		panel.add(Box.createRigidArea(new Dimension(10,0)));
		contentpanel.add(panel);

		// Caps the filename field at 375 by 25, matching the directory field's cap in
		// sizeComponents.
		filenamefield.setMaxSize(375, 25);

		// NOTE: Needed the following lines for the Mac OSX Laf.
		if (Utils.isOSMac())
        {
			filenamefield.getTextField().setFont(ClientFrame.getInstance().getMacFont());
			fileType.getLabel().setFont(ClientFrame.getInstance().getMacFont());
			referencetime.getTextField().setFont(ClientFrame.getInstance().getMacFont());
			saveto.getTextField().setFont(ClientFrame.getInstance().getMacFont());
        }
	}

	// Queue button on the left and encode button on the right, with glue between them and 10 px
	// margins.
	private void addEncodeButtonPanelSettings()
	{
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(Box.createRigidArea(new Dimension(10,0)));

		actionpanel.setOpaque(false);
		actionpanel.setLayout(new BoxLayout(actionpanel, BoxLayout.X_AXIS));
		actionpanel.add(encodebutton);

		panel.add(queuebutton);
		panel.add(Box.createHorizontalGlue());

		panel.add(actionpanel);
		panel.add(Box.createRigidArea(new Dimension(10,0)));

		contentpanel.add(panel);
	}

	// Fixes the play panel button at 150 by 25. The Mac progress label may stretch from 100 to 500
	// px wide at a fixed height of 25.
	private void sizeComponents()
	{
		saveto.setMaxSize(375, 25);
		saveto.setEditable(false);

		Utils.setJComponentMinimumSize(playpanelbutton, 150, 25);
		Utils.setJComponentPreferredSize(playpanelbutton, 150, 25);
		Utils.setJComponentMaximumSize(playpanelbutton, 150, 25);

		progressLabelForMac.setMinSize(100, 25);
		progressLabelForMac.setPrefSize(300, 25);
		progressLabelForMac.setMaxSize(500, 25);
		progressLabelForMac.getLabel().setFont(ClientFrame.getInstance().getSmallFont());

		// NOTE: I need to set the font for various components for Mac OSX
		if (Utils.isOSMac())
        {
			saveto.setFont(new Font("Arial", Font.PLAIN, 11));
        }
	}


	// Standalone preview. getInstance still builds the panel with all its singleton registrations.
	public static void main(String[] args)
	{
		JFrame frame = new JFrame();

		frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.Y_AXIS));
		frame.getContentPane().add(AudioTabPanel.getInstance());
		frame.pack();
		frame.setVisible(true);
	}



	// Sets the same text on both the progress bar and the Mac progress label.
	public void printEncodeFinished()
	{
		setProgressBarText("Encode finished");
		progressLabelForMac.setValue("Encode finished");
	}



	public void startProgressBar()
	{
		progressBar.setIndeterminate(true);
	}



	public void stopProgressBar()
	{
		progressBar.setIndeterminate(false);
	}



	public void setProgressBarText(String text)
	{
		progressBar.setString(text);
	}



	// Acts only when the header is selected, so it never replaces the panel on a deselect.
	public void actionPerformed(ActionEvent ae)
	{
		if (tabheader.isSelected())
		{
			MainPanel.getInstance().replacePanel(this);
		}
	}



	public void doTabChangeAction(JComponent newcomponent)
	{

	}



    // Each channel handler ignores the new filename and only re-checks whether an encode can
    // start.
    public void doLeftChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doRightChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doCenterChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doLFEChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doLeftSurroundChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doRightSurroundChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doXChAChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



    public void doXChBChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }


    public void doXChCChannelEventAction(String newfilename)
    {
        handleInputFileChange();
    }



	public void doInputFileRemovedEventAction()
	{
        handleInputFileChange();
	}

	// Direct override; the next input change will set the button again through runner.
	public void setEncodeButtonEnabled(boolean shouldbeenabled)
	{
		encodebutton.setEnabled(shouldbeenabled);
	}

    // Re-evaluates the encode button state on the event dispatch thread
    public void handleInputFileChange()
    {
        // Defers runner to the Swing event thread, so the button is touched from that thread after
        // the current event finishes.
        SwingUtilities.invokeLater(runner);
    }

    // Same rule as update: a CD or DVD selection turns reference time off and clears it.
    public void doMediaTypesChangedEvent(String type)
    {
        setEnabledRefTimeState( !EncoderInfo.isCDSelected() && !EncoderInfo.isDVDSelected() );
    }

    public void doProductChangedEvent(String product)
    {
        setEnabledRefTimeState( !EncoderInfo.isCDSelected() && !EncoderInfo.isDVDSelected() );
    }

    // DVD is checked first, so it wins if both DVD and CD report selected; anything else gets
    // ".dtshd".
    private void changeFileType()
    {
        if ( EncoderInfo.isDVDSelected() )
        {
            fileType.setValue(".cpt");
        }
        else if ( EncoderInfo.isCDSelected() )
        {
            fileType.setValue(".wav");
        }
        else
        {
            fileType.setValue(".dtshd");
        }
    }

    public GlassyFormattedTextField getReferencetimeField()
    {
        return referencetime;
    }

    int count = 0;
    // With all required inputs present, it enables both Encode and Clear All. Otherwise only
    // Encode is disabled, and Clear All keeps whatever state it had.
    private Runnable runner = new Runnable()
    {
        public void run()
		{
			if (InputFilesPanel.getInstance().hasAllRequiredInputFiles())
			{
				encodebutton.setEnabled(true);
	            InputFilesPanel.getInstance().setClearAllButtonEnabled(true);   // enable "Clear All"
			}
			else
			{
				encodebutton.setEnabled(false);
			}
		}
    };

     // Reads the filename through the singleton and does a substring search per character. "a:b"
     // matches ":" and stops the loop with true.
     public boolean doesFilenameContainIllegalCharacters()
     {
         boolean ret = false;
         for (int i=0; i < illegalCharacters.length; i++)
         {
             if (getInstance().getSaveToFilename().indexOf(illegalCharacters[i]) != -1)
             {
                 ret = true;
                 break;
             }
         }

         return ret;
     }

     // Joins every entry with ", " and drops the last two characters. The array is non-empty, so
     // the substring is always valid, and "*" appears twice in the result.
     public String getIllegalCharString()
     {
         String ret = "";
         for (int i=0; i < illegalCharacters.length; i++)
         {
             ret += illegalCharacters[i] + ", ";
         }

         return ret.substring(0, ret.length()-2);
     }



    // The maximum is end seconds minus start seconds. A whole-file encode uses the file's start
    // and end, a partial one uses encode from and to; a start of 10 s and end of 70 s gives 60.
    public void prepareProgressInfo()
    {
        setcurrentminprogress(0);

        if ( EncoderInfo.getEncodeEntireFile() )
        {
            setcurrentmaxprogress(
                    TimecodeUtils.getSecondsForTimecode(
                    EncoderInfo.getTimecodeEndTime()) -
                    TimecodeUtils.getSecondsForTimecode(EncoderInfo.getTimecodeStartTime()));
        }
        else
        {
            setcurrentmaxprogress(
                    TimecodeUtils.getSecondsForTimecode(
                    EncoderInfo.getTimecodeEncodeTo()) -
                    TimecodeUtils.getSecondsForTimecode(EncoderInfo.getTimecodeEncodeFrom()));
        }
    }

    // Only warns; the encode continues after the dialog closes.
    public void checkForWideRemapping()
    {
        if ( EncoderInfo.enableRemapping() )
        {
            JOptionPane.showMessageDialog(ClientFrame.getInstance(),
                    "All Downmix Settings will be ignored with the currently enabled 7.1 Wide Remapping preset");
        }
    }

    // A whole-file encode gives "-r1". A partial encode whose trimmed "to" time equals the trimmed
    // end time also gives "-r1", so "01:00:00:00 " against "01:00:00:00" includes residual data.
    // Any other case gives "-r0".
    public void setResidualData()
    {
        if ( EncoderInfo.getEncodeEntireFile() )
        {
            residualdata = RESIDUALDATAINCLUDE;
        }
        else if
            (
                // include residual data when encoding up to the end time
                EncoderInfo.getTimecodeEncodeTo().trim().equals(EncoderInfo.getTimecodeEndTime().trim())

           )
                residualdata = RESIDUALDATAINCLUDE;
        else
            residualdata = RESIDUALDATANOTINCLUDE;
    }

    /**
     * Lets the user pick the output directory and suggests an output
     * filename.
    */
    private void getFileChooser()
    {
        File file = null;
        GeneralizedFileSelector.Operation OPERATION = GeneralizedFileSelector.Operation.SAVE;
        // On Mac the selector opens in load mode, elsewhere in save mode; both pick directories
        // only.
        if ( Utils.isOSMac() )
        {
           OPERATION = GeneralizedFileSelector.Operation.LOAD;
        }

        // Starts at the last stored outputs path.
        file = GeneralizedFileSelector.fileSelector(
                OPERATION,
                GeneralizedFileSelector.Operand.DIRECTORIES,
                ClientFrame.getInstance(),
                "Save Encoded File To Directory",
                preferences.getPreference(OUTPUTSPATH),
                null,
                null);

        // A null result means no directory was chosen, and nothing is changed.
        if (file != null)
        {
            // The choice is saved and persisted at once, so the next chooser opens there.
            preferences.setPreference(OUTPUTSPATH,file.getPath());
            preferences.storePreferences();

            String filepath = file.getPath();
            // Makes the stored directory always end with a separator; "/out" becomes "/out/".
            if (!filepath.endsWith(File.separator))
            {
                filepath+=File.separator;
            }

            setSaveToDirectory(filepath);
            // If FBE is selected, suggest a filename based on the input folder.
            if(Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE")))
            {
                String folderName = null;
                // With Folder-based Encoding the filename comes from the folder of the first
                // input: the left channel file normally, or the center file when the layout has
                // one main channel. If that input is not set yet, no filename is suggested.
                if (Model.getChannelLayout().getMainChannelCount() != 1)
                {
                    File suggestedFile = new File(EncoderInfo.getLeftInputFile());
                    folderName = suggestedFile.getParent();
                }
                else
                {
                    File suggestedFile = new File(EncoderInfo.getCenterInputFile());
                    folderName = suggestedFile.getParent();
                }
                // Worked case: an input at /media/show/L.wav gives parent /media/show, name
                // "show", and filename "Folder - show".
                if (folderName != null)
                {
                    File directory = new File(folderName);
                    String name = directory.getName();
                    setSaveToFilename("Folder - " + name);
                }
            }
            else
            {
                // Without FBE, the "DTSENC" default fills only an empty name; an existing name is
                // kept.
                if (getSaveToFilename().trim().equals(""))
                {
                    setSaveToFilename("DTSENC");
                }
            }
        }
    }

    /**
     * Initiates/forwards an encode request.
     */
    public void encodeRequest()
    {
        // Captured so that a failed attempt can put the look and feel back at the end.
        LookAndFeel lookAndFeel = null;
        boolean doReset = false;
        try
        {
            Log.debug(this, "Getting Look and feel");
            lookAndFeel = UIManager.getLookAndFeel();

            // set attempt flag
            getInstance().setIsEncodeAttempt(true);

            // prepare info (not prog bar related)
            getInstance().prepareProgressInfo();
            // setup flag (for residual frames)
            getInstance().setResidualData();
            // check for 7.1 Wide Remapping settings
            getInstance().checkForWideRemapping();

            // time to validate settings, making sure configurator settings are ok, etc..
            Log.debug(this, "Begin validating settings");
            // Throws ValidationException on bad settings, which skips the job and lands in the
            // first catch.
            ValidatorFactory.getInstance().validateSettings();
            Log.debug(this, "Finish validating settings");

            // make sure we can generate config file for this configuration
            if (ConfigFileBuilder.getInstance().isConfiguratorFoundForChannelLayoutChosen())
            {
                Log.debug(this, "Configuration found for Channel Layout Selected, adding new job");

                if(Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE")))
                {
                    // FBE jobs pass "F" as the second argument instead of "E". The directory and
                    // filename fields are then emptied, so the next job needs a new choice.
                    JobQue.addNewJob("E", "F");
                    setSaveToDirectory("");
                    setSaveToFilename("");
                }
                else
                {
                    JobQue.addNewJob("E", "E");
                }

                // refresh the job queue window
                Client.getInstance().getJobQueueInstance().hideWindow();
                Client.getInstance().getJobQueueInstance().showWindow();

                Log.debug(this, "Finished adding new job");
                // clear attempt flag
                getInstance().setIsEncodeAttempt(false);
                // reset timecode settings
                TimecodeSettingsPanel.getInstance().resetUserModifiedStartTime();
                // clear flag again just in case ...
                getInstance().setIsEncodeAttempt(false);
            }
            else
            {
                Log.debug(this, "Configuration not found for Channel Layout Selected");
                Utils.popupSpecificErrorMessage(
                        ClientFrame.getInstance(),
                        "Configuration not found for Channel Layout Selected");
                // A missing configuration counts as a failure, so the look and feel is restored
                // below.
                doReset = true;
            }
        }
        catch (ValidationException ve)
        {
            // Shows the validator's message, clears the attempt flag and marks the look and feel
            // for restore.
            Utils.popupSpecificErrorMessage(ClientFrame.getInstance(), ve.getMessage());
            doReset = true;
            getInstance().setIsEncodeAttempt(false);
        }
        catch (Exception ie)
        {
            // Any other exception only clears the attempt flag; no message is shown and the look
            // and feel is not restored.
            getInstance().setIsEncodeAttempt(false);
        }

        // restore the previous Look and Feel if necessary
        try
        {
            // Restores only after a validation failure or a missing configuration, and only if a
            // look and feel was captured; any error during the restore is ignored.
            if (doReset && (lookAndFeel != null))
            {
                UIManager.setLookAndFeel(lookAndFeel);
            }
        }
        catch (Exception e)
        {
            // swallow
        }
    }

}
