package o;

/**
 * Hears the audio player: the source is prepared, it played to its end, or it failed (the
 * MediaPlayer's what and extra codes).
 */
public interface PlaybackListener {
    void onCompletion();

    void onPrepared();

    void onError(int what, int extra);
}
