/*
 * Menu entry that, as a menu command, starts a run of the shared automatic test suite.
 */
package com.soldanor.encoder.test;

import com.soldanor.encoder.menu.MenuCommand;

import javax.swing.JMenuItem;

public class AutoTestItem extends JMenuItem implements MenuCommand 
{
	public AutoTestItem()
	{
		super("Run Automatic Test Suite");
	}

	public void execute() 
	{
		AutoTestSuite.getInstance().run();
	}
}
