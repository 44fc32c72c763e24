/*
 * Maps each RepositoryType to a newly constructed repository object without caching, so two calls
 * for the same type return separate instances. create covers every listed type and returns null
 * for any other. createImpl covers only five types, returns them typed as EventManagerImpl and
 * gives null otherwise; it builds its own instances rather than reusing those from create. All
 * casts are unchecked, so the caller's type arguments are not checked here.
 */
package o;

public final class RepositoryFactory {
    public final <T, R> Repository<T, R> create(RepositoryType nearMeRepositoryType) {
        // The type is passed with its name to licenseKey.extraCallback before the switch reads it.
        licenseKey.extraCallback(nearMeRepositoryType, "nearMeRepositoryType");
        switch (nearMeRepositoryType) {
            case NEAR_ME_TAB_REPOSITORY:
                return (Repository<T, R>) new NearMeTabRepository();
            case LEADS_REPOSITORY:
                return (Repository<T, R>) new LeadsRepository();
            case NEAR_BY_PLACE_REPOSITORY:
                return (Repository<T, R>) new NearByPlaceRepository();
            case GEOCODER_REPOSITORY:
                return (Repository<T, R>) new EventListener();
            case NEAR_BY_PLACE_DETAIL_REPOSITORY:
                return (Repository<T, R>) new NearByPlaceDetailRepository();
            case TERRITORY_DB_REPOSITORY:
                return (Repository<T, R>) new TerritoryDbRepository();
            case TERRITORY_API_REPOSITORY:
                return (Repository<T, R>) new TerritoryApiRepository();
            case TERRITORY_FACADE:
                // The facade is given this factory.
                return (Repository<T, R>) new TerritoryFacade(this);
            case TERRITORY_ADAPTER:
                // Builds a new TerritoryFacade through a recursive call and wraps it, so each
                // adapter holds its own facade and does not share one with other callers.
                return (Repository<T, R>) new TerritoryAdapter(
                        create(RepositoryType.TERRITORY_FACADE)
                );
            case GOOGLE_MAP_CONFIGURATION:
                return (Repository<T, R>) new GoogleMapConfiguration();
            case NEAR_BY_PLACES_TYPE_REPOSITORY:
                return (Repository<T, R>) new NearByPlacesTypeRepository();
            case SUGGESTIVE_SEARCH_REPOSITORY:
                return (Repository<T, R>) new SuggestiveSearchRepository();
            case MARKER_RENDER_TYPE:
                return (Repository<T, R>) new MarkerRenderTypeRepository();
            case LEADS_NEAR_ME_RADIUS_REPOSITORY:
                return (Repository<T, R>) new LeadsNearMeRadiusRepository();
            // Any RepositoryType without a case above ends here, so callers must handle a null
            // result.
            default:
                return null;
        }
    }

    /**
     * Only NEAR_ME_TAB_REPOSITORY, TERRITORY_DB_REPOSITORY, GOOGLE_MAP_CONFIGURATION,
     * MARKER_RENDER_TYPE and LEADS_NEAR_ME_RADIUS_REPOSITORY yield an object, and each is the same
     * class that create builds for that type.
     */
    public final <T, U> EventManagerImpl<T, U> createImpl(RepositoryType nearMeRepositoryType) {
        licenseKey.extraCallback(nearMeRepositoryType, "nearMeRepositoryType");
        switch (nearMeRepositoryType) {
            case NEAR_ME_TAB_REPOSITORY:
                return (EventManagerImpl<T, U>) new NearMeTabRepository();
            case TERRITORY_DB_REPOSITORY:
                return (EventManagerImpl<T, U>) new TerritoryDbRepository();
            case GOOGLE_MAP_CONFIGURATION:
                return (EventManagerImpl<T, U>) new GoogleMapConfiguration();
            case MARKER_RENDER_TYPE:
                return (EventManagerImpl<T, U>) new MarkerRenderTypeRepository();
            case LEADS_NEAR_ME_RADIUS_REPOSITORY:
                return (EventManagerImpl<T, U>) new LeadsNearMeRadiusRepository();
            default:
                return null;
        }
    }
}
