/*
 * Horizontal strip of buttons, held as one eagerly created instance. It creates Start and Stop
 * buttons but attaches no listeners to them, so callers wire them up through the two getters.
 */
package com.soldanor.encoder.ui;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ClockButtonsPanel extends JPanel
{
    private JButton startButton = null;
    private JButton stopButton = null;

    private static ClockButtonsPanel instance = new ClockButtonsPanel();

    public static ClockButtonsPanel getInstance()
    {
        if(instance == null)
        {
            instance = new ClockButtonsPanel();
        }

        return instance;
    }
    
    public ClockButtonsPanel()
    {
        super();
        
        this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
     
        this.setOpaque(true);
        
        this.startButton = new JButton("Start");
        this.stopButton = new JButton("Stop");
        
        this.add(this.startButton);
        this.add(this.stopButton);
        
        // Four more buttons with identical text follow Start and Stop, laid out left to right.
        this.add(new JButton("qwqwwq"));
        this.add(new JButton("qwqwwq"));
        this.add(new JButton("qwqwwq"));
        this.add(new JButton("qwqwwq"));
    }
    
    public JButton getStartButton()
    {
        return this.startButton;
    }
    
    public JButton getStopButton()
    {
        return this.stopButton;
    }    
}
