package com.soldanor.eventqueue;

import com.soldanor.logging.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs queued entries one at a time, in the order they were added, on one worker thread. add may be
 * called from any thread and never waits; entries added before start() run once it is called. An
 * exception in one entry is logged and the worker goes on with the next.
 */
public final class EventQueue
{
	/**
	 * The queue is unbounded, so add never blocks.
	 */
	private static final BlockingQueue<EventQueueEntry> queue = new LinkedBlockingQueue<EventQueueEntry>();
	private static Thread worker = null;

	private EventQueue()
	{
	}

	/** Starts the worker thread; later calls do nothing. */
	public static synchronized void start()
	{
		if (worker != null)
			return;
		worker = new Thread("EventQueue")
		{
			public void run()
			{
				while (true)
				{
					EventQueueEntry entry;
					try
					{
						entry = queue.take();
					}
					catch (InterruptedException e)
					{
						// An interrupt ends the worker. Remaining entries stay queued, and start()
						// does nothing afterwards because worker is set.
						return;
					}
					try
					{
						entry.execute();
					}
					catch (Throwable t)
					{
						// Catching Throwable keeps one failing entry from stopping the worker.
						Log.error("EventQueue", "Event queue entry failed: " + entry, t);
					}
				}
			}
		};
		// As a daemon, the worker does not keep the JVM alive, so entries still queued at exit
		// never run.
		worker.setDaemon(true);
		worker.start();
	}

	public static void add(EventQueueEntry entry)
	{
		queue.add(entry);
	}
}
