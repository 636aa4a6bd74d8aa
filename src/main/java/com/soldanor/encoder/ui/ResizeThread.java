/*
 * Waits five seconds on its own thread, then locks the ClientFrame singleton's size.
 */
package com.soldanor.encoder.ui;

class ResizeThread extends Thread
{
	public void run()
    {
		try { sleep(5000); } catch (Exception e) {}
		ClientFrame.getInstance().setResizable(false);
    }
}
