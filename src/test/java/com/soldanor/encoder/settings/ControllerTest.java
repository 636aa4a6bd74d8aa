package com.soldanor.encoder.settings;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs behind the licence check, as ClientFrame.completeRestOfSetup does, against the native
 * configuration library on java.library.path.
 */
public class ControllerTest
{
	@BeforeClass
	public static void initializeModel()
	{
		Model.initialize(57);
		// The panels build the views at startup, before any user action.
		ChannelLayoutsView.getInstance();
		BitRatesView.getInstance();
		SamplingRatesView.getInstance();
	}

	@Test
	public void streamTypeChangeLeavesViewsSelectingTheModelsSettings()
	{
		// Going to EXPRESS replaces the layout and bit rate lists, so the reload must select the
		// values the Model read back, not whatever the rebuilt boxes picked first.
		Controller.getInstance().setNewChannelLayout(Constants.ChannelLayout.PA_20_Lo_Ro);
		Controller.getInstance().setNewStreamType(Constants.StreamType.EXPRESS);

		assertEquals(Constants.StreamType.EXPRESS, Model.getStreamType());
		assertEquals(Model.getChannelLayout().getDisplay(), ChannelLayoutsView.getInstance().getDropBox().getSelectedItem());
		assertEquals(Integer.valueOf(Model.getBitRate()), BitRatesView.getInstance().getSetting());
		assertEquals(Integer.valueOf(Model.getSamplingRate()), SamplingRatesView.getInstance().getSetting());
	}
}
