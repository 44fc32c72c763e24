package o;

import com.brilerel.app.models.offline.SyncResult;

import sync.SyncStatus;

/**
 * A row of the pending-sync screen: the sync key its records go under, its type, title and
 * message, whether tapping it opens the records, and how they fared in the running sync.
 */
public final class PendingSyncItem {
    private final String key;
    private final ModuleType itemType;
    private String title;
    private String message;
    private boolean actionEnabled;
    private PendingSyncItemListener listener;
    private SyncOutcome status;

    public PendingSyncItem(String key, ModuleType itemType) {
        this.key = key;
        this.itemType = itemType;
    }

    public String getKey() {
        return key;
    }

    public ModuleType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isEnabled() {
        return actionEnabled;
    }

    public void setActionEnabled(boolean actionEnabled) {
        this.actionEnabled = actionEnabled;
    }

    public PendingSyncItemListener getListener() {
        return listener;
    }

    public void setListener(PendingSyncItemListener listener) {
        this.listener = listener;
    }

    /** The row's outcome, or null while the sync has no result for it yet. */
    public SyncOutcome getStatus() {
        return status;
    }

    /** Sent, or nothing left to send, is a success; no result yet leaves the outcome open. */
    public void setResult(SyncResult result) {
        status = result == null ? null : outcomeOf(result);
    }

    /** A row of two kinds of records has an outcome once both have one: success only if both are. */
    public void setResult(SyncResult first, SyncResult second) {
        if (first == null || second == null) {
            status = null;
        } else {
            status = outcomeOf(first) == SyncOutcome.SUCCESS && outcomeOf(second) == SyncOutcome.SUCCESS ? SyncOutcome.SUCCESS : SyncOutcome.FAILURE;
        }
    }

    private static SyncOutcome outcomeOf(SyncResult result) {
        return result.getSyncStatus() == SyncStatus.SUCCESS || result.getSyncStatus() == SyncStatus.DEFAULT ? SyncOutcome.SUCCESS : SyncOutcome.FAILURE;
    }
}
