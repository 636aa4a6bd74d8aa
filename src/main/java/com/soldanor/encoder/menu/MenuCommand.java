package com.soldanor.encoder.menu;

/**
 * <p>The {@code MenuCommand} interface provides a common method for all menu items,
 * so that the listening menu can run the chosen item's {@code execute} method.</p>
 * 
 * <p><b>Package:</b> com.soldanor.encoder.menu</p>
 */
public interface MenuCommand
{
    /**
     * Perform the action when the object using this interface is activated.
     */
    public void execute();
    
}
