/*
 * Read-only holder of a CRUD restriction flag and a role list. No code here assigns them, so they
 * hold false and null unless set elsewhere.
 */
package o;

import java.util.List;

public final class DateExtensions
{
    private boolean restrictCrudOperations;
    private List<String> restrictRoles;
    
    public final boolean isRestrictCrudOperations() {
        return this.restrictCrudOperations;
    }
    
    public final List<String> getRestrictRoles() {
        return this.restrictRoles;
    }
}
