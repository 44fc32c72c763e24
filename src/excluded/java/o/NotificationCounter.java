/*
 * Keeps three persistent item counts (notification items, pending recordings and call-to-associate
 * items) in one PreferenceStore named "key_db_item_count", each under its own key, and exposes
 * them through a single shared Counter. The sync methods query a provider and overwrite the stored
 * value. The increment and decrement methods read the stored value, change it by one and write it
 * back, and a decrement stops at zero. The notification getter depends on AppState's mode and may
 * return an in-memory count instead of the stored one.
 */
package o;

import android.content.Context;

public final class NotificationCounter {

    /**
     * The single shared Counter, created through the marker constructor because the no-argument
     * one is private.
     */
    public static final Counter instance;

    static {
        instance = new Counter(null);
    }

    public static final class Counter {
        private Counter() {
        }

        /**
         * Each call opens a new PreferenceStore on the same store name, so every count is written
         * to the same store under a different key.
         */
        private final void putCount(Context context, String key, int count) {
            new PreferenceStore(context, "key_db_item_count").putInt(key, count);
        }

        // Mode 2 reads the stored count, mode 1 uses the in-memory count, anything else yields 0.
        public final int getNotificationCount(Context context) {
            NullChecks.checkParameter(context, "context");
            if (AppState.getMode(context) == 2) {
                return readNotificationItemCount(context);
            }
            if (AppState.getMode(context) == 1) {
                return getDefaultCount();
            }
            return 0;
        }

        private final int readNotificationItemCount(Context context) {
            // A key that was never written reads as 0.
            return new PreferenceStore(context, "key_db_item_count").getInt("key_notification_item", 0);
        }

        private final int getDefaultCount() {
            return NotificationCache.itemCount;
        }

        public final int getPendingRecordingCount(Context context) {
            NullChecks.checkParameter(context, "context");
            return new PreferenceStore(context, "key_db_item_count").getInt("key_pending_recording_item", 0);
        }

        public final void syncNotificationItemCount(Context context) {
            NullChecks.checkParameter(context, "context");
            // The provider's result replaces the stored value rather than being added to it, and a
            // null result is rejected by checkValue before anything is written.
            Integer count = (Integer) new CountProvider(context).queryCount().getResult();
            NullChecks.checkValue(count, "count");
            putCount(context, "key_notification_item", count.intValue());
        }

        public final void syncPendingRecordingCount(Context context) {
            NullChecks.checkParameter(context, "context");
            Integer count = (Integer) new PendingRecordingCountProvider(context).queryCount().getResult();
            NullChecks.checkValue(count, "count");
            putCount(context, "key_pending_recording_item", count.intValue());
        }

        public final void incrementPendingRecordingCount(Context context) {
            NullChecks.checkParameter(context, "context");
            // This is a read-modify-write with no locking. An absent key reads as 0, so the first
            // increment stores 1.
            putCount(context, "key_pending_recording_item", getPendingRecordingCount(context) + 1);
        }

        public final void decrementPendingRecordingCount(Context context) {
            NullChecks.checkParameter(context, "context");
            int count = getPendingRecordingCount(context);
            // At 0 nothing is written, so the stored count never goes below zero: from 3 it stores
            // 2, and from 0 it stays 0.
            if (count > 0) {
                putCount(context, "key_pending_recording_item", --count);
            }
        }

        public final void decrementNotificationCount(Context context) {
            NullChecks.checkParameter(context, "context");
            // The starting value comes from getNotificationCount. In mode 1 the in-memory count
            // minus one is written to the stored key, and in modes other than 1 or 2 the count is
            // 0 and nothing changes.
            int count = getNotificationCount(context);
            if (count > 0) {
                putCount(context, "key_notification_item", --count);
            }
        }

        public final void incrementCallToAssociateCount(Context context) {
            NullChecks.checkParameter(context, "context");
            putCount(context, "key_call_to_associate_count", getCallToAssociateCount(context) + 1);
        }

        public final void decrementCallToAssociateCount(Context context) {
            NullChecks.checkParameter(context, "context");
            int count = getCallToAssociateCount(context);
            if (count > 0) {
                putCount(context, "key_call_to_associate_count", --count);
            }
        }

        public final int getCallToAssociateCount(Context context) {
            NullChecks.checkParameter(context, "context");
            return new PreferenceStore(context, "key_db_item_count").getInt("key_call_to_associate_count", 0);
        }

        public final void syncCallToAssociateCount(Context context) {
            NullChecks.checkParameter(context, "context");
            // When this check fails, the stored count is left as it is, not cleared.
            if (AppState.isCallToAssociateEnabled(context)) {
                Integer count = (Integer) new CallToAssociateCountProvider(context).queryCount().getResult();
                NullChecks.checkValue(count, "count");
                putCount(context, "key_call_to_associate_count", count.intValue());
            }
        }

        // Accessor constructor; the marker argument is not used.
        public Counter(ConstructorMarker marker) {
            this();
        }
    }
}
