/*
 * Holds the territory restriction mapped from JSON key "territoryCRUDRestriction"; isGeoFenced
 * defaults to false.
 */
package o;

public final class TerritoryRestrictionHolder {
    private Boolean isGeoFenced = Boolean.valueOf(false);
    @JsonKey(value = "territoryCRUDRestriction")
    private Restriction territoryCrudRestriction;

    public final Restriction getTerritoryCrudRestriction() {
        return this.territoryCrudRestriction;
    }
}
