package o;

/**
 * Where a filter category's options are fetched from when the filter screen asks for them: the
 * users who can own a record.
 */
public enum LsAudioPlayerDialog {
    OWNER
}
