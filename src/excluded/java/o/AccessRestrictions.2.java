/*
 * Read-only holder for a user's access restrictions: task types, activity numbers, field names,
 * AccessRestriction entries and an access level. Nothing in the class assigns the fields, and each
 * getter returns the stored list or array reference itself.
 */
package o;

import java.util.List;

public class AccessRestrictions {

    public List<String> getRestrictedTaskTypes() {
        return RestrictedTaskTypes;
    }

    private List<String> RestrictedTaskTypes;

    /**
     * Activities are held as Integer values, while the other two restriction lists hold strings.
     */
    public List<Integer> getRestrictedActivities() {
        return RestrictedActivities;
    }

    private List<Integer> RestrictedActivities;

    public List<String> getRestrictedFields() {
        return RestrictedFields;
    }

    private List<String> RestrictedFields;

    public AccessRestriction[] getRestrictions() {
        return Restrictions;
    }

    private AccessRestriction[] Restrictions;

    public String getUserAccessLevel() {
        return UserAccessLevel;
    }

    private String UserAccessLevel;

}
