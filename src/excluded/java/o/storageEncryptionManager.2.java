/*
 * Holds a mutable bundle of task-list state: loaded tasks, rules, header, properties,
 * configuration, optional start and end times, a day filter, a load status and loading and
 * refreshing flags. It does no work of its own; callers read and replace each value through paired
 * accessors. The lists are stored and returned by reference, so a caller's changes to a returned
 * list show up here.
 */
package o;

import com.brilerel.app.models.MyTask;

import java.util.ArrayList;

public final class storageEncryptionManager {
    private getProperties properties;
    private ArrayList<applyPiiOiiRule> rules;
    private boolean loading;
    private fromXMsCliTelemHeader header;
    private ArrayList<MyTask> tasks;
    private boolean refreshing;
    /**
     * Starts at PRESENT_DAY rather than null; setDayFilter runs its argument through
     * checkNotNullParameter before storing it.
     */
    private setDotColor dayFilter = setDotColor.PRESENT_DAY;
    /**
     * Boxed Long so an unset start time stays null; endTime works the same way.
     */
    private Long startTime;
    private Long endTime;
    private intializeLibraryConfiguration configuration;
    private long timestamp;
    /**
     * Starts at NOT_STARTED; setStatus checks its argument with checkNotNullParameter, as
     * setDayFilter does.
     */
    private createDefaultInstance status = createDefaultInstance.NOT_STARTED;

    public final Long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(Long l) {
        this.startTime = l;
    }

    public final ArrayList<applyPiiOiiRule> getRules() {
        return this.rules;
    }

    public final void setRules(ArrayList<applyPiiOiiRule> arrayList) {
        this.rules = arrayList;
    }

    public final setDotColor getDayFilter() {
        return this.dayFilter;
    }

    public final void setDayFilter(setDotColor color) {
        licenseKey.checkNotNullParameter(color, "<set-?>");
        this.dayFilter = color;
    }

    public final createDefaultInstance getStatus() {
        return this.status;
    }

    public final void setStatus(createDefaultInstance status) {
        licenseKey.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final intializeLibraryConfiguration getConfiguration() {
        return this.configuration;
    }

    public final void setConfiguration(intializeLibraryConfiguration configuration) {
        this.configuration = configuration;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(Long l) {
        this.endTime = l;
    }

    public final fromXMsCliTelemHeader getHeader() {
        return this.header;
    }

    public final void setHeader(fromXMsCliTelemHeader header) {
        this.header = header;
    }

    public final getProperties getProperties() {
        return this.properties;
    }

    public final void setProperties(getProperties properties) {
        this.properties = properties;
    }

    public final ArrayList<MyTask> getTasks() {
        return this.tasks;
    }

    public final void setTasks(ArrayList<MyTask> arrayList) {
        this.tasks = arrayList;
    }
}
