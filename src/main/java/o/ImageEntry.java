/*
 * Holds a URL, a name, a drawable id and a masked flag. All four are set once in the constructor
 * and only read back afterwards.
 */
package o;

/**
 * Model class to store image entry.
 */
public class ImageEntry {

    private String fieldUrl;
    private String fieldName;
    private int drawableId;
    private boolean isMasked;

    /**
     * No argument is checked, so url or name may be null.
     */
    public ImageEntry(String url, String name, int drawableId, boolean markerIsMasked) {
        this.fieldUrl = url;
        this.fieldName = name;
        this.drawableId = drawableId;
        this.isMasked = markerIsMasked;
    }

    public String getUrl() {
        return fieldUrl;
    }

    public String getName() {
        return fieldName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public boolean isMasked() {
        return isMasked;
    }

}
