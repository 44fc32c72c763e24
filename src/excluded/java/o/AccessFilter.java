/*
 * Answers access questions from one AccessPolicy, built at construction for the BulkUpdate policy
 * type from the given source string. The three level checks compare the policy's access level, and
 * a null policy counts as full access. isBlocked reuses these checks before it looks at the
 * policy's filter items.
 */
package o;

import android.content.Context;

public class AccessFilter implements Filter {

    private AccessPolicy policy;

    public AccessFilter(Context context, String accessFilterSource ){
     this.policy = new PolicyFactory().create(context, PolicyType.BulkUpdate, accessFilterSource);
    }

    @Override
    public boolean isNoAccess() {
        if (policy == null){
            return false;
        }

        return policy.getAccessLevel() == AccessLevel.NoAccess;
    }

    @Override
    public boolean isFullAccess() {
        if (policy == null){
            return true;
        }

        return policy.getAccessLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean isPartialAccess() {
        if (policy == null){
            return false;
        }

        return policy.getAccessLevel() == AccessLevel.PartialAccess;
    }


    @Override
    public boolean isBlocked(String name) {

        if (policy == null){
            return true;
        }

        // Full access is tested before no access, and both short-circuit before the filter list is
        // read.
        if (isFullAccess()){
            return true;
        }

        if (isNoAccess()){
            return false;
        }

        FilterData filterData = policy.getFilterData();
        // A missing or empty item list gives true for every name.
        if (filterData == null || filterData.getItems() == null || filterData.getItems().size() == 0){
            return true;
        }

        // True only when the name is absent from the items: with items ["a"], "b" gives true and
        // "a" gives false.
        return !policy.getFilterData().getItems().contains(name);
    }
}
