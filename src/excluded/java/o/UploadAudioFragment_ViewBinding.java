/*
 * Tracks several concurrent uploads keyed by a string id and reports their combined progress to a
 * row view holder. startUpload records a size and start time, and updateProgress turns a
 * percentage into an uploaded amount. completeUpload and removeUpload drop the id from the running
 * set. Every call except removeUpload recomputes the totals and pushes speed, percent and
 * remaining time to the holder. checkSpeedAfterDelay schedules one main-thread check of the last
 * computed rate against a minimum.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadAudioFragment_ViewBinding {
    private float progressPercent;
    private Handler speedCheckHandler;
    private float uploadSpeed;
    private long remainingTime;
    private final PendingRecordingRowViewHolder viewHolder;
    /**
     * Keyed by upload id. Entries stay after completion or removal; only uploadedSizes and
     * startTimes lose the id.
     */
    private final Map<String, Long> totalSizes;
    private final Map<String, Long> uploadedSizes;
    private final Map<String, Long> startTimes;

    public UploadAudioFragment_ViewBinding(PendingRecordingRowViewHolder pendingRecordingRowViewHolder) {
        this.viewHolder = pendingRecordingRowViewHolder;
        this.totalSizes = new LinkedHashMap<>();
        this.uploadedSizes = new LinkedHashMap<>();
        this.startTimes = new LinkedHashMap<>();
    }

    /**
     * Empty ids and non-positive sizes are ignored. Starting an id again resets its uploaded count
     * and its start time.
     */
    public final void startUpload(String str, long j) {
        CharSequence charSequence = str;
        if ((charSequence == null || charSequence.length() == 0) || j <= 0) {
            return;
        }
        this.uploadedSizes.put(str, 0L);
        this.totalSizes.put(str, j);
        this.startTimes.put(str, Long.valueOf(new Date().getTime()));
        recalculate();
    }

    public final void updateProgress(String str, int i) {
        CharSequence charSequence = str;
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        Long l = this.totalSizes.get(str);
        if (!(l == null || l.longValue() <= 0)) {
            // Scales the percentage by the recorded size, so 25 percent of 2000 gives 500. An id
            // without a positive recorded size keeps its old value, but the totals are still
            // recomputed.
            this.uploadedSizes.put(str, Long.valueOf((long) (((float) i / 100.0f) * ((float) l.longValue()))));
        }
        recalculate();
    }

    public final void completeUpload(String str) {
        CharSequence charSequence = str;
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        this.uploadedSizes.remove(str);
        this.startTimes.remove(str);
        recalculate();
    }

    public final void removeUpload(String str) {
        CharSequence charSequence = str;
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        this.uploadedSizes.remove(str);
        this.startTimes.remove(str);
    }

    // Aggregates all running uploads into an overall rate, percentage and estimated remaining time.
    private final void recalculate() {
        long time = new Date().getTime();
        long j = 0;
        long uploaded = 0;
        long elapsed = 0;
        long total = 0;
        // Only ids still in uploadedSizes are counted, so completed or removed uploads drop out of
        // every total.
        for (Map.Entry<String, Long> entry : this.uploadedSizes.entrySet()) {
            Long l3 = this.totalSizes.get(entry.getKey());
            if (l3 != null) {
                total += l3.longValue();
                uploaded += entry.getValue().longValue();
                Long l2 = this.startTimes.get(entry.getKey());
                // The elapsed times of all uploads are summed in milliseconds, so the rate is in
                // units per millisecond.
                elapsed += time - (l2 != null ? l2.longValue() : 0L);
            }
        }
        double d = uploaded;
        // The tiny addend keeps a zero elapsed time from causing a division by zero.
        float f = (float) (d / (elapsed + 1.0E-5d));
        this.uploadSpeed = f;
        this.progressPercent = (float) (d / total * 100);
        // For example, 1000 left at a rate of 2 gives 500 milliseconds. A rate below 1 reports 0.
        this.remainingTime = f >= 1.0f ? (long) ((total - uploaded) / (f + 1.0E-5d)) : j;
        PendingRecordingRowViewHolder pendingRecordingRowViewHolder = this.viewHolder;
        if (pendingRecordingRowViewHolder != null) {
            pendingRecordingRowViewHolder.onSpeedUpdated(f);
        }
        PendingRecordingRowViewHolder pendingRecordingRowViewHolder2 = this.viewHolder;
        if (pendingRecordingRowViewHolder2 != null) {
            pendingRecordingRowViewHolder2.onProgressUpdated(this.progressPercent, this.remainingTime);
        }
    }

    public final void checkSpeedAfterDelay(float f, long j) {
        // While a check is pending, further calls are ignored. The delay j is in seconds and is
        // converted to milliseconds for postDelayed.
        if (this.speedCheckHandler == null) {
            UploadAudioFragment_ViewBinding binding = this;
            this.speedCheckHandler = new Handler(Looper.getMainLooper());
            this.speedCheckHandler.postDelayed(() -> onSpeedCheck(binding, f), j * 1000);
        }
    }

    // Reports a slow upload when the current rate is below the given minimum.
    private static final void onSpeedCheck(UploadAudioFragment_ViewBinding binding, float f) {
        // Clearing the handler first lets the next checkSpeedAfterDelay call schedule a new check.
        binding.speedCheckHandler = null;
        float speed = binding.uploadSpeed;
        if (speed < f) {
            PendingRecordingRowViewHolder pendingRecordingRowViewHolder = binding.viewHolder;
            if (pendingRecordingRowViewHolder != null) {
                pendingRecordingRowViewHolder.onSlowUpload(speed);
            }
        }
    }
}
