package com.soldanor.encoder.ui;

import static com.soldanor.encoder.ui.UiDriver.all;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soldanor.util.SplashWindow;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

/**
 * The start of the program (ClientFrame.main) and its exits. Every path ends in System.exit, so
 * each test runs the program in a child JVM through Launcher and reads what it prints.
 */
public class StartTest
{
	/**
	 * Child-JVM entry. Prints "SPLASH: <text>" for each new text on the splash and
	 * "DIALOG: <message>" for each option pane that shows, and clicks the pane's default button
	 * unless the mode is "keep". Mode "R" starts behind the licence and then hands the server
	 * reply R to Client; any other mode starts the program with ClientFrame.main.
	 */
	public static class Launcher
	{
		public static void main(String[] args)
		{
			final String mode = args[0];
			final Set<Object> seen = new HashSet<Object>();
			// A Swing Timer fires on the event thread, so clicking the pane's button from here is
			// allowed.
			new Timer(50, e -> {
				for(Window w : Window.getWindows())
				{
					if(w.isShowing() && w instanceof SplashWindow)
					{
						for(JLabel l : all(w, JLabel.class))
						{
							// Texts and panes share one set, so each is printed once.
							if(l.getText() != null && seen.add(l.getText()))
							{
								System.out.println("SPLASH: " + l.getText());
							}
						}
					}
					if(w.isShowing() && w instanceof JDialog)
					{
						for(JOptionPane p : all(w, JOptionPane.class))
						{
							if(seen.add(p))
							{
								System.out.println("DIALOG: " + p.getMessage());
								// "keep" leaves the dialog open, so the first instance stays
								// running.
								if(!mode.equals("keep"))
								{
									defaultButton(p).doClick();
								}
							}
						}
					}
				}
			}).start();
			if(mode.equals("R"))
			{
				BehindLicence.start(57);
				Client.getInstance().doResponseAction("R");
			}
			else
			{
				ClientFrame.main(new String[0]);
			}
		}

		/** The button of the pane's initial value, or its first button when it has none. */
		private static JButton defaultButton(JOptionPane p)
		{
			for(JButton b : all(p, JButton.class))
			{
				if(p.getInitialValue() == null || b.getText().equals(p.getInitialValue()))
				{
					return b;
				}
			}
			return null;
		}
	}

	/** A child JVM running Launcher from the repository root, its output gathered as it comes. */
	private static final class Child
	{
		final Process process;
		/**
		 * A StringBuffer, because the reader thread appends while the test thread reads.
		 */
		final StringBuffer out = new StringBuffer();

		Child(String mode) throws IOException
		{
			File home = new File("target/start-home");
			home.mkdirs();
			// The library path is relative, so the child must start in the repository root.
			ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.library.path=stubs/build", "-Duser.home=" + home.getAbsolutePath(),
				"-cp", System.getProperty("java.class.path"), Launcher.class.getName(), mode);
			pb.redirectErrorStream(true);
			process = pb.start();
			// Drains the child's output so that a full pipe cannot stall it.
			new Thread(() -> {
				try(BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream())))
				{
					String line;
					while((line = r.readLine()) != null)
					{
						out.append(line).append('\n');
					}
				}
				catch(IOException e)
				{
				}
			}).start();
		}

		boolean shows(String text) throws InterruptedException
		{
			// Polls for up to 200 × 100 ms = 20 s.
			for(int i = 0; i < 200 && out.indexOf(text) < 0; i++)
			{
				Thread.sleep(100);
			}
			return out.indexOf(text) >= 0;
		}

		int exit() throws InterruptedException
		{
			assertTrue("still running:\n" + out, process.waitFor(30, TimeUnit.SECONDS));
			return process.exitValue();
		}
	}

	/** Splash, connect, "L T", the stand-in's refusal "C 000", the not-authorized message, exit 0. */
	@Test
	public void refusedLicenceTellsAndExits() throws Exception
	{
		Child c = new Child("answer");
		assertEquals(c.out.toString(), 0, c.exit());
		// Output can still arrive after exit, so shows keeps polling.
		assertTrue(c.out.toString(), c.shows("SPLASH: Reading License Information"));
		assertTrue(c.out.toString(), c.shows("is not authorized on this computer."));
	}

	/** While one instance runs, a second start says so and exits 0. */
	@Test
	public void secondInstanceTellsAndExits() throws Exception
	{
		Child first = new Child("keep");
		try
		{
			// Its licence refusal shows only after the single-instance check made it the listener.
			assertTrue(first.out.toString(), first.shows("is not authorized on this computer."));
			Child second = new Child("answer");
			assertEquals(second.out.toString(), 0, second.exit());
			assertTrue(second.out.toString(), second.shows("DIALOG: Another Instance of this application is already open."));
		}
		finally
		{
			// The "keep" instance never exits by itself.
			first.process.destroyForcibly();
		}
	}

	/** The server reply R while the program runs: "Dongle has been removed", exit 0. */
	@Test
	public void dongleRemovedTellsAndExits() throws Exception
	{
		Child c = new Child("R");
		assertEquals(c.out.toString(), 0, c.exit());
		assertTrue(c.out.toString(), c.shows("DIALOG: Dongle has been removed, exiting application."));
	}
}
