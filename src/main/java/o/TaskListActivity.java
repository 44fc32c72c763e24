package o;

import android.os.Bundle;

import common.BaseActivity;

/**
 * The task list screen that the home widgets, notifications and offline sync open, titled by the
 * "title" extra when they give one.
 */
public class TaskListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
