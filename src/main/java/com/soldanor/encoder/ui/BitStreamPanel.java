package com.soldanor.encoder.ui;

/**
 * The Bit Stream Panel GUI
 */
public class BitStreamPanel extends AbstractPanel
{
	/** Points to the only instance of this class */
	private static BitStreamPanel instance = new BitStreamPanel();
	
	/** Returns the only instance of this class */
	public static BitStreamPanel getInstance()
	{
		// The eager initializer fills this field, so this branch runs only if it was cleared; not
		// synchronized.
		if (instance == null)
			instance = new BitStreamPanel();
		return instance;
	}
}
