/*
 * Storage entry that keeps a single string value in memory, written by setValue and read by
 * getValue. The context and name are passed to StorageBase and also kept here, and getStorageType
 * always returns 15.
 */
package o;

import android.content.Context;

public final class PreferenceStore extends StorageBase {
    private final Context context;
    private final String name;
    private String value;

    @Override // o.StorageBase
    public final int getStorageType() {
        return 15;
    }

    @Override // o.StorageBase
    public final String getValue() {
        return this.value;
    }

    @Override // o.StorageBase
    public final void setValue(String str) {
        // Replaces the value, and a null is stored as it is.
        this.value = str;
    }

    public PreferenceStore(Context context, String str) {
        super(context, str);
        this.context = context;
        this.name = str;
    }
}
