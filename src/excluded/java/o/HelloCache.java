/*
 * Drives one audio recording session through a bound RecordingService and relays its callbacks to
 * a RecordingEventListener. onStartRequested picks an output file, builds the service intent,
 * creates a recorder, and binds. The ServiceConnection then either starts the service or stops, if
 * another session's recording is already running. The service reports back through the
 * RecordingListener methods, and the start and tick callbacks are posted to the main looper before
 * they reach the listener. recordingData is built when a start succeeds, and gets its end time and
 * duration when recording stops or hits the size limit.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioRecordingConfiguration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.brilerel.app.models.activityRecording.RecordingData;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class HelloCache extends BaseRecorder implements RecordingService.RecordingListener {

    /**
     * Set once setOutputPath succeeds; later path changes are refused until startNextRecording
     * clears it.
     */
    private boolean fileCreated;

    /**
     * Handles both the first bind, which starts the service, and later reconnections, which must
     * still find the service recording or the session is torn down.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Logger.debug("onServiceConnected called", "RecordingFragment");
            RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) service;
            HelloCache.this.service = binder.getService();
            // On a first connection, a service that is already recording belongs to another
            // session. The reference is dropped before stopAndNotify so that releaseService does
            // not release that session's recorder.
            if (!isBound) {
                if (HelloCache.this.service != null && HelloCache.this.service.isRecording()) {
                    TraceLogger.debug("Recording in progress", "RecordingFragment");
                    HelloCache.this.service = null;
                    stopAndNotify(RecordingError.RECORDING_IN_PROGRESS);
                    return;
                }
            }
            // Already started earlier but the service is no longer recording
            if (isBound &&
                    !(HelloCache.this.service != null && HelloCache.this.service.isRecording())) {
                TraceLogger.debug("calling stop recording in onServiceConnected", "RecordingFragment");
                stopAndDestroy();
                return;
            }
            if (HelloCache.this.service != null) {
                HelloCache.this.service.setRecordingListener(HelloCache.this);
            }
            // Only the first connection starts the service; isBound then marks the session as
            // owned, so later connections skip startService.
            if (!isBound) {
                Logger.debug("Calling start service, " + serviceIntent, "RecordingFragment");
                RecordingService.startService(mContext, serviceIntent);
                isBound = true;
            }
            TraceLogger.info("Service connected", "RecordingFragment");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            TraceLogger.info("Service disconnected", "RecordingFragment");
            releaseService();
        }
    };

    private final Context mContext;
    private final long maxFileSize;
    private final boolean showPlayPauseButton;
    private final boolean showStopButton;
    private RecordingService service;
    private boolean isBound;
    private RecordingEventListener eventListener;
    private RecorderController recorder;
    private Intent serviceIntent;
    private String outputPath;
    private RecordingData recordingData;

    /**
     * The size limit and button flags are only stored here; createServiceIntent copies them into
     * the service intent.
     */
    public HelloCache(Context context, long maxFileSize, boolean showPlayPauseButton,
                      boolean showStopButton, RecordingEventListener eventListener) {
        mContext = context;
        this.maxFileSize = maxFileSize;
        this.showPlayPauseButton = showPlayPauseButton;
        this.showStopButton = showStopButton;
        this.eventListener = eventListener;
    }

    /**
     * outputPath must be set before this runs, because its current value is copied into the intent
     * when the intent is built.
     */
    private void createServiceIntent() {
        Logger.debug("initializing service intent", "RecordingService");
        serviceIntent = new Intent(mContext, RecordingService.class);
        serviceIntent.putExtra("audioFilePath", outputPath);
        serviceIntent.putExtra("intent_max_file_size", maxFileSize);
        serviceIntent.putExtra("intent_is_show_play_pause_button", showPlayPauseButton);
        serviceIntent.putExtra("intent_is_show_stop_button", showStopButton);
        serviceIntent.putExtra("intent_activity_to_open_on_stop_action", RecordingActivity.class.getName());
    }

    /**
     * This class only reads the recorder's state, in pauseRecording and onToggleRecording.
     */
    private void initRecorder() {
        RecorderFactory factory = new RecorderFactory();
        recorder = factory.createRecorder(RecorderType.AUDIO_RECORDER);
    }

    /**
     * The result of bindService is not checked; all further setup happens in onServiceConnected.
     */
    private void bindRecordingService() {
        mContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * recordingData gets its end time and duration before the listener receives it; it is null if
     * no start ever succeeded.
     */
    @Override
    public void onStopRequested() {
        Logger.debug("stopping recording", "RecordingService");
        stopAndDestroy();
        if (eventListener != null) {
            eventListener.onRecordingSaved(recordingData);
        }
    }

    /**
     * Any state other than PAUSED, including a missing recorder, leads to pauseRecording, which
     * itself only acts while RECORDING.
     */
    @Override
    public void onToggleRecording() {
        if (recorder != null && recorder.getState() == RecordingState.PAUSED) {
            resumeRecording(StopReason.MANUAL);
        } else {
            pauseRecording(StopReason.MANUAL);
        }
    }

    /**
     * Unlike pauseRecording, no recorder state check is made here; the service and the listener
     * are called whenever they exist.
     */
    private void resumeRecording(StopReason stopReason) {
        Logger.debug("resuming recording", "RecordingService");
        if (service != null) {
            service.resumeRecording(stopReason);
        }
        if (eventListener != null) {
            eventListener.onRecordingResumed(stopReason);
        }
    }

    /**
     * Returns false without changes for null or empty input, or once a file has been created. An
     * existing file is reused with status true; otherwise the file is created and that result
     * becomes the status. Example: a new path whose creation fails returns false, but outputPath
     * still holds it and fileCreated stays false.
     */
    public boolean setOutputPath(String outputPath) {

        if (outputPath == null || outputPath.isEmpty() || fileCreated) {
            return false;
        }

        boolean status = true;
        if (!FileHelper.fileExists(outputPath)) {
            this.outputPath = outputPath;
            status = FileHelper.createFile(mContext, outputPath);
        }
        Logger.debug("created file path- " + outputPath + ", status- " + status,
                "RecordingService");
        this.outputPath = outputPath;
        fileCreated = status;
        return status;
    }

    @Override
    public RecordingData getRecordingData() {
        return recordingData;
    }

    /**
     * Clears the listener and drops the reference so the service stops calling back into this
     * instance; isBound is reset only if a service was held.
     */
    private void releaseService() {
        if (service != null) {
            if (service != null) {
                service.releaseRecorder();
            }
            if (service != null) {
                service.setRecordingListener(null);
            }
            isBound = false;
            service = null;
        }
    }

    /**
     * Failure path: unbinds first, then releases, reports the error (UNKNOWN_ERROR when null) and
     * still announces the output file as saved.
     */
    private void stopAndNotify(RecordingError error) {
        unbindRecordingService();
        releaseService();
        if (eventListener != null) {
            eventListener.onRecordingStopped(error == null ? RecordingError.UNKNOWN_ERROR : error);
        }
        FileHelper.notifyFileSaved(outputPath, mContext);
    }

    /**
     * unbindService throws when the connection is not currently bound, as when a session is torn
     * down twice; the exception is logged and ignored.
     */
    private void unbindRecordingService() {
        try {
            mContext.unbindService(connection);
        } catch (Exception e) {
            Logger.error("Exception in unBindService- " + e.getMessage(), "RecordingFragment");
        }
    }

    @Override
    public void onSessionChanged(SessionInfo sessionInfo) {

    }

    /**
     * The check reads the field rather than setOutputPath's result, so a path kept from an earlier
     * call passes even if this call was refused. The order matters: the intent needs outputPath,
     * and binding needs the intent.
     */
    @Override
    public void onStartRequested() {
        setOutputPath(FileHelper.generateFilePath(mContext));
        if (outputPath == null || outputPath.isEmpty()) {
            stopAndNotify(RecordingError.UNKNOWN_ERROR);
            return;
        }
        createServiceIntent();
        initRecorder();
        bindRecordingService();
    }

    @Override
    public void onPauseRequested(StopReason stopReason) {
        pauseRecording(stopReason);
    }

    @Override
    public void onResumeRequested(StopReason stopReason) {
        resumeRecording(stopReason);
    }

    /**
     * Only acts while the recorder reports RECORDING, so repeated pause requests do nothing.
     */
    private void pauseRecording(StopReason stopReason) {
        if (recorder == null || recorder.getState() != RecordingState.RECORDING) {
            return;
        }
        Logger.debug("pausing recording", "RecordingService");
        if (service != null) {
            service.pauseRecording(stopReason);
        }
        if (eventListener != null) {
            eventListener.onRecordingPaused(stopReason);
        }
    }

    /**
     * All handling is posted to the main looper, so the listener callbacks run on the main thread
     * whatever thread calls this.
     */
    @Override
    public void onRecordingStarted(boolean success, RecordingError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                Logger.debug("recording started", "RecordingService");
                prepareRecordingData(new Date().getTime());
                if (eventListener != null) {
                    eventListener.onRecordingStarted();
                }
                // When a phone call is already active, the new recording is paused at once and a
                // tick of 0 is posted to the listener.
                if (PhoneCallMonitor.isInCall) {
                    Logger.debug("incoming call is running, so pausing recording",
                            "RecordingService");
                    pauseRecording(StopReason.INCOMING_CALL);
                    onRecordingTick(0);
                }
            } else {
                stopAndNotify(error);
            }
        });
    }

    /**
     * Records the start time and file details; stopAndDestroy or onMaxFileSizeLimitReached fill in
     * the end time and duration later.
     */
    private void prepareRecordingData(long startTime) {
        recordingData = new RecordingData();
        recordingData.setCompleted(false);
        recordingData.setFilePath(outputPath);
        recordingData.setFileName(AudioFileUtils.getFileName(outputPath));
        recordingData.setStartTime(startTime);
        Logger.debug("preparing recording data " + outputPath + " , " + startTime,
                "RecordingService");
    }

    @Override
    public void onRecordingTick(long duration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onRecordingTick(duration);
            }
        });
    }

    /**
     * Reads the length from the file itself, not from the timestamps; -1 passes through when the
     * length is unknown. Example: 90500 ms becomes 90 s, since toSeconds truncates.
     */
    private long getDurationSeconds() {
        long duration = AudioFileUtils.getDurationMillis(outputPath);
        if (duration != -1L) {
            return TimeUnit.MILLISECONDS.toSeconds(duration);
        }
        return -1;
    }

    /**
     * Releasing before unbinding lets releaseService still reach the service, to release its
     * recorder and clear the listener.
     */
    @Override
    public void stopAndDestroy() {
        if (recordingData != null) {
            recordingData.setEndTime(new Date().getTime());
        }
        if (recordingData != null) {
            recordingData.setDurationSeconds(getDurationSeconds());
        }
        releaseService();
        unbindRecordingService();
        Logger.debug("stopping recording and destroying the service "
                + (recordingData != null ? recordingData.getFileName() : null) + ", "
                + (recordingData != null ? recordingData.getStartTime() : null) + ", "
                + (recordingData != null ? recordingData.getEndTime() : null), "RecordingService");
    }

    /**
     * Records timing the same way stopAndDestroy does, but keeps the service bound and only
     * notifies the listener.
     */
    @Override
    public void onMaxFileSizeLimitReached() {
        if (recordingData != null) {
            recordingData.setEndTime(new Date().getTime());
        }
        if (recordingData != null) {
            recordingData.setDurationSeconds(getDurationSeconds());
        }
        if (eventListener != null) {
            eventListener.onMaxFileSizeReached();
        }
        Logger.debug("onMaxFileSizeLimitReached- " + (recordingData != null ? recordingData.getFileName() : null)
                + ", " + (recordingData != null ? recordingData.getStartTime() : null) + ", " +
                (recordingData != null ? recordingData.getEndTime() : null), "RecordingService");
    }

    /**
     * Silence is handled exactly like a user stop, including the onRecordingSaved callback.
     */
    @Override
    public void onSilenceDetected(AudioRecordingConfiguration configuration) {
        Logger.debug("stopping recording, user is silent", "RecordingService");
        onStopRequested();
    }

    /**
     * Clears fileCreated so setOutputPath accepts a newly generated path; the service then records
     * into outputPath on the same binding, without a new intent.
     */
    @Override
    public void startNextRecording() {
        Logger.debug("inside startNextRecording", "RecordingService");
        fileCreated = false;
        setOutputPath(FileHelper.generateFilePath(mContext));
        if (service != null) {
            service.startRecording(outputPath);
        }
    }

}
