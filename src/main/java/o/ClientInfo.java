package o;

import com.brilerel.app.models.LSError;

/**
 * What a request or task got back: its data, or the error that stopped it. Either may be null.
 */
public class ClientInfo<T> {
    private T data;
    private LSError error;

    public ClientInfo(T data) {
        this.data = data;
    }

    public ClientInfo(T data, LSError error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public LSError getError() {
        return error;
    }

    public void setError(LSError error) {
        this.error = error;
    }
}
