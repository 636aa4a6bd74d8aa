/*
 * Checks that EventQueue runs its entries one by one, in the order they were added, and keeps
 * going after an entry throws. A last entry opens a latch, so the test can wait for the queue
 * before it compares the recorded order.
 */
package com.soldanor.eventqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventQueueTest
{
	@Test
	public void entriesRunOneAtATimeInArrivalOrderPastAFailingEntry() throws Exception
	{
		// Entries may run on a thread other than the test's, so the record is a synchronized list.
		final List<Integer> order = Collections.synchronizedList(new ArrayList<Integer>());
		final CountDownLatch done = new CountDownLatch(1);
		List<Integer> expected = new ArrayList<Integer>();

		EventQueue.start();
		for (int i = 0; i < 20; i++)
		{
			final int n = i;
			expected.add(n);
			EventQueue.add(new EventQueueEntry()
			{
				public void execute()
				{
					order.add(n);
					// Entry 5 records itself before it throws, so 5 stays in the expected 0 to 19.
					// The entries after it show that the queue survived the failure.
					if (n == 5)
						throw new IllegalStateException("entry failure");
				}
			});
		}
		EventQueue.add(new EventQueueEntry()
		{
			public void execute()
			{
				done.countDown();
			}
		});

		// False here means the queue stalled before it reached the marker entry.
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(expected, order);
	}
}
