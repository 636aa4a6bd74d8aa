/*
 * Re-runs BitRatePanel.processEvent after settings settle: once at about 350 ms and again 300 ms
 * later, each time only if both premixed and ES phase shift are still selected.
 */
package com.soldanor.encoder.ui;

class CheckAllOnThread extends Thread
{
  public void run()
  {

    // first wait for data to propogate through
    try
    {
      sleep(350);
    }
    catch (Exception e)
    {
    }

    if ((BitRatePanel.getInstance().isPremixedSelected() == true) && (BitRatePanel.getInstance().isESPhaseShiftSelected() == true))
    {
      BitRatePanel.getInstance().processEvent();
    }

    // one more time
    try
    {
      sleep(300);
    }
    catch (Exception e)
    {
    }

    if ((BitRatePanel.getInstance().isPremixedSelected() == true) && (BitRatePanel.getInstance().isESPhaseShiftSelected() == true))
    {
      BitRatePanel.getInstance().processEvent();
    }
  }
}
