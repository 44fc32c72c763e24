package app;

/**
 * What a recording's row offers: PLAY (it can be played), PLAYING (it plays, it can be stopped),
 * CORRUPT (its file doesn't match what was recorded: it can't be played).
 */
public enum RecordingStatus {
    PLAY, PLAYING, CORRUPT
}
