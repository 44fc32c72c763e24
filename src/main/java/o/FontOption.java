/*
 * Pairs each bundled font's family name with its font resource id.
 */
package o;

public enum FontOption {
    ROBOTO("roboto", R.font.roboto),
    ROBOTO_MEDIUM("roboto_medium", R.font.roboto_medium);
    
    /**
     * These fields are not final and have public setters. Changing them alters the single enum
     * constant, so every user of that constant in the process sees the change.
     */
    private String fontFamily;
    private int fontResourceID;

    FontOption(String fontFamily, int fontResourceID) {
        this.fontFamily = fontFamily;
        this.fontResourceID = fontResourceID;
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final int getFontResourceID() {
        return this.fontResourceID;
    }

    public final void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public final void setFontResourceID(int fontResourceID) {
        this.fontResourceID = fontResourceID;
    }
}
