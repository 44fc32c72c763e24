/*
 * Loads a text result, wrapped in LoadResult, using the given Context.
 */
package o;

import android.content.Context;

public interface TextLoader {
    LoadResult<String> load(Context context);
}
