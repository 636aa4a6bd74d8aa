package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Holds the single-instance port on localhost for as long as this instance runs, so that a second
 * start's probe in ClientFrame.checkForMultipleAppInstance connects and that start exits.
 */
public class MultipleAppListener
{
	/**
	 * Returns at once; the port is held by a daemon thread that accepts and closes connections. A
	 * port already taken is logged, not thrown.
	 */
	public MultipleAppListener(int port)
	{
		final ServerSocket server;
		try
		{
			// Bound to the loopback address with a backlog of 5, so only probes from this machine
			// can connect.
			server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		}
		catch (IOException e)
		{
			Log.error(this, "cannot hold single-instance port " + port + ": " + e.getMessage(), e);
			return;
		}
		Thread t = new Thread("MultipleAppListener " + port)
		{
			public void run()
			{
				while (true)
				{
					try
					{
						// A probe is accepted and closed at once. Nothing is read from it or
						// written to it.
						Socket s = server.accept();
						Log.info(MultipleAppListener.this, "another instance probed the single-instance port");
						s.close();
					}
					catch (IOException e)
					{
						Log.error(MultipleAppListener.this, "single-instance listener: " + e.getMessage(), e);
						// Any accept failure ends the loop, and the server socket is not closed
						// here.
						return;
					}
				}
			}
		};
		// Daemon, so holding the port never keeps the JVM running on its own.
		t.setDaemon(true);
		t.start();
	}
}
