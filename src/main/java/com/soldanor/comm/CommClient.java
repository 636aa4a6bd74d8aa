package com.soldanor.comm;

import com.soldanor.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Line-based connection to the encoder server: one command a line out, one reply a line in. Each
 * reply is handed, on the reader thread, to every registered listener in registration order.
 */
public class CommClient
{
	/**
	 * Copy-on-write, because a listener may register further listeners while a reply is being
	 * handed on (the licence reply builds the whole UI from the reader thread).
	 */
	private final List<ResponseListener> listeners = new CopyOnWriteArrayList<ResponseListener>();
	/**
	 * socket, in and out are set only by a successful connect(). Until then sendCommand throws.
	 * start() must follow a successful connect(), since it takes the reader as it stands at that
	 * moment.
	 */
	private Socket socket = null;
	private BufferedReader in = null;
	private Writer out = null;

	public CommClient()
	{
	}

	/**
	 * Returns 0 on success and -1 on failure; a failed call may be repeated on the same object.
	 */
	public synchronized int connect(String host, int port)
	{
		try
		{
			Socket s = new Socket(host, port);
			this.in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			this.out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
			// The socket field is assigned last, once both streams have been built around it.
			this.socket = s;
			return 0;
		}
		catch (IOException e)
		{
			// A failure is logged only at debug level, so the caller learns of it from the -1
			// alone.
			Log.debug(this, "connect to " + host + ":" + port + " failed: " + e.getMessage());
			return -1;
		}
	}

	/**
	 * Starts the thread that reads replies until the server closes the connection.
	 */
	public void start()
	{
		// The reader is captured once. A later connect() does not redirect a thread that is
		// already running.
		final BufferedReader reader = this.in;
		Thread t = new Thread("CommClient reader")
		{
			public void run()
			{
				try
				{
					String line;
					while ((line = reader.readLine()) != null)
					{
						// readLine already strips "\r\n"; blank lines carry no reply.
						if (line.trim().length() > 0)
						{
							dispatch(line);
						}
					}
					Log.info(CommClient.this, "server closed the connection");
				}
				catch (IOException e)
				{
					Log.error(CommClient.this, "connection to server lost: " + e.getMessage(), e);
				}
			}
		};
		t.start();
	}

	private void dispatch(String reply)
	{
		for (ResponseListener l : this.listeners)
		{
			try
			{
				l.doResponseAction(reply);
			}
			catch (Throwable e)
			{
				// One failing listener must neither stop the reader nor starve the others; errors
				// count too (a missing native library fails inside the licence reply's setup).
				Log.error(this, "listener " + l.getClass().getName() + " failed on reply: " + reply, e);
			}
		}
	}

	/**
	 * Sends one command line and flushes it at once. Throws IOException when not connected.
	 */
	public synchronized void sendCommand(String cmd) throws IOException
	{
		if (this.out == null)
		{
			throw new IOException("not connected to the encoder server");
		}
		// The newline ends the command, so a cmd holding its own newline goes out as two lines.
		// The method is synchronized, so lines sent from different threads never interleave.
		this.out.write(cmd + "\n");
		this.out.flush();
	}

	public void registerResponseListener(ResponseListener l)
	{
		// A listener added during a dispatch gets replies from the next one on, because the
		// copy-on-write iteration uses the list as it was.
		this.listeners.add(l);
	}
}
