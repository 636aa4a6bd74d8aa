package com.soldanor.encoder.config.validator;

import com.soldanor.encoder.config.DTSConfigurator;
import com.soldanor.encoder.config.exception.InvalidDTSConfiguratorClassException;
import com.soldanor.logging.Log;

/**
 * Validates the DTS Configurator class by testing if it is an implementation of the DTSConfigurator interface.
 * 
 */
public class DTSConfiguratorValidator {
	
	/**
	 * Lazily created and not synchronized, so concurrent first calls may each create an instance.
	 */
	private static DTSConfiguratorValidator instance = null;
	
	/**
	 * Retrieves the only instance of this class
	 * @return The only instance of this class for the VM
	 */
	public static DTSConfiguratorValidator getInstance(){
		if(instance==null){
			instance=new DTSConfiguratorValidator();
		}
		return instance;
	}
	
	/**
	 * Validate the Class to test for DTS Configurator Class compliance
	 * @param obj The object to test for DTS Configurator Class compliance
	 * @return Whether the argument qualifies for DTS Configurator Class compliance
	 */
	public final boolean validate(Object obj){
		try{
			// Null is rejected here because the check below calls getClass on its argument.
			if(obj==null){ return false; }
			validateDTSConfiguratorClass(obj);
		}catch(InvalidDTSConfiguratorClassException idcce){
			// A failed check is logged at info level and reported as false instead of propagating.
			Log.info(this, idcce.getMessage(), idcce);
			return false;
		}
		return true;
	}
	
	/**
	 * Throws for any non-null object that does not implement DTSConfigurator; null throws
	 * NullPointerException from getClass.
	 */
	public final void validateDTSConfiguratorClass(Object obj) throws InvalidDTSConfiguratorClassException{
		boolean bValid=false;
		if(obj instanceof DTSConfigurator){ bValid=true; }
		if(!bValid){
			// The exception is given the class, not the instance, so the message names the
			// rejected type.
			throw new InvalidDTSConfiguratorClassException(obj.getClass());
		}
	}
}
