package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

import sync.SyncStatus;

/**
 * Sends the contacts made or changed on the device. No contact is kept on the device, so there is
 * nothing to send: the run reports DEFAULT, as the other sync items do when
 * they have no records.
 */
public final class ContactSyncer {
    public SyncResult sync(Context context) {
        return new SyncResult("contact_up", SyncStatus.DEFAULT);
    }
}
