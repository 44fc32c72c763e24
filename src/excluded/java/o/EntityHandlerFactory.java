/*
 * Maps an EntityType to a new handler: OPPORTUNITY gets OpportunityEntityHandler, while LEAD and
 * any other type get LeadEntityHandler.
 */
package o;

public class EntityHandlerFactory {
    public EntityHandler create(EntityType entityType) {
        switch (entityType) {
            case LEAD:
                return new LeadEntityHandler();
            case OPPORTUNITY:
                return new OpportunityEntityHandler();
            default:
                return new LeadEntityHandler();
        }
    }
}
