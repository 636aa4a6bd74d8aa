/*
 * Drives the encoder's input-file rows and timecode panel from JUnit through the UiDriver helpers,
 * running UI changes on the event dispatch thread and polling with waitFor for replies that arrive
 * later. Fixture WAV files are written once into a shared directory, and before each test the
 * frame rate is reset and all rows are cleared. Helpers reach private panel fields by name through
 * field(), and the panels come from getInstance(). Tests that flip a menu item or checkbox flip it
 * back in a finally block so later tests start from the same state.
 */
package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.click;
import static com.soldanor.encoder.ui.UiDriver.drop;
import static com.soldanor.encoder.ui.UiDriver.field;
import static com.soldanor.encoder.ui.UiDriver.onEdt;
import static com.soldanor.encoder.ui.UiDriver.pick;
import static com.soldanor.encoder.ui.UiDriver.waitFor;
import static com.soldanor.encoder.ui.UiDriver.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soldanor.DTSEncoder.WavInfo;
import com.soldanor.encoder.menu.BcastWaveItem;
import com.soldanor.encoder.menu.Selective71Item;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.LabelComboBox;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Input files (pick, drop, Clear, Clear All, AutoInsert) and the timecode filled from them, behind
 * the licence check, against the server stand-in's A and T replies.
 */
public class InputFilesTest
{
	private static File dir;

	@BeforeClass
	public static void setUp() throws Exception
	{
		BehindLicence.start(58);
		// The canonical path makes the file paths built by file() match the absolute paths that
		// rows report.
		dir = new File("target/inputs-test").getCanonicalFile();
		dir.mkdirs();
		// "_L" also stands in "_Lead"
		for(String tag : new String[] { "L", "R", "C", "LFE", "Ls", "Rs", "S", "Lss", "Rss", "Lsr", "Rsr", "Cs", "Ch", "Lt", "Rt" })
		{
			// One mono, 48000 Hz, 24-bit, 3-second file of zero samples per tag; the 3 s length is
			// what the "3.00" durations and the 00:00:03:00 end time in the pick test rely on.
			writeWav(file("Show_Lead_" + tag + ".wav"), 1, 48000, 24, 3, i -> 0);
		}
		// A two-channel 2 s file: dropped on one row it fills both L and R, giving "2.00" and an
		// end time of 00:00:02:00.
		writeWav(file("front.wav"), 2, 48000, 24, 2, i -> 0);
		// The extra argument is 48000 × 3600 samples, one hour at 48 kHz, which the Broadcast WAVE
		// test expects as a start of 01:00:00:00.
		writeWav(file("bwf_L.wav"), 1, 48000, 24, 3, 48000L * 3600, i -> 0);
	}

	/** Each test starts at 25 fps with the rows and timecode cleared by Clear All. */
	@Before
	public void reset() throws Exception
	{
		// The rate is reset because timecodeFromInputsRateStartRangeAndReference leaves 29.97 Drop
		// selected.
		rate("25");
		clearAll();
	}

	/** A dropped stereo file fills its partner row, A fills both; Clear and Clear All empty rows. */
	@Test
	public void dropStereoFileThenClearAndClearAll() throws Exception
	{
		layout("5.1 - L, R, C, LFE, Ls, Rs");
		final InputFileSetting left = row("leftSetting"), right = row("rightSetting");
		drop(left.getTextField(), file("front.wav"));
		// Durations come with the A reply after the drop, so the test polls instead of asserting
		// at once.
		waitFor("A reply on both rows", () -> "2.00".equals(left.getDuration()) && "2.00".equals(right.getDuration()));
		// WavInfo reads the file directly and gives "2", while the rows show the reply's "2.00".
		assertEquals("2", new WavInfo(file("front.wav").getPath()).getDuration());
		for(InputFileSetting s : new InputFileSetting[] { left, right })
		{
			assertEquals(file("front.wav").getPath(), s.getValue());
			assertEquals("24", label(s, "bitRate"));
			assertEquals("48000", label(s, "sampleRate"));
		}
		assertEquals("L", label(left, "channel"));
		assertEquals("R", label(right, "channel"));

		onEdt(() -> {
			JTextField tf = right.getTextField();
			for(MouseListener l : tf.getMouseListeners())
			{
				// A right-button press at (5,5) with popupTrigger true is passed straight to each
				// listener, so the popup opens without a real mouse event.
				l.mousePressed(new MouseEvent(tf, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
			}
			assertTrue("popup shown", right.clearInputFileSettingItem.isShowing());
			right.clearInputFileSettingItem.doClick();
			// Closes the open menu so it does not carry over into later steps or tests.
			MenuSelectionManager.defaultManager().clearSelectedPath();
		});
		assertEquals("", right.getValue());
		assertEquals("", right.getDuration());
		// Clearing one row of a stereo pair leaves its partner holding the file.
		assertEquals(file("front.wav").getPath(), left.getValue());

		clearAll();
		assertEquals("", left.getValue());
		assertEquals("", label(left, "channel"));
		// Clear All also resets the start timecode.
		assertEquals("00:00:00:00", TimecodeSettingsPanel.getInstance().getStartTime());

		// the L row is off for mono: a drop there changes nothing
		layout("1.0 - C (Mono)");
		drop(row("centerSetting").getTextField(), file("Show_Lead_C.wav"));
		drop(left.getTextField(), file("front.wav"));
		assertEquals(file("Show_Lead_C.wav").getPath(), row("centerSetting").getValue());
		assertEquals("", left.getValue());
	}

	/** AutoInsert through a pick: the chooser's left file brings in the other 5.1 channels by name. */
	@Test
	public void pickLeftAutoInsertsOtherChannels() throws Exception
	{
		layout("5.1 - L, R, C, LFE, Ls, Rs");
		pick(row("leftSetting"), file("Show_Lead_L.wav"));
		// The two arrays are parallel: rows[i] must hold the file named with tags[i].
		final String[] rows = { "rightSetting", "centerSetting", "lfeSetting", "lsSetting", "rsSetting" };
		final String[] tags = { "R", "C", "LFE", "Ls", "Rs" };
		waitFor("all six rows with their A reply", () -> {
			for(String r : rows)
			{
				if(!"3.00".equals(row(r).getDuration()))
					return false;
			}
			return "3.00".equals(row("leftSetting").getDuration());
		});
		for(int i = 0; i < rows.length; i++)
		{
			assertEquals(file("Show_Lead_" + tags[i] + ".wav").getPath(), row(rows[i]).getValue());
			// Mono files show "M" here, where the stereo drop showed L and R.
			assertEquals("M", label(row(rows[i]), "channel"));
		}
		// 3 s at 25 fps gives 00:00:03:00.
		waitFor("T reply", () -> "00:00:03:00".equals(TimecodeSettingsPanel.getInstance().getEndTime()));
	}

	/** AutoInsert for the other layout families: each fills exactly its rows. */
	@Test
	public void autoInsertForEachLayoutFamily() throws Exception
	{
		// "centerSetting=" requires the C row to stay empty even though Show_Lead_C.wav exists.
		check("3.0 - L, R, S", "Show_Lead_L.wav", "rightSetting=R", "xchaSetting=S", "centerSetting=");
		check("4.0 - L, R, Ls, Rs", "Show_Lead_L.wav", "rightSetting=R", "lsSetting=Ls", "rsSetting=Rs", "centerSetting=");
		check("7.0 - L, R, C, Lss, Rss, Lsr, Rsr", "Show_Lead_L.wav", "rightSetting=R", "centerSetting=C", "lsSetting=Lss", "rsSetting=Rss",
				"xchaSetting=Lsr", "xchbSetting=Rsr");
		check("2.0 - Lt, Rt", "Show_Lead_Lt.wav", "rightSetting=Rt");
		// The toggle changes which 7.1 layout rows apply, and it stays changed, so the finally
		// block clicks it again.
		onEdt(() -> Selective71Item.getInstance().doClick());
		try
		{
			check("7.1 - L, R, C, LFE, Ls, Rs, Cs, Ch", "Show_Lead_L.wav", "rightSetting=R", "lfeSetting=LFE", "xchaSetting=Cs", "xchbSetting=Ch");
		}
		finally
		{
			onEdt(() -> Selective71Item.getInstance().doClick());
		}
	}

	/** Frame rate, start time (Enter), Encode Entire File off, Enable Reference TC. */
	@Test
	public void timecodeFromInputsRateStartRangeAndReference() throws Exception
	{
		final TimecodeSettingsPanel tc = TimecodeSettingsPanel.getInstance();
		layout("2.0 - L, R");
		drop(row("leftSetting").getTextField(), file("front.wav"));
		waitFor("T for 2 s", () -> "00:00:02:00".equals(tc.getEndTime()));

		final JTextField start = ((com.soldanor.encoder.ui.components.GlassyFormattedTextField) field(tc, "starttime")).getTextField();
		onEdt(() -> {
			start.setText("01:00:00:00");
			for(KeyListener l : start.getKeyListeners())
			{
				// Enter is passed as keyReleased straight to each key listener, since the typed
				// start takes effect only on that event.
				l.keyReleased(new KeyEvent(start, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			}
		});
		// 01:00:00:00 plus the 2 s file gives an end of 01:00:02:00, and both values are copied
		// into the encode range.
		waitFor("T from the typed start, copied to the range", () -> "01:00:02:00".equals(tc.getEndTime())
				&& "01:00:00:00".equals(tc.getEncodeFrom()) && "01:00:02:00".equals(tc.getEncodeTo()));

		final CustomCheckbox entire = (CustomCheckbox) field(tc, "encodeentirefile");
		click(entire);
		try
		{
			assertTrue(!tc.encodeEntireFile());
			// The range end is set before the rate changes, to show that it survives the switch
			// with only its separator changed to ';'.
			onEdt(() -> tc.setEncodeTo("01:00:01:00"));
			rate("29.97 Drop");
			waitFor("T at 29.97 drop", () -> "01:00:00;00".equals(tc.getStartTime()) && "01:00:02;00".equals(tc.getEndTime()));
			assertEquals("01:00:01;00", tc.getEncodeTo());

			CustomCheckbox reference = (CustomCheckbox) field(AudioTabPanel.getInstance(), "enablereferencetime");
			click(reference);
			assertTrue(AudioTabPanel.getInstance().enableReferenceTime());
			// The reference time takes the current start time.
			assertEquals("01:00:00;00", AudioTabPanel.getInstance().getReferenceTime());
			click(reference);
		}
		finally
		{
			click(entire);
		}
	}

	/** With Broadcast WAVE Support on, the start comes from the file's bext TimeReference. */
	@Test
	public void broadcastWaveStartFromBextTimeReference() throws Exception
	{
		final TimecodeSettingsPanel tc = TimecodeSettingsPanel.getInstance();
		layout("2.0 - L, R");
		onEdt(() -> BcastWaveItem.getInstance().doClick());
		try
		{
			assertTrue(BcastWaveItem.getInstance().shouldUseMetadata());
			drop(row("leftSetting").getTextField(), file("bwf_L.wav"));
			// The start is the TimeReference of 172800000 samples divided by 48000 Hz, which is
			// 3600 s or 01:00:00:00; adding the 3 s length gives the end.
			waitFor("T from the bext chunk", () -> "01:00:00:00".equals(tc.getStartTime()) && "01:00:03:00".equals(tc.getEndTime()));
		}
		finally
		{
			onEdt(() -> BcastWaveItem.getInstance().doClick());
		}
	}

	// ---- helpers ----

	/** Drops the file on layout and left-row, then checks each "row=tag" (empty tag: row stays empty). */
	private static void check(String layout, String leftFile, String... expected) throws Exception
	{
		layout(layout);
		drop(row("leftSetting").getTextField(), file(leftFile));
		final List<String> rows = Arrays.asList(expected);
		waitFor(layout + " " + rows, () -> {
			for(String e : rows)
			{
				// The -1 limit keeps the trailing empty string, so "centerSetting=" splits into
				// two parts; without it, p[1] would throw.
				String[] p = e.split("=", -1);
				// Empty tags are skipped while waiting because an empty row also matches the state
				// before the drop.
				if(!p[1].isEmpty() && !file("Show_Lead_" + p[1] + ".wav").getPath().equals(row(p[0]).getValue()))
					return false;
			}
			return true;
		});
		// Gives any late AutoInsert fills time to appear, so the empty-row asserts below can catch
		// rows that were filled by mistake.
		Thread.sleep(700);
		for(String e : rows)
		{
			String[] p = e.split("=", -1);
			assertEquals(layout + " " + p[0], p[1].isEmpty() ? "" : file("Show_Lead_" + p[1] + ".wav").getPath(), row(p[0]).getValue());
		}
	}

	private static void layout(final String name) throws Exception
	{
		onEdt(() -> ChannelLayoutsView.getInstance().getDropBox().setSelectedItem(name));
		waitFor("layout " + name, () -> name.equals(ChannelLayoutsView.getInstance().getDropBox().getSelectedItem()));
		// The pause lets rows enabled or disabled by the new layout settle before a drop.
		Thread.sleep(300);
	}

	private static void rate(final String value) throws Exception
	{
		onEdt(() -> ((LabelComboBox) field(TimecodeSettingsPanel.getInstance(), "framerate")).getBox().setSelectedItem(value));
	}

	private static void clearAll() throws Exception
	{
		onEdt(() -> ((javax.swing.AbstractButton) field(InputFilesPanel.getInstance(), "btnClearFiles")).doClick());
	}

	private static InputFileSetting row(String name) throws Exception
	{
		// Looks up the row by its field name in InputFilesPanel, for example "leftSetting".
		return (InputFileSetting) field(InputFilesPanel.getInstance(), name);
	}

	private static String label(InputFileSetting s, String name) throws Exception
	{
		return ((DarkGlassyLabel) field(s, name)).getValue();
	}

	private static File file(String name)
	{
		return new File(dir, name);
	}
}
