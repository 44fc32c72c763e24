/*
 * Lets the user pick a task type and opens the task editor for it, and gives static helpers that
 * show existing tasks: matching a task to its task-type option, colour, date-range text, time-zone
 * checks, per-status action lists, icons and field maps, plus map midpoint and zoom arithmetic.
 * The two picker paths first check Create access on the Task module. They then read the options
 * from the TaskListSource that ServiceLocator supplies, drop hidden and inactive entries, and
 * group the rest under to-do and event headers. A click launches AddEditTaskActivity with the
 * chosen type and any prospect extras. Many display helpers start from findTaskOption, so they
 * share its null-on-miss behaviour.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.TimeZone;
import com.brilerel.app.tasksNew.AddEditTaskActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProspectServiceResultReceiver
{
    /**
     * Every task-list read in this class goes through here. A null source makes the pickers show a
     * toast and stop, and makes the lookup helpers return null.
     */
    public static TaskListSource getTaskListSource(Context context)
    {
        return ServiceLocator.getInstance().getTaskListSource(context);
    }

    /**
     * Context-based entry that carries a prospect. Its id and name go into the intent as
     * ProspectId and associatedProspectName. No dialog callback is set.
     */
    public static void showAddTask(Context context, Prospect prospect, int requestCode)
    {
        showAddTaskDialog(context, prospect, null, null, null, requestCode, null);
    }

    /**
     * Ids-only entry. relatedId is sent as RelatedSubEntityId, and prospectId is sent as
     * ProspectId only when it is non-empty.
     */
    public static void showAddTaskForIds(Context context, String relatedId, String prospectId, int requestCode)
    {
        showAddTaskDialog(context, null, relatedId, prospectId, null, requestCode, null);
    }

    /**
     * Combines a prospect with a related sub-entity id. Both sets of extras are added on click.
     */
    public static void showAddTaskForRelated(Context context, String relatedId, Prospect prospect, int requestCode )
    {
        showAddTaskDialog(context, prospect, relatedId, null, null, requestCode, null);
    }

    /**
     * Fragment-based entry. The editor is started through the fragment, so the result comes back
     * to that fragment with the given request code.
     */
    public static void showAddTask(Fragment fragment, Prospect prospect, int requestCode)
    {
        showAddTaskDialogFragment(fragment, prospect, null, null, requestCode, null);
    }

    /**
     * Only the lead search factory is passed on. On click it is added to the intent under
     * leadSearchFactory.
     */
    public static void showAddTaskForLead(Context context, LeadSearchFactory leadSearchFactory, int requestCode) {
        showAddTaskDialog(context, null, null, null,leadSearchFactory,requestCode, null);
    }

    /**
     * Shared body of the context-based entries. Each null argument simply leaves its extra out of
     * the intent. The dialog and all its closures read the same options list, so a position in the
     * picker always indexes the same entry in the click handler.
     */
    public static void showAddTaskDialog(Context context, Prospect prospect, String relatedId, String prospectId, LeadSearchFactory leadSearchFactory,
                                          int requestCode, TaskPickerDialog.Callback callback)
    {
        List<TaskOption> options;
        List<TaskOption> todoList;
        List<TaskOption> eventsList;
        List<String> hiddenFields;

        PermissionChecker permissionChecker = new PermissionChecker();
        // Access is checked before anything is fetched. With NoAccess the method returns after a
        // toast, and no dialog is built.
        AccessLevel accessLevel = permissionChecker.checkAccess(context, Module.Task, Action.Create);
        if (accessLevel == AccessLevel.NoAccess)
        {
            Toast.makeText(context, StringResources.getString(context, R.string.access_denied), Toast.LENGTH_SHORT).show();
            return;
        }

        TaskListSource taskListSource = getTaskListSource(context);
        if (taskListSource == null)
        {
            Toast.makeText(context, context.getString(R.string.unable_to_fetch_tasks), Toast.LENGTH_SHORT).show();
            return;
        }

        // The context is cast to FragmentHost, so it must implement that type or a
        // ClassCastException is thrown. The host is also the object that later starts the editor,
        // so the result returns to it.
        FragmentHost host = (FragmentHost) context;
        FragmentManagerCompat fm = host.getSupportFragmentManager();

        // A null list means the task types are unavailable. That is reported with the same toast
        // as a missing source.
        List<TaskOption> allOptions = taskListSource.getTasks();

        if (allOptions == null)
        {
            Toast.makeText(context, context.getString(R.string.unable_to_fetch_tasks), Toast.LENGTH_SHORT).show();
            return;
        }

        todoList = new ArrayList<>();
        eventsList = new ArrayList<>();
        permissionChecker = new PermissionChecker();
        // Hidden-field names are compared with option ids. This lets a permission hide whole task
        // types from the picker.
        PermissionSet hiddenFieldsSet = permissionChecker.getHiddenFields(context, Module.Task, Action.Create);
        hiddenFields = hiddenFieldsSet.getFieldNames();

        options = new ArrayList<>();

        // An option is kept only if its id is not hidden and its status is 1. Kind "0" goes to
        // to-do, and any other kind goes to events. Example: A (kind "0", status 1), B (kind "2",
        // status 1) and C (kind "0", status 0) give to-do [A] and events [B]. C is dropped.
        for(TaskOption option : allOptions){
            if(hiddenFields.contains(option.getId())) continue;
            if(option.getStatus() != 1) continue;

            if(option.getKind().equals("0")){
                todoList.add(option);
            }else{
                eventsList.add(option);
            }
        }

        // A header is added only when its group is non-empty. Headers carry just a title and the
        // value "Yes". With the example above, options becomes [to-do header, A, events header,
        // B]: four rows, with headers counted in the positions.
        if(todoList.size() > 0){
            TaskOption header = new TaskOption();
            header.setTitle(StringResources.getString(context, R.string.add_task_header_todo));
            header.setValue("Yes");
            options.add(header);
            options.addAll(todoList);
        }

        if(eventsList.size() > 0){
            TaskOption header = new TaskOption();
            header.setTitle(StringResources.getString(context, R.string.add_task_header_events));
            header.setValue("Yes");
            options.add(header);
            options.addAll(eventsList);
        }

        TaskPickerDialog dialog = new TaskPickerDialog();
        dialog.setSelectedIndex(-1);
        dialog.setCallback(callback);
        // The adapter is a live view over options and reads the list on every call instead of
        // copying it.
        dialog.setAdapter(new TaskPickerAdapter()
        {
            @Override
            public Object getItem(int position)
            {
                return getOption(position);
            }

            @Override
            public String getItemLabel(int position)
            {
                return options.get(position).getLabel();
            }

            @Override
            public int getDefaultPosition()
            {
                // Returns the index of the first option flagged as default. When none is flagged
                // it falls back to 0, which is a header row whenever either group is present.
                int index = 0;

                for (TaskOption option : options)
                {
                    if (option.isDefault())
                    {
                        return index;
                    }
                    index++;
                }

                return 0;
            }

            @Override
            public String getTitle()
            {
                return StringResources.getString(context, R.string.select_task_type);
            }

            public TaskOption getOption(int position)
            {
                return options.get(position);
            }

            @Override
            public int getCount()
            {
                return options.size();
            }

            @Override
            public boolean isFirstGroup(int position)
            {
                // Grouping per row comes from the option's kind, not from which header it follows.
                return options.get(position).getKind().equals("0");
            }

            @Override
            public boolean hasExtra(int position)
            {
                return options.get(position).getExtra() != null;
            }

            @Override
            public String getItemColor(int position){
                // A missing colour is shown as white ("#ffffff").
                return options.get(position).getColor() != null ? options.get(position).getColor() : "#ffffff";
            }
        });
        dialog.setOnItemClickListener(new TaskPickerDialog.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // The TaskTypeId extra comes from the clicked row's id, taken from the same
                // options list the adapter displays.
                Intent intent = new Intent(context, AddEditTaskActivity.class);
                intent.putExtra("TaskTypeId", options.get(position).getId());


                if (prospect != null)
                {
                    intent.putExtra("ProspectId", prospect.getProspectId());
                    intent.putExtra("associatedProspectName", prospect.getName());
                }
                if (relatedId != null)
                {
                    intent.putExtra("RelatedSubEntityId", relatedId);
                }
                // This runs after the prospect block. When both a prospect and a non-empty
                // prospectId are supplied, this value overwrites the ProspectId put earlier.
                if(!TextUtils.isEmpty(prospectId))
                {
                    intent.putExtra("ProspectId", prospectId);
                }
                if(leadSearchFactory != null)
                    intent.putExtra("leadSearchFactory",leadSearchFactory);



                // The editor is launched with the caller's request code, so the caller can tell
                // this result apart in onActivityResult.
                host.startActivityForResult(intent, requestCode);
            }
        });
        dialog.show(fm, "search");
    }



    /**
     * Same filtering as showAddTaskDialog, but the context comes from the fragment and the editor
     * is started by the fragment. This path has no lead-search extra.
     */
    private static void showAddTaskDialogFragment(Fragment fragment, Prospect prospect, String relatedId, String prospectId,
                                          int requestCode, TaskPickerDialog.Callback callback)
    {
        List<TaskOption> options;
        List<TaskOption> todoList;
        List<TaskOption> eventsList;
        List<String> hiddenFields;

        Context context = fragment.getContext();

        PermissionChecker permissionChecker = new PermissionChecker();
        AccessLevel accessLevel = permissionChecker.checkAccess(fragment.getContext(), Module.Task, Action.Create);
        if (accessLevel == AccessLevel.NoAccess)
        {
            Toast.makeText(fragment.getContext(), StringResources.getString(context, R.string.access_denied), Toast.LENGTH_SHORT).show();
            return;
        }

        TaskListSource taskListSource = getTaskListSource(fragment.getContext());
        if (taskListSource == null)
        {
            Toast.makeText(context, context.getString(R.string.unable_to_fetch_tasks), Toast.LENGTH_SHORT).show();
            return;
        }

        todoList = new ArrayList<>();
        eventsList = new ArrayList<>();

        // The fragment's context is cast to FragmentHost so the dialog can use its fragment
        // manager. The same cast rule applies as in the context path.
        FragmentHost host = (FragmentHost) context;
        FragmentManagerCompat fm = host.getSupportFragmentManager();

        List<TaskOption> allOptions = taskListSource.getTasks();

        if (allOptions == null)
        {
            Toast.makeText(context, context.getString(R.string.unable_to_fetch_tasks), Toast.LENGTH_SHORT).show();
            return;
        }

        permissionChecker = new PermissionChecker();
        PermissionSet hiddenFieldsSet = permissionChecker.getHiddenFields(context, Module.Task, Action.Create);
        hiddenFields = hiddenFieldsSet.getFieldNames();

        options = new ArrayList<>();

        for(TaskOption option : allOptions){
            if(hiddenFields.contains(option.getId())) continue;
            if(option.getStatus() != 1) continue;

            if(option.getKind().equals("0")){
                todoList.add(option);
            }else{
                eventsList.add(option);
            }
        }

        // Unlike the context path, both headers are always added. If every option is filtered out,
        // the picker still shows two header rows.
        TaskOption headerTodo = new TaskOption();
        headerTodo.setTitle(StringResources.getString(context, R.string.add_task_header_todo));
        headerTodo.setValue("Yes");
        options.add(headerTodo);
        options.addAll(todoList);

        TaskOption headerEvents = new TaskOption();
        headerEvents.setTitle(StringResources.getString(context, R.string.add_task_header_events));
        headerEvents.setValue("Yes");
        options.add(headerEvents);

        options.addAll(eventsList);

        TaskPickerDialog dialog = new TaskPickerDialog();
        dialog.setSelectedIndex(-1);
        dialog.setCallback(callback);
        dialog.setAdapter(new TaskPickerAdapter()
        {
            @Override
            public Object getItem(int position)
            {
                return getOption(position);
            }

            @Override
            public String getItemLabel(int position)
            {
                return options.get(position).getLabel();
            }

            @Override
            public int getDefaultPosition()
            {
                int index = 0;

                for (TaskOption option : options)
                {
                    if (option.isDefault())
                    {
                        return index;
                    }
                    index++;
                }

                return 0;
            }

            @Override
            public String getTitle()
            {
                return StringResources.getString(context, R.string.select_task_type);
            }

            public TaskOption getOption(int position)
            {
                return options.get(position);
            }

            @Override
            public int getCount()
            {
                return options.size();
            }

            @Override
            public boolean isFirstGroup(int position)
            {
                return options.get(position).getKind().equals("0");
            }

            @Override
            public boolean hasExtra(int position)
            {
                return options.get(position).getExtra() != null;
            }

            @Override
            public String getItemColor(int position){
                return options.get(position).getColor() != null ? options.get(position).getColor() : "#ffffff";
            }
        });
        dialog.setOnItemClickListener(new TaskPickerDialog.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                Intent intent = new Intent(context, AddEditTaskActivity.class);
                intent.putExtra("TaskTypeId", options.get(position).getId());


                if (prospect != null)
                {
                    intent.putExtra("ProspectId", prospect.getProspectId());
                    intent.putExtra("associatedProspectName", prospect.getName());
                }
                if (relatedId != null)
                {
                    intent.putExtra("RelatedSubEntityId", relatedId);
                }
                if(!TextUtils.isEmpty(prospectId))
                {
                    intent.putExtra("ProspectId", prospectId);
                }



                // The request goes through the fragment, not the host, so the result is delivered
                // to the fragment.
                fragment.startActivityForResult(intent, requestCode);
            }
        });
        dialog.show(fm, "search");
    }

    /**
     * A geofence counts as active only when the option, its API call and its settings all exist
     * and the settings are both enabled and visible. Any missing link gives false.
     */
    public static boolean isGeofenceActive(TaskOption taskOption)
    {
        if (taskOption == null || taskOption.getApiCall() == null)
        {
            return false;
        }

        GeofenceSettings gfSettings = taskOption.getApiCall().getSettings();

        if (gfSettings != null && gfSettings.isEnabled() && gfSettings.isVisible())
        {
            return true;
        }

        return false;
    }

    /**
     * A linear scan that matches option ids against the task's type id. The first match wins. The
     * result is null for a null context or task, a missing source or list, or no match.
     */
    public static TaskOption findTaskOption(Context context, MyTask myTask)
    {
        if (context == null || myTask == null)
        {
            return null;
        }
        TaskListSource taskListSource = getTaskListSource(context);
        if (taskListSource == null || taskListSource.getTasks() == null)
        {
            return null;
        }

        for (TaskOption taskOption : taskListSource.getTasks())
        {
            if (taskOption.getId().equals(myTask.getTaskTypeId()))
            {
                return taskOption;
            }
        }
        return null;
    }

    /**
     * The raw type colour is resolved through TaskUtils and then parsed. Any exception, such as
     * missing type info or an unparseable string, falls back to white.
     */
    public static int parseTaskColor(Context context, MyTask myTask)
    {
        try
        {
            return Color.parseColor(TaskUtils.resolveColor(context, myTask.getTypeInfo().getColor()));
        }
        catch (Exception ignored)
        {
        }

        return Color.WHITE;
    }


    /**
     * For category 0 the output has the form "hh:mm a, dd MMM yyyy - hh:mm a, dd MMM yyyy". For
     * any other category it has the form "dd MMM yyyy - dd MMM yyyy". A null task gives "".
     */
    public static String formatTaskDateTime(MyTask myTask)
    {
        if(myTask == null){
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        String endTime;
        String endDateString;
        String startTimeString;
        // The start is parsed by TaskUtils. The end, further down, is parsed with a fixed pattern
        // and converted by DateFormatter.toLocal. The two timestamps take different parsing
        // routes.
        long startTimeMilli = TaskUtils.parseMillis(myTask.getStartDate());
        Date start = new Date(startTimeMilli);
        startTimeString = DateFormatter.format(start, "hh:mm a");

        if(myTask.getTypeInfo().getCategory() == 0)
        {
            stringBuilder.append(startTimeString);
        }

        String endTimeMilli = myTask.getEndDate();
        Date actualDateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleConstants.DEFAULT_LOCALE);
        Date endTime1 = null;

        String startDateString = DateFormatter.format(start, "dd MMM yyyy");

        if(myTask.getTypeInfo().getCategory() == 0)
        {
            stringBuilder.append(", ");
            stringBuilder.append(startDateString);
        }
        else
        {
            stringBuilder.append(startDateString);
        }

        // With no end date, only the start part is returned, for example "09:30 AM, dd MMM yyyy"
        // in category 0.
        if(endTimeMilli == null)
        {
            if (TextUtils.isEmpty(stringBuilder.toString()))
            {
                return "";
            }
            return stringBuilder.toString();
        }

        // A parse failure is swallowed and endTime1 stays null going into the local conversion.
        try
        {
            endTime1 = sdf.parse(endTimeMilli);
        }
        catch (java.text.ParseException ignored)
        {
        }


        actualDateTime = DateFormatter.toLocal(endTime1);

        endTime = DateFormatter.format(actualDateTime, "hh:mm a");
        endDateString = DateFormatter.format(actualDateTime, "dd MMM yyyy");


        // The separator " - " is added in both branches. Only category 0 repeats the time before
        // the end date.
        if(myTask.getTypeInfo().getCategory() == 0){
            stringBuilder.append(" - ");
            stringBuilder.append(endTime);
            stringBuilder.append(", ");
            stringBuilder.append(endDateString);
        } else {
            stringBuilder.append(" - ");
            stringBuilder.append(endDateString);
        }

        if (TextUtils.isEmpty(stringBuilder.toString()))
        {
            return "";
        }

        return stringBuilder.toString();
    }

    /**
     * Returns the task's zone only when it is non-empty and found in the bundled list. Otherwise
     * it returns "", never null.
     */
    public static String getValidTimeZone(Context context, MyTask myTask)
    {
        if (!TextUtils.isEmpty(myTask.getTimeZone()) && isKnownTimeZone(context, myTask.getTimeZone()))
        {
            return myTask.getTimeZone();
        }
        return "";
    }

    // Checks the zone against the list bundled in the app's assets
    private static boolean isKnownTimeZone(Context context, String timeZone)
    {
        // The asset is read and parsed again on every call. Nothing is cached between calls.
        Gson gson = new Gson();
        String json = loadTimeZoneJson(context);
        Type listType = new TypeHolder<List<TimeZone>>() {}.getType();
        List<TimeZone> zones = gson.fromJson(json, listType);

        for (TimeZone zone : zones)
        {
            // Zone ids are compared case-insensitively, so "utc" matches "UTC".
            if (zone.getZoneId().equalsIgnoreCase(timeZone))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the whole time_zone.json asset as UTF-8 text. Any exception while opening or reading
     * returns null instead of throwing.
     */
    private static String loadTimeZoneJson(Context context)
    {
        try
        {
            InputStream stream = context.getAssets().open("time_zone.json");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        }
        catch (Exception ignored)
        {
            return null;
        }
    }

    /**
     * Same test as isGeofenceActive, but it starts from a task. A missing API call or settings
     * throws inside the try and is turned into false.
     */
    public static boolean isGeofenceEnabled(Context context, MyTask myTask)
    {

        try
        {
            TaskOption option = findTaskOption(context, myTask);

            if(option != null
                    && option.getApiCall().getSettings().isEnabled()
                    && option.getApiCall().getSettings().isVisible())
            {
                return true;
            }

        }
        catch (Exception ignored)
        {
        }

        return false;
    }

    public static TaskType getTaskType(Context context, MyTask myTask)
    {
        TaskOption option = findTaskOption(context, myTask);
        try
        {
            int kind = Integer.parseInt(option.getKind());
            return kind == TaskType.APPOINTMENT.getCategory() ? TaskType.APPOINTMENT : TaskType.TODO;
        }
        catch (Exception ignored)
        {
        }

        return TaskType.APPOINTMENT;
    }

    /**
     * Builds the menu in a fixed order for each status. Pending: edit, cancel, delete. Overdue:
     * edit, delete. Completed: edit, open, delete. Cancelled: delete only. Each action needs a
     * null restriction from TaskActions, and edit also needs hasEditPermission. A null status
     * returns null, and any other status returns an empty list.
     */
    public static List<TaskAction> buildTaskActions(Context context, TaskStatus taskStatus, boolean hasEditPermission, MyTask myTask)
    {

        if(taskStatus == null){
            return null;
        }

        List<TaskAction> result = new ArrayList<>();

        switch (taskStatus)
        {
            case Pending:
                if (hasEditPermission && TaskActions.getEditRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_edit, R.color.edit_ripple, StringResources.getString(context, R.string.edit), R.color.colorPrimary, true, "Edit"));
                }
                if (TaskActions.getCancelRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_cancel, R.color.textColorLabel1, StringResources.getString(context, R.string.cancel), R.color.colorPrimary, true, "Cancel"));
                }
                if (TaskActions.getDeleteRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_delete, R.color.delete_ripple, StringResources.getString(context, R.string.delete), R.color.delete_ripple, false, "Delete"));
                }
                break;
            case Overdue:
                if (hasEditPermission && TaskActions.getEditRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_edit, R.color.edit_ripple, StringResources.getString(context, R.string.edit), R.color.colorPrimary, true, "Edit"));
                }
                if (TaskActions.getDeleteRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_delete, R.color.delete_ripple, StringResources.getString(context, R.string.delete), R.color.delete_ripple, false, "Delete"));
                }
                break;
            case Completed:
                if (hasEditPermission && TaskActions.getEditRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_edit, R.color.edit_ripple, StringResources.getString(context, R.string.edit), R.color.colorPrimary, true, "Edit"));
                }
                // Open appears only for completed tasks that TaskUtils deems openable and whose
                // type id has an available route.
                if (TaskUtils.isOpenable(myTask) && RouteChecker.isRouteAvailable(context, myTask.getTaskTypeId()))
                {
                    result.add(new TaskAction(R.drawable.ic_open, R.color.textColorLabel1, StringResources.getString(context, R.string.open_), R.color.colorPrimary, true, "Open"));
                }
                if (TaskActions.getDeleteRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_delete, R.color.delete_ripple, StringResources.getString(context, R.string.delete), R.color.delete_ripple, false, "Delete"));
                }

                break;
            case Cancelled:
                if (TaskActions.getDeleteRestriction(context, myTask) == null)
                {
                    result.add(new TaskAction(R.drawable.ic_delete, R.color.delete_ripple, StringResources.getString(context, R.string.delete), R.color.delete_ripple, false, "Delete"));
                }
                break;
        }

        // The divider flag is turned off on whichever action ended up last, no matter which status
        // produced the list.
        clearLastDivider(result);

        return result;
    }

    private static void clearLastDivider(List<TaskAction> taskActions)
    {
        try
        {
            if (taskActions.size() > 0)
            {
                // Only the last entry changes. An empty list is skipped by the size check.
                taskActions.get(taskActions.size() - 1).setDivider(false);
            }
        }
        catch (Exception ignored)
        {
        }

    }

    /**
     * Null-safe accessor. A null task gives "" instead of throwing.
     */
    public static String getTaskName(MyTask myTask)
    {
        if(myTask == null){
            return "";
        }

        return myTask.getName();
    }

    /**
     * Returns id/label pairs for active options only. Unlike the pickers, it does not apply the
     * hidden-field filter. The result is null when the source or its list is unavailable, and an
     * empty list when nothing is active.
     */
    public static ArrayList<KeyValue> getTaskOptionPairs(Context context) {
        TaskListSource taskListSource = getTaskListSource(context);

        if (taskListSource == null) {
            return null;
        }

        List<TaskOption> allOptions = taskListSource.getTasks();

        if (allOptions == null) {
            return null;
        }

        ArrayList<KeyValue> keyValues = new ArrayList<>();

        for (TaskOption option : allOptions) {
            if (isActiveOption(option)) {
                keyValues.add(new KeyValue(option.getId(), option.getLabel()));
            }
        }
        return keyValues;

    }

    /**
     * Status 1 is the single value treated as active, here and in both pickers' filters.
     */
    private static boolean isActiveOption(TaskOption taskOption) {
        return taskOption.getStatus() == 1;
    }

    /**
     * The option's icon JSON is decoded into a TaskIcon. A missing option, null JSON or a decode
     * failure returns ServiceLocator's default icon.
     */
    public static TaskIcon getTaskIcon(Context context, MyTask myTask)
    {
        TaskOption option = findTaskOption(context, myTask);

        if (option == null || option.getIconJson() == null)
        {
            return ServiceLocator.getInstance().getDefaultTaskIcon(context);
        }

        String iconJson = option.getIconJson();
        try
        {
            JsonConverter jsonConverter = new JsonConverter();
            return jsonConverter.fromJson(iconJson, TaskIcon.class);
        }
        catch(Exception ex){
            return ServiceLocator.getInstance().getDefaultTaskIcon(context);
        }
    }

    /**
     * Fields are keyed by getKey(). When a duplicate key appears, the later field replaces the
     * earlier one. Without a matching option, the default field list from ServiceLocator is used.
     * A null list gives an empty map.
     */
    public static Map<String, TaskField> buildTaskFieldMap(Context context, MyTask myTask)
    {
        Map<String, TaskField> result = new HashMap<>();
        TaskOption option = findTaskOption(context, myTask);

        List<TaskField> taskFields = option == null ? ServiceLocator.getInstance().getTaskFields(context) : option.getFields();

        if(taskFields == null){
            return result;
        }

        for (TaskField taskField : taskFields)
        {
            result.put(taskField.getKey(), taskField);
        }

        return result;
    }

    // Spherical midpoint of two coordinates
    public static LatLng midpoint(LatLng src, LatLng dest)
    {
        // A null endpoint gives (0, 0), not null.
        if (src == null || dest == null)
        {
            return new LatLng(0 ,0);
        }

        // The formula takes latitude and longitude from src and latitude from dest, and the
        // longitude difference runs from src to dest. Example: src (0, 0) and dest (0, 90) give bx
        // = 0 and by = 1, so midLat = atan2(0, √2) = 0 and midLng = atan2(1, 1) = 45°, which
        // returns (0, 45).
        double endLatRads = Math.toRadians(src.latitude);
        double endLngRads = Math.toRadians(src.longitude);
        double latRads = Math.toRadians(dest.latitude);
        double dLng = Math.toRadians(dest.longitude - src.longitude);

        double bx = Math.cos(latRads) * Math.cos(dLng);
        double by = Math.cos(latRads) * Math.sin(dLng);
        double midLat = Math.atan2(Math.sin(endLatRads) + Math.sin(latRads),
                Math.sqrt((Math.cos(endLatRads) + bx) * (Math.cos(endLatRads) + bx) + by * by));
        double midLng = endLngRads + Math.atan2(by, Math.cos(endLatRads) + bx);

        double lat = Math.toDegrees(midLat);
        double lng = Math.toDegrees(midLng);

        return new LatLng(lat, lng);
    }

    // Halves the span per level until it fits within the given distance
    public static int computeZoomLevel(Context context, double radiusInMeters)
    {
        double screenWidth = getScreenWidth(context);
        double equator = 24914.609375;
        int level = 1;

        while (equator * screenWidth > radiusInMeters)
        {
            equator /= 2;
            level++;
        }

        return level - 1;
    }

    /**
     * The context is cast to Activity. The width is the default display's x size in pixels.
     */
    private static int getScreenWidth(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);
        return size.x;
    }
}
