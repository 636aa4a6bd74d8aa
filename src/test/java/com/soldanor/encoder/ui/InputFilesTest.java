package com.soldanor.encoder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.menu.BcastWaveItem;
import com.soldanor.encoder.menu.Selective71Item;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.util.CustomCheckbox;
import com.soldanor.util.LabelComboBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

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
		dir = new File("target/inputs-test").getCanonicalFile();
		dir.mkdirs();
		for(String tag : new String[] { "L", "R", "C", "LFE", "Ls", "Rs", "S", "Lss", "Rss", "Lsr", "Rsr", "Cs", "Ch", "Lt", "Rt" })
		{
			wav("mix_" + tag + ".wav", 1, 3, -1);
		}
		wav("front.wav", 2, 2, -1);
		wav("bwf_L.wav", 1, 3, 48000L * 3600);
	}

	/** Each test starts at 25 fps with the rows and timecode cleared by Clear All. */
	@Before
	public void reset() throws Exception
	{
		rate("25");
		clearAll();
	}

	/** J10: a dropped stereo file fills its partner row, A fills both; Clear and Clear All empty rows. */
	@Test
	public void dropStereoFileThenClearAndClearAll() throws Exception
	{
		layout("5.1 - L, R, C, LFE, Ls, Rs");
		final InputFileSetting left = row("leftSetting"), right = row("rightSetting");
		drop(left, file("front.wav"));
		waitFor("A reply on both rows", () -> "2.00".equals(left.getDuration()) && "2.00".equals(right.getDuration()));
		for(InputFileSetting s : new InputFileSetting[] { left, right })
		{
			assertEquals(file("front.wav").getPath(), s.getValue());
			assertEquals("24", label(s, "bitRate"));
			assertEquals("48000", label(s, "sampleRate"));
		}
		assertEquals("L", label(left, "channel"));
		assertEquals("R", label(right, "channel"));

		edt(() -> {
			JTextField tf = right.getTextField();
			for(MouseListener l : tf.getMouseListeners())
			{
				l.mousePressed(new MouseEvent(tf, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
			}
			assertTrue("popup shown", right.clearInputFileSettingItem.isShowing());
			right.clearInputFileSettingItem.doClick();
			MenuSelectionManager.defaultManager().clearSelectedPath();
		});
		assertEquals("", right.getValue());
		assertEquals("", right.getDuration());
		assertEquals(file("front.wav").getPath(), left.getValue());

		clearAll();
		assertEquals("", left.getValue());
		assertEquals("", label(left, "channel"));
		assertEquals("00:00:00:00", TimecodeSettingsPanel.getInstance().getStartTime());
	}

	/** J11 through a pick: the chooser's left file brings in the other 5.1 channels by name. */
	@Test
	public void pickLeftAutoInsertsOtherChannels() throws Exception
	{
		layout("5.1 - L, R, C, LFE, Ls, Rs");
		pick(row("leftSetting"), file("mix_L.wav"));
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
			assertEquals(file("mix_" + tags[i] + ".wav").getPath(), row(rows[i]).getValue());
			assertEquals("M", label(row(rows[i]), "channel"));
		}
		waitFor("T reply", () -> "00:00:03:00".equals(TimecodeSettingsPanel.getInstance().getEndTime()));
	}

	/** J11 for the layouts whose AutoInsert classes were missing: each fills exactly its rows. */
	@Test
	public void autoInsertForEachLayoutFamily() throws Exception
	{
		check("3.0 - L, R, S", "mix_L.wav", "rightSetting=R", "xchaSetting=S", "centerSetting=");
		check("4.0 - L, R, Ls, Rs", "mix_L.wav", "rightSetting=R", "lsSetting=Ls", "rsSetting=Rs", "centerSetting=");
		check("7.0 - L, R, C, Lss, Rss, Lsr, Rsr", "mix_L.wav", "rightSetting=R", "centerSetting=C", "lsSetting=Lss", "rsSetting=Rss",
				"xchaSetting=Lsr", "xchbSetting=Rsr");
		check("2.0 - Lt, Rt", "mix_Lt.wav", "rightSetting=Rt");
		edt(() -> Selective71Item.getInstance().doClick());
		try
		{
			check("7.1 - L, R, C, LFE, Ls, Rs, Cs, Ch", "mix_L.wav", "rightSetting=R", "lfeSetting=LFE", "xchaSetting=Cs", "xchbSetting=Ch");
		}
		finally
		{
			edt(() -> Selective71Item.getInstance().doClick());
		}
	}

	/** J12: frame rate, start time (Enter), Encode Entire File off, Enable Reference TC. */
	@Test
	public void timecodeFromInputsRateStartRangeAndReference() throws Exception
	{
		final TimecodeSettingsPanel tc = TimecodeSettingsPanel.getInstance();
		layout("2.0 - L, R");
		drop(row("leftSetting"), file("front.wav"));
		waitFor("T for 2 s", () -> "00:00:02:00".equals(tc.getEndTime()));

		final JTextField start = ((com.soldanor.encoder.ui.components.GlassyFormattedTextField) get(tc, "starttime")).getTextField();
		edt(() -> {
			start.setText("01:00:00:00");
			for(KeyListener l : start.getKeyListeners())
			{
				l.keyReleased(new KeyEvent(start, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			}
		});
		waitFor("T from the typed start, copied to the range", () -> "01:00:02:00".equals(tc.getEndTime())
				&& "01:00:00:00".equals(tc.getEncodeFrom()) && "01:00:02:00".equals(tc.getEncodeTo()));

		final CustomCheckbox entire = (CustomCheckbox) get(tc, "encodeentirefile");
		click(entire);
		try
		{
			assertTrue(!tc.encodeEntireFile());
			edt(() -> tc.setEncodeTo("01:00:01:00"));
			rate("29.97 Drop");
			waitFor("T at 29.97 drop", () -> "01:00:00;00".equals(tc.getStartTime()) && "01:00:02;00".equals(tc.getEndTime()));
			assertEquals("01:00:01;00", tc.getEncodeTo());

			CustomCheckbox reference = (CustomCheckbox) get(AudioTabPanel.getInstance(), "enablereferencetime");
			click(reference);
			assertTrue(AudioTabPanel.getInstance().enableReferenceTime());
			assertEquals("01:00:00;00", AudioTabPanel.getInstance().getReferenceTime());
			click(reference);
		}
		finally
		{
			click(entire);
		}
	}

	/** J26: with Broadcast WAVE Support on, the start comes from the file's bext TimeReference. */
	@Test
	public void broadcastWaveStartFromBextTimeReference() throws Exception
	{
		final TimecodeSettingsPanel tc = TimecodeSettingsPanel.getInstance();
		layout("2.0 - L, R");
		edt(() -> BcastWaveItem.getInstance().doClick());
		try
		{
			assertTrue(BcastWaveItem.getInstance().shouldUseMetadata());
			drop(row("leftSetting"), file("bwf_L.wav"));
			waitFor("T from the bext chunk", () -> "01:00:00:00".equals(tc.getStartTime()) && "01:00:03:00".equals(tc.getEndTime()));
		}
		finally
		{
			edt(() -> BcastWaveItem.getInstance().doClick());
		}
	}

	// ---- helpers ----

	private interface Action
	{
		void run() throws Exception;
	}

	private interface Condition
	{
		boolean holds() throws Exception;
	}

	private static void edt(final Action a) throws Exception
	{
		final Exception[] failure = new Exception[1];
		final Error[] error = new Error[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				a.run();
			}
			catch(Exception e)
			{
				failure[0] = e;
			}
			catch(Error e)
			{
				error[0] = e;
			}
		});
		if(error[0] != null)
			throw error[0];
		if(failure[0] != null)
			throw failure[0];
	}

	private static void waitFor(String what, Condition c) throws Exception
	{
		long end = System.currentTimeMillis() + 20000;
		while(!c.holds())
		{
			if(System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	/** Drops the file on layout and left-row, then checks each "row=tag" (empty tag: row stays empty). */
	private static void check(String layout, String leftFile, String... expected) throws Exception
	{
		layout(layout);
		drop(row("leftSetting"), file(leftFile));
		final List<String> rows = Arrays.asList(expected);
		waitFor(layout + " " + rows, () -> {
			for(String e : rows)
			{
				String[] p = e.split("=", -1);
				if(!p[1].isEmpty() && !file("mix_" + p[1] + ".wav").getPath().equals(row(p[0]).getValue()))
					return false;
			}
			return true;
		});
		Thread.sleep(700);
		for(String e : rows)
		{
			String[] p = e.split("=", -1);
			assertEquals(layout + " " + p[0], p[1].isEmpty() ? "" : file("mix_" + p[1] + ".wav").getPath(), row(p[0]).getValue());
		}
	}

	private static void layout(final String name) throws Exception
	{
		edt(() -> ChannelLayoutsView.getInstance().getDropBox().setSelectedItem(name));
		waitFor("layout " + name, () -> name.equals(ChannelLayoutsView.getInstance().getDropBox().getSelectedItem()));
		Thread.sleep(300);
	}

	private static void rate(final String value) throws Exception
	{
		edt(() -> ((LabelComboBox) get(TimecodeSettingsPanel.getInstance(), "framerate")).getBox().setSelectedItem(value));
	}

	private static void clearAll() throws Exception
	{
		edt(() -> ((javax.swing.AbstractButton) get(InputFilesPanel.getInstance(), "btnClearFiles")).doClick());
	}

	/** What a drop on the row's field hands DTSFileDrop: the file list of the transfer. */
	private static void drop(InputFileSetting s, final File f) throws Exception
	{
		final DropTarget target = s.getTextField().getDropTarget();
		final Transferable files = new Transferable()
		{
			public DataFlavor[] getTransferDataFlavors()
			{
				return new DataFlavor[] { DataFlavor.javaFileListFlavor };
			}

			public boolean isDataFlavorSupported(DataFlavor flavor)
			{
				return DataFlavor.javaFileListFlavor.equals(flavor);
			}

			public Object getTransferData(DataFlavor flavor)
			{
				return Arrays.asList(f);
			}
		};
		edt(() -> target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(5, 5), DnDConstants.ACTION_COPY,
				DnDConstants.ACTION_COPY)
		{
			public Transferable getTransferable()
			{
				return files;
			}
		}));
	}

	/** Double-clicks the row and picks the file in the chooser that opens. */
	private static void pick(InputFileSetting s, final File f) throws Exception
	{
		Thread chooser = new Thread(() -> {
			for(int i = 0; i < 200; i++)
			{
				for(Window w : Window.getWindows())
				{
					final JFileChooser fc = w instanceof JDialog && w.isShowing() ? find((Container) w) : null;
					if(fc != null)
					{
						SwingUtilities.invokeLater(() -> {
							fc.setSelectedFile(f);
							fc.approveSelection();
						});
						return;
					}
				}
				try
				{
					Thread.sleep(50);
				}
				catch(InterruptedException e)
				{
					return;
				}
			}
		});
		chooser.start();
		final JTextField tf = s.getTextField();
		edt(() -> {
			for(MouseListener l : tf.getMouseListeners())
			{
				l.mouseClicked(new MouseEvent(tf, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
			}
		});
		chooser.join();
	}

	private static JFileChooser find(Container c)
	{
		if(c instanceof JFileChooser)
			return (JFileChooser) c;
		for(Component k : c.getComponents())
		{
			JFileChooser fc = k instanceof Container ? find((Container) k) : null;
			if(fc != null)
				return fc;
		}
		return null;
	}

	private static void click(final CustomCheckbox box) throws Exception
	{
		edt(() -> {
			for(MouseListener l : box.getLabel().getMouseListeners())
			{
				l.mouseReleased(new MouseEvent(box.getLabel(), MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	private static InputFileSetting row(String name) throws Exception
	{
		return (InputFileSetting) get(InputFilesPanel.getInstance(), name);
	}

	private static String label(InputFileSetting s, String name) throws Exception
	{
		return ((DarkGlassyLabel) get(s, name)).getValue();
	}

	private static Object get(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static File file(String name)
	{
		return new File(dir, name);
	}

	/** A silent 48 kHz 24-bit PCM WAV; a bext chunk with that TimeReference when bextTime >= 0. */
	private static void wav(String name, int channels, int seconds, long bextTime) throws IOException
	{
		int data = 48000 * seconds * channels * 3;
		int bext = bextTime >= 0 ? 8 + 602 : 0;
		ByteBuffer b = ByteBuffer.allocate(12 + 24 + bext + 8 + data).order(ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(b.capacity() - 8).put("WAVE".getBytes());
		b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(48000).putInt(48000 * channels * 3)
				.putShort((short) (channels * 3)).putShort((short) 24);
		if(bextTime >= 0)
		{
			b.put("bext".getBytes()).putInt(602);
			b.putLong(b.position() + 338, bextTime);
			b.position(b.position() + 602);
		}
		b.put("data".getBytes()).putInt(data);
		try(FileOutputStream out = new FileOutputStream(file(name)))
		{
			out.write(b.array());
		}
	}
}
