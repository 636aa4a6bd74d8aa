/*
 * Lays out eight channel input rows (left, right, center, LFE, two surrounds and two extension
 * channels), lets the user pick audio files for them by double-click or drag and drop, and keeps
 * the rows consistent with the channel layout and the backend. A chosen path goes to
 * ChannelLayoutPanel, comes back through the matching do…ChannelEventAction, and reaches
 * validateFile. validateFile checks the file, fills the stereo partner row, caches bit width and
 * sample rate, and remembers the row in currentDurationSetting. updateTimecode then sends the
 * backend a command built from the loaded paths, and doResponseAction writes the reply's bit rate,
 * sample rate and duration back into the remembered row. Model notifications re-apply which rows
 * are enabled and which label images they show. Much of the logic depends on the index order of
 * the settings array, where adjacent entries are partners.
 */
package com.soldanor.encoder.ui;

import com.soldanor.DTSEncoder.WavInfo;
import com.soldanor.comm.ResponseListener;
import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.menu.BcastWaveItem;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Constants;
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
import com.soldanor.logging.Log;
import com.soldanor.util.ActionButton;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.DTSFileDrop;
import com.soldanor.util.DTSFileDropListener;
import com.soldanor.util.GeneralizedFileSelector;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class layouts all of the Input File GUI components and provides utility
 * methods for working with those components.
 * 
 */

public class InputFilesPanel extends BackgroundWithLineBordersPanel implements
		LeftChannelEventListener, RightChannelEventListener,
		CenterChannelEventListener, LFEChannelEventListener,
		LeftSurroundChannelEventListener, RightSurroundChannelEventListener,
		XChAChannelEventListener, XChBChannelEventListener,
		XChCChannelEventListener, LFEChosenEventListener, ActionListener,
		FocusListener, ResponseListener, Observer {

	/******************************************************************************/
	/* Instance methods and attributes */
	/******************************************************************************/

	private Color lightbg = new Color(190, 190, 190);

	/**
	 * Row backgrounds alternate in display order. Left, center, Ls and XChA use lightbg; right,
	 * LFE, Rs and XChB use darkbg. Each row gets the blank label image of the same shade.
	 */
	private Color darkbg = new Color(143, 143, 143);

	/**
	 * One InputFileSetting per channel input. Each object appears in both settings and
	 * displaysettings, so a change made through either array affects the same row.
	 */
	private InputFileSetting leftSetting = new InputFileSetting(lightbg,
			("images" + File.separator + "inputfiles_light_blank_label.gif"));

	private InputFileSetting rightSetting = new InputFileSetting(darkbg,
			("images" + File.separator + "inputfiles_dark_blank_label.gif"));

	private InputFileSetting centerSetting = new InputFileSetting(lightbg,
			("images" + File.separator + "inputfiles_light_blank_label.gif"));

	private InputFileSetting lsSetting = new InputFileSetting(lightbg,
			("images" + File.separator + "inputfiles_light_blank_label.gif"));

	private InputFileSetting rsSetting = new InputFileSetting(darkbg,
			("images" + File.separator + "inputfiles_dark_blank_label.gif"));

	private InputFileSetting lfeSetting = new InputFileSetting(darkbg,
			("images" + File.separator + "inputfiles_dark_blank_label.gif"));

	private InputFileSetting xchaSetting = new InputFileSetting(lightbg,
			("images" + File.separator + "inputfiles_light_blank_label.gif"));

	private InputFileSetting xchbSetting = new InputFileSetting(darkbg,
			("images" + File.separator + "inputfiles_dark_blank_label.gif"));

	/**
	 * Processing order, not screen order. Index pairs (0,1) L/R, (2,3) Ls/Rs, (4,5) C/LFE and
	 * (6,7) XChA/XChB are partners, and several methods step through the array two at a time.
	 * isCoreChannelInputSetting treats indices 0-5 as core, and the Xch comparisons read index 6
	 * alone. Reordering this array changes the behaviour of all of these.
	 */
	private InputFileSetting[] settings = new InputFileSetting[] {
			leftSetting, rightSetting, lsSetting, rsSetting, centerSetting,
			lfeSetting, xchaSetting, xchbSetting };

	/**
	 * Screen order, used only by addInputFileSettings when rows are placed in filesettingsPanel.
	 * It holds the same objects as settings.
	 */
	private InputFileSetting[] displaysettings = new InputFileSetting[] {
			leftSetting, rightSetting, centerSetting, lfeSetting, lsSetting,
			rsSetting, xchaSetting, xchbSetting };

	/**
	 * Row of the most recently validated file. doResponseAction writes the backend's values into
	 * it, and into its partner for a two-channel reply. It stays null until validateFile first
	 * runs.
	 */
	private InputFileSetting currentDurationSetting = null;

	/**
	 * Bit width and sample rate, as strings, of the last validated core file (indices 0-5 of
	 * settings). getCoreBitWidth and getCoreSampleRate fall back to them when the active files
	 * disagree. Both are empty until a core file is validated.
	 */
	private String coreBitWidth = "";

	private String coreSampleRate = "";

	/**
	 * Counterparts for the last validated XChA or XChB file, set only in validateFile and returned
	 * unchanged by the Xch getters.
	 */
	private String xchBitWidth = "";

	private String xchSampleRate = "";

	/**
	 * Base folder for the label images that setChannelsLabels takes from layout property values.
	 */
	private String IMAGESDIR = System.getProperty("user.dir") + File.separator
			+ "images";

	JPanel mainpanel = new JPanel();

	private JPanel middlePanel = new JPanel();

	private JPanel filesettingsPanel = new JPanel();

	private JPanel columnspanel = new JPanel();

	private JLabel fileslabel = new JLabel(new ImageIcon("." + File.separator
			+ "images" + File.separator + "Label_Files.jpg"));

	private JLabel chlabel = new JLabel(new ImageIcon("." + File.separator
			+ "images" + File.separator + "Label_Ch.jpg"));

	private JLabel fslabel = new JLabel(new ImageIcon("." + File.separator
			+ "images" + File.separator + "Label_Fs.jpg"));

	private JLabel bwlabel = new JLabel(new ImageIcon("." + File.separator
			+ "images" + File.separator + "Label_Bw.jpg"));

	private JLabel durationlabel = new JLabel(new ImageIcon("." + File.separator
                                 + "images" + File.separator + "Label_Duration.jpg"));

	/**
	 * Pressing this button runs the handler added in addMouseListeners. That handler empties every
	 * row and resets the timecode fields.
	 */
	private ActionButton btnClearFiles = new ActionButton(System
			.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "InputFiles_Bttn_ClearAll_Off.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "InputFiles_Bttn_ClearAll_Off.jpg", System.getProperty("user.dir")
			+ File.separator + "images" + File.separator
			+ "InputFiles_Bttn_ClearAll_On.jpg");

	private JPanel clearButtonPanel = new JPanel();

	// for the file selector
	private static final UserPreferences preferences = UserPreferences.getInstance();

	/**
	 * Preference key for the folder of the last file chosen by double-click. Each dialog opens
	 * there, and each successful choice writes its parent folder back.
	 */
	private static final String INPUTSPATH = UserPreferences.Member.INPUTSPATH
			.getName();

	// used in the file selector
	private final GeneralizedFileSelector.Operation operation = GeneralizedFileSelector.Operation.LOAD;

	/**
	 * These dialog arguments are shared by all eight double-click handlers: load files, with the
	 * title, extension list and description below.
	 */
	private final GeneralizedFileSelector.Operand operand = GeneralizedFileSelector.Operand.FILES;

	private final JFrame parent = ClientFrame.getInstance();

	private final String title = "Open";

	/**
	 * Re-read from preferences at the start of every double-click handler. A folder saved by one
	 * row's dialog therefore becomes the starting folder for the next row.
	 */
	private String path = preferences.getPreference(INPUTSPATH);

	private final String extension = "wav, aif, aiff";

	private final String description = "Wave, AIFF Files - *.wav, *.aif, *.aiff";

	/**
	 * Listener lists filled by other components. The alert methods call the listeners in
	 * registration order and do not filter duplicates, so registering twice delivers each event
	 * twice.
	 */
	private Vector<ActionListener> inputSettingActionListeners = new Vector<ActionListener>();

	/**
	 * The element type is ActionListener, but alertInputSettingFocusLostAction casts each element
	 * to FocusListener. Anything registered here must also implement FocusListener, or the first
	 * focus loss throws ClassCastException.
	 */
	private Vector<ActionListener> inputSettingFocusLostListeners = new Vector<ActionListener>();

	private Vector<InputFileRemovedEventListener> inputFileRemovedEventListeners = new Vector<InputFileRemovedEventListener>();



	/**
	 * Each accessor returns the row's current text. An empty value counts as no file in
	 * hasAllRequiredInputFiles and the active-file checks below.
	 */
	public String leftInputFileFilename() {
		return leftSetting.getValue();
	}

	public String rightInputFileFilename() {
		return rightSetting.getValue();
	}

	public String centerInputFileFilename() {
		return centerSetting.getValue();
	}

	public String leftSurroundInputFileFilename() {
		return lsSetting.getValue();
	}

	public String rightSurroundInputFileFilename() {
		return rsSetting.getValue();
	}

	public String lfeInputFileFilename() {
		return lfeSetting.getValue();
	}

	public String xchaInputFileFilename() {
		return xchaSetting.getValue();
	}

	public String xchbInputFileFilename() {
		return xchbSetting.getValue();
	}

	public String[] getListOfInputFilenames() {
		return null;
	}

	/**
	 * LFE counts as used whenever the LFE row's inputs are enabled, whether or not a file has been
	 * chosen for it.
	 */
	public boolean useLFE() {
		return lfeSetting.areInputsEnabled();
	}

	/**
	 * If every enabled row's file has the same bit width, this returns the width read fresh from
	 * the first active file. Otherwise it returns coreBitWidth, the value cached from the last
	 * validated core file. With left and right both 24-bit, for example, it returns "24" read from
	 * the left file.
	 */
	public String getCoreBitWidth() {
		if (hasCoreSameBitWidths()) {
			return getActiveSameBitWidths();
		} else {
			return coreBitWidth;
		}
	}

	/**
	 * Same scheme for sample rate. Here rows with empty values are skipped by the agreement check,
	 * so unfilled rows cannot make it fail.
	 */
	public String getCoreSampleRate() {
		if (hasCoreSameSampleRates()) {
			return getActiveSameSampleRates();
		} else {
			return coreSampleRate;
		}
	}

	/**
	 * No comparison is made here. validateFile overwrites these values whenever an XChA or XChB
	 * file is accepted.
	 */
	public String getXchBitWidth() {
		return xchBitWidth;
	}

	public String getXchSampleRate() {
		return xchSampleRate;
	}

	/**
	 * Receives every ActionEvent raised by any of the eight rows; actionPerformed forwards each
	 * one.
	 */
	public void registerInputSettingActionListener(ActionListener l) {
		inputSettingActionListeners.add(l);
	}

	private void alertInputSettingChosenAction(ActionEvent event) {
		for (int i = 0; i < inputSettingActionListeners.size(); i++)
			inputSettingActionListeners.elementAt(i).actionPerformed(event);
	}

	public void registerInputSettingFocusLostListener(ActionListener l) {
		inputSettingFocusLostListeners.add(l);
	}

	private void alertInputSettingFocusLostAction(FocusEvent event) {
		for (int i = 0; i < inputSettingFocusLostListeners.size(); i++)
			((FocusListener) inputSettingFocusLostListeners.elementAt(i))
					.focusLost(event);
	}

	public void registerInputFileRemovedEventListener(
			InputFileRemovedEventListener l) {
		Log.debug(this, "new inputFileRemovedEventListener: " + l);
		inputFileRemovedEventListeners.add(l);
	}

	/**
	 * Removal listeners are called first and updateTimecode afterwards, so each listener runs
	 * before the timecode is recomputed.
	 */
	protected void alertInputFileRemovedEvent() {
		for (int i = 0; i < inputFileRemovedEventListeners.size(); i++)
			inputFileRemovedEventListeners.elementAt(i)
					.doInputFileRemovedEventAction();
		updateTimecode();
	}

	/**
	 * Created eagerly when the class loads, so the constructor's calls to ClientFrame,
	 * ChannelLayoutPanel, Model and Client happen at that moment. The constructor is public, and a
	 * second instance made with new registers a second set of channel, model and response
	 * listeners.
	 */
	private static InputFilesPanel instance = new InputFilesPanel();

	public static InputFilesPanel getInstance() {
		if (instance == null)
			instance = new InputFilesPanel();
		return instance;
	}

	/**
	 * Eight border images are read from the images folder under user.dir, so that folder must be
	 * present in the working directory.
	 */
	public InputFilesPanel() {
		super(System.getProperty("user.dir") + File.separator + "images"
				+ File.separator + "topleftmulticolorborder.jpg", System
				.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "toprightmulticolorborder.jpg", System.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "bottomleftmulticolorborder.jpg", System
				.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "bottomrightmulticolorborder.jpg", System
				.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "middleleftmulticolorborder.jpg", System
				.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "middlerightmulticolorborder.jpg", System
				.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "middletopmulticolorborder.jpg", System
				.getProperty("user.dir")
				+ File.separator + "images" + File.separator
				+ "middlebottommulticolorborder.jpg",
				new Color(190, 190, 190));
		
		// Reports progress to the splash screen, so ClientFrame must already be usable when this
		// panel is built.
		ClientFrame.getInstance().updateSplashScreen("Setting up Input Files Panel");

		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

		mainpanel.setOpaque(false);
		mainpanel.setLayout(new BoxLayout(mainpanel, BoxLayout.PAGE_AXIS));

		filesettingsPanel.setOpaque(false);
		filesettingsPanel
				.setLayout(new BoxLayout(filesettingsPanel, BoxLayout.PAGE_AXIS));

		// The rows are field objects that exist before the constructor body runs. Listeners can
		// therefore be attached before addInputFileSettings places the rows in filesettingsPanel.
		addFileDropListeners();
		addActionListeners();
		addMouseListeners();
		addFocusLostListeners();
		registerChannelEventListeners();
		addInputFileSettings();
		setupMiddlePanel();
		addToContentPanel(middlePanel);
		
		// add observer so we know about model updates
		Model.getInstance().addObserver(this);
		
		// Backend replies arrive in doResponseAction, which acts only on replies that begin with
		// 'A'.
		Client.getInstance().registerResponseListener(this);
		
		//need to set channel labels right from the settings in ChannelLayoutPanel & Model at startup
        setChannelsLabels( Model.getChannelLayout().getProperties());		
	}

	/**
	 * Stacks vertical glue, a 10-pixel gap, the rows and the clear button. Because the glue sits
	 * at the top, the content is pushed toward the bottom when the panel is taller than it needs.
	 */
	private void setupMiddlePanel() {

		middlePanel.setLayout(new BoxLayout(middlePanel, BoxLayout.PAGE_AXIS));
		middlePanel.setOpaque(false);
		middlePanel.add(Box.createVerticalGlue());
		middlePanel.add(Box.createRigidArea(new Dimension(0, 10)));
		middlePanel.add(filesettingsPanel);
		setupClearButtonPanel();
		middlePanel.add(clearButtonPanel);
	}

	private void setupClearButtonPanel() {
		clearButtonPanel.setLayout(new BoxLayout(clearButtonPanel,
				BoxLayout.LINE_AXIS));
		clearButtonPanel.setOpaque(false);
		// A fixed-width spacer in front of the button positions it horizontally within its strip.
		clearButtonPanel.add(Box.createRigidArea(new Dimension(392, 22)));
		clearButtonPanel.add(btnClearFiles);
	}

	/**
	 * Header images separated by fixed gaps. Each gap positions the header after it, so changing
	 * one width shifts every following header; the trailing glue absorbs any extra width.
	 */
	private void setupColumnLabelsPanel() {
		columnspanel.setLayout(new BoxLayout(columnspanel, BoxLayout.LINE_AXIS));
		columnspanel.setOpaque(false);
		columnspanel.add(Box.createRigidArea(new Dimension(115, 0)));
		columnspanel.add(fileslabel);
		columnspanel.add(Box.createRigidArea(new Dimension(100, 0)));
		columnspanel.add(chlabel);
		columnspanel.add(Box.createRigidArea(new Dimension(27, 0)));
		columnspanel.add(bwlabel);
		columnspanel.add(Box.createRigidArea(new Dimension(39, 0)));
		columnspanel.add(fslabel);
		columnspanel.add(Box.createRigidArea(new Dimension(62, 0)));
		columnspanel.add(durationlabel);
		columnspanel.add(Box.createHorizontalGlue());
	}

	public void addComponent(Component comp) {
		mainpanel.add(comp);
	}

	/**
	 * Adds the header strip, then each row in displaysettings order with a 3-pixel gap. Every row
	 * starts enabled; enable state changes later through updateChannelLayoutLabels and
	 * doLFEChosenEventAction.
	 */
	private void addInputFileSettings() {
		setupColumnLabelsPanel();
		filesettingsPanel.add(columnspanel);
		for (int i = 0; i < displaysettings.length; i++) {
			filesettingsPanel.add(displaysettings[i]);
			filesettingsPanel.add(Box.createRigidArea(new Dimension(0, 3)));
			displaysettings[i].enableInputs(true);
		}

	}

	/**
	 * This panel listens to every row and re-broadcasts to the external lists, through
	 * actionPerformed for actions and focusLost for focus loss.
	 */
	private void addActionListeners() {
		for (int i = 0; i < settings.length; i++) {

			settings[i].addActionListener(this);
		}
	}

	private void addFocusLostListeners() {
		for (int i = 0; i < settings.length; i++) {

			settings[i].addFocusLostListener(this);
		}
	}

	public void actionPerformed(ActionEvent event) {
		alertInputSettingChosenAction(event);
	}

	public void focusGained(FocusEvent event) {
	}

	public void focusLost(FocusEvent event) {
		alertInputSettingFocusLostAction(event);

	}

	/**
	 * Tests the extension-stripped form of the path, case-sensitively. "/a/mix_L.wav" gives true
	 * through the _L suffix, while "/a/mix-L.wav" and "/a/mix_l.wav" give false.
	 */
	public boolean doFilecascade(File file) {
		return Utils.getFilenameWithoutExtension(file.getPath()).equals("L")
				|| Utils.getFilenameWithoutExtension(file.getPath()).endsWith(
						".L")
				|| Utils.getFilenameWithoutExtension(file.getPath()).endsWith(
						"_L");

	}

	/**
	 * Every row gets the same double-click handler shape. It ignores single clicks and disabled
	 * rows, opens a load dialog at the stored input folder, and saves the chosen file's folder as
	 * the new default. It then hands the path to ChannelLayoutPanel's matching notify method; a
	 * null dialog result changes nothing.
	 */
	public void addMouseListeners() {
		leftSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!leftSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");

					// Re-read here so the dialog starts where the last chosen file was, even if
					// another row's dialog changed the preference.
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {

						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						// The folder is stored before any row changes. A left pick then empties
						// all eight rows, so a new left file starts a fresh set, whereas the other
						// rows keep their neighbours when picked.
						InputFilesPanel.preferences.storePreferences();
						
						//clear out input files fields and get ready for new ones
						//to be assigned.
						clearInputFiles();

						// With the FBE preference true, choosing a left file also blanks the
						// output directory and filename on the audio tab. Boolean.valueOf gives
						// false for a missing preference or any text other than "true" in any
						// case, and then nothing is reset.
						if (Boolean.valueOf(UserPreferences
								.getInstance().getPreference("FBE"))) {// reset
																		// path
																		// if
																		// FBE
																		// is
																		// checked
							AudioTabPanel.getInstance().setSaveToDirectory("");
							AudioTabPanel.getInstance().setSaveToFilename("");
						}

						// The path is routed through ChannelLayoutPanel rather than set here. This
						// panel registered itself for the left channel event in
						// registerChannelEventListeners, and its doLeftChannelEventAction
						// validates and stores the file.
						ChannelLayoutPanel.getInstance()
								.notifyLeftChannelEvent(file.getPath());
						// Only the left row runs auto insert. It splits the chosen name around an
						// L marker and passes the parts to AutoInsertUtils.
						handleAutoInsert(file);
					}
				}
			}
		});
		rightSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!rightSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {

						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();
						// Unlike the left handler, picks on the other rows neither clear the
						// remaining rows nor run auto insert.
						ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
								file.getPath());
					}
				}
			}
		});
		centerSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!centerSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {

						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();

						// Center resets the audio tab's output location only when the main channel
						// count is exactly 1 and FBE is true; with any other count, the existing
						// location is kept.
						Boolean resetFBE = Boolean.valueOf(UserPreferences
								.getInstance()
								.getPreference("FBE"));// reset
														// path
														// if
														// FBE
														// is
														// checked
						if (Model.getChannelLayout().getMainChannelCount()
								.intValue() == 1
								&& resetFBE) { 
							AudioTabPanel.getInstance().setSaveToDirectory("");
							AudioTabPanel.getInstance().setSaveToFilename("");
						}

						ChannelLayoutPanel.getInstance()
								.notifyCenterChannelEvent(file.getPath());
					}
				}
			}
		});
		lfeSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!lfeSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {

						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();
						ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
								file.getPath());
					}
				}
			}
		});
		lsSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!lsSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {

						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();
						ChannelLayoutPanel.getInstance()
								.notifyLeftSurroundChannelEvent(file.getPath());
					}
				}
			}
		});
		rsSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!rsSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {
						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();

						ChannelLayoutPanel.getInstance()
								.notifyRightSurroundChannelEvent(
										file.getPath());
					}
				}
			}
		});
		// Extension rows go to the XChA and XChB events. validateFile compares their files only
		// against the file in XChA.
		xchaSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!xchaSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {
						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();

						ChannelLayoutPanel.getInstance()
								.notifyXChAChannelEvent(file.getPath());
					}
				}
			}
		});
		xchbSetting.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (!xchbSetting.isEnabled())
						return;
					Log.debug(this, "mouse clicked left setting");
					path = InputFilesPanel.preferences.getPreference(INPUTSPATH);

					File file = GeneralizedFileSelector.fileSelector(operation,
							operand, parent, title, path, extension,
							description);
					if (file != null) {

						InputFilesPanel.preferences.setPreference(INPUTSPATH, file
								.getParent());
						InputFilesPanel.preferences.storePreferences();
						ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
								file.getPath());
					}
				}
			}
		});

		// Empties every row and notifies removal listeners through the singleton, which also
		// recomputes timecode. It then resets the timecode fields and recomputes the timecode
		// again from the reset values.
		btnClearFiles.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Log.debug(this, "Clear Input Files Button Pressed");
				clearInputFiles();
				InputFilesPanel.getInstance().alertInputFileRemovedEvent();
				TimecodeSettingsPanel.getInstance().resetAllTimecodeFields();
				updateTimecode();
			}
		});
	}

	/**
	 * Empties the eight rows without notifying removal listeners or touching timecode. Callers
	 * that need those steps run them themselves, as the clear button does.
	 */
	private void clearInputFiles() {
		leftSetting.clearSettings();
		rightSetting.clearSettings();
		centerSetting.clearSettings();
		lfeSetting.clearSettings();
		lsSetting.clearSettings();
		rsSetting.clearSettings();
		xchaSetting.clearSettings();
		xchbSetting.clearSettings();
	}
	
	public void setClearAllButtonEnabled( Boolean enabled )
	{
		btnClearFiles.setEnabled( enabled );
	}

	/**
	 * Attaches a drop target to each row's text field. Each handler takes files[0], converts it to
	 * its canonical path and sends it through ChannelLayoutPanel, as the double-click handlers do.
	 */
	private void addFileDropListeners() {
		new DTSFileDrop(leftSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				// A left drop is ignored when the row is disabled. Otherwise it empties all rows
				// and applies the FBE reset exactly like a left double-click, before the loop
				// runs.
				if (!leftSetting.areInputsEnabled())
					return;
				clearInputFiles();

				if (Boolean.valueOf(UserPreferences
						.getInstance().getPreference("FBE"))) {// reset
																// path
																// if
																// FBE
																// is
																// checked
					AudioTabPanel.getInstance().setSaveToDirectory("");
					AudioTabPanel.getInstance().setSaveToFilename("");
				}

				for (int i = 0; i < files.length; i++) {
					try {
						// getCanonicalPath can throw IOException. The exception is logged, and
						// that notification is skipped.
						Log.debug(this, "Left file dropped: "
								+ files[0].getCanonicalPath());
						
						if (leftSetting.areInputsEnabled()) {							
							ChannelLayoutPanel.getInstance().notifyLeftChannelEvent(
									files[0].getCanonicalPath());
							
							// autoinsert
							handleAutoInsert(files[0]);
						}

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		// The other rows test the enabled state inside the loop. A drop on a disabled row is
		// logged but does nothing else.
		new DTSFileDrop(rightSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "Right file dropped: "
								+ files[0].getCanonicalPath());
						if (rightSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance().notifyRightChannelEvent(
									files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		new DTSFileDrop(centerSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {

				// Center drops follow the center double-click rule for resetting the output
				// location. The reset runs before the enabled test, so it also happens when the
				// center row is disabled.
				Boolean resetFBE = Boolean.valueOf(UserPreferences
						.getInstance().getPreference("FBE"));// reset
															// path
															// if
															// FBE
															// is
															// checked
				if (Model.getChannelLayout().getMainChannelCount()
						.intValue() == 1
						&& resetFBE) { 
					AudioTabPanel.getInstance().setSaveToDirectory("");
					AudioTabPanel.getInstance().setSaveToFilename("");
				}

				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "Center file dropped: "
								+ files[0].getCanonicalPath());
						if (centerSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance()
									.notifyCenterChannelEvent(
											files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		new DTSFileDrop(lsSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "Left Surround file dropped: "
								+ files[0].getCanonicalPath());
						if (lsSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance()
									.notifyLeftSurroundChannelEvent(
                                            files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		new DTSFileDrop(rsSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "Right Surround file dropped: "
								+ files[0].getCanonicalPath());
						if (rsSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance()
									.notifyRightSurroundChannelEvent(
											files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		new DTSFileDrop(lfeSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "LFE file dropped: "
								+ files[0].getCanonicalPath());
						if (lfeSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(
									files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		new DTSFileDrop(xchaSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "XChA file dropped: "
								+ files[0].getCanonicalPath());
						if (xchaSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance().notifyXChAChannelEvent(
									files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

		new DTSFileDrop(xchbSetting.getTextField(), new DTSFileDropListener() {
			public void filesDropped(File[] files) {
				for (int i = 0; i < files.length; i++) {
					try {
						Log.debug(this, "XChB file dropped: "
								+ files[0].getCanonicalPath());
						if (xchbSetting.areInputsEnabled())
							ChannelLayoutPanel.getInstance().notifyXChBChannelEvent(
									files[0].getCanonicalPath());

					} catch (IOException e) {
						Log.debug(this, e.getMessage(), e);
					}

				}

			}
		});

	}

	/**
	 * Subscribes this panel to the eight channel events handled by the do…ChannelEventAction
	 * methods below.
	 */
	private void registerChannelEventListeners() {
		ChannelLayoutPanel.getInstance().registerLeftChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerRightChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerCenterChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerLFEChannelEventListener(this);
		ChannelLayoutPanel.getInstance()
				.registerLeftSurroundChannelEventListener(this);
		ChannelLayoutPanel.getInstance()
				.registerRightSurroundChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerXChAChannelEventListener(this);
		ChannelLayoutPanel.getInstance().registerXChBChannelEventListener(this);
	}

	/**
	 * Every channel event funnels into handleInputFileChange with its own row, so all checking and
	 * storing happens in validateFile.
	 */
	public void doLeftChannelEventAction(String filename) {
		handleInputFileChange(leftSetting, filename);
	}

	public void doRightChannelEventAction(String filename) {
		handleInputFileChange(rightSetting, filename);
	}

	public void doCenterChannelEventAction(String filename) {
		handleInputFileChange(centerSetting, filename);
	}

	public void doLFEChannelEventAction(String filename) {
		handleInputFileChange(lfeSetting, filename);
	}

	public void doLeftSurroundChannelEventAction(String filename) {
		handleInputFileChange(lsSetting, filename);
	}

	public void doRightSurroundChannelEventAction(String filename) {
		handleInputFileChange(rsSetting, filename);
	}

	public void doXChAChannelEventAction(String filename) {
		handleInputFileChange(xchaSetting, filename);
	}

	public void doXChBChannelEventAction(String filename) {
		handleInputFileChange(xchbSetting, filename);
	}

	public void doXChCChannelEventAction(String filename) {
		handleInputFileChange(xchaSetting, filename);
	}

	/**
	 * Switches the LFE row's inputs on or off; useLFE reports the new state immediately.
	 */
	public void doLFEChosenEventAction(boolean lfeChosen) {
		lfeSetting.enableInputs(lfeChosen);
	}

	/**
	 * True when every enabled row has a non-empty value. Disabled rows are ignored, so with every
	 * row disabled it returns true.
	 */
	public boolean hasAllRequiredInputFiles() {
		for (int i = 0; i < settings.length; i++) {
			if ((settings[i].areInputsEnabled())
					&& (settings[i].getValue().length() == 0))
				return false;
		}
		return true;
	}

	/**
	 * Walks all eight rows in settings order. The first enabled row's width becomes the reference,
	 * and the method returns false at the first enabled row that differs. An enabled row with an
	 * empty value is not skipped here; its text is still passed to getBitWidthForAudioFile.
	 */
	public boolean hasCoreSameBitWidths() {
		String bitWidth = null;
		for (int i = 0; i < 8; i++) {
			Log.debug(this, "Attempt to check core same bit widths for setting #: "
					+ i);
			if (settings[i].areInputsEnabled()) {
				Log.debug(this, "Checking core same bit widths for setting #: "
						+ i + ":" + bitWidth);

				if (bitWidth == null) {
					bitWidth = getBitWidthForAudioFile(settings[i].getValue()
							.trim());
					Log.debug(this,"setting core same bit widths for setting #: "
											+ i
											+ ":"
											+ bitWidth);
				} else {
					Log.debug(this, "Checking core same bit widths for setting #: "
									+ i
									+ ":"
									+ bitWidth
									+ "|"
									+ getBitWidthForAudioFile(settings[i]
											.getValue().trim()));
						if (!bitWidth
								.equals(getBitWidthForAudioFile(settings[i]
										.getValue().trim())))
							return false;

				}
			}
		}
		return true;
	}
	/**
	 * Compares a candidate file with the first enabled, non-empty row in settings order, which is
	 * the left row when left is filled. With no such row there is nothing to conflict with, and it
	 * returns true. If left holds a 24-bit file and the candidate is 16-bit, "24" and "16" differ
	 * and the result is false.
	 */
	public boolean hasCoreSameBitWidths(String file) {
		String bitWidth = null;
		for (int i = 0; i < 8; i++) {
			Log.debug(this, "Attempt to check core same bit widths for setting #: "
					+ i);
			if (settings[i].areInputsEnabled()) {
				if (!settings[i].getValue().equals("")) {
					bitWidth = getBitWidthForAudioFile(settings[i].getValue());
					break;
				}
			}
		}
		if (bitWidth == null)
			return true;

		Log.debug(this, "Checking core same bit widths for setting #: "
				+ bitWidth
				+ "|"
				+ getBitWidthForAudioFile(file));
		return bitWidth.equals(getBitWidthForAudioFile(file));
	}
	/**
	 * Returns the bit width of the first enabled, non-empty row, or the cached coreBitWidth if no
	 * row qualifies. getCoreBitWidth calls it only after hasCoreSameBitWidths succeeds, when any
	 * active row would give the same answer.
	 */
	public String getActiveSameBitWidths() {
		for (int i = 0; i < 8; i++) {
			Log.debug(this, "Attempt to check core same bit widths for setting #: "
					+ i);
			if (settings[i].areInputsEnabled() && (!settings[i].getValue().equals("")) ) {
				return getBitWidthForAudioFile(settings[i].getValue());
			}
		}
		return coreBitWidth;
	}
	/**
	 * The loop covers index 6 (XChA) only, so an extension file is compared against XChA's file
	 * alone. If XChA is disabled or empty, the result is true.
	 */
	public boolean hasXchSameBitWidths(String file) {
		String bitWidth = null;
		for (int i = 6; i < 7; i++) {
			Log.debug(this, "Attempt to check xch same bit widths for setting #: "
					+ i );
			if (settings[i].areInputsEnabled()) {
				if (!settings[i].getValue().equals("")) {
					Log.debug(this, "Checking xch same bit widths for setting #: "
							+ i);
					bitWidth = getBitWidthForAudioFile(settings[i].getValue());
					break;
				}				
			}
		}
		if (bitWidth == null)
			return true;

		Log.debug(this, "Checking xch same bit widths for setting #: "
				+ bitWidth
				+ "|"
				+ getBitWidthForAudioFile(file));
		return bitWidth
				.equals(getBitWidthForAudioFile(file));
	}
	
	/**
	 * Sample-rate counterpart of getActiveSameBitWidths; here the value is trimmed before the
	 * lookup.
	 */
	public String getActiveSameSampleRates() {

		for (int i = 0; i < 8; i++) {

			if (settings[i].areInputsEnabled() && (!settings[i].getValue().equals(""))) {
				return getSampleRateForAudioFile(settings[i].getValue().trim());
			}
		}
		return coreSampleRate;
	}
	
	/**
	 * Empty enabled rows are skipped, so only rows that hold files are compared. All eight rows
	 * take part, extension rows included.
	 */
	public boolean hasCoreSameSampleRates() {
		String sampleRate = null;
		for (int i = 0; i < 8; i++) {
			Log.debug(this, "Attempt to check core same sample rates for setting #: "
					+ i);
			if (settings[i].areInputsEnabled()) {
				if (!settings[i].getValue().equals("")) {
					if (sampleRate == null)
						sampleRate = getSampleRateForAudioFile(settings[i]
								.getValue().trim());
					else 					
					{
						Log.debug(this, "Checking core same sample rates for setting #: "
								+ i
								+ ":"
								+ sampleRate
								+ "|"
								+ getSampleRateForAudioFile(settings[i]
										.getValue().trim()));
						if (!sampleRate
								.equals(getSampleRateForAudioFile(settings[i]
										.getValue().trim())))
							return false;
	
					}
				}
			}
		}
		return true;
	}
	/**
	 * Sample-rate counterpart of hasCoreSameBitWidths(String). A 48000 reference against a 44100
	 * candidate, for example, returns false.
	 */
	public boolean hasCoreSameSampleRates(String file) {
		String sampleRate = null;
		for (int i = 0; i < 8; i++) {
			Log.debug(this, "Attempt to check core same sample rates for setting #: "
					+ i);
			if (settings[i].areInputsEnabled()) {
				if (!settings[i].getValue().equals("")) {
					sampleRate = getSampleRateForAudioFile(settings[i]
							.getValue());
					break;
				}
			}
		}
		if (sampleRate == null)
			return true;

		Log.debug(this, "Checking core same sample rates for setting #: "
				+ sampleRate
				+ "|"
				+ getSampleRateForAudioFile(file));
		return sampleRate.equals(getSampleRateForAudioFile(file));
	}
	/**
	 * As in hasXchSameBitWidths, only the XChA row serves as the reference.
	 */
	public boolean hasXchSameSampleRates(String file) {
		String sampleRate = null;
		for (int i = 6; i < 7; i++) {
			Log.debug(this, "Attempt to check xch same sample rates for setting #: "
					+ i );
			if (settings[i].areInputsEnabled()) {
				if (!settings[i].getValue().equals("")) {
					sampleRate = getSampleRateForAudioFile(settings[i]
								.getValue());					
						break;
				}
			}
		}
		if (sampleRate == null)
			return true;

		Log.debug(this, "Checking xch same sample rates for setting #: "
				+ sampleRate
				+ "|"
				+ getSampleRateForAudioFile(file));
		return sampleRate
				.equals(getSampleRateForAudioFile(file));
	}
	
	/**
	 * Identity test against the first six entries of settings: left, right, Ls, Rs, center and
	 * LFE. XChA and XChB fall to the extension branch of validateFile.
	 */
	private boolean isCoreChannelInputSetting(InputFileSetting inputSetting) {
		for (int i = 0; i < 6; i++)
			if (settings[i] == inputSetting) {								
				return true;
			}
		return false;
	}
	
	/**
	 * Blanks the row by passing an empty path to updateSettings. No listeners are notified and the
	 * timecode is not touched.
	 */
	public void resetText(InputFileSetting isetting) {

		isetting.updateSettings("");
	}
	/**
	 * Handles every file arriving through a channel event. An invalid audio file is reported and
	 * rejected with false before any state changes. A bit width or sample rate mismatch only posts
	 * a warning, and the file is still accepted. The method then updates the row, its stereo
	 * partner, the cached values and the timecode, and returns true.
	 */
	public boolean validateFile(String filename, InputFileSetting isetting) {
		if (!Utils.isValidAudioFile(filename)) {
			String msg = "File: " + filename + " is not a valid audio file.";
			ClientFrame.getInstance().updateMessageArea(msg);
			return false;
		}

		// Core rows are compared with the first active row of any kind; extension rows only with
		// XChA. The checks run before this row is updated, so the row's previous file can itself
		// serve as the reference.
		if (isCoreChannelInputSetting(isetting)) {
			if (!hasCoreSameBitWidths(filename)) {
				String msg = "This file has a different bit width than previously selected files";
				ClientFrame.getInstance().updateMessageArea(msg);
			}
			if (!hasCoreSameSampleRates(filename)) {
				String msg = "This file has a different sample rate than previously selected files";
				ClientFrame.getInstance().updateMessageArea(msg);			
			}
		}
		else 
		{
			if (!hasXchSameBitWidths(filename)) {
				String msg = "This file has a different bit width than previously selected files";
				ClientFrame.getInstance().updateMessageArea(msg);
			}
			if (!hasXchSameSampleRates(filename)) {
				String msg = "This file has a different sample rate than previously selected files";
				ClientFrame.getInstance().updateMessageArea(msg);
			}			
		}

		// A two-channel file also fills the partner row and marks the pair L and R; any other
		// channel count labels the row M.
		WavInfo wavInfo = new WavInfo(filename);
		File file = new File(filename);
		if (wavInfo.getChannelCnt() == 2)
			handleStereoInputFile(isetting, file.getPath());
		else
			isetting.setChannel("M");
		// Recorded so that a later 'A' reply handled by doResponseAction is written to this row.
		currentDurationSetting = isetting;
		isetting.updateSettings(file.getPath());
		
		// The cached values come from the file just accepted and replace earlier ones.
		// getCoreBitWidth and getCoreSampleRate return them only when the active rows disagree.
		if (isCoreChannelInputSetting(isetting)) {
			coreBitWidth = String.valueOf(wavInfo.getBitWidth());
			coreSampleRate = String.valueOf(wavInfo.getSampleRate());
		}
		else 
		{
			xchBitWidth = String.valueOf(wavInfo.getBitWidth());
			xchSampleRate = String.valueOf(wavInfo.getSampleRate());			
		}
		(new UpdateTimecodeThread()).start();
		
		return true;
	}

	private void handleInputFileChange(InputFileSetting isetting,
			String filename) {

		validateFile(filename, isetting);
	}

	/**
	 * Gets input file paths for real INPUT FILES (not SYMBOLS).
	 * 
	 * @return String
	 */
	public String getActiveInputFilePaths() {
		// Builds quoted paths for enabled, non-empty rows in settings order; each entry is wrapped
		// in spaces, so consecutive entries are separated by two. Suppose left holds stereo
		// mix.wav, right the same path, and Ls a mono file. Index 0 adds mix.wav, the stereo check
		// moves i to 1 and the loop step to 2, and index 2 adds the Ls path, so right is not
		// listed.
		int cnt = 0;
		String paths = "";
		int i = 0;// point to core left channel
		// The increment sits in the body so that a stereo row can take an extra step. Index 7 has
		// no partner after it, so its file is never opened.
		for (i = 0; i < settings.length;) {
			if ((settings[i].areInputsEnabled())
					&& (!settings[i].getValue().equals(""))) {
				paths += " ";
				paths += "\"" + settings[i].getValue() + "\" ";
				cnt++;
				// a stereo file also covers the paired setting, so skip it
				if (i != 7)
				{
					WavInfo wavInfo = new WavInfo(settings[i].getValue());
					if (wavInfo.getChannelCnt() == 2)
					{
						i++;						
					}
				}
			}
			i++;
		}
		return paths;
	}

    /**
     * Applies layout properties. Each key present sets its row's enabled state: a case-insensitive
     * "true" enables it, any other text disables it, and a missing key leaves the row unchanged.
     * Labels are then updated, the ES matrix override is checked, and the audio tab is told the
     * inputs changed.
     */
    public void updateChannelLayoutLabels(Properties props)
    {
        if( props.getProperty("left") != null)
        { 
        	boolean enableInputs = (new Boolean(props.getProperty("left"))).booleanValue();
        	leftSetting.enableInputs(enableInputs);
        }
        if(props.getProperty("right") != null)
            rightSetting.enableInputs((new Boolean(props.getProperty("right"))).booleanValue());
        if(props.getProperty("center") != null)
            centerSetting.enableInputs((new Boolean(props.getProperty("center"))).booleanValue());
        if(props.getProperty("leftSurround") != null)
            lsSetting.enableInputs((new Boolean(props.getProperty("leftSurround"))).booleanValue());
        if(props.getProperty("rightSurround") != null)
            rsSetting.enableInputs((new Boolean(props.getProperty("rightSurround"))).booleanValue());
        if(props.getProperty("lfe") != null)
        	lfeSetting.enableInputs( (new Boolean(props.getProperty("lfe"))).booleanValue() );
              
        Log.debug(this,"updateChannelLayoutLabels:center,xch1,xch2:"+props.getProperty("xchcenter")+"|"+ props.getProperty("xch1")+"|"+props.getProperty("xch2"));
        //if user select xchcenter for doc layout
        if( props.getProperty("xchcenter") == null )
        {        	        	
            if(props.getProperty("xch1") != null)
                xchaSetting.enableInputs((new Boolean(props.getProperty("xch1"))).booleanValue());
            if(props.getProperty("xch2") != null)
                xchbSetting.enableInputs((new Boolean(props.getProperty("xch2"))).booleanValue());
        }else{         	
        	// A true xchcenter forces XChA on and XChB off, ignoring xch1 and xch2. A present but
        	// non-true xchcenter behaves as if it were absent.
        	if( new Boolean(props.getProperty("xchcenter")).booleanValue() ){
	        	xchaSetting.enableInputs( true );
	        	xchbSetting.enableInputs( false );		        	
        	}
        	else
        	{
	            if(props.getProperty("xch1") != null)
	                xchaSetting.enableInputs((new Boolean(props.getProperty("xch1"))).booleanValue());
	            if(props.getProperty("xch2") != null)
	                xchbSetting.enableInputs((new Boolean(props.getProperty("xch2"))).booleanValue());	            
        	}
        }
        // Order matters. The matrix check runs after the rows are set from the layout, and its
        // queued task runs later on the event thread, so a premixed override replaces these states
        // and labels rather than the other way round.
        setChannelsLabels(props);
        checkFor6xESMatrix();
		AudioTabPanel.getInstance().handleInputFileChange();        
    }

	/**
	 * Only keys that are present are applied. Each value is a file name resolved under IMAGESDIR;
	 * a leftImage value of x.gif, for example, becomes the images folder under user.dir plus
	 * x.gif.
	 */
	private void setChannelsLabels(Properties props) {
        if( props.getProperty("leftImage") != null) 
        	leftSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("leftImage") );
        if( props.getProperty("rightImage") != null) 
        	rightSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("rightImage") );
        if( props.getProperty("centerImage") != null) 
        	centerSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("centerImage") );
        if( props.getProperty("lfeImage") != null) 
        	lfeSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("lfeImage") );
        if( props.getProperty("leftSurroundImage") != null) 
        	lsSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("leftSurroundImage") );
        if( props.getProperty("rightSurroundImage") != null) 
        	rsSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("rightSurroundImage") );
        if( props.getProperty("xch1Image") != null) 
        	xchaSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("xch1Image") );
        if( props.getProperty("xch2Image") != null) 
        	xchbSetting.setLabelImage( IMAGESDIR + File.separator + props.getProperty("xch2Image") );
	}
		
	/**
	 * Same property handling as updateChannelLayoutLabels, but without checkFor6xESMatrix or the
	 * audio-tab notice. The setup methods called from checkFor6xESMatrix use this method; routing
	 * them through updateChannelLayoutLabels would queue another matrix check on every call.
	 */
	public void updateChannelLayoutLabelsFor6xESMatrix(Properties props) {
        if( props.getProperty("left") != null)
        	leftSetting.enableInputs(new Boolean(props.getProperty("left"))
                .booleanValue());
        if(props.getProperty("right") != null)
            rightSetting.enableInputs(new Boolean(props.getProperty("right"))
			.booleanValue());
        if(props.getProperty("center") != null)
            centerSetting.enableInputs(new Boolean(props.getProperty("center"))
			.booleanValue());
        if(props.getProperty("leftSurround") != null)
            lsSetting.enableInputs(new Boolean(props.getProperty("leftSurround"))
			.booleanValue());
        if(props.getProperty("rightSurround") != null)
            rsSetting.enableInputs(new Boolean(props.getProperty("rightSurround"))
			.booleanValue());
        if(props.getProperty("lfe") != null)
        	lfeSetting.enableInputs((new Boolean(props.getProperty("lfe")))
                .booleanValue());
        Log.debug(this,"updateChannelLayoutLabels:center,xch1,xch2:"+props.getProperty("xchcenter")+"|"+ props.getProperty("xch1")+"|"+props.getProperty("xch2"));
        // Same xchcenter precedence as in updateChannelLayoutLabels.
        if( props.getProperty("xchcenter") == null )
        {        	        	
            if(props.getProperty("xch1") != null)
                xchaSetting.enableInputs(new Boolean(props.getProperty("xch1"))
			.booleanValue());
            if(props.getProperty("xch2") != null)
                xchbSetting.enableInputs(new Boolean(props.getProperty("xch2"))
			.booleanValue());
        }
        else
        {
        	 if(props.getProperty("xchcenter") != null && (new Boolean(props.getProperty("xchcenter"))).booleanValue() )
        	 { 
	        	xchaSetting.enableInputs(true);
	        	xchbSetting.enableInputs(false);
	        }
        	else
        	{
	            if(props.getProperty("xch1") != null)
	                xchaSetting.enableInputs(new Boolean(props.getProperty("xch1"))
						.booleanValue());
	            if(props.getProperty("xch2") != null)
	                xchbSetting.enableInputs(new Boolean(props.getProperty("xch2"))
						.booleanValue());
	        	
        	}
        }
        setChannelsLabels(props);        
    }


	/**
	 * True as soon as any enabled row has non-blank text. updateTimecode and the model observer
	 * use it to decide whether to contact the backend.
	 */
	public boolean inputFileSpecified() {
		for (int i = 0; i < settings.length; i++)
			if (settings[i].areInputsEnabled()
					&& (settings[i].getValue().trim().length() > 0)) {
				return true;
			}
		return false;
	}


	/**
	 * Constructs a fresh WavInfo on every call; nothing is cached, so the comparison loops read
	 * the file again for each row they visit.
	 */
	public String getBitWidthForAudioFile(String filename) {
		WavInfo wavInfo = new WavInfo(filename);
		return String.valueOf(wavInfo.getBitWidth());
	}

	public String getSampleRateForAudioFile(String filename) {
		WavInfo wavInfo = new WavInfo(filename);
		return String.valueOf(wavInfo.getSampleRate());
	}

	/**
	 * Returns WavInfo's byte rate as a string.
	 */
	public String getBitRateForAudioFile(String filename) {
		WavInfo wavInfo = new WavInfo(filename);
		return String.valueOf(wavInfo.getByteRate());
	}


	/**
	 * Rewrites every timecode field with the current drop-frame separator. Then, if any file is
	 * loaded, it sends the backend a command listing the rows' paths with frame rate and
	 * start-time options. Nothing happens unless the trimmed start time is exactly 11 characters
	 * long.
	 */
	public void updateTimecode() {

		String currentFrameRate = TimecodeSettingsPanel.getInstance()
				.getFrameRate();

		boolean dropRateSelected = TimecodeSettingsPanel.getInstance()
				.isDropRateSelected();
		// Drop-frame uses ';' before the frame field, non-drop uses ':'. The formatter is switched
		// before any field is rewritten.
		TimecodeSettingsPanel.getInstance().setMaskFormatter(dropRateSelected);
		String colonFormat;
		if (dropRateSelected)
			colonFormat = ";";
		else
			colonFormat = ":";

		String startTime = TimecodeSettingsPanel.getInstance().getStartTime();

		// Only a full hh:mm:ss:ff start time is processed. For example, "01:00:00:00" with drop
		// rate selected becomes "01:00:00;00": characters 0-7 are kept, index 8 is replaced, and
		// characters 9-10 are appended.
		if ((startTime.trim().length() > 0)
				&& (startTime.trim().length() == 11)) {
			startTime = startTime.substring(0, 8) + colonFormat
					+ startTime.substring(9, 11);
			TimecodeSettingsPanel.getInstance().setStartTime(startTime);

			String endTime = TimecodeSettingsPanel.getInstance().getEndTime();
			// The other fields are rewritten the same way whenever they are non-blank. Each must
			// be at least 11 characters long, since substring(9, 11) throws
			// StringIndexOutOfBoundsException on a shorter value.
			if (endTime.trim().length() > 0) {
				endTime = endTime.substring(0, 8) + colonFormat
						+ endTime.substring(9, 11);
				TimecodeSettingsPanel.getInstance().setEndTime(endTime);
			}

			String refTime = AudioTabPanel.getInstance().getReferenceTime();
			if (refTime.trim().length() > 0) {
				refTime = refTime.substring(0, 8) + colonFormat
						+ refTime.substring(9, 11);
				AudioTabPanel.getInstance().setReferenceTime(refTime);
			}

			String encodeFrom = TimecodeSettingsPanel.getInstance()
					.getEncodeFrom();
			if (encodeFrom.trim().length() > 0) {
				encodeFrom = encodeFrom.substring(0, 8) + colonFormat
						+ encodeFrom.substring(9, 11);
				TimecodeSettingsPanel.getInstance().setEncodeFromIfEnabled(encodeFrom);
			}
			String encodeTo = TimecodeSettingsPanel.getInstance().getEncodeTo();
			if (encodeTo.trim().length() > 0) {
				encodeTo = encodeTo.substring(0, 8) + colonFormat
						+ encodeTo.substring(9, 11);
				TimecodeSettingsPanel.getInstance().setEncodeToIfEnabled(encodeTo);
			}

			String msg = null;
			if (inputFileSpecified()) {
				// The command begins with the fixed prefix, followed by each row's trimmed path in
				// double quotes. This loop tests isEnabled rather than areInputsEnabled, and lists
				// a path once for every row that holds it.
				String curPaths = "I T";
				for (int i = 0; i < settings.length; i++) {
					if (settings[i] != null
							&& (settings[i].isEnabled() && settings[i]
									.getValue().trim().length() > 0)) {
						curPaths += " ";
						curPaths += "\"" + settings[i].getValue().trim()
								+ "\"";
					}
				}

				// Spaces in the frame rate become underscores so the value stays a single token
				// after -s; a rate text "30 DF", for example, is sent as -s30_DF.
				currentFrameRate = TimecodeSettingsPanel.getInstance()
						.getFrameRate().replace(' ', '_');
				msg = curPaths + " -s" + currentFrameRate;

				// A user-edited start time wins and produces -b0 -t with that time. Otherwise -b1
				// alone is sent when BcastWaveItem says metadata should be used, and in the
				// remaining case -b0 -t with the panel's start time.
				if (TimecodeSettingsPanel.getInstance().userModifiedStartTime()) {
					// our start time
					msg += (" -b0 -t" + (TimecodeSettingsPanel.getInstance()
							.getStartTime()));
				} else if (BcastWaveItem.getInstance().shouldUseMetadata()) {
					// what is in metadata
					msg += ( " -b1" );
				}
				else{
					msg += (" -b0 -t" + (TimecodeSettingsPanel.getInstance()
							.getStartTime()));					
				}
				Log.debug(this, "update timecode: " + msg);
				Client.getInstance().sendCommand(msg);
			}
		}
	}

	/**
	 * Fills the partner row with the same stereo path and tags the pair L and R; center and LFE
	 * form a pair, with center taking L. validateFile updates the chosen row itself afterwards.
	 */
	private void handleStereoInputFile(InputFileSetting inst,
			String stereoFilePath) {
		if (inst == leftSetting) {
			rightSetting.updateSettings(stereoFilePath);
			rightSetting.setChannel("R");
			leftSetting.setChannel("L");
		} else if (inst == rightSetting) {
			leftSetting.updateSettings(stereoFilePath);
			leftSetting.setChannel("L");
			rightSetting.setChannel("R");
		} else if (inst == lsSetting) {
			rsSetting.updateSettings(stereoFilePath);
			rsSetting.setChannel("R");
			lsSetting.setChannel("L");
		} else if (inst == rsSetting) {
			lsSetting.updateSettings(stereoFilePath);
			lsSetting.setChannel("L");
			rsSetting.setChannel("R");
		} else if (inst == xchaSetting) {
			xchbSetting.updateSettings(stereoFilePath);
			xchbSetting.setChannel("R");
			xchaSetting.setChannel("L");
		} else if (inst == xchbSetting) {
			xchaSetting.updateSettings(stereoFilePath);
			xchaSetting.setChannel("L");
			xchbSetting.setChannel("R");
		} else if (inst == centerSetting) {
			lfeSetting.updateSettings(stereoFilePath);
			lfeSetting.setChannel("R");
			centerSetting.setChannel("L");
		} else if (inst == lfeSetting) {
			centerSetting.updateSettings(stereoFilePath);
			centerSetting.setChannel("L");
			lfeSetting.setChannel("R");
		}

	}

	/**
	 * Called on whatever thread notified the Model. The timecode refresh is queued with
	 * invokeLater and rechecks inputFileSpecified when it runs. The layout update runs right away
	 * on the calling thread, so by the time the refresh runs the rows already reflect the new
	 * layout.
	 */
	public void update(Observable o, final Object arg) {
		
		SwingUtilities.invokeLater(new Runnable() {
			
			public void run() {
				if(inputFileSpecified()){
					//update timecode
					updateTimecode();
				}
			}
		});
		
		this.updateChannelLayoutLabels( Model.getChannelLayout().getProperties() );
		
	}

	/**
	 * Sums file sizes of enabled rows in settings order, comparing paths without regard to case.
	 * For example, if left and right both hold a 10 MB mix.wav and center holds a 4 MB c.wav, left
	 * adds 10, right is skipped as a repeat, and center adds 4, for 14 MB in total. Only adjacent
	 * repeats are detected, which covers stereo partners.
	 */
	public BigInteger getCombinedStorageSizeOfInputs() {

		BigInteger combinedSize = BigInteger.ZERO;
		
		BigInteger tempInputSize = BigInteger.ZERO;
		String value = null;
		WavInfo wavInfo = null;
		String lastValue = "";
			
		for (InputFileSetting inputFileSetting : settings) {
			if (inputFileSetting.areInputsEnabled()) {
				value = inputFileSetting.getValue();
				if (value != null) {
					//skip a file already counted for the previous setting
					if (!value.equalsIgnoreCase(lastValue)) {
						wavInfo = new WavInfo(value);
						tempInputSize = BigInteger.valueOf(wavInfo.getFileSize());
						combinedSize = combinedSize.add(tempInputSize);
						lastValue = value;
					}
				}	
			}
		}

		return combinedSize;
	}	
	
	
	/**
	 * Does nothing for non-matrix models. For matrix models, it queues a task on the event thread
	 * that sleeps 200 ms there before deciding whether to apply a premixed ES layout.
	 */
	private void checkFor6xESMatrix() {
				
		Log.debug(this,"checkfor6xesmatrix:"+BitRatePanel.getInstance().isPremixedSelected());
		Log.debug(this,"6.1matrix?:"+(Model.isMatrix() && Model.getChannelLayout().getMainChannelCount().intValue()==6 && Model.getChannelLayout().hasLFE()));
		Log.debug(this,"6.0matrix?:"+(Model.isMatrix() && Model.getChannelLayout().getMainChannelCount().intValue()==6 && !Model.getChannelLayout().hasLFE()));
		if( !Model.isMatrix() )
			return;
		else		
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
				try{Thread.sleep(200);}catch(Exception e){};
				
				Log.debug(this,"checkfor6xesmatrix:"+BitRatePanel.getInstance().isPremixedSelected());
				// The premixed choice is read when the task runs, after the delay, not when the
				// check was queued. If it is not selected, the rows set by
				// updateChannelLayoutLabels stay as they are.
				if( !BitRatePanel.getInstance().isPremixedSelected() ){
					return;
				}
				if(Model.isMatrix()){
					
					Constants.ChannelLayout channelLayout = Model.getChannelLayout();
					// The 6.1 premixed file needs both six main channels and LFE. A six-channel
					// layout without LFE, or any other matrix layout, gets the 6.0 premixed file.
					if( channelLayout.getMainChannelCount().intValue() == 6 &&  channelLayout.hasLFE() )
						setup61ESMatrixPremixed();
					else
						setup60ESMatrixPremixed();
				}
			  }
			});
	}
	
	/**
	 * Loads a premixed layout from the display folder under user.dir and applies it through
	 * updateChannelLayoutLabelsFor6xESMatrix; the three sibling methods differ only in the file
	 * loaded.
	 */
	public void setup61ESMatrixPremixed() {
		Log.debug(this,"setup61ESMatrixPremixed");
		updateChannelLayoutLabelsFor6xESMatrix(Utils.loadPropertiesFromFilename(System.getProperty("user.dir") + File.separator + "display" +File.separator+ "L_R_C_LFE_Ls_Rs_61_ES_Matrix_Premixed.properties"));
	}

	public void setup60ESMatrixPremixed() {
		updateChannelLayoutLabelsFor6xESMatrix(Utils.loadPropertiesFromFilename(System.getProperty("user.dir") + File.separator + "display" +File.separator+ "L_R_C_Ls_Rs_60_ES_Matrix_Premixed.properties"));		
	}

	public void setup60ESMatrixNonPreMixed() {
		updateChannelLayoutLabelsFor6xESMatrix(Utils.loadPropertiesFromFilename(System.getProperty("user.dir") + File.separator + "display" +File.separator+ "L_R_C_Ls_Rs_Cs_60_ES_Matrix.properties"));		
	}
	public void setup61ESMatrixNonPreMixed() {
		updateChannelLayoutLabelsFor6xESMatrix(Utils.loadPropertiesFromFilename(System.getProperty("user.dir") + File.separator + "display" +File.separator+ "L_R_C_LFE_Ls_Rs_Cs_61_ES_Matrix.properties"));		
	}

	/**
	 * Replies with fewer than 8 whitespace tokens are logged as errors and dropped. Tokens 2, 3
	 * and 4 are stored as bit rate, sample rate and duration in currentDurationSetting, so
	 * validateFile must have run first, or that field is still null. Token 5 equal to "1" asks
	 * TimecodeSettingsPanel to advise the user on timecode origin.
	 */
	public void doResponseAction(String response) {
		/*
		 * A <code> <bit rate> <sample rate> <duration in seconds>
		 * <valid time code> ...
		 */
		if (response.charAt(0) == 'A' && response.length() > 1) {
			// The split is on single whitespace characters, so two spaces in a row produce an
			// empty token and shift every later index.
			String[] details = response.split("\\s");

			if (details.length < 8) {
				Log.error(this, "Unexpected response's length:" + response);
				return;
			}

			final String bitRate = details[2];
			currentDurationSetting.setBitRate(bitRate);
			final String sampleRate = details[3];
			currentDurationSetting.setSampleRate(sampleRate);

			final String duration = details[4];
			currentDurationSetting.setDuration(duration);

			// contentEquals compares the token text exactly, so a value such as "01" does not
			// count as "1".
			if (((details[5]))
					.contentEquals("1")) {
				TimecodeSettingsPanel.getInstance().adviceUserOnTimeCodeOrigin();

			}

			// When token 1 is "2", the same values are copied to the partner row, using the
			// pairing from handleStereoInputFile, so both rows of a stereo file show them.
			if (((details[1]))
					.contentEquals("2")) {

				if (currentDurationSetting == leftSetting) {
					rightSetting.setBitRate(bitRate);
					rightSetting.setSampleRate(sampleRate);
					rightSetting.setDuration(duration);
				} else if (currentDurationSetting == rightSetting) {
					leftSetting.setBitRate(bitRate);
					leftSetting.setSampleRate(sampleRate);
					leftSetting.setDuration(duration);
				} else if (currentDurationSetting == lsSetting) {
					rsSetting.setBitRate(bitRate);
					rsSetting.setSampleRate(sampleRate);
					rsSetting.setDuration(duration);
				} else if (currentDurationSetting == rsSetting) {
					lsSetting.setBitRate(bitRate);
					lsSetting.setSampleRate(sampleRate);
					lsSetting.setDuration(duration);
				} else if (currentDurationSetting == xchaSetting) {
					xchbSetting.setBitRate(bitRate);
					xchbSetting.setSampleRate(sampleRate);
					xchbSetting.setDuration(duration);
				} else if (currentDurationSetting == xchbSetting) {
					xchaSetting.setBitRate(bitRate);
					xchaSetting.setSampleRate(sampleRate);
					xchaSetting.setDuration(duration);
				} else if (currentDurationSetting == centerSetting) {
					lfeSetting.setBitRate(bitRate);
					lfeSetting.setSampleRate(sampleRate);
					lfeSetting.setDuration(duration);
				} else if (currentDurationSetting == lfeSetting) {
					centerSetting.setBitRate(bitRate);
					centerSetting.setSampleRate(sampleRate);
					centerSetting.setDuration(duration);
				}

			}
			// once we get info, then need to display the properties...
			BitRatePanel.getInstance().handle9624();
			
		}
	}
	
	/**
	 * Checks the four partner pairs (0,1), (2,3), (4,5) and (6,7). A pair is compared only when
	 * both rows are enabled and filled, and any channel-count difference returns false. Left
	 * stereo with right mono gives 2 != 1 and thus false; a pair with one empty row passes.
	 */
	public boolean arePairedInputsConsistentStereoMono(){
		
		//check for inconsistencies
		for(int i=0; i < settings.length - 1; i=i+2  ){
			
			if( settings[i].areInputsEnabled() && (!settings[i].getValue().equals("")) ){
				if( settings[i+1].areInputsEnabled() && (!settings[i+1].getValue().equals("")) ){	
					WavInfo wavInfo_a = new WavInfo(settings[i].getValue());
					WavInfo wavInfo_b = new WavInfo(settings[i+1].getValue());
					if( wavInfo_a.getChannelCnt() != wavInfo_b.getChannelCnt() ){
						return false;
	        		}
				}				
			}
			
		}
			
		return true;
	}
	
	/**
	 * Returns false when a two-channel file sits in an enabled row whose partner row is disabled,
	 * checked in both directions; every other case, empty rows included, returns true. For
	 * example, Ls enabled with a stereo file and Rs disabled gives false.
	 */
	public boolean bothStereoFilesNotEnabled(){

		//UI config: Ls active and Rs bypassed
		//user loads stereo L&R Input, but only shows L input on UI with stereo properties
		
		for(int i=0; i < settings.length - 1; i=i+2  ){
			if( settings[i].areInputsEnabled() ){
				if( !settings[i].getValue().equals("") ){
					if( !settings[i+1].areInputsEnabled() ){
						//if enabled ->not applicable
						WavInfo wavInfo = new WavInfo(settings[i].getValue());
						if( wavInfo.getChannelCnt() == 2 )
							return false;					
					}
				}
			}
			if( settings[i+1].areInputsEnabled() ){
				if( !settings[i+1].getValue().equals("") ){
					if( !settings[i].areInputsEnabled() ){
						//if enabled ->not applicable
						WavInfo wavInfo = new WavInfo(settings[i+1].getValue());
						if( wavInfo.getChannelCnt() == 2 )
							return false;						
					}
				}
			}			
		}

		return true;
	}

	/**
	 * Finds an L marker in the file name and splits the full path around it for AutoInsertUtils.
	 * The chain tests the extensionless name in a fixed order, and the first match wins. The
	 * groups run L, then l, Lt, LT, lT and lt; each tries suffixes, then prefixes, then infixes,
	 * with dot, underscore, hyphen and space as separators. Once set, key is always spelled L or
	 * Lt.
	 */
	private void handleAutoInsert(File file) {
		File file_ = new File(file.getPath());
        String key = "";
        // Copied while key is still empty. sameCaseOfKey therefore stays empty for upper-case L
        // and Lt matches, and only the l, LT, lT and lt branches set it; the branch test after the
        // chain depends on this.
        String sameCaseOfKey = key;
		int key_index = 0;
		int keyIndex = 0;
		int keystart = 0;
		int keyend = 0;		
		int pathLength = 0;
		int pathEndWithoutExt = 0;
		
	        // The first match decides the key. For "mix_L_v2", every suffix and prefix test fails
	        // and contains("_L_") matches, giving key "_L_".
	        if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(".L"))	
	        	key = ".L";	        	
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("_L"))
	            	key = "_L";
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("-L"))
		            key = "-L";
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(" L"))
	         		key = " L";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("L."))
	         		key = "L.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("L_"))
	         		key = "L_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("L-"))
	         		key = "L-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("L "))
	         		key = "L ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".L."))
	         		key = ".L.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_L_"))
	         		key = "_L_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-L-"))
		            key = "-L-";
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" L "))
	         		key = " L ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".L_"))
	         		key = ".L_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".L-"))
	         		key = ".L-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".L "))
	         		key = ".L ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_L."))
	         		key = "_L.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_L-"))
	         		key = "_L-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_L "))
	         		key = "_L ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-L."))
	         		key = "-L.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-L_"))
	         		key = "-L_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-L "))
	         		key = "-L ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" L."))
	         		key = " L.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" L_"))
	         		key = " L_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" L-"))
	         		key = " L-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(".l"))
	         	{
	         		// Lower-case l matches set key to the upper-case spelling, while sameCaseOfKey
	         		// keeps the text as written; that text is what gets located and measured in
	         		// the name.
	         		key = ".L";
	         		sameCaseOfKey = ".l";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("_l"))
	         	{
	         		key = "_L";
	         		sameCaseOfKey = "_l";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("-l"))
	         	{
	         		key = "-L";
	         		sameCaseOfKey = "-l";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(" l"))
	         	{
	         		key = " L";	
	         		sameCaseOfKey = " l";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("l."))
	         	{
	         		key = "L.";	
	         		sameCaseOfKey = "l.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("l_"))
	         	{
	         		key = "L_";	
	         		sameCaseOfKey = "l_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("l-"))
	         	{
	         		key = "L-";	
	         		sameCaseOfKey = "l-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("l "))
	         	{
	         		key = "L ";	
	         		sameCaseOfKey = "l ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".l."))
	         	{
	         		key = ".L.";
	         		sameCaseOfKey = ".l.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_l_"))
	         	{
		            key = "_L_";
		            sameCaseOfKey = "_l_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-l-"))
	         	{
		            key = "-L-";
		            sameCaseOfKey = "-l-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" l "))
	         	{
		            key = " L ";
		            sameCaseOfKey = " l ";
	         	}	         	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".l_"))
	         	{
		            key = ".L_";
		            sameCaseOfKey = ".l_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".l-"))
	         	{
	         		key = ".L-";	
	         		sameCaseOfKey = ".l-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".l "))
	         	{
	         		key = ".L ";	
	         		sameCaseOfKey = ".l ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_l."))
	         	{
		            key = "_L.";
		            sameCaseOfKey = "_l.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_l-"))
	         	{
		            key = "_L-";
		            sameCaseOfKey = "_l-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_l "))
	         	{
		            key = "_L ";
		            sameCaseOfKey = "_l ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-l."))
	         	{
	         		key = "-L.";
	         		sameCaseOfKey = "-l.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-l_"))
	         	{
	         		key = "-L_";
	         		sameCaseOfKey = "-l_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-l "))
	         	{
	         		key = "-L ";
	         		sameCaseOfKey = "-l ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" l."))
	         	{
		            key = " L.";
		            sameCaseOfKey = " l.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" l_"))
	         	{
	         		key = " L_";
	         		sameCaseOfKey = " l_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" l-"))
	         	{
	         		key = " L-";	
	         		sameCaseOfKey = " l-";	
	         	}
	        	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(".Lt"))	
	        		key = ".Lt";	        	
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("_Lt"))
	            	key = "_Lt";
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("-Lt"))
		            key = "-Lt";
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(" Lt"))
	         		key = " Lt";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("Lt."))
	         		key = "Lt.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("Lt_"))
	         		key = "Lt_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("Lt-"))
	         		key = "Lt-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("Lt "))
	         		key = "Lt ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".Lt."))
	         		key = ".Lt.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_Lt_"))
	         		key = "_Lt_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-Lt-"))
		            key = "-Lt-";
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" Lt "))
	         		key = " Lt ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".Lt_"))
	         		key = ".Lt_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".Lt-"))
	         		key = ".Lt-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".Lt "))
	         		key = ".Lt ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_Lt."))
	         		key = "_Lt.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_Lt-"))
	         		key = "_Lt-";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_Lt "))
	         		key = "_Lt ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-Lt."))
	         		key = "-Lt.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-Lt_"))
	         		key = "-Lt_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-Lt "))
	         		key = "-Lt ";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" Lt."))
	         		key = " Lt.";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" Lt_"))
	         		key = " Lt_";	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" Lt-"))
	         		key = " Lt-";	
	        	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(".LT"))	
	        	{
	        		// LT matches are normalized to Lt in the same way, and the later lT and lt
	        		// groups follow the same scheme.
	        		key = ".Lt";
	        		sameCaseOfKey = ".LT";
	        	}
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("_LT"))
	            {
	            	key = "_Lt";
	            	sameCaseOfKey = "_LT";
	            }
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("-LT"))
	            {
		            key = "-Lt";
		            sameCaseOfKey = "-LT";
	            }
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(" LT"))
	         	{
	         		key = " Lt";	
	         		sameCaseOfKey = " LT";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("LT."))
	         	{
	         		key = "Lt.";	
	         		sameCaseOfKey = "LT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("LT_"))
	         	{
	         		key = "Lt_";	
	         		sameCaseOfKey = "LT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("LT-"))
	         	{
	         		key = "Lt-";	
	         		sameCaseOfKey = "LT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("LT "))
	         	{
	         		key = "Lt ";	
	         		sameCaseOfKey = "LT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".LT."))
	         	{
	         		key = ".Lt.";
	         		sameCaseOfKey = ".LT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_LT_"))
	         	{
		            key = "_Lt_";
		            sameCaseOfKey = "_LT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-LT-"))
	         	{
		            key = "-Lt-";
		            sameCaseOfKey = "-LT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" LT "))
	         	{
		            key = " Lt ";
		            sameCaseOfKey = " LT ";
	         	}	         	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".LT_"))
	         	{
		            key = ".Lt_";
		            sameCaseOfKey = ".LT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".LT-"))
	         	{
	         		key = ".Lt-";	
	         		sameCaseOfKey = ".LT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".LT "))
	         	{
	         		key = ".Lt ";	
	         		sameCaseOfKey = ".LT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_LT."))
	         	{
		            key = "_Lt.";
		            sameCaseOfKey = "_LT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_LT-"))
	         	{
		            key = "_Lt-";
		            sameCaseOfKey = "_LT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_LT "))
	         	{
		            key = "_Lt ";
		            sameCaseOfKey = "_LT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-LT."))
	         	{
	         		key = "-Lt.";
	         		sameCaseOfKey = "-LT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-LT_"))
	         	{
	         		key = "-Lt_";
	         		sameCaseOfKey = "-LT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-LT "))
	         	{
	         		key = "-Lt ";
	         		sameCaseOfKey = "-LT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" LT."))
	         	{
		            key = " Lt.";
		            sameCaseOfKey = " LT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" LT_"))
	         	{
	         		key = " Lt_";
	         		sameCaseOfKey = " LT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" LT-"))
	         	{
	         		key = " Lt-";	
	         		sameCaseOfKey = " LT-";	
	         	}
	        	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(".lT"))	
	        	{
	        		key = ".Lt";
				sameCaseOfKey = ".lT";
	        	}
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("_lT"))
	            {
	            	key = "_Lt";
				sameCaseOfKey = "_lT";
	            }
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("-lT"))
	            {
		        key = "-Lt";
			sameCaseOfKey = "-lT";
	            }
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(" lT"))
	         	{
	         		key = " Lt";	
	         		sameCaseOfKey = " lT";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lT."))
	         	{
	         		key = "Lt.";	
	         		sameCaseOfKey = "lT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lT_"))
	         	{
	         		key = "Lt_";	
	         		sameCaseOfKey = "lT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lT-"))
	         	{
	         		key = "Lt-";	
	         		sameCaseOfKey = "lT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lT "))
	         	{
	         		key = "Lt ";	
	         		sameCaseOfKey = "lT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lT."))
	         	{
	         		key = ".Lt.";
				sameCaseOfKey = ".lT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lT_"))
	         	{
		            key = "_Lt_";
		        sameCaseOfKey = "_lT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lT-"))
	         	{
		        key = "-Lt-";
		    sameCaseOfKey = "-lT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lT "))
	         	{
		        key = " Lt ";
		    sameCaseOfKey = " lT ";
	         	}	         	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lT_"))
	         	{
		            key = ".Lt_";
			sameCaseOfKey = ".lT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lT-"))
	         	{
	         		key = ".Lt-";	
	         		sameCaseOfKey = ".lT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lT "))
	         	{
	         		key = ".Lt ";	
	         		sameCaseOfKey = ".lT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lT."))
	         	{
		            key = "_Lt.";
			sameCaseOfKey = "_lT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lT-"))
	         	{
		            key = "_Lt-";
			sameCaseOfKey = "_lT-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lT "))
	         	{
		        key = "_Lt ";
			sameCaseOfKey = "_lT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lT."))
	         	{
	         		key = "-Lt.";
				sameCaseOfKey = "-lT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lT_"))
	         	{
	         		key = "-Lt_";
				sameCaseOfKey = "-lT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lT "))
	         	{
	         		key = "-Lt ";
				sameCaseOfKey = "-lT ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lT."))
	         	{
		            key = " Lt.";
			sameCaseOfKey = " lT.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lT_"))
	         	{
	         		key = " Lt_";
				sameCaseOfKey = " lT_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lT-"))
	         	{
	         		key = " Lt-";	
	         		sameCaseOfKey = " lT-";	
	         	}
	        	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(".lt"))	
	        	{
	        		key = ".Lt";
				sameCaseOfKey = ".lt";
	        	}
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("_lt"))
	            {
	            	key = "_Lt";
				sameCaseOfKey = "_lt";
	            }
	            else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith("-lt"))
	            {
		            key = "-Lt";
			sameCaseOfKey = "-lt";
	            }
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).endsWith(" lt"))
	         	{
	         		key = " Lt";	
	         		sameCaseOfKey = " lt";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lt."))
	         	{
	         		key = "Lt.";	
	         		sameCaseOfKey = "lt.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lt_"))
	         	{
	         		key = "Lt_";	
	         		sameCaseOfKey = "lt_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lt-"))
	         	{
	         		key = "Lt-";	
	         		sameCaseOfKey = "lt-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).startsWith("lt "))
	         	{
	         		key = "Lt ";	
	         		sameCaseOfKey = "lt ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lt."))
	         	{
	         		key = ".Lt.";
				sameCaseOfKey = ".lt.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lt_"))
	         	{
		            key = "_Lt_";
		        sameCaseOfKey = "_lt_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lt-"))
	         	{
		        key = "-Lt-";
		    sameCaseOfKey = "-lt-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lt "))
	         	{
		        key = " Lt ";
		    sameCaseOfKey = " lt ";
	         	}	         	
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lt_"))
	         	{
		            key = ".Lt_";
			sameCaseOfKey = ".lt_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lt-"))
	         	{
	         		key = ".Lt-";	
	         		sameCaseOfKey = ".lt-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(".lt "))
	         	{
	         		key = ".Lt ";	
	         		sameCaseOfKey = ".lt ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lt."))
	         	{
		            key = "_Lt.";
			sameCaseOfKey = "_lt.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lt-"))
	         	{
		            key = "_Lt-";
			sameCaseOfKey = "_lt-";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("_lt "))
	         	{
		        key = "_Lt ";
			sameCaseOfKey = "_lt ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lt."))
	         	{
	         		key = "-Lt.";
				sameCaseOfKey = "-lt.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lt_"))
	         	{
	         		key = "-Lt_";
				sameCaseOfKey = "-lt_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains("-lt "))
	         	{
	         		key = "-Lt ";
				sameCaseOfKey = "-lt ";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lt."))
	         	{
		            key = " Lt.";
			sameCaseOfKey = " lt.";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lt_"))
	         	{
	         		key = " Lt_";
				sameCaseOfKey = " lt_";
	         	}
	         	else if(Utils.getFilenameWithoutExtension(file_.getName()).contains(" lt-"))
	         	{
	         		key = " Lt-";	
	         		sameCaseOfKey = " lt-";	
	         	}
	        
		Log.debug(this, "key = " + key);
		
		// Both non-empty means the marker appears in a different case than key. Its position and
		// length come from sameCaseOfKey, but key is passed to insert, so the inserted name uses
		// the canonical spelling. For "/a/mix_lt.wav": sameCaseOfKey is "_lt" and key "_Lt",
		// keyIndex is 6 - 3 = 3, keystart 6, keyend 9, pathEndWithoutExt 13 - 3 - 1 = 9, so the
		// prefix is "/a/mix" and the suffix is empty.
		if ( (!key.equals("")) && (!sameCaseOfKey.equals("") )   )
		{
			//Handle the case when file cascade name is in lowercase
				Log.debug(this, "Lower case file left channel");
				pathLength = file.getPath().length();	
				// The key's position within the name is added to the directory length to find its
				// place in the full path. For example, in "/a/mix_l.wav" the name "mix_l.wav"
				// finds "_l" at 3, the directory prefix "/a/" has length 3, so keystart is 6 and
				// keyend is 8.
				// Only the keys matched at the end of the name end in a letter.
				keyIndex = Character.isLetter(key.charAt(key.length() - 1))
						? Utils.getFilenameWithoutExtension(file_.getName()).length() - key.length()
						: file_.getName().indexOf(sameCaseOfKey);
				keystart = file.getPath().substring(0,
						pathLength - file_.getName().length())
						.length()
						+ keyIndex;
				keyend = file.getPath().substring(0,
						pathLength - file_.getName().length())
						.length()
						+ keyIndex + sameCaseOfKey.length();
				// The extra 1 removes the dot before the extension. substring(keyend,
				// pathEndWithoutExt) is then the part of the name between the marker and the
				// extension.
				pathEndWithoutExt = pathLength
						- Utils.getExtension(file).length() - 1;

				Log.debug(this, "charInDirPath = " + (keystart - keyIndex)
						+ "----- get file name = "
						+ Utils.getFilenameWithoutExtension(file_.getName())
						+ "---get abspath = " + file_.getAbsolutePath()
						+ "---filename = " + file_.getName());

				Log.debug(this, "fileNameCharUpToKey = " + keyIndex);

				Log.debug(this,"_________AutoInsert : "
						+ file.getPath().substring(0,
								keystart)
						+ key
						+ file.getPath().substring(keyend,
								pathEndWithoutExt) + "."
						+ Utils.getExtension(file));

				// insert receives the canonical key, the path up to the marker, the rest of the
				// name after the marker without its extension, and the extension.
				AutoInsertUtils.getInstance().insert(
						key,
						file.getPath().substring(0, keystart),
						file.getPath().substring(keyend,
								pathEndWithoutExt), Utils.getExtension(file));

			} else if (!key.equals(""))
			{
			    // Marker found exactly as spelled in key, so the same arithmetic uses key itself.
			    // For "/a/L_mix.wav", key is "L_" from a prefix match and indexOf gives 0;
			    // keystart is 3, keyend 5 and pathEndWithoutExt 8, so insert gets "L_", "/a/",
			    // "mix" and the extension. If no marker matched, neither branch runs and nothing
			    // is inserted.
			    Log.debug(this, "Upper case file Left channel");
				pathLength = file.getPath().length();	
				keyIndex = Character.isLetter(key.charAt(key.length() - 1))
						? Utils.getFilenameWithoutExtension(file_.getName()).length() - key.length()
						: file_.getName().indexOf(key);
				keystart = file.getPath().substring(0,
						pathLength - file_.getName().length())
						.length()
						+ keyIndex;
				keyend = file.getPath().substring(0,
						pathLength - file_.getName().length())
						.length()
						+ keyIndex + key.length();
				pathEndWithoutExt = pathLength
						- Utils.getExtension(file).length() - 1;

				Log.debug(this, "charInDirPath = " + (keystart - keyIndex)
						+ "----- get file name = "
						+ Utils.getFilenameWithoutExtension(file_.getName())
						+ "---get abspath = " + file_.getAbsolutePath()
						+ "---filename = " + file_.getName());

				Log.debug(this, "fileNameCharUpToKey = " + keyIndex);

				Log.debug(this,"_________AutoInsert : "
						+ file.getPath().substring(0,
								keystart)
						+ key
						+ file.getPath().substring(keyend,
								pathEndWithoutExt) + "."
						+ Utils.getExtension(file));

					AutoInsertUtils.getInstance().insert( 	key,
						file.getPath().substring(0,
								keystart),
						file.getPath().substring(keyend,
								pathEndWithoutExt), Utils.getExtension(file));
				}
	}
}
