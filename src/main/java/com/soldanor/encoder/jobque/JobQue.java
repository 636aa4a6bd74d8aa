/*
 * Manages the on-disk queue folder under the preferences path and turns the current UI settings
 * into a queued encode job. addNewJob reads the artifact-removal property, derives the log path,
 * appends the module ID and command to the settings document, builds an EncodeCommandEncodeEntry
 * and asks it to create its job data; only when that succeeds is the entry added to the client's
 * job queue and the queue window shown. createJobIdDirectory and printXMLFile are called by the
 * entry while it writes its per-job folder, which is named after the job ID.
 */
package com.soldanor.encoder.jobque;

import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.AudioTabPanel;
import com.soldanor.encoder.ui.Client;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.jobqueue.JobQueue;
import com.soldanor.logging.Log;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;

import javax.swing.UIManager;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class JobQue {

	/**
	 * Ends with a separator so job IDs and file names can be appended directly, e.g.
	 * <prefs>Queue/12/.
	 */
	private static final String DIR= UserPreferences.PREFS_PATH + "Queue" + File.separator;

	public static String getDirectory(){
		return DIR;
	}

	/**
	 * Creates the folder and any missing parents; failures are silently ignored.
	 */
	public static void createQueDirectory(){
		try {
			File directory = new File(DIR);
			if(!directory.exists()){
				directory.mkdirs();
			}
		} catch (Exception e) {}
	}

	/**
	 * The success message is logged even if mkdirs returns false, since only an exception triggers
	 * the failure message.
	 */
	public static void createJobIdDirectory(String jobId){
		try {
			File directory = new File(DIR + jobId);
			if(!directory.exists()){
				directory.mkdirs();
			}
			Log.info(jobId, "created jobque directory for job data: " + getDirectory() + jobId);
		} catch (Exception e) {
			Log.info(jobId, "unable to create jobque directory for job data: " + getDirectory() + jobId);
		}
	}

	public static boolean addNewJob(String moduleId, String moduleCommand){
		try {
			// On Mac the cross-platform Swing look and feel is installed before the queue window
			// is shown.
			if (Utils.isOSMac()) {
			UIManager.setLookAndFeel(UIManager
					.getCrossPlatformLookAndFeelClassName());
			}

			// Artifact removal stays off unless the property exists and reads "true" in any case.
			boolean removeQueArtifacts = false; //default to false
			// get the property if it exists
			String removeQueArtifactsStr = ClientFrame.getInstance().getProperty("removeJobQueueArtifacts");
			if (removeQueArtifactsStr != null) {
				removeQueArtifacts = new Boolean(removeQueArtifactsStr);
			}

			// create the log file string
			String logFile;
			// The log suffix depends on the disc model, e.g. a DVD job saved as movie gives
			// movie.cpt_log.txt in the save-to directory.
			if (Model.isDVD()) {
				logFile = ".cpt_log";
			} else if (Model.isMusicDisc()) {
				logFile = ".wav_log";
			} else {
				logFile = ".dtshd_log";
			}
			logFile += ".txt";

			// This absolute path becomes the entry's info file, which createJobData both snapshots
			// settings into and appends to.
			logFile = (new File(AudioTabPanel.getInstance()
					.getSaveToDirectory()
					+ File.separator
					+ (AudioTabPanel.getInstance()
							.getSaveToFilename()) + logFile))
			.getAbsolutePath();

		    createQueDirectory();

			Document doc = EncoderInfo.getDocument();

			// getCommand reads moduleid and modulecommand first; the whitespace strings only
			// indent the XML.
			doc.getRootElement().addContent(

			new Element("moduleid").addContent(moduleId));
			doc.getRootElement().addContent("\n  ");

			doc.getRootElement().addContent(

			new Element("modulecommand").addContent(moduleCommand));
			
			doc.getRootElement().addContent("\n  ");

			String saveToFilename = AudioTabPanel.getInstance().getSaveToFilename().trim();
			
			EncodeCommandEncodeEntry newEntry = new EncodeCommandEncodeEntry(
					doc,
					saveToFilename,
					System.getProperty("user.dir")
			+ File.separator
			+ "images"
			+ File.separator
			+ "Label_EncodeQue_NotFinished.jpg",
					System.getProperty("user.dir")
							+ File.separator
							+ "images"
							+ File.separator
							+ "Label_EncodeQue_Finished.jpg",
					System.getProperty("user.dir")
							+ File.separator
							+ "images"
							+ File.separator
							+ "Label_EncodeQue_JobInProgress.jpg",

					System.getProperty("user.dir")
							+ File.separator
							+ "images"
							+ File.separator
							+ "Label_EncodeQue_JobCancel.jpg",

					System.getProperty("user.dir")
							+ File.separator
							+ "images"
							+ File.separator
							+ "Label_EncodeQue_Info.jpg",

					System.getProperty("user.dir")
							+ File.separator
							+ "images"
							+ File.separator
							+ "Label_EncodeQue_Separator.jpg",

							//rgb values of 204, 226, 246
					new Color(204,226,246),

					new Color(204,226,246),

					AudioTabPanel.getInstance().getCurrentMinProgress(),
					AudioTabPanel.getInstance().getCurrentMaxProgress(),
					removeQueArtifacts,
					logFile);


			// A false result, meaning no config for the channel layout, skips queueing but still
			// falls through to return true.
			boolean proceed = true;
			try {
			    proceed = newEntry.createJobData();
			} catch (FileNotFoundException fnfe) {
				Utils.popupSpecificErrorMessage(ClientFrame.getInstance(), "Error reading from or writing to a file at the output directory. Please verify permissions or select a different location.");
				Log.debug("JobQueue.addNewJob()", fnfe.getMessage(), fnfe);
				return false;
			}

			if (proceed) {
			JobQueue jobQue = Client.getInstance().getJobQueueInstance();

			jobQue.addNewEntry(newEntry);

			jobQue.showWindow();
			}

			Log.debug("jobque", "Autoverify: " + ClientFrame.getInstance().isAutoVerifyChecked());
			return true;
		} catch (Exception ex) {
			Log.debug("newbie", ex.getMessage(), ex);
			return false;
		}

	}

	/**
	 * Writes the document to <queue><jobId>/<savetofilename>.xml; errors are only logged, so
	 * createJobData continues even if the write fails.
	 */
	public static void printXMLFile(String jobId, Document document) {
		try {
			XMLOutputter outputter = new XMLOutputter();
			FileWriter writer;

			writer = new FileWriter(getDirectory() + jobId + File.separator + document.getRootElement().getChild("savetofilename").getValue() + ".xml");

			outputter.output(document, writer);
			writer.close();

			writer = null;

			Log.info(document, "job data saved to file: " + getDirectory() + jobId + File.separator + document.getRootElement().getChild("savetofilename").getValue() + ".xml");

		} catch (Exception ex) {
			Log.debug("newbie", ex.getMessage(), ex);
			Log.info(document, "job data NOT saved to file: " + getDirectory() + jobId + File.separator + document.getRootElement().getChild("savetofilename").getValue() + ".xml");
		}
	}
}
