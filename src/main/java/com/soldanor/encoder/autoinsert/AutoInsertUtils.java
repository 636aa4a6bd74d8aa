package com.soldanor.encoder.autoinsert;

import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.logging.Log;

import java.io.File;

/**
 *
 * <p>Utilities for working with AutoInsert instances</p>
 *
 * <p>This class acts as an interface to perform AutoInsert operations and to return a AutoInsert instance corresponding
 * to a given channel layout.<br />
 * </p> 
 */
public final class AutoInsertUtils {
	
	/**
	 * Created lazily on first call without synchronization, so concurrent first calls may each
	 * build their own instance.
	 */
	private static AutoInsertUtils instance = null;

	/**
	 * 
	 * @return the shared <code>AutoInsertUtils</code> instance
	 */
	public static AutoInsertUtils getInstance() {
		if(instance == null) { 
			instance = new AutoInsertUtils();
		}
		return instance;
	}
	
	/**
	 * 
	 * @param cl channel layout naming the AutoInsert class
	 * @return the validated AutoInsert instance, or null if it could not be created or is not an AutoInsert
	 */
	public AutoInsert getAutoInsert(Constants.ChannelLayout cl) {
		// Returns null when the class cannot be loaded or instantiated, or fails validation;
		// callers must check before use.
		AutoInsert ai = null;
		Object in = null; 
		try {
			in = Class.forName(cl.getAutoInsert()).newInstance();

			AutoInsertValidator iv = AutoInsertValidator.getInstance();
			if (!iv.validate(in)) {
				in = null; 
			}
			// After a failed validation in is null, so the cast yields null rather than throwing.
			ai = (AutoInsert)in; 
		} catch (Exception e) {
			ai = null; 
		}
		return ai;
	}
    /**
     * 
     * @param file
     * @return           canonical file, or null if it could not be resolved
     */
    public static File getFileNameOnDisc(File file){
        File absFilePath = null;
         try{
            // Resolves symbolic links and relative parts; any failure, including an IOException,
            // gives null instead of propagating.
            absFilePath = file.getCanonicalFile();
         }
         catch(Exception e){
             absFilePath = null;
         }
        return absFilePath;
    }
    /**
     * 
     * @param key
     * @param fileNamePreKey
     * @param fileNamePostKey
     * @param extension
     */
        public void insert(String key,String fileNamePreKey,String fileNamePostKey,String extension){
            try {
                // The AutoInsert class is chosen from the current channel layout each call, so
                // changing the layout changes which class runs.
                Constants.ChannelLayout cl = Model.getChannelLayout();
                AutoInsert ai = getAutoInsert(cl);
                // A null from getAutoInsert throws a NullPointerException here, which the catch
                // below turns into a logged stack trace with no insert done.
                ai.insert(key, fileNamePreKey,fileNamePostKey,extension);
            }
            catch (Exception e) {
                e.printStackTrace();
                Log.debug(this,e.getMessage(),e);
            }
      }

}
