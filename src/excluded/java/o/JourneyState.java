/*
 * Mutable holder for one journey plan: algorithm result, route configuration, ordered tasks,
 * nodes, current and past cards, trip overview, selected date and day, status, start time and two
 * flags. Every method is a plain getter or setter, so no field is derived from another and none is
 * checked against the others. Lists are stored and returned by reference, so a caller that changes
 * a returned list changes this state. selectedDay starts as PRESENT_DAY and journeyStatus as
 * NOT_STARTED; every other object field starts null and both booleans start false.
 */
package o;

import com.brilerel.app.models.MyTask;

import java.util.ArrayList;

public final class JourneyState {

    private AlgorithmResult algorithmResult;
    private RouteConfig jpRouteConfig;
    private ArrayList<MyTask> orderedTaskList;
    /**
     * Boxed Long, so null means no date has been set; callers that unbox it must check for null
     * first.
     */
    private Long selectedDate;
    private ArrayList<NodeInfo> jpNodeInfoList;
    private ArrayList<TaskCardBase> jpCardsList;
    private SelectedDay selectedDay = SelectedDay.PRESENT_DAY;
    private JourneyStatus journeyStatus = JourneyStatus.NOT_STARTED;
    private TripOverview tripOverview;
    private boolean conflictTask;
    private ArrayList<TaskCardBase> jpPastCardsList;
    private boolean isRegenerated;
    /**
     * Also a boxed Long, null until setJourneyStartTime is called.
     */
    private Long journeyStartTime;


    public JourneyState() {
    }

    public final AlgorithmResult getAlgorithmResult() {
        return this.algorithmResult;
    }

    public final void setAlgorithmResult(AlgorithmResult algorithmResult) {
        this.algorithmResult = algorithmResult;
    }

    public final void setJpRouteConfig(RouteConfig jpRouteConfig) {
        this.jpRouteConfig = jpRouteConfig;
    }

    public final RouteConfig getJpRouteConfig() {
        return this.jpRouteConfig;
    }

    public final ArrayList<MyTask> getOrderedTaskList() {
        return this.orderedTaskList;
    }

    public final void setOrderedTaskList(ArrayList<MyTask> orderedTaskList) {
        this.orderedTaskList = orderedTaskList;
    }

    public final void setSelectedDate(Long selectedDate) {
        this.selectedDate = selectedDate;
    }

    public final Long getSelectedDate() {
        return this.selectedDate;
    }

    public final ArrayList<NodeInfo> getJpNodeInfoList() {
        return this.jpNodeInfoList;
    }

    public final void setJpNodeInfoList(ArrayList<NodeInfo> jpNodeInfoList) {
        this.jpNodeInfoList = jpNodeInfoList;
    }

    public final void setJpCardsList(ArrayList<TaskCardBase> jpCardsList) {
        this.jpCardsList = jpCardsList;
    }

    public final ArrayList<TaskCardBase> getJpCardsList() {
        return this.jpCardsList;
    }

    public final SelectedDay getSelectedDay() {
        return this.selectedDay;
    }

    public final void setSelectedDay(SelectedDay v) {
        this.selectedDay = v;
    }

    public final void setJourneyStatus(JourneyStatus v) {
        this.journeyStatus = v;
    }

    public final JourneyStatus getJourneyStatus() {
        return this.journeyStatus;
    }

    public final void setTripOverview(TripOverview tripOverview) {
        this.tripOverview = tripOverview;
    }

    public final TripOverview getTripOverview() {
        return tripOverview;
    }

    public final void setConflictTask(boolean conflictTask) {
        this.conflictTask = conflictTask;
    }

    public final boolean isConflictTask() {
        return conflictTask;
    }

    /**
     * The getter is named isRegeneratedFlag and the setter setRegenerated; both read or write the
     * same isRegenerated field.
     */
    public final boolean isRegeneratedFlag() {
        return isRegenerated;
    }

    public final void setRegenerated(boolean regenerated) {
        this.isRegenerated = regenerated;
    }

    public final void setJpPastCardsList(ArrayList<TaskCardBase> pastCardsList) {
        this.jpPastCardsList = pastCardsList;
    }

    public final ArrayList<TaskCardBase> getJpPastCardsList() {
        return jpPastCardsList;
    }

    public final void setJourneyStartTime(Long journeyStartTime) {
        this.journeyStartTime = journeyStartTime;
    }

    public final Long getJourneyStartTime() {
        return journeyStartTime;
    }
}
