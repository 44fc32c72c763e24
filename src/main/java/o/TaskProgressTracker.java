/*
 * Mutable holder for two task slots, current and next, plus the end time of the previous task.
 * Each slot keeps start and end times, progress against a maximum, a progress color and a
 * TaskState, along with an int progress value and its progress bar maximum. Every member is a
 * plain getter or setter with no checks or links between fields. Keeping times ordered and
 * progress within its maximum is therefore up to the callers, and none of it is synchronized.
 */
package o;

public final class TaskProgressTracker {
    /**
     * Starts at 0, unlike the task fields, which start at -1; this field and nextProgress are
     * ints, while task progress values are longs.
     */
    private int currentProgress;
    /**
     * Both bar maximums default to 100 and accept any int, including 0 or negative values.
     */
    private int currentProgressBarMax = 100;
    /**
     * -1 marks a time, progress or color value that has not been set yet, so reading it before any
     * setter runs returns -1.
     */
    private long currentTaskEndTime = -1;
    private long currentTaskMaxProgress = -1;
    private long currentTaskProgress = -1;
    private int currentTaskProgressColor = -1;
    /**
     * Null until a setter runs, so both TaskState getters can return null.
     */
    private TaskState currentTaskState;
    private long currentTaskStartTime = -1;
    private long nextTaskEndTime = -1;
    private long nextTaskMaxProgress = -1;
    private long nextTaskProgress = -1;
    private int nextTaskProgressColor = -1;
    private TaskState nextTaskState;
    private long nextTaskStartTime = -1;
    private int nextProgressBarMax = 100;

    private int nextProgress;
    /**
     * Only one value is kept for the previous task; there are no other previous-task fields.
     */
    private long prevTaskEndTime = -1;

    public final void setPrevTaskEndTime(long prevTaskEndTime) {
        this.prevTaskEndTime = prevTaskEndTime;
    }

    public final long getPrevTaskEndTime() {
        return this.prevTaskEndTime;
    }

    public final void setCurrentTaskStartTime(long currentTaskStartTime) {
        this.currentTaskStartTime = currentTaskStartTime;
    }

    public final long getCurrentTaskStartTime() {
        return this.currentTaskStartTime;
    }

    public final long getCurrentTaskEndTime() {
        return this.currentTaskEndTime;
    }

    public final void setCurrentTaskEndTime(long currentTaskEndTime) {
        this.currentTaskEndTime = currentTaskEndTime;
    }

    /**
     * The task maximum is a long kept apart from currentProgressBarMax, so the two can disagree;
     * nothing here converts between them.
     */
    public final long getCurrentTaskMaxProgress() {
        return this.currentTaskMaxProgress;
    }

    public final void setCurrentTaskMaxProgress(long currentTaskMaxProgress) {
        this.currentTaskMaxProgress = currentTaskMaxProgress;
    }

    public final long getCurrentTaskProgress() {
        return this.currentTaskProgress;
    }

    public final void setCurrentTaskProgress(long currentTaskProgress) {
        this.currentTaskProgress = currentTaskProgress;
    }

    public final int getCurrentTaskProgressColor() {
        return this.currentTaskProgressColor;
    }

    public final void setCurrentTaskProgressColor(int currentTaskProgressColor) {
        this.currentTaskProgressColor = currentTaskProgressColor;
    }

    public final void setCurrentTaskState(TaskState currentTaskState) {
        this.currentTaskState = currentTaskState;
    }

    public final TaskState getCurrentTaskState() {
        return this.currentTaskState;
    }

    public final void setNextTaskStartTime(long nextTaskStartTime) {
        this.nextTaskStartTime = nextTaskStartTime;
    }

    public final long getNextTaskStartTime() {
        return this.nextTaskStartTime;
    }

    public final long getNextTaskEndTime() {
        return this.nextTaskEndTime;
    }

    public final void setNextTaskMaxProgress(long nextTaskMaxProgress) {
        this.nextTaskMaxProgress = nextTaskMaxProgress;
    }

    public final long getNextTaskMaxProgress() {
        return this.nextTaskMaxProgress;
    }

    public final void setNextTaskProgress(long nextTaskProgress) {
        this.nextTaskProgress = nextTaskProgress;
    }

    public final long getNextTaskProgress() {
        return this.nextTaskProgress;
    }

    public final void setNextTaskProgressColor(int nextTaskProgressColor) {
        this.nextTaskProgressColor = nextTaskProgressColor;
    }

    public final int getNextTaskProgressColor() {
        return this.nextTaskProgressColor;
    }

    public final void setNextTaskState(TaskState nextTaskState) {
        this.nextTaskState = nextTaskState;
    }

    public final TaskState getNextTaskState() {
        return this.nextTaskState;
    }

    public final void setCurrentProgressBarMax(int currentProgressBarMax) {
        this.currentProgressBarMax = currentProgressBarMax;
    }

    public final int getCurrentProgressBarMax() {
        return this.currentProgressBarMax;
    }

    /**
     * Stored as given, with no clamp to currentProgressBarMax; a value of 150 with a maximum of
     * 100 is kept as 150.
     */
    public final void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public final int getCurrentProgress() {
        return this.currentProgress;
    }

    public final int getNextProgressBarMax() {
        return this.nextProgressBarMax;
    }

    public final void setNextProgressBarMax(int nextProgressBarMax) {
        this.nextProgressBarMax = nextProgressBarMax;
    }

    public final int getNextProgress() {
        return this.nextProgress;
    }

    public final void setNextProgress(int nextProgress) {
        this.nextProgress = nextProgress;
    }
}
