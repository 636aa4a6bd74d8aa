package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;

import java.io.File;
import java.util.function.Consumer;

/**
 * The search that the AutoInsert classes of the layouts without a class of their own add to the
 * class they extend. A sibling's name is the left name with the left tag of the key replaced by
 * the sibling's tag, e.g. "mix_L.wav" gives "mix_Ls.wav"; as in the other classes, a key ending
 * in the left tag takes no text after it.
 */
class SiblingNames {

	private final String key;
	private final String fileNamePreKey;
	private final String fileNamePostKey;
	private final String extension;
	private final String leftTag;

	SiblingNames(String key, String fileNamePreKey, String fileNamePostKey, String extension, String leftTag) {
		this.key = key;
		this.fileNamePreKey = fileNamePreKey;
		this.fileNamePostKey = fileNamePostKey;
		this.extension = extension;
		this.leftTag = leftTag;
	}

	/**
	 * Hands the sibling with this tag to its row when the file exists, then waits as the other
	 * classes do between files.
	 */
	void insert(String tag, Consumer<String> row) {
		String name = fileNamePreKey + key.replace(leftTag, tag);
		if (!key.endsWith(leftTag)) {
			name += fileNamePostKey;
		}
		File file = new File(name + "." + extension);
		if (file.isFile()) {
			row.accept(AutoInsertUtils.getFileNameOnDisc(file).toString());
			try {
				Thread.sleep(500);
			} catch (Exception e) {
			}
		}
	}
}
