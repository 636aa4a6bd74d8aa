package com.soldanor.eventqueue;

/**
 * Work queued on the EventQueue.
 */
public interface EventQueueEntry
{
	/**
	 * Runs on the EventQueue worker thread, one entry at a time.
	 */
	void execute();
}
