package com.brilerel.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.adapters.TaskListAdapterNew;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.collapsiblecalendar.widget.CalendarCollapsible;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.collapsiblecalendar.Day;
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import common.AppUtils;
import common.NetworkUtils;
import common.TaskUtils;
import o.Page;
import o.TaskSort;

/**
 * The task list: the tasks that its fetcher serves, one row each, or once a day is picked on its
 * calendar the tasks due that day. Its binding's panels show the load, an empty list, no network
 * and a failed load; pulling the list down and the panels' retry buttons load the fetcher's next
 * page.
 */
public class TaskFragmentNew extends Fragment {
    ListView mTasksView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout layoutNoTaskIllustration;
    LinearLayout layoutNoInternet;
    RelativeLayout layoutNoData;
    RelativeLayout layoutMain;
    LinearLayout layoutNoFilterData;
    TextView progressBarText;
    RelativeLayout horizontalProgressBar;
    LinearLayout mOfflineLayout;
    RelativeLayout taskCurrentLocationLayout;
    TextView taskCurrentLocationTv;
    TextView textViewTaskCount;
    RelativeLayout llCountParentLayout;
    LinearLayout linearLayoutNoSearchTaskLayout;
    CalendarCollapsible calendarCollapsible;

    private Unbinder unbinder;
    private TaskListAdapterNew adapter;

    private Fetcher<MyTask> fetcher;
    private int colorRes;
    private TaskSort taskSort;
    private int requestCode;
    private final List<MyTask> loadedTasks = new ArrayList<>();
    private Day selectedDay;

    /**
     * A list of the tasks that the fetcher serves, its rows laid out for the given sort; a task's
     * details open under the request code. The page size (-1: the fetcher's own) is its callers'
     * form; the fetcher already holds it.
     */
    public static TaskFragmentNew newInstance(Fetcher<MyTask> fetcher, int pageSize, int requestCode, TaskSort taskSort) {
        TaskFragmentNew fragment = new TaskFragmentNew();
        fragment.fetcher = fetcher;
        fragment.taskSort = taskSort;
        fragment.requestCode = requestCode;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new TaskListAdapterNew(getContext(), new ArrayList<>(), this::openTaskDetails, taskSort, null, null, false);
        mTasksView.setAdapter(adapter);
        mTasksView.setOnItemClickListener((parent, row, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof MyTask) {
                openTaskDetails((MyTask) item);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::loadTasks);
        if (colorRes != 0) {
            mSwipeRefreshLayout.setColorSchemeResources(colorRes);
        }
        calendarCollapsible.setDateSelectionCallBack((day, position) -> {
            selectedDay = day;
            showTasks();
        });
        // The month picker pages over the months of the days that the calendar lets the user pick.
        Calendar min = dayOf(AppUtils.getDateRange("Last 7 Days").getFrom());
        Calendar max = dayOf(AppUtils.getDateRange("Next 7 Days").getTo());
        calendarCollapsible.setMinDay(min.get(Calendar.DATE), min.get(Calendar.MONTH), min.get(Calendar.YEAR));
        calendarCollapsible.setMaxDay(max.get(Calendar.DATE), max.get(Calendar.MONTH), max.get(Calendar.YEAR));
        loadTasks();
        return view;
    }

    private static Calendar dayOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the task's details screen on the task; a task changed there comes back to its row.
     */
    private void openTaskDetails(MyTask task) {
        Intent intent = new Intent(getContext(), TaskDetailsActivityV2.class);
        intent.putExtra("intent_extra_task", task);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != this.requestCode || data == null || !data.getBooleanExtra("intent_extra_is_task_updated", false)) {
            return;
        }
        MyTask updated = data.getParcelableExtra("intent_extra_updated_task");
        for (int i = 0; updated != null && i < loadedTasks.size(); i++) {
            if (updated.getUserTaskId().equals(loadedTasks.get(i).getUserTaskId())) {
                loadedTasks.set(i, updated);
                showTasks();
            }
        }
    }

        void onTryAgainClick() {
        loadTasks();
    }

    void onNoDataTryAgainClick() {
        loadTasks();
    }

    void refreshLocation() {
        loadTasks();
    }

    /**
     * Shows the fetcher's next page; once it has served its last page the list stays as it is (a
     * list that Android recreates without its opener has no fetcher, and stays empty).
     */
    private void loadTasks() {
        mSwipeRefreshLayout.setRefreshing(false);
        if (fetcher == null || !fetcher.hasNextPage()) {
            return;
        }
        Page<MyTask> page;
        try {
            page = fetcher.fetchNextPage();
        } catch (Fetcher.NoNextPageAvailableException e) {
            page = null;
        }
        horizontalProgressBar.setVisibility(View.GONE);
        mOfflineLayout.setVisibility(NetworkUtils.isOffline(getContext()) ? View.VISIBLE : View.GONE);
        boolean failed = page == null || page.getStatus() != 0;
        boolean empty = !failed && page.getData().isEmpty();
        layoutMain.setVisibility(failed || empty ? View.GONE : View.VISIBLE);
        layoutNoTaskIllustration.setVisibility(empty ? View.VISIBLE : View.GONE);
        layoutNoInternet.setVisibility(failed && NetworkUtils.isOffline(getContext()) ? View.VISIBLE : View.GONE);
        layoutNoData.setVisibility(failed && !NetworkUtils.isOffline(getContext()) ? View.VISIBLE : View.GONE);
        if (failed) {
            return;
        }
        loadedTasks.clear();
        loadedTasks.addAll(page.getData());
        showTasks();
    }

    /**
     * Shows the loaded tasks, or once a day is picked on the calendar those due that day, and
     * their count.
     */
    private void showTasks() {
        List<MyTask> tasks = new ArrayList<>();
        for (MyTask task : loadedTasks) {
            long due = TaskUtils.updateStartTimeTime(task.getDueDate());
            if (selectedDay == null || (due >= selectedDay.getStartMillis() && due <= selectedDay.getEndMillis())) {
                tasks.add(task);
            }
        }
        adapter.setTasks(tasks);
        textViewTaskCount.setText(getResources().getQuantityString(R.plurals.task_count, tasks.size(), tasks.size()));
    }

    /**
     * Marks the list as shown inside another screen's tab.
     */
    public void setEmbedded(boolean embedded) {
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(colorRes);
        }
    }
}
