package com.soldanor.encoder.config.exception;

/**
 * Thrown when a DTS Configurator class is to be validated & is deemed to be invalid
 * 
 */
public class InvalidDTSConfiguratorClassException extends Exception {
    /**
     * Holds the rejected object, usually its Class, which is shown in the message.
     */
    private Object obj = null;
    private final String ERRORMESSAGE = "Invalid DTSConfigurator Class";
    
    /**
     * The object of DTS Configurator type to be validated
     * @param obj The DTS Configurator object
     */
    public InvalidDTSConfiguratorClassException(Object obj){
        this.obj = obj;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Throwable#getMessage()
     */
    public final String getMessage(){
        // The message is built on each call and always includes the rejected object's string form,
        // "null" when none was given.
        return ERRORMESSAGE + ": " + this.obj;
    }
}
