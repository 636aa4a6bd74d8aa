/*
 * Builds a horizontal, transparent header strip with a brand image label on the left and a help
 * button that opens the user guide. The constructor picks Mac or non-Mac image files from the
 * images folder under the working directory. It adds whichever brand label ClientFrame's brand
 * checks select, then registers with the Model observable. Each model notification rebuilds the
 * left panel on the Swing event thread with the brand label that now applies.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.Model;
import com.soldanor.util.ActionButton;
import com.soldanor.util.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Header panel showing the product brand label and the help button.
 * The brand label follows the model's changes.
 */
public class HeaderPanel extends JPanel implements Observer{
    /**
     * Holds only the brand label, so update can swap it with removeAll without touching the help
     * button.
     */
    private JPanel leftsidepanel= new JPanel();
    private ActionButton help = null;
    private JLabel masteraudioLabel=null;
    private JLabel surroundaudioLabel=null;
    
    /**
     * Shared panel returned by getInstance, whose null check builds one only if this field is
     * null; the public constructor can still create further panels.
     */
    private static HeaderPanel instance =  new HeaderPanel();
    
    public static HeaderPanel getInstance(){
    	if(instance==null){
    		instance=new HeaderPanel();
    	}
    	return instance;
    }
    
    public HeaderPanel() {
		if(Utils.isOSMac()){
	    	// ActionButton gets the off image twice and the on image once; all paths resolve
	    	// against user.dir, so the images must sit in an images folder under the working
	    	// directory.
	    	help=new ActionButton(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_Help_Off_Mac.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_Help_Off_Mac.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_Help_On_Mac.jpg");
	    	masteraudioLabel = new JLabel(new ImageIcon(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_DTS_MasterAudio_Header_Mac.jpg"));
	    	surroundaudioLabel = new JLabel(new ImageIcon(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_DTS_SurroundAudio_Header_Mac.jpg"));
		}
		else{
	    	help=new ActionButton(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_Help_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_Help_Off.jpg", System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_Help_On.jpg");
	    	masteraudioLabel = new JLabel(new ImageIcon(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_DTS_MasterAudio_Header.jpg"));
	    	surroundaudioLabel = new JLabel(new ImageIcon(System.getProperty("user.dir") + File.separator + "images" + File.separator + "Label_DTS_SurroundAudio_Header.jpg"));
		}
    	setLayout(new BoxLayout(this,BoxLayout.LINE_AXIS));
    	leftsidepanel.setLayout(new BoxLayout(leftsidepanel,BoxLayout.LINE_AXIS));
    	setOpaque(false);
    	leftsidepanel.setOpaque(false);
    	
    	// When neither brand check holds, the left panel stays empty until the first model update.
    	if(ClientFrame.getInstance().brandForMasterAudio()){
        	leftsidepanel.add(masteraudioLabel);
    	}
    	else if(ClientFrame.getInstance().brandForSurroundAudio()){
        	leftsidepanel.add(surroundaudioLabel);
    	}
    	
    	add(leftsidepanel);
    	add(help);
    	help.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Utils.launchUserGuide();
				
			}
    	});
    	// From here on every model notification calls update, and this panel stays registered with
    	// the Model singleton.
    	Model.getInstance().addObserver(this);
	}

	@Override
	public void update(Observable arg0, Object arg1) {
		// Swing components are changed only on the event dispatch thread, so the rebuild is posted
		// there whatever thread notified the observer.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
		    	leftsidepanel.removeAll();
		    	if(ClientFrame.getInstance().brandForMasterAudio()){
		        	leftsidepanel.add(masteraudioLabel);
		    	}
		    	else{
		    		leftsidepanel.add(surroundaudioLabel);
		    	}
			}	
		});
	}
}
