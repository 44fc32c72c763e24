/*
 * Value object for the status of one unit of work: id, state, output data, tags, progress, attempt
 * count and generation. equals and hashCode use all seven fields, while toString leaves out
 * attempt count and generation. Tags are copied into a HashSet, so the order and duplicates of the
 * given list do not affect equality.
 */
package o;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class WorkInfoValue {
    private UUID id;
    private WorkState state;
    private OnTextChanged$Callback outputData;
    private Set<String> tags;
    private OnTextChanged$Callback progress;
    private int attemptCount;
    private final int generation;

    public WorkInfoValue(UUID uuid, WorkState workState, OnTextChanged$Callback outputData, List<String> list, OnTextChanged$Callback progress, int attemptCount, int generation) {
        this.id = uuid;
        this.state = workState;
        this.outputData = outputData;
        // A null tag list throws NullPointerException here.
        this.tags = new HashSet<>(list);
        this.progress = progress;
        this.attemptCount = attemptCount;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorkInfoValue workInfoValue = (WorkInfoValue) obj;
        if (this.attemptCount != workInfoValue.attemptCount) {
            return false;
        }
        if (this.generation != workInfoValue.generation) {
            return false;
        }
        if (!this.id.equals(workInfoValue.id)) {
            return false;
        }
        if (this.state != workInfoValue.state) {
            return false;
        }
        if (!this.outputData.equals(workInfoValue.outputData)) {
            return false;
        }
        // Tags are compared as sets, so ["a","b"] and ["b","a","a"] are equal.
        if (this.tags.equals(workInfoValue.tags)) {
            return this.progress.equals(workInfoValue.progress);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, and int overflow simply wraps. It uses the
        // same fields as equals, so equal objects get equal hashes.
        return (((((((((((this.id.hashCode() * 31) + this.state.hashCode()) * 31) + this.outputData.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.progress.hashCode()) * 31) + this.attemptCount) * 31) + this.generation;
    }

    @Override
    public final String toString() {
        return "WorkInfo{mId='" + this.id + "', mState=" + this.state + ", mOutputData=" + this.outputData + ", mTags=" + this.tags + ", mProgress=" + this.progress + '}';
    }

    public enum WorkState {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        /**
         * True only for SUCCEEDED, FAILED and CANCELLED; ENQUEUED, RUNNING and BLOCKED are not
         * finished.
         */
        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
