package com.soldanor.encoder.ui;

import javax.swing.SwingUtilities;

/**
 * <!-- DigitalClock -->
 *
 * Implements a digital clock.
 */
public class DigitalClock extends Clock
{


    /**
     * Formatted String representing the given number
     * of milliseconds.
     *
     * @return String representation of the given count of millis.
     */
    protected String formatTime( long millis )
    {

        int millisPerUnit = 1;
        int millisPerSecond = 1000 * millisPerUnit;
        int millisPerMinute = 60 * millisPerSecond;
        int millisPerHour = 60 * millisPerMinute;

        // Each unit is taken off what remains, e.g. 3723456 ms gives 1 h, 2 min, 3 s and 456 ms
        // remaining, shown as 45.
        int hours = (int) (millis / millisPerHour);
        int rem = hours * millisPerHour;
        int minutes = (int) ((millis - rem) / millisPerMinute);
        rem += minutes * millisPerMinute;
        int seconds = (int) (millis - rem) / millisPerSecond;
        rem += seconds * millisPerSecond;
        // Dividing the leftover millis by 10 gives hundredths, 0 to 99, printed in a three-digit
        // field such as 045.
        int hundredths = (int) (millis - rem) / millisPerUnit / 10;

        return StringHelper.sprintf(
	        "%02d:%02d:%02d:%03d",
	        new Object[] { new Integer(hours),
	            new Integer(minutes),
	            new Integer(seconds),
	            new Integer(hundredths) });
    }

    /**
     * Displays the time elapsed since the clock was started, or zero
     * if no timer has been set up yet.
     */
    public void updateDisplay()
    {
	// Before any timer exists the display reads as zero time.
	if (timer == null)
	{
	    setText(formatTime(0));
	    return;
	}

	// A stopped timer leaves the last shown time in place, so the display freezes at the stop
	// point.
	if (! timer.isRunning())
	{
	    return;
	}

	// The text is set later on the Event Dispatch Thread, so the value read straight after this
	// call may still be the old one.
	SwingUtilities.invokeLater(new Runnable()
	    {
	    public void run()
	    {
		setText(formatTime(getTimeSinceStarted()));
	    }
	    });
    }

    /*
     * This is basically the same method as setText, but only
     * the GUI functions use setTimecode() while the non-GUI functions
     * use setText()
     */
    public void setTimecode( String s )
    {
        setText( s );
    }

    public String getTimecode( )
    {
        return getText();
    }

}
