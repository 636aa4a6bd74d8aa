/*
 * Assembles the main content column and swaps the panel shown under the tab buttons.
 * addPanelButton puts tab headers into a TabHeaderGroup and into the button row. replacePanel
 * clears the functional area, shows the chosen panel and notifies every registered
 * TabChangeListener. The shared destination format drop box sits in the button row and is enabled
 * only while the audio tab's panel is shown. One instance is created when the class loads.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.settings.DestinationFormatsView;
import com.soldanor.logging.Log;
import com.soldanor.util.TabHeader;
import com.soldanor.util.TabHeaderGroup;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Main panel holding the header, the destination format selector, the tab buttons
 * and the panel of the currently selected tab.
 */
public class MainPanel extends JPanel{		
	/**
	 * Listeners are called in registration order; the Vector keeps duplicates, so registering one
	 * listener twice makes it run twice per change.
	 */
	public void registerTabChangeListener(TabChangeListener listener) 
	{
		tabChangeListeners.add(listener);
	}

	/**
	 * The size is read on every pass, so a listener registered during the loop is also called.
	 */
	private void alertTabChange(JComponent panel) 
	{
		for (int i = 0; i < tabChangeListeners.size(); i++)
		{
			tabChangeListeners.elementAt(i).doTabChangeAction(panel);
		}
	}
	
	private JPanel toppanel = new JPanel();
	private JPanel functionalPanel = new JPanel();
	private JPanel buttonPanel = new JPanel();
	private Vector<TabChangeListener> tabChangeListeners = new Vector<>();
	private TabHeaderGroup group = new TabHeaderGroup();

	private static MainPanel instance = new MainPanel();
	
	public static MainPanel getInstance(){

		if (instance == null){
			instance = new MainPanel();
		}
		return instance;
	}

	public MainPanel(){

		this.setOpaque(true);
		this.setBackground(new Color(214,215,214));
		this.setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
		toppanel.setLayout(new BoxLayout(toppanel,BoxLayout.LINE_AXIS));
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.LINE_AXIS));
		functionalPanel.setLayout(new BoxLayout(functionalPanel,BoxLayout.LINE_AXIS));
		toppanel.setOpaque(false);
		buttonPanel.setOpaque(false);
		functionalPanel.setOpaque(false);
	
		toppanel.add(new JLabel(new ImageIcon("."+File.separator+"images"+File.separator+"top.gif")));
		buttonPanel.add(Box.createRigidArea(new Dimension(10,0)));
    JLabel dstntnFrmtLabel = new JLabel(new ImageIcon(System.getProperty("user.dir")+File.separator+"images"+File.separator+"Label_DstntnFrmt.jpg"),SwingConstants.LEFT);
    buttonPanel.add(dstntnFrmtLabel);
    buttonPanel.add(Box.createRigidArea(new Dimension(2,0)));
    
    // Mac-only font override for the shared destination format box, applied before the box is
    // placed.
    if (Utils.isOSMac())
    {
      // set the dropbox font here
      DestinationFormatsView.getInstance().getDropBox().setFont(ClientFrame.getInstance().getMacFont());
    }
    
		buttonPanel.add(DestinationFormatsView.getInstance().getDropBox());
    // The same 275,25 pair goes to the maximum, minimum and preferred setters of that box.
    Utils.setJComponentMaximumSize(DestinationFormatsView.getInstance().getDropBox(),275,25);
    Utils.setJComponentMinimumSize(DestinationFormatsView.getInstance().getDropBox(),275,25);
    Utils.setJComponentPreferredSize(DestinationFormatsView.getInstance().getDropBox(),275,25);

		buttonPanel.add(Box.createHorizontalGlue());
		
		// Column order: HeaderPanel's singleton, a 10 px gap, the button row, then the functional
		// area that replacePanel fills.
		this.add(HeaderPanel.getInstance());
		this.add(Box.createRigidArea(new Dimension(0,10)));
		this.add(buttonPanel);
		this.add(functionalPanel);
		
		// The 866 by 900 maximum size applies only on Mac.
		if (Utils.isOSMac())
		{
		   this.setMaximumSize(new Dimension(866,900));
		}
	}


	public void addComponent(JComponent comp){
		functionalPanel.add(comp);
	}

	/**
	 * The work is queued with invokeLater, so it runs on the Swing event thread after the current
	 * event finishes. Inside the Runnable, updateUI resolves to this MainPanel and Log.debug
	 * receives the Runnable as its source. A panel that doesn't implement TabChangeListener is not
	 * added, which leaves the functional area empty, but the listeners are still alerted. The drop
	 * box check compares by identity with AudioTabPanel's singleton.
	 */
	public void replacePanel(final JComponent panel){
		SwingUtilities.invokeLater(
		  new Runnable(){
				public void run(){
					functionalPanel.removeAll();
					updateUI();
					Log.debug(this, "replace panel with this one: "+panel);
					if (panel instanceof TabChangeListener){
						addComponent(panel);
					}
					alertTabChange(panel);
					
					if (panel == AudioTabPanel.getInstance()){
					  DestinationFormatsView.getInstance().getDropBox().setEnabled(true);
					}
					else{
					  DestinationFormatsView.getInstance().getDropBox().setEnabled(false);
					}
				}
			}
		);
	}

	/**
	 * The cast and group registration come first inside the try. A component that isn't a
	 * TabHeader, or one whose addToGroup call throws, is silently left out of the button row as
	 * well. Each accepted button is followed by a 10 px gap.
	 */
	public void addPanelButton(final JComponent but){
		
		try{
			group.addToGroup((TabHeader)but);
			buttonPanel.add(but);
			buttonPanel.add(Box.createRigidArea(new Dimension(10,0)));
		}
		catch(Exception ex){
			//don't add to button group
		}
	}
}
