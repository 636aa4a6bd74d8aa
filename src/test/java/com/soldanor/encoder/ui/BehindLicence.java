package com.soldanor.encoder.ui;

import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Model;
import com.soldanor.util.Utils;

/**
 * Starts the program from just behind the licence check: the connection that ClientFrame.main
 * makes, then Model.initialize and the steps after it in ClientFrame.completeRestOfSetup. No
 * licence code is given; the branding that follows from one is left out.
 */
public final class BehindLicence
{
	private static boolean started = false;

	private BehindLicence()
	{
	}

	public static synchronized ClientFrame start(int model)
	{
		ClientFrame frame = ClientFrame.getInstance();
		// All test classes in the JVM share one frame. A second call returns it, whatever model it
		// is asked for.
		if(started)
		{
			return frame;
		}
		started = true;
		// Needs the encoder server already listening. Any non-zero return means no connection.
		if(Client.getInstance().connectToServer() != 0)
		{
			throw new IllegalStateException("no encoder server on localhost:4444 (sh stubs/start-server.sh)");
		}
		// Set here because no licence reply arrives in this start.
		frame.setAlreadyBranded();
		frame.setHasReceivedLicenseInfo();

		Model.initialize(model);
		frame.init();
		Client.getInstance().initRest();
		MainPanel.getInstance();
		AudioTabPanel.getInstance();
		BitStreamTabPanel.getInstance();
		DownmixTabPanel.getInstance();
		frame.finishUp();
		frame.pack();
		// Width fixed at 870 after pack; the height stays as packed.
		frame.setSize(870, frame.getHeight());
		Utils.setLocationInMiddleOfScreen(frame);
		frame.setVisible(true);
		frame.alertAppAppearChange();
		frame.prepareToShow();
		frame.getMessageArea().init();
		frame.getMessageArea().start();
		UserPreferences.restoreUserPreferences();
		frame.postFirstMessageToMessagePanel();
		return frame;
	}
}
