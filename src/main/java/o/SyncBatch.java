package o;

import android.content.Context;

/** One batch of a meta sync, under its id. */
public interface SyncBatch {
    String getBatchId();

    /** Syncs the batch; true when it was synced. */
    boolean run(Context context);
}
