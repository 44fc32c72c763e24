/*
 * Holds an access info object plus two lists of restrictions: activity ids as integers and task
 * names as strings.
 */
package core;

import java.util.ArrayList;

public class AccessRestrictions {
    private java.util.List<java.lang.Integer> RestrictedActivities;
    private java.util.List<java.lang.String> RestrictedTasks;
    AccessInfo access;

    public AccessInfo getAccess() {
        return this.access;
    }

    public void setAccess(AccessInfo access) {
        this.access = access;
    }

    public java.util.List<java.lang.Integer> getRestrictedActivities() {
        java.util.List<java.lang.Integer> list = this.RestrictedActivities;
        // When no list has been set, each call returns a new empty list that is not stored. Adding
        // to it leaves this object unchanged, so set a list first if it must be edited.
        return list != null ? list : new ArrayList<>();
    }

    public java.util.List<java.lang.String> getRestrictedTasks() {
        java.util.List<java.lang.String> list = this.RestrictedTasks;
        return list != null ? list : new ArrayList<>();
    }

    public void setRestrictedTasks(java.util.List<java.lang.String> list) {
        this.RestrictedTasks = list;
    }

    public void setRestrictedActivities(java.util.List<java.lang.Integer> list) {
        this.RestrictedActivities = list;
    }
}
