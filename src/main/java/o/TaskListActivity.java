package o;

import android.os.Bundle;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.fragments.TaskFragmentNew;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.MyTask;

import common.BaseActivity;
import core.FilteredTaskFetcher;
import core.LoginDetailsStore;
import core.TaskCategory;

/**
 * The task list screen that the home widgets, notifications and offline sync open, titled by the
 * "title" extra when they give one; its list (TaskFragmentNew) shows the stored tasks its extras
 * select, earliest due first.
 */
public class TaskListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, TaskFragmentNew.newInstance(createFetcher(), getIntent().getIntExtra("intent_extra_page_size", -1), 0, TaskSort.DUE_DATE))
                .commit();
    }

    /**
     * A list limited to task types ("intent_extra_task_types") may also be limited to a date range
     * ("date_range"); the others hold the tasks of the user signed in.
     */
    private Fetcher<MyTask> createFetcher() {
        TaskCategory category = TaskCategory.None;
        if (getIntent().getBooleanExtra("only_overdue", false)) {
            category = TaskCategory.Overdue;
        } else if (getIntent().getBooleanExtra("only_pending", false)) {
            category = TaskCategory.Pending;
        } else if (getIntent().getBooleanExtra("include_overdue", false)) {
            category = TaskCategory.PendingAndOverdue;
        }
        boolean includeCompleted = category == TaskCategory.None;
        String types = getIntent().getStringExtra("intent_extra_task_types");
        if (types != null) {
            FromToDate range = getIntent().getParcelableExtra("date_range");
            return new FilteredTaskFetcher(this, 0, types, range, false, includeCompleted, null, category, 1);
        }
        return new FilteredTaskFetcher(this, 0, LoginDetailsStore.getInstance().getUserId(), false, includeCompleted, null, category, 1);
    }
}
