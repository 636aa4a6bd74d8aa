/*
 * Shows a modal, single-instance dialog that maps the automation track names reported by
 * AAFMetadata onto output channels, for attenuation (one shared box or one per channel) and for
 * panning. Each time the window gains focus after a commit or a close, loadData refills every
 * combo box from AAFMetadata and updateComboBoxesState enables only the boxes that fit the two
 * toggles and the current Model. Edits in boxes and toggles are written straight into the
 * AAFMetadata singleton and clear changesCommitted. Submit asks AAFMetadata to validate and
 * commit, then either hides the dialog or shows an error and keeps the edits. The
 * reloadingComboBoxes flag stops the reload itself from being echoed back into AAFMetadata.
 */
package com.soldanor.encoder.aafmetadata;

import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.logging.Log;
import com.soldanor.util.ActionButton;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.LabelComboBox;
import com.soldanor.util.SolidBackgroundWithRoundedBordersPanel;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Owned by the ClientFrame singleton and modal, so showing it blocks input to that frame until it
 * is hidden.
 */
public final class AAFDialog extends JDialog {
	// Static Constant String Fields:
	private final static String PROPERTIES_FILE = System.getProperty("user.dir") + File.separator + "conf" + File.separator + "client.properties";
	/**
	 * Read once, in layoutComponents during construction, so editing the properties file only
	 * takes effect on the next run; Boolean.valueOf gives true only for "true" in any case, and
	 * anything else gives false.
	 */
	private final static String PROPERTY_NAME = "useAAFIndependentChannelAttenuation";
	private final static String DIALOG_TITLE = "AAF Metadata Settings";
	private final static String ERROR_TITLE = "Invalid Settings";
	private final static String INCOMPLETE_ERROR = "All active channels must be associated with AAF tracks.";
	private final static String DUPLICATES_ERROR = "An AAF track has been selected more than once.";
	private final static String BAD_AAF_ERROR = "Could not open or read the specified AAF file.";
	/**
	 * Appended as an extra last item, and selected, whenever a box has no valid assignment to
	 * show; it is not among the slot names AAFMetadata returns.
	 */
	private final static String NOSELECTIONITEM = "Select an Automation Track";
	// Member Fields:
	private Boolean changesCommitted = true;
	/**
	 * Set only for the span of loadData, because removeAllItems, addItem and setSelectedItem fire
	 * the boxes' action listeners; without it each reload would write half-filled selections back
	 * into AAFMetadata. changesCommitted, just above, is the other flag: true means the boxes may
	 * be refilled from AAFMetadata on the next focus gain, false means there are unsubmitted edits
	 * to keep.
	 */
	private boolean reloadingComboBoxes = false;
	// Graphical Components:
	private static final String imagesPath = System.getProperty("user.dir") + File.separator + "images" + File.separator;
	/**
	 * On Windows the constructor sets the dialog width to this label's laid-out width after pack.
	 */
	private final JLabel headerImage = new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Header.jpg"));
	/**
	 * Selected means the INDEPENDENT attenuation kind, unselected means UNISON; the action
	 * listener maps it that way.
	 */
	private final CustomCheckbox attenuationSelectionButton = new CustomCheckbox(
			imagesPath + "Bttn_DarkBkgnd_Enable_Dis.jpg",
			imagesPath + "Bttn_DarkBkgnd_Enable_Off.jpg",
			imagesPath + "Bttn_DarkBkgnd_Enable_On.jpg"
			);
	/**
	 * Enabled only when updateComboBoxesState finds secondary audio with exactly one main channel;
	 * it starts disabled.
	 */
	private final CustomCheckbox panningSelectionButton = new CustomCheckbox(
			imagesPath + "Bttn_DarkBkgnd_Enable_Dis.jpg",
			imagesPath + "Bttn_DarkBkgnd_Enable_Off.jpg",
			imagesPath + "Bttn_DarkBkgnd_Enable_On.jpg"
			);
	private final ActionButton submitButton = new ActionButton(
			imagesPath + "Bttn_AAF_Metadata_Window_Submit_Dis.jpg",
			imagesPath + "Bttn_AAF_Metadata_Window_Submit_Off.jpg",
			imagesPath + "Bttn_AAF_Metadata_Window_Submit_On.jpg"
			);
	/**
	 * Not in either table; loadData recognises it as the box found in neither table, and its
	 * listener passes a null channel to mean the shared attenuation.
	 */
	private LabelComboBox unisonAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_5.1.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox lfAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_L.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox rfAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_R.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox cAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_C.jpg")),
			false, new String[]{}, true
			);
	/**
	 * Attenuation has an LFE box but panning has none, so the attenuation table holds six boxes
	 * and the panning table five.
	 */
	private LabelComboBox lfeAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_LFE.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox lsAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_LS.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox rsAttenuation = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_RS.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox lfPanning = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_L.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox rfPanning = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_R.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox cPanning = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_C.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox lsPanning = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_LS.jpg")),
			false, new String[]{}, true
			);
	private LabelComboBox rsPanning = new LabelComboBox(
			new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_Settings_Labels_RS.jpg")),
			false, new String[]{}, true
			);
	/**
	 * Box-to-channel lookups used by loadData to pick which AAFMetadata getter supplies a box's
	 * current slot; Hashtable order is unspecified, but each box is filled on its own, so order
	 * does not matter.
	 */
	private Hashtable<LabelComboBox, AAFMetadata.Channel> attenuationComboBoxes = new Hashtable<LabelComboBox, AAFMetadata.Channel>();
	private Hashtable<LabelComboBox, AAFMetadata.Channel> panningComboBoxes = new Hashtable<LabelComboBox, AAFMetadata.Channel>();

	// Singleton's private type:
	private static class Singleton {
		/**
		 * Holder-class idiom: the dialog is built the first time getInstance is called, under the
		 * JVM's class-initialisation locking, and ClientFrame.getInstance must be usable at that
		 * moment because the constructor calls it.
		 */
		private static final AAFDialog INSTANCE = new AAFDialog(); // Lazy initialization wins again.
	}
	public static AAFDialog getInstance() {
		return Singleton.INSTANCE;
	}

	/**
	 * Order matters here: components are laid out before pack computes the size, the Windows width
	 * override needs the packed height, and the listeners are attached after layout so they exist
	 * before the dialog can be shown.
	 */
	private AAFDialog() throws HeadlessException {
		super(ClientFrame.getInstance(), DIALOG_TITLE, true);

		// Initialize Hashtables for combo boxes:
		attenuationComboBoxes.put(lfAttenuation, AAFMetadata.Channel.LF);
		attenuationComboBoxes.put(rfAttenuation, AAFMetadata.Channel.RF);
		attenuationComboBoxes.put(cAttenuation, AAFMetadata.Channel.C);
		attenuationComboBoxes.put(lfeAttenuation, AAFMetadata.Channel.LFE);
		attenuationComboBoxes.put(lsAttenuation, AAFMetadata.Channel.LS);
		attenuationComboBoxes.put(rsAttenuation, AAFMetadata.Channel.RS);
		panningComboBoxes.put(lfPanning, AAFMetadata.Channel.LF);
		panningComboBoxes.put(rfPanning, AAFMetadata.Channel.RF);
		panningComboBoxes.put(cPanning, AAFMetadata.Channel.C);
		panningComboBoxes.put(lsPanning, AAFMetadata.Channel.LS);
		panningComboBoxes.put(rsPanning, AAFMetadata.Channel.RS);

		// Layout UI components:
		layoutComponents();
		pack();
		// Keeps the packed height but forces the width to match the header image.
		if (Utils.isOSWindows()) {
			Integer height = this.getHeight();
			this.setSize(headerImage.getWidth(), height);
		}
		this.setResizable(false);
		setupEventListeners();

		// Initial enabling only; updateComboBoxesState recomputes the panning toggle's enabling on
		// every focus-driven reload.
		attenuationSelectionButton.setEnabling(true);
		panningSelectionButton.setEnabling(false);
		Log.debug(this, "End of constructor.");
	}
	/**
	 * Pins the inner JComboBox to 300 by 25 pixels through minimum, preferred and maximum size, so
	 * BoxLayout cannot stretch or shrink it, then pads the labelled box with the given struts on
	 * each side.
	 */
	private Box layoutComboBox(Integer leftSpace, LabelComboBox box, Integer rightSpace) {
		// Helper to shorten code:
		Integer width = 300; Integer height = 25;
		Utils.setJComponentMinimumSize(box.getBox(), width, height);
		Utils.setJComponentPreferredSize(box.getBox(), width, height);
		Utils.setJComponentMaximumSize(box.getBox(), width, height);
		box.getBox().setFont(ClientFrame.getInstance().getDefaultFont());

		Box row = Box.createHorizontalBox();
		row.setOpaque(false);
		row.add(Box.createHorizontalStrut(leftSpace));
		row.add(box);
		row.add(Box.createHorizontalStrut(rightSpace));

		return row;
	}
	/**
	 * Builds the header image over a padded, bordered background that holds the attenuation panel,
	 * the panning panel and the submit row, from top to bottom.
	 */
	private void layoutComponents() {
		// Declare auxiliary widgets:
		Box row;
		// Spacing units in pixels: 10 between rows and around panels, 3 between a toggle's label
		// and the toggle, and 2*halfLine (20) after the shared attenuation row.
		Integer halfLine = 10;
		Integer fourthLine = 3;


		// Start assembling the ATTENUATION section:
		row = Box.createHorizontalBox();
		SolidBackgroundWithRoundedBordersPanel attenuationPanel = new SolidBackgroundWithRoundedBordersPanel(
				imagesPath + "topleftsolidborder.jpg",
				imagesPath + "toprightsolidborder.jpg",
				imagesPath + "bottomleftsolidborder.jpg",
				imagesPath + "bottomrightsolidborder.jpg",
				new Color(150, 150, 150)
				);
		row.add(Box.createHorizontalStrut(halfLine));
		row.add(attenuationPanel);
		row.add(Box.createHorizontalStrut(halfLine));

		Box row2;
		JLabel patLabel;
		row2 = Box.createHorizontalBox();
		patLabel = new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_PAT_Section_Header.jpg"));
		row2.setOpaque(false);
		row2.add(Box.createHorizontalStrut(halfLine));
		row2.add(patLabel);
		row2.add(Box.createHorizontalGlue());

		Box row3;
		// All attenuation rows are built here, even though rows 4 to 10 are added only when the
		// property below is true.
		row3 = layoutComboBox(halfLine, unisonAttenuation, halfLine);

		Box row4;
		row4 = layoutComboBox(halfLine, lfAttenuation, halfLine);

		Box row5;
		row5 = layoutComboBox(halfLine, rfAttenuation, halfLine);

		Box row6;
		row6 = layoutComboBox(halfLine, cAttenuation, halfLine);

		Box row7;
		row7 = layoutComboBox(halfLine, lfeAttenuation, halfLine);

		Box row8;
		row8 = layoutComboBox(halfLine, lsAttenuation, halfLine);

		Box row9;
		row9 = layoutComboBox(halfLine, rsAttenuation, halfLine);

		Box row10;
		row10 = Box.createHorizontalBox();
		JLabel attenuationLabel = new JLabel(new ImageIcon(imagesPath + "Label_AAF_Attenuation_Metadata.jpg"));
		row10.setOpaque(false);
		row10.add(Box.createHorizontalGlue());
		row10.add(attenuationLabel);
		row10.add(Box.createHorizontalStrut(fourthLine));
		row10.add(attenuationSelectionButton);
		row10.add(Box.createHorizontalStrut(halfLine));


		JPanel attenuationPanelContent = new JPanel();
		attenuationPanelContent.setLayout(new BoxLayout(attenuationPanelContent, BoxLayout.PAGE_AXIS));
		attenuationPanelContent.setOpaque(false);
		attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
		attenuationPanelContent.add(row2);
		attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
		attenuationPanelContent.add(row3);
		attenuationPanelContent.add(Box.createVerticalStrut(2*halfLine));

		// Per-channel attenuation rows are shown only when enabled in the client properties:
		Boolean useIndependentAttenuation = false; Properties prop = null;
		// A null result (file not loaded) and a missing key both leave the default of false.
		prop = Utils.loadPropertiesFromFilename(PROPERTIES_FILE);
		if (prop != null) {
			String useIndependentAttenuationStr = prop.getProperty(PROPERTY_NAME);
			if(useIndependentAttenuationStr != null) {
				useIndependentAttenuation = Boolean.valueOf(useIndependentAttenuationStr);
			}
		}

		// When false, the per-channel rows and the attenuation toggle (row10) are never added,
		// leaving only the shared box visible; the hidden boxes and the toggle still exist, and
		// loadData still fills them and sets the toggle from the stored kind.
		if (useIndependentAttenuation) {
			attenuationPanelContent.add(row4);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
			attenuationPanelContent.add(row5);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
			attenuationPanelContent.add(row6);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
			attenuationPanelContent.add(row7);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
			attenuationPanelContent.add(row8);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
			attenuationPanelContent.add(row9);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
			attenuationPanelContent.add(row10);
			attenuationPanelContent.add(Box.createVerticalStrut(halfLine));
		}

		attenuationPanel.addToContentPanel(attenuationPanelContent);


		// Start assembling the PANNING section:
		Box panningRow = Box.createHorizontalBox();
		SolidBackgroundWithRoundedBordersPanel panningPanel = new SolidBackgroundWithRoundedBordersPanel(
				imagesPath + "topleftsolidborder.jpg",
				imagesPath + "toprightsolidborder.jpg",
				imagesPath + "bottomleftsolidborder.jpg",
				imagesPath + "bottomrightsolidborder.jpg",
				new Color(150, 150, 150)
				);
		panningRow.add(Box.createHorizontalStrut(halfLine));
		panningRow.add(panningPanel);
		panningRow.add(Box.createHorizontalStrut(halfLine));

		// row2 and patLabel are reused for the panning header; the earlier objects were already
		// added to the attenuation content, so reassigning the variables leaves them there.
		row2 = Box.createHorizontalBox();
		patLabel = new JLabel(new ImageIcon(imagesPath + "AAF_Metadata_Window_SAP_Section_Header.jpg"));
		row2.setOpaque(false);
		row2.add(Box.createHorizontalStrut(halfLine));
		row2.add(patLabel);
		row2.add(Box.createHorizontalGlue());

		Box row11;
		row11 = layoutComboBox(halfLine, lfPanning, halfLine);

		Box row12;
		row12 = layoutComboBox(halfLine, rfPanning, halfLine);

		Box row13;
		row13 = layoutComboBox(halfLine, cPanning, halfLine);

		Box row14;
		row14 = layoutComboBox(halfLine, lsPanning, halfLine);

		Box row15;
		row15 = layoutComboBox(halfLine, rsPanning, halfLine);

		// Unlike the attenuation toggle row, the panning toggle row is always added.
		Box row16;
		row16 = Box.createHorizontalBox();
		JLabel panningLabel = new JLabel(new ImageIcon(imagesPath + "Label_AAF_Panning_Metadata.jpg"));
		row16.setOpaque(false);
		row16.add(Box.createHorizontalGlue());
		row16.add(panningLabel);
		row16.add(Box.createHorizontalStrut(fourthLine));
		row16.add(panningSelectionButton);
		row16.add(Box.createHorizontalStrut(halfLine));


		JPanel panningPanelContent = new JPanel();
		panningPanelContent.setLayout(new BoxLayout(panningPanelContent, BoxLayout.PAGE_AXIS));
		panningPanelContent.setOpaque(false);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row2);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row11);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row12);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row13);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row14);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row15);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanelContent.add(row16);
		panningPanelContent.add(Box.createVerticalStrut(halfLine));
		panningPanel.addToContentPanel(panningPanelContent);


		// The glue pushes the submit button to the right edge, with a 10-pixel gap.
		Box row17 = Box.createHorizontalBox();
		row17.setOpaque(false);
		row17.add(Box.createHorizontalGlue());
		row17.add(submitButton);
		row17.add(Box.createHorizontalStrut(halfLine));

		// Assemble outer AAF Metadata panel (default Center region):
		BackgroundWithLineBordersPanel backgroundPanel = new BackgroundWithLineBordersPanel(
				imagesPath + "topleftmulticolorborder.jpg",
				imagesPath + "toprightmulticolorborder.jpg",
				imagesPath + "bottomleftmulticolorborder.jpg",
				imagesPath + "bottomrightmulticolorborder.jpg",
				imagesPath + "middleleftmulticolorborder.jpg",
				imagesPath + "middlerightmulticolorborder.jpg",
				imagesPath + "middletopmulticolorborder.jpg",
				imagesPath + "middlebottommulticolorborder.jpg",
				new Color(190, 190, 190)
				);
		Box verticalBox = Box.createVerticalBox();
		verticalBox.setOpaque(false);
		verticalBox.add(Box.createVerticalStrut(halfLine));
		verticalBox.add(row);
		verticalBox.add(Box.createVerticalStrut(halfLine));

		verticalBox.add(panningRow);
		verticalBox.add(Box.createVerticalStrut(halfLine));

		verticalBox.add(row17);

		verticalBox.add(Box.createVerticalStrut(halfLine));


		backgroundPanel.addToContentPanel(verticalBox);

		// Add left and right padding around global panel:
		verticalBox = Box.createVerticalBox();
		verticalBox.setOpaque(false);
		verticalBox.setBorder(BorderFactory.createEmptyBorder(halfLine, halfLine, halfLine, halfLine));
		verticalBox.add(backgroundPanel);


		// Put together both large horizontal bars:
		Box headerBox = Box.createHorizontalBox();
		headerBox.add(headerImage);

		// Cap it all up with final vertical box:
		Box closeVerticalBox = Box.createVerticalBox();
		// The outer box is made opaque with this grey, so the padding around the panels shows the
		// same colour as the dialog background.
		closeVerticalBox.setBackground(new Color(214, 215, 214));
		closeVerticalBox.setOpaque(true);
		closeVerticalBox.add(headerBox);
		closeVerticalBox.add(verticalBox);

		this.setBackground(new Color(214, 215, 214));
		this.add(closeVerticalBox);

	}
	/**
	 * Each listener fetches the dialog through getInstance; there is only one instance, so this is
	 * the same object as the enclosing dialog once construction has finished.
	 */
	private void setupEventListeners(){
		// Refilling only when changesCommitted is true keeps edits that are not yet submitted. For
		// example, after a failed submit the error box closes, focus comes back, changesCommitted
		// is false, and the user's selections stay as they were.
		this.addWindowFocusListener(new WindowAdapter() {
			public void windowGainedFocus(WindowEvent e) {
				AAFDialog dialog = AAFDialog.getInstance();
				if(dialog.changesCommitted){
					dialog.loadData();
					dialog.updateComboBoxesState();
				}
			}
		});
		// Closing from the window frame marks the state as committed, so the next time the dialog
		// gains focus loadData refills the boxes from AAFMetadata instead of keeping what was on
		// screen.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				getInstance().changesCommitted = true;
			}
		});
		// Writes the new attenuation kind into AAFMetadata at once, swaps which attenuation boxes
		// are enabled, and marks the dialog as holding uncommitted changes.
		attenuationSelectionButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				AAFDialog dialog = AAFDialog.getInstance();
				if(dialog.attenuationSelectionButton.isSelected())
					AAFMetadata.getInstance().setAttenuationKind(AAFMetadata.Attenuation.INDEPENDENT);
				else
					AAFMetadata.getInstance().setAttenuationKind(AAFMetadata.Attenuation.UNISON);
				dialog.updateComboBoxesState();
				dialog.changesCommitted = false;
			}
		});
		// Writes the panning state straight into AAFMetadata, then re-enables or disables the five
		// panning boxes to match.
		panningSelectionButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				AAFDialog dialog = AAFDialog.getInstance();
				AAFMetadata.getInstance().setPanningState(dialog.panningSelectionButton.isSelected());
				dialog.updateComboBoxesState();
				dialog.changesCommitted = false;
			}
		});

		// The null channel tells setAttenuation that this is the shared attenuation box rather
		// than a single channel.
		unisonAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.unisonAttenuation, null);
			}
		});
		lfAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.lfAttenuation, AAFMetadata.Channel.LF);
			}
		});
		rfAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.rfAttenuation, AAFMetadata.Channel.RF);
			}
		});
		cAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.cAttenuation, AAFMetadata.Channel.C);
			}
		});
		lfeAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.lfeAttenuation, AAFMetadata.Channel.LFE);
			}
		});
		lsAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.lsAttenuation, AAFMetadata.Channel.LS);
			}
		});
		rsAttenuation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setAttenuation(dialog.rsAttenuation, AAFMetadata.Channel.RS);
			}
		});

		// There is no LFE panning listener; the five panning boxes cover LF, RF, C, LS and RS.
		lfPanning.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setPanning(dialog.lfPanning, AAFMetadata.Channel.LF);
			}
		});
		rfPanning.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setPanning(dialog.rfPanning, AAFMetadata.Channel.RF);
			}
		});
		cPanning.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setPanning(dialog.cPanning, AAFMetadata.Channel.C);
			}
		});
		lsPanning.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setPanning(dialog.lsPanning, AAFMetadata.Channel.LS);
			}
		});
		rsPanning.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				AAFDialog dialog = AAFDialog.getInstance();
				dialog.setPanning(dialog.rsPanning, AAFMetadata.Channel.RS);
			}
		});

		submitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				try {
					// The system look and feel is set before the result dialogs are shown; any
					// failure to set it is only printed, and the commit below still runs.
					UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());
				} catch (ClassNotFoundException ex) {
					ex.printStackTrace();
				} catch (InstantiationException ex) {
					ex.printStackTrace();
				} catch (IllegalAccessException ex) {
					ex.printStackTrace();
				} catch (UnsupportedLookAndFeelException ex) {
					ex.printStackTrace();
				}

				AAFDialog dialog = AAFDialog.getInstance();
				// INCOMPLETE and DUPLICATES keep the dialog open with changesCommitted false, so
				// the following focus gain keeps the user's selections for correction; only OK
				// hides the dialog.
				switch(AAFMetadata.getInstance().commitChanges()){
				case INCOMPLETE:
					dialog.changesCommitted = false;
					JOptionPane.showMessageDialog(dialog, INCOMPLETE_ERROR, ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
					break;
				case DUPLICATES:
					dialog.changesCommitted = false;
					JOptionPane.showMessageDialog(dialog, DUPLICATES_ERROR, ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
					break;
				case OK:
					dialog.changesCommitted = true;
					// Hiding the modal dialog returns control to the code that made it visible.
					dialog.setVisible(false);
					break;
				default:
					dialog.changesCommitted = false;
					// Fires only when assertions are enabled; without them an unhandled result
					// leaves the dialog open with changesCommitted false.
					assert false: "Validity enumeration constant overlooked.";
				}
			}
		});
	}
	/**
	 * When AAFMetadata.loadMetadata succeeds, each of the twelve boxes (one shared, six
	 * attenuation, five panning) is refilled with the slot names, given its current selection, and
	 * the two toggles are set. When loading fails, the dialog hides itself and reports the error
	 * over the main frame instead.
	 */
	private void loadData() {
		AAFMetadata amd = AAFMetadata.getInstance();
		if(amd.loadMetadata()) {
			// Must be set before the first removeAllItems, which already fires the boxes'
			// listeners.
			this.reloadingComboBoxes = true;
			ArrayList<String> slotNames = amd.getSlotNames();
			// Collect pointers to all comboboxes in a temporary list, then iterate over them to update their data:
			ArrayList<LabelComboBox> allComboboxes = new ArrayList<LabelComboBox>();
			allComboboxes.add(unisonAttenuation);
			allComboboxes.addAll(attenuationComboBoxes.keySet());
			allComboboxes.addAll(panningComboBoxes.keySet());
			for(LabelComboBox box: allComboboxes) {
				JComboBox combobox = box.getBox();
				combobox.removeAllItems();

				// First, load all items:
				for(String name: slotNames)
					combobox.addItem(name);

				// Then pre-select the current name or "<no selection>"
				Integer slot = Integer.MIN_VALUE;
				// Integer.MIN_VALUE stands for "no slot assigned" in the test below; each box is
				// in at most one table, so the order of these checks does not change the result.
				if(panningComboBoxes.containsKey(box))
					slot = amd.getPanning(panningComboBoxes.get(box));
				else if(attenuationComboBoxes.containsKey(box))
					slot = amd.getAttenuation(attenuationComboBoxes.get(box));
				else		/* comes from unisonAttenuation */
					slot = amd.getAttenuation(null);
				// If the metadata is not valid, or the getter returned Integer.MIN_VALUE, the
				// placeholder is appended after the slot names and selected. Otherwise the name
				// for the returned slot is selected, so a slot assigned to two channels shows the
				// same name in both boxes.
				if(amd.getValidity() != AAFMetadata.Validity.OK || slot == Integer.MIN_VALUE) {
					combobox.addItem(NOSELECTIONITEM);
					combobox.setSelectedItem(NOSELECTIONITEM);	/* When comboBox lacks entries, no item gets selected by default (item 0) */
				}
				else
					combobox.setSelectedItem(amd.getName(slot));
			}

			// Set buttons checked status:
			if(amd.getValidity() == AAFMetadata.Validity.OK) {
				// The toggles mirror the stored settings only when validity is OK; the else branch
				// clears both, which puts the dialog in shared-attenuation mode with panning off.
				switch(amd.getAttenuationKind()) {
				case UNISON:
					this.attenuationSelectionButton.setSelected(false);
					break;
				case INDEPENDENT:
					this.attenuationSelectionButton.setSelected(true);
					break;
				default:
					assert false: "Attenuation enumeration constant overlooked.";
				}

				this.panningSelectionButton.setSelected(amd.isPanningActive());
			}
			else {
				this.attenuationSelectionButton.setSelected(false);
				this.panningSelectionButton.setSelected(false);
			}
			// Cleared only on the success path; on the failure branch it was never set.
			this.reloadingComboBoxes = false;
		}
		else {
			// Called through the instance but static, so this hides the single dialog before the
			// error pops up over the main frame.
			this.getInstance().setVisible(false);
			Utils.popupSpecificErrorMessage(ClientFrame.getInstance(), BAD_AAF_ERROR);
		}
	}
	/**
	 * The attenuation toggle enables either the shared box or the six per-channel boxes, never
	 * both. The panning boxes need the panning toggle to be both enabled and selected. For
	 * example, secondary audio with two main channels disables the toggle, so all five panning
	 * boxes are disabled even if panning is stored as active.
	 */
	private void updateComboBoxesState() {
		// Popup menus that are currently valid (active) should be enabled.
		if(attenuationSelectionButton.isSelected()) {
			unisonAttenuation.setInputsDisabled();
			lfAttenuation.setInputsEnabled();
			rfAttenuation.setInputsEnabled();
			cAttenuation.setInputsEnabled();
			lfeAttenuation.setInputsEnabled();
			lsAttenuation.setInputsEnabled();
			rsAttenuation.setInputsEnabled();
		}
		else {
			unisonAttenuation.setInputsEnabled();
			lfAttenuation.setInputsDisabled();
			rfAttenuation.setInputsDisabled();
			cAttenuation.setInputsDisabled();
			lfeAttenuation.setInputsDisabled();
			lsAttenuation.setInputsDisabled();
			rsAttenuation.setInputsDisabled();
		}

		// This must run before the check below, since that check reads the enabling set here.
		if(Model.isSecondaryAudio() && Model.getChannelLayout().getMainChannelCount() == 1)
			panningSelectionButton.setEnabling(true);
		else
			panningSelectionButton.setEnabling(false);

		if(panningSelectionButton.isEnabled() && panningSelectionButton.isSelected()) {
			lfPanning.setInputsEnabled();
			rfPanning.setInputsEnabled();
			cPanning.setInputsEnabled();
			lsPanning.setInputsEnabled();
			rsPanning.setInputsEnabled();
		}
		else {
			lfPanning.setInputsDisabled();
			rfPanning.setInputsDisabled();
			cPanning.setInputsDisabled();
			lsPanning.setInputsDisabled();
			rsPanning.setInputsDisabled();
		}
	}
	/**
	 * Ignores events fired while loadData refills the boxes; otherwise it turns the selected name
	 * into a slot through AAFMetadata.getSlot, stores it for the given channel (null for the
	 * shared box), and marks the dialog as holding uncommitted changes.
	 */
	private void setAttenuation(LabelComboBox box, AAFMetadata.Channel channel) {
		assert box != null: "Must specify a valid reference to a combo box.";
		AAFDialog dialog = getInstance();
		AAFMetadata amd = AAFMetadata.getInstance();
		if(!dialog.reloadingComboBoxes) {
			JComboBox combobox = box.getBox();
			Integer slot = amd.getSlot((String)combobox.getSelectedItem());
			if(channel == null)
				amd.setAttenuation(null, slot);
			else
				amd.setAttenuation(channel, slot);
			dialog.changesCommitted = false;
		}
	}
	/**
	 * Same reload guard and name-to-slot lookup as setAttenuation, but a null or LFE channel
	 * returns before AAFMetadata is touched and without clearing changesCommitted.
	 */
	private void setPanning(LabelComboBox box, AAFMetadata.Channel channel) {
		assert box != null: "Must specify a valid reference to a combo box.";
		AAFDialog dialog = getInstance();
		AAFMetadata amd = AAFMetadata.getInstance();
		if(!dialog.reloadingComboBoxes) {
			JComboBox combobox = box.getBox();
			Integer slot = amd.getSlot((String)combobox.getSelectedItem());
			// getSlot has already been called at this point; only the write to AAFMetadata and the
			// change flag are skipped.
			if(channel == null || channel == AAFMetadata.Channel.LFE)
				return;		/* panning doesn't apply to LFE nor 5.1 and even less to <no selection> */
			amd.setPanning(channel, slot);
			dialog.changesCommitted = false;
		}
	}
}
