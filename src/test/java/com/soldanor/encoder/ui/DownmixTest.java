/*
 * Works the Downmix tab of the running program: the 5.1 and 2.0 faders, the downmix options, the
 * saturation check, and saving and recalling downmix and encoder settings. Setup starts the
 * program, points the settings path at a temporary folder and opens the tab so that its buttons
 * take clicks. Every test then shares those panels and their state, and several put back the
 * layout or options they change so that later tests start from known ground. Results are read from
 * the panels' getters, from config files written by ConfigFileBuilder or a configurator, and from
 * the job queue folder.
 */
package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.all;
import static com.soldanor.encoder.ui.UiDriver.answer;
import static com.soldanor.encoder.ui.UiDriver.chooseLater;
import static com.soldanor.encoder.ui.UiDriver.click;
import static com.soldanor.encoder.ui.UiDriver.clickLater;
import static com.soldanor.encoder.ui.UiDriver.field;
import static com.soldanor.encoder.ui.UiDriver.menuItem;
import static com.soldanor.encoder.ui.UiDriver.onEdt;
import static com.soldanor.encoder.ui.UiDriver.waitFor;
import static com.soldanor.encoder.ui.UiDriver.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.config.ConfigFileBuilder;
import com.soldanor.encoder.config.ConfigTextFileWriter;
import com.soldanor.encoder.config.DTSConfigurator;
import com.soldanor.encoder.config.L_C_R_Ls_Rs_Cs_ES_Matrix_Configurator;
import com.soldanor.encoder.config.L_C_R_Ls_Rs_Lb_Rb_Configurator;
import com.soldanor.encoder.menu.LoadSettingsItem;
import com.soldanor.encoder.menu.SaveDownmixItem;
import com.soldanor.encoder.menu.SaveSettingsItem;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.encoder.ui.components.Downmix20Component;
import com.soldanor.encoder.ui.components.Downmix51Box;
import com.soldanor.encoder.ui.components.Downmix51Component;
import com.soldanor.util.ActionButton;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.TabHeader;
import com.soldanor.util.Utils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JSlider;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Downmix tab's jobs, driven through the widgets from just behind the licence check.
 */
public class DownmixTest
{
	/**
	 * The 7.1 layout most tests return to. Its LayoutLevels are what Reset 5.1 brings back.
	 */
	private static final String L71 = "7.1 - L, R, C, LFE, Lss, Rss, Lsr, Rsr";
	private static final String L70 = "7.0 - L, R, C, Lss, Rss, Lsr, Rsr";
	/**
	 * Choosing this layout turns on the legacy matrix and keeps the saturation check enabled.
	 */
	private static final String L61 = "6.1 Discrete - L, R, C, LFE, Ls, Rs, Cs";

	private static ClientFrame frame;
	private static File dir;
	private static Downmix51Panel p51;
	private static Downmix20Panel p20;
	private static DownmixOptionsPanel opts;

	@BeforeClass
	public static void start() throws Exception
	{
		dir = Files.createTempDirectory("downmix").toFile();
		frame = BehindLicence.start(58);
		p51 = Downmix51Panel.getInstance();
		p20 = Downmix20Panel.getInstance();
		opts = DownmixOptionsPanel.getInstance();
		// Save and load dialogs start in this folder, which is where the settings files below are
		// written.
		UserPreferences.getInstance().setPreference(UserPreferences.Member.SETTINGSPATH.getName(), dir.getPath());
		layout(L71);
		// open the Downmix tab, so its buttons are laid out and take clicks
		onEdt(() -> {
			// The Downmix header is the TabHeader that has DownmixTabPanel among its action
			// listeners, and it is clicked.
			for (TabHeader t : all(frame.getContentPane(), TabHeader.class))
				if (Arrays.asList(t.getActionListeners()).contains(DownmixTabPanel.getInstance()))
					t.doClick();
		});
		// Waits until the tab is showing, then validates the frame so its buttons are laid out
		// before any test presses them.
		waitFor(() -> DownmixTabPanel.getInstance().isShowing());
		onEdt(() -> frame.validate());
	}

	/** Faders moved and inverted, then "Reset 5.1" brings back the 7.1 LayoutLevels. */
	@Test
	public void reset51AppliesLayoutLevels() throws Exception
	{
		layout(L71);
		// -120 tenths shows as "12.0". Clicking the XCh2 checkbox on Rs marks that value inverted,
		// which shows in brackets as "[3.0]".
		drag(field(p51.left51, "xch1Component"), -120);
		click(box51Checkbox(p51.rs51, "xch2Component"));
		assertEquals("12.0", p51.getLeft51XCHAValue());
		assertEquals("[3.0]", p51.getRs51XCHBValue());
		Downmix51Component fader = (Downmix51Component) field(p51.left51, "xch1Component");
		assertEquals(-120, fader.getValueAsInteger(fader.getValue()));
		// "-INF" maps to the slider's minimum rather than to a fixed number.
		assertEquals(((JSlider) field(fader, "slider")).getMinimum(), fader.getValueAsInteger("-INF"));

		press(opts, "resetDmx51");
		// Reset 5.1 sets L's XChA back to INF and clears the Rs inversion.
		waitFor(() -> p51.getLeft51XCHAValue().equals("INF") && p51.getRs51XCHBValue().equals("3.0"));
		assertEquals("3.0", p51.getLs51XCHAValue());
		assertEquals("3.0", p51.getLeft51PrimaryValue());
	}

	/** Enable 2.0 (LoRo defaults from conf/downmix20.properties), LtRt, back to LoRo, Reset 2.0, Embedded, Legacy Matrix. */
	@Test
	public void downmix20Options() throws Exception
	{
		layout(L71);
		// Unticked first when it is already on, so the click below switches 2.0 on afresh and
		// loads the LoRo defaults.
		if (opts.use20Downmix())
			click(box(opts, "enableDmx20"));
		click(box(opts, "enableDmx20"));
		// The defaults are in tenths of a dB, and shown turns each into the displayed text for
		// comparison.
		Properties defaults = Utils.loadPropertiesFromFilename("conf" + File.separator + "downmix20.properties");
		assertTrue(opts.use20Downmix());
		assertTrue(opts.is2ChDmixLoRo());
		assertEquals(shown(defaults.getProperty("left_xcha")), p20.getLeft20XCHAValue());
		assertEquals(shown(defaults.getProperty("ls_xcha")), p20.getLs20XCHAValue());
		assertEquals(shown(defaults.getProperty("rs_xcha")), p20.getRs20XCHAValue());

		click(box(opts, "dmxLtRt"));
		assertTrue(opts.is2ChDmixLtRt());
		assertFalse(opts.is2ChDmixLoRo());
		// Lt Rt fixes Ls XChB at an inverted 10.6 and disables the 2.0 panel.
		assertEquals("[10.6]", p20.getLs20XCHBValue());
		assertFalse(p20.isEnabled());

		click(box(opts, "dmxLoRo"));
		assertTrue(opts.is2ChDmixLoRo());
		assertTrue(p20.isEnabled());
		assertEquals(shown(defaults.getProperty("ls_xchb")), p20.getLs20XCHBValue());

		drag(field(field(p20, "left20"), "leftDownmix20Component"), -200);
		// -200 tenths shows as 20.0. Reset 2.0 then returns L's XChA to its default.
		assertEquals("20.0", p20.getLeft20XCHAValue());
		Downmix20Component fader = (Downmix20Component) field(field(p20, "left20"), "leftDownmix20Component");
		assertEquals(-200, fader.getValueAsInteger(fader.getValue()));
		press(opts, "resetDmx20");
		assertEquals(shown(defaults.getProperty("left_xcha")), p20.getLeft20XCHAValue());

		// Embedded downmix unticks LoRo. The second click turns embedded off again for the later
		// tests.
		click(box(opts, "embedDmx"));
		assertTrue(opts.isEmbeddedDownmix());
		assertFalse(opts.is2ChDmixLoRo());
		click(box(opts, "embedDmx"));
		assertFalse(opts.isEmbeddedDownmix());

		assertFalse(opts.useLegacyMatrix());
		layout(L61);
		// The legacy matrix is on for the 6.1 Discrete layout, and clicking it does not turn it
		// off.
		waitFor(() -> opts.useLegacyMatrix());
		click(box(opts, "legacy"));
		assertTrue("an enabled legacy matrix cannot be cleared", opts.useLegacyMatrix());
		layout(L71);
	}

	/** Below five channels the Lo/Ro matrix takes each input's Lo gain on the l row and its Ro gain on the r row. */
	@Test
	public void stereoDownmixOfThreeChannelsKeepsLoAndRoRows() throws Exception
	{
		layout("3.0 - L, C, R");
		if (!opts.use20Downmix())
			click(box(opts, "enableDmx20"));
		// The right fader in the L box, moved to -90, shows up as 9.0 at the head of the r row of
		// lcr.cfg, while the l row starts with 3.0 and INF.
		drag(field(field(p20, "left20"), "rightDownmix20Component"), -90);
		assertTrue(ConfigFileBuilder.getInstance().buildConfigFile(dir.getPath(), "lcr", EncoderInfo.getDocument()));
		String config = new String(Files.readAllBytes(new File(dir, "lcr.cfg").toPath()));
		assertTrue(config, config.contains("\tl=\t\t3.0\tINF\t") && config.contains("\tr=\t\t9.0\t3.0\t"));
		layout(L71);
	}

	/**
	 * With an embedded stereo downmix and lossless, the configurators that no layout reaches with
	 * these settings split the core too, and put the stereo matrix on core2, beside the channels it folds.
	 */
	@Test
	public void embeddedStereoDownmixSplitsTheCore() throws Exception
	{
		layout(L71);
		if (!opts.use20Downmix())
			click(box(opts, "enableDmx20"));
		if (!opts.isEmbeddedDownmix())
			click(box(opts, "embedDmx"));
		try
		{
			// Both conditions must hold before the configurators run, since the core split they
			// check depends on them.
			assertTrue(EncoderInfo.isLosslessSelected() && opts.isEmbeddedDownmix());
			String config = configFrom(new L_C_R_Ls_Rs_Cs_ES_Matrix_Configurator(), "matrix.cfg");
			// The stereo matrix must come after the start of the core2 channel set.
			assertTrue(config, config.indexOf("DOWNMIX_MATRIX = dmx_to_stereo") > config.indexOf("BEGIN CHSETOBJ core2"));
			config = configFrom(new L_C_R_Ls_Rs_Lb_Rb_Configurator(), "back.cfg");
			assertTrue(config, config.contains("BEGIN CHSETOBJ core2") && config.contains("CHANNEL esb DTS_CHCFG_REAR_SRRD_RIGHT"));
		}
		finally
		{
			// Embedded is turned off even when an assertion fails, so later tests do not inherit
			// it.
			click(box(opts, "embedDmx"));
		}
	}

	/** Saturation Check asks for the log name, encodes with TEST_DOWNMIX_SATURATION, then restores the output. */
	@Test
	public void saturationCheckEncodes() throws Exception
	{
		// Folder-based Encoding takes the check away
		layout(L61);
		// Final so that the waitFor lambdas below can read it.
		final ActionButton check = (ActionButton) field(opts, "saturationCheck");
		assertTrue(check.isEnabled());
		// Turning Folder-based Encoding on shows a message and disables the check. The finally
		// block clicks the item again so that it is turned off even if an assertion fails.
		clickLater(menuItem("Preferences", "Folder-based Encoding"));
		try
		{
			assertTrue(answer("OK").startsWith("Folder-based Encoding is currently enabled"));
			waitFor(() -> !check.isEnabled());
		}
		finally
		{
			clickLater(menuItem("Preferences", "Folder-based Encoding"));
		}
		waitFor(() -> check.isEnabled());

		layout(L71);
		final File in = new File(dir, "in");
		in.mkdirs();
		// One two-second 24-bit mono file per channel of the 7.1 layout, each named after its
		// channel.
		for (String c : new String[] { "L", "R", "C", "LFE", "Lss", "Rss", "Lsr", "Rsr" })
			writeWav(new File(in, c + ".wav"), 1, 48000, 24, 2, i -> (int) (Math.sin(i * 0.05) * 3000000));
		final File out = new File(dir, "out");
		out.mkdirs();
		// Loads each file into its input row as a chosen file would. It also sets the output
		// folder and name, which the check must put back afterwards.
		onEdt(() -> {
			ChannelLayoutPanel c = ChannelLayoutPanel.getInstance();
			c.notifyLeftChannelEvent(in + "/L.wav");
			c.notifyRightChannelEvent(in + "/R.wav");
			c.notifyCenterChannelEvent(in + "/C.wav");
			c.notifyLFEChannelEvent(in + "/LFE.wav");
			c.notifyLeftSurroundChannelEvent(in + "/Lss.wav");
			c.notifyRightSurroundChannelEvent(in + "/Rss.wav");
			c.notifyXChAChannelEvent(in + "/Lsr.wav");
			c.notifyXChBChannelEvent(in + "/Rsr.wav");
			AudioTabPanel.getInstance().setSaveToDirectory(out.getPath());
			AudioTabPanel.getInstance().setSaveToFilename("movie");
		});
		// the server's timecode reply for the 2 s inputs
		waitFor(() -> InputFilesPanel.getInstance().hasAllRequiredInputFiles() && EncoderInfo.getTimecodeEndTime().startsWith("00:00:02"));

		assertTrue(check.isEnabled());
		final File satDir = new File(dir, "sat");
		satDir.mkdirs();
		// The log file name is given to the dialog that the check opens.
		chooseLater(new File(satDir, "satcheck.dtshd_log.txt"));
		onEdt(() -> check.doClick());

		// Queued jobs live in subfolders of the Queue folder under the preferences path, and
		// queued finds satcheck.cfg in any of them.
		final File cfg = new File(UserPreferences.PREFS_PATH + "Queue");
		waitFor(() -> new File(satDir, "satcheck.dtshd_log.txt").exists() && queued(cfg, "satcheck.cfg") != null);
		String config = new String(Files.readAllBytes(queued(cfg, "satcheck.cfg").toPath()));
		// The config's PACKAGE block starts with TEST_DOWNMIX_SATURATION.
		assertTrue(config.contains("BEGIN PACKAGE\n\tTEST_DOWNMIX_SATURATION"));
		// Once the check is no longer requested, the output folder and name must be back to out
		// and movie.
		waitFor(() -> !EncoderInfo.isDownmixSaturationCheckRequested());
		assertEquals(out.getPath(), AudioTabPanel.getInstance().getSaveToDirectory());
		assertEquals("movie", AudioTabPanel.getInstance().getSaveToFilename());
	}

	/** Save through the menu (".dtshddmx" added), change, recall through the panel button. */
	@Test
	public void downmixSettingsSaveAndRecall() throws Exception
	{
		layout(L71);
		if (!opts.use20Downmix())
			click(box(opts, "enableDmx20"));
		click(box(opts, "dmxLtRt"));
		drag(field(p51.left51, "xch1Component"), -120);
		click(box51Checkbox(p51.ls51, "xch1Component"));
		final String before = faders();
		assertTrue(before, before.contains("[3.0]") && before.contains("12.0") && before.contains("[10.6]"));

		// The dialog is given "mine", and the file is expected as mine.dtshddmx.
		final File saved = new File(dir, "mine.dtshddmx");
		chooseLater(new File(dir, "mine"));
		onEdt(() -> menuItem(SaveDownmixItem.class).doClick());
		// Waits for a key to be readable, not just for the file to exist, so the recall below
		// reads a complete file.
		waitFor(() -> saved.exists() && Utils.loadPropertiesFromFilename(saved.getPath()).getProperty("is2ChDmixLtRt") != null);

		press(opts, "resetDmx51");
		click(box(opts, "dmxLoRo"));
		waitFor(() -> p51.getLeft51XCHAValue().equals("INF"));
		// After the reset and LoRo, the fader text differs from the saved snapshot, so a later
		// match can only come from the recall.
		assertFalse(before.equals(faders()));

		chooseLater(saved);
		press(opts, "recallSettings");
		waitFor(() -> before.equals(faders()));
		assertTrue(opts.is2ChDmixLtRt());
		assertFalse(opts.is2ChDmixLoRo());
	}

	/** Encoder settings template save and load through the menu restore layout and faders. */
	@Test
	public void encoderSettingsSaveAndLoad() throws Exception
	{
		layout(L71);
		if (opts.use20Downmix())
			click(box(opts, "enableDmx20"));
		drag(field(p51.center51, "xch2Component"), -90);
		final String before = faders();
		assertTrue(before, before.contains("9.0"));
		final File saved = new File(dir, "template.dtshdsettings");
		chooseLater(new File(dir, "template"));
		onEdt(() -> menuItem(SaveSettingsItem.class).doClick());
		// The saved template records settingsCompatibility 2.5.
		assertEquals("2.5", Utils.loadPropertiesFromFilename(saved.getPath()).getProperty("settingsCompatibility"));

		// Switching to 7.0 changes the faders, so the load below must restore both the layout and
		// the faders.
		layout(L70);
		waitFor(() -> !before.equals(faders()));

		chooseLater(saved);
		onEdt(() -> menuItem(LoadSettingsItem.class).doClick());
		assertEquals(L71, layoutShown());
		waitFor(() -> before.equals(faders()));

		// a template saved with 2.0 off also takes away an embedded downmix chosen since
		click(box(opts, "enableDmx20"));
		click(box(opts, "embedDmx"));
		assertTrue(opts.isEmbeddedDownmix());
		chooseLater(saved);
		onEdt(() -> menuItem(LoadSettingsItem.class).doClick());
		assertFalse(opts.use20Downmix());
		assertFalse(opts.isEmbeddedDownmix());
	}

	// ---- helpers ----

	private static void layout(final String display) throws Exception
	{
		// Choosing the layout already shown is skipped, which also skips the sleep below.
		if (display.equals(layoutShown()))
			return;
		onEdt(() -> ChannelLayoutsView.getInstance().getDropBox().setSelectedItem(display));
		assertEquals(display, layoutShown());
		// the layout's LayoutLevels are applied by a thread: wait until it has finished
		Thread.sleep(1500);
	}

	/** Every 5.1 and 2.0 fader value as the panels report it (brackets mark an inverted one). */
	private static String faders() throws Exception
	{
		StringBuilder b = new StringBuilder();
		// Joins name=value pairs from every declared no-argument get...Value method of both
		// panels, found by reflection, into one snapshot string that can be compared before and
		// after.
		for (Object panel : new Object[] { p51, p20 })
			for (Method m : panel.getClass().getDeclaredMethods())
				if (m.getName().startsWith("get") && m.getName().endsWith("Value") && m.getParameterCount() == 0)
					try
					{
						b.append(m.getName()).append('=').append(m.invoke(panel)).append(' ');
					}
					catch (InvocationTargetException e)
					{
						// Returns text that no real snapshot contains, so a waitFor comparing
						// snapshots keeps polling.
						return "read while a fader thread changed it";
					}
		return b.toString();
	}

	private static String layoutShown()
	{
		return (String) ChannelLayoutsView.getInstance().getDropBox().getSelectedItem();
	}

	/** The text a 2.0 fader shows for a value in tenths of dB, as the box reports it. */
	private static String shown(String tenths)
	{
		int v = Integer.parseInt(tenths.trim());
		// -600 tenths reads as INF. Any other value v shows as -v/10; for example, "-106" gives
		// "10.6" and "-30" gives "3.0".
		return v == -600 ? "INF" : String.valueOf(-v / 10.0f);
	}

	private static CustomCheckbox box(Object o, String name) throws Exception
	{
		return (CustomCheckbox) field(o, name);
	}

	private static CustomCheckbox box51Checkbox(Downmix51Box b, String component) throws Exception
	{
		// The checkbox inside the named fader component of a 5.1 box, which marks that value
		// inverted.
		return box(field(b, component), "checkbox");
	}

	/** Moves a fader's slider, as a drag does. */
	private static void drag(final Object component, final int value) throws Exception
	{
		// Sets the slider on the Event Dispatch Thread, as a drag would.
		onEdt(() -> ((JSlider) field(component, "slider")).setValue(value));
	}

	private static void press(Object o, String name) throws Exception
	{
		final ActionButton b = (ActionButton) field(o, name);
		onEdt(() -> b.doClick());
	}

	/** The configuration a configurator writes from the program's current settings. */
	private static String configFrom(ConfigTextFileWriter configurator, String name) throws Exception
	{
		// The configurator must also be a DTSConfigurator, or the cast on the next line fails. The
		// file is written under dir with the given name and then read back.
		configurator.setDestinationFilename(new File(dir, name).getPath());
		((DTSConfigurator) configurator).makeConfigFile(EncoderInfo.getDocument());
		return new String(Files.readAllBytes(new File(dir, name).toPath()));
	}

	private static File queued(File queue, String name)
	{
		// listFiles gives null while the Queue folder does not exist yet. null is then returned,
		// and the caller's waitFor keeps polling.
		File[] jobs = queue.listFiles();
		if (jobs != null)
			for (File job : jobs)
				if (new File(job, name).exists())
					return new File(job, name);
		return null;
	}
}
