/*
 * Builds and runs the application's main window, held as one shared instance. The constructor
 * loads client.properties, shows a splash window, applies the look and feel and creates the menus.
 * main checks that no other copy is running, starts a GetLicenseThread and connects the client.
 * When completeRestOfSetup receives a license code, it parses the code to pick an encoder settings
 * model and branding; finishUp then builds the content and menu bar before the frame is sized,
 * shown and the splash hidden. Fonts, colors, branding flags and properties are kept here for
 * other components to read through getInstance.
 */
package com.soldanor.encoder.ui;

import com.soldanor.encoder.menu.AboutMenu;
import com.soldanor.encoder.menu.AutoVerifyItem;
import com.soldanor.encoder.menu.FileMenu;
import com.soldanor.encoder.menu.PreferencesMenu;
import com.soldanor.encoder.menu.SaveRecallSettingsMenu;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Model;
import com.soldanor.eventqueue.EventQueue;
import com.soldanor.logging.Log;
import com.soldanor.util.JNIWin32;
import com.soldanor.util.ScrollingMessagePanel;
import com.soldanor.util.Utils;
import com.jgoodies.looks.HeaderStyle;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyBlue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ClientFrame extends JFrame
{
	/**
	 * Lower-cased once so the prefix test in MAC_OS_X does not depend on letter case.
	 */
	private String lcOSName = 
        System.getProperty("os.name").toLowerCase();
    public boolean MAC_OS_X = (lcOSName.startsWith("mac os x"));
    private static String my_licenseCode;
	private boolean hasReceivedLicenseInfo = false;
	private boolean useBitStreamTabData = false;
	
	private Font smallFont;
	private Font defaultFont;
	private Font macfont;
	private Font smallmacfont;
	private Font largeFont;
	private Font superFont;

	private Color defaultBackgroundColor;
	private Color defaultForegroundColor;
	private Color defaultLabelColor;
	
	private String bgImagename;
	private Image bgImage; 
	private boolean useBgImage;
	
	private final ScrollingMessagePanel messageArea;
	private boolean aafenabled;
	private boolean wide71Remappingenabled;
	private AboutSplashWindow splashWindow;
	
	public int progress;
	
	private JMenuBar menuBar;
	private FileMenu fileMenu;
	private PreferencesMenu preferencesMenu;
	private SaveRecallSettingsMenu settingsMenu;
	private AboutMenu aboutMenu;
	
	private boolean alreadyBranded;
	private boolean masterAudio;
	private boolean surroundAudio;
	private boolean streamPlayer;
	private boolean pbrProcessing;

	/**
	 * completeRestOfSetup calls alertAppAppearChange on these right after it first makes the frame
	 * visible.
	 */
	private Vector<AppAppearListener> appAppearListeners;
	
	JNIWin32 windll;
	Properties props;
	
	/**
	 * Created eagerly when the class loads, so the constructor, with its splash window and
	 * properties loading, runs on first use of ClientFrame; getInstance creates a frame only if
	 * this field is null.
	 */
	private static ClientFrame instance = new ClientFrame();

    public boolean hasReceivedLicenseInfo()
	{
		return hasReceivedLicenseInfo;
	}

	public void setHasReceivedLicenseInfo()
	{
		hasReceivedLicenseInfo = true;
	}

	public boolean useBitStreamTabData()
	{
		return useBitStreamTabData;
	}

	public Font getSmallFont()
	{
		return smallFont;
	}

	public Font getDefaultFont()
	{
		return defaultFont;
	}

	public Font getMacFont()
	{
		return macfont;
	}
	
	public Font getSmallMacFont()
	{
		return smallmacfont;
	}

	public Font getLargeFont()
	{
		return largeFont;
	}

	public Font getSuperFont()
	{
		return superFont;
	}

	public Color getDefaultBackgroundColor()
	{
		return defaultBackgroundColor;
	}

	public Color getDefaultForegroundColor()
	{
		return defaultForegroundColor;
	}

	public Color getDefaultLabelColor()
	{
		return defaultLabelColor;
	}
	
	/**
	 * Builds a new lowered bevel border on every call rather than sharing one instance.
	 */
	public Border getBorder()
	{
		return BorderFactory.createLoweredBevelBorder();
	}

	public boolean isUsingBgImage()
	{
		return useBgImage;
	}

	public void setIsUsingBgImage(boolean useBgImage)
	{
		this.useBgImage = useBgImage;
	}

	public ScrollingMessagePanel getMessageArea()
	{
		return messageArea;
	}
	
    public void updateMessageArea(String message) 
    {
        messageArea.alertNewMessage(message);
    }
	
	public boolean isAAFEnabled()
	{
		return aafenabled;
	}
	
	public boolean isWide71RemappingEnabled()
	{
		return wide71Remappingenabled;
	}

	public void updateSplashScreen(String message)
	{
		splashWindow.append(message);
	}
	
	/**
	 * Adds value to the running total and pushes that total to the splash progress bar. A single
	 * step above 25 is ignored, so three calls of 20 give 60 while a call of 30 leaves the total
	 * unchanged. Needs the splash window that the constructor creates.
	 */
	public void updateProgressBar(int value)
	{
		if(value > 25)
		{
			return;
		}
		
		progress += value;
		
		splashWindow.setProgressBarCompleteValue(progress);
	}

	/**
	 * Turns the background image on only when the file in the images folder of the working
	 * directory exists and loads as a non-null image; otherwise useBgImage keeps its current
	 * value.
	 */
	private void initBgImage()
	{
		File f = new File(bgImagename);

		if(f.exists() && f.isFile())
		{
			bgImage = Utils.loadImage(bgImagename, this);
			
			if(bgImage != null)
			{
				useBgImage = true;
			}
		}
	}

	public boolean hasAlreadyBranded()
	{
		return alreadyBranded;
	}

	public void setAlreadyBranded()
	{
		alreadyBranded = true;
	}

	public boolean brandForMasterAudio()
	{
		return masterAudio;
	}

	public boolean brandForSurroundAudio()
	{
		return surroundAudio;
	}
	
	public boolean allowStreamPlayer()
	{
		return streamPlayer;
	}
	
	public boolean allowPBRProcessing()
	{
		return pbrProcessing;
	}

	/**
	 * Must run after the constructor has created the four menus, because it adds the fields as
	 * they are; finishUp calls it as its last step.
	 */
	public void initMenuBar()
	{
		setJMenuBar(menuBar);
		
		addToMenuBar(fileMenu);
		addToMenuBar(preferencesMenu);
		addToMenuBar(settingsMenu);
			
		menuBar.add(Box.createHorizontalGlue());
		
		addToMenuBar(aboutMenu);  // right-aligned after the glue
	}

	public void addToMenuBar(JMenu jm)
	{
		menuBar.add(jm);
	}
	
	/**
	 * Reads the version key from conf/about.properties under the working directory. Returns an
	 * empty string when the file can't be loaded or has no version key, so callers can take
	 * length() without a null check.
	 */
	public String getVersion()
	{
		Properties about = 
		Utils.loadPropertiesFromFilename(
		System.getProperty("user.dir") + File.separator +
		"conf" +  File.separator +
		"about.properties");
		
		if(about != null && about.getProperty("version") != null)
		{
			return about.getProperty("version");
		}
		
		return "";
	}
	
	/**
	 * Chooses the welcome text by branding, with master taking precedence over surround; when
	 * neither is set, nothing is posted.
	 */
	public void postFirstMessageToMessagePanel()
	{
		String version = getVersion();
		
		// A version longer than four characters is cut to its first three, so 2.10.5 becomes 2.1;
		// a version of four characters or fewer is kept whole.
		if(version.length() > 4)
		{
			version = version.substring(0,3);
		}
		
		// about.properties is loaded again here only to choose the branch. When it is missing, the
		// version comes from client.properties instead, and each key is checked for null first.
		Properties about = 
		Utils.loadPropertiesFromFilename(
		System.getProperty("user.dir") + File.separator +
		"conf" +  File.separator +
		"about.properties");
		
		if(about != null)
		{
			if(getInstance().brandForMasterAudio())
			{
				updateMessageArea("Welcome to " + props.getProperty("mastitle") + 
					" Version " + version);
			}
			else if(getInstance().brandForSurroundAudio())
			{
				updateMessageArea("Welcome to " + props.getProperty("sastitle") + 
					" Version " + version);
			}
		}
		else
		{
			if(getInstance().brandForMasterAudio())
			{	
				if(props != null &&
				   props.getProperty("mastitle") != null &&
				   props.getProperty("version") != null)
				{
					updateMessageArea("Welcome to " + props.getProperty("mastitle") + 
						" Version " + props.getProperty("version"));
				}
			}
			else if(getInstance().brandForSurroundAudio())
			{
				if(props != null &&
				   props.getProperty("sastitle") != null &&
				   props.getProperty("version") != null)
				{
					updateMessageArea("Welcome to " + props.getProperty("sastitle") + 
						" Version " + props.getProperty("version"));
				}
			}
		}
	}

	public void registerAppAppearListener(AppAppearListener l)
	{
		appAppearListeners.add(l);
	}
	
	/**
	 * Calls each listener in the order it was registered, on the calling thread.
	 */
	public void alertAppAppearChange()
	{
		for(int i = 0; i < appAppearListeners.size(); i++)
		{
		    AppAppearListener m = appAppearListeners.elementAt(i);
			
			m.doAppAppearAction();
		}
	}
	
	/**
	 * The steps run in this order: build the frame, create the client, and exit early if another
	 * copy answers on the check port. Then start the GetLicenseThread, and send the L T command
	 * only when connectToServer returns 0.
	 */
	public static void main(String[] args)
	{
		getInstance();
		Client.getInstance();
		
		getInstance().checkForMultipleAppInstance();
		
		new GetLicenseThread().start();
		
		if(Client.getInstance().connectToServer() == 0)
        {
        	Client.getInstance().sendCommand("L T");
        }
	}
	
	/**
	 * Returns null rather than throwing when client.properties could not be loaded.
	 */
	public String getProperty(String prop)
	{
		if(props == null)
		{
			return null;
		}
		return props.getProperty(prop);
	}
	
	public static void setLicenseCode(String code)
	{
		my_licenseCode = code;
	}
	
	public String getLicenseCode()
	{
		return my_licenseCode;
	}

	public static ClientFrame getInstance()
	{
		if(instance == null)
		{
			instance = new ClientFrame();
		}
		
		return instance;
	}
	
	/**
	 * Order matters here. Properties must be loaded before the splash image is chosen. setUIGloss
	 * must run before the menus at the end are created, so that they pick up the new look and
	 * feel.
	 */
	public ClientFrame()
	{
        smallFont = new Font("Dialog", Font.PLAIN, 11);
	    defaultFont = new Font("Dialog", Font.PLAIN, 12);
	    macfont = new Font("Arial", Font.PLAIN, 12);
	    smallmacfont = new Font("Arial", Font.PLAIN, 11);
	    largeFont = new Font("Dialog", Font.BOLD, 12);
		superFont = new Font("Dialog", Font.BOLD, 20);
		
		defaultBackgroundColor = Color.black;
		defaultForegroundColor = Color.cyan;
		defaultLabelColor = Color.black;
		
		bgImagename = System.getProperty("user.dir") + File.separator + 
			"images" +  File.separator + "mainbg.gif";
		
		bgImage = null; 
		useBgImage = false;
		
		messageArea = new ScrollingMessagePanel(this);
		aafenabled = false;
		wide71Remappingenabled = false;
		splashWindow = null;
		
		progress = 0;
		
		menuBar = new JMenuBar();
		fileMenu = null;
		preferencesMenu = null;
		settingsMenu = null;
		aboutMenu = null;
		
		alreadyBranded = false;
		masterAudio = false;
		surroundAudio = false;
		streamPlayer = false;
		pbrProcessing = false;
		
		appAppearListeners = new Vector<AppAppearListener>();
		
		windll = new JNIWin32();
		props = Utils.loadPropertiesFromFilename(
			System.getProperty("user.dir") + File.separator +
			"conf" +  File.separator +
			"client.properties");

		EventQueue.start();
        
        // Sets location of Log config file; Log must be set up before it is used below
		Log.setConfigFilePath(
			System.getProperty("user.dir") + File.separator +
			"conf" +  File.separator);
		
		if(props == null)
		{
			props = Utils.loadPropertiesFromFilename(
			System.getProperty("user.dir") + File.separator +
			"conf" +  File.separator +
			"client.properties");
		}
		Log.debug(this, "using properties: " + props);

		// Uses the splashimage property when it is set, otherwise a default image from the images
		// folder.
		if(props != null && props.getProperty("splashimage") != null)
        {
            splashWindow = new AboutSplashWindow(props.getProperty("splashimage"));
        }
        else
        {
            splashWindow = new AboutSplashWindow(System.getProperty("user.dir") + 
			File.separator + "images" + File.separator + "dtslogo_large_black.jpg");
        }
		
		splashWindow.setVisible(true);
		
		setUIGloss();
		updateSplashScreen("...Starting Application, please wait...");
        
		try
		{
			// Boolean parsing gives true only for the text true, in any letter case; a missing
			// property gives false.
			aafenabled = (new Boolean(getProperty("useAAF"))).booleanValue();
		}
		catch(Exception e)
		{
			aafenabled = false;
		}
		
		try
		{
			wide71Remappingenabled = (new Boolean(getProperty("useWide71Remapping"))).booleanValue();
		}
		catch(Exception e)
		{
			wide71Remappingenabled = false;
		}
		
		initBgImage();
				
		fileMenu = new FileMenu();
		preferencesMenu = new PreferencesMenu();
		settingsMenu = new SaveRecallSettingsMenu();
		aboutMenu = new AboutMenu();
	}
	
	public void init()
	{
		splashWindow.setVisible(true);
	}
	
	/**
	 * The title comes from mastitle or sastitle in client.properties, depending on branding. When
	 * the branded key is missing, the title is left unchanged. The fixed suite title is used only
	 * when there is no branding.
	 */
	public void finishUp()
	{
		setIconImage(new ImageIcon("images" + File.separator + "dts.jpg").getImage());
		
		if(getInstance().brandForMasterAudio())
		{
			if(props != null && props.getProperty("mastitle") != null)
			{
				setTitle(props.getProperty("mastitle"));
			}
		}
		else if(getInstance().brandForSurroundAudio())
		{
			if(props != null && props.getProperty("sastitle") != null)
			{
				setTitle(props.getProperty("sastitle"));
			}
		}
		else
		{
			setTitle("DTS-HD Master/Surround Audio Suite");
		}
		
        // Stays false unless the property is present; any text other than true, in any letter
        // case, also gives false.
        if(props != null && props.getProperty("useBitStreamTabData") != null)
        {
            useBitStreamTabData = (new Boolean(props.getProperty("useBitStreamTabData"))).booleanValue();
        }
		
		try
		{
			Thread.sleep(700);
		}
		catch(Exception ex)
		{
		}
		
		// The MainPanel singleton becomes the frame's content, and the menu bar is attached after
		// it.
		getContentPane().add(MainPanel.getInstance());
		
		initMenuBar();
	}

	/**
	 * Fixes the frame's size and hides the splash. It is called after the frame is visible, so the
	 * logged content pane size is the laid-out one.
	 */
	public void prepareToShow()
	{
		Log.debug(this, "Window size: " +
			getContentPane().getWidth() +
			"|" + getContentPane().getHeight());
			
		setResizable(false);
		
		splashWindow.setVisible(false);
	}

	/**
	 * Paints the content pane, then passes it with the background image to Utils.paintJComponent
	 * when a background image is in use.
	 */
	protected void paintComponent(Graphics g)
	{
		super.getContentPane().paint(g);
        
        if(useBgImage)
		{
			Utils.paintJComponent(this.getContentPane(), g, bgImage);
		}
	}
	
	/**
	 * Lets other components paint the frame's shared background image; does nothing when no image
	 * is in use.
	 */
	public void paintJComponent(Component c, Graphics g)
	{
		if(useBgImage)
		{
			Utils.paintJComponent(c, g, bgImage);
		}
	}

    /**
     * Window closing is handled entirely here. Preferences are saved first, and a failure is only
     * logged. The application then exits only when the job queue has no job in process; otherwise
     * the user is asked to confirm.
     */
    public void processWindowEvent(WindowEvent e)
	{
		if(e.getID() == WindowEvent.WINDOW_CLOSING)
		{
		    if(UserPreferences.getInstance().storePreferences())
		    {
		        Log.debug(this, "The user preferences were successfully saved.");
		    }
		    else
		    {
		        Log.debug(this, "The user preferences could not be saved.");
		    }
            
            if(!Client.getInstance().getJobQueueInstance().isAnyJobCurrentlyInProcess())
            {
                // Sends X to the server and pauses 200 ms before exiting.
                Client.getInstance().sendCommand("X");
                try
                {
                    Thread.sleep(200);
                }
                catch(Exception ex)
                {
                }
                System.exit(0);
            }
            else
            {
                promptForCancel();
            }
        }
	}
	
	/**
	 * Runs on the Swing event thread. The dialog is shown in the system look and feel, and the
	 * previous look and feel is restored afterwards. Only a Yes answer starts a ShutdownThread,
	 * and any failure is printed and then ignored.
	 */
	public void promptForCancel()
	{
	    SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
                   LookAndFeel laf = UIManager.getLookAndFeel();
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    
                    Object[] options = {"Yes", "No"};
			
    			    int n = JOptionPane.showOptionDialog(ClientFrame.getInstance(),
    				    "An Encode is not finished. Are you sure you want to cancel the encode and exit the application?",
    				    "Exit Requested",
    				    JOptionPane.YES_NO_OPTION,
    				    JOptionPane.QUESTION_MESSAGE,
    				    null,     //do not use a custom Icon
    				    options,  //the titles of buttons
    				    options[0]); //default button title

                    if(laf != null)
                    {
                        UIManager.setLookAndFeel(laf);
                    }
                    
                    if(n == JOptionPane.YES_OPTION)
                    {
                        ShutdownThread worker = new ShutdownThread();
                        worker.start();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
			}
		});
	}
	
	/**
	 * A successful connection to localhost on the check port means another copy is listening, so
	 * this copy shows an error and exits. A ConnectException means nothing is listening, so this
	 * copy creates a MultipleAppListener on the port. Other failures are only logged, and startup
	 * continues.
	 */
	public void checkForMultipleAppInstance()
	{
	    String portValue = null;
	    int port = 4445;
	    
	    // The port defaults to 4445 and falls back to it when multipleappcheckport is not a valid
	    // integer.
	    if((portValue = getProperty("multipleappcheckport")) != null)
	    {
	        try
	        {
	            port = (new Integer(portValue)).intValue();
	        }
	        catch(Exception e)
	        {
	            port = 4445;
	        }
	    }
	    
		try
		{
			Socket socket = new Socket("localhost", port);
			
			OutputStream out = socket.getOutputStream();
			
			if(out != null)
			{
				JOptionPane.showMessageDialog(null,
					"Another Instance of this application is already open.",
					"DTS HD Master/Surround Audio Suite", 
					JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
		}
		catch(ConnectException ce)
		{
		    Log.debug(this, "checkForMultipleAppInstance got an exception (this is a good thing)," + 
		        " starting multiple app socket listener");
			
			new MultipleAppListener(port);
		}
		catch(Exception e)
		{
		    Log.debug(this, "checkForMultipleAppInstance" + " got a general exception");
			Log.debug(this, e.getMessage(), e);
			
		}
	}
	
	/**
	 * Reads the first three characters as flags, each on when it is 1, so the code needs at least
	 * three characters. Master audio also clears surround and turns on PBR processing. For
	 * example, 010 gives surround only, while 101 gives stream player, master and PBR, with
	 * surround cleared.
	 */
	public void assignBranding(String licenseCode)
	{
		Log.debug(this, "StreamPlayer license: " + licenseCode.substring(0,1));
		if(licenseCode.substring(0,1).equals("1"))
		{
			streamPlayer = true;
		}
		
		Log.debug(this, "Surround Audio license: " + licenseCode.substring(1,2));
		if(licenseCode.substring(1,2).equals("1"))
		{
			surroundAudio = true;
		}
		
		Log.debug(this, "Master Audio license: " + licenseCode.substring(2,3));
		if(licenseCode.substring(2,3).equals("1"))
		{
			masterAudio = true;
			
			surroundAudio = false;
			pbrProcessing = true;
		}
	}
	
	/**
	 * Starts the authorizer application without waiting for it. On Mac it uses open on an app
	 * bundle two folders above the working directory; elsewhere it runs an executable in the
	 * working directory. Launch failures are silently ignored.
	 */
	private void launchAuthorizer()
	{
		Runtime rt = Runtime.getRuntime();
		
		String curdir = System.getProperty("user.dir");
		
		try
		{
			if(Utils.isOSMac())
			{
				rt.exec(new String[] {"open", 
                curdir + "/../../" + "DTS MAS-SAS Authorizer.app"});
			}
			else
			{
				rt.exec(curdir + "/" + "MAS-SAS_Authorizer.exe");
			}
		}
		catch(IOException ie)
		{
		}
        catch(SecurityException se)
        {
        }
	}
    
	/**
	 * Runs only once; later calls return immediately after branding is done. The trimmed code must
	 * parse as an integer, or NumberFormatException is thrown after the flags below are set.
	 * Values 10 and 101 select models 57 and 58, and 010 also parses to 10. Any other value shows
	 * an authorization error, sends X, launches the authorizer and exits.
	 */
	public void completeRestOfSetup(String licenseCode)
	{
		licenseCode = licenseCode.trim();
		
		if(getInstance().hasAlreadyBranded())
		{
			return;
		}
		
		// Set before any further work, so a second license reply cannot run setup again.
		getInstance().setAlreadyBranded();
		
		getInstance().setHasReceivedLicenseInfo();
			
		Log.info(this, "License code returned is: " + licenseCode);
		
		ClientFrame.setLicenseCode(licenseCode);
		
		Integer licenseInt = new Integer(licenseCode);
		
		switch(licenseInt.intValue())
		{
			case 10 : Model.initialize(57);
					  break;
			case 101 : Model.initialize(58);
					   break;
			default : 
					JOptionPane.showMessageDialog(null,
					"MAS/SAS is not authorized on this computer.\nPlease use the authorization application to enter your serial number.",
					"DTS HD Master/Surround Audio Suite", 
					JOptionPane.ERROR_MESSAGE);
					
					Client.getInstance().sendCommand("X");
					
					launchAuthorizer();
                    
                    try
                    {
                        Thread.sleep(200);
                    }
                    catch(Exception ex)
                    {
                    }
					
					Log.fatal(this, "Could not determine whether to initialize SAS or MAS."
						+ " License code: " + licenseCode);

					System.exit(0);
					break;
		}
			
    	Log.debug(this, "Encoder Settings Model initialized.");
        // Branding must be assigned before finishUp, which picks the window title from it, and
        // before the welcome message is posted.
        getInstance().assignBranding(licenseCode);
		getInstance().init();
		
		// The client and the panels are created here, in this order, before finishUp adds
		// MainPanel to the frame.
		Client.getInstance().initRest();
		
		MainPanel.getInstance();
		
		AudioTabPanel.getInstance();
		
		BitStreamTabPanel.getInstance();
		
		DownmixTabPanel.getInstance();
		
// Finish up and finally show the GUI		
		getInstance().finishUp();
		
		try
		{
			Thread.sleep(1000);
		}
		catch(Exception ex)
		{
		}

		// On Mac the size is fixed. Elsewhere, pack sets the height and the width is then forced
		// to 870.
		if(Utils.isOSMac())
		{
			getInstance().setSize(950, 715);
		}
		else
		{
			getInstance().pack();
			
			int height = getInstance().getHeight();
			
			getInstance().setSize(870, height);
		}
		
		Utils.setLocationInMiddleOfScreen(getInstance());
		getInstance().setVisible(true);
		// Listeners are notified only once the frame is visible. After that the splash is hidden,
		// the message area is started and preferences are restored.
		getInstance().alertAppAppearChange();
		getInstance().prepareToShow();
		getInstance().getMessageArea().init();
		getInstance().getMessageArea().start();
		
		UserPreferences.restoreUserPreferences();
		getInstance().postFirstMessageToMessagePanel();

	}
	
	/**
	 * On Windows, installs the Plastic look and feel with the SkyBlue theme, a header style on the
	 * menu bar and an 11-point text field font. On other systems it uses the system look and feel.
	 * Any failure is ignored and the current look and feel stays in place.
	 */
	public void setUIGloss()
	{
	    if(Utils.isOSWindows())
	    {
		    try
        	{
				PlasticLookAndFeel plastic = new PlasticLookAndFeel();
                PlasticLookAndFeel.setMyCurrentTheme(new SkyBlue());
                UIManager.setLookAndFeel(plastic);
                
				menuBar.putClientProperty("jgoodies.headerStyle", HeaderStyle.BOTH);
				
                UIManager.put("TextField.font", new Font("Dialog", Font.PLAIN, 11));
        	} 
        	catch(Exception e){}// do nothing...
	    }
        else
        {
            try
    		{
        		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    		} 
        	catch(Exception e){} // do nothing...
        }
	}
	
	/**
	 * Reads the checkbox state from the AutoVerifyItem singleton, not from a field of this frame.
	 */
	public boolean isAutoVerifyChecked()
	{
	    return AutoVerifyItem.getInstance().isSelected();
	}
}
