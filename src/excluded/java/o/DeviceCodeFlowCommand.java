/*
 * Wraps another uploader with retries. upload calls the delegate once, repeats while the reply
 * counts as empty, and returns the last reply whatever it holds. A reply is empty when it is null,
 * has no body text, or its body does not parse into an UploadResult with non-null data.
 */
package o;

import com.google.gson.Gson;
import com.brilerel.app.models.UploadResult;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public final class DeviceCodeFlowCommand implements BrokerResult$Builder {
    private final BrokerResult$Builder delegate;
    private final int retryCount;

    public DeviceCodeFlowCommand(BrokerResult$Builder baseFileUploader, int retryCount) {
        this.delegate = baseFileUploader;
        this.retryCount = retryCount;
    }

    // Repeats the upload while the response carries no usable result, up to retryCount more times.
    @Override
    public com.brilerel.app.models.FileCFS.ServerResponse upload() {
        com.brilerel.app.models.FileCFS.ServerResponse response = this.delegate.upload();
        int i = 0;
        // For example, retryCount 2 with every reply empty makes three delegate calls in total;
        // zero or a negative count means one call only.
        while (isEmptyResponse(response) && i < this.retryCount) {
            response = this.delegate.upload();
            i++;
        }
        return response;
    }

    private final boolean isEmptyResponse(com.brilerel.app.models.FileCFS.ServerResponse serverResponse) {
        CharSequence charSequence;
        boolean hasBody = true;
        if (serverResponse != null) {
            charSequence = serverResponse.getBody();
        } else {
            charSequence = null;
        }
        // A null reply and an empty body are both treated as empty.
        if (charSequence == null || charSequence.length() == 0) {
            hasBody = false;
        }
        if (!hasBody) {
            return true;
        }
        UploadResult uploadResult;
        try {
            Gson gson = new Gson();
            String json;
            if (serverResponse != null) {
                json = serverResponse.getBody();
            } else {
                json = null;
            }
            Object parsed;
            // gson is always a Gson here, so parsing goes through GsonInstrumentation.fromJson.
            if (!(gson instanceof Gson)) {
                parsed = gson.fromJson(json, UploadResult.class);
            } else {
                parsed = GsonInstrumentation.fromJson(gson, json, UploadResult.class);
            }
            uploadResult = (UploadResult) parsed;
        } catch (Exception e) {
            uploadResult = null;
        }
        if (uploadResult == null) {
            return true;
        }
        // A parsed result without data also counts as empty.
        if (uploadResult.getData() == null) {
            return true;
        }
        return false;
    }
}
