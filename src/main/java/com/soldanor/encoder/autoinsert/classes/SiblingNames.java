package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.autoinsert.AutoInsertUtils;

import java.io.File;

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
     * The name on disc of the sibling with this tag, or null when there is no such file. A found
     * name is returned after the wait the other classes make between files.
     */
    String find(String tag) {
        // replace swaps every occurrence of the left tag in the key. For example, pre "mix", key
        // "_L" and tag "Ls" give "mix_Ls".
        String name = fileNamePreKey + key.replace(leftTag, tag);
        // A key "_L" drops the post-key text. A key "L_" with post "take1" gives "mixLs_take1".
        if (!key.endsWith(leftTag)) {
            name += fileNamePostKey;
        }
        File file = new File(name + "." + extension);
        // isFile is false both for a missing path and for a directory. Either way null is returned
        // without the wait.
        if (!file.isFile()) {
            return null;
        }
        try {
            Thread.sleep(500);
        } catch (Exception e) {
        }
        return AutoInsertUtils.getFileNameOnDisc(file).toString();
    }
}
