package o;

import com.brilerel.app.models.metaSync.Progress;

/** Told of a meta sync's overall progress and of its end. */
public interface SyncProgressListener {
    void onProgress(Progress progress);

    void onSyncFinished(boolean success);
}
