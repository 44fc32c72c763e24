package o;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.models.activityRecording.RecordingData;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * One recording session in parts: each part is a file of its own in the app's activity recording
 * folder, cut when it reaches the size cap (in megabytes) so that the next
 * part can begin. The listener hears each part's start, end, the cap, errors and the seconds
 * recorded.
 */
public class RecordingHandle {
    private final Context context;
    private final long maxFileSizeMb;
    private final RecorderListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecorderApi recorder;
    private RecordingData recordingData;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (recordingData == null) {
                return;
            }
            listener.onProgress(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - recordingData.getRecordingStartTime()));
            handler.postDelayed(this, 1000);
        }
    };

    private RecordingHandle(Context context, long maxFileSizeMb, RecorderListener listener) {
        this.context = context;
        this.maxFileSizeMb = maxFileSizeMb;
        this.listener = listener;
    }

    /**
     * The platform recorder takes the microphone, which holds the speaker's sound of a call on
     * speaker too, so both choices record from the microphone.
     */
    public static RecordingHandle createRecorder(Context context, long maxFileSizeMb, boolean useMic, boolean useSpeaker,
                                                 RecorderListener listener) {
        return new RecordingHandle(context, maxFileSizeMb, listener);
    }

    public RecordingData getRecordingData() {
        return recordingData;
    }

    public void start() {
        if (recorder != null && recorder.getState() == RecorderState.RECORDING) {
            listener.onRecordingError(SummaryHeaderViewHolder_ViewBinding.RECORDING_IN_PROGRESS);
            return;
        }
        File folder = new File(FileUtils.getActivityRecordingPath(context));
        folder.mkdirs();
        File file = new File(folder, UUID.randomUUID() + ".m4a");
        recorder = new RecorderFactory().create(AudioType.AUDIO_RECORDER);
        recorder.setErrorListener(new RecorderListener() {
            @Override
            public void onError(int what, int extra) {
                finish(false);
                listener.onError(new RecordingErrorHolder(SummaryHeaderViewHolder_ViewBinding.UNKNOWN_ERROR));
                listener.onRecordingError(SummaryHeaderViewHolder_ViewBinding.UNKNOWN_ERROR);
            }
        });
        recorder.setInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                finish(true);
                listener.onMaxRecordingSizeReached();
            }
        });
        try {
            recorder.setConfig(new RecorderConfig.Builder().setOutputFilePath(file.getAbsolutePath()).build());
            recorder.setMaxFileSize(maxFileSizeMb * 1024 * 1024);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            AppLogger.error("Exception in starting recorder: " + e.getMessage(), "RecordingHandle");
            recorder.release();
            recorder = null;
            listener.onRecordingError(SummaryHeaderViewHolder_ViewBinding.RECORDER_IN_USE_BY_OTHER_APP);
            return;
        }
        recordingData = new RecordingData();
        recordingData.setAudioFilePath(file.getAbsolutePath());
        recordingData.setAudioFileName(file.getName());
        recordingData.setRecordingStartTime(System.currentTimeMillis());
        recordingData.setRecordingDurationInSeconds(-1);
        listener.onStarted();
        handler.post(ticker);
    }

    /**
     * Ends the current part and the session.
     */
    public void stop() {
        RecordingData data = recordingData;
        if (finish(true)) {
            listener.onRecordingStopped(data);
        }
    }

    /**
     * Ends the session and drops the current part's file.
     */
    public void cancel() {
        RecordingData data = recordingData;
        if (finish(false) && data != null) {
            new File(data.getAudioFilePath()).delete();
        }
    }

    /**
     * Begins the next part once the current one has been closed at the size cap.
     */
    public void next() {
        start();
    }

    private boolean finish(boolean keep) {
        handler.removeCallbacks(ticker);
        if (recorder == null) {
            return false;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        recorder.release();
        recorder = null;
        if (recordingData != null && keep) {
            recordingData.setRecordingEndTime(System.currentTimeMillis());
            recordingData.setRecordingDurationInSeconds(TimeUnit.MILLISECONDS.toSeconds(
                    recordingData.getRecordingEndTime() - recordingData.getRecordingStartTime()));
        }
        return true;
    }
}
