package com.soldanor.comm;

/**
 * Receives each reply line the encoder server sends; the first character of the reply names its
 * kind, and every listener ignores the kinds it does not handle.
 */
public interface ResponseListener
{
	/**
	 * Called on the reader thread. An exception thrown here is logged by CommClient, and the next
	 * listener still runs.
	 */
	public void doResponseAction(String response);
}
