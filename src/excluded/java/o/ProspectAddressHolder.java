/*
 * Holds one labelled address entry with an id and a default flag, and formats its address as one
 * comma-separated line. The id starts as an empty string, while the label and the address start as
 * null.
 */
package o;

import com.brilerel.app.models.location.MxAddress;

public final class ProspectAddressHolder {
    private boolean isDefault;

    private String label;

    private MxAddress mxAddress;

    /**
     * Starts empty rather than null, so getId returns null only after setId(null).
     */
    private String id = "";

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final void setMxAddress(MxAddress mxAddress) {
        this.mxAddress = mxAddress;
    }

    public final MxAddress getMxAddress() {
        return this.mxAddress;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Joins six address parts with ", " in a fixed order. A missing address or part appears as the
     * text null; for example, with no address set the result is "null, null, null, null, null,
     * null".
     */
    public final String toDisplayString() {
        StringBuilder sb = new StringBuilder();
        MxAddress mxAddress = this.mxAddress;
        // Each part is read behind its own null check, so a missing address never throws.
        StringBuilder append = sb.append(mxAddress != null ? mxAddress.ICustomTabsCallback$Stub() : null).append(", ");
        MxAddress mxAddress2 = this.mxAddress;
        StringBuilder append2 = append.append(mxAddress2 != null ? mxAddress2.onMessageChannelReady() : null).append(", ");
        MxAddress mxAddress3 = this.mxAddress;
        StringBuilder append3 = append2.append(mxAddress3 != null ? mxAddress3.extraCallbackWithResult() : null).append(", ");
        MxAddress mxAddress4 = this.mxAddress;
        StringBuilder append4 = append3.append(mxAddress4 != null ? mxAddress4.ICustomTabsCallback$Default() : null).append(", ");
        MxAddress mxAddress5 = this.mxAddress;
        StringBuilder append5 = append4.append(mxAddress5 != null ? mxAddress5.ICustomTabsCallback() : null).append(", ");
        MxAddress mxAddress6 = this.mxAddress;
        StringBuilder append6 = append5.append(mxAddress6 != null ? mxAddress6.asBinder() : null);
        return append6.toString();
    }
}
