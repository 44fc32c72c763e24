/*
 * Holder contract: bind an attachment and set enabled state, text resource and visibility.
 */
package o;

import com.brilerel.app.models.Attachment;

public interface AddressFieldViewHolder {
    void bindAttachment(Attachment attachment);

    void setEnabled(boolean enabled);

    void setTextRes(int i);

    void setVisibility(int i);
}
