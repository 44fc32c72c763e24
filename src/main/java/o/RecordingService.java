/*
 * Runs audio recording as a foreground Android service that writes to a file path, shows an
 * ongoing notification with a chronometer plus pause/resume and stop buttons, and reports events
 * to a single RecordingCallback. A plain start command goes foreground, reads the path and options
 * from extras, then prepares and starts the recorder. A command that carries an action, sent by
 * the notification buttons, is only forwarded to the callback. The public pauseRecording and
 * resumeRecording do the real pausing, shifting sessionStartMillis and chronometerBase so that
 * elapsed time leaves out paused spans. Local call-state broadcasts ask for a pause or resume on
 * API 24+, or end the session on older versions. stopRecording releases the recorder, stops the
 * stopwatch and stops the service.
 */
package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;

import java.util.List;

import common.StringResources;

public class RecordingService extends Service {

    /**
     * Used both as the notification priority and as the request code of the pause PendingIntent.
     */
    private final int primaryValue = 1;
    /**
     * Request code of the PendingIntents that open an activity, both the content intent and the
     * stop action.
     */
    private final int secondaryValue = 0;
    /**
     * The same id is passed to startForeground and to every notify call, so each update replaces
     * the one visible notification.
     */
    private final int notificationId = 1001;
    private long chronometerBase = 0; // Updated when starting a new session, resuming or updating the notification button.
    private long sessionStartMillis = 0; // Updated when starting a new session or resuming.
    private long pauseStartMillis = 0; // Updated when pausing.
    /**
     * Holds chronometerBase minus elapsedRealtime at pause time, so it is negative by the time
     * already shown; resumeRecording and updateNotificationButton add it back to a fresh
     * elapsedRealtime.
     */
    private long chronometerOffset = 0; // Updated when pausing.
    private boolean isRecording = false;
    /**
     * -1 means no limit is passed on; any other value from the extras is taken as megabytes in
     * prepareAndStart.
     */
    private long maxFileSize = -1;
    private boolean showPlayPause = true;
    private boolean showStop = true;
    private String audioFilePath;
    private RecordingCallback callback;
    private RecorderApi recorder;
    private Stopwatch monitor;
    private NotificationManager notificationManager;
    private RemoteViews notificationView;
    private NotificationCompat.Builder notificationBuilder;
    private Notification notification;
    /**
     * Compared against a class name in getActivityClass; null or any unknown name falls back to
     * the default activity.
     */
    private String activityToOpenOnStop;

    /**
     * Reads TelephonyManager.EXTRA_STATE from the broadcast. Off-hook and idle are handled; any
     * other state, such as ringing, is only logged.
     */
    private final BroadcastReceiver phoneStateListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            AppLogger.info("Call state changed: " + phoneState, "RecordingService");
            if (TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(phoneState)) {
                handleOffHook();
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(phoneState)) {
                handleIdle();
            }
        }
    };

    /**
     * Every call site checks callback for null first, so events raised while no client has called
     * setCallback are dropped.
     */
    public interface RecordingCallback {
        void onStartResult(boolean success, SummaryHeaderViewHolder_ViewBinding errorCode);
        void onRecordingTick(long elapsedMillis);
        void onProgressUpdate(TimeRange update);
        void onStop();
        void onSilenced(AudioRecordingConfiguration audioRecordingConfiguration);
        void onPause(SummaryItemViewHolder reason);
        void onResume(SummaryItemViewHolder reason);
        void onMaxFileSizeReached();
    }

    /**
     * Exceptions from startForegroundService are logged and swallowed, so the caller gets no sign
     * that the start failed.
     */
    public static void launch(Context context, Intent serviceIntent) {
        try {
            ContextCompat.startForegroundService(context, serviceIntent);
        } catch (Exception e) {
            AppLogger.logInfo("Exception in starting service: " + e.getMessage(), "RecordingService");
        }
    }

    /**
     * On API 24+ the client is asked to pause with the INCOMING_CALL reason. Older versions have
     * no pause path here, so the session ends instead: through the client's onStop if a callback
     * is set, or by stopping the service directly if none is.
     */
    private void handleOffHook() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (callback != null) {
                callback.onPause(SummaryItemViewHolder.INCOMING_CALL);
            }
        } else {
            if (callback != null) {
                callback.onStop();
                AppLogger.log("onStopAction in handleOffHookState", "RecordingService");
            } else {
                AppLogger.log("Destroy service in handleOffHookState", "RecordingService");
                stopRecording();
            }
        }
    }

    /**
     * The silence check is limited to API 29+ because AudioRecordingConfiguration.isClientSilenced
     * exists only from that level. The resume request is sent on API 24+, matching the pause that
     * handleOffHook sends.
     */
    private void handleIdle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scheduleSilenceCheck();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (callback != null) {
                callback.onResume(SummaryItemViewHolder.INCOMING_CALL);
            }
        }
    }

    /**
     * Posts to the main looper 2000 ms after the call ends, then reads the recorder's active
     * configuration. If the recorder reports the client as silenced, the client is told through
     * onSilenced. The recorder is null-checked again inside the task because it may have been
     * released during the delay.
     */
    private void scheduleSilenceCheck() {
        // Wait for 2 seconds to check if the client is silenced.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                if (recorder == null) {
                    AppLogger.log("Audio Recorder is null when checking isClientSilenced", "RecordingService");
                    return;
                }
                AudioRecordingConfiguration audioRecordingConfiguration = recorder.getActiveRecordingConfiguration();
                if (audioRecordingConfiguration != null && audioRecordingConfiguration.isClientSilenced()) {
                    AppLogger.log("Client is Silenced", "RecordingService");
                    if (callback != null) {
                        callback.onSilenced(audioRecordingConfiguration);
                    }
                }
            } catch (Exception e) {
                AppLogger.logInfo("Exception in sending recording silent callback- " + e.getMessage(), "RecordingService");
            }
        }, 2000);
    }

    /**
     * A new LocalBinder is returned for each bind; a bound client gets this instance through
     * getService and can then call setCallback and the public control methods.
     */
    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.info("Service binded", "RecordingService");
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public RecordingService getService() {
            return RecordingService.this;
        }
    }

    /**
     * The recorder and stopwatch created here are the ones the first start command uses;
     * startRecording replaces both with new instances.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.info("onCreate", "RecordingService");
        registerPhoneStateListener();
        initRecorder();
        initMonitor();
    }

    /**
     * Does nothing until createNotification has set notificationView, or once the recorder has
     * been released. While PAUSED, the chronometer is frozen and the button is wired to resume; in
     * any other state it runs from chronometerBase and the button is wired to pause.
     */
    private void updateNotification(SummaryItemViewHolder pauseReason) {
        if (notificationView == null || recorder == null) {
            return;
        }
        if (recorder.getState() == RecorderState.PAUSED) {
            notificationView.setTextViewText(R.id.recording_status_text, getString(R.string.recording_paused));
            updateButtonState(pauseReason);
            notificationView.setChronometer(R.id.recording_chronometer, chronometerBase, null, false);
            notificationView.setOnClickPendingIntent(
                    R.id.recording_pause_resume,
                    createActionIntent("ACTION_RESUME")
            );
        } else {
            notificationView.setBoolean(R.id.recording_pause_resume, "setEnabled", true);
            notificationView.setTextViewText(R.id.recording_status_text, getString(R.string.recording_in_progress));
            notificationView.setImageViewResource(R.id.recording_pause_resume, R.drawable.ic_recording_pause);
            notificationView.setChronometer(R.id.recording_chronometer, chronometerBase, null, true);
            notificationView.setOnClickPendingIntent(
                    R.id.recording_pause_resume,
                    createActionIntent("ACTION_PAUSE")
            );
        }
        // The notification is rebuilt from the builder that holds notificationView, then posted
        // under the same id so it replaces the current one.
        notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Needs createNotification to have run, since notificationView and notificationBuilder are
     * used without checks. The base is rebuilt from chronometerOffset, which only pauseRecording
     * sets and resumeRecording clears. For example, an offset of -15000 at elapsedRealtime 50000
     * gives a base of 65000, and the frozen chronometer keeps the 15 s already recorded.
     */
    public void updateNotificationButton(boolean isEnabled) {
        if (isEnabled) {
            notificationView.setImageViewResource(R.id.recording_pause_resume, R.drawable.ic_recording_resume); // Resume button.
            notificationView.setBoolean(R.id.recording_pause_resume, "setEnabled", true);
        } else {
            notificationView.setImageViewResource(R.id.recording_pause_resume, R.drawable.ic_recording_pause_disabled);
            notificationView.setBoolean(R.id.recording_pause_resume, "setEnabled", false);
        }
        chronometerBase = SystemClock.elapsedRealtime() + chronometerOffset;
        notificationView.setChronometer(R.id.recording_chronometer, chronometerBase, null, false);
        // A notification that was already built is reused rather than rebuilt.
        if (notification == null) {
            notification = notificationBuilder.build();
        }
        notificationManager.notify(notificationId, notification);
    }

    /**
     * A pause caused by an incoming call leaves the button greyed out and disabled; any other
     * reason shows an enabled resume button.
     */
    public void updateButtonState(SummaryItemViewHolder pauseReason) {
        if (pauseReason == SummaryItemViewHolder.INCOMING_CALL) {
            notificationView.setImageViewResource(R.id.recording_pause_resume, R.drawable.ic_recording_pause_disabled);
            notificationView.setBoolean(R.id.recording_pause_resume, "setEnabled", false);
        } else {
            notificationView.setImageViewResource(R.id.recording_pause_resume, R.drawable.ic_recording_resume); // Resume button.
            notificationView.setBoolean(R.id.recording_pause_resume, "setEnabled", true);
        }
    }

    /**
     * Only the amplitude callback reports progress, and only while the state is RECORDING.
     * Recorder errors are logged and not forwarded to the client.
     */
    private void initRecorder() {
        recorder = new RecorderFactory().create(AudioType.AUDIO_RECORDER);
        recorder.setErrorListener(new RecorderListener() {
            @Override
            public void onAmplitude(long maxAmplitude) {
                if (recorder.getState() == RecorderState.RECORDING) {
                    // Elapsed time is wall-clock time since sessionStartMillis, which resume
                    // shifts forward. For example, a start at 1,000,000 ms with a 5 s pause moves
                    // the start to 1,005,000, so a sample at 1,020,000 reports 15,000.
                    TimeRange audioRecorderUpdate = new TimeRange(
                            System.currentTimeMillis() - sessionStartMillis,
                            maxAmplitude
                    );
                    if (callback != null) {
                        callback.onProgressUpdate(audioRecorderUpdate);
                    }
                }
            }

            @Override
            public void onError(int what, int extra) {
                AppLogger.error("what: " + what + " Error: " + extra, "RecordingService");
            }
        });
    }

    /**
     * Stopwatch ticks are forwarded only while the recorder is in the RECORDING state and a
     * callback is set.
     */
    private void initMonitor() {
        monitor = new Stopwatch.Builder(value -> {
            if (recorder != null && recorder.getState() == RecorderState.RECORDING) {
                if (callback != null) {
                    callback.onRecordingTick(value);
                }
            }
        }).build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.info("onStartCommand called", "RecordingService");
        // Action intents come from the notification buttons. They are handled and return
        // START_STICKY without touching the recorder or the foreground state.
        if (intent != null && intent.getAction() != null) {
            handleAction(intent.getAction());
            return START_STICKY;
        }
        // Ensure foreground is started.
        startForeground(notificationId, buildNotification(getApplicationContext()));
        // A path set earlier is kept; the extra is only read while the path is empty, so a later
        // command does not replace it.
        if (intent != null && TextUtils.isEmpty(audioFilePath)) {
            audioFilePath = intent.getStringExtra("audioFilePath");
        }
        // Parse additional arguments if available.
        readIntentExtras(intent);
        // With no path, the start is reported as failed and START_NOT_STICKY keeps the system from
        // restarting the service.
        if (TextUtils.isEmpty(audioFilePath)) {
            AppLogger.info("Audio file path null", "RecordingService");
            abortStart();
            return START_NOT_STICKY;
        }
        setupRecorderCallbacks();
        startRecorder();
        return START_STICKY;
    }

    /**
     * A null intent leaves all options at their current values. Missing extras fall back to no
     * size limit and both buttons shown.
     */
    private void readIntentExtras(Intent intent) {
        if (intent == null) return;
        activityToOpenOnStop = intent.getStringExtra("intent_activity_to_open_on_stop_action");
        maxFileSize = intent.getLongExtra("intent_max_file_size", -1);
        showPlayPause = intent.getBooleanExtra("intent_is_show_play_pause_button", true);
        showStop = intent.getBooleanExtra("intent_is_show_stop_button", true);
    }

    /**
     * On API 29+ a recording-configuration callback runs on the main executor, but it only logs
     * the first configuration. The info listener handles the max-file-size event.
     */
    private void setupRecorderCallbacks() {
        if (recorder == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recorder.registerAudioRecordingCallback(getMainExecutor(), new AudioManager.AudioRecordingCallback() {
                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                    super.onRecordingConfigChanged(configs);
                    if (configs == null || configs.isEmpty()) {
                        AppLogger.log("Config is null or empty", "RecordingService");
                        return;
                    }
                    AudioRecordingConfiguration audioRecordingConfiguration = configs.get(0);
                    AppLogger.log("Audio source- " + audioRecordingConfiguration.getAudioSource(), "RecordingService");
                    AppLogger.log("Client Audio source- " + audioRecordingConfiguration.getClientAudioSource(), "RecordingService");
                    if (audioRecordingConfiguration.isClientSilenced()) {
                        AppLogger.log("Client is silent", "RecordingService");
                    } else {
                        AppLogger.log("Client is not silent", "RecordingService");
                    }
                }
            });
        }
        recorder.setInfoListener((mr, what, extra) -> {
            // With no callback set, the whole info event is ignored, including reaching the file
            // size limit.
            if (callback == null) return;
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                // On reaching the size limit the recorder is released and the stopwatch stopped
                // before the client is told, so later pause and resume calls return early.
                releaseRecorder();
                monitor.stop();
                callback.onMaxFileSizeReached();
            }
            AppLogger.log("OnInfoListener, what- " + what + " extra- " + extra, "RecordingService");
        });
    }

    /**
     * Reports UNKNOWN_ERROR to the client, then stops recording and the service.
     */
    private void abortStart() {
        isRecording = false;
        if (callback != null) {
            callback.onStartResult(false, SummaryHeaderViewHolder_ViewBinding.UNKNOWN_ERROR);
        }
        stopRecording();
    }

    /**
     * The same RECORDER_IN_USE_BY_OTHER_APP code is passed on success as well, paired with true.
     * On failure the service is stopped; only on success does isRecording become true.
     */
    private void startRecorder() {
        boolean isStarted = prepareAndStart();
        if (callback != null) {
            callback.onStartResult(isStarted, SummaryHeaderViewHolder_ViewBinding.RECORDER_IN_USE_BY_OTHER_APP);
        }
        if (!isStarted) {
            stopRecording();
        } else {
            isRecording = true;
        }
    }

    /**
     * An active recording is left running and counts as success. Prepare failures and start
     * failures are logged separately, and both return false.
     */
    private boolean prepareAndStart() {
        if (recorder == null) return false;
        if (recorder.getState() == RecorderState.RECORDING) {
            return true;
        }
        try {
            // The stopwatch starts before preparing; if a later step fails, stopRecording from
            // startRecorder stops it again.
            monitor.start();
            sessionStartMillis = System.currentTimeMillis();
            chronometerBase = SystemClock.elapsedRealtime();
            recorder.setConfig(new RecorderConfig.Builder()
                    .setOutputFilePath(audioFilePath)
                    .build()
            );
            // The max file size extra is given in megabytes.
            recorder.setMaxFileSize(maxFileSize != -1 ? maxFileSize * 1024 * 1024 : maxFileSize);
            recorder.prepare();
        } catch (Exception e) {
            AppLogger.error("Exception in preparing recorder: " + e.getMessage(), "RecordingService");
            return false;
        }
        try {
            // The full custom notification replaces the placeholder from onStartCommand under the
            // same id before the recorder starts.
            createNotification();
            startForeground(notificationId, notification);
            recorder.start();
        } catch (Exception e) {
            AppLogger.error("Exception in starting recorder: " + e.getMessage(), "RecordingService");
            return false;
        }
        return true;
    }

    /**
     * Only asks the client to pause or resume with the MANUAL reason; the recorder changes only if
     * the client then calls pauseRecording or resumeRecording. Unknown actions are ignored.
     */
    private void handleAction(String action) {
        switch (action) {
            case "ACTION_PAUSE":
                AppLogger.log("Action pause from notification", "RecordingService");
                if (callback != null) {
                    callback.onPause(SummaryItemViewHolder.MANUAL);
                }
                break;
            case "ACTION_RESUME":
                AppLogger.log("Action resume from notification", "RecordingService");
                if (callback != null) {
                    callback.onResume(SummaryItemViewHolder.MANUAL);
                }
                break;
        }
    }

    /**
     * Each step runs inside one try block whose exceptions are ignored, so a failing step skips
     * the steps after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            isRecording = false;
            stopForeground(true);
            releaseRecorder();
            monitor.stop();
            unregisterPhoneStateListener();
            AppLogger.info("Destroyed", "RecordingService");
        } catch (Exception ignored) {
        }
    }

    /**
     * Removing the app's task ends the session and the service.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        AppLogger.info("Task removed", "RecordingService");
        stopRecording();
        unregisterPhoneStateListener();
    }

    /**
     * The stop button opens an activity rather than the service. Button visibility follows the
     * showPlayPause and showStop extras.
     */
    public void createNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationView = new RemoteViews(getPackageName(), R.layout.notification_recording);
        notificationView.setTextViewText(R.id.recording_status_text, getString(R.string.recording_in_progress));
        notificationView.setOnClickPendingIntent(R.id.recording_pause_resume, createActionIntent("ACTION_PAUSE"));
        notificationView.setOnClickPendingIntent(R.id.recording_stop, createActionIntent("ACTION_STOP"));
        notificationView.setChronometer(R.id.recording_chronometer, chronometerBase, null, true);  // true to start chronometer
        notificationView.setViewVisibility(R.id.recording_pause_resume, showPlayPause ? View.VISIBLE : View.GONE);
        notificationView.setViewVisibility(R.id.recording_stop, showStop ? View.VISIBLE : View.GONE);
        Intent notificationIntent = new Intent(this, getActivityClass());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Built with an empty channel id; on API 26+ this is replaced below by the recording
        // channel.
        notificationBuilder = new NotificationCompat.Builder(this, "")
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(primaryValue)
                .setCustomContentView(notificationView)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
                .setOnlyAlertOnce(true);

        // API 31+ requires a mutability flag on every PendingIntent, so FLAG_IMMUTABLE is added
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, secondaryValue, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, secondaryValue, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Creates the recording channel with low importance and points the builder at it, which
        // API 26+ requires for posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = getString(R.string.recording_channel_id);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.recording_in_progress), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(CHANNEL_ID);
        }
        notification = notificationBuilder.build();
    }

    /**
     * Pause and resume come back to this service as start commands and reach handleAction. Both
     * use request code 1, but their Intents differ by action, so they stay separate
     * PendingIntents. Stop opens the chosen activity with ACTION_STOP and CLEAR_TOP.
     */
    private PendingIntent createActionIntent(String action) {
        switch (action) {
            case "ACTION_RESUME":
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.getService(this,
                                1,
                                new Intent(this, RecordingService.class).setAction("ACTION_RESUME"),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        ) :
                        PendingIntent.getService(this,
                                1,
                                new Intent(this, RecordingService.class).setAction("ACTION_RESUME"),
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
            case "ACTION_PAUSE":
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.getService(this,
                                primaryValue,
                                new Intent(this, RecordingService.class).setAction("ACTION_PAUSE"),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        ) :
                        PendingIntent.getService(this,
                                primaryValue,
                                new Intent(this, RecordingService.class).setAction("ACTION_PAUSE"),
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
            case "ACTION_STOP":
                Intent stopIntent = new Intent(this, getActivityClass());
                stopIntent.setAction("ACTION_STOP");
                stopIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.getActivity(this, secondaryValue, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getActivity(this, secondaryValue, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Any action other than the three above gets no PendingIntent.
        return null;
    }

    private Class<?> getActivityClass() {
        if (AlternateRecordingActivity.class.getName().equals(activityToOpenOnStop)) {
            return AlternateRecordingActivity.class;
        }
        return ActivityAudioRecordingActivity.class; // Default activity
    }

    /**
     * The steps run in order: stop the stopwatch, release the recorder, leave the foreground and
     * remove the notification, then stop the service. Exceptions are swallowed, so a failing step
     * skips the ones after it.
     */
    public void stopRecording() {
        try {
            isRecording = false;
            monitor.stop();
            releaseRecorder();
            stopForeground(true);
            stopSelf();
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing once the recorder is null, so repeated calls are harmless. An exception is only
     * logged and leaves the recorder field set.
     */
    private void releaseRecorder() {
        try {
            if (recorder == null) return;
            AppLogger.log("Stop Recording", "RecordingService");

            // A paused recorder is resumed before it is stopped.
            if (recorder.getState() == RecorderState.PAUSED) {
                recorder.resume();
                AppLogger.logInfo("Audio resumed before stopping", "RecordingService");
            }
            // Stopping is skipped when the recorder is already stopped.
            if (recorder.getState() != RecorderState.STOPPED) {
                recorder.stop();
                AppLogger.logInfo("Audio stopped", "RecordingService");
            }
            recorder.reset();
            recorder.release();
            // Setting the field to null marks the recorder as released; pause, resume, the silence
            // check and updateNotification all return early after this.
            recorder = null;
            AppLogger.logInfo("Audio recorder released", "RecordingService");
        } catch (Exception e) {
            AppLogger.logInfo("Exception In Stopping - " + e.getMessage(), "RecordingService");
        }
    }

    /**
     * Also stops the stopwatch, so ticks cease until resumeRecording calls monitor.resume.
     */
    public void pauseRecording(SummaryItemViewHolder reason) {
        if (recorder == null) return;
        AppLogger.log("Pause Recording", "RecordingService");
        pauseStartMillis = System.currentTimeMillis();
        // For example, a base set at elapsedRealtime 10000 and a pause at 25000 gives an offset of
        // -15000.
        chronometerOffset = chronometerBase - SystemClock.elapsedRealtime();
        recorder.pause();
        monitor.stop();
        updateNotification(reason);
    }

    public void resumeRecording(SummaryItemViewHolder reason) {
        if (recorder == null) return;
        AppLogger.log("Resume Recording", "RecordingService");

        // Update session start.
        sessionStartMillis += System.currentTimeMillis() - pauseStartMillis;
        pauseStartMillis = 0;

        // Update chronometer base.
        chronometerBase = SystemClock.elapsedRealtime() + chronometerOffset;
        chronometerOffset = 0;

        recorder.resume();
        monitor.resume();
        updateNotification(reason);
    }

    /**
     * Registered with LocalBroadcastManager, so only in-app broadcasts with this action reach the
     * receiver, not system phone-state broadcasts.
     */
    private void registerPhoneStateListener() {
        LocalBroadcastManager.getInstance(this).registerReceiver(phoneStateListener,
                new IntentFilter("IntentFilterCallStateChange")
        );
    }

    private void unregisterPhoneStateListener() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(phoneStateListener);
    }

    /**
     * Replaces any earlier callback; null is accepted because every use checks for it.
     */
    public void setCallback(RecordingCallback callback) {
        this.callback = callback;
    }

    /**
     * True only after a successful start, and false after a stop, an abort or destroy; pausing
     * does not change it.
     */
    public boolean isRecording() {
        return isRecording;
    }

    // Helper method to build notification.
    private Notification buildNotification(Context context) {
        // Used only as the placeholder notification in onStartCommand. The channel id comes from
        // the foreground_notification_title string resource.
        String channelId = StringResources.get(context, R.string.foreground_notification_title);
        String title = StringResources.get(context, R.string.recording_in_progress);
        return new SimpleNotificationFactory(this, channelId, title).create();
    }

    /**
     * Starts a session without a start command: it builds a new recorder and stopwatch, replacing
     * those from onCreate, and keeps the option values already stored, since no extras are read
     * here.
     */
    public void startRecording(String filePath) {
        this.audioFilePath = filePath;
        initRecorder();
        initMonitor();
        setupRecorderCallbacks();
        startRecorder();
    }
}
