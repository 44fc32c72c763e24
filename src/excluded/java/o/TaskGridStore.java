/*
 * Holds the task grid's query state (date range, filters, sort, search text, task type and
 * category) and turns it into a TaskGridQuery on request. The constructor starts from the
 * calendar's default date range, no category, and the sort stored under key_task_grid_sort_type.
 * setFilters resets type and category, then rebuilds the grid request body from the selected
 * filters to read TaskType and the category back out and to store a sort derived from that body.
 * getTaskGridQuery reads the fields at call time, so setters must run before it for their values
 * to reach the query.
 */
package o;

import android.content.Context;

import com.brilerel.app.globals.FromToDate;

import org.json.JSONTokener;

public final class TaskGridStore
  implements TaskGridSource
{
  private com.brilerel.app.models.filter.Filters filters;
  private FromToDate fromToDate;
  private com.brilerel.app.models.sort.SelectedSort sortSelection;
  private String taskType;
  private TaskCategory taskCategory;
  private String searchQuery;
  private com.brilerel.app.models.filter.SelectedFilters selectedFilters;
  private Context context;
  
  public TaskGridStore(Context paramContext)
  {
    Checks.checkNotNullParameter(paramContext, "context");
    context = paramContext;
    fromToDate = com.brilerel.app.collapsiblecalendar.widget.TaskCalendarCollapsible.Companion.defaultDate(context);
    taskCategory = TaskCategory.None;
    // The same preference key is used in updateSort, so the sort restored here is whatever the
    // last filter change stored.
    com.brilerel.app.models.sort.SelectedSort localSelectedSort = new TaskSortHelper().getSelectedSort(context, "key_task_grid_sort_type");
    Checks.checkNotNullExpressionValue(localSelectedSort, "TaskSortHelper().getSele….KEY_TASK_GRID_SORT_TYPE)");
    sortSelection = localSelectedSort;
  }
  
  @Override
  public Object getSortValue()
  {
    return getTaskSort();
  }
  
  @Override
  public void setFilters(com.brilerel.app.models.filter.Filters paramFilters, com.brilerel.app.models.filter.SelectedFilters paramSelectedFilters)
  {
    filters = paramFilters;
    selectedFilters = paramSelectedFilters;
    // Storing a sort with empty post data first means the sort still follows the new filters when
    // paramSelectedFilters is null or the parsing below throws.
    updateSort("");
    // Cleared so a type or category from earlier filters does not survive when the new filters
    // lack one.
    taskType = null;
    taskCategory = TaskCategory.None;
    if (paramSelectedFilters != null)
    {
      // An exception inside keeps whatever was assigned before it: taskType may already be set
      // while taskCategory stays None, and the sort stays the one stored with empty post data.
      try
      {
        // The request body is built only to read back the values the filters produce; nothing is
        // sent here.
        String str = new TaskGridRequestBuilder(context, ApiEndpoint.TASK_GRID_LIST, paramSelectedFilters).buildRequest().getPostData();
        JsonObjectBuilder localJson = new JsonMapper().fromJson(str, JsonObjectBuilder.class);
        // When the body has no TaskType key, taskType stays null from the reset above.
        if ((localJson != null) && (localJson.get("TaskType") != null)) {
          // unwraps the JSON-encoded TaskType value
          taskType = new JSONTokener(localJson.get("TaskType").toString()).nextValue().toString();
        }
        // Reads the selectedFilters field, which at this point holds paramSelectedFilters.
        TaskCategory localTaskCategory = TaskStatusMapper.fromFilter(FilterMapper.toTaskFilter(selectedFilters));
        Checks.checkNotNullExpressionValue(localTaskCategory, "getTaskStatusEnum(Detail…mFilter(selectedFilters))");
        taskCategory = localTaskCategory;
        Checks.checkNotNullExpressionValue(str, "filterPostData");
        // Stores the sort again, now with the real post data, so the saved sort matches these
        // filters.
        updateSort(str);
      }
      catch (Exception localException) {}
    }
  }
  
  @Override
  public ItemSource<com.brilerel.app.models.MyTask> getTaskGridQuery()
  {
    // Session user id, online state and auth token are fetched fresh on each call; the two true
    // flags are always passed.
    int i = SessionManager.getInstance().getUserId();
    Context localContext = context;
    boolean bool = NetworkUtils.isOnline(localContext);
    String str1 = AuthHeaders.getInstance().getAuthToken();
    FromToDate localFromToDate = fromToDate;
    String str2 = taskType;
    TaskCategory localTaskCategory = taskCategory;
    int j = sortSelection.getSortType();
    TaskSort localTaskSort = TaskSort.getTaskSort(sortSelection.getValue());
    String str3 = searchQuery;
    return (ItemSource) new TaskGridQuery(localContext, bool, i, str1, localFromToDate, true, true, str2, localTaskCategory, j, localTaskSort, str3);
  }
  
  /**
   * Maps the stored sort's value through TaskSort.getTaskSort and asserts the result is non-null
   * before returning it.
   */
  public TaskSort getTaskSort()
  {
    TaskSort localTaskSort = TaskSort.getTaskSort(sortSelection.getValue());
    Checks.checkNotNullExpressionValue(localTaskSort, "getTaskSort(selectedSort.postValue)");
    return localTaskSort;
  }
  
  @Override
  public com.brilerel.app.models.filter.Filters getFilters()
  {
    // This reduces to "filters is null or not default": default filters are kept as they are,
    // while a non-default set is rebuilt from selectedFilters on every call.
    if ((filters == null) || ((filters != null) && (!filters.isDefault()))) {
      filters = new FilterFactory(context).createFilters(selectedFilters);
    }
    return filters;
  }
  
  @Override
  public void setSearchQuery(String paramString)
  {
    searchQuery = paramString;
  }
  
  @Override
  public void setFromToDate(FromToDate paramFromToDate)
  {
    Checks.checkNotNullParameter(paramFromToDate, "fromToDate");
    fromToDate = paramFromToDate;
  }
  
  /**
   * Saves and then reloads under the same key, so sortSelection always holds what was stored
   * rather than the values passed in.
   */
  private final void updateSort(String paramString)
  {
    TaskSortHelper localTaskSortHelper = new TaskSortHelper();
    Context localContext = context;
    com.brilerel.app.models.filter.Filters localFilters = filters;
    localTaskSortHelper.saveSort(localContext, paramString, localFilters, "key_task_grid_sort_type");
    com.brilerel.app.models.sort.SelectedSort localSelectedSort = localTaskSortHelper.getSelectedSort(context, "key_task_grid_sort_type");
    Checks.checkNotNullExpressionValue(localSelectedSort, "taskSortHelper.getSelect…_GRID_SORT_TYPE\n        )");
    sortSelection = localSelectedSort;
  }
}
