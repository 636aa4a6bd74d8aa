/*
 * Client side of the link to a server on the local machine. It owns a CommClient, registers itself
 * to receive the server's responses and sends command strings. It also holds the file choosers,
 * pulldown colours and encode job queue used by the rest of the UI. A shared instance is created
 * when the class loads and is reached through getInstance. The expected order is construction,
 * then connectToServer (which on success starts the comm client and builds the job queue), then
 * initRest. Responses arrive in doResponseAction, where a C message finishes frame setup and an R
 * message shows an error and ends the program.
 */
package com.soldanor.encoder.ui;

import com.soldanor.comm.CommClient;
import com.soldanor.comm.ResponseListener;
import com.soldanor.encoder.config.ConfigFileBuilder;
import com.soldanor.encoder.jobque.JobQue;
import com.soldanor.jobqueue.JobQueue;
import com.soldanor.logging.Log;
import com.soldanor.util.JNIWin32;
import com.soldanor.util.WavFilter;
import com.soldanor.validation.ValidatorFactory;

import java.awt.Color;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Client implements ResponseListener
{


  public static void main(String args[])
  {
  }

  /**
   * Colours handed out by the getters below; nothing in this class changes them after
   * construction.
   */
  private Color pulldownBGColor = Color.black;
  private Color pulldownFGColor = Color.orange;
  private final WavFilter wavFilter = new WavFilter();
  /**
   * Chooser for wave files. initRest adds the WavFilter to it, so it has no such filter before
   * that call.
   */
  private final JFileChooser wfc = new JFileChooser();
  private final JFileChooser fc = new JFileChooser();
  private final JFileChooser dtshdfc = new JFileChooser();
  private CommClient commClient = null;
  /**
   * Stays null until connectToServer succeeds, because within this class only createJobQueue
   * assigns it.
   */
  public JobQueue jobQueue = null;
  JNIWin32 jni = new JNIWin32();
  
  //---------------------------------------------------------------------

  public Color getPulldownBGColor()
  {
    return this.pulldownBGColor;
  }

  public Color getPulldownFGColor()
  {
    return this.pulldownFGColor;
  }

  //---------------------------------------------------------------------

  public JFileChooser getWaveFileChooser()
  {
    return this.wfc;
  }

  //---------------------------------------------------------------------

  public JFileChooser getFileChooser()
  {
    return this.fc;
  }

  //---------------------------------------------------------------------

  public JFileChooser getDTSHDFileChooser()
  {
    return this.dtshdfc;
  }

  public JobQueue getJobQueueInstance()
  {
    return this.jobQueue;
  }

  // CLIENT CLASS INITIALIZATION
  //***************************************************************************
  // FUNCTION:		Client()
  // DESCRIPTION: constructor
  //***************************************************************************

  private static Client instance = new Client();

  /**
   * Returns the instance built when the class loaded; the null check creates one lazily if that
   * field is null.
   */
  public static Client getInstance()
  {
    if (instance == null)
    {
      instance = new Client();
    }
    return instance;
  }

  public Client()
  {
    // If CommClient construction throws, commClient stays null, and registerResponseListener and
    // sendCommand then do nothing.
    try
    {
      this.commClient = new CommClient();
      // The client registers itself so that server responses reach doResponseAction.
      this.registerResponseListener(this);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  private void createJobQueue()
  {
    this.jobQueue = new JobQueue();

    // Every image path is resolved under the images folder of the process working directory
    // (user.dir), so the files are found only when the working directory holds that folder. The
    // last argument is a mid grey, (190, 190, 190).
    this.jobQueue.createProgressWindow("Encode Queue", System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "toprightmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomrightmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middleleftmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlerightmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middletopmulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottommulticolorborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftsolidborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "toprightsolidborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftsolidborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomrightsolidborder.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Files.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Status.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Up_Arrow_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Up_Arrow_On.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Down_Arrow_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Down_Arrow_On.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Header.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Cancel_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Cancel_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Cancel_On.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Delete_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Delete_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Delete_On.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_ClearAll_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_ClearAll_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_ClearAll_On.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_NotFinished.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Finished.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_EncodeQue_Info.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "topleftglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "toprightglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "bottomleftglass.jpg", System.getProperty("user.dir") + File.separator + "images" 
            + File.separator + "bottomrightglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middleleftglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlerightglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middletopglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "middlebottomglass.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "dts.jpg", new Color(190, 190, 190));
  }

  public int connectToServer()
  {
    int result = 0;
    // Tries up to 15 times and sleeps one second before each attempt, so a server that never
    // answers costs about 15 seconds; a result of 0 means connected. For example, if the third
    // attempt returns 0, the loop stops after roughly 3 seconds and the codes of the earlier
    // attempts are discarded.
    for (int s = 0; s < 15; s++)
    {
      try
      {
        Thread.sleep(1000);
      }
      catch (Exception e)
      {
      }
      // Always targets port 4444 on localhost.
      result = this.commClient.connect("localhost", 4444);

      if (result == 0)
      {
        // The comm client is started and the job queue created only on success. After 15 failures
        // jobQueue stays null and the last non-zero code is returned.
        this.commClient.start();

        this.createJobQueue();
        break;
      }
    }
    return result;
  }

  public void initRest()
  {
    // These calls are made only to obtain the singletons; the returned objects are not kept.
    ValidatorFactory.getInstance();
    ConfigFileBuilder.getInstance();
    System.gc();
    this.wfc.addChoosableFileFilter(this.wavFilter);
    // Sets up the queue directory through JobQue, which is separate from the JobQueue built in
    // createJobQueue.
    JobQue.createQueDirectory();
  }

  //***************************************************************************
  // FUNCTION:		registerResponseListener(ResponseListener)
  // DESCRIPTION: registers a listener for responses from the comm client
  //***************************************************************************

  public void registerResponseListener(ResponseListener l)
  {
    // With no comm client, the listener is dropped without notice.
    if (this.commClient != null)
    {
      this.commClient.registerResponseListener(l);
    }
  }

  //***************************************************************************
  // FUNCTION:		sendCommand(String)
  // DESCRIPTION: sends command to comm client
  //***************************************************************************

  public void sendCommand(String s)
  {
    Log.debug(this, "request to send command: " + s + " to comm client: " + this.commClient);
    try
    {
      if (this.commClient != null)
      {
        this.commClient.sendCommand(s);
      }
    }
    catch (Exception e)
    {
      // Send failures are logged as fatal but not rethrown, so callers cannot tell whether the
      // command went out.
      Log.fatal(this, e.getMessage(), e);
    }
  }

  //***************************************************************************
  // FUNCTION:		doResponseAction(String)
  // DESCRIPTION: implements ResponseListener interface
  //***************************************************************************

  public void doResponseAction(String cmd)
  {
    // The first character selects the action. An empty string makes charAt throw
    // StringIndexOutOfBoundsException, and any other character falls through with no effect.
    char cmdId = cmd.charAt(0);
    StringTokenizer tokenizer = null;
    switch (cmdId)
    {

      //------------------------------------------
      // COMPLETE SETUP
      //------------------------------------------

      case 'C':

        // Splits on whitespace and skips the first token, which is the command itself. For "C abc
        // def" only "abc" is passed on, and a bare "C" does nothing.
        tokenizer = new StringTokenizer(cmd);
        tokenizer.nextToken();
        if (tokenizer.hasMoreTokens())
        {
          ClientFrame.getInstance().completeRestOfSetup(tokenizer.nextToken());
        }
        break;

      case 'R':   //REMOVE DONGLE FROM COMPUTER
        try
        {
          // Switches to the platform look and feel so that the dialog below looks native; if this
          // fails, the current look is kept.
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception ex)
        {
        }

        JOptionPane.showMessageDialog(null, "Dongle has been removed, exiting application.", "DTS HD Master/Surround Audio Suite", JOptionPane.ERROR_MESSAGE);
        // Exits with status 0 once the user dismisses the dialog, since showMessageDialog blocks
        // until then.
        System.exit(0);
    }
  }


}
