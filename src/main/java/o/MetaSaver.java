package o;

import android.content.Context;

/**
 * Stores the metadata JSON that a MetaFetcher got; true when it was stored.
 */
public interface MetaSaver {
    boolean save(Context context, String json);
}
