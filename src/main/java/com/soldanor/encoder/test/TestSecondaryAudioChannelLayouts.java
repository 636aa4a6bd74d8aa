/*
 * Test suite whose runTests returns at once without doing anything.
 */
package com.soldanor.encoder.test;

public class TestSecondaryAudioChannelLayouts implements TestSuite 
{
	public void runTests() 
	{
	}
}
