package o;

import android.media.PlaybackParams;

import common.PlayerState;

/**
 * The app's audio player (PlaybackController plays through Android's MediaPlayer): positions in
 * milliseconds, the duration in seconds.
 */
public interface AudioPlayer {
    void play() throws IllegalStateException;

    void stop();

    void pause();

    void reset();

    void release();

    void resume();

    void prepare() throws Exception;

    void prepareAsync() throws IllegalStateException;

    PlayerState getState();

    void setDataSource(AudioSource dataSource) throws Exception;

    void setListener(PlaybackListener listener);

    long getDuration();

    long getCurrentPosition();

    void setPlaybackParams(PlaybackParams params);

    PlaybackParams getPlaybackParams();

    void seekTo(int position);
}
