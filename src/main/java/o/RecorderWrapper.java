package o;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * An audio recorder over the platform's MediaRecorder that keeps its state and, while it
 * records, reports the loudest level of each interval to its listener.
 */
public class RecorderWrapper {
    private static final long AMPLITUDE_INTERVAL_MILLIS = 100;

    private final MediaRecorder recorder = new MediaRecorder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecorderState state = RecorderState.EMPTY;
    private RecorderListener listener;

    private final Runnable amplitudePoll = new Runnable() {
        @Override
        public void run() {
            if (state != RecorderState.RECORDING) {
                return;
            }
            if (listener != null) {
                listener.onAmplitude(recorder.getMaxAmplitude());
            }
            handler.postDelayed(this, AMPLITUDE_INTERVAL_MILLIS);
        }
    };

    public void setRecorderListener(RecorderListener listener) {
        this.listener = listener;
        recorder.setOnErrorListener((mr, what, extra) -> {
            if (this.listener != null) {
                this.listener.onError(what, extra);
            }
        });
    }

    public RecorderState getState() {
        return state;
    }

    public void setConfig(RecorderConfig config) {
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(config.getOutputFilePath());
    }

    /**
     * A size of zero or less records without a limit.
     */
    public void setMaxFileSize(long maxFileSizeBytes) {
        recorder.setMaxFileSize(maxFileSizeBytes);
    }

    public void setOnInfoListener(MediaRecorder.OnInfoListener listener) {
        recorder.setOnInfoListener(listener);
    }

    public void registerAudioRecordingCallback(Executor executor, AudioManager.AudioRecordingCallback callback) {
        recorder.registerAudioRecordingCallback(executor, callback);
    }

    public AudioRecordingConfiguration getActiveRecordingConfiguration() {
        return recorder.getActiveRecordingConfiguration();
    }

    public void prepare() throws IOException {
        recorder.prepare();
    }

    public void start() {
        recorder.start();
        state = RecorderState.RECORDING;
        handler.post(amplitudePoll);
    }

    public void pause() {
        recorder.pause();
        state = RecorderState.PAUSED;
    }

    public void resume() {
        recorder.resume();
        state = RecorderState.RECORDING;
        handler.post(amplitudePoll);
    }

    public void stop() {
        recorder.stop();
        state = RecorderState.STOPPED;
    }

    public void reset() {
        recorder.reset();
        state = RecorderState.RESET;
    }

    public void release() {
        handler.removeCallbacks(amplitudePoll);
        recorder.release();
        state = RecorderState.RELEASED;
    }
}
