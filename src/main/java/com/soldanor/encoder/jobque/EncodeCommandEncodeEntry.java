/*
 * Represents one queued encode job whose settings live in a JDOM document of named child elements.
 * createJobData must run first: it takes a new job ID from the client's queue, appends the
 * configfile element, writes the job directory, XML and config files, and opens the append stream
 * to the info file. getCommand turns the document into one command line of flagged arguments, and
 * getCancelCommand builds the matching cancel string. setFinished either launches the verify
 * executable, whose output is piped back through this entry, or completes directly, then closes
 * the stream that createJobData opened.
 */
package com.soldanor.encoder.jobque;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.config.ConfigFileBuilder;
import com.soldanor.encoder.menu.AutoPBRItem;
import com.soldanor.encoder.menu.UserPreferences;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.AudioTabPanel;
import com.soldanor.encoder.ui.Client;
import com.soldanor.encoder.ui.ClientFrame;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.jobqueue.JobQueueEntry;
import com.soldanor.logging.Log;
import com.soldanor.util.OutputPipe;
import com.soldanor.util.PipeOutput;
import com.soldanor.util.Utils;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Job queue entry that runs an encode job.
 * 
 */
public class EncodeCommandEncodeEntry extends JobQueueEntry {

	/**
	 * Holds the most recently started verify process, stored by doVerify through
	 * setCurrentProcess.
	 */
	private Process currentProcess = null;
	/**
	 * Output directory, base name and extension read by doVerify; fileName is their plain
	 * concatenation, so the directory value needs its own trailing separator.
	 */
	public String filedir = null;
	private String filenm = null;
	private String fileext = null;
	private String fileName = null;

	/**
	 * Passes every argument unchanged to JobQueueEntry; JobQue.addNewJob supplies the image paths,
	 * colors, progress range and log path.
	 */
	public EncodeCommandEncodeEntry(Document jobdata, String name, String NFimage,
			String FImage, String IPimage, String CimagePath,
			String infoImagePath, String separatorImagePath,
			java.awt.Color highlightEntry, java.awt.Color highlight,
			int currentMinProgress, int currentMaxProgress, boolean removeQueArtifacts, String infoFilePath) {
		super(jobdata, name, NFimage, FImage, IPimage, CimagePath,
				infoImagePath, separatorImagePath, highlightEntry, highlight, currentMinProgress, currentMaxProgress, removeQueArtifacts, infoFilePath);
	}

	public void setCurrentProcess(Process newProcess) {
		this.currentProcess = newProcess;
	}

	/**
	 * Returns job data stored in the JobQueueEntry
	 * 
	 * @return the job data document
	 */
	@Override
	public Document getData() {
		// Returns the inherited document field itself, so callers that add content, as
		// createJobData does, change the job's data in place.
		return document;
	}

	/**
	 * Builds the command to perform a job queue encode on a specified job ID.
	 * 
	 * @return String
	 */
	public String getCommand() {
		Element root = getData().getRootElement();
		// Starts empty; if any lookup below throws, the catch logs it and whatever was built so
		// far is returned.
		String modcommand = "";
		try {
			// Module ID and command are separated by a space, but modulecommand, inputfileorder
			// and residualdata are joined with none, so those values carry their own separators.
			// Spaces in the frame rate become underscores to keep it one token, e.g. "29.97 drop"
			// gives -s29.97_drop.
			modcommand +=
					root.getChild("moduleid").getValue() + " "
					+ root.getChild("modulecommand").getValue()
					+ root.getChild("inputfileorder").getValue()
					+ root.getChild("residualdata").getValue() + " "
					+ "-s"+ root.getChild("framerate").getValue().replace(' ', '_')+ " "
					+ "-t" + root.getChild("timecodestarttime").getValue()+ " "
					+ "-u" + root.getChild("timecodeendtime").getValue()+ " ";
			// new Boolean is true only for "true" in any case; true selects the full timecode span
			// for -v/-w, anything else the user's from/to range.
			if(new Boolean(root.getChild("encodeEntireFile").getValue())) {
				modcommand +=
					"-v" + root.getChild("timecodestarttime").getValue()+ " "
					+ "-w" + root.getChild("timecodeendtime").getValue()+ " ";	
			} else {
				modcommand +=		
					"-v" + root.getChild("timecodeencodefrom").getValue()+ " "
					+ "-w" + root.getChild("timecodeencodeto").getValue()+ " ";
			}
			
			// A PBR path is added only for lossless jobs while the global AutoPBR menu item is
			// selected; directory and file name are joined directly with the fixed suffix.
			if (new Boolean(root.getChild("isLosslessSelected").getValue()) && (AutoPBRItem.getInstance().isSelected())) {
				modcommand +=
					"-p\"" + root.getChild("savetodirectory").getValue() + root.getChild("savetofilename").getValue() + ".dtspbr\" ";
			}

			// Both branching options can emit -y: single-clip adds it bare, the CSV option adds it
			// with the quoted file name, and if both are true both appear.
			if (Boolean.valueOf(root.getChild("seamlessbranching-singleclip").getValue())) {
				modcommand +=
					"-y ";
			} 
			
			if (Boolean.valueOf(root.getChild("seamlessbranching-csvbranchpoints").getValue())) {
				modcommand +=
					"-y\"" + root.getChild("seamlessbranching-csvfilename").getValue() + "\" ";
			}		

			Log.debug(this,
					"usePrimaryAidioAttentuation value: "
							+ root
									.getChild("usePrimaryAudioAttenuation"));
			// The null checks let documents without this element skip attenuation instead of
			// throwing; when present and true, -j, -k and -l are each followed by a space.
			if ((root.getChild("usePrimaryAudioAttenuation") != null &&
			     (root.getChild("usePrimaryAudioAttenuation").getValue() != null) &&
			     (new Boolean(root.getChild("usePrimaryAudioAttenuation").getValue())))){

				modcommand +=
					"-j"
+ root
									.getChild("paMetadataPrimaryValue")
									.getValue();
				modcommand +=
					" ";
				modcommand +=
"-k"
+ root
									.getChild("paMetadataFadeDownValue")
									.getValue();
				modcommand +=
					" ";
				modcommand +=
"-l"
+ root
									.getChild("paMetadataFadeUpValue")
									.getValue();
				modcommand +=
					" ";

			}

			// This path is the element appended by createJobData; without it getChild returns null
			// and the catch returns the partial command.
			modcommand +=
				"-f\"" + root.getChild("configfile").getValue() + "\" ";

			// AAF options need the element present and true and AAF enabled in the main frame;
			// attenuation is either one unison value (-AS) or six per-channel values.
			if ((root.getChild("usingAAFMetadata") != null) &&
			    (root.getChild("usingAAFMetadata").getValue() != null) &&
				(ClientFrame.getInstance().isAAFEnabled()) &&
		 	    (new Boolean(root.getChild("usingAAFMetadata").getValue()))) {

				modcommand +=
					"-a\"" + root.getChild("aaffilename").getValue() + "\" ";
						
				if(root.getChild("AAFAttenuationKind").getValue().equalsIgnoreCase(AAFMetadata.Attenuation.UNISON.toString())) {
					modcommand += 
							"-AS" + root.getChild("AAFAttenuationUnison").getValue() + " ";
				} else {
					modcommand += 
							"-AL" + root.getChild("AAFAttenuationLF").getValue() + " ";
					modcommand += 
							"-AR" + root.getChild("AAFAttenuationRF").getValue() + " ";
					modcommand += 
							"-AC" + root.getChild("AAFAttenuationC").getValue() + " ";
					modcommand +=	
							"-AP" + root.getChild("AAFAttenuationLS").getValue() + " ";
					modcommand += 
							"-AQ" + root.getChild("AAFAttenuationRS").getValue() + " ";
					modcommand += 
							"-AB" + root.getChild("AAFAttenuationLFE").getValue() + " ";
					}
				
				// Panning covers five channels and has no LFE entry.
				if (Boolean.valueOf(root.getChild("isAAFPanningEnabled").getValue())) {
					modcommand += 
							"-PL" + root.getChild("AAFPanningLF").getValue() + " ";
					modcommand += 
							"-PR" + root.getChild("AAFPanningRF").getValue() + " ";
					modcommand += 
							"-PC" + root.getChild("AAFPanningC").getValue() + " ";
					modcommand += 
							"-PP" + root.getChild("AAFPanningLS").getValue() + " ";
					modcommand += 
							"-PQ" + root.getChild("AAFPanningRS").getValue() + " ";
				}
			}

			// Folder-based encoding adds the current channel layout symbol and marks the entry
			// folder based, which later switches the cancel code and skips autoverify.
			if (Boolean.valueOf(UserPreferences.getInstance().getPreference("FBE"))) {
				modcommand += "-L"+ Model.getChannelLayout().getSymbolic() + " ";
				setFolderBased(true);
			}
			
			// The quoted output path is always last and has no trailing space.
			modcommand +=
				"-o\"" + root.getChild("savetodirectory").getValue()
						+ root
								.getChild("savetofilename")
								.getValue() + "\"";

		} catch (Exception e) {
			Log.error(this, e.getMessage(), e);
		}
		return modcommand;
	}

	/**
	 * Builds the command that cancels this job; folder based jobs use a
	 * lower case cancel code.
	 * 
	 */
	public String getCancelCommand() {
		// hJob is appended to the cancel code; the folder-based flag is set only inside
		// getCommand, so the lowercase form depends on getCommand having run.
		String cancel = "E C ";
		if(getFolderBased()) {
			cancel = "E c ";			
		}
		
		return cancel + hJob;
	}

	/**
	 * Create the working data for this job: job directory, XML and config
	 * files, settings snapshot and log stream.
	 * 
	 * @return false if no configuration exists for the selected channel layout
	 */
	public boolean createJobData() throws Exception {
		// The job ID must be set first because every path below is built from it.
		setJobID(Client.getInstance().getJobQueueInstance().getNewJobID());
		// The whitespace text nodes here and below only format the saved XML.
		this.getData().getRootElement().addContent("  ");
		// The config path is queue directory + job ID + separator + save-to name + .cfg, e.g. job
		// 12 and name movie give <queue>12/movie.cfg.
		this
		.getData()
		.getRootElement()
		.addContent(
				new Element("configfile")
						.addContent(JobQue.getDirectory()
								+ this.getJobId()
								+ File.separator
								+ EncoderInfo
										.getSaveToFilename()
								+ ".cfg"));
		this.getData().getRootElement().addContent("\n");
		
		// The directory must exist before the XML and config files are written into it.
		JobQue.createJobIdDirectory(this.getJobId());
		// Written after configfile is appended, so the saved XML includes that element.
		JobQue.printXMLFile(this.getJobId(), getData());
		// The config is built from the audio tab's trimmed save-to name, while the configfile
		// element above uses EncoderInfo's name, and getCommand passes that element's path.
		if (!ConfigFileBuilder.getInstance().buildConfigFile(
				JobQue.getDirectory() + this.getJobId()
						+ File.separator, AudioTabPanel.getInstance().getSaveToFilename().trim(), getData())){
			ClientFrame
			.getInstance()
			.updateMessageArea(
			"Configuration not found for Channel Layout Selected");		
			// False makes addNewJob skip queueing the entry, while the job directory and XML
			// already written stay on disk.
			return false;
		}
		
		// write a snapshot of the current settings to the job's info file
		EncoderInfo.createSettingsSnapshotFile(this.getInfoFilePath());
		// open a stream for appending to the job's log
		
		try {
			// Append mode keeps the settings snapshot just written to the same file at the top of
			// the log.
			logFile = this.getInfoFilePath();
			outputStream = new PrintWriter(new FileOutputStream(logFile, true));
		} catch (Exception e) {
			// Rethrown so addNewJob can report a FileNotFoundException to the user.
			e.printStackTrace();
			throw e;
		}

		return true;
	}

	/**
	 * Remove the job's working directory and all of its contents, if
	 * artifact removal is enabled.
	 * 
	 * @return boolean
	 */
	public boolean removeJobData() {
		// remove all files in the directory
		try {

			Log.info(this,
					"Job ID: "
							+ this.getJobId()
							+ "| remove job data: "
							+ JobQue.getDirectory()
							+ this
									.getJobId()
							+ File.separator);

			// Deletion happens only when removeArtifacts is set; the method returns true even when
			// removal fails, since errors are only logged.
			if (removeArtifacts) {
				Utils.removeDirectory(JobQue.getDirectory()
						+ this.getJobId()
						+ File.separator);
			}
		} catch (Exception e) {
			Log.error(this, e.getMessage(), e);
		}
		return true;
	}

	@Override
	public void setFinished() {
		// Autoverify runs only for uncanceled, non-folder-based jobs, which are marked as in
		// post-processing first; every other path completes through the superclass at once.
		Element root = getData().getRootElement();
		if (new Boolean(root.getChild("autoverify").getValue())
				&& !isCanceled()) {
// start autoverify 
			if (!getFolderBased()){
				setInPostProcess(true);
				doVerify();
			} else {
				endIt();
			}
		} else {
			endIt();
		}

		// Closed on every path, even while a verify process may still be running.
		outputStream.close();
	}
	
	/**
	 * Exposes the superclass finish so the non-verify paths and doVerify's failure path complete
	 * the job without rerunning the autoverify check.
	 */
	public void endIt() {
		super.setFinished();
	}
	
	/**
	 * Builds the output file path from the document, runs the verify executable from the working
	 * directory on it, and feeds its standard output to this entry through a pipe thread.
	 */
	public void doVerify() {
		Runtime rt = Runtime.getRuntime();
		filenm = getData().getRootElement().getChild("savetofilename").getValue();
	
		fileext = getData().getRootElement().getChild("filetype").getValue();
		filedir = getData().getRootElement().getChild("savetodirectory").getValue();
		fileName = filedir + filenm + fileext;
		
		String path = System.getProperty("user.dir");
		
		// The trailing space separates the program path from the quoted file argument on the
		// non-Mac branch.
		String DTSAddress = path + "/DTSHDVerify ";

		try {

			Process verifyProcess = null;
			if (Utils.isOSMac()) {

				// the file name is passed as a positional shell argument, not spliced into the script
				String sh = DTSAddress + " \"$1\"";

				verifyProcess = rt.exec(new String[]{"sh","-c", sh, "sh", fileName}); 

				setCurrentProcess(verifyProcess);

			} else {
				// Other platforms run one command string built from the program path and the
				// quoted file name.
				verifyProcess = rt.exec(DTSAddress + "\""
						+ fileName + "\"");
				setCurrentProcess(verifyProcess);
			}

			// Only standard output is piped, and the pipe thread starts after the process
			// reference is stored.
			PipeOutput verifyOutput = new PipeOutput(new OutputPipe(this),

			verifyProcess.getInputStream(), "OUTPUT");

			verifyOutput.start();
		} catch (IOException e) {
			// If launch fails, post-processing is cleared and the job finishes normally so the
			// entry still completes.
			Log.error(this, e.getMessage(), e);
			setInPostProcess(false);
			endIt();
		} catch (SecurityException e) {
		}
	}
}
