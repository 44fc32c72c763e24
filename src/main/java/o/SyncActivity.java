/*
 * Shows the progress of a manual sync and lets the user start or retry one. Two local broadcast
 * receivers feed it: progress broadcasts update the percentage and status text, and the completion
 * broadcast moves syncState to Success, Fail or back to Initialize and clears the saved progress.
 * onCreate restores saved progress from preferences, so a sync that was running when the screen
 * opened shows as in progress. updateUi redraws the icon, button, status text, time text and bar
 * from a state. Receivers are registered at the end of onCreate and unregistered in onDestroy.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilerel.app.models.metaSync.Progress;

import common.AppUtils;
import common.BaseActivity;
import common.DateFormatter;
import common.LocaleHelper;
import common.StringResources;

public class SyncActivity extends BaseActivity {

    private Context context;
    private TextView timeText;
    private ImageButton syncIcon;
    private Button syncButton;
    private TextView statusText;
    private ProgressBar progressBar;
    /**
     * Starts at Initialize; during onCreate restoreProgress may move it to InProgress, and the
     * manual sync mode check may then move it to Fail.
     */
    private SyncState syncState = SyncState.Initialize;

    private final BroadcastReceiver syncCompleteReceiver = new BroadcastReceiver() {
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getBooleanExtra("syncStatus", false)) {
                // updateProgress sets InProgress, so Success must be assigned after it or the
                // state would stay InProgress.
                updateProgress(100);
                syncState = SyncState.Success;
            } else {
                // A failure while the controller is in retry mode returns the screen to the
                // tap-to-start layout instead of the failure layout.
                if (SyncController.Companion.isRetryMode()) {
                    syncState = SyncState.Initialize;
                } else {
                    syncState = SyncState.Fail;
                }
            }
            // Saved progress is removed on either outcome, so a later onCreate does not restore a
            // finished sync as running.
            clearSyncProgress();
            updateUi(syncState);
        }
    };
    private final BroadcastReceiver syncProgressReceiver = new BroadcastReceiver() {
        public void onReceive(final Context context, final Intent intent) {
            LocaleHelper.applySystemLanguage(context);
            // A missing extra gives null, and progressPercent then keeps the bar's current value.
            Progress progress = intent.getParcelableExtra("syncProgressUpdate");
            updateProgress(progressPercent(progress));
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sync);
        this.context = this;
        this.setupActionBar();
        this.bindViews();
        this.setupClickListeners();
        this.restoreProgress();

        // Runs after restoreProgress, so when the controller is already in manual sync mode the
        // screen opens in Fail with the retry button even if progress was restored.
        if (SyncController.Companion.isCurrentMode(SyncMode.MANUAL_SYNC)) {
            syncState = SyncState.Fail;
        }

        updateUi(syncState);
        // Registered after the views are bound and drawn, since both receivers write to them.
        registerReceivers();
    }

    private void setupActionBar() {
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(StringResources.get(this, R.string.sync_title));
        }
    }

    private void setupClickListeners() {
        syncIcon.setOnClickListener(v -> {
            // Only the icon click logs sync_click; the retry button goes straight to onSyncClick.
            MyTask.getInstance().logEvent("sync_click", "");
            onSyncClick();
        });
        syncButton.setOnClickListener(v -> onSyncClick());
    }

    private void restoreProgress() {
        try {
            // Any exception while reading or parsing the saved JSON is swallowed, leaving the
            // initial state untouched.
            String json = new PreferenceStore(this, "spKeySyncProgress")
                    .getString("spKeyProgress");
            Progress progress = new stopAudioOnClick()
                    .fromJson(json, Progress.class);
            // Only a parsed Progress starts the spinner and, through updateProgress, sets
            // InProgress.
            if (progress != null) {
                startSpinner();
                updateProgress(progressPercent(progress));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Update UI
     */
    private void updateProgress(int progress) {
        // Sets the state but does not call updateUi; callers that need the layout redrawn call it
        // afterwards. For 42 the status reads the syncing string followed by "... 42%".
        syncState = SyncState.InProgress;
        String statusMessage = StringResources.get(context, R.string.syncing)
                + "... " + progress + "%";
        statusText.setText(statusMessage);
        progressBar.setProgress(progress);
    }

    /**
     * Progress percent
     */
    private int progressPercent(Progress progress) {
        // Returning the bar's current value keeps the percentage from jumping when no progress
        // object is present.
        if (progress == null) {
            return progressBar.getProgress();
        }
        // A zero total yields 0 instead of dividing by zero; otherwise 3 of 8 items gives 37.5,
        // which the int cast truncates to 37.
        double percent = (progress.getNumberOfTotalItems() == 0) ? 0 :
                (double) progress.getNumberOfCompletedItems() / progress.getNumberOfTotalItems() * 100;
        return (int) percent;
    }

    /**
     * Bind Views
     */
    private void bindViews() {
        syncIcon = findViewById(R.id.sync_icon);
        syncButton = findViewById(R.id.sync_button);
        statusText = findViewById(R.id.sync_status_text);
        timeText = findViewById(R.id.sync_time_text);
        progressBar = findViewById(R.id.sync_progress_bar);
    }

    /**
     * The parameter shadows the field, so this draws the state passed in, not necessarily the
     * stored one.
     */
    private void updateUi(SyncState syncState) {
        switch (syncState) {
            case InProgress:
                syncIcon.setVisibility(View.VISIBLE);
                syncIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sync));
                syncIcon.setImageTintList(context.getResources().getColorStateList(R.color.submit_text_enabled));
                syncIcon.setBackground(context.getResources().getDrawable(R.drawable.sync_icon_background));
                // The retry button is hidden, leaving the icon, whose clicks onSyncClick ignores
                // while InProgress.
                syncButton.setVisibility(View.GONE);
                statusText.setTextColor(context.getResources().getColor(R.color.sync_status_text));
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(StringResources.get(context, R.string.sync_keep_app_open));
                timeText.setTextColor(context.getResources().getColor(R.color.sync_secondary_text));
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminateTintList(context.getResources().getColorStateList(R.color.sync_brand));
                break;

            case Success:
                syncIcon.setVisibility(View.VISIBLE);
                // Stops the endless spin started by startSpinner.
                syncIcon.clearAnimation();
                syncIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sync_done));
                syncIcon.setBackgroundColor(context.getResources().getColor(R.color.submit_text_enabled));
                syncIcon.setImageTintList(context.getResources().getColorStateList(R.color.sync_success));
                syncButton.setVisibility(View.GONE);
                statusText.setTextColor(context.getResources().getColor(R.color.sync_success));
                statusText.setText(StringResources.get(context, R.string.sync_completed));
                // Success and Initialize both show the last manual sync time; showLastSync hides
                // the time text when none is stored.
                showLastSync(formatTimestamp(readLastManualSyncTime()));
                timeText.setTextColor(context.getResources().getColor(R.color.sync_secondary_text));
                progressBar.setProgressTintList(context.getResources().getColorStateList(R.color.sync_success));
                progressBar.setVisibility(View.VISIBLE);
                break;

            case Fail:
                syncIcon.setVisibility(View.GONE);
                syncIcon.clearAnimation();
                syncButton.setVisibility(View.VISIBLE);
                syncButton.setText(StringResources.get(context, R.string.sync_retry));
                statusText.setTextColor(context.getResources().getColor(R.color.opportunity_status_lost));
                statusText.setText(StringResources.get(context, R.string.sync_failed));
                timeText.setVisibility(View.VISIBLE);
                // The same sync-blocked check that stops a click picks which failure message is
                // shown.
                timeText.setText(StringResources.get(context, AppUtils.isSyncBlocked(context) ? R.string.sync_failed_offline : R.string.sync_failed_try_again));
                timeText.setTextColor(context.getResources().getColor(R.color.opportunity_status_lost));
                // The bar is reset to 0 so a later start begins from an empty bar.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                break;

            default: //initialize
                syncIcon.setVisibility(View.VISIBLE);
                syncIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sync));
                syncIcon.setImageTintList(context.getResources().getColorStateList(R.color.submit_text_enabled));
                syncIcon.setBackground(context.getResources().getDrawable(R.drawable.sync_icon_background));
                syncIcon.clearAnimation();
                syncButton.setVisibility(View.GONE);
                statusText.setTextColor(context.getResources().getColor(R.color.sync_brand));
                statusText.setText(StringResources.get(context, R.string.sync_tap_to_start));
                showLastSync(formatTimestamp(readLastManualSyncTime()));
                timeText.setTextColor(context.getResources().getColor(R.color.sync_secondary_text));
                progressBar.setVisibility(View.GONE);
        }
    }

    private void registerReceivers() {
        try {
            // Registration failures are swallowed; the screen then simply receives no updates.
            LocalBroadcastManager.getInstance(this).registerReceiver(syncProgressReceiver, new IntentFilter("settingSyncProgress"));
            LocalBroadcastManager.getInstance(this).registerReceiver(syncCompleteReceiver, new IntentFilter("settingSyncComplete"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registerReceivers in onCreate; any exception is ignored.
        unregisterReceivers();
    }

    private void unregisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncProgressReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncCompleteReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * On sync clicked
     */
    private void onSyncClick() {
        // Only Initialize and Fail can start a sync; clicks while running or after success do
        // nothing.
        if (syncState == SyncState.InProgress || syncState == SyncState.Success) {
            return;
        }

        // When sync is blocked only a toast is shown and the state stays as it was.
        if (AppUtils.isSyncBlocked(context)) {
            Toast.makeText(context, StringResources.get(context, R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        // updateProgress(0) switches the state to InProgress first, so the following updateUi
        // draws the in-progress layout at 0%.
        updateProgress(0);
        updateUi(syncState);
        startSpinner();
        SyncMode retryState = SyncMode.MANUAL_SYNC;
        // The retry flag is true when the controller is already in manual sync mode, and it
        // travels with the mode passed to Prospect.start.
        retryState.setRetry(SyncController.Companion.isCurrentMode(SyncMode.MANUAL_SYNC));
        Prospect.start(this, retryState);
        // Sync_Retry is logged only for a retry, after the sync has been started.
        if (retryState.isRetry()) {
            MyTask.getInstance().logEvent("Sync_Retry", "");
        }
    }

    private void startSpinner() {
        syncIcon.startAnimation(createSpinAnimation());
    }

    private void showLastSync(String lastSyncedString) {
        // A null or empty string makes the time text INVISIBLE, keeping its layout space.
        if (TextUtils.isEmpty(lastSyncedString)) {
            timeText.setVisibility(View.INVISIBLE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(StringResources.get(context, R.string.sync_last_synced, lastSyncedString));
        }
    }

    /**
     * 0 means no stored time and gives null. A timestamp from today is prefixed "Today"; one that
     * becomes today when a day is added is prefixed "Yesterday"; anything older uses the full day,
     * month and year pattern.
     */
    private String formatTimestamp(long timestamp) {
        if (timestamp == 0) {
            return null;
        }
        return DateUtils.isToday(timestamp)
                ? ("Today " + DateFormatter.formatMillis(timestamp, "hh:mm aa"))
                : DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS)
                ? ("Yesterday " + DateFormatter.formatMillis(timestamp, "hh:mm aa"))
                : DateFormatter.formatMillis(timestamp, "dd MMM, yyyy hh:mm aa");
    }

    /**
     * Defaults to 0 when nothing is stored, which formatTimestamp turns into null and showLastSync
     * into a hidden time text.
     */
    private long readLastManualSyncTime() {
        return new PreferenceStore(context, "spKeySyncProgress")
                .getLong("spLastManualSyncTimeStamp", 0L);
    }

    private void clearSyncProgress() {
        new PreferenceStore(this, "spKeySyncProgress")
                .remove("spKeyProgress");
    }

    private RotateAnimation createSpinAnimation() {
        // Rotates from 0 to 180 degrees around the icon's centre, repeating without end at
        // constant speed, each pass taking 1200 ms.
        RotateAnimation rotation = new RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setDuration(1200);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }

    /**
     * Screen states that updateUi draws; default in updateUi covers Initialize.
     */
    enum SyncState {
        Initialize,
        InProgress,
        Success,
        Fail
    }
}
