/*
 * Attendance actions: checking in, checking out, or both together.
 */
package o;

public enum AttendanceAction {
    CHECK_IN,
    CHECK_OUT,
    CHECK_IN_OUT
}
