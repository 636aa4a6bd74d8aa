package com.soldanor.encoder.ui;

/**
 * Waits 400 ms, then asks for a timecode refresh off the calling thread.
 */
class UpdateTimecodeThread extends Thread
{
  public void run()
  {
    try
    {
      // An interruption only cuts the delay short.
      Thread.sleep(400);
    }
    catch (Exception e)
    {
    } // short delay before updating the timecode
    InputFilesPanel.getInstance().updateTimecode();
  }
}
