package o;

import android.content.Context;

/**
 * Builds the changes the association screen makes to a call: deleting it, or associating it with
 * an entity type. Each is carried out by check, which tells whether it took.
 */
public class AssociationApi {
    public interface CallAction {
        boolean check(Context context);
    }

    public CallAction create(ActionType actionType, CallRecord call) {
        return createWithEntity(actionType, call, null);
    }

    public CallAction createWithEntity(ActionType actionType, CallRecord call, EntityType entityType) {
        if (actionType == ActionType.DELETE) {
            return context -> new CallRepositoryImpl(context).delete(call);
        }
        return context -> new CallRepositoryImpl(context).associate(call, entityType);
    }
}
