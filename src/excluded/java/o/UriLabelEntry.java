/*
 * Holder for a URI, a label, an enabled flag and a StructData value, each set at construction and
 * then only read.
 */
package o;

import android.net.Uri;

public class UriLabelEntry {
    private Uri uri;
    private String label;
    private boolean enabled;
    private StructData struct;

    public UriLabelEntry(Uri uri, String label, boolean enabled, StructData struct) {
        this.uri = uri;
        this.label = label;
        this.enabled = enabled;
        this.struct = struct;
    }

    /**
     * This constructor leaves label null and enabled false.
     */
    public UriLabelEntry(Uri uri, StructData struct) {
        this.uri = uri;
        this.struct = struct;
    }

    public Uri getUri() {
        return this.uri;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public StructData getStruct() {
        return this.struct;
    }
}
