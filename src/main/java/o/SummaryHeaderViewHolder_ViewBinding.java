/*
 * Three recorder states that setState receives: busy elsewhere, recording, and error.
 */
package o;

public enum SummaryHeaderViewHolder_ViewBinding {
    RECORDER_IN_USE_BY_OTHER_APP,
    RECORDING_IN_PROGRESS,
    UNKNOWN_ERROR
}
