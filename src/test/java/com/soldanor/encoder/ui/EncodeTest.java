package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.all;
import static com.soldanor.encoder.ui.UiDriver.answer;
import static com.soldanor.encoder.ui.UiDriver.choose;
import static com.soldanor.encoder.ui.UiDriver.click;
import static com.soldanor.encoder.ui.UiDriver.clickLater;
import static com.soldanor.encoder.ui.UiDriver.field;
import static com.soldanor.encoder.ui.UiDriver.find;
import static com.soldanor.encoder.ui.UiDriver.menuItem;
import static com.soldanor.encoder.ui.UiDriver.pick;
import static com.soldanor.encoder.ui.UiDriver.read;
import static com.soldanor.encoder.ui.UiDriver.restoreFile;
import static com.soldanor.encoder.ui.UiDriver.saveFile;
import static com.soldanor.encoder.ui.UiDriver.showing;
import static com.soldanor.encoder.ui.UiDriver.waitFor;
import static com.soldanor.encoder.ui.UiDriver.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.jobque.JobQue;
import com.soldanor.encoder.menu.AutoDriveSpaceCheckItem;
import com.soldanor.jobqueue.JobQueue;
import com.soldanor.jobqueue.JobQueueEntry;
import com.soldanor.util.ActionButton;
import com.soldanor.util.Utils;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Output folder, Encode, the encode queue window, Auto Verify, Auto Drive Space Check,
 * Folder-based Encoding, Max Concurrent Encodes and Exit, driven through the widgets.
 */
public class EncodeTest
{
	/**
	 * The preferences file is read back by storedPreference to check what each menu click stored,
	 * and it is restored after the class.
	 */
	private static final File PREFS = new File(System.getProperty("user.home"), ".DTS/MAS-SAS/UserPreferences.properties");
	private static byte[] savedPrefs;
	private static Path dir;
	private static File inputs;
	private static AudioTabPanel audio;
	private static JobQueue queue;

	@BeforeClass
	public static void start() throws Exception
	{
		Path verify = Paths.get("DTSHDVerify");
		// NOFOLLOW_LINKS makes an existing link count even if its target is missing, so
		// createSymbolicLink is not called on a name that is already taken.
		if (!Files.exists(verify, LinkOption.NOFOLLOW_LINKS))
			Files.createSymbolicLink(verify, Paths.get("stubs/DTSHDVerify"));
		savedPrefs = saveFile(PREFS);
		dir = Files.createTempDirectory("encode");
		inputs = Files.createDirectories(dir.resolve("take1")).toFile();
		for (String c : new String[] { "L", "R", "C", "LFE", "Ls", "Rs" })
			writeWav(new File(inputs, "mix_" + c + ".wav"), 1, 48000, 24, 3, i -> 0);
		BehindLicence.start(58);	// 5.1 L R C LFE Ls Rs, Blu-ray
		audio = AudioTabPanel.getInstance();
		queue = Client.getInstance().getJobQueueInstance();
	}

	@AfterClass
	public static void restore() throws Exception
	{
		// The preferences file is shared with the other test classes: put it back as it was.
		restoreFile(PREFS, savedPrefs);
		Utils.removeDirectory(dir.toString());
	}

	/** Save To, Encode with Auto Verify on: job files, log, the command at the server, "Passed". */
	@Test
	public void encodeWritesTheJobFilesAndRunsToPassed() throws Exception
	{
		loadInputs(inputs);
		File out = Files.createDirectories(dir.resolve("out1")).toFile();
		// An empty name lets Save To fill in the default DTSENC.
		audio.setSaveToFilename("");
		saveTo(out);
		assertEquals("DTSENC", audio.getSaveToFilename());
		preference("Auto Verify", true);

		// clickLater is used because Encode can open modal dialogs that would block a synchronous
		// click.
		clickLater(button(audio, "encodebutton"));
		JobQueueEntry job = waitFor(() -> entry("DTSENC", out));
		assertTrue(waitFor(() -> "Passed".equals(status(job))));

		File jobDir = new File(JobQue.getDirectory() + job.getJobId());
		assertTrue(new File(jobDir, "DTSENC.xml").isFile());
		assertTrue(new File(jobDir, "DTSENC.cfg").isFile());
		String output = read(new File(out, "DTSENC.dtshd"));
		assertTrue(output, output.contains("command E E ") && output.contains("-f\"" + jobDir + File.separator + "DTSENC.cfg\"")
				&& output.contains("-o\"" + out + File.separator + "DTSENC\""));
		assertTrue(read(new File(out, "DTSENC.dtshd_log.txt")).contains("wrote " + out + File.separator + "DTSENC.dtshd"));
		assertEquals("true", storedPreference("AutoVerify"));
		assertEquals(out.getPath(), storedPreference("OutputsPath"));

		// a verifier that cannot be started still lets the job end
		Path verify = Paths.get("DTSHDVerify"), away = Paths.get("DTSHDVerify.away");
		Files.move(verify, away);
		try
		{
			audio.setSaveToFilename("unverified");
			clickLater(button(audio, "encodebutton"));
			JobQueueEntry unverified = waitFor(() -> entry("unverified", out));
			assertTrue(waitFor(unverified::isFinished));
		}
		finally
		{
			Files.move(away, verify);
		}
	}

	/**
	 * Max Concurrent Encodes 1: jobs wait in window order, a waiting one moves up, Exit with a job
	 * running asks first (No keeps it), a running one is cancelled, Info shows the log, Delete and
	 * Clear All remove finished rows.
	 */
	@Test
	public void queueRunsOneAtATimeInWindowOrder() throws Exception
	{
		loadInputs(inputs);
		File out = Files.createDirectories(dir.resolve("out2")).toFile();
		click(menuItem("Preferences", "1"));
		assertEquals("1", storedPreference("MaxConcurrency"));
		JobQueueEntry[] jobs = new JobQueueEntry[3];
		for (int i = 0; i < 3; i++)
		{
			final String name = "job" + i;
			// The trailing separator matches how entry() compares savetodirectory.
			audio.setSaveToDirectory(out.getPath() + File.separator);
			audio.setSaveToFilename(name);
			clickLater(button(audio, "encodebutton"));
			jobs[i] = waitFor(() -> entry(name, out));
		}
		assertEquals("Waiting", status(jobs[1]));
		assertEquals("Waiting", status(jobs[2]));
		List<AbstractButton> bar = queueButtons();	// up, down, cancel, delete, clear all
		select(jobs[2]);
		clickLater(bar.get(0));
		// The up button moves the selected waiting job one row above job1. This shows the queue
		// order follows the window rows.
		assertTrue(waitFor(() -> indexOf(jobs[2]) == indexOf(jobs[1]) - 1));

		// With job0 running, No must keep the application up. Then job2, which was moved up,
		// starts before job1.
		clickLater(menuItem("File", "Exit"));
		assertEquals("An Encode is not finished. Are you sure you want to cancel the encode and exit the application?",
				answer("No"));
		assertTrue(waitFor(() -> jobs[0].isFinished() && !"Waiting".equals(status(jobs[2]))));
		assertEquals("Waiting", status(jobs[1]));

		select(jobs[2]);
		clickLater(bar.get(2));
		assertTrue(waitFor(() -> jobs[2].isFinished() && jobs[1].isFinished()));
		assertTrue(jobs[2].isCanceled());
		assertEquals("Canceled", status(jobs[2]));
		assertFalse(jobs[1].isCanceled());

		// With no field name, the first button in the row is taken, which opens the job's Info
		// dialog.
		clickLater(button(jobs[0], null));
		JDialog info = waitFor(() -> showing(JDialog.class, jobs[0].getInfoFilePath()));
		assertTrue(find(info, JTextArea.class).getText().contains("wrote " + out + File.separator + "job0.dtshd"));
		SwingUtilities.invokeAndWait(info::dispose);

		select(jobs[0]);
		clickLater(bar.get(3));
		assertTrue(waitFor(() -> !queue.getAllJobs().contains(jobs[0])));
		clickLater(bar.get(4));
		assertTrue(waitFor(() -> !queue.getAllJobs().contains(jobs[1]) && !queue.getAllJobs().contains(jobs[2])));
	}

	/** A validation failure (no output folder) shows its message and queues nothing. */
	@Test
	public void validationFailureQueuesNothing() throws Exception
	{
		loadInputs(inputs);
		int jobs = queue.getAllJobs().size();
		// The job folders are counted as well as the queue entries, so a half-created job also
		// fails the test.
		String[] jobDirs = new File(JobQue.getDirectory()).list();
		audio.setSaveToDirectory("");
		audio.setSaveToFilename("nodir");
		clickLater(button(audio, "encodebutton"));
		assertEquals("Please provide a directory to save the encoded file.", answer("OK"));
		assertEquals(jobs, queue.getAllJobs().size());
		assertEquals(jobDirs.length, new File(JobQue.getDirectory()).list().length);
	}

	/** Auto Drive Space Check compares the inputs with the real free space; No cancels the encode. */
	@Test
	public void driveSpaceCheckWarnsWhenTheInputsOutgrowTheFreeSpace() throws Exception
	{
		File big = Files.createDirectories(dir.resolve("big")).toFile();
		File out = Files.createDirectories(dir.resolve("out3")).toFile();
		for (String c : new String[] { "L", "R", "C", "LFE", "Ls", "Rs" })
			writeWav(new File(big, "mix_" + c + ".wav"), 1, 48000, 24, 3, i -> 0);
		// A sparse tail twice the free space, held in JUNK chunks that WAV readers skip.
		long size = new File(big, "mix_L.wav").length(), target = 2 * out.getUsableSpace();
		try (RandomAccessFile f = new RandomAccessFile(new File(big, "mix_L.wav"), "rw"))
		{
			for (long n; size < target; size += 8 + n)
			{
				n = Math.min(0xF0000000L, target - size);
				f.seek(size);
				f.write(new byte[] { 'J', 'U', 'N', 'K', (byte) n, (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24) });
			}
			f.setLength(size);
		}
		loadInputs(big);
		preference("Auto Drive Space Check", true);
		int jobs = queue.getAllJobs().size();
		audio.setSaveToDirectory(out.getPath() + File.separator);
		audio.setSaveToFilename("big");
		clickLater(button(audio, "encodebutton"));
		// No on the space warning is followed by a separate cancel notice that also needs
		// answering.
		assertEquals("There may be insufficient free space on the destination volume. Would you like to proceed?", answer("No"));
		assertEquals("Encode attempt canceled", answer("OK"));
		assertEquals(jobs, queue.getAllJobs().size());
		assertEquals("true", storedPreference("AutoDriveSpace"));
	}

	/**
	 * Folder-based Encoding: Save To names the output after the input folder, Encode asks, queues
	 * an E F job with -L and clears the output; the folder is then refused to other jobs.
	 */
	@Test
	public void folderBasedEncodingQueuesAFolderJobAndKeepsItsFolder() throws Exception
	{
		File out = Files.createDirectories(dir.resolve("fbe")).toFile();
		try
		{
			preference("Folder-based Encoding", true);
			assertTrue(answer("OK").startsWith("Folder-based Encoding is currently enabled"));
			// Turning Folder-based Encoding on disables Auto Drive Space Check.
			assertFalse(AutoDriveSpaceCheckItem.getInstance().isEnabled());
			assertEquals("true", storedPreference("FBE"));
			loadInputs(inputs);
			saveTo(out);
			assertEquals("Folder - take1", audio.getSaveToFilename());

			clickLater(button(audio, "encodebutton"));
			assertTrue(answer("OK").startsWith("Folder-based Encoding is currently enabled"));
			JobQueueEntry job = waitFor(() -> entry("Folder - take1", out));
			assertTrue(waitFor(job::isFinished));
			assertEquals("", audio.getSaveToDirectory());
			assertEquals("", audio.getSaveToFilename());
			String output = read(new File(out, "Folder - take1.dtshd"));
			assertTrue(output, output.contains("command E F ") && output.contains(" -L"));
		}
		finally
		{
			// Folder-based Encoding is switched off even on failure. The refusal check below must
			// run with it off.
			preference("Folder-based Encoding", false);
		}
		int jobs = queue.getAllJobs().size();
		audio.setSaveToDirectory(out.getPath() + File.separator);
		audio.setSaveToFilename("plain");
		clickLater(button(audio, "encodebutton"));
		assertTrue(answer("OK").startsWith("The requested output directory has already been used for Folder-based Encodings."));
		assertEquals(jobs, queue.getAllJobs().size());
	}

	// ---- helpers ----

	/** Picks folder/mix_L.wav as a double-click on the L field does; the others follow by name. */
	private static void loadInputs(File folder) throws Exception
	{
		// Picking only the L file makes the panel fill in the other channels from the same folder
		// by name.
		pick((InputFileSetting) field(InputFilesPanel.getInstance(), "leftSetting"), new File(folder, "mix_L.wav"));
		// The pick clears the fields first, then the others follow one by one.
		assertTrue(waitFor(() -> !InputFilesPanel.getInstance().hasAllRequiredInputFiles()));
		// The end time 00:00:03:00 must match the length of the written inputs, and the Encode
		// button must be enabled before a test clicks it.
		assertTrue(waitFor(() -> new File(folder, "mix_Rs.wav").getPath().equals(InputFilesPanel.getInstance().rightSurroundInputFileFilename())
				&& button(audio, "encodebutton").isEnabled() && "00:00:03:00".equals(EncoderInfo.getTimecodeEndTime())));
		Thread.sleep(500);	// the last timecode query of the auto-insert
	}

	/** Save To, choosing the folder out. */
	private static void saveTo(File out) throws Exception
	{
		clickLater(button(audio, "browse"));
		choose(out);
		// The directory is stored with a trailing separator.
		assertTrue(waitFor(() -> (out.getPath() + File.separator).equals(audio.getSaveToDirectory())));
	}

	/** Sets a Preferences check item as the user does, by clicking it when it differs. */
	private static void preference(String item, boolean on) throws Exception
	{
		JMenuItem menuItem = menuItem("Preferences", item);
		if (menuItem.isSelected() != on)
			clickLater(menuItem);	// turning Folder-based Encoding on shows a message
		waitFor(() -> menuItem.isSelected() == on);
	}

	private static String storedPreference(String key) throws Exception
	{
		Properties p = new Properties();
		p.load(new java.io.FileInputStream(PREFS));
		return p.getProperty(key);
	}

	private static JobQueueEntry entry(String name, File out)
	{
		// Returns null until the job is queued, so waitFor keeps polling. The directory is
		// compared with a trailing separator, as the job XML stores it.
		for (JobQueueEntry e : queue.getAllJobs())
			if (name.equals(e.getData().getRootElement().getChildText("savetofilename"))
					&& (out.getPath() + File.separator).equals(e.getData().getRootElement().getChildText("savetodirectory")))
				return e;
		return null;
	}

	private static int indexOf(JobQueueEntry e)
	{
		// The copy gives an index in the queue's own order, which is the window order.
		return new ArrayList<JobQueueEntry>(queue.getAllJobs()).indexOf(e);
	}

	private static String status(JobQueueEntry e)
	{
		return find(e, JProgressBar.class).getString();
	}

	private static void select(JobQueueEntry e) throws Exception
	{
		// A press at (2, 2) with click count 1, dispatched on the event thread, selects the row as
		// a user's click does.
		SwingUtilities.invokeAndWait(() -> e.dispatchEvent(new MouseEvent(e, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), 0, 2, 2, 1, false)));
	}

	private static List<AbstractButton> queueButtons() throws Exception
	{
		JFrame window = waitFor(() -> showing(JFrame.class, "Encode Queue"));
		List<AbstractButton> buttons = new ArrayList<AbstractButton>();
		for (AbstractButton b : all(window, AbstractButton.class))
			if (b instanceof ActionButton)
				buttons.add(b);
		return buttons;
	}

	private static AbstractButton button(Container c, String fieldName) throws Exception
	{
		return (fieldName == null) ? find(c, AbstractButton.class) : (AbstractButton) field(c, fieldName);
	}
}
