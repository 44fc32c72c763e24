package o;

import android.content.Context;

/**
 * The contacts' check before a meta sync. No contact settings are kept on the device, so there is
 * nothing that can fail.
 */
public final class ContactConfig implements SyncConfig {
    @Override
    public SyncResult check(Context context) {
        return new SyncResult(true);
    }
}
