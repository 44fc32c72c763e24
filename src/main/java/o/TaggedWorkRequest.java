package o;

import androidx.work.WorkRequest;

/**
 * A work request with the tag it is enqueued, found and cancelled under.
 */
public class TaggedWorkRequest {
    private final String tag;
    private final WorkRequest workRequest;

    public TaggedWorkRequest(String tag, WorkRequest workRequest) {
        this.tag = tag;
        this.workRequest = workRequest;
    }

    public String getTag() {
        return tag;
    }

    public WorkRequest getWorkRequest() {
        return workRequest;
    }
}
