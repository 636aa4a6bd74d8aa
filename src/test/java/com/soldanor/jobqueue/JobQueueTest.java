/*
 * Drives JobQueue with real EncodeCommandEncodeEntry jobs and overrides send with a recorder, so
 * server replies can be fed in as text through doResponseAction. The tests check four things. Job
 * handles from J replies go to entries in the order their commands were sent, and P, O and F
 * replies reach only the entry with that handle. A cancel is marked on its entry before the server
 * is told. Folder-based save directories are recognised with or without a trailing separator, and
 * new job IDs skip numbers whose directories already exist.
 */
package com.soldanor.jobqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldanor.encoder.jobque.EncodeCommandEncodeEntry;
import com.soldanor.encoder.jobque.JobQue;

import java.awt.Color;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.Test;

public class JobQueueTest {

	/** The real encode entry, counting setFinished calls and logging into memory. */
	static class Entry extends EncodeCommandEncodeEntry {
		final StringWriter log = new StringWriter();
		int finishedCalls = 0;

		Entry(String moduleCommand, String saveDir) {
			// The job document and the fixed names and colours only satisfy the constructor. The
			// test reads back getCommand, getCancelCommand, hJob, progress and the log.
			super(job(moduleCommand, saveDir), "out", "nf.jpg", "f.jpg", "ip.jpg", "c.jpg", "i.jpg", "s.jpg",
					new Color(204, 226, 246), new Color(204, 226, 246), 0, 120, false, "out.dtshd_log.txt");
			// Replacing the inherited outputStream sends the text of O replies into the
			// StringWriter, where the test can read it.
			outputStream = new PrintWriter(log);
		}

		/**
		 * Counts each call before delegating, so a duplicate F reply that reached setFinished
		 * twice would show as 2.
		 */
		@Override
		public void setFinished() {
			finishedCalls++;
			super.setFinished();
		}
	}

	static Document job(String moduleCommand, String saveDir) {
		// Each pair becomes one child element of the job root. The test passes F as modulecommand
		// to make an entry folder-based, and savetodirectory is the value that isFBEExclusiveDir
		// compares against.
		String[][] values = { { "moduleid", "E" }, { "modulecommand", moduleCommand },
				{ "inputfileorder", " \"in.wav\" " }, { "residualdata", "-r0" }, { "framerate", "24" },
				{ "timecodestarttime", "00:00:00:00" }, { "timecodeendtime", "00:02:00:00" },
				{ "encodeEntireFile", "true" }, { "isLosslessSelected", "false" },
				{ "seamlessbranching-singleclip", "false" }, { "seamlessbranching-csvbranchpoints", "false" },
				{ "configfile", "out.cfg" }, { "savetodirectory", saveDir }, { "savetofilename", "out" },
				{ "autoverify", "false" } };
		Element root = new Element("job");
		for (String[] v : values) {
			root.addContent(new Element(v[0]).setText(v[1]));
		}
		return new Document(root);
	}

	private final List<String> sent = new ArrayList<String>();

	/**
	 * Overrides the package-private send so that nothing goes to a server, and keeps each command
	 * in sent in call order.
	 */
	private JobQueue recordingQueue() {
		return new JobQueue() {
			@Override
			void send(String command) {
				sent.add(command);
			}
		};
	}

	@Test
	public void handlesPairInSendingOrderAndFinishIsReportedOnce() {
		JobQueue queue = recordingQueue();
		Entry a = new Entry("E", "/out/a/");
		Entry b = new Entry("E", "/out/b/");
		queue.addNewEntry(a);
		queue.addNewEntry(b);
		// Adding an entry sends its command at once, and commands go out in the order the entries
		// were added.
		assertEquals(Arrays.asList(a.getCommand(), b.getCommand()), sent);

		// A J reply names no entry, so handles go to entries in the order their commands were
		// sent: 7 to a, then 8 to b.
		queue.doResponseAction("J 7");
		queue.doResponseAction("J 8");
		assertEquals("7", a.hJob);
		assertEquals("8", b.hJob);

		// Replies for handle 8 must touch only b. P sets progress to 42, the O text after the
		// handle is logged with its double space kept, and F sent twice must reach setFinished
		// once.
		queue.doResponseAction("S 8");
		queue.doResponseAction("P 8 42");
		queue.doResponseAction("O 8 frame 3  done");
		queue.doResponseAction("F 8 0");
		queue.doResponseAction("F 8 0");
		assertEquals(42, ((JobQueueEntry) b).progress);
		assertEquals(0, ((JobQueueEntry) a).progress);
		assertEquals("frame 3  done", b.log.toString().trim());
		assertEquals(1, b.finishedCalls);
		assertTrue(b.isFinished());
		// a, with handle 7, has not finished, so a job still counts as in process.
		assertTrue(queue.isAnyJobCurrentlyInProcess());

		// A non-zero status, here 1, still ends job 7 and leaves no job in process.
		queue.doResponseAction("F 7 1");
		assertFalse(queue.isAnyJobCurrentlyInProcess());
	}

	@Test
	public void cancelMarksTheJobBeforeTheServerIsTold() {
		final Entry a = new Entry("E", "/out/c/");
		final Entry b = new Entry("E", "/out/d/");
		final List<String> cancels = new ArrayList<String>();
		// This send records a cancel command only once its entry has a handle, and notes whether
		// isCanceled was already true when it went out.
		JobQueue queue = new JobQueue() {
			@Override
			void send(String command) {
				for (Entry e : new Entry[] { a, b }) {
					if (e.hJob != null && command.equals(e.getCancelCommand())) {
						cancels.add(command + (e.isCanceled() ? " marked" : " unmarked"));
					}
				}
			}
		};
		queue.addNewEntry(a);
		queue.addNewEntry(b);
		queue.doResponseAction("J 5");

		queue.cancel(a);
		queue.cancel(b);	// no handle yet: its cancel goes out when the handle comes
		// Only a, which holds handle 5, has had its cancel sent so far.
		assertEquals(Arrays.asList(a.getCancelCommand() + " marked"), cancels);
		queue.doResponseAction("J 6");
		// Receiving handle 6 releases b's held-back cancel, and b is already marked by then.
		assertEquals(Arrays.asList(a.getCancelCommand() + " marked", b.getCancelCommand() + " marked"), cancels);

		// Status 2 finishes a, and its canceled mark stays set.
		queue.doResponseAction("F 5 2");
		assertTrue(a.isFinished());
		assertTrue(a.isCanceled());
	}

	@Test
	public void folderBasedDirectoryMatchesWithOrWithoutTrailingSeparator() {
		JobQueue queue = recordingQueue();
		queue.addNewEntry(new Entry("F", "/fbe/only/"));
		queue.addNewEntry(new Entry("E", "/plain/dir/"));
		// Only the directory of the F entry matches, and a trailing separator on the argument does
		// not change the result.
		assertTrue(JobQueue.isFBEExclusiveDir("/fbe/only"));
		assertTrue(JobQueue.isFBEExclusiveDir("/fbe/only/"));
		assertFalse(JobQueue.isFBEExclusiveDir("/plain/dir"));
	}

	@Test
	public void newJobIdSkipsExistingJobDirectories() {
		JobQueue queue = recordingQueue();
		// The first ID is the base. The next two numbers are then taken by creating directories
		// with those names under JobQue.getDirectory().
		int first = Integer.parseInt(queue.getNewJobID());
		File taken1 = new File(JobQue.getDirectory() + (first + 1));
		File taken2 = new File(JobQue.getDirectory() + (first + 2));
		// mkdirs returns false when the directory already exists, so leftover directories fail the
		// test here instead of skewing the ID.
		assertTrue(taken1.mkdirs() && taken2.mkdirs());
		try {
			// Both first+1 and first+2 have directories, so getNewJobID passes over them. For
			// example, 10 is followed by 13.
			assertEquals(String.valueOf(first + 3), queue.getNewJobID());
		} finally {
			// The directories are empty, so delete removes them, and this cleanup runs even when
			// the assertion fails.
			taken1.delete();
			taken2.delete();
		}
	}
}
