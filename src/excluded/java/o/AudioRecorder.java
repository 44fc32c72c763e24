/*
 * Declares the contract of an audio recorder: choosing a RecordingSource and RecordingOutput,
 * preparing and configuring, the start, pause, stop, reset and release lifecycle, a RecorderState
 * query, a maximum file size, and Android MediaRecorder info and AudioManager recording callbacks.
 */
package o;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;

import java.util.concurrent.Executor;

/**
 * Abstraction over an audio recorder.
 */

public interface AudioRecorder {

    void setSource(RecordingSource audioSource) throws Exception;

    void setOutput(RecordingOutput file);

    void prepare() throws Exception;

    void configure() throws Exception;

    void start();

    void stop();

    void reset();

    RecorderState getState();

    void setMaxFileSize(long bytes);

    void setInfoListener(MediaRecorder.OnInfoListener listener);

    void registerCallback(Executor executor, AudioManager.AudioRecordingCallback callback);

    AudioRecordingConfiguration getActiveConfiguration();

    void pause();

    void release();

}
