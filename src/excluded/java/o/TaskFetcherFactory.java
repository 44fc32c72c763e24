/*
 * Builds the task fetcher for a list screen from query settings captured at construction. Each
 * constructor fills a different subset of fields and leaves the rest at Java defaults.
 * createFetcher later checks which fields are set (showAll, userName, userId) to pick the fetcher
 * class and constructor. Two settings read through the Context choose between the update path, the
 * select path and a CombinedFetcher wrapping the update fetcher. Location is not a constructor
 * argument: setLocation must run before createFetcher for coordinates to reach an update fetcher,
 * otherwise they stay 0.0.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.location.LatLong;

public class TaskFetcherFactory implements FetcherFactory<MyTask> {
    /**
     * Zero until setLocation is called; only the non-title update fetchers receive these
     * coordinates, never the select ones.
     */
    private double latitude;
    private double longitude;
    /**
     * Every constructor first sets DUE_DATE; the constructors without a sortType parameter keep
     * it.
     */
    private TaskSortType sortType;
    private String subtitle;
    Context context;
    FromToDate dateRange;
    boolean filterClosed;
    boolean filterOpen;
    private TaskCategory category;
    String filterText;
    boolean ownerOnly;
    /**
     * A non-null userId routes both paths to the user-based fetcher overloads instead of the
     * filterText ones; only the first two constructors set it.
     */
    String userId;
    /**
     * Set only by the date-range user constructor; when non-null it takes priority over userId in
     * updateFetcher.
     */
    String userName;
    private String ownerName;
    private String tag;
    private String title;
    private String label;
    private boolean active;
    /**
     * Left at zero by the constructors that take no page index.
     */
    private int pageIndex;
    private boolean enabled;
    private boolean visible;
    /**
     * Set only by the two title constructors; when true it decides the fetcher before any other
     * field is looked at.
     */
    private boolean showAll;
    int taskType;
    /**
     * Passed only to the filterText-based update fetcher.
     */
    private boolean fetchFlag;

    /**
     * User-scoped query without a date range or filter text; userName stays null, so updateFetcher
     * takes the userId branch when userId is non-null.
     */
    public TaskFetcherFactory(Context context, boolean ownerOnly, int taskType, String userId, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, int pageIndex, TaskSortType sortType) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.ownerOnly = ownerOnly;
        this.taskType = taskType;
        this.userId = userId;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
    }

    /**
     * Sets userName, so updateFetcher uses the fullest UpdateFetcher overload with dateRange and
     * active; selectFetcher, when userId is non-null, still uses the userId overload and ignores
     * those two.
     */
    public TaskFetcherFactory(Context context, boolean ownerOnly, int taskType, String userId, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, FromToDate dateRange, String userName, boolean active, int pageIndex, TaskSortType sortType) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.ownerOnly = ownerOnly;
        this.taskType = taskType;
        this.userId = userId;
        this.userName = userName;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.dateRange = dateRange;
        this.active = active;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
    }

    /**
     * Text-filter query with the default due-date sort and page zero; fetchFlag comes from the
     * caller.
     */
    public TaskFetcherFactory(Context context, boolean ownerOnly, int taskType, String filterText, FromToDate dateRange, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, boolean fetchFlag) {
        this.sortType = TaskSortType.DUE_DATE;
        this.context = context;
        this.ownerOnly = ownerOnly;
        this.taskType = taskType;
        this.filterText = filterText;
        this.dateRange = dateRange;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.fetchFlag = fetchFlag;
    }

    public TaskFetcherFactory(Context context, boolean ownerOnly, int taskType, String filterText, FromToDate dateRange, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, int pageIndex) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.ownerOnly = ownerOnly;
        this.taskType = taskType;
        this.filterText = filterText;
        this.dateRange = dateRange;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.pageIndex = pageIndex;
    }

    public TaskFetcherFactory(Context context, boolean ownerOnly, int taskType, String filterText, FromToDate dateRange, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, int pageIndex, TaskSortType sortType, boolean fetchFlag) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.ownerOnly = ownerOnly;
        this.taskType = taskType;
        this.filterText = filterText;
        this.dateRange = dateRange;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
        this.fetchFlag = fetchFlag;
    }

    /**
     * Like the fetchFlag variant but with a label; fetchFlag stays false.
     */
    public TaskFetcherFactory(Context context, boolean ownerOnly, int taskType, String filterText, FromToDate dateRange, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, int pageIndex, TaskSortType sortType, String label) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.ownerOnly = ownerOnly;
        this.taskType = taskType;
        this.filterText = filterText;
        this.dateRange = dateRange;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
        this.label = label;
    }

    /**
     * Title-based query: ownerOnly and userId keep their defaults, so with showAll false the
     * filterText branches apply.
     */
    public TaskFetcherFactory(Context context, int taskType, String filterText, FromToDate dateRange, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, String title, String subtitle, boolean showAll) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.taskType = taskType;
        this.filterText = filterText;
        this.dateRange = dateRange;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
        this.showAll = showAll;
    }

    /**
     * Adds tag, enabled and visible, read only by TitleUpdateFetcher, plus label.
     */
    public TaskFetcherFactory(Context context, int taskType, String filterText, FromToDate dateRange, boolean filterOpen, boolean filterClosed, String ownerName, TaskCategory category, String title, String subtitle, boolean showAll, String tag, boolean enabled, boolean visible, String label) {
        this.sortType = TaskSortType.DUE_DATE;
        this.fetchFlag = false;
        this.context = context;
        this.taskType = taskType;
        this.filterText = filterText;
        this.dateRange = dateRange;
        this.filterOpen = filterOpen;
        this.filterClosed = filterClosed;
        this.ownerName = ownerName;
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
        this.showAll = showAll;
        this.tag = tag;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
    }

    // Chooses the fetcher from the two settings flags; combined mode wraps the update fetcher.
    @Override
    public Fetcher<MyTask> createFetcher() {
        // Cases: combined and extended wrap the update fetcher in a CombinedFetcher; combined
        // alone returns the bare update fetcher; extended alone uses the select fetcher; neither
        // falls back to the update fetcher. Each call builds a new fetcher from the current field
        // values.
        if (FetchSettings.isCombinedMode(this.context)) {
            if (FetchSettings.isExtendedMode(this.context)) {
                return new CombinedFetcher(this.context, this.updateFetcher());
            }

            return this.updateFetcher();
        }

        if (FetchSettings.isExtendedMode(this.context)) {
            return this.selectFetcher();
        }

        return this.updateFetcher();
    }

    @Override
    public int getType() {
        return this.taskType;
    }

    /**
     * Copies the two coordinates rather than keeping latLong; a null latLong throws
     * NullPointerException here.
     */
    @Override
    public void setLocation(LatLong latLong) {
        this.latitude = latLong.getLatitude();
        this.longitude = latLong.getLongitude();
    }

    /**
     * Ignores location, sortType and label; showAll selects a title lookup by taskType and title
     * alone, otherwise userId picks between the user overload and the filterText and dateRange
     * overload.
     */
    private Fetcher<MyTask> selectFetcher() {
        if (this.showAll) {
            return new TitleSelectFetcher(this.context, this.taskType, this.title);
        }

        return this.userId != null ? new SelectFetcher(this.context, this.taskType, this.userId, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.pageIndex) : new SelectFetcher(this.context, this.taskType, this.filterText, this.dateRange, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.pageIndex);
    }

    /**
     * Priority order: showAll, then a non-null userName, then a non-null userId, then the
     * filterText form carrying fetchFlag; every non-title branch passes the current coordinates,
     * sortType and label.
     */
    private Fetcher<MyTask> updateFetcher() {
        // Example: the first constructor with userId "u1" leaves userName null and showAll false,
        // so it skips this and the userName branch and lands on the userId overload.
        if (this.showAll)
            return new TitleUpdateFetcher(this.context, this.taskType, this.filterText, this.title, this.dateRange, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.subtitle, this.tag, this.enabled, this.visible, this.label);

        else if (this.userName != null)
            return new UpdateFetcher(this.context, this.taskType, this.userId, this.userName, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.dateRange, this.active, this.pageIndex, this.latitude, this.longitude, this.sortType, this.label);

        else if (this.userId != null)
            return new UpdateFetcher(this.context, this.taskType, this.userId, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.pageIndex, this.latitude, this.longitude, this.sortType, this.label);

        else if (this.pageIndex != 0)
            return new UpdateFetcher(this.context, this.taskType, this.filterText, this.dateRange, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.pageIndex, this.latitude, this.longitude, this.sortType, this.fetchFlag, this.label);

        else
            return new UpdateFetcher(this.context, this.taskType, this.filterText, this.dateRange, this.filterOpen, this.filterClosed, this.ownerName, this.category, this.pageIndex, this.latitude, this.longitude, this.sortType, this.fetchFlag, this.label);
    }
}
