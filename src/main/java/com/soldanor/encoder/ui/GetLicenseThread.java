package com.soldanor.encoder.ui;

import javax.swing.JOptionPane;

/**
 * This class waits for the license information and lets the user exit if it does not arrive.
 *
 */
class GetLicenseThread extends Thread
{
  public void run()
  {
    ClientFrame.getInstance().updateProgressBar(20);
    ClientFrame.getInstance().updateSplashScreen("Reading License Information");

    String fname = "";
    String fdir = "";

    // wait a little before checking for the license
    try
    {
       // The first check comes after a two-second delay; license info that arrives during it ends
       // the thread without any animation.
       GetLicenseThread.sleep(2000);
    }
    catch (Exception lsleepExcep)
    {
    }

    // check to see if we've already received licensing information, if so, just return
    if (ClientFrame.getInstance().hasReceivedLicenseInfo() == true)
    {
      return;
    }

    // keep waiting until the licensing information is received
    while (ClientFrame.getInstance().hasReceivedLicenseInfo() != true)
    {
      ////////
      //Display the "waiting for license information" message
      ////////
       String message =     "Waiting for License Information";
       String modstring = "";

       // One round is 20 passes of 12 frames at 100 ms each, about 24 seconds, before the user is
       // asked whether to keep waiting.
       for (int j=0; j < 20; j++) // this sets up the number of display sequences to perform
       {
          modstring = "";
          // Frame i puts i asterisks on each side, so the frames grow from none to 11 on each
          // side.
          for (int i=0; i < 12; i++)  // this sets up the number of '*' to add on each side of the message
          {
             // stop animating once license information is received
             if (ClientFrame.getInstance().hasReceivedLicenseInfo() == true)
             {
                // break out of the loop
                break;
             }

             String leftstring = "";
             String rightstring = "";

             // create the left string by adding *'s
             for (int k=0; k < i; k++)
             {
                leftstring = leftstring + "*";
             }

             // create the right string by adding *'s
             for (int l=0; l < i; l++)
             {
                rightstring = rightstring + "*";
             }

             // create the final string
             modstring = leftstring + message + rightstring;

             // update the splash screen with the new string
             ClientFrame.getInstance().updateSplashScreen(modstring);

             // this sets the rate for the flashing
             try
             {
                GetLicenseThread.sleep(100);
             }
             catch (Exception sleepExcep)
             {
             }
          }

          // stop displaying once license information is received
          if (ClientFrame.getInstance().hasReceivedLicenseInfo() == true)
          {
             break;
          }

       }

       //if no license information received, prompt the user whether they want to continue or not
       if (ClientFrame.getInstance().hasReceivedLicenseInfo() != true)
       {
          Object[] options = {"Continue to Wait", "Exit Application"};
          // Only an explicit "Exit Application" ends the program; "Continue to Wait" or closing
          // the dialog starts another round.
          int result = JOptionPane.showOptionDialog(ClientFrame.getInstance(), "License information has not yet been obtained, do you still wish to wait? If not, the application will close.", "Continue waiting?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

          // exit app if the user clicks "exit"
          if (result == JOptionPane.NO_OPTION)
          {
             System.exit(0);
          }
       }
    }
  }
}
