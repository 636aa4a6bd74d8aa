package com.soldanor.encoder.ui;

import com.soldanor.logging.Log;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoundedRangeModel;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * <!-- ClockPanel -->
 *
 * The ClockPanel is a panel grouping the Clock, the Play button and the Stop
 * button together. A callback is associated to the timer and updates the clock
 * label.
 */
public class ClockPanel extends JPanel
{
    /**
     * The timer fires every 100 ms, so the slider, advanced one step per tick, moves ten steps per
     * second and its 1000-step range spans 100 seconds.
     */
    private static final int DELAY = 100;

    private static final Color CLOCK_BACKGROUND = Color.black;

    private static final Color CLOCK_FOREGROUND = Color.green;

    private static final String CLOCK_FONT_NAME = "Arial";

    private static final int CLOCK_FONT_SIZE = 36;

    private Clock clock = null;

    private PlayMode playMode = PlayMode.STOP; // Default

    private TimerTickListener timerTickListener = null;

    private PlayModeHandler playModeHandler = null;

    /**
     * The eager static instance means getInstance never meets null here; the null check only
     * rebuilds if the field is cleared elsewhere.
     */
    private static ClockPanel instance = new ClockPanel();

    public static ClockPanel getInstance()
    {
        if (instance == null)
        {
            instance = new ClockPanel();
        }
        return instance;
    }

    /**
     * Constructs the ClockPanel.
     */
    public ClockPanel()
    {
        init();
    }

    /**
     * Constructs, adds and initializes all of the components.
     */
    private void init()
    {
        // The order matters: the handler created in createControls must exist before initControls
        // calls setPlayMode, and the clock must be added before it is displayed.
        createControls();
        addControls();
        initControls();
        initListeners();
    }

    /**
     * Creates the components.
     */
    private void createControls()
    {
         clock = new DigitalClock();
         clock.setBackground(CLOCK_BACKGROUND);
         clock.setForeground(CLOCK_FOREGROUND);
         clock.setDelay(DELAY);
         clock.setFont(new Font(CLOCK_FONT_NAME, Font.PLAIN, CLOCK_FONT_SIZE));

         timerTickListener = new TimerTickListener();
         playModeHandler = new PlayModeHandler();
    }

    /**
     * Adds the components.
     */
    private void addControls()
    {
        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
        add(Box.createHorizontalGlue());
        add(clock);
        add(Box.createHorizontalGlue());

        // Make this transparent:
        setOpaque(false);
    }

    /**
     * Initializes the components.
     */
    private void initControls()
    {
        // IDLE resets the slider and enables only Start without touching the clock, since no timer
        // has been started yet.
        setPlayMode(PlayMode.IDLE);
        clock.updateDisplay();

        // The value is set to 0 before and after the range change so it stays valid whatever the
        // model held before the new bounds take effect.
        BoundedRangeModel rangeModel = ClockSlider.getInstance().getModel();

        rangeModel.setValue(0);
        rangeModel.setMaximum(1000);
        rangeModel.setMinimum(0);
        rangeModel.setValue(0);
    }

    /**
     * Initialize the ActionListeners to the buttons
     */
    private void initListeners()
    {
        getStartButton().addActionListener(new StartButtonActionListener());
        getStopButton().addActionListener(new StopButtonActionListener());
    }

    /**
     * Handles the Clock's behavior depending on the PlayMode set.
     */
    private class PlayModeHandler
    {
        /**
         * Start is disabled while running so a second press cannot start the clock again over the
         * running timer.
         */
        private void start()
        {
            clock.start(timerTickListener);
            getStartButton().setEnabled(false);
            getStopButton().setEnabled(true);
        }

        private void stop()
        {
            clock.stop();
            // Stopping rewinds the slider to 0, so progress is not kept between runs.
            ClockSlider.getInstance().getModel().setValue(0);

            getStartButton().setEnabled(true);
            getStopButton().setEnabled(false);
        }

        private void idle()
        {
            ClockSlider.getInstance().getModel().setValue(0);

            getStartButton().setEnabled(true);
            getStopButton().setEnabled(false);
        }

        /**
         * A null or unlisted mode falls through with no change to the clock or buttons, though the
         * field in setPlayMode is still updated.
         */
        public void execute(PlayMode playMode)
        {
            if (playMode == PlayMode.START)
            {
                start();
            }
            else if (playMode == PlayMode.STOP)
            {
                stop();
            }
            else if (playMode == PlayMode.IDLE)
            {
                idle();
            }
        }
    }

    /**
     * Sets the PlayMode and updates the clock and buttons accordingly.
     */
    public void setPlayMode(PlayMode playMode)
    {
        // The field is stored before the handler runs, so getPlayMode already reports the new mode
        // while the buttons are being changed.
        this.playMode = playMode;
        Log.debug(this,"PlayMode: " + playMode);
        playModeHandler.execute(playMode);
    }

    /**
     * Returns the current PlayMode.
     */
    public PlayMode getPlayMode()
    {
        return playMode;
    }

    /**
     * Returns the component holding the clock.
     */
    public Clock getClock()
    {
        return clock;
    }

    /**
     * Delegate method for the Button used to start the Timer.
     */
    public JButton getStartButton()
    {
        // The buttons are owned by ClockButtonsPanel; this panel only attaches listeners and
        // toggles their enabled state.
        return ClockButtonsPanel.getInstance().getStartButton();
    }

    /**
     * Delegate method for the Button used to stop the Timer.
     */
    public JButton getStopButton()
    {
        return ClockButtonsPanel.getInstance().getStopButton();
    }

    /**
     * Updates the label of the Clock to a given time.
     *
     * @param timecode the timecode to set the Clock's label to
     */
    public void setTimecode(String timecode)
    {
        clock.setText(timecode);
    }

    /**
     * Retrieves the text of the Clock. Text is the same as the timecode.
     *
     * @return the timecoded displayed by the Clock
     */
    public String getTimecode()
    {
        return clock.getText();
    }

    /**
     * The callback for the Timer. As the Timer "ticks", the Clock display is
     * updated to show how much time is elapsed since starting. This code is
     * executed on the Event Dispatch Thread.
     */
    private class TimerTickListener implements ActionListener
    {
        public void updateSlider()
        {
            BoundedRangeModel rangeModel = ClockSlider.getInstance().getModel();
            // One step per tick; once the value reaches the maximum of 1000 the model holds it
            // there while the clock keeps counting.
            rangeModel.setValue((rangeModel.getValue() + 1));
        }

        public void actionPerformed(ActionEvent evt)
        {
            clock.updateDisplay();
            updateSlider();
        }
    }

    /**
     * Handles the event when the Stop button is pressed. It sets the
     * PlayMode to STOP.
     */
    private class StopButtonActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            setPlayMode(PlayMode.STOP);
        }
    }

    /**
     * Handles the event when the Start button is clicked. It sets the PlayMode
     * to START, which starts the clock.
     */
    private class StartButtonActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            setPlayMode(PlayMode.START);
        }
    }
}
