/*
 * Builds one Swing row for a queued job: it holds the job's XML document and its server state
 * flags, and shows an icon, a name and a progress bar. The state flags are volatile so that any
 * thread may set them. Every visual change goes through onEdt, which runs the change at once on
 * the EDT or otherwise queues it with invokeLater. A job normally passes through setStarted, then
 * setProgress and updateText, then setFinished. setCanceled may come at any point, and it changes
 * which icon setStarted and setFinished show.
 */
package com.soldanor.jobqueue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jdom.Document;

/**
 * One job of the JobQueue, shown as its own row: status icon, name, progress bar and an info
 * button that shows the job's info/log file. Subclasses build the server commands.
 * The display setters may be called from any thread; they hand the change to the EDT.
 */
public abstract class JobQueueEntry extends JPanel {

	/**
	 * Job description given at construction; getData returns this same reference.
	 */
	protected Document document;
	/** The server's handle for this job, set by JobQueue from the server's J reply. */
	protected String hJob = null;
	protected String logFile = null;
	/** The job log; JobQueue appends the encoder output to it until the job finishes. */
	protected PrintWriter outputStream = null;
	protected boolean removeArtifacts;

	/**
	 * Loaded once from the given paths; statusLabel switches between these four icons.
	 */
	private final ImageIcon notFinishedIcon;
	private final ImageIcon finishedIcon;
	private final ImageIcon inProgressIcon;
	private final ImageIcon cancelIcon;
	/**
	 * Background colour used by setRowSelected; it shows only while the row is opaque.
	 */
	private final Color highlightEntry;
	/**
	 * showInfo reads this file again on each click, so the file may grow while the job runs.
	 */
	private final String infoFilePath;
	private String jobId = null;

	/**
	 * A Runnable queued by a setter reads these flags when it runs on the EDT, not when it is
	 * queued.
	 */
	private volatile boolean finished = false;
	private volatile boolean canceled = false;
	private volatile boolean started = false;
	private volatile boolean inPostProcess = false;
	private volatile boolean folderBased = false;
	/** Seconds encoded so far, as last reported by the server. */
	volatile int progress;

	private final JLabel statusLabel;
	private final JLabel nameLabel;
	private final JProgressBar progressBar;

	public JobQueueEntry(Document jobdata, String name, String NFimage,
			String FImage, String IPimage, String CimagePath,
			String infoImagePath, String separatorImagePath,
			Color highlightEntry, Color highlight,
			int currentMinProgress, int currentMaxProgress, boolean removeQueArtifacts, String infoFilePath) {
		this.document = jobdata;
		this.removeArtifacts = removeQueArtifacts;
		this.infoFilePath = infoFilePath;
		this.highlightEntry = highlightEntry;
		this.notFinishedIcon = new ImageIcon(NFimage);
		this.finishedIcon = new ImageIcon(FImage);
		this.inProgressIcon = new ImageIcon(IPimage);
		this.cancelIcon = new ImageIcon(CimagePath);
		// Starts at the bar minimum so progress and the bar agree before the first setProgress.
		this.progress = currentMinProgress;

		statusLabel = new JLabel(notFinishedIcon);
		nameLabel = new JLabel(name);
		// BoxLayout stretches a child up to its maximum size, so the preferred and maximum sizes
		// are equal; this fixes the name column at 230 pixels.
		nameLabel.setPreferredSize(new Dimension(230, 20));
		nameLabel.setMaximumSize(new Dimension(230, 20));
		// With a minimum of 10 and a maximum of 5, the range becomes 10..10 rather than an invalid
		// range.
		progressBar = new JProgressBar(currentMinProgress, Math.max(currentMinProgress, currentMaxProgress));
		progressBar.setStringPainted(true);
		// This text stays until setStarted clears it.
		progressBar.setString("Waiting");
		progressBar.setPreferredSize(new Dimension(200, 18));
		progressBar.setMaximumSize(new Dimension(200, 18));
		JButton info = new JButton(new ImageIcon(infoImagePath));
		info.setBorder(BorderFactory.createEmptyBorder());
		info.setContentAreaFilled(false);
		info.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The listener runs on the EDT, so showInfo reads the file there, synchronously.
				showInfo();
			}
		});

		JPanel line = new JPanel();
		// Transparent so the row background set by setRowSelected shows behind the children.
		line.setOpaque(false);
		line.setLayout(new BoxLayout(line, BoxLayout.X_AXIS));
		line.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		line.add(statusLabel);
		line.add(Box.createHorizontalStrut(6));
		line.add(nameLabel);
		line.add(Box.createHorizontalStrut(6));
		line.add(progressBar);
		line.add(Box.createHorizontalStrut(6));
		line.add(info);

		setLayout(new BorderLayout());
		setOpaque(false);
		add(line, BorderLayout.CENTER);
		add(new JLabel(new ImageIcon(separatorImagePath)), BorderLayout.SOUTH);
		// The height is fixed at the preferred height, taken after the children are added; the
		// width may stretch, so in a vertical BoxLayout rows fill the width without growing
		// taller.
		setMaximumSize(new Dimension(Integer.MAX_VALUE, getPreferredSize().height));
	}

	public Document getData() {
		return document;
	}

	public abstract String getCommand();

	public abstract String getCancelCommand();

	public abstract boolean removeJobData();

	public void setJobID(String id) {
		this.jobId = id;
	}

	public String getJobId() {
		return jobId;
	}

	public String getInfoFilePath() {
		return infoFilePath;
	}

	/**
	 * Marks the job finished (no longer in post-processing), stops the progress bar and shows the
	 * Finished icon, or the Cancel icon for a cancelled job.
	 */
	public void setFinished() {
		// Set before queueing so other threads see the job finished before the icon changes.
		finished = true;
		inPostProcess = false;
		onEdt(new Runnable() {
			public void run() {
				// Stops any animation started by setIndeterminate(true).
				progressBar.setIndeterminate(false);
				statusLabel.setIcon(canceled ? cancelIcon : finishedIcon);
			}
		});
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setInPostProcess(boolean b) {
		inPostProcess = b;
	}

	public void setFolderBased(boolean b) {
		folderBased = b;
	}

	public boolean getFolderBased() {
		return folderBased;
	}

	public void updateText(String text) {
		onEdt(new Runnable() {
			public void run() {
				// A null text makes the bar show its percentage, as setStarted relies on.
				progressBar.setString(text);
			}
		});
	}

	public void setLabelText(String text) {
		onEdt(new Runnable() {
			public void run() {
				nameLabel.setText(text);
			}
		});
	}

	public void setIndeterminate(boolean b) {
		onEdt(new Runnable() {
			public void run() {
				progressBar.setIndeterminate(b);
			}
		});
	}

	public void setTextColor(Color c) {
		onEdt(new Runnable() {
			public void run() {
				nameLabel.setForeground(c);
			}
		});
	}

	public void setLabelFont(int style) {
		onEdt(new Runnable() {
			public void run() {
				// The int argument selects the style overload of deriveFont, for example
				// Font.BOLD; the family and size are kept.
				nameLabel.setFont(nameLabel.getFont().deriveFont(style));
			}
		});
	}

	public void setProgressBarColor(Color c) {
		onEdt(new Runnable() {
			public void run() {
				progressBar.setForeground(c);
			}
		});
	}

	public void setProgressBarFont(int style) {
		onEdt(new Runnable() {
			public void run() {
				progressBar.setFont(progressBar.getFont().deriveFont(style));
			}
		});
	}

	// ---- used by JobQueue ----

	/** Submitted, not yet finished, or still post-processing (verify). */
	boolean isInProcess() {
		// Unfinished means true; finished with inPostProcess set is still true; only finished
		// without post-processing is false. setFinished clears inPostProcess, so
		// setInPostProcess(true) must come after setFinished.
		return !finished || inPostProcess;
	}

	boolean isStarted() {
		return started;
	}

	void setCanceled() {
		// Set first, so that Runnables from setStarted or setFinished that run later pick the
		// cancel icon.
		canceled = true;
		updateText("Canceling");
		onEdt(new Runnable() {
			public void run() {
				statusLabel.setIcon(cancelIcon);
			}
		});
	}

	void setStarted() {
		started = true;
		onEdt(new Runnable() {
			public void run() {
				// A job cancelled before this runs keeps the Cancel icon and the "Canceling" text.
				if (!canceled) {
					statusLabel.setIcon(inProgressIcon);
					progressBar.setString(null);	// the bar shows its percentage
				}
			}
		});
	}

	void setProgress(int seconds) {
		progress = seconds;
		onEdt(new Runnable() {
			public void run() {
				// Reads the field when it runs, so several queued updates all show the newest
				// value.
				progressBar.setValue(progress);
			}
		});
	}

	void setRowSelected(boolean selected) {
		onEdt(new Runnable() {
			public void run() {
				// Only opacity marks selection; the background colour is the same in both states.
				setOpaque(selected);
				setBackground(highlightEntry);
				repaint();
			}
		});
	}

	private void showInfo() {
		String text;
		try {
			// Decodes with the default charset. Any failure, including a null path, which makes
			// new File throw, shows the fallback text.
			text = new String(Files.readAllBytes(new File(infoFilePath).toPath()));
		} catch (Exception e) {
			text = "No information available: " + infoFilePath;
		}
		// 25 rows by 80 columns sets the size of the viewport that the scroll pane shows.
		JTextArea area = new JTextArea(text, 25, 80);
		area.setEditable(false);
		JOptionPane.showMessageDialog(this, new JScrollPane(area), infoFilePath, JOptionPane.PLAIN_MESSAGE);
	}

	static void onEdt(Runnable r) {
		// Running directly on the EDT avoids a delay; from other threads invokeLater keeps the
		// order of the calls.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			SwingUtilities.invokeLater(r);
		}
	}
}
