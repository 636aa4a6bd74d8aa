/*
 * Holds three level strings set only by the constructor, which may be "-INF", dB text or empty;
 * left and right take the second and third columns.
 */
package com.soldanor.encoder.ui;

public class Downmix51SettingsBean {

    private String primary = null;
    private String left = null;
    private String right = null;
    
    public Downmix51SettingsBean(String primary, String left, String right) {
        this.primary = primary;
        this.left = left;
        this.right = right;
    }
 
    public String getPrimary() {
        return primary;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
 
}
