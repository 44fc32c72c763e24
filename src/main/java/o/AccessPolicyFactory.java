/*
 * Maps an access scheme to the policy that evaluates it for one named opportunity type; each
 * policy looks up its own entry when built.
 */
package o;

import android.content.Context;

public class AccessPolicyFactory implements Converter<AccessPolicy, AccessScheme> {
    private Context context;
    private String name;

    public AccessPolicyFactory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public AccessPolicy apply(AccessScheme accessScheme) {
        // BulkUpdate is served by TasksActivityNew_ViewBinding. Any scheme not listed falls back
        // to NoOpAccessPolicy, and a null scheme makes the switch throw.
        switch (accessScheme) {
            case Create:
               return new CreateAccessPolicy(context, name);
            case Update:
                return new UpdateAccessPolicy(context, name);
            case View:
                return new ViewAccessPolicy(context, name);
            case Delete:
                return new DeleteAccessPolicy(context, name);
            case BulkUpdate:
                return new TasksActivityNew_ViewBinding(context, name);
            default:
                return new NoOpAccessPolicy();
        }
    }
}
