/*
 * Three fixed play states with codes 0 to 2 and display names. The private constructor allows no
 * other instances, so == compares states, and toString returns the name.
 */
package com.soldanor.encoder.ui;

public class PlayMode 
{
    public final static PlayMode START = new PlayMode(0,"Start");
    public final static PlayMode STOP = new PlayMode(1,"Stop");
    public final static PlayMode IDLE = new PlayMode(2,"Idle");
    
    private int mode = 0;
    private String displayName = "None";
    
    private PlayMode(int m, String d)
    {
        mode = m;
        displayName = d;
    }

    public int getMode()
    {
        return mode;
    }

    public String getDisplayName()
    {
        return displayName;
    }
    
    public String toString()
    {
        return getDisplayName();
    }
}
