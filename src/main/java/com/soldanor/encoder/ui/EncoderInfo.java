/*
 * Collects the encoder's current settings from the model, the settings panels' singletons and the
 * AAF metadata singleton, and exposes each one through a static accessor that reads the live value
 * on every call, with no caching. Two consumers build on those accessors.
 * createSettingsSnapshotFile writes a sectioned, human-readable text report to a file. getDocument
 * builds an XML job tree whose root element holds a child element per setting. Both read the same
 * shared singleton state, so each reflects what the UI holds at the moment it is called; the
 * report branches on the channel layout display string and on the downmix and AAF options, while
 * the XML writes every setting unconditionally, and report failures are logged and swallowed
 * whereas exceptions in getDocument reach its caller.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.settings.SamplingRatesView;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This class is responsible for gathering all of the information from the UI and turning it
 * into the job document and the settings snapshot file.
 */

public class EncoderInfo {

	/**
	 * Dash line printed under the AAF metadata heading in the snapshot report, underlining the
	 * text that AAFMETADATASETTINGSTITLE supplies.
	 */
	private static final String AAFMETADATAWINDOWSETTINGSTITLEBORDER = "----------------------------------------------------";
	/**
	 * Heading printed only when usingAAFMetadata is true, opening the AAF track-selection block
	 * inside the bitstream section of the report.
	 */
	private static final String AAFMETADATASETTINGSTITLE = "AAF Metadata Settings";
	/**
	 * Label prefix for the mono panning line; the caller appends its own run of spaces so the
	 * equals sign lines up with the other bitstream rows.
	 */
	private static final String MONOPANNINGUSING = "Mono Panning Using";

	/**
	 * The media-type flags delegate straight to Model, so they report the model's selection at
	 * call time rather than a value captured earlier.
	 */
	public static boolean isLosslessSelected() {
		return Model.isLossless();
	}

	public static boolean isPrimaryAudioSelected() {
		return Model.isPrimaryAudio();
	}

	public static boolean isSecondaryAudioSelected() {
		return Model.isSecondaryAudio();
	}

	/**
	 * Express output is reported under the LBR name; the result is Model.isExpress(), the same
	 * flag the snapshot checks before it prints the Express dialog mode line.
	 */
	public static boolean isLBRSelected() {
		return Model.isExpress();
	}

	public static boolean isDVDSelected() {
		return Model.isDVD();
	}

	/**
	 * CD selection is read from Model.isMusicDisc(); isMediaTypeSelectedCD forwards here, so both
	 * CD elements in the job document carry the same value.
	 */
	public static boolean isCDSelected() {
		return Model.isMusicDisc();
	}

	public static boolean isDECESelected() {
		return Model.isDECE();
	}

	/**
	 * The isMediaTypeSelected accessors alias the selection flags above; each pair ends in the
	 * same model flag, so getDocument's paired elements always agree.
	 */
	public static boolean isMediaTypeSelectedCD() {
		return isCDSelected();
	}

	public static boolean isMediaTypeSelectedDVD() {
		return isDVDSelected();
	}

	/**
	 * BD media is reported from the primary-audio flag, so isMediaTypeSelectedBD and
	 * isPrimaryAudioSelected are true or false together.
	 */
	public static boolean isMediaTypeSelectedBD() {
		return isPrimaryAudioSelected();
	}

	/**
	 * Returns false on every call; no model flag is consulted, and getDocument writes no element
	 * for it.
	 */
	public static boolean isMediaTypeSelectedHDDVDSecondaryAudio() {
		return false;
	}

	/**
	 * BD secondary audio is reported from the secondary-audio flag, so it always matches
	 * isSecondaryAudioSelected.
	 */
	public static boolean isMediaTypeSelectedBDSecondaryAudio() {
		return isSecondaryAudioSelected();
	}

	public static boolean isMediaTypeSelectedDECE() {
		return isDECESelected();
	}

	/**
	 * Returns the bit rate text from the bit rate panel; the snapshot cuts its last three
	 * characters before appending its own unit, so the panel's text format decides what the report
	 * shows.
	 */
	public static String getBitRate() {
		return BitRatePanel.getInstance().getBitRate();
	}

	public static String getChannelLayout() {
		Constants.ChannelLayout layout = Model.getChannelLayout();
		// The assert only fires when the JVM runs with assertions enabled; otherwise a null layout
		// throws a NullPointerException at getDisplay, which getDocument passes on to its caller.
		assert layout != null : "The Channel Layout in the Model is invalid.";
		return layout.getDisplay();
	}

	/**
	 * The product type is the description of the stream type's icon, not a separate label; the
	 * snapshot maps known descriptions to readable names and prints any other description
	 * unchanged.
	 */
	public static String getProductType() {
		Constants.StreamType streamType = Model.getStreamType();
		assert streamType != null : "The Stream Type in the Model is invalid.";
		return streamType.getIcon().getDescription();
	}

	public static String getMediaType() {
		Constants.DestFormat destFormat = Model.getDestFormat();
		// Same assertion rule as getChannelLayout: with assertions off, a null destination format
		// surfaces as a NullPointerException at getDisplay.
		assert destFormat != null : "The Destination Format in the Model is invalid.";
		return destFormat.getDisplay();
	}

	/**
	 * Bit width and sample rate come from the input files panel's core settings, not from the
	 * model.
	 */
	public static String getBitWidth() {
		return InputFilesPanel.getInstance().getCoreBitWidth();
	}

	/**
	 * Three dialog normalization accessors read one panel: the value with units, the value without
	 * units and whether it is used; getDocument writes all three, while the snapshot prints the
	 * value only when useDialogNormalization is true.
	 */
	public static String getDialogNormalization() {
		return AudioSettingsPanel.getInstance().getDialogNormalization();
	}

	public static String getDialogNormalizationWithoutUnits() {
		return AudioSettingsPanel.getInstance().getDialogNormalizationWithoutUnits();
	}

	public static boolean useDialogNormalization() {
		return AudioSettingsPanel.getInstance().useDialogNormalization();
	}

	/**
	 * Reads the sampling-rate view's current setting through toString, a different source from
	 * getSampleRate, which reads the input files panel.
	 */
	public static String getSampleRateSelected() {
		return SamplingRatesView.getInstance().getSetting().toString();
	}

	public static String getSampleRate() {
		return InputFilesPanel.getInstance().getCoreSampleRate();
	}

	/**
	 * Despite the get prefix, these return check box states, which the snapshot prints as true or
	 * false.
	 */
	public static boolean getAttenuation() {
		return BitRatePanel.getInstance().isAttenuationSelected();
	}

	public static boolean getESPhaseShift() {
		return BitRatePanel.getInstance().isESPhaseShiftSelected();
	}

	/**
	 * Reads the same premixed check box as isPremixed, so the is51ES and isPremixed job elements
	 * always hold equal values.
	 */
	public static boolean is51ES() {
		return BitRatePanel.getInstance().isPremixedSelected();
	}

	public static boolean isPremixed() {
		return BitRatePanel.getInstance().isPremixedSelected();
	}

	/**
	 * LFE use comes from the input files panel and decides whether LFE rows and columns appear in
	 * every downmix table of the snapshot.
	 */
	public static boolean useLFE() {
		return InputFilesPanel.getInstance().useLFE();
	}

	/**
	 * Encode, file and core types go into the job document as the panels return them; getFileType
	 * is also appended to the output filename in the snapshot.
	 */
	public static String getEncodeType() {
		return AudioSettingsPanel.getInstance().getEncodeType();
	}

	public static String getFileType() {
		return AudioTabPanel.getInstance().getFileType();
	}

	public static String getCoreType() {
		return BitRatePanel.getInstance().getCoreType();
	}

	/**
	 * The timecode accessors read the timecode settings panel, except the reference-time pair,
	 * which the audio tab panel holds.
	 */
	public static boolean isDropRateSelected() {
		return TimecodeSettingsPanel.getInstance().isDropRateSelected();
	}

	public static String getFrameRate() {
		return TimecodeSettingsPanel.getInstance().getFrameRate();
	}

	public static boolean getEncodeEntireFile() {
		return TimecodeSettingsPanel.getInstance().encodeEntireFile();
	}

	public static String getTimecodeStartTime() {
		return TimecodeSettingsPanel.getInstance().getStartTime();
	}

	public static String getTimecodeEndTime() {
		return TimecodeSettingsPanel.getInstance().getEndTime();
	}

	public static String getTimecodeEncodeFrom() {
		return TimecodeSettingsPanel.getInstance().getEncodeFrom();
	}

	public static String getTimecodeEncodeTo() {
		return TimecodeSettingsPanel.getInstance().getEncodeTo();
	}

	/**
	 * The snapshot prints getTimecodeReferenceTime only when this returns true, whereas
	 * getDocument writes both values on every call.
	 */
	public static boolean getTimecodeUseReferenceTime() {
		return AudioTabPanel.getInstance().enableReferenceTime();
	}

	public static String getTimecodeReferenceTime() {
		return AudioTabPanel.getInstance().getReferenceTime();
	}

	/**
	 * The save-to directory is also the directory createSettingsSnapshotFile checks and creates
	 * before writing.
	 */
	public static String getSaveToDirectory() {
		return AudioTabPanel.getInstance().getSaveToDirectory();
	}

	public static String getSaveToFilename() {
		return AudioTabPanel.getInstance().getSaveToFilename();
	}

	/**
	 * Each input getter returns the filename for one channel slot; XCh1 and XCh2 are the extension
	 * slots that the snapshot labels according to the channel layout display.
	 */
	public static String getLeftInputFile() {
		return InputFilesPanel.getInstance().leftInputFileFilename();
	}

	public static String getRightInputFile() {
		return InputFilesPanel.getInstance().rightInputFileFilename();
	}

	public static String getCenterInputFile() {
		return InputFilesPanel.getInstance().centerInputFileFilename();
	}

	public static String getLFEInputFile() {
		return InputFilesPanel.getInstance().lfeInputFileFilename();
	}

	public static String getLeftSurroundFile() {
		return InputFilesPanel.getInstance().leftSurroundInputFileFilename();
	}

	public static String getRightSurroundFile() {
		return InputFilesPanel.getInstance().rightSurroundInputFileFilename();
	}

	public static String getXCh1File() {
		return InputFilesPanel.getInstance().xchaInputFileFilename();
	}

	public static String getXCh2File() {
		return InputFilesPanel.getInstance().xchbInputFileFilename();
	}

	/**
	 * ES product state comes from Model, while the ES check boxes above come from the bit rate
	 * panel.
	 */
	public static boolean isESProductSelected() {
		return Model.isES();
	}

	/**
	 * Residual data has a value and a use flag; getDocument writes the value under residualdata.
	 */
	public static String getResidualData() {
		return AudioTabPanel.getInstance().getResidualData();
	}

	public static boolean useResidualData() {
		return AudioTabPanel.getInstance().useResidualData();
	}

	/**
	 * The 96/24 core flag comes from the bit rate panel and is printed as true or false in the
	 * input settings section.
	 */
	public static boolean use9624() {
		return BitRatePanel.getInstance().use9624();
	}

	/**
	 * The saturation check request is written to the job document under downmixSaturationCheck;
	 * the snapshot report does not print it.
	 */
	public static boolean isDownmixSaturationCheckRequested() {
		return DownmixOptionsPanel.getInstance().getDownmixSaturationCheckRequested();
	}

	/**
	 * 5.1 downmix coefficients come in triples per input channel, a primary scale factor, an XCHA
	 * value and an XCHB value; the snapshot prints the XCHB column only when the layout display
	 * starts with 7.
	 */
	public static String getLeft51PrimaryValue() {
		return Downmix51Panel.getInstance().getLeft51PrimaryValue();
	}

	public static String getLeft51XCHAValue() {
		return Downmix51Panel.getInstance().getLeft51XCHAValue();
	}

	public static String getLeft51XCHBValue() {
		return Downmix51Panel.getInstance().getLeft51XCHBValue();
	}

	public static String getRight51PrimaryValue() {
		return Downmix51Panel.getInstance().getRight51PrimaryValue();
	}

	public static String getRight51XCHAValue() {
		return Downmix51Panel.getInstance().getRight51XCHAValue();
	}

	public static String getRight51XCHBValue() {
		return Downmix51Panel.getInstance().getRight51XCHBValue();
	}

	public static String getCenter51PrimaryValue() {
		return Downmix51Panel.getInstance().getCenter51PrimaryValue();
	}

	public static String getCenter51XCHAValue() {
		return Downmix51Panel.getInstance().getCenter51XCHAValue();
	}

	public static String getCenter51XCHBValue() {
		return Downmix51Panel.getInstance().getCenter51XCHBValue();
	}

	public static String getLFE51PrimaryValue() {
		return Downmix51Panel.getInstance().getLFE51PrimaryValue();
	}

	public static String getLFE51XCHAValue() {
		return Downmix51Panel.getInstance().getLFE51XCHAValue();
	}

	public static String getLFE51XCHBValue() {
		return Downmix51Panel.getInstance().getLFE51XCHBValue();
	}

	public static String getLs51PrimaryValue() {
		return Downmix51Panel.getInstance().getLs51PrimaryValue();
	}

	public static String getLs51XCHAValue() {
		return Downmix51Panel.getInstance().getLs51XCHAValue();
	}

	public static String getLs51XCHBValue() {
		return Downmix51Panel.getInstance().getLs51XCHBValue();
	}

	public static String getRs51PrimaryValue() {
		return Downmix51Panel.getInstance().getRs51PrimaryValue();
	}

	public static String getRs51XCHAValue() {
		return Downmix51Panel.getInstance().getRs51XCHAValue();
	}

	public static String getRs51XCHBValue() {
		return Downmix51Panel.getInstance().getRs51XCHBValue();
	}

	/**
	 * The legacy matrix choice decides between a printed coefficient table and a one-line legacy
	 * note in the snapshot.
	 */
	public static boolean useLegacyMatrix() {
		return DownmixOptionsPanel.getInstance().useLegacyMatrix();
	}

	/**
	 * The 5.1 downmix counts as on when its panel is enabled; the first 2.0 table branch in the
	 * snapshot also requires this.
	 */
	public static boolean use51Downmix() {
		return Downmix51Panel.getInstance().isEnabled();
	}

	/**
	 * Returns true on every call; getDocument writes it as the useCurrent element.
	 */
	public static boolean useCurrent() {
		return true;
	}

	/**
	 * 2.0 downmix values come in XCHA and XCHB pairs per input channel; in the snapshot tables the
	 * first output row takes XCHA values and the second row takes XCHB values.
	 */
	public static String getLeft20XCHAValue() {
		return Downmix20Panel.getInstance().getLeft20XCHAValue();
	}

	public static String getLeft20XCHBValue() {
		return Downmix20Panel.getInstance().getLeft20XCHBValue();
	}

	public static String getRight20XCHAValue() {
		return Downmix20Panel.getInstance().getRight20XCHAValue();
	}

	public static String getRight20XCHBValue() {
		return Downmix20Panel.getInstance().getRight20XCHBValue();
	}

	public static String getCenter20XCHAValue() {
		return Downmix20Panel.getInstance().getCenter20XCHAValue();
	}

	public static String getCenter20XCHBValue() {
		return Downmix20Panel.getInstance().getCenter20XCHBValue();
	}

	public static String getLFE20XCHAValue() {
		return Downmix20Panel.getInstance().getLFE20XCHAValue();
	}

	public static String getLFE20XCHBValue() {
		return Downmix20Panel.getInstance().getLFE20XCHBValue();
	}

	public static String getLs20XCHAValue() {
		return Downmix20Panel.getInstance().getLs20XCHAValue();
	}

	public static String getLs20XCHBValue() {
		return Downmix20Panel.getInstance().getLs20XCHBValue();
	}

	public static String getRs20XCHAValue() {
		return Downmix20Panel.getInstance().getRs20XCHAValue();
	}

	public static String getRs20XCHBValue() {
		return Downmix20Panel.getInstance().getRs20XCHBValue();
	}

	/**
	 * The embedded flag and the two 2.0 kinds choose which 2.0 table the snapshot prints;
	 * log2ChDmixKind tests LoRo first, while the row labels test LtRt first and fall back to Lo
	 * and Ro.
	 */
	public static boolean isEmbeddedDownmix() {
		return DownmixOptionsPanel.getInstance().isEmbeddedDownmix();
	}

	public static boolean use20Downmix() {
		return DownmixOptionsPanel.getInstance().use20Downmix();
	}

	public static boolean is2ChDmixLoRo() {
		return DownmixOptionsPanel.getInstance().is2ChDmixLoRo();
	}

	public static boolean is2ChDmixLtRt() {
		return DownmixOptionsPanel.getInstance().is2ChDmixLtRt();
	}

	/**
	 * Bitstream tab settings follow: program info, secondary-audio metadata, primary audio
	 * attenuation and mono mappings, AAF, Express dialog mode, remapping and seamless branching.
	 */
	public static String getProgramInfo() {
		return BitStreamTabPanel.getInstance().getProgramInfo();
	}

	public static boolean useBDSecondaryAudioMetaData() {
		return BitStreamTabPanel.getInstance().useBDSecondaryAudioMetaData();
	}

	public static String getPAMappingPrimary() {
		return BitStreamTabPanel.getInstance().getPAMappingPrimary();
	}

	/**
	 * Whether primary audio attenuation is used is read from the panel's PM mapping enabled state.
	 */
	public static boolean usePrimaryAudioAttenuation() {
		return BitStreamTabPanel.getInstance().isPMMappingEnabled();
	}

	/**
	 * Fade values are strings; the snapshot appends " sec" after each of them.
	 */
	public static String getPAMappingFadeDown() {
		return BitStreamTabPanel.getInstance().getFadeDownValue();
	}

	public static String getPAMappingFadeUp() {
		return BitStreamTabPanel.getInstance().getFadeUpValue();
	}

	/**
	 * Mono output mappings per channel; the snapshot prints them when the layout display contains
	 * 1.0 and AAF panning is not active.
	 */
	public static String getMonoMappingLeft() {
		return BitStreamTabPanel.getInstance().getMonoMappingLeft();
	}

	public static String getMonoMappingRight() {
		return BitStreamTabPanel.getInstance().getMonoMappingRight();
	}

	public static String getMonoMappingCenter() {
		return BitStreamTabPanel.getInstance().getMonoMappingCenter();
	}

	public static String getMonoMappingLFE() {
		return BitStreamTabPanel.getInstance().getMonoMappingLFE();
	}

	public static String getMonoMappingLs() {
		return BitStreamTabPanel.getInstance().getMonoMappingLs();
	}

	public static String getMonoMappingRs() {
		return BitStreamTabPanel.getInstance().getMonoMappingRs();
	}

	/**
	 * The AAF filename and useAAF are panel state; whether the loaded metadata is usable is
	 * decided separately by usingAAFMetadata.
	 */
	public static String getAAFFilename() {
		return BitStreamTabPanel.getInstance().getAAFFilename();
	}

	public static boolean useAAF() {
		return BitStreamTabPanel.getInstance().useAAF();
	}

	public static boolean useAAFPanningMetadata() {
		return BitStreamTabPanel.getInstance().useAAFPanningMetadata();
	}

	/**
	 * Dialog mode comes from the bitstream tab under the Express name; the snapshot prints it only
	 * when Model.isExpress() is true.
	 */
	public static boolean useExpressDialogMode() {
		return BitStreamTabPanel.getInstance().useDialogMode();
	}

	/**
	 * Wide remapping choice; when true the snapshot replaces every downmix table with one note,
	 * and the job document writes it as usewideremapping.
	 */
	public static boolean enableRemapping() {
		return BitStreamTabPanel.getInstance().enableRemapping();
	}

	/**
	 * AAF metadata counts as in use only when the panel asks for AAF and the metadata singleton
	 * reports Validity.OK; any other validity leaves the report on the static attenuation values.
	 * Because && short-circuits, validity is not read at all when AAF is off.
	 */
	public static boolean usingAAFMetadata() {
		return useAAF() && AAFMetadata.getInstance().getValidity() == AAFMetadata.Validity.OK;
	}

	/**
	 * The attenuation kind picks between one shared UNISON selection and one selection per
	 * channel; these AAF accessors do not check usingAAFMetadata themselves.
	 */
	public static AAFMetadata.Attenuation getAAFAttenuationKind() {
		return AAFMetadata.getInstance().getAttenuationKind();
	}

	/**
	 * Returns the stored selection for one channel; getDocument calls toString on such results, so
	 * a null Integer from the metadata throws there.
	 */
	public static Integer getAAFAttenuationSlot(AAFMetadata.Channel channel) {
		return AAFMetadata.getInstance().getAttenuation(channel);
	}

	/**
	 * Panning is active only when AAF metadata is in use and the metadata reports panning active;
	 * both conditions guard the AAF panning rows in the report.
	 */
	public static boolean isAAFPanningActive() {
		return usingAAFMetadata() && AAFMetadata.getInstance().isPanningActive();
	}

	/**
	 * Returns the panning selection for a channel, which the snapshot turns into a printable name
	 * through AAFMetadata.getName.
	 */
	public static Integer getAAFPanningSlot(AAFMetadata.Channel channel) {
		return AAFMetadata.getInstance().getPanning(channel);
	}

	/**
	 * Seamless branching is a single clip or branch points from a CSV file; getDocument stores the
	 * CSV filename through String.valueOf, so a null filename becomes the text null.
	 */
	public static boolean isSingleClipSelected() {
		return BitStreamTabPanel.getInstance().isSingleClipSelected();
	}

	public static boolean isBranchPointsSelected() {
		return BitStreamTabPanel.getInstance().isBranchPointsSelected();
	}

	public static String getCSVFilename() {
		return BitStreamTabPanel.getInstance().getCSVFilename();
	}

	/**
	 * Writes one indented line naming the 2.0 downmix kind, testing LoRo before LtRt; if neither
	 * is set it logs an error and writes nothing, and the table that follows is still printed.
	 */
	private static void log2ChDmixKind(PrintWriter pw) {
		if (is2ChDmixLoRo()) {
			pw.println("\tLoRo 2.0 Downmix");
		} else if (is2ChDmixLtRt()) {
			pw.println("\tLtRt 2.0 Downmix");
		} else {
			Log.error("Log file", "Can't log the 2.0 downmix kind. Downmix is not embedded and is neither LoRo or LtRt.");
		}
	}

	/**
	 * Writes the settings report to filename. Every exception is caught and logged, so the method
	 * always returns normally and the caller gets no signal that the file may be missing or
	 * incomplete.
	 */
	public static void createSettingsSnapshotFile(String filename) {
		try {
			// Only the save-to directory is checked here; the report itself goes to the filename
			// argument, which may point elsewhere.
			String outputdir = getSaveToDirectory() + File.separator;
			File f1 = new File(outputdir);
			if (!f1.exists()) {
				// mkdir creates only the last path element and its boolean result is ignored, so a
				// missing parent leaves the directory uncreated without any error at this point.
				f1.mkdir(); // create dir if it doesn't exist
			}

			String productstring;
			productstring = getProductType();
			// Known icon descriptions are swapped for display names; a description that matches
			// none of these branches is printed as is.
			if (productstring.equals("DTS_MasterAudio.jpg")) {
				productstring = "DTS-HD Master Audio";
			} else if (productstring.equals("DTS-HD_HighResAudio.jpg")) {
				productstring = "DTS-HD High Resolution Audio";
			} else if (productstring.equals("DTS_ES.jpg")) {
				productstring = "DTS Digital Surround | ES";
			} else if (productstring.equals("DTS-9624.jpg")) {
				productstring = "DTS Digital Surround | 96/24";
			} else if (productstring.equals("DTS_DigitalSurround.jpg")) {
				productstring = "DTS Digital Surround";
			} else if (productstring.equals("DTS-HD_LBR.jpg")) {
				productstring = "DTS Express";
			} else if (productstring.equals("DTS_Music.jpg")) {
				productstring = "DTS Digital Surround (CD)";
			}

			// Different channel layout string for Lossless Encoding that does not include 'ES'
			String channelString = Model.getChannelLayout().getDisplay();
			// channelLayoutString is only for the printed layout line; channelString keeps the raw
			// display text and drives every input-file and downmix decision below.
			String channelLayoutString = channelString;
			if (Model.isLossless() || Model.isHiResAudio()) {
				// replaceFirst takes a regex, but " ES " holds no special characters; it removes
				// the first space-bounded ES, e.g. "A ES B" becomes "A B", and leaves an ES at the
				// very start or end of the text untouched.
				channelLayoutString = channelString.replaceFirst(" ES ", " ");
			}

			// Opening the stream truncates any existing file at filename, so a failed run leaves a
			// new, shorter file rather than the old report.
			FileOutputStream fos = new FileOutputStream(filename);
			PrintWriter pw = new PrintWriter(fos);

			// Print the preamble and version number of the encoder in use
			final String DOUBLE_BREAK = "****************************************";
			pw.println(DOUBLE_BREAK);
			// The version file is resolved against the JVM's working directory; if the version
			// property is absent, string concatenation prints null after the label.
			String root_dir = System.getProperty("user.dir");
			String aboutFilename = root_dir + File.separator + "conf" +
					File.separator + "about.properties";
			String versionNumber = Utils.loadPropertiesFromFilename(aboutFilename).getProperty("version");
			pw.println("MAS Version Number = " + versionNumber);

			pw.println("");
			pw.println("");
			pw.println("AUDIO INPUT SETTINGS");
			pw.println("------------------------------------------------------");


			pw.println("Media Type            = " + Model.getDestFormat().getDisplay());
			pw.println("Product Type          = " + productstring);

			pw.print   ("Bit Rate              = ");
			// The core test uses Model.getBitRate() but the printed text comes from the panel;
			// trimming drops the last three characters, e.g. a seven-character string keeps its
			// first four, and text shorter than three characters throws and ends the report in the
			// catch block.
			if (Model.getBitRate() > 0) {
				pw.println(getBitRate().substring(0, getBitRate().length()-3) + " kbps");
			} else {
				pw.println("No Core");
			}

			pw.println("Channel Layout        = " + channelLayoutString);
			pw.println("Bit Width             = " + getBitWidth());
			if (useDialogNormalization()) {
				pw.println("DialNorm              = " + getDialogNormalization());
			} else {
				pw.println("Not using Dialog Normalization");
			}
			// The sample rate text is trimmed by three characters in the same way before " kHz" is
			// added, with the same exception on short text.
			pw.println("Sample Rate           = " + getSampleRate().substring(0, getSampleRate().length() - 3) + " kHz");
			pw.println("-3db Rear Attenuation = " + getAttenuation());
			pw.println("ES Phase Shift        = " + getESPhaseShift());
			pw.println("ES Pre-Mixed          = " + isPremixed());

			pw.println("Using 96/24 Core      = " + use9624());

			pw.println("");
			pw.println("INPUT FILES");
			pw.println("------------------------------------------------------");
			// Input lines are chosen by substring tests on the raw display. For left, Lt wins;
			// otherwise any L counts unless the display contains "1."; failing that, "2." still
			// prints Left. Example: a display with "1.0" and "L" but no "2." prints no Left line,
			// and the center test below catches its "1." instead.
			if (channelString.contains("Lt")) {
				pw.println("Left Total                = " + getLeftInputFile());
			} else if (channelString.contains("L") && ! channelString.contains("1.")) {
				pw.println("Left                      = " + getLeftInputFile());
			} else if (channelString.contains("2.")) {
				pw.println("Left                      = " + getLeftInputFile());
			}

			// Right mirrors left, with Rt selecting the Right Total label and the same "1." and
			// "2." rules.
			if (channelString.contains("Rt")) {
				pw.println("Right Total               = " + getRightInputFile());
			} else if (channelString.contains("R") && ! channelString.contains("1.")) {
				pw.println("Right                     = " + getRightInputFile());
			} else if (channelString.contains("2.")) {
				pw.println("Right                     = " + getRightInputFile());
			}
			
			// Any capital C counts as center unless the display contains CA; the fallback prints
			// Center for any display containing "1.", even without a C.
			if (channelString.contains("C") && ! channelString.contains("CA")) {
				pw.println("Center                    = " + getCenterInputFile());
			} else if (channelString.contains("1.")) {
				pw.println("Center                    = " + getCenterInputFile());
			}

			// The LFE input line depends only on LFE appearing in the display; useLFE is not
			// consulted here.
			if (channelString.contains("LFE")) {
				pw.println("Low Frequency Effects     = " + getLFEInputFile());
			}

			// Lss is tested before Ls because any display containing Lss also contains Ls; the
			// order gives the side-surround label precedence.
			if (channelString.contains("Lss")) {
				pw.println("Left Side Surround        = " + getLeftSurroundFile());
			} else if (channelString.contains("Ls")){
				pw.println("Left Surround             = " + getLeftSurroundFile());
			}

			// Rss is tested before Rs for the same reason as on the left side.
			if (channelString.contains("Rss")) {
				pw.println("Right Side Surround       = " + getRightSurroundFile());
			} else if (channelString.contains("Rs")){
				pw.println("Right Surround            = " + getRightSurroundFile());
			}

			// Center surround prints the XCh1 file and is skipped when premixed; the Surround test
			// below also prints the XCh1 file, so both lines can name the same file.
			if (channelString.contains("Cs") && !isPremixed()) {
				pw.println("Center Surround           = " + getXCh1File());
			}

			// Surround needs a capital S and no ES or "2." anywhere in the display; since contains
			// covers the whole string, a display holding both ES and another S prints no Surround
			// line.
			if (channelString.contains("S") && !(channelString.contains("ES"))
					&& !(channelString.contains("2."))) {
				pw.println("Surround                  = " + getXCh1File());
			}

			// Every left-side extension label prints the XCh1 file and every right-side one the
			// XCh2 file; the labels vary with the layout, the files do not.
			if (channelString.contains("Lsr")) {
				pw.println("Left Surround Rear        = " + getXCh1File());
			}
			// Lhs is tested first; "Lh," needs the trailing comma, so an Lh at the end of the
			// display with no comma after it prints no Left High line.
			if (channelString.contains("Lhs")) {
				pw.println("Left High Side            = " + getXCh1File());
			} else if (channelString.contains("Lh,")) {
				pw.println("Left High                 = " + getXCh1File());
			}
			if (channelString.contains("Lw")) {
				pw.println("Left Wide                 = " + getXCh1File());
			}

			if (channelString.contains("Rsr")) {
				pw.println("Right Surround Rear       = " + getXCh2File());
			}
			// Unlike the left side, Rh is matched without a comma, so any display containing Rh
			// but not Rhs prints Right High.
			if (channelString.contains("Rhs")) {
				pw.println("Right High Side           = " + getXCh2File());
			} else if (channelString.contains("Rh")) {
				pw.println("Right High                = " + getXCh2File());
			}
			if (channelString.contains("Rw")) {
				pw.println("Right Wide                = " + getXCh2File());
			}
			// Overhead and Center High also print the XCh2 file; the tests are case-sensitive, so
			// a lowercase ch does not match.
			if (channelString.contains("Oh")) {
				pw.println("Overhead                  = " + getXCh2File());
			}
			if (channelString.contains("Ch")) {
				pw.println("Center High               = " + getXCh2File());
			}

			pw.println("");
			pw.println("BITSTREAM SETTINGS");
			pw.println("------------------------------------------------------");

			// The label line always prints; the program info text follows on its own lines, then a
			// separator, only when it is non-empty.
			pw.println("Program Info                                     = ");
			if (getProgramInfo().length() != 0) {
				pw.println("");
				pw.println(getProgramInfo());
				pw.println("");
				pw.println("----------------------------------");
			}
			
			// These lines depend only on useAAF; metadata validity is checked later, inside the
			// AAF block.
			if (useAAF()) {
				pw.println("AAF File used                                    = " + getAAFFilename());
				pw.println("Primary Audio Attenuation Using                  = AAF Metadata");
				// The mono panning line appears only for a display containing 1.0;
				// isAAFPanningActive includes the validity check, so invalid metadata reports
				// static coefficients.
				if (channelString.contains("1.0")) {
					if (isAAFPanningActive()) {
						pw.println(MONOPANNINGUSING + "                               = AAF Metadata");
					} else {
						pw.println(MONOPANNINGUSING + "                               = Static Coefficients");
					}
				}
			}
			
			// This line prints only when the flag is true, so the value it shows is always true.
			if (useAAFPanningMetadata()) {
				pw.println("Using AAF Panning Metadata                        = "
						+ useAAFPanningMetadata());
			}

			// Either secondary-audio metadata or AAF opens this block; valid AAF metadata prints
			// track selections, otherwise the static primary audio attenuation and fade times are
			// printed.
			if (useBDSecondaryAudioMetaData() || useAAF()) {
				AAFMetadata aafMD = AAFMetadata.getInstance();

				if (usingAAFMetadata()) {

					pw.println("");
					pw.println(AAFMETADATASETTINGSTITLE);
					pw.println(AAFMETADATAWINDOWSETTINGSTITLEBORDER);

					pw.print("AAF Primary Audio Dynamic Attenuation:\t\t");

					// UNISON prints one selection read with a null channel; any other kind prints
					// one selection each for L, R, C, LFE, LS and RS.
					if (getAAFAttenuationKind() == AAFMetadata.Attenuation.UNISON) {
						pw.println("Unison");

						// getAttenuation(null) reads the unison selection, and getName turns the
						// stored slot into the printed name.
						pw.println("Unison attenuation:\t\t"
								+ aafMD.getName(aafMD.getAttenuation(null)));

					} else {

						pw.println("Independent");

						pw.println("L Attenuation Track Selection:\t\t"
								+ aafMD.getName(aafMD.getAttenuation(AAFMetadata.Channel.LF)));

						pw.println("R Attenuation Track Selection:\t\t"
								+ aafMD.getName(aafMD.getAttenuation(AAFMetadata.Channel.RF)));

						pw.println("C Attenuation Track Selection:\t\t"
								+ aafMD.getName(aafMD.getAttenuation(AAFMetadata.Channel.C)));

						pw.println("LFE Attenuation Track Selection:\t"
								+ aafMD.getName(aafMD.getAttenuation(AAFMetadata.Channel.LFE)));

						pw.println("LS Attenuation Track Selection:\t\t"
								+ aafMD.getName(aafMD.getAttenuation(AAFMetadata.Channel.LS)));

						pw.println("RS Attenuation Track Selection:\t\t"
								+ aafMD.getName(aafMD.getAttenuation(AAFMetadata.Channel.RS)));

					}

					pw.println("");
				} else {

					// Static attenuation values print whenever AAF metadata is not in use,
					// including when AAF is chosen but the metadata is not valid.
					pw.println("Primary Audio Attenuation                        = " + getPAMappingPrimary());
					pw.println("Primary Audio Attenuation Fade Down              = " + getPAMappingFadeDown() + " sec");
					pw.println("Primary Audio Attenuation Fade Up                = " + getPAMappingFadeUp()  + " sec");

				}

				// Panning rows appear only for displays containing 1.0; active AAF panning prints
				// selections for L, R, C, LS and RS, otherwise the static mono mappings print
				// under Disabled.
				if (channelString.contains("1.0")) {
					pw.print("AAF Dynamic Panning:\t\t\t\t");

					if (isAAFPanningActive()) {
						pw.println("Enabled");

						pw.println("\tL panning:\t\t"
								+ aafMD.getName(aafMD.getPanning(AAFMetadata.Channel.LF)));
						pw.println("\tR panning:\t\t"
								+ aafMD.getName(aafMD.getPanning(AAFMetadata.Channel.RF)));
						pw.println("\tC panning:\t\t"
								+ aafMD.getName(aafMD.getPanning(AAFMetadata.Channel.C)));
						pw.println("\tLS panning:\t\t"
								+ aafMD.getName(aafMD.getPanning(AAFMetadata.Channel.LS)));
						pw.println("\tRS panning:\t\t"
								+ aafMD.getName(aafMD.getPanning(AAFMetadata.Channel.RS)));

					} else {
						pw.println("Disabled");

						pw.println("   Mono Output Mapping Left                      = " + getMonoMappingLeft());
						pw.println("   Mono Output Mapping Right                     = " + getMonoMappingRight());
						pw.println("   Mono Output Mapping Center                    = " + getMonoMappingCenter());
						pw.println("   Mono Output Mapping Left Surround             = " + getMonoMappingLs());
						pw.println("   Mono Output Mapping Right Surround            = " + getMonoMappingRs());
					}

				}

				pw.println("");
				pw.println(""); // ends with two end of lines for formatting

			}

			// Express dialog mode prints only for Express output, though getDocument writes it for
			// every output.
			if (Model.isExpress()) {
				pw.println("Using Express Dialog Mode                        = "
						+ useExpressDialogMode());
			}

			// The remapping line appears only when the client frame enables wide 7.1 remapping;
			// its value comes from the bitstream tab.
			if (ClientFrame.getInstance().isWide71RemappingEnabled()) {
				pw.println("Enable Remapping                                 = "
						+ enableRemapping());
			}

			pw.println("");
			pw.println("TIME CODE SETTINGS");
			pw.println("------------------------------------------------------");
			// Start and end times always print; the encode range and the reference time appear
			// only under their own conditions below.
			pw.println("Frame Rate            = " + getFrameRate());
			pw.println("Encode Entire File    = " + getEncodeEntireFile());
			pw.println("Start Time            = " + getTimecodeStartTime());
			pw.println("End   Time            = " + getTimecodeEndTime());
			if (!getEncodeEntireFile()) { // we only have the "encode from" and "encode to" settings if we're not encoding the entire timeline
				pw.println("Encode From           = " + getTimecodeEncodeFrom());
				pw.println("Encode To             = " + getTimecodeEncodeTo());
			}
			pw.println("Use Reference         = " + getTimecodeUseReferenceTime());
			if (getTimecodeUseReferenceTime()) {
				pw.println("Reference Time        = " + getTimecodeReferenceTime());
			}

			pw.println("");
			pw.println("OUTPUT LOCATION");
			pw.println("------------------------------------------------------");
			pw.println("Directory             = " + getSaveToDirectory());
			// The printed filename is the save-to name followed directly by the file type string,
			// with nothing added between them.
			pw.println("Filename              = " + getSaveToFilename() + getFileType());

			pw.println("");
			pw.println("DOWNMIX SETTINGS");
			pw.println("------------------------------------------------------");

			// If using 7.1 Wide Remapping, only a note is written instead of the downmix tables
			if (enableRemapping()) {
				pw.println("Using 7.1 Wide Remapping Downmix Settings");
			} else {
				// Display 5.1 Downmix dialog settings
				if (use51Downmix()) {
					pw.println("\t5.1 Downmix Settings");
					pw.println("\t----------------------------------------------------");
					// Without the legacy matrix a tab-separated table prints: one row per input
					// with its scale factor and XCH1 value, plus an XCH2 column when the display's
					// first character is 7.
					if (!useLegacyMatrix()) {
						pw.println("\t      \t\tScale \t\t    \t\t    ");
						pw.print  ("\tInput \t\tFactor\t\tXCH1");
						// substring(0, 1) reads the first character of the raw display; an empty
						// display throws here and the report ends in the catch block.
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\tXCH2");
						}
						pw.println("");
						pw.print  ("\t------\t\t------\t\t---");
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\t----");
						}
						pw.println("");
						pw.print  ("\tLeft\t\t" + getLeft51PrimaryValue() +"\t\t"+ getLeft51XCHAValue());
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\t"+ getLeft51XCHBValue());
						}
						pw.println("");
						pw.print  ("\tRight\t\t" + getRight51PrimaryValue() +"\t\t"+ getRight51XCHAValue());
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\t"+ getRight51XCHBValue());
						}
						pw.println("");
						pw.print  ("\tCenter\t\t" + getCenter51PrimaryValue() +"\t\t"+ getCenter51XCHAValue());
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\t"+ getCenter51XCHBValue());
						}
						pw.println("");
						// The LFE row prints only when LFE is used; the other five rows always
						// print.
						if (useLFE()) {
							pw.print("\tLFE\t\t" + getLFE51PrimaryValue() +"\t\t"+ getLFE51XCHAValue());
							if (channelString.substring(0, 1).equals("7")) {
								pw.print("\t\t"+ getLFE51XCHBValue());
							}
							pw.println("");
						}
						pw.print  ("\tLs\t\t" + getLs51PrimaryValue() +"\t\t"+ getLs51XCHAValue());
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\t"+ getLs51XCHBValue());
						}
						pw.println("");
						pw.print  ("\tRs\t\t" + getRs51PrimaryValue() +"\t\t"+ getRs51XCHAValue());
						if (channelString.substring(0, 1).equals("7")) {
							pw.print("\t\t"+ getRs51XCHBValue());
						}
						pw.println("");
						pw.println("");
					} else {
						// The legacy matrix is named 5.1 with LFE and 5.0 without; inside an
						// enabled 5.1 downmix the note is indented with a tab.
						if (useLFE()) {
							pw.println("\tUsing Legacy 5.1 Downmix Matrix");
						} else {
							pw.println("\tUsing Legacy 5.0 Downmix Matrix");
						}
					}
				} else {
					// With the 5.1 downmix off, the legacy note still prints, unindented, if the
					// legacy matrix is chosen; otherwise the section says the 5.x downmix is not
					// enabled.
					if (useLegacyMatrix()) {
						if (useLFE()) {
							pw.println("Using Legacy 5.1 Downmix Matrix");
						} else {
							pw.println("Using Legacy 5.0 Downmix Matrix");
						}
					} else {
						pw.println("5.x Downmix Not Enabled");
					}
				}

				// Display 2.0 Downmix dialog settings
				if (use51Downmix() && use20Downmix()) {
					// The 2.0 section has three outcomes: with 5.1 also on, the embedded flag
					// alone picks the table; with only 2.0 on, the non-embedded table also needs
					// secondary-audio metadata and AAF off; with 2.0 off, a single line says so.
					pw.println("");
					pw.println("\t2.0 Downmix Settings");
					pw.println("\t----------------------------------------------------");
					// Embedded table: a scale factor column, then Center, LFE when used, Ls and
					// Rs; the Left row takes XCHA values and the Right row takes XCHB values.
					if (isEmbeddedDownmix()) {
						pw.println("\t2.0 Downmix Embedded");
						pw.println("\t      \t\tScale \t\t    \t\t    ");
						pw.print  ("\tInput \t\tFactor");
						if (useLFE()) {
							pw.print("\t\tCenter \t\tLFE  ");
						} else {
							pw.print("\t\tCenter ");
						}
						pw.println("\t\tLs  \t\tRs");
						pw.print  ("\t------\t\t------\t\t----\t\t----\t\t---  ");
						if (useLFE()) {
							pw.print("\t\t------  ");
						} else {
							pw.println("\t\t");
						}
						pw.println("");
						pw.print  ("\tLeft \t\t" + getLeft20XCHAValue());
						if (useLFE()) {
							pw.print("\t\t" + getCenter20XCHAValue());
							pw.print("\t\t" + getLFE20XCHAValue());
						} else {
							pw.print("\t\t" + getCenter20XCHAValue());
						}
						pw.print("\t\t"+getLs20XCHAValue()+"\t\t" + getRs20XCHAValue());
						pw.println("");
						pw.print("\tRight\t\t" + getRight20XCHBValue());
						if (useLFE()) {
							pw.print("\t\t"+ getCenter20XCHBValue());
							pw.print("\t\t"+ getLFE20XCHBValue()+"  ");
						} else {
							pw.print("\t\t"+ getCenter20XCHBValue());
						}
						// The last row is left open with print; the blank println at the end of
						// the downmix section finishes it.
						pw.print("\t\t"+ getLs20XCHBValue()+"\t\t"+getRs20XCHBValue());
					} else {
						// The kind line comes first; the labels fall back to Lo and Ro whenever
						// LtRt is not set, including when log2ChDmixKind found neither kind.
						log2ChDmixKind(pw);
						String twoChLabelL;
						String twoChLabelR;
						if (is2ChDmixLtRt()) {
							twoChLabelL = "\tLt \t\t";
							twoChLabelR = "\tRt \t\t";
						} else {
							twoChLabelL = "\tLo \t\t";
							twoChLabelR = "\tRo \t\t";
						}
						pw.println("\t2.0 Downmix Not Embedded");
						pw.println("");
						// Non-embedded table: each output row carries Left, Right, Center, LFE
						// when used, Ls and Rs values, the first row from XCHA values and the
						// second from XCHB values.
						pw.print  ("\tInput \t\tLeft \t\tRight");
						if (useLFE()) {
							pw.print("\t\tCenter ");
							pw.print("\t\tLFE  ");
						} else {
							pw.print("\t\tCenter ");
						}
						pw.print("\t\tLs  \t\tRs ");
						pw.println("");
						pw.print  ("\t------\t\t------\t\t----\t\t----\t\t---");
						if (useLFE()) {
							pw.print("\t\t-----");
						}
						pw.print("\t\t------");
						pw.println("");
						pw.print  (twoChLabelL + getLeft20XCHAValue() + "\t\t" + getRight20XCHAValue());
						if (useLFE()) {
							pw.print("\t\t" + getCenter20XCHAValue());
							pw.print("\t\t" + getLFE20XCHAValue());
						} else {
							pw.print("\t\t" + getCenter20XCHAValue());
						}
						pw.print("\t\t"+getLs20XCHAValue()+"\t\t"+getRs20XCHAValue());
						pw.println("");
						pw.print  (twoChLabelR + getLeft20XCHBValue() + "\t\t" + getRight20XCHBValue());
						if (useLFE()) {
							pw.print("\t\t"+ getCenter20XCHBValue());
							pw.print("\t\t"+ getLFE20XCHBValue());
						} else {
							pw.print("\t\t"+ getCenter20XCHBValue());
						}
						pw.print("\t\t"+ getLs20XCHBValue()+"\t\t"+getRs20XCHBValue());
					}
				} else if (use20Downmix()) {
					pw.println("");
					pw.println("\t2.0 Downmix Settings");
					pw.println("\t----------------------------------------------------");
					// Here the non-embedded table also needs secondary-audio metadata and AAF off;
					// if either is on, the embedded table prints even when the embedded flag is
					// false.
					if (!isEmbeddedDownmix() && ! useBDSecondaryAudioMetaData() && !useAAF()) {
						log2ChDmixKind(pw);
						String twoChLabelL;
						String twoChLabelR;
						if (is2ChDmixLtRt()) {
							twoChLabelL = "\tLt \t\t";
							twoChLabelR = "\tRt \t\t";
						} else {
							twoChLabelL = "\tLo \t\t";
							twoChLabelR = "\tRo \t\t";
						}
						pw.println("\t2.0 Downmix Not Embedded");
						pw.println("");
						pw.print  ("\tInput \t\tLeft \t\tRight");
						if (useLFE()) {
							pw.print("\t\tCenter ");
							pw.print("\t\tLFE  ");
						} else {
							pw.print("\t\tCenter ");
						}
						pw.print("\t\tLs  \t\tRs ");
						pw.println("");
						pw.print  ("\t------\t\t------\t\t----\t\t----\t\t---");
						if (useLFE()) {
							pw.print("\t\t-----");
						}
						pw.print("\t\t------");
						pw.println("");
						pw.print  (twoChLabelL + getLeft20XCHAValue() + "\t\t" + getRight20XCHAValue());
						if (useLFE()) {
							pw.print("\t\t" + getCenter20XCHAValue());
							pw.print("\t\t" + getLFE20XCHAValue());
						} else {
							pw.print("\t\t" + getCenter20XCHAValue());
						}
						pw.print("\t\t"+getLs20XCHAValue()+"\t\t"+getRs20XCHAValue());
						pw.println("");
						pw.print  (twoChLabelR + getLeft20XCHBValue() + "\t\t" + getRight20XCHBValue());
						if (useLFE()) {
							pw.print("\t\t"+ getCenter20XCHBValue());
							pw.print("\t\t"+ getLFE20XCHBValue());
						} else {
							pw.print("\t\t"+ getCenter20XCHBValue());
						}
						pw.print("\t\t"+ getLs20XCHBValue()+"\t\t"+getRs20XCHBValue());
					} else {
						// Same embedded layout as the 5.1-plus-2.0 branch: scale factor, Center,
						// optional LFE, Ls and Rs, with XCHA values on Left and XCHB on Right.
						pw.println("\t2.0 Downmix Embedded");
						pw.println("\t      \t\tScale \t\t    \t\t    ");
						pw.print  ("\tInput \t\tFactor");
						if (useLFE()) {
							pw.print("\t\tCenter \t\tLFE  ");
						} else {
							pw.print("\t\tCenter ");
						}
						pw.println("\t\tLs  \t\tRs");
						pw.print  ("\t------\t\t------\t\t----\t\t----\t\t---  ");
						if (useLFE()) {
							pw.print("\t\t------  ");
						}
						pw.println("");
						pw.print  ("\tLeft \t\t" + getLeft20XCHAValue());
						if (useLFE()) {
							pw.print("\t\t" + getCenter20XCHAValue());
							pw.print("\t\t" + getLFE20XCHAValue());
						} else {
							pw.print("\t\t" + getCenter20XCHAValue());
						}
						pw.print("\t\t"+getLs20XCHAValue()+"\t\t" + getRs20XCHAValue());
						pw.println("");
						pw.print("\tRight\t\t" + getRight20XCHBValue());
						if (useLFE()) {
							pw.print("\t\t"+ getCenter20XCHBValue());
							pw.print("\t\t"+ getLFE20XCHBValue()+"  ");
						} else {
							pw.print("\t\t"+ getCenter20XCHBValue());
						}
						pw.print("\t\t"+ getLs20XCHBValue()+"\t\t"+getRs20XCHBValue());
					}
				} else {
					// Reached when the 2.0 downmix is off, whatever the 5.1 state.
					pw.println("2.0 Downmix Not Enabled");
				}
			}

			// The closing blank line and separator end every report that gets this far, and also
			// finish any downmix table row still left open.
			pw.println("");
			pw.println("----------------------------------------------------");
			pw.println("");

			// Order matters here: the writer is flushed and the stream's file descriptor synced
			// before the writer is closed, which closes the stream too. The sync pushes the
			// snapshot to disk before the method returns.
			pw.flush();
			fos.getFD().sync();
			pw.close();
			pw = null;
			fos.flush();
			fos.close();
			fos = null;

		} catch (Exception e) {
			// The exception's toString is logged together with the filename; nothing is rethrown,
			// so callers cannot tell the report failed.
			Log.error("Log file", "Can't write the settings snapshot file " + filename + ": " + e);
		}
	}

	/**
	 * Builds a new JDOM document whose root job element gets a child element per setting, each
	 * preceded by a newline-and-two-spaces text node so the serialized XML reads indented. Every
	 * value is read live, booleans become true or false through String.valueOf, and nothing is
	 * caught, so a NullPointerException from the asserting getters or from a toString on a null
	 * AAF value reaches the caller.
	 */
	public static Document getDocument() {
		final Element jobElement = new Element("job");
		final Document jobDoc = new Document(jobElement);

		// add the media type info
		Element contentElement = new Element("isLosslessSelected");
		// contentElement is reassigned for each setting; the previous element stays in the tree
		// because it was already attached to the root.
		contentElement.addContent(String.valueOf(isLosslessSelected()));
		// The text node goes in before its element, so every child starts on a new line indented
		// by two spaces, and the root's last child is an element with no newline after it.
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isPrimaryAudioSelected");
		contentElement.addContent(String.valueOf(isPrimaryAudioSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isSecondaryAudioSelected");
		contentElement.addContent(String.valueOf(isSecondaryAudioSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isLBRSelected");
		contentElement.addContent(String.valueOf(isLBRSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isDVDSelected");
		contentElement.addContent(String.valueOf(isDVDSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isDECESelected");
		contentElement.addContent(String.valueOf(isDECESelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isMediaTypeSelectedCD");
		contentElement.addContent(String.valueOf(isMediaTypeSelectedCD()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isMediaTypeSelectedDVD");
		contentElement.addContent(String.valueOf(isMediaTypeSelectedDVD()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isMediaTypeSelectedBD");
		contentElement.addContent(String.valueOf(isMediaTypeSelectedBD()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isMediaTypeSelectedBDSecondaryAudio");
		contentElement.addContent(String.valueOf(isMediaTypeSelectedBDSecondaryAudio()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isMediaTypeSelectedDECEAudio");
		contentElement.addContent(String.valueOf(isMediaTypeSelectedDECE()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		// CD selection is written twice, as isMediaTypeSelectedCD above and as isCDSelected here,
		// both from the same model flag.
		contentElement = new Element("isCDSelected");
		contentElement.addContent(String.valueOf(isCDSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the bit rate info
		contentElement = new Element("bitrate");
		contentElement.addContent(getBitRate());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the channel layout info
		contentElement = new Element("channellayout");
		contentElement.addContent(getChannelLayout());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		
		contentElement = new Element("mainChannelCount");
		// The main channel count comes from the model's layout directly, not through
		// getChannelLayout, so its assert is not applied; a null layout or count throws here.
		contentElement.addContent(Model.getChannelLayout().getMainChannelCount().toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);


		// add the product type info
		contentElement = new Element("producttype");
		contentElement.addContent(getProductType());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		// productvalue holds the same icon description as producttype.
		contentElement = new Element("productvalue");
		contentElement.addContent(getProductType());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the media type info
		contentElement = new Element("mediatype");
		contentElement.addContent(getMediaType());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the core bit width info
		contentElement = new Element("bitwidth");
		contentElement.addContent(getBitWidth());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the dial norm info
		contentElement = new Element("dialognormalization");
		// The dialog normalization text is written even when it is not used;
		// usedialognormalization carries that flag.
		contentElement.addContent(getDialogNormalization());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("usedialognormalization");
		contentElement.addContent(String.valueOf(useDialogNormalization()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("dialognormalizationnounits");
		contentElement.addContent(getDialogNormalizationWithoutUnits());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		
		// add the sample rate info
		contentElement = new Element("samplerate");
		contentElement.addContent(getSampleRate());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the rear channel attenuation info
		contentElement = new Element("attenuation");
		contentElement.addContent(String.valueOf(getAttenuation()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the es phase shift info
		contentElement = new Element("esphaseshift");
		contentElement.addContent(String.valueOf(getESPhaseShift()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the es premixed info
		contentElement = new Element("is51ES");
		contentElement.addContent(String.valueOf(is51ES()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isPremixed");
		contentElement.addContent(String.valueOf(isPremixed()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the use LFE info
		contentElement = new Element("useLFE");
		contentElement.addContent(String.valueOf(useLFE()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the encode type info
		contentElement = new Element("encodetype");
		contentElement.addContent(getEncodeType());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the file type info
		contentElement = new Element("filetype");
		contentElement.addContent(getFileType());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the core type info
		contentElement = new Element("coretype");
		contentElement.addContent(getCoreType());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the drop rate selected info
		contentElement = new Element("isDropRateSelected");
		contentElement.addContent(String.valueOf(isDropRateSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the frame rate info
		contentElement = new Element("framerate");
		contentElement.addContent(getFrameRate());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the encode entire file info
		contentElement = new Element("encodeEntireFile");
		contentElement.addContent(String.valueOf(getEncodeEntireFile()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the timecode start time info
		contentElement = new Element("timecodestarttime");
		contentElement.addContent(getTimecodeStartTime());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the timecode end time info
		contentElement = new Element("timecodeendtime");
		contentElement.addContent(getTimecodeEndTime());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the timecode encode from info
		contentElement = new Element("timecodeencodefrom");
		// The encode range and the reference time are written regardless of the flags that gate
		// them in the snapshot report.
		contentElement.addContent(getTimecodeEncodeFrom());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the timecode encode to info
		contentElement = new Element("timecodeencodeto");
		contentElement.addContent(getTimecodeEncodeTo());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the use timecode reference time info
		contentElement = new Element("useTimecodeReferenceTime");
		contentElement.addContent(String.valueOf(getTimecodeUseReferenceTime()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the timecode reference time info
		contentElement = new Element("timecodereferencetime");
		contentElement.addContent(getTimecodeReferenceTime());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the save to directory info
		contentElement = new Element("savetodirectory");
		contentElement.addContent(getSaveToDirectory());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the save to file name info
		contentElement = new Element("savetofilename");
		// savetofilename holds the name without the file type, which is written separately as
		// filetype.
		contentElement.addContent(getSaveToFilename());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the input file names
		contentElement = new Element("leftinputfile");
		contentElement.addContent(getLeftInputFile());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("rightinputfile");
		contentElement.addContent(getRightInputFile());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("centerinputfile");
		contentElement.addContent(getCenterInputFile());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("lfeinputfile");
		contentElement.addContent(getLFEInputFile());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("leftsurroundfile");
		contentElement.addContent(getLeftSurroundFile());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("rightsurroundfile");
		contentElement.addContent(getRightSurroundFile());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		// The extension slots are written as xch1file and xch2file whatever the layout, unlike the
		// snapshot's layout-dependent labels.
		contentElement = new Element("xch1file");
		contentElement.addContent(getXCh1File());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("xch2file");
		contentElement.addContent(getXCh2File());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the esProductSelected info
		contentElement = new Element("isESProductSelected");
		contentElement.addContent(String.valueOf(isESProductSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// add the 5.1 downmix info
		contentElement = new Element("left51primaryvalue");
		contentElement.addContent(getLeft51PrimaryValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("left51xchavalue");
		contentElement.addContent(getLeft51XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		// All three 5.1 values per channel are written, including XCHB for layouts whose report
		// table has no XCH2 column.
		contentElement = new Element("left51xchbvalue");
		contentElement.addContent(getLeft51XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("right51primaryvalue");
		contentElement.addContent(getRight51PrimaryValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("right51xchavalue");
		contentElement.addContent(getRight51XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("right51xchbvalue");
		contentElement.addContent(getRight51XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("center51primaryvalue");
		contentElement.addContent(getCenter51PrimaryValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("center51xchavalue");
		contentElement.addContent(getCenter51XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("center51xchbvalue");
		contentElement.addContent(getCenter51XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("lfe51primaryvalue");
		contentElement.addContent(getLFE51PrimaryValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("lfe51xchavalue");
		contentElement.addContent(getLFE51XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("lfe51xchbvalue");
		contentElement.addContent(getLFE51XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("ls51primaryvalue");
		contentElement.addContent(getLs51PrimaryValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("ls51xchavalue");
		contentElement.addContent(getLs51XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("ls51xchbvalue");
		contentElement.addContent(getLs51XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("rs51primaryvalue");
		contentElement.addContent(getRs51PrimaryValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("rs51xchavalue");
		contentElement.addContent(getRs51XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("rs51xchbvalue");
		contentElement.addContent(getRs51XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("downmixSaturationCheck");
		contentElement.addContent(String.valueOf(isDownmixSaturationCheckRequested()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("useLegacyMatrix");
		contentElement.addContent(String.valueOf(useLegacyMatrix()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("use51Downmix");
		contentElement.addContent(String.valueOf(use51Downmix()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		// useCurrent is written as true on every call.
		contentElement = new Element("useCurrent");
		contentElement.addContent(String.valueOf(useCurrent()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("left20xchavalue");
		contentElement.addContent(getLeft20XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("left20xchbvalue");
		contentElement.addContent(getLeft20XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("right20xchavalue");
		contentElement.addContent(getRight20XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("right20xchbvalue");
		contentElement.addContent(getRight20XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("center20xchavalue");
		contentElement.addContent(getCenter20XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("center20xchbvalue");
		contentElement.addContent(getCenter20XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("lfe20xchavalue");
		contentElement.addContent(getLFE20XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("lfe20xchbvalue");
		contentElement.addContent(getLFE20XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("ls20xchavalue");
		contentElement.addContent(getLs20XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("ls20xchbvalue");
		contentElement.addContent(getLs20XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("rs20xchavalue");
		contentElement.addContent(getRs20XCHAValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("rs20xchbvalue");
		contentElement.addContent(getRs20XCHBValue());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("use20Downmix");
		contentElement.addContent(String.valueOf(use20Downmix()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isEmbeddedDownmix");
		contentElement.addContent(String.valueOf(isEmbeddedDownmix()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("is2ChDmixLoRo");
		contentElement.addContent(String.valueOf(is2ChDmixLoRo()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("is2ChDmixLtRt");
		contentElement.addContent(String.valueOf(is2ChDmixLtRt()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("inputfileorder");
		// inputfileorder holds the active input file paths exactly as the input files panel
		// returns them, as element text.
		contentElement.addContent(InputFilesPanel.getInstance().getActiveInputFilePaths());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("residualdata");
		contentElement.addContent(getResidualData());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("use9624");
		contentElement.addContent(String.valueOf(use9624()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// Secondary Audio encoding options
		contentElement = new Element("useBDSecondaryAudioMetaData");
		contentElement.addContent(String.valueOf(useBDSecondaryAudioMetaData()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("programinfo");
		// Program info goes in as element text; JDOM escapes markup characters on output and
		// throws IllegalDataException for characters that are not legal in XML.
		contentElement.addContent(getProgramInfo());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("paMetadataPrimaryValue");
		contentElement.addContent(getPAMappingPrimary());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("usePrimaryAudioAttenuation");
		contentElement.addContent(String.valueOf(usePrimaryAudioAttenuation()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("paMetadataFadeDownValue");
		contentElement.addContent(getPAMappingFadeDown());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("paMetadataFadeUpValue");
		contentElement.addContent(getPAMappingFadeUp());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("monoMetadataLValue");
		contentElement.addContent(getMonoMappingLeft());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("monoMetadataRValue");
		contentElement.addContent(getMonoMappingRight());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("monoMetadataCValue");
		contentElement.addContent(getMonoMappingCenter());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("monoMetadataLFEValue");
		contentElement.addContent(getMonoMappingLFE());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("monoMetadataLsValue");
		contentElement.addContent(getMonoMappingLs());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("monoMetadataRsValue");
		contentElement.addContent(getMonoMappingRs());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("useaaf");
		contentElement.addContent(String.valueOf(useAAF()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("useAAFPanningMetadata");
		contentElement.addContent(String.valueOf(useAAFPanningMetadata()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("aaffilename");
		contentElement.addContent(getAAFFilename());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("useexpressdialogmode");
		contentElement.addContent(String.valueOf(useExpressDialogMode()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("usewideremapping");
		contentElement.addContent(String.valueOf(enableRemapping()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// Seamless branching is written as both selection flags and the CSV filename, whichever
		// option is chosen.
		contentElement = new Element("seamlessbranching-singleclip");
		contentElement.addContent(String.valueOf(isSingleClipSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("seamlessbranching-csvbranchpoints");
		contentElement.addContent(String.valueOf(isBranchPointsSelected()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("seamlessbranching-csvfilename");
		contentElement.addContent(String.valueOf(getCSVFilename()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("autoverify");
		// The auto verify state is read from the client frame, not from a settings panel.
		contentElement.addContent(String.valueOf(ClientFrame.getInstance().isAutoVerifyChecked()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		// This extra text node adds a second newline-and-indent before usingAAFMetadata, so the
		// serialized output has an empty line there.
		jobElement.addContent("\n  ");

		// usingAAFMetadata and isAAFPanningActive record the derived states, validity included;
		// the raw selections below are written regardless of them.
		contentElement = new Element("usingAAFMetadata");
		contentElement.addContent(String.valueOf(usingAAFMetadata()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);
		contentElement = new Element("isAAFPanningActive");
		contentElement.addContent(String.valueOf(isAAFPanningActive()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationKind");
		// The attenuation kind is written through the enum value's toString; a null kind throws
		// here.
		contentElement.addContent(getAAFAttenuationKind().toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationUnison");
		// Passing null as the channel reads the unison selection, as the snapshot does; toString
		// throws if that selection is null.
		contentElement.addContent(AAFMetadata.getInstance().getAttenuation(null).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// Per-channel attenuation for LF, RF, C, LFE, LS and RS is written as Integer text whether
		// or not the kind is UNISON.
		contentElement = new Element("AAFAttenuationLF");
		contentElement.addContent(AAFMetadata.getInstance()
				.getAttenuation(AAFMetadata.Channel.LF).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationRF");
		contentElement.addContent(AAFMetadata.getInstance()
				.getAttenuation(AAFMetadata.Channel.RF).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationC");
		contentElement.addContent(AAFMetadata.getInstance()
				.getAttenuation(AAFMetadata.Channel.C).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationLFE");
		contentElement.addContent(AAFMetadata.getInstance()
				.getAttenuation(AAFMetadata.Channel.LFE).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationLS");
		contentElement.addContent(AAFMetadata.getInstance()
				.getAttenuation(AAFMetadata.Channel.LS).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFAttenuationRS");
		contentElement.addContent(AAFMetadata.getInstance()
				.getAttenuation(AAFMetadata.Channel.RS).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// isAAFPanningEnabled is the same value as the isAAFPanningActive element written above.
		contentElement = new Element("isAAFPanningEnabled");
		contentElement.addContent(String.valueOf(isAAFPanningActive()));
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// Panning selections cover LF, RF, C, LS and RS with no LFE entry, the same channels as
		// the snapshot's panning rows.
		contentElement = new Element("AAFPanningLF");
		contentElement.addContent(AAFMetadata.getInstance()
				.getPanning(AAFMetadata.Channel.LF).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFPanningRF");
		contentElement.addContent(AAFMetadata.getInstance()
				.getPanning(AAFMetadata.Channel.RF).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFPanningC");
		contentElement.addContent(AAFMetadata.getInstance()
				.getPanning(AAFMetadata.Channel.C).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFPanningLS");
		contentElement.addContent(AAFMetadata.getInstance()
				.getPanning(AAFMetadata.Channel.LS).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		contentElement = new Element("AAFPanningRS");
		contentElement.addContent(AAFMetadata.getInstance()
				.getPanning(AAFMetadata.Channel.RS).toString());
		jobElement.addContent("\n  ");
		jobElement.addContent(contentElement);

		// The document is returned to the caller as built; nothing here writes it to disk.
		return jobDoc;
	}
}
