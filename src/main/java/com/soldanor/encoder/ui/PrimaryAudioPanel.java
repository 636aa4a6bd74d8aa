/*
 * Holds the LFE enable check box and places the shared destination format, channel layout and
 * sample rate drop boxes. The constructor only wires the check box: each click passes the box's
 * selected state to every registered LFEChosenEventListener. The layout is added in separate steps
 * by addHeaderPanel and setAudioSettingsPanel, which move and resize boxes that LayoutPanel and
 * MainPanel also place. No layout is set on this panel, so it keeps JPanel's default FlowLayout.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.ChannelLayoutsView;
import com.soldanor.encoder.settings.DestinationFormatsView;
import com.soldanor.encoder.settings.SamplingRatesView;
import com.soldanor.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PrimaryAudioPanel extends JPanel
{
	private JPanel headerPanel = new JPanel();
	private JLabel lfeenableLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"lfeenable.gif"),SwingConstants.LEFT);
	private JPanel audioSettingsPanel = new JPanel();
	private JPanel sharedPanel = new JPanel();
	/**
	 * Text caption placed beside the check box by setAudioSettingsPanel.
	 */
	private JLabel lfeLabel = new JLabel("LFE Enable:",SwingConstants.LEFT);
	/**
	 * Its empty text leaves the caption to lfeLabel; the enabled and selected states of the box
	 * are independent of each other.
	 */
	private JCheckBox lfeBox = new JCheckBox("");

	/**
	 * Reports the selection even while the box is disabled, because disableLFE doesn't clear it.
	 */
	public boolean isLFEChosen(){
		return lfeBox.isSelected();
	}

    public boolean isLFEEnabled(){
    	return lfeBox.isEnabled();
    }
    
    public void enableLFE(){
       lfeBox.setEnabled(true);
    }
    
    public void disableLFE(){
       lfeBox.setEnabled(false);
    }

	/**
	 * True only when the box is both ticked and enabled. A box that is ticked and then disabled
	 * gives false here, while isLFEChosen stays true.
	 */
	public boolean isLFEChosenAndEnabled(){
		return isLFEChosen() && isLFEEnabled();
	}
    
/**
 * Filled only through registerLFEChosenEventListener; alert_LFE_EventAction casts each entry back
 * to that type.
 */
private Vector lfeChosenEventListeners = new Vector();
	
	/**
	 * Built at class load, so the constructor's splash message is posted then.
	 */
	private static PrimaryAudioPanel instance = new PrimaryAudioPanel();
	
	public static PrimaryAudioPanel getInstance(){
		
		if (instance == null){
			instance = new PrimaryAudioPanel();
		}
		return instance;
	}

	/**
	 * Builds nothing beyond the splash update and the LFE box listener; callers must call addHeaderPanel and
	 * setAudioSettingsPanel themselves.
	 */
	public PrimaryAudioPanel(){
		
		ClientFrame.getInstance().updateSplashScreen("Setting up Primary Audio Panel");
		// An ActionListener fires on user clicks and doClick but not on setSelected, so changes
		// made in code don't notify the LFE listeners.
		lfeBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				alert_LFE_EventAction();
			}
		});
		
	}

	/**
	 * Adding the shared destination format box here moves it out of MainPanel's button row,
	 * because a Swing component has only one parent. The row gets the 500,25 pair from the three
	 * Utils setters.
	 */
	public void addHeaderPanel(){
		headerPanel.setLayout(new BoxLayout(headerPanel,BoxLayout.LINE_AXIS));
		Utils.setJComponentMaximumSize(headerPanel,500,25);
		Utils.setJComponentMinimumSize(headerPanel,500,25);
		Utils.setJComponentPreferredSize(headerPanel,500,25);
		
		headerPanel.add(DestinationFormatsView.getInstance().getDropBox());
		headerPanel.add(Box.createHorizontalGlue());

		this.add(headerPanel);
	}

	/**
	 * Builds a vertical stack of the channel layout box, a row with the LFE label and check box,
	 * and the sample rate box, then adds the stack to this panel. Placing the two shared boxes
	 * here takes them out of LayoutPanel's rows. Both boxes get ClientFrame's default font, which
	 * replaces LayoutPanel's Mac font if this runs later. The sample rate box gets 220,25 here
	 * against 250,25 in LayoutPanel.
	 */
	public void setAudioSettingsPanel(){
		JLabel input_label = new JLabel();

		Utils.setJComponentMaximumSize(input_label,220,15);
		Utils.setJComponentMinimumSize(input_label,220,15);
		Utils.setJComponentPreferredSize(input_label,220,15);

		Utils.setJComponentMaximumSize(audioSettingsPanel,310,220);
		Utils.setJComponentMinimumSize(audioSettingsPanel,310,220);
		Utils.setJComponentPreferredSize(audioSettingsPanel,310,220);

		Utils.setJComponentMaximumSize(ChannelLayoutsView.getInstance().getDropBox(),250,25);
		Utils.setJComponentMinimumSize(ChannelLayoutsView.getInstance().getDropBox(),250,25);
		Utils.setJComponentPreferredSize(ChannelLayoutsView.getInstance().getDropBox(),250,25);

		Utils.setJComponentMaximumSize(SamplingRatesView.getInstance().getDropBox(),220,25);
		Utils.setJComponentMinimumSize(SamplingRatesView.getInstance().getDropBox(),220,25);
		Utils.setJComponentPreferredSize(SamplingRatesView.getInstance().getDropBox(),220,25);

		JPanel temppanel = new JPanel();
		Utils.setJComponentMaximumSize(temppanel,220,10);
		Utils.setJComponentMinimumSize(temppanel,220,10);
		Utils.setJComponentPreferredSize(temppanel,220,10);
		temppanel.setOpaque(false);

		JPanel temppanel2 = new JPanel();
		Utils.setJComponentMaximumSize(temppanel2,220,10);
		Utils.setJComponentMinimumSize(temppanel2,220,10);
		Utils.setJComponentPreferredSize(temppanel2,220,10);
		temppanel2.setOpaque(false);

		ChannelLayoutsView.getInstance().getDropBox().setFont(ClientFrame.getInstance().getDefaultFont());
		lfeBox.setForeground(ClientFrame.getInstance().getDefaultLabelColor());
		lfeBox.setFont(ClientFrame.getInstance().getDefaultFont());
		lfeBox.setOpaque(false);

		audioSettingsPanel.setLayout(new BoxLayout(audioSettingsPanel,BoxLayout.PAGE_AXIS));
		audioSettingsPanel.setOpaque(false);
		
		audioSettingsPanel.add(ChannelLayoutsView.getInstance().getDropBox());
		JPanel temp = new JPanel();
		Utils.setJComponentMaximumSize(temp,220,35);
		Utils.setJComponentMinimumSize(temp,220,35);
		Utils.setJComponentPreferredSize(temp,220,35);
		
		Utils.setJComponentMaximumSize(lfeLabel,140,25);
		Utils.setJComponentMinimumSize(lfeLabel,140,25);
		Utils.setJComponentPreferredSize(lfeLabel,140,25);

		Utils.setJComponentMaximumSize(lfeBox,60,25);
		Utils.setJComponentMinimumSize(lfeBox,60,25);
		Utils.setJComponentPreferredSize(lfeBox,60,25);
		// temp keeps JPanel's default FlowLayout, so the label and the box sit side by side in one
		// centered row.
		temp.add(lfeLabel);
		temp.add(lfeBox);
		audioSettingsPanel.add(temp);

		SamplingRatesView.getInstance().getDropBox().setFont(ClientFrame.getInstance().getDefaultFont());
		SamplingRatesView.getInstance().getDropBox().setFont(ClientFrame.getInstance().getDefaultFont());
		audioSettingsPanel.add(SamplingRatesView.getInstance().getDropBox());

		this.add(audioSettingsPanel);
	}

	public void registerLFEChosenEventListener(LFEChosenEventListener listener){
		lfeChosenEventListeners.add(listener);
	}
  
	/**
	 * Reads the box's current selected state for each listener at call time and calls the
	 * listeners in registration order.
	 */
	private void alert_LFE_EventAction(){

		for (int i = 0; i < lfeChosenEventListeners.size(); i++){
			((LFEChosenEventListener) lfeChosenEventListeners.elementAt(i)).doLFEChosenEventAction(lfeBox.isSelected());
		}
	}

	/**
	 * Appends to the bottom of the audio settings stack a spacer sized through Utils, then the
	 * logo image with a lowered bevel border, centered between two glues.
	 */
	private void setHeaderImage(){
		
		JPanel temppanel2 = new JPanel();
		Utils.setJComponentMaximumSize(temppanel2,220,10);
		Utils.setJComponentMinimumSize(temppanel2,220,10);
		Utils.setJComponentPreferredSize(temppanel2,220,10);
		temppanel2.setOpaque(false);
		
		audioSettingsPanel.add(temppanel2);
		
		ImageIcon tempLogo = new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"dtshdlogo.jpg");
		JPanel buffer = new JPanel();
		buffer.setOpaque(false);
		buffer.setLayout(new BoxLayout(buffer,BoxLayout.LINE_AXIS));
		JLabel logo = new JLabel(tempLogo);
		logo.setBorder(BorderFactory.createLoweredBevelBorder());

		buffer.add(Box.createHorizontalGlue());
		buffer.add(logo);
		buffer.add(Box.createHorizontalGlue());
		audioSettingsPanel.add(buffer);
	}
}
