/*
 * Four states in declaration order: initialize, in progress, success and fail.
 */
package o;

public enum HttpErrorMeasurementProducer {
    INITIALIZE,
    IN_PROGRESS,
    SUCCESS,
    FAIL
}
