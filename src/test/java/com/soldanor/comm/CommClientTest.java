package com.soldanor.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommClientTest
{
	private ServerSocket server;
	private Socket peer;
	private final CommClient client = new CommClient();
	private final List<String> seen = Collections.synchronizedList(new ArrayList<String>());

	@Before
	public void connect() throws Exception
	{
		// Port 0 takes any free port. The backlog lets connect complete before accept is called.
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		// 0 is the success value of connect.
		assertEquals(0, client.connect("localhost", server.getLocalPort()));
		peer = server.accept();
	}

	@After
	public void close() throws Exception
	{
		peer.close();
		server.close();
	}

	/** Plays the server: reads one command line, then writes the given reply text. */
	private String answer(String replies) throws Exception
	{
		// A new reader is built on each call and may hold bytes it read ahead, so each test calls
		// answer only once.
		String command = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8)).readLine();
		OutputStream out = peer.getOutputStream();
		// Sent as one block, so the client must split lines itself. The "\r\n\n" checks that a CR
		// is stripped and that the empty line reaches no listener.
		out.write(replies.getBytes(StandardCharsets.UTF_8));
		out.flush();
		return command;
	}

	private ResponseListener recorder(final String name, final CountDownLatch done, final String last)
	{
		return new ResponseListener()
		{
			public void doResponseAction(String reply)
			{
				seen.add(name + ":" + reply);
				// Counts down only on the expected last reply, so the await also covers every
				// reply before it.
				if (done != null && reply.equals(last))
					done.countDown();
			}
		};
	}

	@Test
	public void everyReplyReachesEveryListenerInOrderIncludingOneRegisteredDuringDispatch() throws Exception
	{
		final CountDownLatch done = new CountDownLatch(1);
		final ResponseListener late = recorder("late", done, "T 01:00:00:00 01:00:10:00");
		client.registerResponseListener(new ResponseListener()
		{
			public void doResponseAction(String reply)
			{
				seen.add("first:" + reply);
				// As the licence reply does when it builds the UI's listeners.
				if (reply.startsWith("C"))
					client.registerResponseListener(late);
			}
		});
		client.registerResponseListener(recorder("second", null, null));
		client.start();
		client.sendCommand("L T");

		assertEquals("L T", answer("C 000\r\n\nT 01:00:00:00 01:00:10:00\n"));
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// For each reply, listeners run in registration order, and every listener gets one reply
		// before the next reply is dispatched.
		assertEquals(Arrays.asList("first:C 000", "second:C 000", "first:T 01:00:00:00 01:00:10:00",
				"second:T 01:00:00:00 01:00:10:00", "late:T 01:00:00:00 01:00:10:00"), seen);
	}

	@Test
	public void aFailingListenerStopsNeitherTheOthersNorTheReader() throws Exception
	{
		CountDownLatch done = new CountDownLatch(1);
		client.registerResponseListener(new ResponseListener()
		{
			public void doResponseAction(String reply)
			{
				// An error as from a missing native library, then an ordinary exception.
				if (reply.startsWith("C"))
					throw new UnsatisfiedLinkError("no native library");
				throw new StringIndexOutOfBoundsException(reply);
			}
		});
		client.registerResponseListener(recorder("other", done, "A 2 24 48000 10.00 1 480000 1"));
		client.start();
		client.sendCommand("I A \"/tmp/x.wav\"");

		answer("C 000\nA 2 24 48000 10.00 1 480000 1\n");
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// The failing listener records nothing. "other" still gets both replies, so neither the
		// Error nor the exception stopped dispatch or reading.
		assertEquals(Arrays.asList("other:C 000", "other:A 2 24 48000 10.00 1 480000 1"), seen);
	}
}
