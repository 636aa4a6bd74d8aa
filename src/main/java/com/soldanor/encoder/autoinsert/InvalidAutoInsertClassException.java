package com.soldanor.encoder.autoinsert;

/**
 *<p> Exception thrown where an Invalid AutoInsert Class a user is trying to introduce</p>
 * 
 */
public class InvalidAutoInsertClassException extends Exception {
	
	private Object obj = null;
	/**
	 * Message reads "Invalid AutoInsert Class: " followed by the object passed in, for example a
	 * Class prints as "class x.Y".
	 */
	private final String ERRORMESSAGE = "Invalid AutoInsert Class"; 

	/**
	 * 
	 * @param obj the offending class
	 */
	public InvalidAutoInsertClassException( Object obj) {
		this.obj = obj; 
	}
	
	/**
	 * This method will return a string describing the error.
	 * @return a string describing the error.
	 */
	 @Override
	public final String getMessage() {
		
		return this.ERRORMESSAGE + ": " + this.obj;
	}
}
