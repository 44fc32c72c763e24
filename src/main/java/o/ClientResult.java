package o;

import com.brilerel.app.models.LSError;

/**
 * The name some client calls give to ClientInfo: their result, or the error.
 */
public class ClientResult<T> extends ClientInfo<T> {

    public ClientResult(T result) {
        super(result);
    }

    public ClientResult(T result, LSError error) {
        super(result, error);
    }
}
