package com.soldanor.jobqueue;

import com.soldanor.comm.ResponseListener;
import com.soldanor.encoder.jobque.JobQue;
import com.soldanor.encoder.ui.Client;
import com.soldanor.util.ActionButton;
import com.soldanor.util.BackgroundWithLineBordersPanel;
import com.soldanor.util.SolidBackgroundWithRoundedBordersPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdom.Element;

/**
 * The encode queue: sends each job to the server as soon as it is added, follows the server's
 * job replies (J handle, S started, P progress, O output line, F finished) and shows one row per
 * job in its window, where a waiting job can be moved, and jobs cancelled, deleted or cleared.
 * Replies arrive on the connection's reader thread; the window is changed on the EDT.
 */
public class JobQueue implements ResponseListener {

	/** Normalised output directories of every folder-based job queued in this run. */
	private static final Set<String> fbeDirs = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * Copy-on-write lets the reader thread and the EDT iterate without a lock. move swaps places
	 * with set.
	 */
	private final List<JobQueueEntry> entries = new CopyOnWriteArrayList<JobQueueEntry>();
	/** Entries sent to the server whose handle has not come back yet, in sending order. */
	private final LinkedList<JobQueueEntry> awaitingHandle = new LinkedList<JobQueueEntry>();
	/** Entries the server knows by handle and has not finished yet. */
	private final Map<String, JobQueueEntry> byHandle = new HashMap<String, JobQueueEntry>();
	/** Deleted while waiting: removed once the server has finished them. */
	private final Set<JobQueueEntry> removeWhenDone = new HashSet<JobQueueEntry>();
	private final Object sendLock = new Object();
	private final JPanel rows = new JPanel();
	private JFrame frame = null;
	private volatile JobQueueEntry selected = null;
	private int lastId = 0;

	public JobQueue() {
		rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
		rows.setOpaque(false);
		Client.getInstance().registerResponseListener(this);
	}

	public void createProgressWindow(String title, String tl, String tr, String bl, String br,
			String ml, String mr, String mt, String mb,
			String solidTl, String solidTr, String solidBl, String solidBr,
			String filesImage, String statusImage, String upOff, String upOn, String downOff, String downOn,
			String headerImage, String cancelDis, String cancelOff, String cancelOn,
			String deleteDis, String deleteOff, String deleteOn, String clearDis, String clearOff, String clearOn,
			String notFinishedImage, String finishedImage, String infoImage,
			String gTl, String gTr, String gBl, String gBr, String gMl, String gMr, String gMt, String gMb,
			String iconImage, Color bg) {
		frame = new JFrame(title);
		frame.setIconImage(new ImageIcon(iconImage).getImage());
		frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

		JPanel heads = line(new JLabel(new ImageIcon(filesImage)), Box.createHorizontalGlue(),
				new JLabel(new ImageIcon(statusImage)), Box.createHorizontalStrut(120));

		JPanel top = new JPanel(new BorderLayout());
		top.setOpaque(false);
		top.add(rows, BorderLayout.NORTH);
		JScrollPane scroll = new JScrollPane(top);
		scroll.setOpaque(false);
		scroll.getViewport().setOpaque(false);
		scroll.setBorder(null);
		BackgroundWithLineBordersPanel list = new BackgroundWithLineBordersPanel(gTl, gTr, gBl, gBr,
				gMl, gMr, gMt, gMb, Color.white);
		list.addToContentPanel(scroll);
		list.setPreferredSize(new Dimension(560, 260));

		ActionButton up = new ActionButton(upOff, upOff, upOn);
		ActionButton down = new ActionButton(downOff, downOff, downOn);
		ActionButton cancel = new ActionButton(cancelDis, cancelOff, cancelOn);
		ActionButton delete = new ActionButton(deleteDis, deleteOff, deleteOn);
		ActionButton clear = new ActionButton(clearDis, clearOff, clearOn);
		up.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(selected, true);
			}
		});
		down.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(selected, false);
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel(selected);
			}
		});
		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				delete(selected);
			}
		});
		clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearAll();
			}
		});
		SolidBackgroundWithRoundedBordersPanel bar = new SolidBackgroundWithRoundedBordersPanel(solidTl, solidTr,
				solidBl, solidBr, new Color(150, 150, 150));
		bar.addToContentPanel(line(up, down, Box.createHorizontalGlue(), cancel, Box.createHorizontalStrut(5),
				delete, Box.createHorizontalStrut(5), clear));

		JPanel content = new JPanel();
		content.setOpaque(false);
		content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
		for (JComponent c : new JComponent[] { new JLabel(new ImageIcon(headerImage)), heads, list, bar }) {
			c.setAlignmentX(Component.CENTER_ALIGNMENT);
			content.add(c);
			content.add(Box.createVerticalStrut(5));
		}
		BackgroundWithLineBordersPanel outer = new BackgroundWithLineBordersPanel(tl, tr, bl, br, ml, mr, mt, mb, bg);
		outer.addToContentPanel(content);
		frame.setContentPane(outer);
		frame.pack();
		frame.setLocationRelativeTo(null);
	}

	private static JPanel line(Component... parts) {
		JPanel p = new JPanel();
		p.setOpaque(false);
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		for (Component c : parts) {
			p.add(c);
		}
		return p;
	}

	public void showWindow() {
		if (frame != null) {
			frame.setVisible(true);
			frame.toFront();
		}
	}

	public void hideWindow() {
		if (frame != null) {
			frame.setVisible(false);
		}
	}

	/**
	 * Adds the job's row and sends its command to the server at once; the server keeps the
	 * concurrency limit and answers with the job's handle.
	 */
	public void addNewEntry(JobQueueEntry entry) {
		String command = entry.getCommand();
		Element root = entry.getData().getRootElement();
		// Command "F" marks a folder-based job. Its directory stays recorded for the rest of the
		// run.
		if ("F".equals(root.getChildText("modulecommand"))) {
			fbeDirs.add(normalise(root.getChildText("savetodirectory")));
		}
		entries.add(entry);
		entry.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				select(entry);
			}
		});
		showRows();
		// The handle replies come back in sending order, so queueing and sending stay together.
		synchronized (sendLock) {
			// The lock order is sendLock, then this. doResponseAction takes only this, so the
			// reader thread never waits for a send.
			synchronized (this) {
				awaitingHandle.add(entry);
			}
			send(command);
		}
	}

	/** A new job id, also a directory name under the queue directory, never used by earlier runs. */
	public synchronized String getNewJobID() {
		// Existing directories are skipped: with 1 and 2 present, the first call returns "3".
		do {
			lastId++;
		} while (new File(JobQue.getDirectory() + lastId).exists());
		return String.valueOf(lastId);
	}

	public Collection<JobQueueEntry> getAllJobs() {
		// This is a read-only view of the live list, not a copy.
		return Collections.unmodifiableList(entries);
	}

	/** True while any job is still on the server or in its post-processing (verify). */
	public boolean isAnyJobCurrentlyInProcess() {
		for (JobQueueEntry entry : entries) {
			if (entry.isInProcess()) {
				return true;
			}
		}
		return false;
	}

	/** True if a folder-based job of this run writes to dir (a trailing separator is ignored). */
	public static boolean isFBEExclusiveDir(String dir) {
		// A null dir never matches. "out\" and "out" match.
		return dir != null && fbeDirs.contains(normalise(dir));
	}

	private static String normalise(String dir) {
		String d = (dir == null) ? "" : dir.trim();
		// All trailing separators go: "out//" becomes "out".
		while (d.endsWith("/") || d.endsWith("\\")) {
			d = d.substring(0, d.length() - 1);
		}
		return d;
	}

	public void doResponseAction(String reply) {
		// Only "<J|S|P|O|F> <handle>..." replies are handled. Anything else is left to other
		// listeners.
		if (reply == null || reply.length() < 3 || "JSPOF".indexOf(reply.charAt(0)) < 0 || reply.charAt(1) != ' ') {
			return;
		}
		// The limit of 3 keeps spaces inside an output line's text.
		String[] t = reply.split(" ", 3);
		String handle = t[1];
		String rest = (t.length > 2) ? t[2] : "";
		JobQueueEntry entry;
		boolean cancelNow = false;
		boolean remove = false;
		// Bookkeeping happens under the lock. Sends and row updates happen after it is released.
		synchronized (this) {
			switch (reply.charAt(0)) {
			case 'J':
				// A handle goes to the oldest entry still waiting, which relies on the server
				// answering in sending order. With none waiting, the reply is dropped.
				entry = awaitingHandle.poll();
				if (entry != null) {
					entry.hJob = handle;
					byHandle.put(handle, entry);
					cancelNow = entry.isCanceled();	// cancelled before its handle was known
				}
				break;
			case 'F':
				// A second F for the same handle finds no entry and is ignored.
				entry = byHandle.remove(handle);	// so setFinished is called once
				remove = removeWhenDone.remove(entry);
				break;
			default:
				entry = byHandle.get(handle);
			}
		}
		// Replies for handles not in byHandle are ignored.
		if (entry == null) {
			return;
		}
		switch (reply.charAt(0)) {
		case 'J':
			if (cancelNow) {
				send(entry.getCancelCommand());
			}
			break;
		case 'S':
			entry.setStarted();
			break;
		case 'P':
			try {
				// A progress value that is not an integer is ignored.
				entry.setProgress(Integer.parseInt(rest.trim()));
			} catch (NumberFormatException e) {
			}
			break;
		case 'O':
			if (entry.outputStream != null) {
				entry.outputStream.println(rest);
				entry.outputStream.flush();
			}
			break;
		case 'F':
			String status = rest.trim();
			// Status 2 means cancelled, 0 means completed, anything else means failed. A
			// server-side cancel also sets the flag, so setFinished shows the cancel icon.
			if (status.equals("2")) {
				if (!entry.isCanceled()) {
					entry.setCanceled();
				}
				entry.updateText("Canceled");
			} else {
				entry.updateText(status.equals("0") ? "Completed" : "Failed");
			}
			entry.setFinished();
			if (remove) {
				removeEntry(entry);
			}
			break;
		}
	}

	void send(String command) {
		Client.getInstance().sendCommand(command);
	}

	private void select(JobQueueEntry entry) {
		// selected is volatile because it is read by the button listeners and cleared in
		// removeEntry.
		if (selected != null) {
			selected.setRowSelected(false);
		}
		selected = entry;
		entry.setRowSelected(true);
	}

	/** Sent to the server and not finished there. */
	private synchronized boolean isOnServer(JobQueueEntry entry) {
		return awaitingHandle.contains(entry) || byHandle.containsValue(entry);
	}

	/** Waiting on the server, with a handle, and not cancelled: it may be moved. */
	private synchronized boolean isMovable(JobQueueEntry entry) {
		// byHandle.get(hJob) == entry means the server has not finished this job.
		return entry.hJob != null && byHandle.get(entry.hJob) == entry && !entry.isStarted() && !entry.isCanceled();
	}

	/** Cancels a running or waiting job: marked cancelled first, then the server is told. */
	void cancel(JobQueueEntry entry) {
		String command;
		synchronized (this) {
			// Finished, already-cancelled or unsent jobs are left alone.
			if (entry == null || entry.isCanceled() || !isOnServer(entry)) {
				return;
			}
			entry.setCanceled();
			// Without a handle yet, the cancel goes out when the handle arrives.
			command = (entry.hJob == null) ? null : entry.getCancelCommand();
		}
		if (command != null) {
			send(command);
		}
	}

	/** Moves a waiting job one place past the next waiting job, on the server and in the window. */
	void move(JobQueueEntry entry, boolean up) {
		if (entry == null || !isMovable(entry)) {
			return;
		}
		// Rows that are not movable are skipped. In [A running, B waiting, C finished, D waiting],
		// moving D up gives [A, D, C, B], with one "E U" sent.
		int i = entries.indexOf(entry);
		int j = i;
		do {
			j += up ? -1 : 1;
		} while (j >= 0 && j < entries.size() && !isMovable(entries.get(j)));
		if (j < 0 || j >= entries.size()) {
			return;
		}
		send((up ? "E U " : "E D ") + entry.hJob);
		entries.set(i, entries.get(j));
		entries.set(j, entry);
		showRows();
	}

	/** Shows the rows in the order of the entries. */
	private void showRows() {
		JobQueueEntry.onEdt(new Runnable() {
			public void run() {
				// The whole row panel is rebuilt from entries on the EDT.
				rows.removeAll();
				for (JobQueueEntry e : entries) {
					rows.add(e);
				}
				rows.revalidate();
				rows.repaint();
			}
		});
	}

	/** Removes a finished job; a waiting one is cancelled and removed once the server finished it. */
	void delete(JobQueueEntry entry) {
		if (entry == null) {
			return;
		}
		if (entry.isFinished()) {
			removeEntry(entry);
			return;
		}
		synchronized (this) {
			// A started job is not deleted. Once it has finished, it can be.
			if (!isOnServer(entry) || entry.isStarted()) {
				return;
			}
			// This is recorded before cancel() so the F reply removes the row.
			removeWhenDone.add(entry);
		}
		cancel(entry);
	}

	void clearAll() {
		// The iteration runs over a snapshot, so removing entries inside the loop is allowed.
		for (JobQueueEntry entry : entries) {
			if (entry.isFinished()) {
				removeEntry(entry);
			}
		}
	}

	private void removeEntry(JobQueueEntry entry) {
		// The row leaves the list before its job data is removed.
		entries.remove(entry);
		if (selected == entry) {
			selected = null;
		}
		showRows();
		entry.removeJobData();
	}
}
