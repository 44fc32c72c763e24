/*
 * Carries a user id and a list of entity permissions; only the permissions have a getter.
 */
package o;

import java.util.List;

public class ObjectMapper$UnknownParamTypeAdapterFactory {

    private String UserId;
    private List<EntityPermission> EntityPermissions;

    public List<EntityPermission> getEntityPermissions() {
        return EntityPermissions;
    }
}
