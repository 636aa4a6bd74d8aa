/*
 * Type that AutoTestSuite casts each reflectively created suite to before calling runTests.
 */
package com.soldanor.encoder.test;

public interface TestSuite 
{
	public void runTests();
}
