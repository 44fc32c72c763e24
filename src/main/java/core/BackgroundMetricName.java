/*
 * Lists six named actions as enum constants in declaration order.
 */
package core;

public enum BackgroundMetricName {
    ADD_TASK, ADD_ACTIVITY, ADD_OPPORTUNITY, CHANGE_LOCATION, SETTINGS, ADD_LEAD;
}
