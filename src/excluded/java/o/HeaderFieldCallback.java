/*
 * Reports an outcome as either an LSError or header field data.
 */
package o;

import com.brilerel.app.models.LSError;

public interface HeaderFieldCallback {
    void onError(LSError error);

    void onSuccess(ActivityDetailViewHolder.HeaderFieldData data);
}
