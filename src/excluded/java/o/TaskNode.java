/*
 * Mutable holder for one task's position and timing in a sequence of tasks, with no logic of its
 * own beyond plain getters and setters. The constructor sets the numeric time fields and the index
 * to -1 as an "unset" marker and enables starting the task; every other flag starts false and the
 * strings start null. Whoever fills a node must set the neighbouring-task times, the conflict
 * flags and the start and end markers, since the node derives nothing itself.
 */
package o;

import com.brilerel.app.models.MyTask;

public final class TaskNode
{
    /**
     * Position and status flags; all begin false except isStartTaskEnabled.
     */
    private boolean isEndNode;
    private boolean isStartNode;
    private boolean isPastNode;
    private boolean isOverdue;
    private boolean isLatestNode;
    private boolean isConflicting;
    private boolean isConflictInTaskStartTime;
    private boolean nextTaskIsOverdue;
    private boolean nextTaskIsCompleted;
    private boolean isStartTaskEnabled;
    /**
     * Display strings kept alongside their numeric forms; the two are set independently and
     * nothing here keeps them in step.
     */
    private String approxDistance;
    private String time;
    private String duration;
    private String endTime;
    private String approxTime;
    /**
     * Numeric counterparts of the display strings; approxDistanceInMetre starts at 0, not -1, so a
     * zero distance cannot be told apart from an unset one.
     */
    private long approxDistanceInMetre;
    private long endTimeInMillis;
    private long approxTimeInMillis;
    private long nextTaskStartTime;
    private long prevTaskEndTime;
    private long elapsedTime;
    private long taskStartTime;
    private long durationInMillis;
    private long timeInMillis;
    /**
     * The task this node describes, null until setTask is called.
     */
    private MyTask task;
    /**
     * Position of the node in its sequence; -1 means not yet placed.
     */
    private int index;
    private TaskAddress address;
    private RouteConfig jpRouteConfig;
    private TaskState taskState;
    
    /**
     * -1 is used instead of 0 so that a real time of zero can be told apart from "not set";
     * callers should check for -1 before doing arithmetic on these values.
     */
    public TaskNode() {
        this.timeInMillis = -1L;
        this.endTimeInMillis = -1L;
        this.approxTimeInMillis = -1L;
        this.index = -1;
        this.nextTaskStartTime = -1L;
        this.prevTaskEndTime = -1L;
        this.elapsedTime = -1L;
        // Starting a task is allowed unless a caller turns it off.
        this.isStartTaskEnabled = true;
        this.taskStartTime = -1L;
        this.durationInMillis = -1L;
    }
    
    public final void setTask(final MyTask task) {
        this.task = task;
    }
    
    public final MyTask getTask() {
        return this.task;
    }
    
    public final void setTime(final String time) {
        this.time = time;
    }
    
    public final String getTime() {
        return this.time;
    }
    
    public final void setTimeInMillis(final long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }
    
    public final long getTimeInMillis() {
        return this.timeInMillis;
    }
    
    public final void setEndTimeInMillis(final long endTimeInMillis) {
        this.endTimeInMillis = endTimeInMillis;
    }
    
    public final long getEndTimeInMillis() {
        return this.endTimeInMillis;
    }
    
    public final void setEndTime(final String endTime) {
        this.endTime = endTime;
    }
    
    public final void setAddress(final TaskAddress address) {
        this.address = address;
    }
    
    public final void setDuration(final String duration) {
        this.duration = duration;
    }
    
    public final String getDuration() {
        return this.duration;
    }
    
    public final void setApproxTime(final String approxTime) {
        this.approxTime = approxTime;
    }
    
    public final String getApproxTime() {
        return this.approxTime;
    }
    
    public final void setApproxTimeInMillis(final long approxTimeInMillis) {
        this.approxTimeInMillis = approxTimeInMillis;
    }
    
    public final long getApproxTimeInMillis() {
        return this.approxTimeInMillis;
    }
    
    public final String getApproxDistance() {
        return this.approxDistance;
    }
    
    public final void setApproxDistance(final String approxDistance) {
        this.approxDistance = approxDistance;
    }
    
    /**
     * Start and end markers are independent, so one node can be marked both, as a single-node
     * sequence would need.
     */
    public final void setStartNode(final boolean isStartNode) {
        this.isStartNode = isStartNode;
    }
    
    public final boolean isStartNode() {
        return this.isStartNode;
    }
    
    public final boolean isEndNode() {
        return this.isEndNode;
    }
    
    public final void setEndNode(final boolean isEndNode) {
        this.isEndNode = isEndNode;
    }
    
    public final void setApproxDistanceInMetre(final long approxDistanceInMetre) {
        this.approxDistanceInMetre = approxDistanceInMetre;
    }
    
    public final long getApproxDistanceInMetre() {
        return this.approxDistanceInMetre;
    }
    
    public final void setIndex(final int index) {
        this.index = index;
    }
    
    public final int getIndex() {
        return this.index;
    }
    
    /**
     * Conflict flags are stored as given; nothing here compares nextTaskStartTime or
     * prevTaskEndTime to set them.
     */
    public final void setConflicting(final boolean isConflicting) {
        this.isConflicting = isConflicting;
    }
    
    public final boolean isConflicting() {
        return this.isConflicting;
    }
    
    public final long getNextTaskStartTime() {
        return this.nextTaskStartTime;
    }
    
    /**
     * Holds -1 until set, which callers can read as no following task.
     */
    public final void setNextTaskStartTime(final long nextTaskStartTime) {
        this.nextTaskStartTime = nextTaskStartTime;
    }
    
    public final long getPrevTaskEndTime() {
        return this.prevTaskEndTime;
    }
    
    /**
     * Holds -1 until set, which callers can read as no preceding task.
     */
    public final void setPrevTaskEndTime(final long prevTaskEndTime) {
        this.prevTaskEndTime = prevTaskEndTime;
    }
    
    public final TaskState getTaskState() {
        return this.taskState;
    }
    
    public final void setTaskState(final TaskState taskState) {
        this.taskState = taskState;
    }
    
    public final void setConflictInTaskStartTime(final boolean isConflictInTaskStartTime) {
        this.isConflictInTaskStartTime = isConflictInTaskStartTime;
    }
    
    public final boolean isConflictInTaskStartTime() {
        return this.isConflictInTaskStartTime;
    }
    
    public final boolean isPastNode() {
        return this.isPastNode;
    }
    
    public final void setPastNode(final boolean isPastNode) {
        this.isPastNode = isPastNode;
    }
    
    public final void setStartTaskEnabled(final boolean isStartTaskEnabled) {
        this.isStartTaskEnabled = isStartTaskEnabled;
    }
    
    public final boolean isStartTaskEnabled() {
        return this.isStartTaskEnabled;
    }
    
    public final void setTaskStartTime(final long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }
    
    public final long getTaskStartTime() {
        return this.taskStartTime;
    }
    
    public final long getDurationInMillis() {
        return this.durationInMillis;
    }
    
    public final void setDurationInMillis(final long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }
}
