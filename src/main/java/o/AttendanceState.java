/*
 * States of an attendance flow: fetching location, check-in and check-out progress, several kinds
 * of error, and logout.
 */
package o;

public enum AttendanceState {
    FETCHING_LOCATION,
    LOCATION_FETCHED,
    CHECKIN_STARTED,
    CHECKIN_COMPLETE,
    CHECKOUT_STARTED,
    CHECKOUT_COMPLETE,
    ERROR_NO_INTERNET,
    ERROR_LOCATION_MOCKED,
    ERROR_FETCHING_LOCATION,
    ERROR_BAD_CONFIG,
    ERROR_WORK_AREA_VALIDATION,
    ERROR_VALIDATION,
    ERROR_GENERIC,
    LOGOUT
}
