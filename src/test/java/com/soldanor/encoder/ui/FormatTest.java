/*
 * Drives the format choices of the running program through its combo boxes and checkboxes. It
 * checks that the tabs, input rows, core options, dialog normalization and the 7.1 layout
 * preference follow those choices. Setup points user.home at a folder under target, with a
 * preferences file that shows all 7.1 layouts, and then starts the program, so these tests read
 * and write that file. Two helpers are used throughout: choose selects an item on the Event
 * Dispatch Thread after checking that it is listed, and assertInStep compares every view with
 * Model. The tests share one program, and each begins by choosing the destination and stream type
 * it needs.
 */
package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.all;
import static com.soldanor.encoder.ui.UiDriver.click;
import static com.soldanor.encoder.ui.UiDriver.onEdt;
import static com.soldanor.encoder.ui.UiDriver.waitFor;
import static com.soldanor.encoder.ui.UiDriver.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.menu.Selective71Item;
import com.soldanor.encoder.settings.BitRatesView;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.Constants.ChannelLayout;
import com.soldanor.encoder.settings.Constants.DestFormat;
import com.soldanor.encoder.settings.Constants.StreamType;
import com.soldanor.encoder.settings.DestinationFormatsView;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.settings.SamplingRatesView;
import com.soldanor.encoder.settings.StreamTypesView;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.encoder.ui.components.Downmix51Box;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.TabHeader;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The encode format jobs, driven through the widgets of the program started behind the licence
 * check: tabs, the format combos, the core options, dialog normalization and the 7.1 preference.
 */
public class FormatTest
{
	/**
	 * A relative path, so the folder is made under the working directory.
	 */
	private static final File HOME = new File("target/format-home");
	private static final File PREFS = new File(HOME, ".DTS/MAS-SAS/UserPreferences.properties");

	@BeforeClass
	public static void start() throws Exception
	{
		// A previous run left "Display all 7.1 Channel Layouts" ticked.
		PREFS.getParentFile().mkdirs();
		Files.write(PREFS.toPath(), "All71Layouts=true\n".getBytes("ISO-8859-1"));
		// Set before the program starts, so the program keeps its preferences under HOME. PREFS is
		// built from HOME, not from user.home.
		System.setProperty("user.home", HOME.getAbsolutePath());
		BehindLicence.start(58);
	}

	@Test
	public void tabsAreEnabledAsTheFormatAllows() throws Exception
	{
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		choose(streams(), StreamType.MASTER_AUDIO.getIcon());
		choose(layouts(), ChannelLayout.PA_51_L_R_C_LFE_Ls_Rs.getDisplay());
		List<TabHeader> tabs = all(MainPanel.getInstance(), TabHeader.class);
		// The headers come in the order Audio, Bitstream, Downmix, as the clicks below show.
		assertEquals(3, tabs.size());
		click(tabs.get(2));
		assertTrue(DownmixTabPanel.getInstance().isShowing());
		assertFalse(AudioTabPanel.getInstance().isShowing());
		// The destination combo is disabled while the Downmix tab is open, and enabled again on
		// the Audio tab.
		assertFalse(dest().isEnabled());
		click(tabs.get(1));
		assertTrue(BitStreamTabPanel.getInstance().isShowing());
		click(tabs.get(0));
		assertTrue(AudioTabPanel.getInstance().isShowing());
		assertTrue(dest().isEnabled());

		assertTabs(tabs, true, true);
		choose(layouts(), ChannelLayout.PA_40_L_R_Ls_Rs.getDisplay());
		assertTabs(tabs, true, false);
		// The lossless list names the 6.1 ES Matrix layout without "ES".
		choose(layouts(), ChannelLayout.PA_61_ES_Matrix_L_R_C_LFE_Ls_Rs_Cs.getDisplay().replaceFirst(" ES ", " "));
		assertTabs(tabs, true, false);
		choose(layouts(), ChannelLayout.PA_51_L_R_C_LFE_Ls_Rs.getDisplay());
		choose(dest(), DestFormat.DVD.getDisplay());
		// DVD and DTS CD disable both Bitstream and Downmix, leaving only the Audio tab enabled.
		assertTabs(tabs, false, false);
		choose(dest(), DestFormat.DTS_CD.getDisplay());
		assertTabs(tabs, false, false);
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		assertTabs(tabs, true, true);
	}

	@Test
	public void formatChangesKeepTheViewsAndTheModelInStep() throws Exception
	{
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		choose(streams(), StreamType.MASTER_AUDIO.getIcon());
		choose(layouts(), ChannelLayout.PA_20_Lo_Ro.getDisplay());
		assertInStep();
		// EXPRESS replaces the layout and bit rate lists; the layout moves to its LBR twin.
		choose(streams(), StreamType.EXPRESS.getIcon());
		// The 2.0 Lo Ro layout becomes its secondary-audio twin in Model, and the layout list
		// drops to three items.
		assertEquals(ChannelLayout.SA_20_Lo_Ro, Model.getChannelLayout());
		assertEquals(3, layouts().getItemCount());
		assertInStep();
		// The last listed bit rate is picked, then 44100 Hz, and Model must hold both.
		Object lowest = bitRates().getItemAt(bitRates().getItemCount() - 1);
		choose(bitRates(), lowest);
		choose(rates(), 44100);
		assertEquals(44100, Model.getSamplingRate());
		assertEquals(lowest, Model.getBitRate());
		assertInStep();
		choose(streams(), StreamType.DIGITAL_SURROUND.getIcon());
		choose(layouts(), ChannelLayout.PA_40_L_C_R_S.getDisplay());
		assertInStep();
		// The layout's display file enables its input rows: L, R, C and S (in XChA).
		assertEquals("11100010", rows());
		choose(dest(), DestFormat.DVD.getDisplay());
		// The output extension follows the destination: .cpt for DVD, .wav for DTS CD and .dtshd
		// for Blu-ray.
		assertEquals(".cpt", AudioTabPanel.getInstance().getFileType());
		choose(dest(), DestFormat.DTS_CD.getDisplay());
		assertEquals(".wav", AudioTabPanel.getInstance().getFileType());
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		assertEquals(".dtshd", AudioTabPanel.getInstance().getFileType());
		assertInStep();
	}

	@Test
	public void coreOptionsFollowTheFormatAndTheClicks() throws Exception
	{
		click(all(MainPanel.getInstance(), TabHeader.class).get(0));
		List<CustomCheckbox> boxes = all(BitRatePanel.getInstance(), CustomCheckbox.class);
		// The boxes are taken in panel order: 96/24, rear attenuation, phase shift, pre-mixed.
		final CustomCheckbox use9624 = boxes.get(0), rear = boxes.get(1), phase = boxes.get(2), premix = boxes.get(3);
		final BitRatePanel panel = BitRatePanel.getInstance();
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		choose(streams(), StreamType.DIGITAL_SURROUND_ES.getIcon());
		choose(layouts(), ChannelLayout.PA_61_ES_Matrix_L_R_C_LFE_Ls_Rs_Cs.getDisplay());
		// For 6.1 ES Matrix the three ES options are enabled and 96/24 is not.
		assertTrue(phase.isEnabled() && premix.isEnabled() && rear.isEnabled());
		assertFalse(use9624.isEnabled());
		// Phase shift and pre-mixed exclude each other; pre-mixed folds Cs into the surrounds, so
		// its input row (XChA) closes.
		click(phase);
		waitFor(() -> panel.isESPhaseShiftSelected() && !premix.isSelected() && rows().equals("11111110"));
		click(premix);
		waitFor(() -> panel.isPremixedSelected() && !phase.isSelected() && rows().equals("11111100"));
		click(rear);
		assertTrue(panel.isAttenuationSelected());
		choose(layouts(), ChannelLayout.PA_51_L_R_C_LFE_Ls_Rs.getDisplay());
		choose(streams(), StreamType.MASTER_AUDIO.getIcon());
		// At 5.1 with Master Audio, all three ES options are disabled.
		assertFalse(rear.isEnabled() || phase.isEnabled() || premix.isEnabled());

		// 96/24 needs lossless at 1509 kbps and a 24-bit 96 kHz input.
		choose(rates(), 96000);
		choose(bitRates(), 1509);
		// The sampling rate and bit rate alone do not enable 96/24; the input file below is needed
		// too.
		assertFalse(use9624.isEnabled());
		final File wav = new File(HOME, "st96k24.wav");	// half a second of stereo silence
		writeWav(wav, 2, 96000, 24, 0.5, i -> 0);
		// Loads the file into the L row as a chosen file would. 96/24 becomes enabled once the
		// file has been read.
		onEdt(() -> ChannelLayoutPanel.getInstance().notifyLeftChannelEvent(wav.getPath()));
		waitFor(() -> use9624.isEnabled());
		click(use9624);
		assertTrue(panel.use9624());
		choose(layouts(), ChannelLayout.PA_20_Lt_Rt.getDisplay());
		// Lt Rt disables and clears 96/24, and going back to 5.1 brings the choice back. A bit
		// rate of 960 then clears it.
		assertFalse(use9624.isEnabled() || panel.use9624());
		choose(layouts(), ChannelLayout.PA_51_L_R_C_LFE_Ls_Rs.getDisplay());
		assertTrue(panel.use9624());
		choose(bitRates(), 960);
		assertFalse(panel.use9624());
	}

	@Test
	public void dialogNormalizationIsLockedForSecondaryExpressAndKeepsTheChoice() throws Exception
	{
		final JComboBox<?> dialNorm = AudioSettingsPanel.getInstance().getDialogNormalizationBox().getBox();
		// every refill of the list happens on the Event Dispatch Thread
		final Set<String> offEdt = new CopyOnWriteArraySet<>();
		dialNorm.getModel().addListDataListener(new ListDataListener()
		{
			public void intervalAdded(ListDataEvent e) { if (!SwingUtilities.isEventDispatchThread()) offEdt.add(Thread.currentThread().getName()); }
			// Removals and content changes go through the same thread check as additions.
			public void intervalRemoved(ListDataEvent e) { intervalAdded(e); }
			public void contentsChanged(ListDataEvent e) { intervalAdded(e); }
		});
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		choose(streams(), StreamType.MASTER_AUDIO.getIcon());
		waitFor(() -> dialNorm.isEnabled() && dialNorm.getItemCount() == 31);
		// Gives pending refills time to finish, so the choice below is not replaced by a refill
		// still queued.
		Thread.sleep(400);
		choose(dialNorm, "-20 dB");
		// Every Model change refills the list; the choice must survive it.
		choose(rates(), 44100);
		choose(rates(), 48000);
		Thread.sleep(400);
		waitFor(() -> "-20 dB".equals(dialNorm.getSelectedItem()));
		choose(dest(), DestFormat.BD_SECONDARY.getDisplay());
		choose(streams(), StreamType.EXPRESS.getIcon());
		// Secondary Express leaves one N.A. item and disables the box. Back on primary, the 31
		// items return.
		waitFor(() -> !dialNorm.isEnabled() && dialNorm.getItemCount() == 1 && "N.A.".equals(dialNorm.getSelectedItem()));
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		waitFor(() -> dialNorm.isEnabled() && dialNorm.getItemCount() == 31);
		assertTrue(offEdt.toString(), offEdt.isEmpty());
	}

	@Test
	public void all71LayoutsPreferenceIsRestoredAndStored() throws Exception
	{
		final Selective71Item item = Selective71Item.getInstance();
		String wide = ChannelLayout.PA_71_L_R_C_LFE_Ls_Rs_Lw_Rw.getDisplay();
		// Ticked because the preferences file written in setup says so.
		assertTrue(item.isSelected());
		choose(dest(), DestFormat.BD_PRIMARY.getDisplay());
		choose(streams(), StreamType.MASTER_AUDIO.getIcon());
		choose(layouts(), wide);
		// The 7.1 display file opens all eight rows and the 5.1 faders except LFE's XCh ones.
		assertEquals("11111111", rows());
		final Downmix51Panel dmx = Downmix51Panel.getInstance();
		// One group per 5.1 box, L R C LFE Ls Rs, of the primary, XCh1 and XCh2 enabled flags. LFE
		// has only its primary open.
		waitFor(() -> faders(dmx).equals("111 111 111 100 111 111"));

		onEdt(() -> item.doClick());
		assertFalse(item.isSelected());
		// Unticking writes All71Layouts=false to the file and drops the Lw Rw layout from the
		// list, while the Lss Rss Lsr Rsr 7.1 layout stays.
		assertTrue(new String(Files.readAllBytes(PREFS.toPath()), "ISO-8859-1").contains("All71Layouts=false"));
		assertEquals(-1, indexOf(layouts(), wide));
		assertTrue(indexOf(layouts(), ChannelLayout.PA_71_L_R_C_LFE_Lss_Rss_Lsr_Rsr.getDisplay()) >= 0);
		assertInStep();
	}

	private static void assertTabs(List<TabHeader> tabs, boolean bitstream, boolean downmix)
	{
		assertTrue(tabs.get(0).isEnabled());
		// Index 1 is Bitstream and 2 is Downmix. Audio at 0 is expected enabled in every call.
		assertEquals(bitstream, tabs.get(1).isEnabled());
		assertEquals(downmix, tabs.get(2).isEnabled());
	}

	private static void assertInStep()
	{
		assertEquals(Model.getDestFormat().getDisplay(), dest().getSelectedItem());
		assertEquals(Model.getStreamType().getIcon(), streams().getSelectedItem());
		String layout = Model.getChannelLayout().getDisplay();
		// The lossless and high-resolution lists leave "ES" out of the 6.x names.
		assertEquals(Model.isLossless() || Model.isHiResAudio() ? layout.replaceFirst(" ES ", " ") : layout,
				layouts().getSelectedItem());
		// The views return boxed integers, so Model's int values are boxed before comparing.
		assertEquals(Integer.valueOf(Model.getSamplingRate()), SamplingRatesView.getInstance().getSetting());
		assertEquals(Integer.valueOf(Model.getBitRate()), BitRatesView.getInstance().getSetting());
		for(JComboBox<?> box : new JComboBox<?>[] {dest(), streams(), layouts(), rates(), bitRates()})
		{
			// No combo may be left empty by a format change.
			assertTrue(box.getItemCount() > 0);
		}
	}

	private static JComboBox<?> dest()
	{
		return DestinationFormatsView.getInstance().getDropBox();
	}

	private static JComboBox<?> streams()
	{
		return StreamTypesView.getInstance().getDropBox();
	}

	private static JComboBox<?> layouts()
	{
		return ChannelLayoutsView.getInstance().getDropBox();
	}

	private static JComboBox<?> rates()
	{
		return SamplingRatesView.getInstance().getDropBox();
	}

	private static JComboBox<?> bitRates()
	{
		return BitRatesView.getInstance().getDropBox();
	}

	/** Picks an item as the user does and checks that the box shows it afterwards. */
	private static void choose(final JComboBox<?> box, final Object item) throws Exception
	{
		// An unlisted item would leave the selection unchanged, so it is reported by name first.
		assertTrue("not listed: " + item, indexOf(box, item) >= 0);
		onEdt(() -> box.setSelectedItem(item));
		assertEquals(item, box.getSelectedItem());
	}

	private static int indexOf(JComboBox<?> box, Object item)
	{
		for(int i = 0; i < box.getItemCount(); i++)
		{
			// Compared with equals, so the Integer 44100 matches a listed Integer but would not
			// match a String.
			if(box.getItemAt(i).equals(item))
			{
				return i;
			}
		}
		return -1;
	}

	/** The input rows on screen (L R C LFE Ls Rs XChA XChB), 1 where enabled. */
	private static String rows()
	{
		StringBuilder s = new StringBuilder();
		for(InputFileSetting row : all(InputFilesPanel.getInstance(), InputFileSetting.class))
		{
			// One character per InputFileSetting, in the order all returns them. For example, a
			// layout with L, R, C and one XCh row gives 11100010.
			s.append(row.areInputsEnabled() ? '1' : '0');
		}
		return s.toString();
	}

	private static String faders(Downmix51Panel p)
	{
		StringBuilder s = new StringBuilder();
		for(Downmix51Box b : new Downmix51Box[] {p.left51, p.right51, p.center51, p.lfe51, p.ls51, p.rs51})
		{
			// Each box gives three digits: primary, then XCh1, then XCh2. The boxes are separated
			// by single spaces.
			s.append(s.length() > 0 ? " " : "").append(b.getPrimaryEnabled() ? 1 : 0).append(b.getXCh1Enabled() ? 1 : 0)
					.append(b.getXCh2Enabled() ? 1 : 0);
		}
		return s.toString();
	}
}
