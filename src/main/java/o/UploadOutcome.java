package o;

import com.brilerel.app.models.activityRecording.RecordingData;

import java.util.ArrayList;
import java.util.List;

/**
 * How an upload of recording parts went: whether all went up, the parts the server refused and
 * those it gave no answer for.
 */
public class UploadOutcome {
    private final boolean success;
    private final List<RecordingData> failedRecordings;
    private final List<RecordingData> noResponseRecordings;

    public UploadOutcome(boolean success) {
        this(success, new ArrayList<>(), new ArrayList<>());
    }

    public UploadOutcome(boolean success, List<RecordingData> failedRecordings, List<RecordingData> noResponseRecordings) {
        this.success = success;
        this.failedRecordings = failedRecordings;
        this.noResponseRecordings = noResponseRecordings;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<RecordingData> getFailedRecordings() {
        return failedRecordings;
    }

    public List<RecordingData> getNoResponseRecordings() {
        return noResponseRecordings;
    }
}
