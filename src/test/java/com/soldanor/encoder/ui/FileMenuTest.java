/*
 * Drives File, Preferences, About and Help through their menus and buttons in a client started
 * once behind the licence, with every test writing into one shared temporary folder. The Auto PBR
 * test builds a stereo input, encodes twice through encodeTo with the menu item off and then on,
 * and checks which outputs gained a schedule. The auto-test suite runs in a child JVM
 * (AutoTestRun) with its own working folder, copied conf and user.home, and is judged only by the
 * lines it prints. The other tests read back a hand-written schedule, the About labels and the
 * README text from the windows they open.
 */
package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.all;
import static com.soldanor.encoder.ui.UiDriver.choose;
import static com.soldanor.encoder.ui.UiDriver.find;
import static com.soldanor.encoder.ui.UiDriver.menuItem;
import static com.soldanor.encoder.ui.UiDriver.showing;
import static com.soldanor.encoder.ui.UiDriver.waitFor;
import static com.soldanor.encoder.ui.UiDriver.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.menu.AboutMenuItem;
import com.soldanor.encoder.pbr.PBRGraphWindow;
import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;
import com.soldanor.util.Utils;

import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.data.xy.XYDataset;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * File, Preferences (Auto PBR), About and Help jobs, driven through the menus and buttons.
 */
public class FileMenuTest
{
	/**
	 * Kept for the Help test, which searches this frame's content pane for the header button.
	 */
	private static ClientFrame frame;
	/**
	 * Shared by all tests; holds the generated WAVs, schedules and encode outputs.
	 */
	private static Path dir;

	@BeforeClass
	public static void start() throws Exception
	{
		dir = Files.createTempDirectory("filemenu");
		frame = BehindLicence.start(58);
	}

	/** Preferences › Auto PBR Analysis decides whether a lossless job gets its .dtspbr schedule. */
	@Test
	public void autoPbrMenuDecidesWhetherAJobGetsAPeakBitRateSchedule() throws Exception
	{
		File wav = dir.resolve("steps.wav").toFile();
		writeWav(wav, 2, 48000, 16, 3, i -> 0);
		// Runs on the event thread; the loop does not stop at a match, so the last layout starting
		// with "2.0 - L, R" stays selected.
		final JComboBox layouts = ChannelLayoutsView.getInstance().getDropBox();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < layouts.getItemCount(); i++)
				if (String.valueOf(layouts.getItemAt(i)).startsWith("2.0 - L, R"))
					layouts.setSelectedIndex(i);
		});
		assertTrue(Model.isLossless());
		// Hands the stereo file to the left channel directly, as a chosen file would arrive.
		ChannelLayoutPanel.getInstance().notifyLeftChannelEvent(wav.getPath());
		final AbstractButton encode = button(AudioTabPanel.getInstance(), "Bttn_Encode");
		waitFor(() -> encode.isEnabled());
		JMenuItem autoPbr = menuItem("Preferences", "Auto PBR Analysis");
		// The item starts on; the first doClick turns it off for "nopbr", the second turns it back
		// on for "pbr", so the order of these four steps sets the expected outcome.
		assertTrue(autoPbr.isSelected());

		SwingUtilities.invokeAndWait(() -> autoPbr.doClick());
		encodeTo("nopbr", encode);
		SwingUtilities.invokeAndWait(() -> autoPbr.doClick());
		encodeTo("pbr", encode);

		final File schedule = dir.resolve("pbr.dtspbr").toFile();
		// Waiting until no job is in process also lets the earlier "nopbr" job end, so the absence
		// check below is not made too early.
		waitFor(() -> schedule.exists() && !Client.getInstance().getJobQueueInstance().isAnyJobCurrentlyInProcess());
		assertFalse(dir.resolve("nopbr.dtspbr").toFile().exists());
	}

	/** File › Open PBR Analysis Graph charts the schedule picked in the chooser. */
	@Test
	public void openPbrGraphChartsTheChosenSchedule() throws Exception
	{
		File schedule = dir.resolve("hand.dtspbr").toFile();
		// Rows are timecode,value; the assertion on item 1 reads 1200 from the second row.
		Files.write(schedule.toPath(), "00:00:00:00,900\n00:00:01:00,1200\n00:00:02:00,700\n".getBytes(StandardCharsets.UTF_8));
		final JMenuItem item = menuItem("File", "Open PBR Analysis Graph");
		// invokeLater, since the chooser is modal and would block an invokeAndWait until choose
		// answers it.
		SwingUtilities.invokeLater(() -> item.doClick());
		choose(schedule);
		PBRGraphWindow window = waitFor(() -> showing(PBRGraphWindow.class));
		XYDataset data = find(window, ChartPanel.class).getChart().getXYPlot().getDataset();
		assertEquals(3, data.getItemCount(0));
		assertEquals(1200, data.getYValue(0, 1), 0);
		window.dispose();
	}

	/**
	 * File › Run Automatic Test Suite (runautotests=true, in a child JVM whose working folder holds
	 * that client.properties): each destination × layout combination is selected, validated and
	 * ends on the always-failing TestValidator before the next one starts. Stopped after two.
	 */
	@Test
	public void autoTestSuiteValidatesOneCombinationAfterAnother() throws Exception
	{
		Path work = Files.createDirectories(dir.resolve("autotests"));
		Files.createDirectories(work.resolve("conf"));
		// A flat copy of each conf file, so the child reads its own client.properties and leaves
		// the shared one untouched.
		for (File f : new File("conf").listFiles())
			Files.copy(f.toPath(), work.resolve("conf").resolve(f.getName()));
		Path client = work.resolve("conf/client.properties");
		// A plain text replace: if "runautotests=false" is absent, the file stays as it was.
		Files.write(client, new String(Files.readAllBytes(client), StandardCharsets.UTF_8)
				.replace("runautotests=false", "runautotests=true").getBytes(StandardCharsets.UTF_8));
		// Linked rather than copied, so the child resolves these folders relative to its working
		// folder.
		for (String linked : new String[] { "display", "images" })
			Files.createSymbolicLink(work.resolve(linked), new File(linked).getAbsoluteFile().toPath());
		Files.createDirectories(work.resolve("autotest"));
		// Two seconds of mono 16-bit sine, amplitude 8000 at 0.05 radians per sample; mono.wav
		// below is the file the child's chooser is given.
		writeWav(work.resolve("autotest/test.wav").toFile(), 1, 48000, 16, 2, i -> (int) (8000 * Math.sin(i * 0.05)));
		File wav = dir.resolve("mono.wav").toFile();
		writeWav(wav, 1, 48000, 16, 2, i -> (int) (8000 * Math.sin(i * 0.05)));

		// Same java.home, stub native libraries, a private user.home under work, and the surefire
		// class path when it is set.
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.library.path=" + new File("stubs/build").getAbsolutePath(),
				"-Duser.home=" + Files.createDirectories(work.resolve("home")), "-cp",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
				AutoTestRun.class.getName(), wav.getPath()).directory(work.toFile()).redirectErrorStream(true);
		Process p = pb.start();
		List<String> combinations = new ArrayList<String>();
		try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8)))
		{
			// Stops after two "validated" lines or at end of output; since the child loops
			// forever, the forced destroy in finally is what ends it.
			for (String line; combinations.size() < 2 && (line = out.readLine()) != null;)
			{
				if (line.startsWith("menu "))
					assertEquals("menu Run Automatic Test Suite", line);
				if (line.startsWith("validated "))
					combinations.add(line);
			}
		}
		finally
		{
			p.destroyForcibly();
		}
		assertEquals(2, combinations.size());
		// The first message comes from the always-failing TestValidator.
		assertTrue(combinations.get(0).endsWith(": Test Validation Exception"));
		// Two different lines show the suite moved on to another destination and layout.
		assertNotEquals(combinations.get(0), combinations.get(1));
	}

	/** About › About shows the about.properties fields. */
	@Test
	public void aboutShowsTheAboutProperties() throws Exception
	{
		final JMenuItem item = menuItem(AboutMenuItem.class);
		SwingUtilities.invokeAndWait(() -> item.doClick());
		assertTrue(AboutWindow.getInstance().isShowing());
		Properties about = Utils.loadPropertiesFromFilename("conf/about.properties");
		List<String> texts = new ArrayList<String>();
		for (JLabel l : all(AboutWindow.getInstance(), JLabel.class))
			if (l.getText() != null)
				texts.add(l.getText().trim());
		// Labels are trimmed first, so padded label text still matches the three property values.
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList(about.getProperty("master"),
				"Version: " + about.getProperty("version"), about.getProperty("email"))));
		AboutWindow.getInstance().setVisible(false);
	}

	/** The header's Help button shows the user guide (README.md) when the desktop cannot open it. */
	@Test
	public void helpButtonShowsTheUserGuide() throws Exception
	{
		// Found by a part of its icon's file name, since the button is located by icon and not by
		// field.
		final AbstractButton help = button(frame.getContentPane(), "Label_Help");
		// invokeLater, because the guide is shown in a modal option pane.
		SwingUtilities.invokeLater(() -> help.doClick());
		JTextArea text = waitFor(() -> showing(JTextArea.class));
		assertEquals(new String(Files.readAllBytes(new File("README.md").toPath()), StandardCharsets.UTF_8), text.getText());
		final JOptionPane pane = (JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, text);
		// Setting the value ends the pane's dialog, the way pressing OK would.
		SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
	}

	/** Started in a child JVM: runs the File menu's auto-test item and answers its dialogs. */
	public static class AutoTestRun
	{
		/**
		 * Prints the first File item's text, clicks it, then polls every 100 ms forever; the
		 * parent ends the process.
		 */
		public static void main(String[] args) throws Exception
		{
			BehindLicence.start(58);
			JMenu file = ClientFrame.getInstance().getJMenuBar().getMenu(0);
			System.out.println("menu " + file.getItem(0).getText());
			SwingUtilities.invokeLater(() -> file.getItem(0).doClick());
			JOptionPane answered = null;
			while (true)
			{
				Thread.sleep(100);
				JFileChooser chooser = showing(JFileChooser.class);
				// Only a chooser with no selection yet is answered, so one chooser is never
				// approved twice.
				if (chooser != null && chooser.getSelectedFile() == null)
				{
					SwingUtilities.invokeAndWait(() -> {
						chooser.setSelectedFile(new File(args[0]));
						chooser.approveSelection();
					});
				}
				JOptionPane pane = showing(JOptionPane.class);
				// Each new pane is printed once with the current destination and layout, then
				// closed with OK.
				if (pane != null && pane != answered)
				{
					answered = pane;
					System.out.println("validated " + Model.getDestFormat().getDisplay() + "_"
							+ Model.getChannelLayout().getDisplay() + ": " + pane.getMessage());
					SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
				}
			}
		}
	}

	private static void encodeTo(String name, final AbstractButton encode) throws Exception
	{
		// The trailing separator matches the form the Save To field holds elsewhere in these
		// tests.
		AudioTabPanel.getInstance().setSaveToDirectory(dir.toString() + File.separator);
		AudioTabPanel.getInstance().setSaveToFilename(name);
		// invokeAndWait, so the click has finished before the caller toggles the menu again.
		SwingUtilities.invokeAndWait(() -> encode.doClick());
	}

	/** The button whose icon file name contains the text. */
	private static AbstractButton button(Container c, String icon)
	{
		// Depth first over the container; a button without an icon compares as "null".
		for (AbstractButton b : all(c, AbstractButton.class))
			if (String.valueOf(b.getIcon()).contains(icon))
				return b;
		// No match fails the test at once rather than returning null.
		throw new AssertionError("no button " + icon);
	}
}
