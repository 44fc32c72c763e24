/*
 * Result of a recording upload: an overall status plus two recording lists, stored as
 * serverFailedRecordings and httpFailedRecordings. Equality and hashing use all three fields, and
 * both lists may be null. The second constructor follows the Kotlin default-argument convention,
 * where mask bits replace the matching list with null.
 */
package o;

import com.brilerel.app.models.activityRecording.RecordingData;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AarUploadResult {
    private final List<RecordingData> httpFailedRecordings;
    private final boolean status;
    private final List<RecordingData> serverFailedRecordings;

    public AarUploadResult(boolean status, List<? extends RecordingData> list, List<? extends RecordingData> list2) {
        this.status = status;
        // The lists are cast, not copied, so later changes to the caller's lists show through
        // these getters.
        this.serverFailedRecordings = (List<RecordingData>) list;
        this.httpFailedRecordings = (List<RecordingData>) list2;
    }

    public AarUploadResult(boolean status, List list, List list2, int i, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both lists to null and mask 2 sets only the server list to
        // null; the status is always used as passed.
        this(status, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : list2);
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final List<RecordingData> getServerFailedRecordings() {
        return this.serverFailedRecordings;
    }

    public final List<RecordingData> getHttpFailedRecordings() {
        return this.httpFailedRecordings;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AarUploadResult)) {
            return false;
        }
        AarUploadResult aarUploadResult = (AarUploadResult) obj;
        if (this.status != aarUploadResult.status) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise compares them with
        // equals.
        if (!Intrinsics.areEqual(this.serverFailedRecordings, aarUploadResult.serverFailedRecordings)) {
            return false;
        }
        return Intrinsics.areEqual(this.httpFailedRecordings, aarUploadResult.httpFailedRecordings);
    }

    public int hashCode() {
        // For example, status true with both lists null gives (1 * 31 + 0) * 31 + 0 = 961.
        int statusHash = this.status ? 1 : 0;
        List<RecordingData> list = this.serverFailedRecordings;
        int combined = (statusHash * 31) + (list == null ? 0 : list.hashCode());
        List<RecordingData> list2 = this.httpFailedRecordings;
        return (combined * 31) + (list2 != null ? list2.hashCode() : 0);
    }

    public String toString() {
        return "AARUploadResult(status=" + this.status + ", serverFailedRecordings=" + this.serverFailedRecordings + ", httpFailedRecordings=" + this.httpFailedRecordings + ")";
    }
}
