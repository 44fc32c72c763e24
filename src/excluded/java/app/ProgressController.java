/*
 * Progress controller API: callers attach a ProgressView, register Callback instances, then drive
 * it with reset and start.
 */
package app;

public interface ProgressController {

    void attachListView(ProgressView adCancelView);

    interface Callback {
    }

    int addCallback(Callback callback);

    int removeCallback(Callback callback);

    void setIndeterminate(ProgressListener listener);

    void reset();

    void start();

    IndeterminateVisibility createIndeterminateVisibility(
            PlaybackKey key,
            PlaybackHead progressPlaybackHead,
            PlaybackHead playbackPlaybackHead,
            PlaybackHead currentPlaybackHead
    );

}
