package o;

import com.brilerel.app.models.LSError;

/**
 * The name loaders give o.ClientInfo: the loaded value, or the error in its place.
 */
public class LoadResult<T> extends ClientInfo<T> {
    public LoadResult(T data, LSError error) {
        super(data, error);
    }
}
