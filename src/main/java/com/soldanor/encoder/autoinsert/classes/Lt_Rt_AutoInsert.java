package com.soldanor.encoder.autoinsert.classes;

import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.encoder.ui.channellayout.ChannelLayoutPanel;

/**
 * AutoInsert for the Lt, Rt layouts (2.0 and 2.1), whose rows are those of L_R_AutoInsert. A left
 * name with an L key is handled by it; one with an Lt key (InputFilesPanel.handleAutoInsert gives
 * these as "_Lt", "Lt.", ...) is handled here: Rt for the right row, then LFE, LF and SW.
 */
public class Lt_Rt_AutoInsert extends L_R_AutoInsert {

    private SiblingNames siblings = null;

    public void insert(String key, String fileNamePreKey, String fileNamePostKey, String extension) {
        // A key without "Lt" leaves siblings null, and run() then does only the inherited L
        // search. super.insert runs either way.
        siblings = (key.indexOf("Lt") == -1) ? null
                : new SiblingNames(key, fileNamePreKey, fileNamePostKey, extension, "Lt");
        super.insert(key, fileNamePreKey, fileNamePostKey, extension);
    }

    @Override
    public void run() {
        if (siblings == null) {
            super.run();
            return;
        }
        try {
            // The 200 ms wait is kept even when interrupted. Each sibling found then adds the 500
            // ms wait of SiblingNames.find.
            sleep(200);
        } catch (Exception e) {
        }
        String name = siblings.find("Rt");
        if (name != null) {
            ChannelLayoutPanel.getInstance().notifyRightChannelEvent(name);
        }
        if (EncoderInfo.useLFE()) {
            // LFE, LF and SW are all tried in that order, and each one found is notified. The
            // search runs only while EncoderInfo.useLFE() is true.
            String[] tags = { "LFE", "LF", "SW" };
            for (int i = 0; i < tags.length; i++) {
                name = siblings.find(tags[i]);
                if (name != null) {
                    ChannelLayoutPanel.getInstance().notifyLFEChannelEvent(name);
                }
            }
        }
    }
}
