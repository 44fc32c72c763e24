package o;

import android.content.Context;

/** One check a meta sync at app launch runs before it starts. */
public interface SyncConfig {
    SyncResult check(Context context);
}
