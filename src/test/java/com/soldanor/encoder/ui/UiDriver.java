package com.soldanor.encoder.ui;

import static org.junit.Assert.assertTrue;

import com.soldanor.util.CustomCheckbox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.IntUnaryOperator;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the program's widgets for the UI tests as a user would: clicks, drops, file choosers and
 * option dialogs, with polling for what follows asynchronously.
 */
public final class UiDriver
{
	/**
	 * Static helpers only; never instantiated.
	 */
	private UiDriver()
	{
	}

	/** A step that may throw, run by onEdt. */
	public interface Step
	{
		void run() throws Exception;
	}

	/** Runs the step on the event thread, as a user's action runs, and rethrows what it throws. */
	public static void onEdt(Step step) throws Exception
	{
		// A one-element array lets the lambda hand out what the step threw. Runnable cannot throw
		// checked exceptions, and an Error caught here comes back as itself, so a failed assertion
		// keeps its own type.
		Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				step.run();
			}
			catch (Exception | Error e)
			{
				failure[0] = e;
			}
		});
		// Only an Exception or an Error is ever stored, so the cast to Exception below cannot
		// fail.
		if (failure[0] instanceof Error)
			throw (Error) failure[0];
		if (failure[0] != null)
			throw (Exception) failure[0];
	}

	/** Polls for up to 20 s until the condition gives neither null nor false, and returns that result. */
	public static <T> T waitFor(Callable<T> condition) throws Exception
	{
		return waitFor("condition", condition);
	}

	/** As waitFor(condition); the timeout's AssertionError names what was awaited. */
	public static <T> T waitFor(String what, Callable<T> condition) throws Exception
	{
		// The deadline is fixed once. The condition is called once more after each 100 ms sleep,
		// on the calling thread rather than the event thread, and it is checked before the
		// deadline, so one call may come after 20 s.
		for (long end = System.currentTimeMillis() + 20000;; Thread.sleep(100))
		{
			T result = condition.call();
			// A Callable<Boolean> that gives false keeps polling, while any other non-null value,
			// such as a found window, ends the wait.
			if (result != null && !Boolean.FALSE.equals(result))
				return result;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
		}
	}

	/** The value of the object's (private) field, declared in its class or a superclass. */
	public static Object field(Object o, String name)
	{
		// Walks up from the runtime class, so a field in a subclass hides a superclass field of
		// the same name.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			}
			catch (NoSuchFieldException e)
			{
				// look in the superclass
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		// No class in the chain declares the field.
		throw new IllegalArgumentException(name);
	}

	/** A click on the box as the mouse gives it: released over the box's image. */
	public static void click(CustomCheckbox box) throws Exception
	{
		// The event goes to the label, not the box: a left-button release at (1, 1) with one click
		// and no modifiers.
		onEdt(() -> box.getLabel().dispatchEvent(new MouseEvent(box.getLabel(), MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
	}

	/** Clicks the button on the event thread and waits for the events the click posted. */
	public static void click(AbstractButton button) throws Exception
	{
		onEdt(button::doClick);
		// An empty step runs only after the events the click posted before it, so this returns
		// after they have run. Events those events post may still be pending.
		onEdt(() -> { });
	}

	/** Clicks on the event thread without waiting: the click may open a modal dialog. */
	public static void clickLater(AbstractButton button)
	{
		// invokeLater, because onEdt would block the caller until a modal dialog opened by the
		// click closed.
		SwingUtilities.invokeLater(button::doClick);
	}

	/** A showing window of the kind, or else a component of the kind in a showing dialog; null when none. */
	public static <T> T showing(Class<T> kind)
	{
		for (Window w : Window.getWindows())
		{
			// getWindows also lists windows that are hidden but not yet gone.
			if (!w.isShowing())
				continue;
			if (kind.isInstance(w))
				return kind.cast(w);
			// Only dialogs are searched inside, so a matching component in a frame is not found.
			T found = w instanceof JDialog ? find(w, kind) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** The showing window of the kind with that title; null when none. */
	public static <T extends Window> T showing(Class<T> kind, String title)
	{
		// Windows that are neither a Dialog nor a Frame give a null title and never match. The
		// title argument must not be null.
		for (Window w : Window.getWindows())
			if (kind.isInstance(w) && w.isShowing()
					&& title.equals(w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null))
				return kind.cast(w);
		return null;
	}

	/** The first component of the kind in the container's tree (depth first); null when none. */
	public static <T> T find(Container c, Class<T> kind)
	{
		List<T> found = all(c, kind);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Every component of the kind in the container's tree, depth first. */
	public static <T> List<T> all(Container c, Class<T> kind)
	{
		List<T> found = new ArrayList<T>();
		for (Component x : c.getComponents())
		{
			if (kind.isInstance(x))
				found.add(kind.cast(x));
			// A container is added before its children, so find returns the outermost match.
			if (x instanceof Container)
				found.addAll(all((Container) x, kind));
		}
		return found;
	}

	/** Approves the file chooser that is (about to be) showing with the file and waits until it has closed. */
	public static void choose(File file) throws Exception
	{
		JFileChooser chooser = waitFor("a file chooser", () -> showing(JFileChooser.class));
		onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// The chooser's window may still be showing when approveSelection returns. Waiting keeps
		// the next step from finding it again.
		waitFor(() -> !chooser.isShowing());
	}

	/**
	 * Answers the next file chooser with the file from a watcher thread, for a step that opens the
	 * (modal) chooser and blocks until it closes. Join the returned thread to wait for the answer.
	 */
	public static Thread chooseLater(File file)
	{
		Thread watcher = new Thread(() -> {
			try
			{
				choose(file);
			}
			catch (Exception e)
			{
				// A failure ends the thread through its uncaught-exception handler. join does not
				// rethrow it, so the caller must check the outcome itself.
				throw new IllegalStateException(e);
			}
		});
		// A daemon, so a watcher still polling does not keep the JVM alive at exit.
		watcher.setDaemon(true);
		watcher.start();
		return watcher;
	}

	/** Double-clicks the input row's field, which opens its file chooser, and picks the file there. */
	public static void pick(InputFileSetting row, File file) throws Exception
	{
		JTextField field = row.getTextField();
		// MOUSE_CLICKED with a click count of 2 is the double-click. It is posted with invokeLater
		// because the chooser it opens is modal and would block here.
		SwingUtilities.invokeLater(() -> field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 2, false, MouseEvent.BUTTON1)));
		choose(file);
	}

	/** Clicks the named button of the (about to be) showing option dialog and returns the dialog's message. */
	public static String answer(String buttonText) throws Exception
	{
		JOptionPane pane = waitFor("an option dialog", () -> showing(JOptionPane.class));
		for (AbstractButton b : all(pane, AbstractButton.class))
			if (buttonText.equals(b.getText()))
			{
				clickLater(b);
				// The message is read only after the dialog has closed. String.valueOf gives
				// "null" for a dialog without a message.
				waitFor(() -> !pane.isShowing());
				return String.valueOf(pane.getMessage());
			}
		throw new AssertionError("no " + buttonText + " button in: " + pane.getMessage());
	}

	/** The item with that text in the named menu of the frame's menu bar, or in a submenu of it. */
	public static JMenuItem menuItem(String menu, String text)
	{
		// Only top-level JMenus of the bar are searched, and only the first menu with that text is
		// reached for the item.
		for (Component m : ClientFrame.getInstance().getJMenuBar().getComponents())
			if (m instanceof JMenu && menu.equals(((JMenu) m).getText()))
				for (JMenuItem item : items((JMenu) m))
					if (text.equals(item.getText()))
						return item;
		throw new AssertionError("no menu item " + menu + " > " + text);
	}

	/** The first item of that class anywhere in the frame's menu bar. */
	public static JMenuItem menuItem(Class<?> type)
	{
		for (Component m : ClientFrame.getInstance().getJMenuBar().getComponents())
			if (m instanceof JMenu)
				for (JMenuItem item : items((JMenu) m))
					if (type.isInstance(item))
						return item;
		throw new AssertionError("no menu item " + type.getSimpleName());
	}

	private static List<JMenuItem> items(JMenu menu)
	{
		List<JMenuItem> found = new ArrayList<JMenuItem>();
		for (Component c : menu.getMenuComponents())
		{
			// A JMenu is also a JMenuItem, so a submenu is listed itself and then followed by its
			// items.
			if (c instanceof JMenuItem)
				found.add((JMenuItem) c);
			if (c instanceof JMenu)
				found.addAll(items((JMenu) c));
		}
		return found;
	}

	/** The call AWT makes on the component's drop target when the file is dropped on it. */
	public static void drop(Component target, File file)
	{
		// Without a drop target this is null, and the drop below fails with an
		// IllegalStateException.
		DropTarget dt = target.getDropTarget();
		Transferable files = new Transferable()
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
				// The same one-file list is given whatever flavor is asked for; only
				// javaFileListFlavor is offered.
				return Arrays.asList(file);
			}
		};
		try
		{
			// getTransferable gives the list above, and acceptDrop and dropComplete do nothing, so
			// the listener can call them as on a real drop.
			onEdt(() -> dt.drop(new DropTargetDropEvent(dt.getDropTargetContext(), new Point(1, 1), DnDConstants.ACTION_COPY,
					DnDConstants.ACTION_COPY)
			{
				public Transferable getTransferable()
				{
					return files;
				}

				public void acceptDrop(int action)
				{
				}

				public void dropComplete(boolean success)
				{
				}
			}));
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The file's text; fails when there is no such file. */
	public static String read(File f) throws Exception
	{
		assertTrue(f + " missing", f.isFile());
		// Decoded with the platform's default charset.
		return new String(Files.readAllBytes(f.toPath()));
	}

	/** The file's bytes, for restoreFile; null when there is no such file. */
	public static byte[] saveFile(File f) throws IOException
	{
		return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
	}

	/** Puts the file back as saveFile found it: those bytes, or no file. */
	public static void restoreFile(File f, byte[] saved) throws IOException
	{
		if (saved != null)
			Files.write(f.toPath(), saved);
		else
			f.delete();
	}

	/** A PCM WAV file; every channel of frame i holds sample(i), little-endian in bits / 8 bytes. */
	public static void writeWav(File file, int channels, int rate, int bits, double seconds, IntUnaryOperator sample)
			throws IOException
	{
		writeWav(file, channels, rate, bits, seconds, -1, sample);
	}

	/** As writeWav, with a Broadcast WAVE bext chunk holding that TimeReference when it is not negative. */
	public static void writeWav(File file, int channels, int rate, int bits, double seconds, long timeReference,
			IntUnaryOperator sample) throws IOException
	{
		// Example: 2 channels, 48000 Hz, 24 bits, 1.5 s gives bytes 3, frames 72000 and data
		// 432000. frames is truncated toward zero.
		int bytes = bits / 8, frames = (int) (seconds * rate), data = frames * channels * bytes;
		// An 8-byte chunk header plus a 602-byte body.
		int bext = timeReference >= 0 ? 8 + 602 : 0;
		// The sizes are 12 for RIFF/WAVE, 24 for fmt (an 8-byte header and 16 bytes), and 8 for
		// the data header. With no bext the example above gives 432044 bytes, so RIFF's size is
		// 432036.
		ByteBuffer b = ByteBuffer.allocate(12 + 24 + bext + 8 + data).order(ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(b.capacity() - 8).put("WAVE".getBytes());
		// Format 1 is PCM. The example has a byte rate of 48000 * 2 * 3 = 288000 and a block align
		// of 6.
		b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate)
				.putInt(rate * channels * bytes).putShort((short) (channels * bytes)).putShort((short) bits);
		if (timeReference >= 0)
		{
			b.put("bext".getBytes()).putInt(602);
			// The absolute put leaves the position just after the chunk header, so 338 is the
			// offset in the body. The rest of the body stays zero.
			b.putLong(b.position() + 338, timeReference);
			b.position(b.position() + 602);
		}
		b.put("data".getBytes()).putInt(data);
		for (int i = 0; i < frames; i++)
		{
			int v = sample.applyAsInt(i);
			for (int c = 0; c < channels; c++)
				for (int k = 0; k < bytes; k++)
					b.put((byte) (v >> (8 * k)));
		}
		Files.write(file.toPath(), b.array());
	}
}
