/*
 * Wraps one shared MediaPlayer behind the AudioPlayer interface and tracks a PlayerState so each
 * transport call only reaches the player from the states it expects: play from any state but
 * PLAYING, pause from PLAYING, resume from PAUSED, stop from PLAYING or PAUSED, and reset from
 * STOPPED. setDataSource resets the player before loading a source, while prepare, prepareAsync
 * and seekTo pass straight through without touching the state. Player events are forwarded to a
 * single listener.
 */
package o;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import common.PlayerState;

public class PlaybackController implements AudioPlayer {
    private static PlaybackController instance;
    private MediaPlayer player = null;
    private PlaybackListener listener;
    private PlayerState state = PlayerState.EMPTY;

    private PlaybackController() {

    }

    /**
     * After release() nulls the player, the next call creates a fresh MediaPlayer and wires its
     * callbacks again, so the singleton stays usable; the listener must be set again since
     * release() clears it.
     */
    public static PlaybackController getInstance() {
        if (instance == null) {
            instance = new PlaybackController();
        }
        if (instance.player == null) {
            instance.player = new MediaPlayer();
            instance.attachListeners();
        }
        return instance;
    }

    private void attachListeners() {
        player.setOnCompletionListener(mediaPlayer -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });

        player.setOnPreparedListener(mediaPlayer -> {
            if (listener != null) {
                listener.onPrepared();
            }
        });

        // Returning false tells MediaPlayer the error was not handled, so it also invokes the
        // completion callback after onError.
        player.setOnErrorListener((mediaPlayer, what, extra) -> {
            if (listener != null) {
                listener.onError(what, extra);
            }
            return false;
        });
    }

    @Override
    public void play() throws IllegalStateException {
        if (player != null && state != PlayerState.PLAYING) {
            startPlayer();
            setState(PlayerState.PLAYING);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            if (state == PlayerState.PLAYING ||
                    state == PlayerState.PAUSED) {
                stopPlayer();
                setState(PlayerState.STOPPED);
            }
        }
    }

    @Override
    public void pause() {
        if (player != null && state == PlayerState.PLAYING) {
            player.pause();
            setState(PlayerState.PAUSED);
        }
    }

    @Override
    public void reset() {
        if (player != null && state == PlayerState.STOPPED) {
            player.reset();
            setState(PlayerState.RESET);
        }
    }

    @Override
    public void release() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
        listener = null;
        setState(PlayerState.RELEASED);
    }

    @Override
    public void resume() {
        if (player != null && state == PlayerState.PAUSED) {
            player.seekTo(player.getCurrentPosition());
            player.start();
            setState(PlayerState.PLAYING);
        }
    }

    @Override
    public void prepare() throws Exception {
        player.prepare();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        player.prepareAsync();
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    @Override
    public void setDataSource(AudioSource dataSource) throws Exception {
        applySource(dataSource);
    }

    @Override
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * The stream type is applied only when the source gives one other than -1; state becomes RESET
     * before the new data source is set, and preparation is left to the caller.
     */
    private void applySource(AudioSource response) throws Exception {
        player.reset();
        setState(PlayerState.RESET);
        if (response.getStreamType() != -1) {
            player.setAudioStreamType(response.getStreamType());
        }
        player.setDataSource(response.getDataSource());
    }

    private void startPlayer() throws IllegalStateException {
        player.start();
    }

    private void stopPlayer() {
        player.stop();
    }

    private void setState(PlayerState newState) {
        state = newState;
    }

    @Override
    public long getDuration() {
        // Converted from milliseconds to whole seconds, e.g. 95500 ms gives 95, whereas
        // getCurrentPosition stays in milliseconds.
        return player.getDuration() / 1000;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void setPlaybackParams(PlaybackParams p) {
        // Playback parameters need API level 23 (M); on older devices the call does nothing and
        // the getter returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(p);
        }

    }

    @Override
    public PlaybackParams getPlaybackParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return player.getPlaybackParams();
        }

        return null;
    }

    @Override
    public void seekTo(int e) {
        player.seekTo(e);
    }

}
