package shared;

import com.brilerel.app.models.LSError;

/**
 * A setting read from or written to a ConfigStore, or the error that kept it from being read.
 */
public final class ConfigResult<T> {
    private final T data;
    private final LSError error;

    public ConfigResult(T data, LSError error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public LSError getError() {
        return error;
    }
}
