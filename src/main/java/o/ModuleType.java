/*
 * Six module kinds, from LEAD to CALL_AND_SMS.
 */
package o;

public enum ModuleType {
    LEAD,
    TASK,
    ACTIVITY,
    CALL,
    SMS,
    CALL_AND_SMS
}
