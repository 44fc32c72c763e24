/*
 * Mutable result holder for a schedule computation: a task path as integer ids, a total time and
 * the indices of conflicting appointments. The list setters reject null through the Kotlin
 * intrinsic check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScheduleSummary {

    private ArrayList<Integer> taskPathList = new ArrayList();
    /**
     * -1 until setTotalTime is called.
     */
    private int totalTime = -1;
    private ArrayList<Integer> conflictedAppointmentIndexList = new ArrayList();

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in this
     * summary.
     */
    public final ArrayList<Integer> getTaskPathList() {
        return this.taskPathList;
    }

    public final void setTaskPathList(ArrayList<Integer> taskPathList) {
        Intrinsics.checkNotNull(taskPathList, "<set-?>");
        this.taskPathList = taskPathList;
    }

    public final void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public final ArrayList<Integer> getConflictedAppointmentIndexList() {
        return this.conflictedAppointmentIndexList;
    }

    public final void setConflictedAppointmentIndexList(ArrayList<Integer> conflictedAppointmentIndexList) {
        Intrinsics.checkNotNull(conflictedAppointmentIndexList, "<set-?>");
        this.conflictedAppointmentIndexList = conflictedAppointmentIndexList;
    }
}
