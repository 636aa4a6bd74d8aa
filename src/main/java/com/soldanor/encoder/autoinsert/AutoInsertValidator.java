/*
 * Checks that an object built by reflection is an AutoInsert, so callers get a plain true or false
 * instead of an exception.
 */
package com.soldanor.encoder.autoinsert;

import com.soldanor.logging.Log;

public class AutoInsertValidator {

	private static AutoInsertValidator instance = null;
	
	public static AutoInsertValidator getInstance() {
		if (instance == null) {
			instance = new AutoInsertValidator();
		}
		return instance;
	}
	
	/**
	 * A null object gives false at once; a failed type check is logged at info level and also
	 * gives false.
	 */
	public final boolean validate(Object aI) {
		boolean result = true;
		
		if (aI == null) {
			result = false;
		} else {
			try {
				this.validateAutoInsertClass(aI);
			} catch (InvalidAutoInsertClassException ex) {
				 Log.info(this,ex.getMessage(),ex); 
				result = false;
			}
		}
		return result;
	}
	
	public final void validateAutoInsertClass(Object aI) throws InvalidAutoInsertClassException {
		if (!(aI instanceof AutoInsert)) {
			throw new InvalidAutoInsertClassException(aI.getClass()); 
		}
	}
}
