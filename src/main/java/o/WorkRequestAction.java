/*
 * Two constants for handling a work request: run it as non-expedited work, or drop it.
 */
package o;

public enum WorkRequestAction
{

    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST;

}
