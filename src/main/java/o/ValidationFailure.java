package o;

/**
 * Why a recording session did not start.
 */
public enum ValidationFailure {
    VALIDATION_FAILED,
    RECORDINGS_LIMIT_REACHED,
    INCOMING_CALL_RUNNING,
    PERMISSION_DENIED,
    BEGIN_RECORDING_DIALOG_CLOSED
}
