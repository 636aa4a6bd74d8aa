package com.soldanor.encoder.ui;

/**
 * Holds the two 2.0 downmix field texts as given, possibly "-INF": XCHA as left and XCHB as
 * right.
 */
public class Downmix20SettingsBean {

    private String left = null;
    private String right = null;

    /**
     * Nothing is checked. Either text may be null or "-INF", and it is returned exactly as given.
     */
    public Downmix20SettingsBean(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

}
