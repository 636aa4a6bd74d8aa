package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

/**
 * AutoInsert for the L, R, C, Lss, Rss, Lsr, Rsr layouts (7.0 and 7.1). The rows are those of
 * L_C_R_Ls_Rs_Lsr_Rsr_AutoInsert with the side surrounds in the Ls and Rs rows, so that search
 * runs first and this thread then also takes Lss and Rss for those rows.
 */
public class L_C_R_Lss_Rss_Lsr_Rsr_AutoInsert extends L_C_R_Ls_Rs_Lsr_Rsr_AutoInsert {
	private SiblingNames siblings = null;

	public void insert( String nKey, String nFileNamePreKey, String nFileNamePostKey, String nExtension )
	{
		// Built before super.insert so that run() finds it. Siblings are named from the L tag of
		// the key.
		siblings = new SiblingNames( nKey, nFileNamePreKey, nFileNamePostKey, nExtension, "L" );
		super.insert( nKey, nFileNamePreKey, nFileNamePostKey, nExtension );
	}

	@Override
	public void run()
	{
		super.run();
		// Lss and Rss go to the Ls and Rs rows. They are looked for only after the inherited
		// search, so a notify here comes after those rows have been filled.
		String name = siblings.find( "Lss" );
		if( name != null ) {
			ChannelLayoutPanel.getInstance().notifyLeftSurroundChannelEvent( name );
		}
		name = siblings.find( "Rss" );
		if( name != null ) {
			ChannelLayoutPanel.getInstance().notifyRightSurroundChannelEvent( name );
		}
	}
}
