package com.soldanor.util;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The main window's message area: a wrapped, read-only list of messages that scrolls to the
 * newest one. Messages posted before start (during start-up, while the window is hidden) are held
 * and shown when start is called; later ones are shown at once. alertNewMessage may be called
 * from any thread.
 */
public class ScrollingMessagePanel extends JPanel {

	private JTextArea textArea = new JTextArea();

	/**
	 * This list is also the lock that guards started.
	 */
	private List<String> pending = new ArrayList<String>();

	private boolean started = false;

	/**
	 * The owner frame is not kept: the panel needs nothing from it.
	 */
	public ScrollingMessagePanel(JFrame owner) {
		super(new BorderLayout());
		setOpaque(false);

		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setOpaque(false);
		textArea.setBorder(BorderFactory.createEmptyBorder());

		JScrollPane scrollPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane, BorderLayout.CENTER);
	}

	public void alertNewMessage(String message) {
		boolean show;
		synchronized (pending) {
			pending.add(message);
			// started is read under the same lock as the add, so each message is either already
			// held when start flushes or triggers its own flush.
			show = started;
		}
		if (show) {
			showPending();
		}
	}

	/**
	 * Empties the area before the first message is shown.
	 */
	public void init() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// This is queued on the event thread, so it runs before any flush queued after it.
				textArea.setText("");
			}
		});
	}

	/**
	 * Shows the held messages and every later one as it arrives.
	 */
	public void start() {
		synchronized (pending) {
			started = true;
		}
		showPending();
	}

	private void showPending() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				List<String> messages;
				synchronized (pending) {
					// The list is copied and cleared under the lock and appended outside it, so
					// posting threads never wait on text updates.
					messages = new ArrayList<String>(pending);
					pending.clear();
				}
				for (String message : messages) {
					// A newline goes only between messages, so there is never a leading or
					// trailing empty line.
					if (textArea.getDocument().getLength() > 0) {
						textArea.append("\n");
					}
					textArea.append(message);
				}
				// Moving the caret to the end scrolls the view to the newest message.
				textArea.setCaretPosition(textArea.getDocument().getLength());
			}
		});
	}
}
