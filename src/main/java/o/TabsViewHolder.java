/*
 * Declares operations to load by a string, store one key-value pair or a list of
 * AttachmentUploadParams, and remove an entry by id.
 */
package o;

import com.brilerel.app.models.activityRecording.AttachmentUploadParams;

import java.util.List;

public interface TabsViewHolder {

    void load(String what);

    void put(String key, String value);

    void putAll(List<? extends AttachmentUploadParams> ids);

    void remove(String id);

}
