/*
 * Shows the offline items still waiting to be uploaded and tracks an upload sync of them on
 * screen. On create it builds a view model, asks it to refresh, and when a non-empty list arrives
 * it stores the items, shows them, applies any saved progress and registers two local broadcast
 * receivers. Each progress broadcast goes to updateProgress, which writes per-item results through
 * computePercent and then lets onSyncFinished check whether every item has a status. Once they all
 * do, the receivers are unregistered, the saved progress is cleared, and the screen either reloads
 * after a failure or shows the empty state. The isSyncing flag is shared by the button, the
 * receivers and updateProgress.
 */
package o;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.offline.OfflineSyncProgress;
import com.brilerel.app.models.offline.SyncResult;
import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.OfflineSyncViewModel;
import common.BaseActivity;
import common.BindingInflater;
import common.NetworkUtils;
import core.ResourceUtils;

/**
 * Screen to show list of items needs to be synced
 * and also showing progress while syncing
 */

public final class OfflineSyncPendingActivity extends BaseActivity implements PendingSyncItemListener {
    private ActivityOfflineSyncPendingBinding binding;
    private OfflineSyncViewModel viewModel;
    /**
     * Holds the same item objects given to the adapter; computePercent writes each item's result
     * into them and computeSyncResult reads their statuses back.
     */
    private final ArrayList<PendingSyncItem> pendingItems = new ArrayList<>();
    /**
     * Set by a button click or by any upload-direction progress update; cleared by onSyncFinished
     * or by a progress that is null or download-only. While it is false, progress broadcasts are
     * dropped.
     */
    private boolean isSyncing;


    /**
     * Handles "OfflineSyncProgress" broadcasts by reading the parcelable under
     * "syncProgressUpdate". It forwards the progress only while isSyncing is set, so an update
     * that arrives before a click or saved progress has set the flag is ignored.
     */
    private final BroadcastReceiver offlineSyncProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (this) {
                OfflineSyncProgress progress = intent.getParcelableExtra("syncProgressUpdate");
                if (isSyncing)
                    updateProgress(progress);
            }
        }
    };

    /**
     * On "OfflineSyncComplete" it only removes the saved progress; the views are settled by
     * onSyncFinished from progress updates.
     */
    private final BroadcastReceiver offlineSyncCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (this) {
                clearProgress();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup and observer methods below, because they all
        // reach views through it.
        this.binding = BindingInflater.bindActivity(this, R.layout.activity_offline_sync_pending);
        this.viewModel = new ViewModelProvider(this, createViewModelFactory()).get(OfflineSyncViewModel.class);
        setupActionBar();
        setupRecyclerView();
        observePendingItems();
        observeSyncErrors();
        // Runs after both observers are attached, since they react to the refresh that startSync
        // requests.
        startSync();
        setupSyncButton();
    }

    /**
     * Without a network the click only shows a toast. Otherwise it logs an event, starts a manual
     * upload of all types, and locks the button until a progress update or onSyncFinished changes
     * the state. Any exception is logged rather than thrown.
     */
    private void setupSyncButton() {
        binding.syncButton.setOnClickListener(v -> {
            try {
                if(!NetworkUtils.isConnected(this)) {
                    Toast.makeText(this, ResourceUtils.getString(this, R.string.offline_sync_please_connect), Toast.LENGTH_SHORT).show();
                } else {
                    MyTask.getInstance().trackEvent("Sync_offline_data_click", "");
                    OfflineSyncRequests.INSTANCE.startOfflineSyncService(SyncType.ALL, ActivityHistory.UP, SyncMode.MANUAL, true);//Manual sync
                    // Setting the flag lets the progress receiver, registered once the list
                    // loaded, start applying updates.
                    isSyncing = true;
                    setSyncInfoVisible(true);
                    setSpinning(true);
                    setSyncButtonEnabled(false);
                }
            } catch (Exception e) {
                Logger.error("Exception in syncButton click- " + e.getMessage(), OfflineSyncPendingActivity.class.getSimpleName());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Receivers may already be gone, because onSyncFinished unregisters them and an empty list
        // never registers them.
        unregisterReceivers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupActionBar behaves like back.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loading bar, hides the empty view and the button, then reloads; the result and
     * error observers pick the views that follow. onSyncFinished also calls this to reload after a
     * failed sync.
     */
    private void startSync() {
        showProgress(true);
        setNoPendingVisible(false);
        setSyncButtonVisible(false);
        this.viewModel.refresh();
    }

    private void observeSyncErrors() {
        // Any load error is shown the same way as an empty list.
        viewModel.getErrorHolder().observe(this, e -> {
            showProgress(false);
            setSyncButtonVisible(false);
            setRecyclerVisible(false);
            setNoPendingVisible(true);
        });
    }

    private void observePendingItems() {
        viewModel.getResultHolder().observe(this, it -> {
            showProgress(false);
            // With nothing pending, no receivers are registered, so no sync progress is shown.
            if (it.isEmpty()) {
                setSyncButtonVisible(false);
                setRecyclerVisible(false);
                setNoPendingVisible(true);
            } else {
                setRecyclerVisible(true);
                setNoPendingVisible(false);
                setSyncButtonVisible(true);
                // The items replace the contents of pendingItems, which computePercent and
                // computeSyncResult walk to judge progress and completion.
                pendingItems.clear();
                pendingItems.addAll(it);
                binding.recyclerView.setAdapter(new PendingSyncAdapter(it));
                // Applies progress saved by an earlier sync straight away. A null value, from
                // nothing stored or a read failure, takes the else branch of updateProgress, which
                // re-enables the button.
                updateProgress(loadProgress());
                // Registration follows the list being stored, because the progress handling walks
                // pendingItems.
                registerReceivers();
            }
        });
    }

    private ViewModelProvider.Factory createViewModelFactory() {
        Application application = getApplication();
        // Passes this activity as the item listener, so taps on items arrive in onItemAction.
        return new OfflineSyncViewModelFactory(application, new PendingSyncCountLoader(this), new PendingSyncItemFactory(this, this));
    }

    private void showProgress(boolean show) {
        if (show) binding.progressBar.setVisibility(View.VISIBLE);
        else binding.progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        Context context = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(ItemDecorations.create(context, R.drawable.divider_filters, RecyclerView.VERTICAL));
    }

    private void setupActionBar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(ResourceUtils.getString(this, R.string.pull_down_to_refresh));
        }
    }

    /**
     * Any exception from registering is swallowed.
     */
    private void registerReceivers() {
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(offlineSyncProgressReceiver, new IntentFilter("OfflineSyncProgress"));
            LocalBroadcastManager.getInstance(this).registerReceiver(offlineSyncCompleteReceiver, new IntentFilter("OfflineSyncComplete"));
        } catch (Exception e) {

        }
    }

    private void unregisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(offlineSyncProgressReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(offlineSyncCompleteReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Only UP or UP_AND_DOWN progress counts as this screen's sync; it marks the sync as running,
     * locks the button and shows a percentage. onSyncFinished runs after every such update but
     * finishes nothing until every item has a status.
     */
    private void updateProgress(OfflineSyncProgress progress) {
        synchronized (this) {
            if (progress != null && (progress.getSyncDirection() == ActivityHistory.UP_AND_DOWN
                    || progress.getSyncDirection() == ActivityHistory.UP)) {
                isSyncing = true;
                setSyncInfoVisible(true);
                setSpinning(true);
                setSyncButtonEnabled(false);

                // computePercent must run before onSyncFinished, because it writes the item
                // results that computeSyncResult later reads.
                int percent = computePercent(progress);
                // A zero percent, including when the result map is null, shows the text with no
                // number.
                if (percent > 0) {
                    binding.statusText.setText(ResourceUtils.getString(OfflineSyncPendingActivity.this, R.string.sync_in_progress) + " " + percent + "%");
                } else {
                    binding.statusText.setText(ResourceUtils.getString(OfflineSyncPendingActivity.this, R.string.sync_in_progress));
                }

                onSyncFinished();
            } else {
                // Null or download-only progress hides the sync info and gives the user back the
                // button.
                setSyncInfoVisible(false);
                setSpinning(false);
                isSyncing = false;
                setSyncButtonEnabled(true);
            }
        }
    }

    /**
     * Returns the stored progress, or null when the read throws.
     */
    private OfflineSyncProgress loadProgress() {
        try {
            PreferenceStore pref = new PreferenceStore(this, "sp_key_file_name_offline_sync");
            return pref.getObject("sp_key_offline_sync_progress", OfflineSyncProgress.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes only the progress key from the "sp_key_file_name_offline_sync" store.
     */
    private void clearProgress() {
        PreferenceStore pref = new PreferenceStore(this, "sp_key_file_name_offline_sync");
        pref.remove("sp_key_offline_sync_progress");
    }

    private void setNoPendingVisible(boolean visible) {
        binding.noPendingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSyncButtonVisible(boolean visible) {
        binding.syncButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setRecyclerVisible(boolean visible) {
        binding.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    private void setSyncInfoVisible(boolean show) {
        binding.syncInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A null result map returns 0 and leaves the items untouched. Each item otherwise takes its
     * result from the map, and only items whose status is SUCCESS count as done.
     */
    private int computePercent(OfflineSyncProgress progress) {
        final HashMap<String, SyncResult> results = progress.getSyncResultMap();
        if (results == null) return 0;
        int done = 0;
        for (PendingSyncItem i : pendingItems) {
            switch (i.getItemType()) {
                // This item type combines two results, the call and the SMS upload entries.
                case CALL_AND_SMS: {
                    final SyncResult callResult = results.get(SyncKeys.INSTANCE.build(SyncType.CALL, ActivityHistory.UP));
                    final SyncResult smsResult = results.get(SyncKeys.INSTANCE.build(SyncType.SMS, ActivityHistory.UP));
                    i.setResult(callResult, smsResult);

                } break;
                default: {
                    final SyncResult s = results.get(i.getKey());
                    i.setResult(s);
                }
            }
            if (i.getStatus() == SyncOutcome.SUCCESS) done++;
        }
        // For example, 1 of 3 done gives ceil(33.33) = 34. With an empty list, 0.0/0 is NaN and
        // the int cast gives 0.
        int percent = (int) Math.ceil(((double) done / pendingItems.size()) * 100);
        return Math.min(percent, 100);
    }

    /**
     * Returns early while any item still lacks a status. Otherwise it ends the sync: unregistering
     * stops further broadcasts from reaching the screen, and saved progress is cleared after
     * either outcome.
     */
    private void onSyncFinished() {
        SyncOutcome outcome = computeSyncResult();
        if (outcome == null) return;
        isSyncing = false;
        unregisterReceivers(); //All done
        setSyncInfoVisible(false);
        setSpinning(false);
        if (outcome != SyncOutcome.SUCCESS) {
            // On failure the list is reloaded, and the toast text depends on whether a network is
            // connected.
            startSync();
            Toast.makeText(OfflineSyncPendingActivity.this, ResourceUtils.getString(OfflineSyncPendingActivity.this, NetworkUtils.isConnected(OfflineSyncPendingActivity.this) ? R.string.sync_fail : R.string.sync_fail_no_network), Toast.LENGTH_SHORT).show();
        } else {
            // On success the screen switches to the empty state, since nothing is left to sync.
            setSyncButtonVisible(false);
            setRecyclerVisible(false);
            setNoPendingVisible(true);
            Toast.makeText(OfflineSyncPendingActivity.this, ResourceUtils.getString(OfflineSyncPendingActivity.this, R.string.sync_success), Toast.LENGTH_SHORT).show();
        }
        clearProgress();
    }

    /**
     * Returns null until every item has a non-null status, then returns SUCCESS only if every
     * status is SUCCESS, otherwise FAILURE. For example, statuses SUCCESS, FAILURE and null give
     * done 2 of 3, so null. An empty list returns SUCCESS.
     */
    private SyncOutcome computeSyncResult() {
        SyncOutcome result = SyncOutcome.SUCCESS;
        int done = 0;
        for (PendingSyncItem i : pendingItems) {
            if (i.getStatus() != null) done++;
            if (i.getStatus() != SyncOutcome.SUCCESS) result = SyncOutcome.FAILURE;
        }
        if (pendingItems.size() == done) {
            return result;
        }
        return null;
    }

    /**
     * Besides enabling or disabling the button, this swaps its colours: orange with white text
     * when enabled, grey with dark grey text when disabled.
     */
    private void setSyncButtonEnabled(boolean enabled) {
        if(enabled) {
            binding.syncButton.setEnabled(true);
            binding.syncButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orange));
            binding.syncButton.setTextColor(ContextCompat.getColorStateList(this, R.color.white));
        } else {
            binding.syncButton.setEnabled(false);
            binding.syncButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grey));
            binding.syncButton.setTextColor(ContextCompat.getColorStateList(this, R.color.dark_grey));
        }
    }

    /**
     * Reuses the icon's existing animation and restarts it only if it has not started; one that
     * has ended (stopping cancels it but keeps it attached) is replaced.
     */
    private void setSpinning(boolean spinning) {
        if (spinning) {
            if (binding.syncIcon.getAnimation() == null || binding.syncIcon.getAnimation().hasEnded()) {
                binding.syncIcon.startAnimation(createRotateAnimation());
            } else if (!binding.syncIcon.getAnimation().hasStarted()) {
                binding.syncIcon.getAnimation().start();
            }
        } else {
            Animation s = binding.syncIcon.getAnimation();
            if (s != null) s.cancel();
        }
    }

    /**
     * Turns 0 to 180 degrees about the view's centre every 800 ms at a constant speed, repeating
     * until setSpinning cancels it.
     */
    private RotateAnimation createRotateAnimation() {
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(800);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    /**
     * Taps on disabled items are ignored. LEAD and TASK items open their list screens, passing the
     * current isSyncing value; other item types do nothing.
     */
    @Override
    public void onItemAction(PendingSyncItem defaultSyncPendingItem) {
        if(!defaultSyncPendingItem.isEnabled())
            return;
        switch (defaultSyncPendingItem.getItemType()) {
            case LEAD: {
                Intent intent = new Intent(OfflineSyncPendingActivity.this, LeadsActivity.class);
                intent.putExtra("intent_menu_id", "Leads");
                intent.putExtra("intent_is_show_offline_sync_in_progress", isSyncing);
                intent.putExtra("intent_is_show_hamburger", false);
                startActivity(intent);
                break;
            }
            case TASK: {
                Intent intent = new Intent(OfflineSyncPendingActivity.this, TaskListActivity.class);
                intent.putExtra("intent_menu_id", "Tasks");
                intent.putExtra("intent_is_show_offline_sync_in_progress", isSyncing);
                intent.putExtra("intent_is_show_hamburger", false);
                startActivity(intent);
                break;
            }
        }
    }
}
