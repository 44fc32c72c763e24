/*
 * Turns a requested pending-item kind plus a CopyUtil of pending counts into one PendingSyncItem
 * with a sync key, a localized title and a count message, or into null when nothing of that kind
 * is pending. resolveItemType first checks the relevant count. For calls and SMS it narrows the
 * kind to whichever of the two has items. create then fills in the item for the resolved kind and
 * attaches the shared listener.
 */
package o;

import android.content.Context;

import common.EntityLabels;
import common.LabelForm;
import core.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PendingSyncItemFactory {

    private final Context context;
    /**
     * Passed to every created item; it may be null, since the constructor does not check it.
     */
    private final PendingSyncItemListener listener;

    public PendingSyncItemFactory(Context context, PendingSyncItemListener pendingSyncItemListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = pendingSyncItemListener;
    }

    public final PendingSyncItem create(ModuleType pendingItemType, CopyUtil pendingSyncCount) {
        PendingSyncItem item;
        Intrinsics.checkNotNullParameter(pendingItemType, "pendingItemType");
        Intrinsics.checkNotNullParameter(pendingSyncCount, "pendingSyncCount");
        // Requesting CALL or SMS directly resolves to null; only a CALL_AND_SMS request can
        // produce those kinds.
        ModuleType itemType = resolveItemType(pendingItemType, pendingSyncCount);
        if (itemType == null) {
            return null;
        }
        switch (itemType) {
            case ACTIVITY:
                // Every key here pairs direction ActivityHistory.UP with the sync type whose count
                // is shown.
                String activityKey = SyncKeys.INSTANCE.build(SyncType.ACTIVITY, ActivityHistory.UP);
                item = new PendingSyncItem(activityKey, itemType);
                item.setTitle(ResourceUtils.getString(this.context, R.string.pending_sync_activities_title));
                // The shared count message takes a count and a label. For example, an activity
                // count of 4 fills it with "4" and the activities label.
                item.setMessage(ResourceUtils.getFormattedString(this.context, R.string.pending_sync_count_message, String.valueOf(pendingSyncCount.getActivity()), ResourceUtils.getString(this.context, R.string.label_activities)));
                break;
            case CALL:
                String callKey = SyncKeys.INSTANCE.build(SyncType.CALL, ActivityHistory.UP);
                item = new PendingSyncItem(callKey, itemType);
                item.setTitle(ResourceUtils.getString(this.context, R.string.pending_sync_calls_title));
                item.setMessage(ResourceUtils.getFormattedString(this.context, R.string.pending_sync_calls_message, String.valueOf(pendingSyncCount.getCall())));
                break;
            case CALL_AND_SMS:
                // The key is built from both CALL and SMS, so one item covers both types.
                String callAndSmsKey = SyncKeys.INSTANCE.build(SyncType.CALL, SyncType.SMS, ActivityHistory.UP);
                item = new PendingSyncItem(callAndSmsKey, itemType);
                // All three call and SMS kinds share the calls title; only the message differs.
                item.setTitle(ResourceUtils.getString(this.context, R.string.pending_sync_calls_title));
                item.setMessage(ResourceUtils.getFormattedString(this.context, R.string.pending_sync_calls_sms_message, String.valueOf(pendingSyncCount.getCall()), String.valueOf(pendingSyncCount.getSms())));
                break;
            case LEAD:
                String leadKey = SyncKeys.INSTANCE.build(SyncType.LEAD, ActivityHistory.UP);
                item = new PendingSyncItem(leadKey, itemType);
                // Lead wording comes from EntityLabels rather than from fixed string resources.
                item.setTitle(EntityLabels.getTitle(this.context, LabelForm.Default));
                item.setMessage(ResourceUtils.getFormattedString(this.context, R.string.pending_sync_count_message, String.valueOf(pendingSyncCount.getLead()), EntityLabels.getName(this.context, LabelForm.Default)));
                // Only LEAD and TASK items get an enabled action.
                item.setActionEnabled(true);
                break;
            case SMS:
                String smsKey = SyncKeys.INSTANCE.build(SyncType.SMS, ActivityHistory.UP);
                item = new PendingSyncItem(smsKey, itemType);
                item.setTitle(ResourceUtils.getString(this.context, R.string.pending_sync_calls_title));
                item.setMessage(ResourceUtils.getFormattedString(this.context, R.string.pending_sync_sms_message, String.valueOf(pendingSyncCount.getSms())));
                break;
            case TASK:
                String taskKey = SyncKeys.INSTANCE.build(SyncType.TASK, ActivityHistory.UP);
                item = new PendingSyncItem(taskKey, itemType);
                item.setTitle(ResourceUtils.getString(this.context, R.string.pending_sync_tasks_title));
                item.setMessage(ResourceUtils.getFormattedString(this.context, R.string.pending_sync_count_message, String.valueOf(pendingSyncCount.getTask()), ResourceUtils.getString(this.context, R.string.task_label)));
                item.setActionEnabled(true);
                break;
            default:
                item = null;
                break;
        }
        item.setListener(this.listener);
        return item;
    }

    private final ModuleType resolveItemType(ModuleType pendingItemType, CopyUtil pendingSyncCount) {
        switch (pendingItemType) {
            case ACTIVITY:
                return pendingSyncCount.getActivity() > 0 ? pendingItemType : null;
            case CALL_AND_SMS:
                // Example: call 3 and SMS 2 gives CALL_AND_SMS, and call 3 and SMS 0 gives CALL.
                // Call 0 and SMS 0 gives null, so no item is made.
                return pendingSyncCount.getCall() > 0 && pendingSyncCount.getSms() > 0 ? ModuleType.CALL_AND_SMS : pendingSyncCount.getCall() > 0 ? ModuleType.CALL : pendingSyncCount.getSms() > 0 ? ModuleType.SMS : null;
            case LEAD:
                return pendingSyncCount.getLead() > 0 ? pendingItemType : null;
            case TASK:
                return pendingSyncCount.getTask() > 0 ? pendingItemType : null;
            default:
                return null;
        }
    }
}
