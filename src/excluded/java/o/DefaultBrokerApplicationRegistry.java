/*
 * Holds a JSON-mapped entity type and restricted-event list, exposing only the list through
 * getSdkTypes.
 */
package o;

import java.util.List;

public class DefaultBrokerApplicationRegistry {


    @JsonName(value = "EntityType")
    private ITelemetryDefaultObserver entityType;

    @JsonName(value = "RestrictedEvents")
    private List<SdkType> restrictedEvents;

    public List<SdkType> getSdkTypes() {
        return this.restrictedEvents;
    }
}
