/*
 * Runs a map screen that searches for places around a user location. Its screen state (flag bits,
 * search text, radius, user location) is kept in the StateHandle, and it turns text, map and list
 * events into PlacesRepository requests. Each request result comes back through a ResourceCallback
 * field and becomes LiveData updates and numbered ViewCommands. Keyword searches run
 * requestPlacesAround, then nearbyCallback, then setNearbyPlaces, which rebuilds placesById and
 * placeItems and publishes the distance-sorted list. Typed text goes through fetchNearbyPlaces
 * into errorState. A picked prediction or place goes through requestPlaceDetails and
 * searchCallback into handlePlaceAction, where the request id chooses the follow-up. The selection
 * is an old/new pair in selectedPlaceChange, with marker icons swapped on the shared MapItems.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

/**
 * The handlers branch on the id they receive, and these ids are the same codes passed last to
 * repository.execute (1002, 1003, 1004 to 1008, 1011, 1017).
 */
public final class ExploreNearbyViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Published already sorted by ascending distance. placeItems keeps the order the list arrived
     * in.
     */
    private final MutableData<java.util.List<NearbyPlace>> nearbyPlaces;
    private final PlacesRepository repository;
    private final StateHandle savedStateHandle;
    // Bit flags of the screen state; 2 is set while a search text is entered.
    private int stateFlags;
    /**
     * Rebuilt by each setNearbyPlaces call and extended by onPlaceOfInterestSelected. A later
     * place with the same id overwrites the earlier entry. selectNearbyPlace and handlePlaceAction
     * read it to find the MapItem shown on the map.
     */
    private final HashMap<String, MapItem<NearbyPlace>> placesById;
    private final MutableData<com.brilerel.app.models.location.LatLong> userLocation;
    private final ResourceCallback<java.util.List<NearbyPlace>> nearbyCallback;
    private final MutableData<java.util.List<MapItem<NearbyPlace>>> placeItems;
    /**
     * First is the previous selection and second the current one; a null second means nothing is
     * selected after the change.
     */
    private final MutableData<ValuePair<MapItem<NearbyPlace>, MapItem<NearbyPlace>>> selectedPlaceChange;
    /**
     * Kept as text. requestPlacesAround parses it as a double with fallback 0.0, and
     * fetchNearbyPlaces parses it as an int with fallback 5000.
     */
    private MutableData<String> radius;
    private final MutableData<ViewCommand> commands;
    private final ResourceCallback<java.util.List<String>> placesCallback;
    private final ResourceCallback<AutocompleteResult> placeDetailsCallback;
    /**
     * Created on the first autocomplete request and reused by later keystrokes and the details
     * request. It is cleared whenever a details result arrives, so the next autocomplete starts a
     * new token.
     */
    private String sessionToken;
    /**
     * Receives autocomplete results from placeDetailsCallback. On errors other than codes 8 and 16
     * it receives an empty result carrying the current query.
     */
    private final MutableData<AutocompleteResult> errorState;
    private final MutableData<java.util.List<String>> recentSearches;
    private final ResourceCallback<NearbyPlace> searchCallback;
    /**
     * Read once at construction. Without it, setSearchQuery updates the icon but starts no search.
     */
    private boolean hasPermission;
    private String apiKey;
    /**
     * Restored from saved state, with an empty string when nothing was saved. setSearchText and
     * onPlaceSelected can later set it to null.
     */
    private String searchString;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public ExploreNearbyViewModel(Application application, StateHandle savedStateHandle, PlacesRepository repository) {
        super(application);
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.stateFlags = 1;
        this.placesById = new HashMap<>();
        this.userLocation = new MutableData<>();
        this.nearbyPlaces = new MutableData<>();
        this.selectedPlaceChange = new MutableData<>();
        this.placeItems = new MutableData<>();
        this.commands = new MutableData<>();
        this.recentSearches = new MutableData<>();
        // Any null or failed result still publishes an empty list, so observers of recentSearches
        // always get a list.
        this.placesCallback = new ResourceCallback<java.util.List<String>>() {
            @Override
            public void onResult(ApiResource<java.util.List<String>> resource, int id) {
                java.util.List<String> listOf;
                if (resource == null || resource.getError() != null) {
                    listOf = new ArrayList<>();
                } else {
                    listOf = resource.getData();
                }
                ExploreNearbyViewModel.this.recentSearches.update(listOf);
            }
        };
        this.nearbyCallback = new ResourceCallback<java.util.List<NearbyPlace>>() {
            @Override
            public void onResult(ApiResource<java.util.List<NearbyPlace>> resource, int id) {
                // Sent before the result is checked, so the progress icon set by
                // requestPlacesAround is replaced on success and failure alike.
                ExploreNearbyViewModel.this.sendCommand(8, SearchIconState.SHOW_CROSS_ICON);
                if (resource == null) {
                    // A null resource is handled like an error, using the same generic message
                    // resource as handleError.
                    ExploreNearbyViewModel.this.handleError(new com.brilerel.app.models.LSError(ResourceUtils.getString(ExploreNearbyViewModel.this.getApplication().getApplicationContext(), 2131888209)), id);
                } else if (resource.getError() == null) {
                    ExploreNearbyViewModel.this.setNearbyPlaces(resource.getData());
                } else {
                    ExploreNearbyViewModel.this.handleError(resource.getError(), id);
                }
            }
        };
        this.searchCallback = new ResourceCallback<NearbyPlace>() {
            @Override
            public void onResult(ApiResource<NearbyPlace> resource, int id) {
                // Cleared first, for null, failed and successful results alike.
                ExploreNearbyViewModel.this.sessionToken = null;
                if (resource == null) {
                    ExploreNearbyViewModel.this.handleLoadError(new com.brilerel.app.models.LSError(ResourceUtils.getString(ExploreNearbyViewModel.this.getApplication().getApplicationContext(), 2131888209)));
                } else if (resource.getError() == null) {
                    ExploreNearbyViewModel.this.handlePlaceAction(resource.getData(), id);
                } else {
                    ExploreNearbyViewModel.this.handleLoadError(resource.getError());
                }
            }
        };
        this.placeDetailsCallback = new ResourceCallback<AutocompleteResult>() {
            @Override
            public void onResult(ApiResource<AutocompleteResult> resource, int id) {
                if (resource == null) {
                    ExploreNearbyViewModel.this.handleErrorState(new com.brilerel.app.models.LSError(ResourceUtils.getString(ExploreNearbyViewModel.this.getApplication().getApplicationContext(), 2131888209)));
                } else if (resource.getError() != null) {
                    ExploreNearbyViewModel.this.handleErrorState(resource.getError());
                } else {
                    // Successful autocomplete results are published unchanged through errorState.
                    ExploreNearbyViewModel.this.errorState.update(resource.getData());
                }
            }
        };
        this.radius = new MutableData<>();
        this.errorState = new MutableData<>();
        // Restores the flag bits saved by addFlag and removeFlag, with 1 when nothing was saved.
        // For example, a saved 3 still has bit 2 set, so the screen resumes in search mode.
        Integer savedState = savedStateHandle.contains("key_explore_nearby_place_state") ? (Integer) savedStateHandle.get("key_explore_nearby_place_state") : null;
        this.stateFlags = savedState != null ? savedState : 1;
        this.searchString = savedStateHandle.contains("key_explore_nearby_place_search_string") ? (String) savedStateHandle.get("key_explore_nearby_place_search_string") : null;
        if (this.searchString == null) {
            this.searchString = "";
        }
        // A saved radius wins over the default "750".
        this.radius.update(savedStateHandle.contains("key_leads_near_me_radius") ? (String) savedStateHandle.get("key_leads_near_me_radius") : "750");
        this.hasPermission = AppSettings.hasLocationPermission(getApplication().getApplicationContext());
        this.apiKey = AppSettings.getPlacesApiKey(getApplication().getApplicationContext());
        // A missing or empty key sends command 1, the same command the error handlers send for
        // error codes 8 and 16.
        if (this.apiKey == null || this.apiKey.length() == 0) {
            sendCommand(1, new Object[0]);
        }
        // Requests the recent-search list, which arrives in placesCallback.
        loadPlaces();
        // Publishes empty lists so both list observers start with a value, and clears placesById.
        setNearbyPlaces(new ArrayList<>());
    }

    public final LiveData<com.brilerel.app.models.location.LatLong> getUserLocation() {
        return this.userLocation;
    }

    public final LiveData<AutocompleteResult> getErrorState() {
        return this.errorState;
    }

    public final LiveData<ViewCommand> getCommandsOf() {
        return this.commands;
    }

    public final MutableData<java.util.List<String>> getRecentSearches() {
        return this.recentSearches;
    }

    private final void sendCommand(int i, Object... objArr) {
        // Each call publishes one ViewCommand with its own copy of the arguments, so later changes
        // to the caller's array do not reach it.
        this.commands.update(new ViewCommand(i, Arrays.copyOf(objArr, objArr.length)));
    }

    /**
     * Also called for reverse-geocoded addresses (request 1011). Unlike setUserLocation, it does
     * no same-location check and starts no search.
     */
    private final void applyUserLocation(com.brilerel.app.models.location.LatLong location) {
        this.userLocation.update(location);
        this.savedStateHandle.set("key_explore_nearby_place_user_location", location);
    }

    public final void setUserLocation(com.brilerel.app.models.location.LatLong newLocation) {
        // Default tolerance is used (mask 4).
        if (LocationConverter.isSameLocation$default(LocationConverter.toLatLng(newLocation), LocationConverter.toLatLng(this.userLocation.current()), 0.0, 4, null)) {
            return;
        }
        applyUserLocation(newLocation);
        updateSearchFlag();
        requestPlacesAround(LocationConverter.toLatLng(this.userLocation.current()));
    }

    private final void addFlag(int i) {
        // For example, flags 1 with addFlag(2) gives 3. Every change is saved at once so it
        // survives recreation.
        this.stateFlags = i | this.stateFlags;
        this.savedStateHandle.set("key_explore_nearby_place_state", this.stateFlags);
    }

    private final void removeFlag(int i) {
        // For example, flags 3 with removeFlag(2) gives 1, and any other bits stay set.
        this.stateFlags = (~i) & this.stateFlags;
        this.savedStateHandle.set("key_explore_nearby_place_state", this.stateFlags);
    }

    public final boolean hasFlag(int i) {
        // Requires every bit of i. With flags 3, hasFlag(2) is true, but hasFlag(6) is false.
        return (this.stateFlags & i) == i;
    }

    /**
     * Setting searches even if the bit was already set. Clearing searches only if the bit was set,
     * so clearing an unset bit sends no request. With the bit cleared, requestPlacesAround only
     * empties the list.
     */
    private final void updateFlag(boolean z, int i) {
        if (z) {
            addFlag(i);
            requestPlacesAround(LocationConverter.toLatLng(this.userLocation.current()));
        } else if (hasFlag(i) && !z) {
            removeFlag(i);
            requestPlacesAround(LocationConverter.toLatLng(this.userLocation.current()));
        }
    }

    public final void setSearchQuery(String str) {
        // The icon reflects the text before the permission check, so it updates even when no
        // search can run.
        if (!(str == null || str.length() == 0)) {
            sendCommand(8, SearchIconState.SHOW_CROSS_ICON);
        } else {
            sendCommand(8, SearchIconState.SHOW_MIC_ICON);
        }
        if (!this.hasPermission) {
            return;
        }
        this.searchString = str;
        validateAndSearch(str);
    }

    private final void validateAndSearch(String str) {
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            sendCommand(8, SearchIconState.SHOW_ERROR_ICON);
            return;
        }
        // Only text of three or more characters is searched. For example, "ab" sends command 4
        // with false instead.
        if (!(str == null || str.length() == 0) && str.length() > 2) {
            fetchNearbyPlaces(str);
        } else {
            sendCommand(4, false);
        }
    }

    public final void setSearchText(String str) {
        // Compares case-insensitively, so changing "Cafe" to "cafe" does nothing.
        if (TextCompare.equals(this.searchString, str, true)) {
            return;
        }
        this.searchString = str;
        boolean z = true;
        // Clearing the text resets the search commands and deselects the current place before the
        // flag change empties the list.
        if (str == null || str.length() == 0) {
            sendCommand(8388612, false);
            sendCommand(8, SearchIconState.SHOW_MIC_ICON);
            sendCommand(2097280, true);
            refreshSelection();
        }
        this.savedStateHandle.set("key_explore_nearby_place_search_string", str);
        if (str != null && str.length() != 0) {
            z = false;
        }
        // Non-empty text sets bit 2 and starts a keyword search around the user location. Empty
        // text clears the bit and empties the results.
        updateFlag(!z, 2);
    }

    public final LiveData<java.util.List<NearbyPlace>> getNearbyPlaces() {
        return this.nearbyPlaces;
    }

    public final LiveData<java.util.List<MapItem<NearbyPlace>>> getPlaceItems() {
        return this.placeItems;
    }

    public final LiveData<ValuePair<MapItem<NearbyPlace>, MapItem<NearbyPlace>>> getSelectedPlaceChange() {
        return this.selectedPlaceChange;
    }

    private final void setNearbyPlaces(java.util.List<NearbyPlace> list) {
        // Clears the selection first so no selected item points into the old list.
        refreshSelection();
        this.placesById.clear();
        // A null list publishes empty lists.
        if (list == null) {
            this.nearbyPlaces.update(new ArrayList<>());
            this.placeItems.update(new ArrayList<>());
            return;
        }
        ArrayList<MapItem<NearbyPlace>> arrayList = new ArrayList<>();
        for (NearbyPlace place : list) {
            // Sets each place's distance from the user location before the sort below.
            updatePlaceLocation(place);
            String from = UUID.randomUUID().toString();
            PlaceGeometry geometry = place.getGeometry();
            double d = 0.0d;
            PlaceLocation location;
            // Missing geometry or location gives coordinate 0.0. For example, a place with no
            // geometry is placed at (0, 0).
            double latitude = (geometry == null || (location = geometry.getLocation()) == null) ? 0.0d : location.getLat();
            PlaceGeometry geometry2 = place.getGeometry();
            PlaceLocation location2;
            if (geometry2 != null && (location2 = geometry2.getLocation()) != null) {
                d = location2.getLng();
            }
            LatLng latLng = new LatLng(latitude, d);
            // Each MapItem gets a fresh random key and starts with the unselected icon id, which
            // selectPlace later swaps.
            MapItem<NearbyPlace> data = new MapItem<>(from, place, latLng, "", 2131231800);
            HashMap<String, MapItem<NearbyPlace>> hashMap = this.placesById;
            String placeId = place.getPlaceId();
            hashMap.put(placeId, data);
            arrayList.add(data);
        }
        this.placeItems.update(arrayList);
        // placeItems was built before sorting and keeps the input order. The sort below reorders
        // the caller's list itself.
        this.nearbyPlaces.update(sortPlaces(list));
    }

    private final java.util.List<NearbyPlace> sortPlaces(java.util.List<NearbyPlace> list) {
        // Collections.sort is stable and equal distances compare as 0. So distances 300, 120, 120
        // become 120, 120, 300, and the two 120s keep their input order.
        Collections.sort(list, (place1, place2) -> comparePlaces(place1, place2));
        return list;
    }

    private static final int comparePlaces(NearbyPlace place1, NearbyPlace place2) {
        return place1.getDistance() < place2.getDistance() ? -1 : place1.getDistance() > place2.getDistance() ? 1 : 0;
    }

    public final MutableData<String> getRadius() {
        return this.radius;
    }

    /**
     * Saved and applied at once. A new search starts only while bit 2 is set; otherwise the list
     * is just emptied.
     */
    public final void setRadius(String str) {
        this.radius.update(str);
        this.savedStateHandle.set("key_leads_near_me_radius", str);
        requestPlacesAround(LocationConverter.toLatLng(this.userLocation.current()));
    }

    public final void selectPlace(MapItem<NearbyPlace> place) {
        if (place == null) {
            return;
        }
        ValuePair<MapItem<NearbyPlace>, MapItem<NearbyPlace>> change = this.selectedPlaceChange.current();
        MapItem<NearbyPlace> selectedPlace = change != null ? change.getSecond() : null;
        // The previous item goes back to the unselected icon unless it is a point of interest.
        if (selectedPlace != null) {
            NearbyPlace selected = selectedPlace.getItem();
            if (!(selected != null && selected.isPointOfInterest())) {
                selectedPlace.setIcon(2131231800);
            }
        }
        // Picking the current place again toggles it off. For example, with A selected, tapping A
        // publishes (A, null), while tapping B marks B and publishes (A, B).
        if (isSamePlace(selectedPlace, place)) {
            this.selectedPlaceChange.update(new ValuePair<>(selectedPlace, null));
        } else {
            place.setIcon(2131231799);
            this.selectedPlaceChange.update(new ValuePair<>(selectedPlace, place));
        }
    }

    private final void refreshSelection() {
        ValuePair<MapItem<NearbyPlace>, MapItem<NearbyPlace>> change = this.selectedPlaceChange.current();
        // Passing the current selection back to selectPlace toggles it off. When nothing is
        // selected, selectPlace returns at its null check.
        selectPlace(change != null ? change.getSecond() : null);
    }

    public final void selectNearbyPlace(NearbyPlace place) {
        if (place == null) {
            return;
        }
        // A place missing from placesById looks up null, and selectPlace then does nothing.
        selectPlace(this.placesById.get(place.getPlaceId()));
    }

    private final boolean isSamePlace(MapItem<NearbyPlace> place1, MapItem<NearbyPlace> place2) {
        // Items without a NearbyPlace never match, so selecting one always counts as a new
        // selection.
        if (place1 == null || place2 == null || place1.getItem() == null || place2.getItem() == null) {
            return false;
        }
        NearbyPlace first = place1.getItem();
        String firstId = first != null ? first.getPlaceId() : null;
        NearbyPlace second = place2.getItem();
        // Place ids are compared case-insensitively.
        return TextCompare.equals(firstId, second == null ? null : second.getPlaceId(), true);
    }

    public final void onPlaceOfInterestSelected(PointOfInterest pointOfInterest) {
        if (pointOfInterest == null) {
            return;
        }
        // The point of interest is marked as such, so selectPlace keeps its icon and
        // handlePlaceAction carries the mark onto its detailed version.
        NearbyPlace place = toPlace(pointOfInterest);
        if (place != null) {
            place.setPointOfInterest(true);
        }
        MapItem<NearbyPlace> createCachedPlace = createCachedPlace(place);
        if (place == null) {
            return;
        }
        String str = place.getPlaceId();
        // A point without an id is neither cached nor selected.
        if (str == null || str.length() == 0 || createCachedPlace == null) {
            return;
        }
        HashMap<String, MapItem<NearbyPlace>> hashMap = this.placesById;
        String placeId = place.getPlaceId();
        hashMap.put(placeId, createCachedPlace);
        selectPlace(createCachedPlace);
    }

    /**
     * str is the chosen text and str2 the place id. The flag is set directly, without the nearby
     * search that updateFlag would start; the details result (1004) then replaces the list.
     */
    public final void onPlaceSelected(String str, String str2) {
        if (str2 == null) {
            return;
        }
        this.searchString = str;
        if (str == null || str.length() == 0) {
            removeFlag(2);
        } else {
            addFlag(2);
        }
        updateSearchFlag();
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            showNoNetworkError();
        } else {
            requestPlaceDetails(str2, 1004);
        }
    }

    public final void onPlaceDetailsRequested(NearbyPlace place) {
        if (place == null) {
            return;
        }
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            showNoNetworkError();
        } else if (place.hasDetails()) {
            handlePlaceAction(place, 1007);
        } else {
            requestPlaceDetails(place.getPlaceId(), 1007);
        }
    }

    /**
     * The two commands are sent before the null check, so a null tap still sends them.
     */
    public final void onMapPlaceSelected(LatLng latLng) {
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            showNoNetworkError();
            return;
        }
        sendCommand(8388608, false);
        sendCommand(2097152, true);
        if (latLng == null) {
            return;
        }
        String str = this.searchString;
        // Without search text, a map tap neither searches nor moves the user location.
        if (str == null || str.length() == 0) {
            return;
        }
        requestPlacesAround(latLng);
        // Reverse-geocodes the tapped point. Code 1011 makes the result the new user location.
        dispatchPlaceDetails(null, latLng, 1011);
    }

    public final void onPlaceAction(NearbyPlace place, int i) {
        if (place == null) {
            return;
        }
        // Action 8002 maps to request 1005, and every other action value maps to 1006.
        int i2 = i == 8002 ? 1005 : 1006;
        // Loaded places are handled before the network check, so they work offline.
        if (place.hasDetails()) {
            handlePlaceAction(place, i2);
        } else if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            showNoNetworkError();
        } else {
            requestPlaceDetails(place.getPlaceId(), i2);
        }
    }

    private final void showNoNetworkError() {
        sendCommand(134217728, new com.brilerel.app.models.LSError(ResourceUtils.getString(getApplication(), 2131886162)));
    }

    /**
     * Builds the MapItem the same way as setNearbyPlaces, including the (0, 0) fallback, for a
     * place that is not in the current list.
     */
    private final MapItem<NearbyPlace> createCachedPlace(NearbyPlace place) {
        if (place == null) {
            return null;
        }
        String from = UUID.randomUUID().toString();
        PlaceGeometry geometry = place.getGeometry();
        double d = 0.0d;
        PlaceLocation location;
        double latitude = (geometry == null || (location = geometry.getLocation()) == null) ? 0.0d : location.getLat();
        PlaceGeometry geometry2 = place.getGeometry();
        PlaceLocation location2;
        if (geometry2 != null && (location2 = geometry2.getLocation()) != null) {
            d = location2.getLng();
        }
        LatLng latLng = new LatLng(latitude, d);
        return new MapItem<>(from, place, latLng, "", 2131231800);
    }

    private final void handleError(com.brilerel.app.models.LSError lSError, int i) {
        if (lSError == null) {
            return;
        }
        // Codes 8 and 16 send command 1 instead of a message. Any other error has its message
        // replaced with the generic string before it is shown.
        if (lSError.getErrorCode() == 8 || lSError.getErrorCode() == 16) {
            sendCommand(1, new Object[0]);
            return;
        }
        lSError.setMessage(ResourceUtils.getString(getApplication().getApplicationContext(), 2131888209));
        sendCommand(134217728, lSError);
    }

    private final void handleErrorState(com.brilerel.app.models.LSError lSError) {
        if (lSError == null) {
            return;
        }
        // Publishes an empty result for the current query so the prediction list empties. Codes 8
        // and 16 instead send command 1 and hide progress with command 4.
        if (lSError.getErrorCode() != 8 && lSError.getErrorCode() != 16) {
            AutocompleteResult result = new AutocompleteResult();
            result.setQuery(this.searchString);
            result.setPredictions(new ArrayList<>());
            this.errorState.update(result);
            return;
        }
        sendCommand(1, new Object[0]);
        sendCommand(4, false);
    }

    private final void handleLoadError(com.brilerel.app.models.LSError lSError) {
        if (lSError == null) {
            return;
        }
        if (lSError.getErrorCode() == 8 || lSError.getErrorCode() == 16) {
            sendCommand(1, new Object[0]);
            return;
        }
        lSError.setMessage(ResourceUtils.getString(getApplication().getApplicationContext(), 2131888209));
        sendCommand(134217728, lSError);
    }

    private final void updatePlaceLocation(NearbyPlace place) {
        // Without a user location or place coordinates, the distance is left unchanged.
        if (this.userLocation.current() == null || place.getGeometry() == null || place.getGeometry().getLocation() == null) {
            return;
        }
        LatLng latLng = new LatLng(place.getGeometry().getLocation().getLat(), place.getGeometry().getLocation().getLng());
        place.setDistance(DistanceUtils.distanceBetween(LocationConverter.toLatLng(this.userLocation.current()), latLng));
    }

    private final NearbyPlace toPlace(PointOfInterest pointOfInterest) {
        NearbyPlace place = new NearbyPlace();
        // Copies the id, name and coordinates from the PointOfInterest fields as they stand. No
        // other NearbyPlace fields are set.
        place.setPlaceId(pointOfInterest.onMessageChannelReady);
        place.setName(pointOfInterest.ICustomTabsCallback);
        PlaceLocation location = new PlaceLocation(pointOfInterest.latLng.extraCallback, pointOfInterest.latLng.onMessageChannelReady);
        PlaceGeometry geometry = new PlaceGeometry();
        geometry.setLocation(location);
        place.setGeometry(geometry);
        return place;
    }

    public final void updateLocationFlags(LatLng newLocation) {
        if (newLocation == null) {
            return;
        }
        if (this.userLocation.current() == null) {
            return;
        }
        // When the given point matches the user location, commands 8388608 and 2097152 are sent
        // with false and true. They are swapped only when the points differ and a search is
        // active; otherwise nothing is sent.
        if (LocationConverter.isSameLocation$default(newLocation, LocationConverter.toLatLng(this.userLocation.current()), 0.0, 4, null)) {
            sendCommand(8388608, false);
            sendCommand(2097152, true);
        } else if (hasFlag(2)) {
            sendCommand(2097152, false);
            sendCommand(8388608, true);
        }
    }

    private final void handlePlaceAction(NearbyPlace place, int operation) {
        if (place == null) {
            return;
        }
        updatePlaceLocation(place);
        // Marks the place as loaded, so onPlaceAction and onPlaceDetailsRequested will not fetch
        // it again.
        place.setDetailsLoaded(true);
        // A cached item keeps its point-of-interest mark and now holds the detailed place, so the
        // map marker refers to the loaded data.
        if (this.placesById.containsKey(place.getPlaceId())) {
            MapItem<NearbyPlace> cachedData = this.placesById.get(place.getPlaceId());
            boolean z = false;
            NearbyPlace cachedPlace;
            if (cachedData != null && (cachedPlace = cachedData.getItem()) != null) {
                z = cachedPlace.isPointOfInterest();
            }
            place.setPointOfInterest(z);
            MapItem<NearbyPlace> cachedData2 = this.placesById.get(place.getPlaceId());
            if (cachedData2 != null) {
                cachedData2.setItem(place);
            }
        }
        double d = 0.0d;
        switch (operation) {
            case 1004: {
                ArrayList<NearbyPlace> arrayList = new ArrayList<>();
                arrayList.add(place);
                // The list shrinks to just this place, which rebuilds placesById with it. That is
                // why selectNearbyPlace on the next line can find it.
                setNearbyPlaces(arrayList);
                selectNearbyPlace(place);
                PlaceGeometry geometry = place.getGeometry();
                PlaceLocation location;
                double latitude = (geometry == null || (location = geometry.getLocation()) == null) ? 0.0d : location.getLat();
                PlaceGeometry geometry2 = place.getGeometry();
                PlaceLocation location2;
                if (geometry2 != null && (location2 = geometry2.getLocation()) != null) {
                    d = location2.getLng();
                }
                // Reverse-geocodes the place's coordinates with 1011, so the user location moves
                // to the chosen place.
                dispatchPlaceDetails(null, new LatLng(latitude, d), 1011);
                return;
            }
            case 1005: {
                String detail = place.getDetailText();
                // With detail text, command 48 is sent. Without it, command 16 is followed by an
                // error message.
                if (!(detail == null || detail.length() == 0)) {
                    sendCommand(48, place);
                    return;
                }
                sendCommand(16, place);
                sendCommand(134217728, new com.brilerel.app.models.LSError(ResourceUtils.getString(getApplication().getApplicationContext(), 2131886604)));
                return;
            }
            case 1006: {
                String detail = place.getDetailText();
                if (!(detail == null || detail.length() == 0)) {
                    sendCommand(32, place);
                    return;
                }
                sendCommand(134217728, new com.brilerel.app.models.LSError(ResourceUtils.getString(getApplication().getApplicationContext(), 2131886604)));
                return;
            }
            case 1007: {
                PlaceGeometry geometry = place.getGeometry();
                PlaceLocation location;
                double latitude = (geometry == null || (location = geometry.getLocation()) == null) ? 0.0d : location.getLat();
                PlaceGeometry geometry2 = place.getGeometry();
                PlaceLocation location2;
                if (geometry2 != null && (location2 = geometry2.getLocation()) != null) {
                    d = location2.getLng();
                }
                // Code 1008 makes the geocode result reach the view as command 80 together with
                // this place.
                dispatchPlaceDetails(place, new LatLng(latitude, d), 1008);
                return;
            }
            // Request ids other than 1004 to 1007 only update the cache above.
            default:
                return;
        }
    }

    public final void onSearchSubmitted(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        // Empty text or a repeat of the current text (compared case-insensitively) is ignored, so
        // submitting the same query twice sends no second command.
        if (TextCompare.equals(str, this.searchString, true)) {
            return;
        }
        // setSearchText saves the text, sets bit 2 and starts the keyword search before command
        // 16777216 is sent.
        setSearchText(str);
        sendCommand(16777216, true, str);
        updateSearchFlag();
    }

    public final void onRefresh() {
        if (hasFlag(2)) {
            // The current text is re-sent only in search mode. Command 268435456 is sent on every
            // refresh.
            sendCommand(83886080, true, this.searchString);
        }
        updateSearchFlag();
        sendCommand(268435456, new Object[0]);
    }

    private final void updateSearchFlag() {
        String str = this.searchString;
        // Sends true only when there is no search text and a user location is known, for example
        // after clearing the search once the location has arrived.
        if ((str == null || str.length() == 0) && this.userLocation.current() != null) {
            sendCommand(128, true);
        } else {
            sendCommand(128, false);
        }
    }

    private final void dispatchPlaceDetails(final NearbyPlace place, LatLng latLng, int i) {
        dispatchRequest(latLng, new ResourceCallback<MxAddress>() {
            @Override
            public void onResult(ApiResource<MxAddress> resource, int id) {
                // Failed or null geocode results are dropped without any command.
                if (resource == null || resource.getError() != null) {
                    return;
                }
                if (id == 1008) {
                    ExploreNearbyViewModel.this.sendCommand(80, place, resource.getData());
                    return;
                }
                if (id == 1011) {
                    // The address becomes the new user location without starting a nearby search,
                    // unlike setUserLocation.
                    com.brilerel.app.models.location.LatLong location = LocationConverter.toLatLong(resource.getData());
                    ExploreNearbyViewModel.this.sendCommand(33554432, location, true);
                    ExploreNearbyViewModel.this.applyUserLocation(location);
                }
            }
        }, i);
    }

    private final void dispatchRequest(LatLng latLng, ResourceCallback<MxAddress> callback, int i) {
        PlacesRepository placesRepository = this.repository;
        if (placesRepository == null) {
            return;
        }
        Context applicationContext = getApplication().getApplicationContext();
        // Sends a reverse-geocode request, type 112. The request id i comes back to the callback
        // above.
        placesRepository.execute(applicationContext, latLng, callback, 112, i);
    }

    private final void requestPlacesAround(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // Without bit 2, the list is emptied instead, so nearby searches run only with a keyword.
        if (!hasFlag(2)) {
            setNearbyPlaces(new ArrayList<>());
            return;
        }
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            showNoNetworkError();
            return;
        }
        NearbySearchRequest searchRequest = new NearbySearchRequest();
        // The radius text is parsed with fallback 0.0. For example, "750" gives 750.0.
        searchRequest.setRadius(AppUtils.parseDouble(this.radius.current(), 0.0d));
        searchRequest.setApiKey(this.apiKey);
        searchRequest.setLocation(latLng);
        searchRequest.setKeyword(this.searchString);
        // The progress icon is shown before the repository null check. nearbyCallback later
        // replaces it.
        sendCommand(8, SearchIconState.SHOW_PROGRESS_BAR);
        PlacesRepository placesRepository = this.repository;
        if (placesRepository == null) {
            return;
        }
        Context applicationContext = getApplication().getApplicationContext();
        placesRepository.execute(applicationContext, searchRequest, this.nearbyCallback, 121, 1002);
    }

    private final void fetchNearbyPlaces(String str) {
        // Without network or a user location, nothing is sent and no icon changes.
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext()) || this.userLocation.current() == null) {
            return;
        }
        // The token is reused for every keystroke until a details result clears it.
        if (TextUtils.isEmpty(this.sessionToken)) {
            this.sessionToken = UUID.randomUUID().toString();
        }
        AutocompleteRequest autocompleteRequest = new AutocompleteRequest();
        autocompleteRequest.setInput(str);
        // The same radius text is parsed as an int here, with fallback 5000.
        autocompleteRequest.setRadius(AppUtils.parseInt(this.radius.current(), 5000));
        com.brilerel.app.models.location.LatLong location = this.userLocation.current();
        double d = 0.0d;
        // A null location falls back to coordinate 0.0, although the check above already returns
        // when no location is known.
        double d2 = location != null ? location.latitude : 0.0d;
        com.brilerel.app.models.location.LatLong location2 = this.userLocation.current();
        if (location2 != null) {
            d = location2.longitude;
        }
        autocompleteRequest.setLocation(new LatLng(d2, d));
        autocompleteRequest.setApiKey(this.apiKey);
        autocompleteRequest.setTypes("establishment");
        autocompleteRequest.setSessionToken(this.sessionToken);
        sendCommand(2, SearchProgressState.SHOW_PROGRESS_BAR);
        PlacesRepository placesRepository = this.repository;
        if (placesRepository == null) {
            return;
        }
        Context applicationContext = getApplication().getApplicationContext();
        placesRepository.execute(applicationContext, autocompleteRequest, this.placeDetailsCallback, 123, 1003);
    }

    private final void requestPlaceDetails(String str, int i) {
        // Offline or with an empty id, nothing is sent and no error is shown. The public callers
        // check the network themselves first.
        if (AppUtils.isNetworkUnavailable(getApplication().getApplicationContext())) {
            return;
        }
        if (!(str == null || str.length() == 0)) {
            PlaceDetailsRequest detailsRequest = new PlaceDetailsRequest();
            detailsRequest.setApiKey(this.apiKey);
            // Sends the current autocomplete token, which is null when no autocomplete ran first.
            detailsRequest.setSessionToken(this.sessionToken);
            detailsRequest.setPlaceId(str);
            PlacesRepository placesRepository = this.repository;
            if (placesRepository == null) {
                return;
            }
            Context applicationContext = getApplication().getApplicationContext();
            placesRepository.execute(applicationContext, detailsRequest, this.searchCallback, 122, i);
        }
    }

    private final void loadPlaces() {
        PlacesRepository placesRepository = this.repository;
        if (placesRepository == null) {
            return;
        }
        Context applicationContext = getApplication().getApplicationContext();
        // No request payload is sent. The result arrives in placesCallback and fills
        // recentSearches.
        placesRepository.execute(applicationContext, null, this.placesCallback, 129, 1017);
    }
}
