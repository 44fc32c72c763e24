package o;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;

import java.util.concurrent.Executor;

/**
 * An audio recorder that the recording clients drive: configured, prepared, started, paused,
 * resumed and stopped, with its state and its listeners.
 */
public interface RecorderApi {
    void start() throws IllegalStateException;

    void stop();

    void pause();

    void reset();

    void release();

    void resume();

    void prepare() throws Exception;

    RecorderState getState();

    void setConfig(RecorderConfig config) throws IllegalStateException;

    void setErrorListener(RecorderListener errorListener);

    void registerAudioRecordingCallback(Executor executor, AudioManager.AudioRecordingCallback callback);

    void setInfoListener(MediaRecorder.OnInfoListener listener);

    AudioRecordingConfiguration getActiveRecordingConfiguration();

    void setMaxFileSize(long max);
}
