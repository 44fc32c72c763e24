/*
 * Turns a smart view's selected filters into the parameters of a paged task list request. The
 * constructor fixes the view's id, category and owner. setFilters clears the derived state and
 * rebuilds it from a built filter request: post data, date range, completed-on flag, task owner
 * and any-owner flag. createTaskListRequest then passes all of it, plus any pending filter, to a
 * TaskListRequest. setFilters resets fromToDate, so a value from setFromToDate only lasts if it is
 * set after setFilters.
 */
package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.smartViews.Tabs;

import org.json.JSONTokener;

public final class SmartViewFilterState implements FilterStateProvider {

    private Filters filters;
    private SelectedFilters selectedFilters;
    /**
     * Re-rendered FilterPostData value, which stays null until setFilters parses one.
     */
    private String filterPostData;
    private FromToDate fromToDate;
    private boolean filterCompletedOn;
    /**
     * Defaults to the session id, and setFilters restores that before an optional TaskOwner value
     * may replace it.
     */
    private String taskOwner;
    private boolean filterAnyOwner;


    private final Tabs smartView;
    private final String smartViewId;
    private final SmartViewCategory viewCategory;
    private final String smartViewOwner;
    private final Context context;
    private String pendingFilter;

    public SmartViewFilterState(Context context, Tabs smartView) {
        this.context = context;
        this.smartView = smartView;
        taskOwner = SessionHeaders.getInstance().getSessionId();
        smartViewId = SmartViewHelper.getSmartViewId(smartView, "0");
        viewCategory = SmartViewHelper.getCategory(SmartViewHelper.getCategoryCode(smartView));
        smartViewOwner = SmartViewHelper.getOwner(smartView);
    }


    @Override
    public TaskSortOrder getSortOrder() {
        return sortOrder();
    }

    @Override
    public void setFilters(Filters filters, SelectedFilters filterIds) {
        this.filters = filters;
        this.selectedFilters = filterIds;
        taskOwner = SessionHeaders.getInstance().getSessionId();
        filterPostData = null;
        fromToDate = null;
        filterCompletedOn = false;
        filterAnyOwner = false;

        // With null selections, every derived field keeps the reset value set just above.
        if(selectedFilters != null) {
            // Any exception in building or parsing is swallowed. Fields parsed before the failure
            // keep their new values, and the rest keep their reset ones.
            try {
                final String requestBody = new FilterRequest(context,
                        EntityType.TASK_SV, selectedFilters).build().getBody();

                final LsqJsonParser lsqJsonParser = new LsqJsonParser();
                final JsonBuilder jsonBuilder = new LsqJsonParser().getObject(requestBody, JsonBuilder.class);

                // Each value is read as the first JSON value in its stored text and rendered back
                // to a string before use.
                filterPostData = new JSONTokener(jsonBuilder.get("FilterPostData").toString()).nextValue().toString();

                // These keys are optional, and a missing key leaves the reset value in place.
                if(jsonBuilder.get("FilterFromToData") != null) {
                    String fromToJson = new JSONTokener(jsonBuilder.get("FilterFromToData").toString()).nextValue().toString();
                    fromToDate = lsqJsonParser.getObject(fromToJson, FromToDate.class);
                }

                if(jsonBuilder.get("FilterCompletedOn")  != null) {
                    String completedOnJson = new JSONTokener(jsonBuilder.
                            get("FilterCompletedOn").toString()).nextValue().toString();
                    filterCompletedOn = lsqJsonParser.getObject(completedOnJson, boolean.class);
                }

                if(jsonBuilder.get("TaskOwner")  != null) {
                    String taskOwnerJson = new JSONTokener(jsonBuilder.
                            get("TaskOwner").toString()).nextValue().toString();
                    taskOwner = lsqJsonParser.getObject(taskOwnerJson, String.class);
                }

                if(jsonBuilder.get("FilterAnyOwner")  != null) {
                    String filterAnyOwnerJson = new JSONTokener(jsonBuilder.
                            get("FilterAnyOwner").toString()).nextValue().toString();
                    filterAnyOwner = lsqJsonParser.getObject(filterAnyOwnerJson, boolean.class);
                }

            } catch(Exception ignore) {

            }
        }
    }

    @Override
    public ListRequest<MyTask> createTaskListRequest() {
        int pageSize = AppConfig.getInstance().getMaxRows();
        // Page size comes from the configured max rows, and the boolean flags false, true and true
        // are the same for every smart view request.
        return new TaskListRequest(context, pageSize, taskOwner, fromToDate, false, true,
                smartViewId, viewCategory, smartView.getName(), smartViewOwner, true,
                    filterPostData, filterCompletedOn, filterAnyOwner, pendingFilter);
    }

    public TaskSortOrder sortOrder() {
        // Smart views sort by due date whatever filters are set.
        return TaskSortOrder.DUE_DATE;
    }

    @Override
    public void setFromToDate(FromToDate fromToDate) {
        this.fromToDate = fromToDate;
    }

    @Override
    public Filters getFilters() {
        // The cached Filters is reused only when it reports isDefault. A null or non-default one
        // is reloaded from the view using the current selections.
        if(this.filters == null || filters != null && !filters.isDefault()) {
            SmartViewFilterLoader filtersLoader = new SmartViewFilterLoader(context, smartView);
            this.filters = filtersLoader.load(selectedFilters);
        }
        return this.filters;
    }

    @Override
    public void setPendingFilter(String pendingFilter) {
        this.pendingFilter = pendingFilter;
    }
}
