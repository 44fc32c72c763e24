package o;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Controller class for audio recording
 * Contains methods to start and stop recording, and to define the audio source, output format, etc.
 */

public class RecorderController implements RecorderApi {

    private static RecorderController instance;
    private RecorderListener errorListener;
    private final Handler handler = new Handler();
    private MediaRecorder recorder = null;
    private RecorderState state = RecorderState.EMPTY;

    private RecorderController() {}

    /**
     * Each call rebuilds the recorder if it was released and sets the error listener again.
     */
    public static RecorderController getInstance() {
        synchronized (RecorderController.class) {
            if (instance == null) {
                instance = new RecorderController();
            }

            if (instance.recorder == null) {
                instance.recorder = new MediaRecorder();
            }
            instance.configureErrorListener();

            return instance;
        }
    }

    private void configureErrorListener() {
        recorder.setOnErrorListener((mr, what, extra) -> {
            RecorderListener listener = errorListener;
            if (listener != null) {
                listener.onError(what, extra);
            }
        });
    }

    @Override
    public void start() throws IllegalStateException {
        // The state checks make each transition happen once: start is skipped while recording, stop
        // works while recording or paused, and pause only works while recording.
        if (recorder != null && state != RecorderState.RECORDING) {
            startRecording();
            startAmplitudePolling();
            setState(RecorderState.RECORDING);
        }
    }

    @Override
    public void stop() {
        if (recorder != null && (state == RecorderState.RECORDING || state == RecorderState.PAUSED)) {
            stopRecording();
            setState(RecorderState.STOPPED);
        }
    }

    @Override
    public void pause() {
        if (recorder != null && state == RecorderState.RECORDING) {
            pauseRecording();
            setState(RecorderState.PAUSED);
        }
    }

    @Override
    public void reset() {
        if (recorder != null && state == RecorderState.STOPPED) {
            recorder.reset();
            setState(RecorderState.RESET);
        }
    }

    @Override
    public void release() {
        // Release only works after stop or reset; afterwards the recorder is null, so every guarded call
        // does nothing until getInstance creates a new recorder.
        if (recorder != null && (state == RecorderState.STOPPED || state == RecorderState.RESET)) {
            recorder.release();
            recorder = null;
            setState(RecorderState.RELEASED);
        }
    }

    @Override
    public void resume() {
        if (recorder != null && state == RecorderState.PAUSED) {
            // Before API level N there is no native resume, so the state goes back to RECORDING
            // without a call to the recorder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder.resume();
            }
            setState(RecorderState.RECORDING);
            startAmplitudePolling();
        }
    }

    @Override
    public void prepare() throws Exception {
        // There is no null check here, so calling this after release throws a
        // NullPointerException.
        recorder.prepare();
    }

    @Override
    public RecorderState getState() {
        return state;
    }

    @Override
    public void setConfig(RecorderConfig config) throws IllegalStateException {
        applyConfig(config);
    }

    private void applyConfig(RecorderConfig config) throws IllegalStateException {
        // The recorder is reset first so that it accepts the source, format, file and encoder
        // again; this order is required by MediaRecorder.
        recorder.reset();
        recorder.setAudioSource(config.getAudioSource());
        recorder.setOutputFormat(config.getOutputFormat());
        recorder.setOutputFile(config.getOutputFile());
        recorder.setAudioEncoder(config.getAudioEncoder());
    }

    private void startRecording() throws IllegalStateException {
        recorder.start();
    }

    private void startAmplitudePolling() {
        // Polling only starts when a listener is set; setting a listener later does not start it.
        if (errorListener != null) {
            handler.post(amplitudeRunnable);
        }
    }

    private final Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run posts the next one after 150 milliseconds, so polling stops on its own once
            // the state leaves RECORDING.
            if (errorListener != null && state == RecorderState.RECORDING) {
                try {
                    errorListener.onAmplitude(recorder.getMaxAmplitude());
                    handler.postDelayed(this, 150);
                } catch (Exception ex) {
                    // ignore error
                }
            }
        }
    };

    private void pauseRecording() {
        // Errors during pause are ignored, so the state still becomes PAUSED.
        try {
            recorder.pause();
        } catch (Exception ex) {
            //ignore error
        }
    }

    private void stopRecording() {
        recorder.stop();
    }

    private void setState(RecorderState state) {
        this.state = state;
    }

    @Override
    public void setErrorListener(RecorderListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Registers a callback to be invoked when audio recording changes.
     *
     * @param executor Executor on which the callback will be invoked.
     * @param callback object implementing the interface AudioRecordingCallback.
     */
    @Override
    public void registerAudioRecordingCallback(Executor executor, AudioManager.AudioRecordingCallback callback) {
        recorder.registerAudioRecordingCallback(executor, callback);
    }

    /**
     * Register a callback to be invoked when an informational event occurs while recording.
     *
     * @param listener The callback that will be invoked when an informational event occurs.
     */
    @Override
    public void setInfoListener(MediaRecorder.OnInfoListener listener) {
        recorder.setOnInfoListener(listener);
    }

    /**
     * Returns the current recording configuration of the recorder.
     *
     * @return the active {@link AudioRecordingConfiguration}, or null if there is no recorder.
     */
    @Override
    public AudioRecordingConfiguration getActiveRecordingConfiguration() {
        MediaRecorder recorder = this.recorder;
        return recorder == null ? null : recorder.getActiveRecordingConfiguration();
    }

    /**
     * Sets the maximum filesize (in bytes) of the recording session, if there is a recorder.
     *
     * @param max Maximum file size allowed for a recording, in bytes
     */
    @Override
    public void setMaxFileSize(long max) {
        MediaRecorder recorder = this.recorder;
        if (recorder != null) {
            recorder.setMaxFileSize(max);
        }
    }
}
