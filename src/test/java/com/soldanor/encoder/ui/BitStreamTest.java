/*
 * Drives the Bitstream tab of the running program through its Swing widgets and checks what each
 * choice writes into the queued encode command and its config file. The class setup keeps the user
 * preferences file, makes a temporary folder with a mono test input, starts the program, opens the
 * tab and picks an output folder. The tests then share that program and tab. Each test first calls
 * select to set destination, stream type and layout, then works the widgets. encode then queues a
 * job and returns its command line and config text for the assertions.
 */
package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.answer;
import static com.soldanor.encoder.ui.UiDriver.chooseLater;
import static com.soldanor.encoder.ui.UiDriver.choose;
import static com.soldanor.encoder.ui.UiDriver.click;
import static com.soldanor.encoder.ui.UiDriver.clickLater;
import static com.soldanor.encoder.ui.UiDriver.drop;
import static com.soldanor.encoder.ui.UiDriver.field;
import static com.soldanor.encoder.ui.UiDriver.menuItem;
import static com.soldanor.encoder.ui.UiDriver.pick;
import static com.soldanor.encoder.ui.UiDriver.read;
import static com.soldanor.encoder.ui.UiDriver.restoreFile;
import static com.soldanor.encoder.ui.UiDriver.saveFile;
import static com.soldanor.encoder.ui.UiDriver.waitFor;
import static com.soldanor.encoder.ui.UiDriver.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.aafmetadata.AAFDialog;
import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.config.ConfigFileBuilder;
import com.soldanor.encoder.jobque.EncodeCommandEncodeEntry;
import com.soldanor.encoder.menu.LoadSettingsItem;
import com.soldanor.encoder.menu.SaveSettingsItem;
import com.soldanor.encoder.menu.Selective71Item;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.DestinationFormatsView;
import com.soldanor.encoder.settings.StreamTypesView;
import com.soldanor.encoder.ui.components.MappingComponent;
import com.soldanor.jobqueue.JobQueueEntry;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.CustomTextArea;
import com.soldanor.util.LabelComboBox;
import com.soldanor.util.Utils;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Bitstream tab: seamless branching, program info, Express Dialog Mode, 7.1 Wide Remapping,
 * BD secondary-audio mixing metadata and AAF metadata, each followed to the encode command and the
 * config file.
 */
public class BitStreamTest
{
	/**
	 * Resolved from user.home when the class loads. start keeps its bytes and restore writes them
	 * back, so preference changes made by these tests do not outlast the run.
	 */
	private static final File PREFS = new File(System.getProperty("user.home"), ".DTS/MAS-SAS/UserPreferences.properties");
	private static byte[] savedPrefs;
	private static Path dir;
	private static File wav;
	private static BitStreamTabPanel tab;

	@BeforeClass
	public static void start() throws Exception
	{
		// Taken before the program starts, so the restored copy is the one from before any test
		// ran.
		savedPrefs = saveFile(PREFS);
		dir = Files.createTempDirectory("bitstream");
		wav = dir.resolve("mono.wav").toFile();
		// Three seconds of 24-bit mono at 48 kHz. The peak of 4000000 stays inside the signed
		// 24-bit limit of 8388607. encode loads this file as the center input.
		writeWav(wav, 1, 48000, 24, 3, i -> (int) (Math.sin(i * 0.05) * 4000000));
		BehindLicence.start(58);
		tab = BitStreamTabPanel.getInstance();
		// The header click runs on the Event Dispatch Thread and returns only once it is done, so
		// the tab is on screen before any of its widgets is worked.
		SwingUtilities.invokeAndWait(((AbstractButton) field(tab, "tabheader"))::doClick);
		// Clicked later so that choose, on the next line, can answer the folder chooser that the
		// Browse button opens.
		clickLater((AbstractButton) field(AudioTabPanel.getInstance(), "browse"));
		choose(Files.createDirectories(dir.resolve("out")).toFile());
	}

	@AfterClass
	public static void restore() throws Exception
	{
		// Puts the preferences file back as saved, then removes the temporary folder with its
		// inputs, outputs and config files.
		restoreFile(PREFS, savedPrefs);
		Utils.removeDirectory(dir.toString());
	}

	/** Single Clip and CSV Branch Points exclude each other; CSV drop, Clear; program info. */
	@Test
	public void seamlessBranchingAndProgramInfoReachTheEncode() throws Exception
	{
		select("Blu-ray Disc (.dtshd)", Constants.StreamType.MASTER_AUDIO, "1.0 - C (Mono)");
		// Single Clip is ticked first when needed, so the assertFalse after the Branch Points
		// click shows that ticking Branch Points unticked it.
		CustomCheckbox single = (CustomCheckbox) field(tab, "singleClip"), branch = (CustomCheckbox) field(tab, "branchPoints");
		GlassyTextField csv = (GlassyTextField) field(tab, "csvFilename");
		if (!single.isSelected())
			click(single);
		click(branch);
		assertFalse(single.isSelected());
		assertTrue(csv.areInputsEnabled());
		File txt = dir.resolve("points.txt").toFile(), points = dir.resolve("points.CSV").toFile();
		Files.write(points.toPath(), "00:00:01:00\n".getBytes());
		// The .txt drop runs on its own thread because it is refused with a message, which the
		// test thread then answers. The upper-case .CSV drop that follows is accepted, so it runs
		// directly.
		new Thread(() -> drop(csv.getTextField(), txt)).start();
		assertEquals("Only filenames with a CSV extension are allowed.", answer("OK"));
		drop(csv.getTextField(), points);
		SwingUtilities.invokeAndWait(() -> ((CustomTextArea) field(tab, "textArea")).getTextArea().setText("Reel 1 main title"));

		String[] job = encode("branch");
		// With branch points, -y carries the quoted CSV path. A bare " -y " would mean no file was
		// passed.
		assertTrue(job[0], job[0].contains(" -y\"" + points + "\" ") && !job[0].contains(" -y "));
		// The program info typed into the text area lands, tab-indented, between BEGIN FILEINFO
		// and END FILEINFO.
		assertTrue(job[1], job[1].contains("BEGIN FILEINFO\n\tReel 1 main title\nEND FILEINFO"));

		SwingUtilities.invokeAndWait(((AbstractButton) field(tab, "clearCSVFilenameItem"))::doClick);
		assertEquals("", csv.getValue());
		// After Clear empties the path, ticking Single Clip unticks Branch Points and disables the
		// CSV field. The command then holds a bare -y with no path.
		click(single);
		assertFalse(branch.isSelected());
		assertFalse(csv.areInputsEnabled());
		job = encode("single");
		assertTrue(job[0], job[0].contains(" -y ") && !job[0].contains("-y\""));
	}

	/** Wide Remapping counts only for 7.1 Lw Rw with lossless; it then replaces EMBED_STEREO by the remap matrices. */
	@Test
	public void wideRemappingOnlyForLosslessLwRw() throws Exception
	{
		// Shows every 7.1 layout so that the Lw Rw one can be chosen. The same item is clicked
		// again at the end of the test to hide them.
		SwingUtilities.invokeAndWait(Selective71Item.getInstance()::doClick);	// Display all 7.1 Channel Layouts
		CustomCheckbox wide = (CustomCheckbox) field(tab, "wideRemapping");
		select("Blu-ray Disc (.dtshd)", Constants.StreamType.MASTER_AUDIO, "7.1 - L, R, C, LFE, Ls, Rs, Lw, Rw");
		assertTrue(wide.isEnabled());
		if (!wide.isSelected())
			click(wide);
		assertTrue(EncoderInfo.enableRemapping());
		// Writes wide.cfg into the temporary folder from the current settings document, without
		// queuing an encode.
		assertTrue(ConfigFileBuilder.getInstance().buildConfigFile(dir.toString(), "wide", EncoderInfo.getDocument()));
		String config = read(dir.resolve("wide.cfg").toFile());
		// With remapping on, a REMAPSPEAKER block is written and EMBED_STEREO is left out.
		assertTrue(config, config.contains("BEGIN REMAPSPEAKER") && !config.contains("EMBED_STEREO"));
		assertTrue(config, config.contains("DTS_CHCFG_HIGH_LEFT=\t\tINF\tINF\tINF\tINF\t9.0\t")
				&& config.contains("DTS_CHCFG_HIGH_RIGHT=\t\tINF\tINF\tINF\tINF\tINF\tINF\tINF\t9.0\n"));

		// On 5.1 the checkbox is disabled and enableRemapping turns false, even though the box was
		// ticked before.
		select("Blu-ray Disc (.dtshd)", Constants.StreamType.MASTER_AUDIO, "5.1 - L, R, C, LFE, Ls, Rs");
		assertFalse(wide.isEnabled());
		assertFalse(EncoderInfo.enableRemapping());
		SwingUtilities.invokeAndWait(Selective71Item.getInstance()::doClick);
	}

	/** Express Dialog Mode and the BD secondary LBR mono: faders, attenuation and fades reach -j -k -l and MixMatrix0. */
	@Test
	public void secondaryAudioMetadataReachesTheEncode() throws Exception
	{
		select("Blu-ray Disc Secondary Audio (.dtshd)", Constants.StreamType.EXPRESS, "1.0 - Mono (LBR)");
		assertTrue(tab.useDialogMode());
		Object mono = field(tab, "monoMetadata"), pa = field(tab, "paMetadata");
		// Slider values are tenths of a dB below zero: -30 shows as 3.0, -120 as 12.0 and -600 as
		// INF, as the assertions on -j12.0 and the channel rows show.
		SwingUtilities.invokeAndWait(() -> {
			slider(mono, "lComponent").setValue(-30);
			slider(mono, "cComponent").setValue(-600);
			slider(pa, "component").setValue(-120);
			((JComboBox<?>) field(pa, "fadeDown")).setSelectedItem("1.5");
			((JComboBox<?>) field(pa, "fadeUp")).setSelectedItem("2.0");
		});
		String[] job = encode("secondary");
		// The primary attenuation slider at -120 gives -j12.0. The two fade combos give -k1.5 and
		// -l2.0.
		assertTrue(job[0], job[0].contains(" -j12.0 -k1.5 -l2.0 "));
		assertTrue(job[1], job[1].contains("DTS_CHCFG_LEFT=\t\t12.0\t3.0\n") && job[1].contains("DTS_CHCFG_CENTER=\t\t12.0\tINF\n")
				&& job[1].contains("BAND_LIMIT_RATIO = 0.5"));

		// an encoder-settings file keeps -0.7 dB on L and -INF primary attenuation
		SwingUtilities.invokeAndWait(() -> {
			slider(mono, "lComponent").setValue(-7);
			slider(pa, "component").setValue(-400);
		});
		// The name has no extension, yet the load below opens secondary.dtshdsettings, so saving
		// adds it.
		chooseLater(dir.resolve("secondary").toFile());
		SwingUtilities.invokeAndWait(menuItem(SaveSettingsItem.class)::doClick);
		// The sliders are set back to other values before loading, so the assertion can only pass
		// if the load restored -7 and -400.
		SwingUtilities.invokeAndWait(() -> {
			slider(mono, "lComponent").setValue(-30);
			slider(pa, "component").setValue(-120);
		});
		chooseLater(dir.resolve("secondary.dtshdsettings").toFile());
		SwingUtilities.invokeAndWait(menuItem(LoadSettingsItem.class)::doClick);
		// -7 comes back as 0.7 on the mono L mapping, and -400 comes back as INF on the primary
		// attenuation.
		assertEquals("0.7 INF", tab.getMonoMappingLeft() + " " + tab.getPAMappingPrimary());

		// Switching to primary Master Audio turns off both dialog mode and primary attenuation.
		select("Blu-ray Disc (.dtshd)", Constants.StreamType.MASTER_AUDIO, "1.0 - C (Mono)");
		assertFalse(tab.useDialogMode());
		assertFalse(EncoderInfo.usePrimaryAudioAttenuation());
	}

	/**
	 * An AAF file dropped on the field ticks Embed; Select AAF Tracks opens the dialog filled from
	 * the file; an incomplete Submit is refused; a complete one reaches -a -AS -P*. Clear unticks Embed
	 * and gives the attenuation back.
	 */
	@Test
	public void aafTracksChosenInTheDialogReachTheEncode() throws Exception
	{
		select("Blu-ray Disc Secondary Audio (.dtshd)", Constants.StreamType.EXPRESS, "1.0 - Mono (LBR)");
		File aaf = dir.resolve("Mix.AAF").toFile();
		// Seven track names, one per line. Their positions in the file, from 0 for Duck to 6 for
		// Pan Rs, are the numbers the command carries further down.
		Files.write(aaf.toPath(), "Duck\nMusic\nPan L\nPan R\nPan C\nPan Ls\nPan Rs\n".getBytes());
		// a refused drop waits on its message
		new Thread(() -> drop(((GlassyTextField) field(tab, "aaffilenamefield")).getTextField(), aaf)).start();
		// Once the file is taken, Embed is ticked and primary attenuation is off.
		assertTrue(waitFor(tab::useAAF));
		assertFalse(EncoderInfo.usePrimaryAudioAttenuation());
		AbstractButton selectTracks = (AbstractButton) field(tab, "aafPanningMetadata");
		assertTrue(selectTracks.isEnabled());

		// the dialog closed with no tracks chosen unticks Embed and gives the attenuation back
		clickLater(selectTracks);
		AAFDialog dialog = AAFDialog.getInstance();
		assertTrue(waitFor(dialog::isShowing));
		// Sends the window-closing event on the Event Dispatch Thread, as the close box would,
		// with no tracks chosen.
		SwingUtilities.invokeLater(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		assertTrue(waitFor(() -> !dialog.isShowing() && !tab.useAAF()));
		assertTrue(waitFor(EncoderInfo::usePrimaryAudioAttenuation));
		// Dropped again, directly this time, so the file is back in place before the dialog is
		// used for real.
		drop(((GlassyTextField) field(tab, "aaffilenamefield")).getTextField(), aaf);
		assertTrue(tab.useAAF());

		clickLater(selectTracks);
		assertTrue(waitFor(dialog::isShowing));
		JComboBox<?> unison = ((LabelComboBox) field(dialog, "unisonAttenuation")).getBox();
		// The box is filled from the file asynchronously. The test waits for eight entries from
		// the seven track lines before choosing.
		assertTrue(waitFor(() -> unison.getItemCount() == 8));
		click((CustomCheckbox) field(dialog, "panningSelectionButton"));
		String[] pans = { "lfPanning", "rfPanning", "cPanning", "lsPanning", "rsPanning" };
		// Only four of the five panning boxes get a track, which leaves Rs empty so that the first
		// Submit is refused.
		SwingUtilities.invokeAndWait(() -> {
			unison.setSelectedItem("Duck");
			for (int i = 0; i < 4; i++)
				((LabelComboBox) field(dialog, pans[i])).getBox().setSelectedItem(new String[] { "Pan L", "Pan R", "Pan C", "Pan Ls" }[i]);
		});
		AbstractButton submit = (AbstractButton) field(dialog, "submitButton");
		clickLater(submit);
		assertEquals("All active channels must be associated with AAF tracks.", answer("OK"));
		SwingUtilities.invokeAndWait(() -> ((LabelComboBox) field(dialog, "rsPanning")).getBox().setSelectedItem("Pan Rs"));
		clickLater(submit);
		assertTrue(waitFor(() -> !dialog.isShowing()));
		assertEquals(AAFMetadata.Validity.OK, AAFMetadata.getInstance().getValidity());

		String[] job = encode("aaf");
		// Tracks are named by their position in the file: -AS0 for Duck, then -PL2 for Pan L
		// through -PQ6 for Pan Rs. With AAF metadata the -j primary attenuation is left out.
		assertTrue(job[0], job[0].contains(" -a\"" + aaf + "\" -AS0 -PL2 -PR3 -PC4 -PP5 -PQ6 ") && !job[0].contains(" -j"));

		// Clearing the AAF file unticks Embed, disables Select AAF Tracks and brings -j back into
		// the command.
		SwingUtilities.invokeAndWait(((AbstractButton) field(tab, "clearAAFFileSettingItem"))::doClick);
		assertFalse(tab.useAAF());
		assertFalse(selectTracks.isEnabled());
		job = encode("cleared");
		assertTrue(job[0], job[0].contains(" -j") && !job[0].contains(" -a\""));
	}

	/** Loads the mono input if the layout has none, then Encode; returns the queued command and its config file. */
	private static String[] encode(String name) throws Exception
	{
		// An empty center path means no input has been loaded yet, so the mono file is picked.
		// Later calls in the same run reuse it.
		InputFileSetting center = (InputFileSetting) field(InputFilesPanel.getInstance(), "centerSetting");
		if (center.getTextField().getText().isEmpty())
			pick(center, wav);
		TimecodeSettingsPanel time = TimecodeSettingsPanel.getInstance();
		// Waits until a start timecode is known and equals the cached one, then until Encode is
		// enabled, so the click is not lost.
		assertTrue(waitFor(() -> !time.getStartTime().isEmpty() && time.getStartTime().equals(time.getCachedStartTime())));
		AbstractButton encode = (AbstractButton) field(AudioTabPanel.getInstance(), "encodebutton");
		assertTrue(waitFor(encode::isEnabled));
		// The save-to name labels the job. Each test passes a name not used before, because the
		// loop below returns the first queued job with that name.
		SwingUtilities.invokeAndWait(() -> AudioTabPanel.getInstance().setSaveToFilename(name));
		clickLater(encode);
		// waitFor keeps polling while the lambda returns null, and hands back the job whose
		// savetofilename element matches name.
		JobQueueEntry entry = waitFor(() -> {
			for (JobQueueEntry e : Client.getInstance().getJobQueueInstance().getAllJobs())
				if (e.getData().getRootElement().getChildText("savetofilename").equals(name))
					return e;
			return null;
		});
		String command = ((EncodeCommandEncodeEntry) entry).getCommand();
		// The config path is the text between -f" and the next quote. The greedy leading .* makes
		// it the last such option; for example, -f"/tmp/x/aaf.cfg" gives /tmp/x/aaf.cfg.
		return new String[] { command, read(new File(command.replaceAll(".*-f\"([^\"]*)\".*", "$1"))) };
	}

	private static void select(String dest, Constants.StreamType stream, String layout) throws Exception
	{
		// All three combos are set in one task on the Event Dispatch Thread, destination first,
		// since each choice changes what the next combo lists.
		SwingUtilities.invokeAndWait(() -> {
			DestinationFormatsView.getInstance().getDropBox().setSelectedItem(dest);
			StreamTypesView.getInstance().getDropBox().setSelectedItem(stream.getIcon());
			ChannelLayoutsView.getInstance().getDropBox().setSelectedItem(layout);
		});
		// A layout not listed for the chosen stream type leaves the old selection in place, which
		// this assertion catches.
		assertEquals(layout, ChannelLayoutsView.getInstance().getDropBox().getSelectedItem());
	}

	private static JSlider slider(Object panel, String column)
	{
		// column names a MappingComponent field of the panel. Its slider is returned for the
		// caller to set on the Event Dispatch Thread.
		return ((MappingComponent) field(panel, column)).getSlider();
	}
}
