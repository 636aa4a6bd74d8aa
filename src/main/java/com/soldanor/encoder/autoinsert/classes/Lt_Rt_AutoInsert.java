package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

import java.io.File;

/**
 * AutoInsert for the Lt, Rt layouts (2.0 and 2.1), whose rows are those of L_R_AutoInsert. A left
 * name with an L key is handled by it; one with an Lt key (InputFilesPanel.handleAutoInsert gives
 * these as "_Lt", "Lt.", ...) is handled here: Rt for the right row, then LFE, LF and SW.
 */
public class Lt_Rt_AutoInsert extends L_R_AutoInsert {

	private String key = null;
	private String fileNamePreKey = null;
	private String fileNamePostKey = null;
	private String extension = null;

	public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		super.insert(key, fileNamePreKey, fileNamePostKey, extension);
	}

	@Override
	public void run() {
		if (key.indexOf("Lt") == -1) {
			super.run();
			return;
		}
		try {
			sleep(200);
		} catch (Exception e) {
		}

		File file = sibling("Rt");
		if (file.isFile()) {
			ChannelLayoutPanel.getInstance().notifyRightChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				sleep(500);
			} catch (Exception e) {
			}
		}
		if (EncoderInfo.useLFE()) {
			String[] tags = { "LFE", "LF", "SW" };
			for (int i = 0; i < tags.length; i++) {
				file = sibling(tags[i]);
				if (file.isFile()) {
					ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(AutoInsertUtils.getFileNameOnDisc(file).toString());
					try {
						sleep(500);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * The left name with the Lt of the key replaced by the tag, e.g. "mix_Lt.wav" gives
	 * "mix_Rt.wav". As in the other classes, a key ending in Lt takes no text after it.
	 */
	private File sibling(String tag) {
		String name = fileNamePreKey + key.replace("Lt", tag);
		if (!key.endsWith("Lt")) {
			name += fileNamePostKey;
		}
		return new File(name + "." + extension);
	}
}
