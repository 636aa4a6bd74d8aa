/*
 * Writes on a separate thread once start is called. run opens the file in append mode, wraps the
 * message in newlines, and passes any exception to Log.error instead of throwing it.
 */
package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * appends a warning message to the given log file
 */
class LogWarnThread extends Thread{

  private String message = null;
  private String filename = null;
  
  public LogWarnThread(String filename, String message){
    this.message = message;
    this.filename = filename;
  }
  
  public void run(){	   
    try{
      PrintWriter writer = new PrintWriter(new FileOutputStream(filename, true));
      writer.write("\n"+message+"\n");
      writer.close();
    }
    catch(Exception e){
      Log.error(this, e.getMessage(), e);
    }
  }
}
