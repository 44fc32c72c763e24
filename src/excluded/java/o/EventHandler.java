/*
 * One-method callback that takes a PlaybackEvent and returns a boolean.
 */
package o;

public interface EventHandler {

    boolean onEvent(PlaybackEvent playbackEvent);

}
