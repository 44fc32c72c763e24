/*
 * Background intent handler for a logged-in user with task reminders on, once the reminder check
 * passes. It counts overdue tasks and shows a summary notification when the count is positive.
 * When online it asks the server for the count; otherwise it scans this month's tasks in the local
 * repository for due dates before now.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.AppUtils;
import core.TaskRepository;

public class OverdueTaskService extends BaseIntentService
{
    Handler handler;
    
    public OverdueTaskService() {
        super("TaskSummaryIntentService");
        this.handler = new Handler();
    }
    
    private int countOverdueTasks(final Context context) {
        if (AppUtils.isOnline(context)) {
            final FromToDate dateRange = DateRanges.getDefaultRange();
            // Requests the overdue count for the default date range; a result without data falls
            // through to zero.
            final OverdueTaskRequest request = new OverdueTaskRequest(context, null, "Overdue", dateRange);
            final ApiResult<TaskCount> result = request.execute();
            if (result.getData() != null) {
                return result.getData().getCount();
            }
        }
        else {
            // Without the server, overdue tasks are counted from the local store
            final TaskRepository database = TaskRepository.getInstance(context);
            database.open();
            final TaskQueryResult queryResult = database.queryTasks(true, AppUtils.getDateRange("This Month"), true);
            if (queryResult != null) {
                final List<MyTask> list = new ArrayList<MyTask>();
                for (final MyTask myTask : queryResult.getTasks()) {
                    // A task is overdue when its parsed due date is strictly before now, e.g. one
                    // due yesterday counts and one due in an hour does not.
                    if (new Date().getTime() > AppUtils.parseDate(myTask.getDueDate()).getTime()) {
                        list.add(myTask);
                    }
                }
                return list.size();
            }
        }
        // Reached when online with no data, or offline with a null query result.
        return 0;
    }
    
    @Override
    public void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        AppInitializer.initialize(AppContextHolder.get());
        // The && chain is evaluated left to right, so the count, which may hit the network or
        // database, is computed only when all three checks pass.
        if (SessionManager.isUserLoggedIn(getApplicationContext()) && TaskReminderPrefs.isEnabled(getApplicationContext()) && new OverdueReminderCheck().shouldShow(getApplicationContext())) {
            final int countOverdueTasks = this.countOverdueTasks(getApplicationContext());
            if (countOverdueTasks > 0) {
                final Intent summaryIntent = new Intent();
                summaryIntent.putExtra("type", "InApp");
                summaryIntent.putExtra("overdueTaskCount", countOverdueTasks);
                summaryIntent.putExtra("description", "You have");
                // isRemindLater is false when the starting intent lacks it.
                NotificationHelper.showOverdueSummary(getApplicationContext(), summaryIntent, intent.getBooleanExtra("isRemindLater", false));
            }
        }
    }
}
