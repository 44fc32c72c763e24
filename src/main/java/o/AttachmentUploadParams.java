package o;

import android.content.Context;

/**
 * Stores the metadata that a fetcher got (JSON text, or the list parsed from it); true when it
 * was stored.
 */
public interface AttachmentUploadParams {
    boolean save(Context context, Object data);
}
