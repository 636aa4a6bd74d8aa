/*
 * Shows one input audio file as a single row: an icon label, a read-only field with the file name,
 * and four fixed-size readouts for channel, bit rate, sample rate and duration. Both constructors
 * run the same setup steps and differ only in background handling: one keeps the panel
 * transparent, the other paints a solid color. updateSettings records the full path, shows just
 * its name and sends a command to Client, while the readouts are filled through their setters. A
 * right-click popup offers a clear item while the panel is enabled, and hovering the field shows
 * its text as a tool tip.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.ui.components.BlueBorderGlassyTextField;
import com.soldanor.logging.Log;
import com.soldanor.util.AnimatedTextField;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * This panel basically provides a analysis information'
 */
public class InputFileSetting extends JPanel {
	/**
	 * Fixed height in pixels shared by every readout and the name field.
	 */
	private final int MAXHEIGHT=15;
	String[] channels = {" L"," R"};
	private DarkGlassyLabel channel =new DarkGlassyLabel();
	private DarkGlassyLabel sampleRate = new DarkGlassyLabel();
	private DarkGlassyLabel bitRate = new DarkGlassyLabel();
	private DarkGlassyLabel duration = new DarkGlassyLabel();
	private AnimatedTextField anim = new AnimatedTextField("", false);
	private JLabel label = new JLabel();
	private BlueBorderGlassyTextField textfield = new BlueBorderGlassyTextField();
	private JPanel rightPanel = new JPanel();
	private JPanel mainpanel = new JPanel();
	private JPanel textfieldpanel=null;
	private String bgimagename=null;
	private String labelimagename=null;
	//keep track of the full path in this panel
	private String fullpath="";
	
	private JPopupMenu popupMenu = new JPopupMenu("Menu");
	/**
	 * Created in each constructor before addMouseEventListener, which attaches its action listener
	 * and would fail on null.
	 */
	ClearInputFileSettingItem clearInputFileSettingItem =null;
	/**
	 * Constructor, when using images
	 */
	public InputFileSetting(String imagename, String labelimagename){
		this.labelimagename = labelimagename;
		bgimagename=imagename;
		
		//Init the text panel
		textfieldpanel = new JPanel();
		textfieldpanel.setLayout(new BoxLayout(textfieldpanel,BoxLayout.LINE_AXIS));
		
		setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
    	mainpanel.setLayout(new BoxLayout(mainpanel,BoxLayout.LINE_AXIS));
    	mainpanel.setOpaque(false);
    	rightPanel.setLayout(new BoxLayout(rightPanel,BoxLayout.LINE_AXIS));
    	
    	setFonts();
    	setSizes();
    	setAllOpaqueFalse();
    	setLabelsColors();
    	setOpaque(false);
    	setIcon(labelimagename);
    	addComponents();
    	addBorders();
    	setAlignments();
    	add(mainpanel);
    	setOpaque(false);
    	
    	// The name field is display only; the shown name changes only through updateSettings or
    	// clearSettings.
    	textfield.getTextField().setEditable(false);
    	// Must precede addMouseEventListener, which registers on this item.
    	clearInputFileSettingItem= new ClearInputFileSettingItem(this);
    	popupMenu.add(clearInputFileSettingItem);
    	addMouseEventListener();
	}

	/**
	 * Constructor, when using colors
	 */
	public InputFileSetting(Color color, String labelimagename){
		// The color only shows because setOpaque(true) is called below, while mainpanel itself
		// stays transparent.
		setBackground(color);
		this.labelimagename = labelimagename;
		
		//Init the text panel
		textfieldpanel = new JPanel();
		textfieldpanel.setOpaque(true);
		textfieldpanel.setLayout(new BoxLayout(textfieldpanel,BoxLayout.LINE_AXIS));
		
		setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
    	mainpanel.setLayout(new BoxLayout(mainpanel,BoxLayout.LINE_AXIS));
    	mainpanel.setOpaque(false);
    	rightPanel.setLayout(new BoxLayout(rightPanel,BoxLayout.LINE_AXIS));
    	
    	setFonts();
    	setSizes();
    	setAllOpaqueFalse();
    	setLabelsColors();
    	setOpaque(true);
    	setIcon(labelimagename);
    	addComponents();
    	addBorders();
    	setAlignments();
    	add(mainpanel);
    	textfield.getTextField().setEditable(false);
		clearInputFileSettingItem= new ClearInputFileSettingItem(this);
    	popupMenu.add(clearInputFileSettingItem);
    	addMouseEventListener();
	}

	public void setFonts() {
		
	}
	
	/**
	 * Min, preferred and max are set equal so BoxLayout neither stretches nor shrinks these
	 * widgets; for example the duration readout stays 100 by 15 pixels whatever the window width.
	 */
	public void setSizes() {
		channel.setMinSize(25, MAXHEIGHT);
		channel.setPrefSize(25, MAXHEIGHT);
		channel.setMaxSize(25, MAXHEIGHT);
		
		sampleRate.setMinSize(50, MAXHEIGHT);
		sampleRate.setPrefSize(50, MAXHEIGHT);
		sampleRate.setMaxSize(50, MAXHEIGHT);
		
		bitRate.setMinSize(20, MAXHEIGHT);
		bitRate.setPrefSize(20, MAXHEIGHT);
		bitRate.setMaxSize(20, MAXHEIGHT);
		
		duration.setMinSize(100, MAXHEIGHT);
		duration.setPrefSize(100, MAXHEIGHT);
		duration.setMaxSize(100, MAXHEIGHT);
		
		textfield.setMinSize(180, MAXHEIGHT);
		textfield.setPrefSize(180, MAXHEIGHT);
		textfield.setMaxSize(180, MAXHEIGHT);

		
		// On Mac the shared font from ClientFrame and black text are forced onto the name field
		// and all four readouts.
		if(Utils.isOSMac()){
			textfield.getTextField().setFont(ClientFrame.getInstance().getMacFont());
			duration.getLabel().setFont(ClientFrame.getInstance().getMacFont());
			bitRate.getLabel().setFont(ClientFrame.getInstance().getMacFont());
			sampleRate.getLabel().setFont(ClientFrame.getInstance().getMacFont());
			channel.getLabel().setFont(ClientFrame.getInstance().getMacFont());
			textfield.getTextField().setForeground(Color.black);
			duration.getLabel().setForeground(Color.black);
			bitRate.getLabel().setForeground(Color.black);
			sampleRate.getLabel().setForeground(Color.black);
			channel.getLabel().setForeground(Color.black);
		}
	}

	/**
	 * Row order is icon label, name field, then the right panel with channel, bit rate, sample
	 * rate and duration, each preceded by a 5-pixel gap, with a 4-pixel gap after duration.
	 */
	private void addComponents(){
		mainpanel.add(label);
		mainpanel.add(textfield);
		
		//add the right panel
		rightPanel.add(Box.createRigidArea(new Dimension(5,0)));
		rightPanel.add(channel);
		rightPanel.add(Box.createRigidArea(new Dimension(5,0)));
		rightPanel.add(bitRate);
		rightPanel.add(Box.createRigidArea(new Dimension(5,0)));
		rightPanel.add(sampleRate);
		rightPanel.add(Box.createRigidArea(new Dimension(5,0)));
		rightPanel.add(duration);
		rightPanel.add(Box.createRigidArea(new Dimension(4,0)));
		
		mainpanel.add(rightPanel);
	}

	private void setAlignments() {
		
	}

	private void addBorders() {
		
	}

	private void setAllOpaqueFalse() {
		anim.getLabel().setOpaque(false);
		rightPanel.setOpaque(false);
	}
	
	private void setLabelsColors(){
	}
	
	/**
	 * Disabling the panel itself also blocks the popup, since the mouse handlers check isEnabled.
	 */
	public void enableInputs(boolean enable){
		setEnabled(enable);
		textfield.setInputsEnabled(enable);
		bitRate.setInputsEnabled(enable);
		sampleRate.setInputsEnabled(enable);
		channel.setInputsEnabled(enable);
		duration.setInputsEnabled(enable);
	}

	public JTextField getTextField(){
		return textfield.getTextField();
	}
	
	public boolean areInputsEnabled(){
		return textfield.areInputsEnabled();
	}
	
	public void setLabelText(String text){
		label.setText(text);
	}
	
	public String getLabelValue(){
		return label.getText();
	}
	
	public void setIcon(String imageName){
		label.setIcon(new ImageIcon(imageName));
	}
	
	public void setLabelImage(String imageName){
		label.setIcon(new ImageIcon(imageName));
	}
	
	/**
	 * Returns the stored full path, not the file name shown in the field; it is empty after
	 * clearSettings.
	 */
	public String getValue(){
		Log.debug(this, "fullpath: "+fullpath);
		return fullpath;
	}
	
	/**
	 * Example: /audio/mix 1.wav is kept whole in fullpath while the field shows mix 1.wav, and
	 * updateDuration then sends that path to the client.
	 */
	public void updateSettings(String fullpath){
		this.fullpath=fullpath;
		File file = new File(fullpath);
		textfield.setValue(file.getName());
		 updateDuration(fullpath);
	}

	public void setBitRate(String s){
		this.bitRate.setValue(s);
	}
	public void setSampleRate(String s){
		this.sampleRate.setValue(s);
	}
	public void setDuration(String s){
		this.duration.setValue(s);
	}
	public String getDuration(){
		return this.duration.getValue();
	}
	public void setChannel(String s){
		this.channel.setValue(s);
	}
	
	public void addActionListener(ActionListener l) {
		textfield.addActionListener(l);
	}
	
	public void addFocusLostListener(FocusListener l) {
		textfield.addFocusListener(l);
	}
	
	/**
	 * Hands every mouse listener, including the one added by addMouseEventListener, to the name
	 * field component instead of registering it on this panel.
	 */
	@Override
	public void addMouseListener(MouseListener l) {
		textfield.addMouseListener(l);
	}
	
	/**
	 * Resets the name field, all four readouts and the stored path to empty strings; nothing is
	 * sent to the client.
	 */
	public void clearSettings() {
		//clear all inputs
		textfield.setValue("");
		setBitRate("");
		setSampleRate("");
		setDuration("");
		setChannel("");
		fullpath="";
	}
	
	public void addMouseEventListener(){
		clearInputFileSettingItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				clearInputFileSettingItem.execute();
			}});
		this.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent arg0) {
			}
			public void mouseEntered(MouseEvent e) {
				// The cast expects the event source to be the text field reached through the
				// overridden addMouseListener.
				final JTextField component = (JTextField) e.getComponent();
				// Text of the field, shown as the tool tip (none when empty)
				String word;
				try {
					word = component.getText();
					// Empty text becomes null, which turns the tool tip off instead of showing a
					// blank one.
					if(word.equalsIgnoreCase("")){
						word=null;
					}
				} catch (Exception e1) {
					word = null;
				}
				// Set the tool tip
				component.setToolTipText(word);
			}
			public void mouseExited(MouseEvent arg0) {
				
			}
			public void mousePressed(MouseEvent e) {
				//show the popup menu
	    	   if(e.isPopupTrigger()&&isEnabled()){
	    			popupMenu.show(e.getComponent(), e.getX(), e.getY());
	    		}
			}
			public void mouseReleased(MouseEvent e) {
				//show the popup menu
	           if(e.isPopupTrigger()&&isEnabled()){
	    			popupMenu.show(e.getComponent(), e.getX(), e.getY());
	    		}
			}});
	}

	
	public void updateDuration(String cmd) {
		// The path is wrapped in double quotes so spaces survive; for example /a/b c.wav becomes I
		// A "/a/b c.wav".
		cmd="I A \""+cmd+"\"";
		Log.debug(this, "update timecode: "+cmd);
		Client.getInstance().sendCommand(cmd);
	}
}
