package o;

import com.brilerel.app.models.LSError;

/**
 * The name some fetchers give to ClientInfo: what they got, or the error.
 */
public class DataResult<T> extends ClientInfo<T> {

    public DataResult(T data) {
        super(data);
    }

    public DataResult(T data, LSError error) {
        super(data, error);
    }
}
