/*
 * Abstract label that shows a time value in white bold Arial on blue and is updated by a Swing
 * timer whose listener the caller supplies. Subclasses decide how the display is refreshed and how
 * the time text is set and read. start records the moment that getTimeSinceStarted measures from.
 */
package com.soldanor.encoder.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 *  Base label for time displays driven by a Swing timer.  
 *  
 */
public abstract class Clock extends JLabel
{
    private SimpleDateFormat clockDisplayFormat = null;
    
    protected Timer timer = null;
    private int delay = 10; // milliseconds
    private long startTime = 0;  // initial value

    public Clock()
    {
        super();
        init();
    }
    
    /**
     * Runs from the constructor, so a subclass's updateDisplay is called before that subclass's
     * own field initializers have run.
     */
    private void init()
    {
        this.clockDisplayFormat = new SimpleDateFormat("hh:mm:ss");
        this.setBackground(Color.blue);
        this.setForeground(Color.white); 
        this.setFont(new Font("Arial", java.awt.Font.BOLD, 12));
        this.setBorder(BorderFactory.createEtchedBorder());
        this.setOpaque(true);
        this.updateDisplay();
    }
    
    /**
     * A null listener is ignored, and any existing timer and start time are left as they were.
     */
    public void start(ActionListener taskPerformer)
    {
        if(taskPerformer == null)
            return;
            
        timer = createTimer(taskPerformer);
        startTime = System.currentTimeMillis();
        timer.start();
    }
    
    public void stop()
    {
        if(timer != null && timer.isRunning())
        {
            timer.stop();
        }
    }
    
    /**
     * Stops a running timer and reuses it; a new Timer, using the current delay, is built only
     * when none exists yet.
     */
    private Timer createTimer(ActionListener taskPerformer)
    {
        if(timer != null)
            timer.stop();
        
        if(timer == null)
        {
            timer = new Timer(this.getDelay(), taskPerformer);
        }
        
        return timer;
    }

    /* Refreshes the displayed time */
    public abstract void updateDisplay();
    
    /* Sets and reads the displayed time */
    public abstract void setTimecode(String newDisplay);
    public abstract String getTimecode();
    
    public int getDelay()
    {
        return delay;
    }
    public void setDelay(int delay)
    {
        this.delay = delay;
    }

    /**
     * Before start is first called, startTime is 0, so this returns the current epoch
     * milliseconds.
     */
    public long getTimeSinceStarted()
    {
        return System.currentTimeMillis() - startTime;
    }
}
