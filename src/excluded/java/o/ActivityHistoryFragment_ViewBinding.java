/*
 * Wraps another uploader so that each upload uses the stored upload configuration. uploadFile
 * reads that configuration on every call, copies its upload URL and headers into the request and
 * forwards the request to the delegate. On success the caller gets the configured file URL, not
 * the delegate's response body. Missing configuration, a delegate error or an empty response each
 * give a ClientInfo that holds only an LSError.
 */
package o;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

import java.util.Map;

public final class ActivityHistoryFragment_ViewBinding implements ActivityDeleteViewHolder_ViewBinding {
    private final Context context;
    private final ActivityDeleteViewHolder_ViewBinding delegate;

    public ActivityHistoryFragment_ViewBinding(Context context, ActivityDeleteViewHolder_ViewBinding baseFileUpload) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        RuntimeChecks.checkNotNullParameter(baseFileUpload, "baseFileUpload");
        this.context = context;
        this.delegate = baseFileUpload;
    }

    @Override // o.ActivityDeleteViewHolder_ViewBinding
    public ClientInfo<String> uploadFile(FileUploadData fileUploadData) {
        LSError error;
        RuntimeChecks.checkNotNullParameter(fileUploadData, "fileUploadData");
        UploadConfig config = (UploadConfig) new UploadConfigStore(this.context).getSettings().getUploadConfig();
        if (config != null) {
            CharSequence uploadUrl = config.getUploadUrl();
            // Upload URL, file URL and headers must all be non-empty; if any one is missing,
            // control falls through to the generic something_went_wrong error at the end.
            if (!(uploadUrl == null || uploadUrl.length() == 0)) {
                CharSequence fileUrl = config.getFileUrl();
                if (!(fileUrl == null || fileUrl.length() == 0)) {
                    Map<String, String> headers = config.getHeaders();
                    if (!(headers == null || headers.isEmpty())) {
                        fileUploadData.setUploadUrl(config.getUploadUrl());
                        fileUploadData.setHeaders(config.getHeaders());
                        ClientInfo<String> result = this.delegate.uploadFile(fileUploadData);
                        if (result.getError() != null) {
                            // The delegate's error is passed on unchanged, with no data.
                            return new ClientInfo<>(null, result.getError());
                        }
                        CharSequence response = result.getData();
                        // A call that reports no error but returns a null or empty body is still
                        // treated as a failure and reported as request_error.
                        if (response == null || response.length() == 0) {
                            error = new LSError(StringResources.getString(this.context, R.string.request_error));
                            return new ClientInfo<>(null, error);
                        }
                        // The response text is only checked for being non-empty; the value
                        // returned is the file URL from the configuration.
                        return new ClientInfo<>(config.getFileUrl(), null);
                    }
                }
            }
        }
        error = new LSError(StringResources.getString(this.context, R.string.something_went_wrong));
        return new ClientInfo<>(null, error);
    }
}
