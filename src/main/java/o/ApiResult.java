package o;

import com.brilerel.app.models.LSError;

/**
 * The name some API calls give to ClientInfo: what the call got, or the error.
 */
public class ApiResult<T> extends ClientInfo<T> {

    public ApiResult(T data, LSError error) {
        super(data, error);
    }
}
