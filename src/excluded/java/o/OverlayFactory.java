/*
 * Maps an action type to the use case that runs it over a service call: DELETE needs only the
 * call, while ASSOCIATE also needs an entity type.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

/**
 * Creates the use case for an action type.
 */
public final class OverlayFactory {

  public UseCase<Boolean> createUseCase(ActionType type, ServiceCall call, EntityType entityType) {
    NullChecks.checkParameter(type, "actionType");
    NullChecks.checkParameter(call, "call");

    switch (type) {
      case DELETE:
        return new DeleteUseCase(call);
      case ASSOCIATE:
        // Although entityType is optional in the signature, ASSOCIATE fails here when it is null.
        NullChecks.checkNotNull(entityType);
        return new AssociateUseCase(call, entityType);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public static /* synthetic */ UseCase createUseCase$default(OverlayFactory overlayFactory, ActionType actionType, ServiceCall serviceCall, EntityType entityType, int i, Object obj) {
    // Bit 4 marks the third argument as omitted, so it becomes null; mask 4 with ASSOCIATE then
    // fails the check above.
    if ((i & 4) != 0) {
      entityType = null;
    }
    return overlayFactory.createUseCase(actionType, serviceCall, entityType);
  }
}
