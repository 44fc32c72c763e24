package o;

import android.content.Context;

/**
 * Loader that produces a string result.
 */
public interface StringLoader {

    /**
     * Load result in {@link LoadResult} object
     */
    LoadResult<String> load(Context context);

}
