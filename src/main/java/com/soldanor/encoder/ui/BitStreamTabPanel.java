package com.soldanor.encoder.ui;

import com.soldanor.encoder.aafmetadata.AAFDialog;
import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.components.FullSetSettings;
import com.soldanor.encoder.ui.components.PrimaryAudioAttenuationPanel;
import com.soldanor.logging.Log;
import com.soldanor.util.ActionButton;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.CustomTextArea;
import com.soldanor.util.DTSFileDrop;
import com.soldanor.util.DTSFileDropListener;
import com.soldanor.util.GeneralizedFileSelector;
import com.soldanor.util.SolidBackgroundWithRoundedBordersPanel;
import com.soldanor.util.TabHeader;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * This is the panel that controls the bitstream output settings for the user
 */
public class BitStreamTabPanel extends JPanel implements ActionListener, TabChangeListener, AppAppearListener, Observer {
	/**
	 * Image files are resolved against the process working directory, so the panel only finds its
	 * artwork when launched from the folder that holds the images directory.
	 */
	private String imagesPath = System.getProperty("user.dir") + File.separator + "images" + File.separator;
	/**
	 * Vertical gap in pixels between a section's title image and its framed content, reused by
	 * every section builder.
	 */
	private int titleToPanelSeparation = 7;
	private int labelToControlSeparation = 3;
	/**
	 * Shared preferences store; the CSV and AAF file choosers read the last inputs folder from it
	 * and write the chosen file's parent folder back.
	 */
	private static final UserPreferences preferences = UserPreferences.getInstance();
	/**
	 * Preference key under which the last used inputs folder is kept.
	 */
	private static final String INPUTSPATH = UserPreferences.Member.INPUTSPATH.getName();
	
	// main panel components
	private TabHeader tabheader = new TabHeader(imagesPath + "Bttn_Btstm_Dis.jpg", imagesPath + "Bttn_Btstrm_Off.jpg", imagesPath + "Bttn_Btstm_On.jpg");
	private JPanel mainPanel = new JPanel();
	private JPanel contentPanel = new JPanel();
	private JPanel aafPanel = new JPanel();
	private JPanel aafPanningMetadataPanel = new JPanel();
	private JPanel metadataContentPanel = new JPanel();
	private JPanel leftPanel = new JPanel();
	private JPanel rightPanel = new JPanel();
	/**
	 * Outer frame that holds mainPanel; setupLeftPanel puts it in leftPanel and addComponents
	 * fills it.
	 */
	private BackgroundWithLineBordersPanel borderPanel = new BackgroundWithLineBordersPanel(imagesPath + "topleftmulticolorborder.jpg", imagesPath + "toprightmulticolorborder.jpg", imagesPath + "bottomleftmulticolorborder.jpg", imagesPath + "bottomrightmulticolorborder.jpg", imagesPath + "middleleftmulticolorborder.jpg", imagesPath + "middlerightmulticolorborder.jpg", imagesPath + "middletopmulticolorborder.jpg", imagesPath + "middlebottommulticolorborder.jpg", new Color(190, 190, 190));
	private JLabel metadataTitle = new JLabel(new ImageIcon(imagesPath + "PanelTitle_Metadata.jpg"));
	/**
	 * Rounded frame around the metadata controls; setupMetadataPanel supplies its content.
	 */
	private SolidBackgroundWithRoundedBordersPanel metadataPanel = new SolidBackgroundWithRoundedBordersPanel(imagesPath	+ "topleftsolidborder.jpg",	imagesPath + "toprightsolidborder.jpg", imagesPath + "bottomleftsolidborder.jpg", imagesPath + "bottomrightsolidborder.jpg", new Color(150,150,150));

	private JLabel seamlessBranchingTitle = new JLabel(new ImageIcon(imagesPath + "PanelTitle_SeamlessBranching.jpg"));
	private CustomCheckbox singleClip = new CustomCheckbox(imagesPath + "Bttn_SingleClip_Dis.jpg", imagesPath + "Bttn_SingleClip_Off.jpg", imagesPath + "Bttn_SingleClip_On.jpg");
	private CustomCheckbox branchPoints = new CustomCheckbox(imagesPath + "Bttn_CSVBranchPoints_Dis.jpg", imagesPath + "Bttn_CSVBranchPoints_Off.jpg", imagesPath + "Bttn_CSVBranchPoints_On.jpg");
	private JLabel csvLabel = new JLabel(new ImageIcon(imagesPath + "Label_CSVFile.jpg"));
	/**
	 * Path field for the branch-point CSV; it only accepts typing, drops and double-click browsing
	 * while the branch-points box is ticked and the Model is primary audio.
	 */
	private GlassyTextField csvFilename = new GlassyTextField();
	private JPopupMenu csvPopupMenu = new JPopupMenu("Menu");
	/**
	 * Popup item that empties the CSV field; it is attached to csvPopupMenu in the constructor.
	 */
	private ClearJTextFieldItem clearCSVFilenameItem = new ClearJTextFieldItem(csvFilename.getTextField());
	private Box seamlessBranchingPanel = Box.createVerticalBox();

	private JLabel expressDialogTitle = new JLabel(new ImageIcon(imagesPath + "PanelTitle_ExpressProcessing.jpg"));
	private Box expressDialogPanel = Box.createVerticalBox();
	private JLabel wideRemappingTitle = new JLabel(new ImageIcon(imagesPath + "PanelTitle_WideProcessing.jpg"));
	private Box wideRemappingPanel = Box.createVerticalBox();
	private JLabel programInfoLabel = new JLabel(new ImageIcon(imagesPath + "Label_Program_Info.jpg"));
	private CustomTextArea textArea = new CustomTextArea(imagesPath + "topleftglass.jpg", imagesPath + "toprightglass.jpg", imagesPath + "bottomleftglass.jpg", imagesPath + "bottomrightglass.jpg", imagesPath + "middleleftglass.jpg",	imagesPath + "middlerightglass.jpg", imagesPath + "middletopglass.jpg",	imagesPath + "middlebottomglass.jpg", new Color(204, 226, 246));
	private Box programInfoPanel = Box.createVerticalBox();
	JLabel wideRemappingLabel  = new JLabel(new ImageIcon(imagesPath + "Label_RemapMode.jpg"));
	private CustomCheckbox wideRemapping = new CustomCheckbox(imagesPath + "Bttn_DarkBkgnd_Enable_Dis.jpg", imagesPath + "Bttn_DarkBkgnd_Enable_Off.jpg", imagesPath + "Bttn_DarkBkgnd_Enable_On.jpg");

	/**
	 * Null until setupMetadataPanel creates it, so the constructor must call that method before
	 * any line that touches monoMetadata or paMetadata.
	 */
	private FullSetSettings monoMetadata = null;
	private PrimaryAudioAttenuationPanel paMetadata = null;
	
	// aaf components
	private CustomCheckbox enableaafPanningMetadata = new CustomCheckbox(imagesPath + "Bttn_Select_AAF_Tracks_Dis.jpg", imagesPath + "Bttn_Select_AAF_Tracks_Off.jpg", imagesPath + "Bttn_Select_AAF_Tracks_On.jpg");
	/**
	 * Button that opens the AAF metadata dialog; handlePanningMetadata and handleMetadata set
	 * whether it can be pressed.
	 */
	private ActionButton aafPanningMetadata = new ActionButton(imagesPath + "Bttn_Select_AAF_Tracks_Dis.jpg", imagesPath + "Bttn_Select_AAF_Tracks_Off.jpg", imagesPath + "Bttn_Select_AAF_Tracks_On.jpg");
	/**
	 * Image labels that are swapped in and out of the four status slots (patTitlePanel,
	 * sapTitlePanel, patPanel, sapPanel); the blank ones are the starting content and the state
	 * when AAF is not in use.
	 */
	private JLabel blankAAFpatTitleLabel = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_SAP_PAT_Blank.jpg"));
	private JLabel blankAAFsapTitleLabel = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_SAP_PAT_Blank.jpg"));
	private JLabel blankAAFpatLabel = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Blank.jpg"));
	private JLabel blankAAFsapLabel = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Blank.jpg"));
	private JLabel usingAAFpatLabel = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Using_AAF.jpg"));
	private JLabel usingAAFsapLabel = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Using_AAF.jpg"));
	private JLabel staticAAFLabel  = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Static.jpg"));
	private JLabel naAAFsapLabel  = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_NA.jpg"));
	private JLabel patAAFLabel  = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Primary_Audio_Attenuation.jpg"));
	private JLabel sapAAFLabel  = new JLabel(new ImageIcon(imagesPath + "Label_BitStreamTab_Secondary_Audio_Panning.jpg"));

	private JPanel patTitlePanel = new JPanel();
	private JPanel sapTitlePanel = new JPanel();
	private JPanel patPanel = new JPanel();
	private JPanel sapPanel = new JPanel();
	private JPanel aafComponentsPanel = new JPanel();	
	private JLabel aaffilePanningMetadataLabel = new JLabel(new ImageIcon(imagesPath + "Label_AAF_Panning_MetaData.jpg"));	
	private CustomCheckbox enableaaf = new CustomCheckbox(imagesPath + "Bttn_Embed_AAF_Metadata_Dis.jpg", imagesPath + "Bttn_Embed_AAF_Metadata_Off.jpg", imagesPath + "Bttn_Embed_AAF_Metadata_On.jpg");
	private JLabel aaffilelabel = new JLabel(new ImageIcon(imagesPath + "Label_AAF_File.jpg"));
	private GlassyTextField aaffilenamefield = new GlassyTextField();
	private JPopupMenu popupMenu = new JPopupMenu("Menu");
	/**
	 * Assigned in the constructor; addMouseEventListener registers a listener on it, so it must be
	 * built before that call.
	 */
	private ClearJTextFieldItem clearAAFFileSettingItem = null;
	private JLabel expressDialogLabel = new JLabel(new ImageIcon(imagesPath + "Label_ExpressDialogMode.jpg"));
	private CustomCheckbox expressDialogMode = new CustomCheckbox(imagesPath + "Bttn_DarkBkgnd_Enable_Dis.jpg", imagesPath + "Bttn_DarkBkgnd_Enable_Off.jpg", imagesPath + "Bttn_DarkBkgnd_Enable_On.jpg");
	
	/**
	 * Static, so the one-time default tick of express dialog mode is remembered across every
	 * instance; handleDialogMode sets and resets it.
	 */
	private static boolean dialogModeDefaultSet = false;
	/**
	 * Destination format seen by the previous update; handleDialogMode compares the current format
	 * with it to notice a format change.
	 */
	private static Constants.DestFormat previousDestFormat = null;
	
	/**
	 * Reports remapping only when the box is both enabled and ticked, so a tick left behind after
	 * update disabled the box reads as false.
	 */
	public boolean enableRemapping() {
		return wideRemapping.isEnabled() && wideRemapping.isSelected();
	}
	
	/**
	 * Ignored while the box is disabled, so a loaded setting cannot tick a control the current
	 * Model does not allow.
	 */
	public void setEnableRemapping(boolean isSelected) {
		if (wideRemapping.isEnabled()) {
			wideRemapping.setSelected(isSelected);
		}
	}
	
	/**
	 * Same enabled-and-selected rule as the other use* methods; handleMetadata uses it to decide
	 * whether the channel-count switch runs.
	 */
	public boolean useAAFPanningMetadata() {
		return enableaafPanningMetadata.isEnabled() && enableaafPanningMetadata.isSelected();
	}

	public boolean useAAF() {
		return enableaaf.isEnabled() && enableaaf.isSelected();
	}

	/**
	 * Ignored while the embed box is disabled, that is, whenever handleMetadata found the media
	 * type is not BD secondary audio.
	 */
	public void setUseAAF(boolean status) {
		if (enableaaf.isEnabled()) {
			enableaaf.setSelected(status);
		}
	}

	/**
	 * Raw text of the AAF field, which may be empty or a path that does not end in .aaf.
	 */
	public String getAAFFilename() {
		return aaffilenamefield.getValue();
	}
	
	public void setAAFFilename(String filename) {
		aaffilenamefield.setValue(filename);
	}

	/**
	 * True only while express dialog mode is both enabled and ticked.
	 */
	public boolean useDialogMode() {
		return expressDialogMode.isEnabled() && expressDialogMode.isSelected();
	}

	public void setEnableDialogMode(boolean isSelected) {
		if (expressDialogMode.isEnabled()) {
			expressDialogMode.setSelected(isSelected);
		}
	}
	
	
	/**
	 * Static fields are initialised in textual order, so preferences, INPUTSPATH,
	 * dialogModeDefaultSet and previousDestFormat are already set when this eager initialiser runs
	 * the whole constructor, including its ClientFrame, MainPanel and Model registrations.
	 */
	private static BitStreamTabPanel instance = new BitStreamTabPanel();
	/**
	 * Returns the eagerly built panel; the null check only builds a new one if the static field
	 * was never set.
	 */
	public static BitStreamTabPanel getInstance() {
		if (instance == null) {
			instance = new BitStreamTabPanel();
		}
		return instance;
	}
	
	/**
	 * Constructor
	 */
	public BitStreamTabPanel() {
		// Advances the startup progress bar and splash text, so the panel is expected to be built
		// during application startup.
		ClientFrame.getInstance().updateProgressBar(5);
		ClientFrame.getInstance().updateSplashScreen("Setting up Bitstream Panel");
		
		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
		setOpaque(false); //essential to see through
	
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));
		contentPanel.setOpaque(false);

		// Section builders run before setupLeftPanel, setupRightPanel and addComponents, because
		// addComponents places the boxes they fill; setupMetadataPanel also creates paMetadata and
		// monoMetadata, which are used below.
		setupMetadataPanel();
		setupSeamlessBranchingPanel();
		setupExpressDialogPanel();
		setupWideRemappingPanel();
		setupProgramInfoPanel();
		setupLeftPanel();
		setupRightPanel();
		addComponents();

		// Tab header clicks go to actionPerformed, and Model changes go to update.
		tabheader.addActionListener(this);
		MainPanel.getInstance().registerTabChangeListener(this);
		MainPanel.getInstance().addPanelButton(tabheader);
		ClientFrame.getInstance().registerAppAppearListener(this);
		Model.getInstance().addObserver(this);
		// Starting values: -60 for the primary attenuation and 0 for the centre channel mapping,
		// set before the controls are disabled.
		paMetadata.setPrimaryValue("-60");
		monoMetadata.setCValue("0");
		
		// initial state
		monoMetadata.disable();
		// Both metadata groups and the AAF field start disabled; the first update or AAF action
		// enables what the Model allows.
		paMetadata.disable();
		aaffilenamefield.setInputsDisabled();
		
		// The clear item is bound to the AAF text field here; it must exist before
		// addMouseEventListener wires its action.
		clearAAFFileSettingItem = new ClearJTextFieldItem(aaffilenamefield.getTextField());
		popupMenu.add(clearAAFFileSettingItem);
		csvPopupMenu.add(clearCSVFilenameItem);
		csvFilename.setInputsDisabled();
		
		// Ticked while the box is still enabled; it is disabled a few lines below and
		// handleDialogMode later enables it and sets its state again.
		addMouseEventListener();
		expressDialogMode.setSelected(true);

		// Drops are ignored while the embed checkbox is disabled. Only the first dropped file is
		// used.
		new DTSFileDrop(aaffilenamefield.getTextField(), new DTSFileDropListener() {
			@Override
			public void filesDropped(File[] files) {
				try {
					// Drops are ignored unless the embed box is enabled, and the drop handler does
					// not check the field's own inputs state.
					if (enableaaf.isEnabled()) {
						Log.debug(this, "AAF file dropped: " + files[0].getCanonicalPath());

						// The extension check ignores case, so File.AAF and file.aaf are both
						// accepted; any other extension only shows an error and leaves the field
						// unchanged.
						if (!Utils.getExtension(files[0]).equalsIgnoreCase("aaf")) {
							Utils.popupSpecificErrorMessage(ClientFrame.getInstance(), "Only AAF files can be used.");
						}
						else {
							// A dropped file replaces the filename, invalidates cached metadata
							// and ticks embedding without opening the metadata dialog; the
							// controls then follow the tick as after a click on the box.
							setAAFFilename(files[0].getPath());
							AAFMetadata.getInstance().invalidate();
							enableaaf.setSelected(true);
							handleMetadata();
							handlePanningMetadata();
						}
					}
				} catch (IOException e) {
					// A failing canonical-path lookup ends the drop at debug level with nothing
					// changed, because the log call comes before the filename is set.
					Log.debug(this, e.getMessage(), e);
				}
			}
		});

		// Double-clicking the AAF field opens the chooser and then the metadata dialog;
		// browseAAFFilename does nothing unless the field's inputs are enabled, but the dialog
		// still opens.
		aaffilenamefield.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					browseAAFFilename();
					showAAFMetadataDialog();
				}
			}
		});
		
		// Stays disabled until handleMetadata finds BD secondary audio.
		enableaaf.setEnabled(false);
		enableaaf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The panning and secondary-audio handlers run both before and after the field and
				// attenuation state change, so the status labels and mono metadata follow the new
				// tick.
				handlePanningMetadata();
				handleSecondaryAudioSettings();

				// Embedding AAF disables the attenuation controls, because attenuation then comes
				// from the AAF data; unticking brings them back and locks the filename.
				if (enableaaf.isSelected()) {
					aaffilenamefield.setInputsEnabled();
					paMetadata.disable();
				}
				else {
					aaffilenamefield.setInputsDisabled();
					paMetadata.enable();
				}
				
				handlePanningMetadata();
				handleSecondaryAudioSettings();

				if (enableaaf.isSelected()) {
					// The check is a case-insensitive substring test, so any path that contains
					// "aaf" anywhere skips the chooser; the dialog opens in both cases.
					if (!getAAFFilename().toLowerCase().contains("aaf")) {
						browseAAFFilename();
					}
					showAAFMetadataDialog();
				}
			}
		});	

		// Starts disabled; handleDialogMode enables it for the allowed Model combinations.
		expressDialogMode.setEnabled(false);
		
		aafPanningMetadata.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showAAFMetadataDialog();
			}
		});	

		// Single clip and branch points act as a radio pair: choosing one clears the other, and
		// single clip always locks the CSV field.
		singleClip.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (branchPoints.isSelected()) {
					branchPoints.setState(false);
				}
				csvFilename.setInputsDisabled();
			}
		});
		
		branchPoints.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (singleClip.isSelected()) {
					singleClip.setState(false);
				}
				// The CSV field follows the branch-points tick and takes focus when it opens, so
				// the user can type the path at once.
				if (branchPoints.isSelected()) {
					csvFilename.setInputsEnabled();
					csvFilename.requestFocusInWindow();
				}
				else {
					csvFilename.setInputsDisabled();
				}
			}
		});

		// Double-click browsing for the CSV only works while branch points is ticked; a cancelled
		// chooser leaves the field and preferences unchanged.
		csvFilename.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					if (branchPoints.isSelected()) {
						File file = GeneralizedFileSelector.fileSelector(GeneralizedFileSelector.Operation.LOAD, GeneralizedFileSelector.Operand.FILES, ClientFrame.getInstance(), "Select CSV File", preferences.getPreference(INPUTSPATH), "csv", "CSV Files");
						if (file != null) {
							// The chosen file's folder becomes the new default inputs folder and
							// is saved at once.
							preferences.setPreference(INPUTSPATH, file.getParent());
							preferences.storePreferences();
							csvFilename.getTextField().setText(file.getPath());
						}
					}
				}
			}
		});
		// CSV drops follow the field's inputs state; only the first dropped file is used and its
		// extension must be csv in any case.
		new DTSFileDrop(csvFilename.getTextField(), new DTSFileDropListener() {
			@Override
			public void filesDropped(File[] files) {
				try {
					if (csvFilename.areInputsEnabled()) {
						Log.debug(this, "CSV file dropped: " + files[0].getCanonicalPath());

						if (!Utils.getExtension(files[0]).equalsIgnoreCase("csv")) {
							Utils.popupSpecificErrorMessage(ClientFrame.getInstance(), "Only filenames with a CSV extension are allowed.");
						}
						else {
							csvFilename.setValue(files[0].getPath());
						}
					}
				} catch (IOException e) {
					Log.debug(this, e.getMessage(), e);
				}
			}
		});
	}
	
    /**
     * Standalone launcher that packs and shows AudioTabPanel's shared instance in a bare frame.
     */
    public static void main(String[] args) {
        
        //top level frame
        final JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.PAGE_AXIS));
        frame.getContentPane().add(AudioTabPanel.getInstance());           
        frame.pack();
        frame.setVisible(true);         
    }
    
	/** 
	 * This method prepares the left hand side of the panel 
	 */
	private void setupLeftPanel() {
		// Left column holds the outer border frame with a 10 pixel gap below it.
		leftPanel.setOpaque(false); //essential to see through
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.PAGE_AXIS));
		leftPanel.add(borderPanel);
		leftPanel.add(Box.createRigidArea(new Dimension(0,10)));
	}

	/** 
	 * This method prepares the right hand side of the panel 
	 */
	private void setupRightPanel() {
		// Right column wraps the left column between two 10 pixel gaps; addComponents adds it to
		// this panel.
		rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.LINE_AXIS));
		rightPanel.setOpaque(false); //essential to see through
		rightPanel.add(Box.createRigidArea(new Dimension(10,0)));
		rightPanel.add(leftPanel);
		rightPanel.add(Box.createRigidArea(new Dimension(10,0)));
	}

	/** 
	 * This method adds the right and left panels to the content panel 
	 */
	private void addComponents() {
		// Assembles the inside of the border frame from top to bottom: metadata title, framed
		// metadata, then the branching and dialog row above the program-info row.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
		mainPanel.setOpaque(false); //essential to see through

		JPanel seamlessMetadataPanel = new JPanel();
		seamlessMetadataPanel.setOpaque(false);
		seamlessMetadataPanel.setLayout(new BoxLayout(seamlessMetadataPanel, BoxLayout.LINE_AXIS));
		seamlessMetadataPanel.add(Box.createRigidArea(new Dimension(20,0)));
		seamlessMetadataPanel.add(metadataPanel);
		seamlessMetadataPanel.add(Box.createRigidArea(new Dimension(20,0)));

		// Horizontal inset in pixels applied on both sides of the title and both content rows.
		final int buttonAreaPadding = 20;
		
		Box branchingAndDialogRow = Box.createHorizontalBox();
		branchingAndDialogRow.setOpaque(false);
		branchingAndDialogRow.add(Box.createHorizontalStrut(buttonAreaPadding));
		branchingAndDialogRow.add(seamlessBranchingPanel);
		branchingAndDialogRow.add(Box.createGlue());
		branchingAndDialogRow.add(expressDialogPanel);
		branchingAndDialogRow.add(Box.createHorizontalStrut(buttonAreaPadding));
		
		Box programInfoRow = Box.createHorizontalBox();
		programInfoRow.setOpaque(false);
		programInfoRow.add(Box.createHorizontalStrut(buttonAreaPadding));
		programInfoRow.add(programInfoPanel);
		// The wide remapping section joins the program-info row only when the feature is on;
		// setupProgramInfoPanel narrows the text area to leave room for it.
		if (ClientFrame.getInstance().isWide71RemappingEnabled()) {
			programInfoRow.add(Box.createGlue());
			programInfoRow.add(wideRemappingPanel);
		}
		programInfoRow.add(Box.createHorizontalStrut(buttonAreaPadding));

		Box mainContentBox = Box.createVerticalBox();
		mainContentBox.setOpaque(false);
		mainContentBox.add(branchingAndDialogRow);
		mainContentBox.add(Box.createGlue());
		mainContentBox.add(programInfoRow);

		Box titleBox = Box.createHorizontalBox();
		titleBox.setOpaque(false);
		titleBox.add(Box.createHorizontalStrut(buttonAreaPadding));
		titleBox.add(metadataTitle);
		titleBox.add(Box.createHorizontalGlue());

		// The title strut is used both above and below the title, so titleToPanelSeparation
		// changes both gaps.
		mainPanel.add(Box.createVerticalStrut(titleToPanelSeparation));		
		mainPanel.add(titleBox);
		mainPanel.add(Box.createVerticalStrut(titleToPanelSeparation));		
		mainPanel.add(seamlessMetadataPanel);
		mainPanel.add(Box.createVerticalStrut(10));
		mainPanel.add(mainContentBox);
		// The assembled content goes into the border frame, and rightPanel, which already contains
		// that frame through leftPanel, becomes this panel's only child.
		borderPanel.addToContentPanel(mainPanel);
		add(rightPanel);
	}

	/**
	 * Builds the seamless branching section: title, then a rounded frame with the two choice boxes
	 * stacked on the left and the CSV label and field to their right.
	 */
	private void setupSeamlessBranchingPanel() {
		seamlessBranchingPanel.setOpaque(false);
		
		Box titleBox = Box.createHorizontalBox();
		titleBox.setOpaque(false);
		titleBox.add(seamlessBranchingTitle);
		titleBox.add(Box.createHorizontalGlue());

		Box leftBox = Box.createVerticalBox();
		leftBox.setOpaque(false);
		leftBox.add(singleClip);
		leftBox.add(Box.createVerticalGlue());
		leftBox.add(branchPoints);

		// Equal minimum, preferred and maximum sizes pin the CSV field at 350 by 20 pixels so the
		// box layouts neither stretch nor shrink it.
		csvFilename.setMaxSize(350, 20);
		csvFilename.setPrefSize(350, 20);
		csvFilename.setMinSize(350, 20);
		
		Box centerBox = Box.createHorizontalBox();
		centerBox.add(leftBox);
		centerBox.add(Box.createHorizontalStrut(2 * labelToControlSeparation));	// yes, 2x
		centerBox.add(csvLabel);
		centerBox.add(Box.createHorizontalStrut(labelToControlSeparation));
		if (Utils.isOSMac()) {
			csvFilename.getTextField().setFont(ClientFrame.getInstance().getMacFont());
		}
		centerBox.add(csvFilename);

		// Top padding in pixels inside the frame that lowers the row of controls.
		int seamlessBranchingVerticalOffset = 11;

		JPanel seamlessBranchingVerticallyCenteredPanel = new JPanel();
		seamlessBranchingVerticallyCenteredPanel.setOpaque(false);
		seamlessBranchingVerticallyCenteredPanel.setLayout(new BoxLayout(seamlessBranchingVerticallyCenteredPanel, BoxLayout.PAGE_AXIS));
		seamlessBranchingVerticallyCenteredPanel.add(Box.createVerticalStrut(seamlessBranchingVerticalOffset));
		seamlessBranchingVerticallyCenteredPanel.add(centerBox);
		
		// full frame
		SolidBackgroundWithRoundedBordersPanel roundedRectangle = new SolidBackgroundWithRoundedBordersPanel(imagesPath + "topleftsolidborder.jpg", imagesPath + "toprightsolidborder.jpg", imagesPath + "bottomleftsolidborder.jpg", imagesPath + "bottomrightsolidborder.jpg", new Color(150,150,150));
		roundedRectangle.addToContentPanel(seamlessBranchingVerticallyCenteredPanel);

		seamlessBranchingPanel.add(titleBox);
		seamlessBranchingPanel.add(Box.createVerticalStrut(titleToPanelSeparation));		
		seamlessBranchingPanel.add(roundedRectangle);
	}

	/**
	 * Builds the express dialog section: title above a rounded frame with the mode label and
	 * checkbox pushed down by a 25 pixel top margin.
	 */
	private void setupExpressDialogPanel() {
		expressDialogPanel.setOpaque(false);
		
		Box titleBox = Box.createHorizontalBox();
		titleBox.setOpaque(false);
		titleBox.add(expressDialogTitle);
		titleBox.add(Box.createHorizontalGlue());

		int upMargin = 25;
		Box topBox = Box.createHorizontalBox();
		topBox.setOpaque(false);
		topBox.add(expressDialogLabel);
		topBox.add(Box.createHorizontalStrut(labelToControlSeparation));
		topBox.add(expressDialogMode);

		JPanel alignmentPanel = new JPanel();
		alignmentPanel.setOpaque(false);
		alignmentPanel.setLayout(new BoxLayout(alignmentPanel, BoxLayout.PAGE_AXIS));	// sizes container to fit component
		alignmentPanel.add(Box.createVerticalStrut(upMargin));
		alignmentPanel.add(topBox);

		// full frame
		SolidBackgroundWithRoundedBordersPanel roundedRectangle = new SolidBackgroundWithRoundedBordersPanel(imagesPath + "topleftsolidborder.jpg", imagesPath + "toprightsolidborder.jpg", imagesPath + "bottomleftsolidborder.jpg", imagesPath + "bottomrightsolidborder.jpg", new Color(150,150,150));
		roundedRectangle.addToContentPanel(alignmentPanel);
		
		expressDialogPanel.add(titleBox);
		expressDialogPanel.add(Box.createVerticalStrut(titleToPanelSeparation));		
		expressDialogPanel.add(roundedRectangle);		
	}

	/**
	 * Builds the wide remapping section like the express dialog one, but with a 22 pixel top
	 * margin and trailing glue that takes spare height below the row.
	 */
	private void setupWideRemappingPanel() {
		wideRemappingPanel.setOpaque(false);

		Box titleBox = Box.createHorizontalBox();
		titleBox.setOpaque(false);
		titleBox.add(wideRemappingTitle);
		titleBox.add(Box.createHorizontalGlue());

		int upMargin = 22;
		Box topBox = Box.createHorizontalBox();
		topBox.setOpaque(false);
		topBox.add(wideRemappingLabel);
		topBox.add(Box.createHorizontalStrut(labelToControlSeparation));
		topBox.add(wideRemapping);

		JPanel alignmentPanel = new JPanel();
		alignmentPanel.setOpaque(false);
		alignmentPanel.setLayout(new BoxLayout(alignmentPanel, BoxLayout.PAGE_AXIS));	// sizes container to fit component
		alignmentPanel.add(Box.createVerticalStrut(upMargin));
		alignmentPanel.add(topBox);
		alignmentPanel.add(Box.createVerticalGlue());

		// full frame
		SolidBackgroundWithRoundedBordersPanel roundedRectangle = new SolidBackgroundWithRoundedBordersPanel(imagesPath + "topleftsolidborder.jpg", imagesPath + "toprightsolidborder.jpg", imagesPath + "bottomleftsolidborder.jpg", imagesPath + "bottomrightsolidborder.jpg", new Color(150,150,150));
		roundedRectangle.addToContentPanel(alignmentPanel);
		
		wideRemappingPanel.add(titleBox);
		wideRemappingPanel.add(Box.createVerticalStrut(titleToPanelSeparation));		
		wideRemappingPanel.add(roundedRectangle);
	}
	
	/**
	 * Builds the program info section with its title image above the glass text area.
	 */
	public void setupProgramInfoPanel() {
		programInfoPanel.setOpaque(false);

		Box titleBox = Box.createHorizontalBox();
		titleBox.setOpaque(false);
		titleBox.add(programInfoLabel);
		titleBox.add(Box.createHorizontalGlue());

		// The text area is 1000 pixels wide on its own and 552 when the wide remapping section
		// shares its row.
		int width = 1000;
		if (ClientFrame.getInstance().isWide71RemappingEnabled())
		{
			width = 552;
		}

		textArea.getTextArea().setPreferredSize(new Dimension(width, 50));
		// The maximum size is tied to the preferred size so the box layout keeps the text area at
		// exactly width by 50 pixels.
		textArea.getTextArea().setMaximumSize(textArea.getTextArea().getPreferredSize());

		Box glassBox = Box.createHorizontalBox();
		glassBox.setOpaque(false);
		glassBox.add(textArea);
		
		programInfoPanel.add(titleBox);
		programInfoPanel.add(Box.createVerticalStrut(titleToPanelSeparation));		
		programInfoPanel.add(glassBox);		
	}
	
	/** 
	 * This method prepares the controls necessary to show the metadata 
	 */
	public void setupMetadataPanel() {
		// Builds the metadata frame: attenuation controls and the channel-mapping grid side by
		// side, then the AAF rows below them when AAF is enabled.
		JPanel filterPanel = new JPanel();
		filterPanel.setOpaque(false);
		filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.PAGE_AXIS));

		metadataContentPanel.setOpaque(false);
		metadataContentPanel.setLayout(new BoxLayout(metadataContentPanel, BoxLayout.LINE_AXIS));
		metadataContentPanel.add(Box.createHorizontalGlue());

		JPanel lrPanel = new JPanel();
		lrPanel.setOpaque(false);
		lrPanel.setLayout(new BoxLayout(lrPanel, BoxLayout.PAGE_AXIS));

		JPanel lrLabels = new JPanel();
		lrLabels.setOpaque(false);
		lrLabels.setLayout(new BoxLayout(lrLabels, BoxLayout.LINE_AXIS));
		lrLabels.add(Box.createHorizontalGlue());
		lrLabels.add(new JLabel(new ImageIcon(imagesPath + "Label_Channel_Output_Mapping.jpg")));	// Channel Output Mapping label
		lrLabels.add(Box.createHorizontalGlue());
				
		// Creates the two metadata controls; until this runs both fields are null.
		paMetadata = new PrimaryAudioAttenuationPanel(imagesPath + "Label_Dmx_Primary.jpg");	
		monoMetadata = new FullSetSettings(imagesPath + "Label_Dmx_L.jpg", imagesPath + "Label_Dmx_R.jpg", imagesPath + "Label_Dmx_C.jpg", imagesPath + "Label_Dmx_LFE.jpg", imagesPath + "Label_Dmx_Ls.jpg", imagesPath + "Label_Dmx_Rs.jpg");
		
		lrPanel.add(Box.createRigidArea(new Dimension(0,10)));		
		lrPanel.add(lrLabels);
		lrPanel.add(Box.createRigidArea(new Dimension(0,10)));
		lrPanel.add(monoMetadata);
		lrPanel.add(Box.createRigidArea(new Dimension(0,10)));

		JPanel attenuationPanel = new JPanel();
		attenuationPanel.setOpaque(false);
		attenuationPanel.setLayout(new BoxLayout(attenuationPanel, BoxLayout.PAGE_AXIS));

		JPanel attenuationLabel  = new JPanel();
		attenuationLabel.setOpaque(false);
		attenuationLabel.setLayout(new BoxLayout(attenuationLabel, BoxLayout.LINE_AXIS));
		attenuationLabel.add(Box.createHorizontalGlue());
		attenuationLabel.add(new JLabel(new ImageIcon(imagesPath + "Label_Attenuation_Metadata.jpg")));	// Attenuation Metadata label
		attenuationLabel.add(Box.createHorizontalGlue());

		attenuationPanel.add(Box.createRigidArea(new Dimension(0,10)));
		attenuationPanel.add(attenuationLabel);
		attenuationPanel.add(Box.createRigidArea(new Dimension(0,10)));

		attenuationPanel.add(paMetadata);
		attenuationPanel.add(Box.createRigidArea(new Dimension(0,10)));

		// Attenuation sits on the left and the channel mapping on the right, 100 pixels apart.
		metadataContentPanel.add(attenuationPanel);
		metadataContentPanel.add(Box.createRigidArea(new Dimension(100,0)));
		metadataContentPanel.add(lrPanel);
		
		// Centres the content with glue and keeps at least 110 pixels on each side.
		JPanel metadataBox = new JPanel();
		metadataBox.setOpaque(false);
		metadataBox.setLayout(new BoxLayout(metadataBox, BoxLayout.LINE_AXIS));
		metadataBox.add(Box.createHorizontalGlue());
		metadataBox.add(Box.createRigidArea(new Dimension(110,0)));
		metadataBox.add(metadataContentPanel);
		metadataBox.add(Box.createRigidArea(new Dimension(110,0)));
		metadataBox.add(Box.createHorizontalGlue());
		
		// Trailing glue added after metadataContentPanel is already in metadataBox; the box layout
		// still picks it up at the next layout pass.
		metadataContentPanel.add(Box.createHorizontalGlue());

		filterPanel.add(metadataBox);
	
		// The AAF file row and the AAF status row are only built and shown when AAF is enabled;
		// otherwise the status slot panels never join the layout, though the update methods still
		// swap labels in them.
		if (ClientFrame.getInstance().isAAFEnabled()) {
			filterPanel.add(Box.createVerticalGlue());	// pushes up
			setupAAFFilePanel();
			filterPanel.add(aafPanel);
			filterPanel.add(Box.createVerticalGlue());
			
			setupAAFFilePanningMetadataPanel();
			filterPanel.add(Box.createVerticalGlue());
			
			// Builds the status row; it holds the panning button, so it must follow
			// setupAAFFilePanningMetadataPanel for the button to end up in this row, since a Swing
			// component has a single parent.
			setupAAFRelatedPanels();
			filterPanel.add(Box.createVerticalStrut(labelToControlSeparation));
			filterPanel.add(aafComponentsPanel);
			filterPanel.add(Box.createVerticalGlue());
		}
		
		metadataPanel.addToContentPanel(filterPanel);
	}
	
	/**
	 * Builds the AAF file row: embed checkbox, file label and a field pinned at 450 by 20 pixels,
	 * indented 30 pixels.
	 */
	public void setupAAFFilePanel() {
		aaffilenamefield.setMaxSize(450, 20);
		aaffilenamefield.setPrefSize(450, 20);
		aaffilenamefield.setMinSize(450, 20);

		if (Utils.isOSMac()) {
			aaffilenamefield.getTextField().setFont(ClientFrame.getInstance().getMacFont());
		}

		aafPanel.setOpaque(false);
		aafPanel.setLayout(new BoxLayout(aafPanel, BoxLayout.LINE_AXIS));
		aafPanel.add(Box.createRigidArea(new Dimension(30,0)));
		aafPanel.add(enableaaf);
		aafPanel.add(Box.createRigidArea(new Dimension(3,0)));
		aafPanel.add(aaffilelabel);
		aafPanel.add(Box.createRigidArea(new Dimension(3,0)));
		aafPanel.add(aaffilenamefield);
		aafPanel.add(Box.createHorizontalGlue());
	}

	/**
	 * Lays out the panning metadata label and button between glue.
	 */
	public void setupAAFFilePanningMetadataPanel() {
		aafPanningMetadataPanel.setOpaque(false);
		aafPanningMetadataPanel.setLayout(new BoxLayout(aafPanningMetadataPanel, BoxLayout.LINE_AXIS));
		aafPanningMetadataPanel.add(Box.createHorizontalGlue());
		aafPanningMetadataPanel.add(aaffilePanningMetadataLabel);
		aafPanningMetadataPanel.add(Box.createRigidArea(new Dimension(5,0)));
		aafPanningMetadataPanel.add(aafPanningMetadata);
		aafPanningMetadataPanel.add(Box.createHorizontalGlue());
	}

	/**
	 * Tab changes need no work here; state is kept current by update.
	 */
	public void doTabChangeAction(JComponent c) {
	}
	
	/**
	 * Nothing to do when the application window appears.
	 */
	public void doAppAppearAction() {
	}

	/**
	 * Runs on every Model notification and brings all controls in line with the new media type,
	 * channel layout and format.
	 */
	public void update(Observable observable, Object arg) {
		// The tab can only be opened for media types other than CD and DVD.
		if (!EncoderInfo.isMediaTypeSelectedCD() && !EncoderInfo.isMediaTypeSelectedDVD()) {
			tabheader.setEnabled(true);
		} else {
			tabheader.setEnabled(false);
		}

		// Wide remapping is allowed only when the feature is on, the layout is 7.1 with Lw/Rw and
		// the audio is lossless or high resolution; otherwise the box is disabled but keeps its
		// tick, which enableRemapping then ignores.
		if (ClientFrame.getInstance().isWide71RemappingEnabled() &&
			Model.getChannelLayout() == Constants.ChannelLayout.PA_71_L_R_C_LFE_Ls_Rs_Lw_Rw && 
			(Model.isLossless() || Model.isHiResAudio())) {
			wideRemapping.setEnabled(true);
		}
		else {
			wideRemapping.setEnabled(false);
		}

		// Branching choices apply only to primary audio, and the CSV field opens only when branch
		// points is ticked.
		if (Model.isPrimaryAudio()) {
			singleClip.setEnabling(true);
			branchPoints.setEnabling(true);
			if (branchPoints.isSelected()) {
				csvFilename.setInputsEnabled();
			}
			else {
				csvFilename.setInputsDisabled();
			}
		}
		else {
			// The boxes keep their ticks while disabled; isSingleClipSelected and
			// isBranchPointsSelected read false until they are enabled again.
			singleClip.setEnabled(false);
			branchPoints.setEnabled(false);
			csvFilename.setInputsDisabled();
		}
		
		// handleDialogMode must run before previousDestFormat is overwritten below, or the
		// format-change reset in it would never fire.
		handleDialogMode();
		handleMetadata();
		handlePanningMetadata();
		handleSecondaryAudioSettings();
		// Stored last so the next update can compare against this one's format.
		previousDestFormat = Model.getDestFormat();
	}
	
	/**
	 * Called by the tab header; switches the main area to this panel when the header is selected
	 * and repaints either way.
	 */
	public void actionPerformed(ActionEvent e) {
		if (tabheader.isSelected()) {
			MainPanel.getInstance().replacePanel(this);
		}
		this.updateUI();
	}
	
	/**
	 * Sets the metadata controls and AAF field for the current media type and channel layout, then
	 * lets handleSecondaryAudioSettings have the final say.
	 */
	public void handleMetadata() {
		// For BD secondary audio the embed box can be used; for any other media type the metadata,
		// the embed box and the AAF field are all locked.
		if (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio()) {
			enableaaf.setEnabling(true);
			
			// Runs only when AAF panning metadata is not in use; the pairing of main channel count
			// and LFE decides the mono controls.
			if (!useAAFPanningMetadata()) {
				final Constants.ChannelLayout channelLayout = Model.getChannelLayout();
				// Only mono without LFE, stereo without LFE and 5 channels with LFE change
				// anything; for example 5 channels without LFE leaves the controls as they were.
				// Mono without LFE with AAF off ends with mono and attenuation enabled.
				switch (channelLayout.getMainChannelCount()) {
				case 1:
					if (!channelLayout.hasLFE()) {
						monoMetadata.enable();
						if (!useAAF()) {
							paMetadata.enable();
						}
					}
					break;
				case 2:
					if (!channelLayout.hasLFE()) {
						monoMetadata.disable();
						if (!useAAF()) {
							paMetadata.enable();
						}
					}
					break;
				case 5:
					if (channelLayout.hasLFE()) {
						monoMetadata.disable();
						if (!useAAF()) {
							paMetadata.enable();
						}
					}
					break;
				default:
					break;
				}
				handleSecondaryAudioSettings();
			}
			else {
				aafPanningMetadata.setEnabled(true);
			}
			
			// Overrides the attenuation state from the switch: it ends enabled whenever AAF is
			// off, and the filename is only editable while AAF is on.
			if (useAAF()) {
				paMetadata.disable();
				aaffilenamefield.setInputsEnabled();
			}
			else {
				paMetadata.enable();
				aaffilenamefield.setInputsDisabled();
			}
				
		} else {
			// Leaves the embed box's tick as it is; useAAF still reads false because the box is
			// disabled.
			monoMetadata.disable();
			paMetadata.disable();
			enableaaf.setEnabled(false);
			aaffilenamefield.setInputsDisabled();
		}

		// Runs even in the non-BD branch, so the Model's secondary-audio flag decides the final
		// attenuation and mono states.
		handleSecondaryAudioSettings();
		
	}

	/**
	 * Enables express dialog mode for BD secondary LBR without LFE, or for DECE Express mono and
	 * stereo, and clears and disables it otherwise.
	 */
	public void handleDialogMode() {
		// Integer compared with int literals below, so the comparisons unbox and test the numeric
		// value.
		Integer channelCount = Model.getChannelLayout().getMainChannelCount();
		// The first time this combination appears the box is ticked for the user; later updates
		// leave their choice alone until the flag is reset at the end.
		if (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio() && EncoderInfo.isLBRSelected()
				&& !Model.getChannelLayout().hasLFE()) {
			expressDialogMode.setEnabled(true);
			if (!dialogModeDefaultSet) {
				expressDialogMode.setState(true);
				dialogModeDefaultSet = true;
			}
		}
		else if (Model.isDECE() && Model.isExpress() && (channelCount == 1 || channelCount == 2)) {
				// Enables the box for DECE Express with one or two main channels, clearing the
				// tick only when the destination format differs from the previous update's.
				expressDialogMode.setEnabled(true);

				// reset the selection when the destination format changed
				if (previousDestFormat != Model.getDestFormat()) {
					expressDialogMode.setState(false);
				}
		}
		else {
			// Clears the tick before disabling so a later enable starts unticked, except where the
			// BD default sets it again.
			expressDialogMode.setState(false);
			expressDialogMode.setEnabled(false);
		}
		
		// Leaving BD secondary, or any layout with LFE, re-arms the default, so returning to BD
		// secondary LBR without LFE ticks the box again.
		if (Model.getDestFormat() != Constants.DestFormat.BD_SECONDARY || Model.getChannelLayout().hasLFE()) {
			dialogModeDefaultSet = false;
		}
	}
	
	/**
	 * Sets the panning button and the four status slots from the media type, the embed tick and
	 * the channel layout.
	 */
	public void handlePanningMetadata() {
		Log.debug(this, "Handling panning Metadata Settings");
			// Status labels only mean something for BD secondary audio with AAF embedded; every
			// other case shows the blank labels and disables the button.
			if (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio()) {
				if (useAAF()) {
					aafPanningMetadata.setEnabled(true);
					
					final Constants.ChannelLayout channelLayout = Model.getChannelLayout();
					// For mono without LFE the secondary-panning slot shows whether the loaded AAF
					// data has active panning; otherwise it shows the static label.
					if ((channelLayout.getMainChannelCount() == 1 && !channelLayout.hasLFE())) {								
						aafPanningMetadata.setEnabled(true);
						
						updatePATTitlePanel(patAAFLabel);
						updateSAPTitlePanel(sapAAFLabel);
						updatePATPanel(usingAAFpatLabel);

						if (AAFMetadata.getInstance().isPanningActive()) {
							updateSAPPanel(usingAAFsapLabel);
						}
						else {
							updateSAPPanel(staticAAFLabel);
						}
					}
					else if ((channelLayout.getMainChannelCount() == 5 && channelLayout.hasLFE()) || (channelLayout.getMainChannelCount() == 2 && !channelLayout.hasLFE())) {
						// For 5.1 or 2.0 panning does not apply, so the secondary slot shows N/A.
						// Other layouts leave the labels as they were.
						aafPanningMetadata.setEnabled(true);
						
						updatePATTitlePanel(patAAFLabel);
						updateSAPTitlePanel(sapAAFLabel);
						updatePATPanel(usingAAFpatLabel);
						updateSAPPanel(naAAFsapLabel);						
					}
				} else { 				
					// disable the button
					aafPanningMetadata.setEnabled(false);
					// Any earlier status text is cleared so no stale AAF state is shown.
					updatePATTitlePanel(blankAAFpatTitleLabel);
					updateSAPTitlePanel(blankAAFsapTitleLabel);
					updatePATPanel(blankAAFpatLabel);
					updateSAPPanel(blankAAFsapLabel);					
				}			
			} else {
				// not BD secondary audio, so disable button
				aafPanningMetadata.setEnabled(false);
				updatePATTitlePanel(blankAAFpatTitleLabel);
				updateSAPTitlePanel(blankAAFsapTitleLabel);
				updatePATPanel(blankAAFpatLabel);
				updateSAPPanel(blankAAFsapLabel);									
			}
			// Repaints the four slots whatever branch ran.
			forceAAFMetadataStatusPanelUpdate();
	}
	
	/**
	 * A disabled text area yields an empty string, so disabled program info is never written out.
	 */
	public String getProgramInfo() {
		if (!textArea.getTextArea().isEnabled()) {
			return ""; 
		}
		return textArea.getText();
	}
		
	public void setProgramInfo(String bsp) {
		textArea.setValue(bsp);
	}
	
	/**
	 * Means the same as isPMMappingEnabled; both report whether the attenuation controls are
	 * enabled.
	 */
	public boolean useBDSecondaryAudioMetaData() {
		return paMetadata.isEnabled();
	}
	
	/**
	 * Disabled mono metadata is never invalid.
	 */
	public boolean isMonoMetaDataInvalid() {
		if (!monoMetadata.isEnabled())
			return false;

		// Invalid only when all six channels read exactly "INF"; a single channel with any other
		// value, for example C at "0", makes it valid.
		if (getMonoMappingLeft().equals("INF") &&
				getMonoMappingRight().equals("INF") &&
					getMonoMappingCenter().equals("INF") &&
					getMonoMappingLFE().equals("INF") &&
						getMonoMappingLs().equals("INF") &&
							getMonoMappingRs().equals("INF")) {
			return true;
		}		
		return false;
	}

	/**
	 * The channel getters return the control's text values unchanged.
	 */
	public String getMonoMappingLeft() {
		return monoMetadata.getLValue();
	}
	
	public String getMonoMappingRight() {
		return monoMetadata.getRValue();
	}

	public String getMonoMappingCenter() {
		return monoMetadata.getCValue();
	}

	public String getMonoMappingLFE() {
		return monoMetadata.getLFEValue();
	}

	public String getMonoMappingLs() {
		return monoMetadata.getLSValue();
	}

	public String getMonoMappingRs() {
		return monoMetadata.getRSValue();
	}

	public String getPAMappingPrimary() {
		return paMetadata.getPrimaryValue();
	}

	/**
	 * True while the attenuation controls are enabled, whatever their values.
	 */
	public boolean isPMMappingEnabled() {
		return paMetadata.isEnabled();
	}

	public String getFadeDownValue() {
		return paMetadata.getFadeDownValue();
	}

	public String getFadeUpValue() {
		return paMetadata.getFadeUpValue();
	}

	/**
	 * Applies saved template values; call it after update has enabled the controls, because mono
	 * values are skipped for any control that is disabled at that moment.
	 */
	public void setTemplateValues(Properties properties) {
		// Each mono channel is set only when its key is present and the mono controls are enabled;
		// missing keys keep the current value.
		if (properties.getProperty("monoMetadataLValue") != null) {
			if (monoMetadata.isEnabled()) {
				monoMetadata.setLStringFloatValue(properties.getProperty("monoMetadataLValue"));
			}
		}
		if (properties.getProperty("monoMetadataRValue") != null) {
			if (monoMetadata.isEnabled()) {
				monoMetadata.setRStringFloatValue(properties.getProperty("monoMetadataRValue"));
			}			
		}
		if (properties.getProperty("monoMetadataCValue") != null) {
			if (monoMetadata.isEnabled()) {
				monoMetadata.setCStringFloatValue(properties.getProperty("monoMetadataCValue"));
			}			
		}
		if (properties.getProperty("monoMetadataLFEValue") != null) {
			if (monoMetadata.isEnabled()) {
				monoMetadata.setLFEStringFloatValue(properties.getProperty("monoMetadataLFEValue"));
			}			
		}
		if (properties.getProperty("monoMetadataLsValue") != null) {
			if (monoMetadata.isEnabled()) {
				monoMetadata.setLSStringFloatValue(properties.getProperty("monoMetadataLsValue"));
			}			
		}
		if (properties.getProperty("monoMetadataRsValue") != null) {
			if (monoMetadata.isEnabled()) {
				monoMetadata.setRSStringFloatValue(properties.getProperty("monoMetadataRsValue"));
			}			
		}
		Log.debug("newbie", "----usePrimaryAudioAttenuation value: " + properties.getProperty("usePrimaryAudioAttenuation"));
		// An absent usePrimaryAudioAttenuation key leaves the attenuation state and values
		// unchanged.
		if (properties.getProperty("usePrimaryAudioAttenuation") != null) {
			// Boolean(String) is true only for "true" in any case, so "yes" or "1" disables
			// attenuation instead.
			if (new Boolean(properties.getProperty("usePrimaryAudioAttenuation")).booleanValue()) {
				Log.debug("newbie", "Enabling Primary Audio Attenuation Settings");
				paMetadata.enable();
				Log.debug("newbie", "Setting values for Metadata primary and fade up/down: " + properties.getProperty("paMetadataPrimaryValue") + "|" + properties.getProperty("paMappingFadeUpValue") + "|" + properties.getProperty("paMappingFadeDownValue"));
				if (properties.getProperty("paMetadataPrimaryValue") != null) {
					paMetadata.setPrimaryStringFloatValue(properties.getProperty("paMetadataPrimaryValue"));
				}
				if (properties.getProperty("paMappingFadeDownValue") != null) {
					paMetadata.setFadeDownSelection(properties.getProperty("paMappingFadeDownValue"));
				}
				if (properties.getProperty("paMappingFadeUpValue") != null) {
					paMetadata.setFadeUpSelection(properties.getProperty("paMappingFadeUpValue"));
				}
			}
			else {
				// Any value other than true disables attenuation and applies none of the saved
				// attenuation values.
				paMetadata.disable();
			}
		}
	}
	
	/**
	 * Wires the clear items and right-click popups for the AAF and CSV fields; it uses
	 * clearAAFFileSettingItem, so the constructor must create that item first.
	 */
	public void addMouseEventListener() {
		// Clearing the AAF path also drops cached AAF metadata, unticks embedding and refreshes
		// the controls that depend on it.
		clearAAFFileSettingItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearAAFFileSettingItem.execute();
				AAFMetadata.getInstance().invalidate();
				// Unticks through the shared instance rather than this object.
				getInstance().enableaaf.setSelected(false);
				handleMetadata();
				handlePanningMetadata();
				
			}
		});

		// The popup trigger is tested on both press and release because platforms raise it on one
		// or the other; isEnabled here is this panel's state, not the text field's.
		aaffilenamefield.getTextField().addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger() && isEnabled()) {
					popupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger() && isEnabled()) {
					popupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});
		
		// Clearing the CSV path changes nothing else.
		clearCSVFilenameItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearCSVFilenameItem.execute();
			}
		});

		csvFilename.getTextField().addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger() && isEnabled()) {
					csvPopupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger() && isEnabled()) {
					csvPopupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});


	}

	/**
	 * Sets the mono controls' enabled flag directly, bypassing the Model-based handlers; the next
	 * update or handler call sets it again.
	 */
	public void enableMonoMetadata(boolean flag) {
		monoMetadata.setEnabled(flag);
	}
		
	/**
	 * Builds the AAF status row at a fixed 633 by 25 pixels: panning button, then the attenuation
	 * title and value slots, then the panning title and value slots.
	 */
	private void setupAAFRelatedPanels() {
		aafComponentsPanel.setLayout(new BoxLayout(aafComponentsPanel, BoxLayout.LINE_AXIS));
		aafComponentsPanel.setOpaque(false);
		
		// Equal minimum, preferred and maximum sizes stop label swaps from resizing the row.
		Utils.setJComponentMinimumSize(aafComponentsPanel, 633, 25);
		Utils.setJComponentPreferredSize(aafComponentsPanel, 633, 25);
		Utils.setJComponentMaximumSize(aafComponentsPanel, 633, 25);

		// Each slot starts with a blank label and later holds exactly one label, swapped by the
		// update methods below.
		patTitlePanel.setLayout(new BoxLayout(patTitlePanel, BoxLayout.LINE_AXIS));
		patTitlePanel.setOpaque(false);
		patTitlePanel.add(blankAAFpatTitleLabel);
		
		sapTitlePanel.setLayout(new BoxLayout(sapTitlePanel, BoxLayout.LINE_AXIS));
		sapTitlePanel.setOpaque(false);
		sapTitlePanel.add(blankAAFsapTitleLabel);
		
		patPanel.setLayout(new BoxLayout(patPanel, BoxLayout.LINE_AXIS));
		patPanel.setOpaque(false);
		patPanel.add(blankAAFpatLabel);
		
		sapPanel.setLayout(new BoxLayout(sapPanel, BoxLayout.LINE_AXIS));
		sapPanel.setOpaque(false);
		sapPanel.add(blankAAFsapLabel);
		
		// A 160 pixel indent lines the row up under the AAF file row above it.
		aafComponentsPanel.add(Box.createRigidArea(new Dimension(160,0)));
		aafComponentsPanel.add(aafPanningMetadata);
		aafComponentsPanel.add(Box.createRigidArea(new Dimension(10,0)));
		aafComponentsPanel.add(patTitlePanel);
		aafComponentsPanel.add(patPanel);
		aafComponentsPanel.add(Box.createRigidArea(new Dimension(5,0)));
		aafComponentsPanel.add(sapTitlePanel);
		aafComponentsPanel.add(sapPanel);
		aafComponentsPanel.add(Box.createHorizontalGlue());
	}
	
	/**
	 * Replaces the slot's content with one label and refreshes its look; a label that sat in
	 * another container moves here, since a Swing component has one parent.
	 */
	private void updatePATTitlePanel(JLabel newLabel) {
		patTitlePanel.removeAll();
		patTitlePanel.add(newLabel);
		patTitlePanel.updateUI();
	}
	
	private void updateSAPTitlePanel(JLabel newLabel) {
		sapTitlePanel.removeAll();
		sapTitlePanel.add(newLabel);
		sapTitlePanel.updateUI();
	}

	private void updatePATPanel(JLabel newLabel) {
		patPanel.removeAll();
		patPanel.add(newLabel);
		patPanel.updateUI();
	}
	
	private void updateSAPPanel(JLabel newLabel) {
		sapPanel.removeAll();
		sapPanel.add(newLabel);
		sapPanel.updateUI();
	}
	
	/**
	 * Public shortcuts that let other classes set the secondary-panning status label.
	 */
	public void updateSAPPanelWithUsingAAF() {
		updateSAPPanel(usingAAFsapLabel);
	}
	
	public void updateSAPPanelWithNA() {
		updateSAPPanel(naAAFsapLabel);		
	}

	public void updateSAPPanelWithStatic() {
		updateSAPPanel(staticAAFLabel);		
	}
	
	/**
	 * Redraws the AAF status labels; it does nothing at all unless embedding is ticked and
	 * enabled.
	 */
	public void doEnableAAFPanningMetadataAction() {
		// Requires AAF embedding first; the media-type test inside then decides whether the labels
		// change.
		if (useAAF()) {		
			if (EncoderInfo.isMediaTypeSelectedBDSecondaryAudio()) {
				if (useAAF()) {
					updatePATTitlePanel(patAAFLabel);
					updateSAPTitlePanel(sapAAFLabel);
					updatePATPanel(usingAAFpatLabel);
					if (AAFMetadata.getInstance().isPanningActive()) {
						updateSAPPanel(usingAAFsapLabel);
					}
					else {
						updateSAPPanel(staticAAFLabel);
					}
				}
				else {
					updateSAPPanel(naAAFsapLabel);
				}				
			}
			forceAAFMetadataStatusPanelUpdate();			
		}
		
	}
	
	/**
	 * Sets the attenuation and mono controls and the panning status from the Model's
	 * secondary-audio flag, the embed tick and the channel layout.
	 */
	private void handleSecondaryAudioSettings() {
		Log.debug(this, "Handling Secondary Audio Settings");
		
		AAFMetadata metadata = AAFMetadata.getInstance();
		final Constants.ChannelLayout channelLayout = Model.getChannelLayout();
		
		// Not secondary audio: both metadata groups are locked.
		if (Model.isSecondaryAudio()) {
			// With AAF embedded, attenuation comes from the file, so its controls are locked.
			if (useAAF()) {
				paMetadata.disable();
				
		    	// Mono without LFE uses AAF panning only if the metadata is valid and panning is
		    	// active; otherwise the static mono mapping stays editable and the slot says
		    	// static.
		    	if (channelLayout.getMainChannelCount() == 1 && !channelLayout.hasLFE()) {
			    	// Example: valid metadata with no active panning enables the mono controls and
			    	// shows the static label.
			    	if (metadata.getValidity() == AAFMetadata.Validity.OK && metadata.isPanningActive() ) {
						monoMetadata.disable();
						updateSAPPanelWithUsingAAF();
			    	}
			    	else {
						monoMetadata.enable();
						updateSAPPanelWithStatic();
			    	}
		    	}
		    	else {
		    		monoMetadata.disable();
		    		updateSAPPanelWithNA();	
		    	}
			}
			else {
				// Without AAF, attenuation is editable and mono mapping only for mono layouts
				// without LFE.
				paMetadata.enable();
				
		    	if (channelLayout.getMainChannelCount() == 1 && !channelLayout.hasLFE()) {
		    		monoMetadata.enable();
		    	}
		    	else {
		    		monoMetadata.disable();
		    	}			
			}
		}
		else {
			// Locks both metadata groups for anything that is not secondary audio.
			paMetadata.disable();
			monoMetadata.disable();
		}
		
		// Repaints the four status slots after any label change.
		forceAAFMetadataStatusPanelUpdate();			
	}
	
	/**
	 * Forces the four status slots to refresh their look after labels were swapped.
	 */
	public void forceAAFMetadataStatusPanelUpdate() {
		patTitlePanel.updateUI();
		sapTitlePanel.updateUI();
		patPanel.updateUI();
		sapPanel.updateUI();		
	}
	
	/**
	 * Selection counts only while the box is enabled, that is, for primary audio.
	 */
	protected final boolean isSingleClipSelected() {
		return singleClip.isEnabled() && singleClip.isSelected();
	}

	protected final boolean isBranchPointsSelected() {
		return branchPoints.isEnabled() && branchPoints.isSelected();
	}

	/**
	 * Returns the field text even when branch points is off, so callers should check
	 * isBranchPointsSelected first.
	 */
	protected final String getCSVFilename() {
		return csvFilename.getValue();
	}

	/**
	 * Opens the AAF chooser only while the filename inputs are enabled, that is, while embedding
	 * is ticked.
	 */
	private void browseAAFFilename() {
		if (aaffilenamefield.areInputsEnabled()) {
			ClientFrame frame = ClientFrame.getInstance();
			File file = GeneralizedFileSelector.fileSelector(GeneralizedFileSelector.Operation.LOAD, GeneralizedFileSelector.Operand.FILES, frame, "Open AAF File", preferences.getPreference(INPUTSPATH), "aaf", "AAF Files");
			// A chosen file updates the default inputs folder and the path, and invalidates cached
			// AAF metadata so it is read again from the new file.
			if (file != null) {
				preferences.setPreference(INPUTSPATH, file.getParent());
				preferences.storePreferences();
				this.setAAFFilename(file.getPath());
				AAFMetadata.getInstance().invalidate();
			}
			else if (!getAAFFilename().toLowerCase().contains("aaf")) {
				// A cancelled chooser unticks embedding only when the current path does not
				// contain "aaf"; an existing AAF path is kept.
				enableaaf.setSelected(false);
			}
		}
	}

	/**
	 * Shows the metadata dialog and, once setVisible returns, acts on the metadata validity.
	 */
	private void showAAFMetadataDialog() {
		AAFDialog.getInstance().setVisible(true);
		// Valid metadata updates the secondary-audio controls; anything else unticks embedding and
		// refreshes the controls as if the user had unticked it.
		if (AAFMetadata.getInstance().getValidity() == AAFMetadata.Validity.OK) {
			handleSecondaryAudioSettings();
		}
		else {
			enableaaf.setSelected(false);
			handleMetadata();
			handlePanningMetadata();
		}
	}
	
}
