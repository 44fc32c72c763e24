package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.models.LSError;

import java.util.concurrent.Executors;

/**
 * Checks a recording validation request off the main thread and reports on the main thread:
 * success with no error when the request is valid, success with an error when it is not, and
 * onFinish when the check itself failed.
 */
public class ValidationTask {
    private final ValidationVersion request;
    private final ValidationListener listener;

    private ValidationTask(Builder builder) {
        this.request = builder.request;
        this.listener = builder.listener;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                boolean valid = request.isValid();
                ClientInfo<Boolean> result = valid ? new ClientInfo<>(true)
                        : new ClientInfo<>(false, new LSError("Activity type can't be recorded"));
                main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                AppLogger.error("Exception in validation: " + e.getMessage(), "ValidationTask");
                main.post(listener::onFinish);
            }
        });
    }

    public static class Builder {
        private ValidationVersion request;
        private ValidationListener listener;

        public Builder(Context context) {
        }

        public Builder setRequest(ValidationVersion request) {
            this.request = request;
            return this;
        }

        public Builder setListener(ValidationListener listener) {
            this.listener = listener;
            return this;
        }

        public ValidationTask build() {
            return new ValidationTask(this);
        }
    }
}
