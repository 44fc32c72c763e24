/*
 * Keeps the state of a map screen that shows leads around a location: the user position, search
 * radius, text query, selected filters, map render type and the markers built from loaded
 * prospects, all exposed as LiveData. Search options are bits in flags. setSearchQuery,
 * applyFilters, setRadius, searchAt and location updates end in fetchProspects, which builds a
 * ProspectSearchRequest and hands it to the LocationDispatcher. Results come back through
 * prospectsCallback into setProspects, which rebuilds markerCache and the marker list and resets
 * the selection. Flags, query and filters are written to the SavedStateHandle for the constructor
 * to restore; radius and render type are loaded and saved through the dispatcher.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class LeadsNearMeViewModel extends AndroidViewModel {

    public static final Companion Companion = new Companion(null);

    private final SavedStateHandle savedStateHandle;
    private final LocationDispatcher dispatcher;
    /** Fields of the lead entity that are hidden from the user */
    private final List<String> maskedFields;
    /**
     * Bit flags of the active search options.
     * 2 -> Text search applied
     * 4 -> Filters applied
     */
    private int flags;
    /**
     * Center for distance updates and most fetches; updateUserLocation also writes it to the saved
     * state, though the constructor does not read that key back.
     */
    private final MutableLiveData<LatLong> userLocation;
    private final MutableLiveData<List<Prospect>> prospects;
    /**
     * Pair of previous and current selection: selectMarker puts the old selection first, and a
     * null second element means nothing is selected.
     */
    private final MutableLiveData<MarkerPair<CachedData<Prospect>, CachedData<Prospect>>> selectedMarkers;
    private final MutableLiveData<List<CachedData<Prospect>>> markers;
    private final MutableLiveData<UiEvent> uiEvent;
    /**
     * Shared by every fetchProspects call. A null response gets an LSError built from a resource
     * string, a response with an error gets an empty LSError, and both paths end in empty lists.
     */
    private final Callback<List<Prospect>> prospectsCallback;
    /**
     * Serves both address lookups, told apart by request code: 1019 comes from fetchCurrentAddress
     * and 1011 from searchAt.
     */
    private final Callback<MxAddress> addressCallback;
    private MutableLiveData<SelectedFilters> selectedFilters;
    private MutableLiveData<String> radius;
    private MutableLiveData<RenderType> renderType;
    /** Markers keyed by prospect id */
    private HashMap<String, CachedData<Prospect>> markerCache;
    /**
     * Only sent with a request while bit 2 is set.
     */
    private String searchQuery;
    /**
     * May be null until restored, applied or loaded by getFilters.
     */
    private Filters filters;

    /**
     * Create ViewModel
     *
     * @param application Context to fetch user details
     * @param savedStateHandle Saved state handle to restore the data
     * @param dispatcher LocationDispatcher implementation to fetch data
     */
    public LeadsNearMeViewModel(Application application, SavedStateHandle savedStateHandle,
            LocationDispatcher dispatcher) {
        super(application);
        this.savedStateHandle = savedStateHandle;
        this.dispatcher = dispatcher;
        maskedFields = new ArrayList<>();
        // Default state used when nothing was saved; bit 1 carries no search option, so the bit
        // loops in fetchProspects and onFilterSourceSelected skip it.
        int state = 1;
        flags = 1;
        userLocation = new MutableLiveData<>();
        prospects = new MutableLiveData<>();
        selectedMarkers = new MutableLiveData<>();
        markers = new MutableLiveData<>();
        uiEvent = new MutableLiveData<>();
        prospectsCallback = new Callback<List<Prospect>>() {
            @Override
            public void onResult(Response<List<Prospect>> response, int requestCode) {
                // Runs for every outcome before the result is inspected, pairing with the event
                // fetchProspects sends with true before each request.
                dispatchUiEvent(4194304, new Object[]{Boolean.valueOf(false)});
                if (response != null) {
                    if (response.getError() == null) {
                        onProspectsLoaded(response.getData(), requestCode);
                    } else {
                        onProspectsError(new LSError(), requestCode);
                    }
                } else {
                    String message = ResourceStrings.getString(getApplication().getApplicationContext(),
                            2131888209);
                    onProspectsError(new LSError(message), requestCode);
                }
            }
        };
        addressCallback = new Callback<MxAddress>() {
            @Override
            public void onResult(Response<MxAddress> response, int requestCode) {
                if (response == null) {
                    return;
                }
                // Request code 1019 forwards the data as event 8 without checking the response
                // error or moving the location.
                if (requestCode == 1019) {
                    dispatchUiEvent(8, new Object[]{response.getData()});
                    return;
                }
                // For other codes, only a successful response converts the address to a position,
                // raises event 33554432 with it and true, and moves the user location there.
                if (response.getError() == null) {
                    LatLong latLong = LatLongConverter.toLatLong(response.getData());
                    dispatchUiEvent(33554432, latLong, Boolean.valueOf(true));
                    updateUserLocation(latLong);
                }
            }
        };
        selectedFilters = new MutableLiveData<>();
        radius = new MutableLiveData<>();
        renderType = new MutableLiveData<>();
        markerCache = new HashMap<>();
        // Each key is read only when present, so a fresh screen keeps the defaults: flags 1, an
        // empty query, null filters and null selected filters.
        if (savedStateHandle.contains("key_leads_near_me_state")) {
            Integer storedState = (Integer) savedStateHandle.get("key_leads_near_me_state");
            if (storedState != null) {
                state = storedState;
            }
        }
        flags = state;
        String query;
        if (!savedStateHandle.contains("key_leads_near_me_search_string")
                || (query = (String) savedStateHandle.get("key_leads_near_me_search_string")) == null) {
            query = "";
        }
        searchQuery = query;
        // A missing key leaves null here, which getFilters later replaces by loading.
        filters = (Filters) savedStateHandle.get("key_leads_near_me_filters");
        selectedFilters.setValue(savedStateHandle.get("key_leads_near_me_selected_filters"));
        // Masked fields are read once; filterAccessibleProspects checks them on every later load.
        List<String> fields = new PermissionManager()
                .getMaskedFields(getApplication().getApplicationContext(), Entity.Lead);
        maskedFields.addAll(fields);
        // Publishes empty prospect and marker lists so observers start from a defined state.
        setProspects(new ArrayList<Prospect>());
        // Both values arrive through dispatcher callbacks with the defaults CLUSTER and "1000";
        // with a null dispatcher nothing is requested.
        loadRenderType();
        loadRadius();
    }

    /**
     * Writable handle used by the render type callback; getRenderType exposes the same object
     * read-only.
     */
    public final MutableLiveData<RenderType> getMutableRenderType() {
        return renderType;
    }

    /**
     * Register UI event as live data field
     */
    public final LiveData<UiEvent> getUiEvent() {
        return uiEvent;
    }

    /**
     * Registers live data of user location
     */
    public final LiveData<LatLong> getUserLocation() {
        return userLocation;
    }

    /**
     * Registers live data of RenderType values
     */
    public final LiveData<RenderType> getRenderType() {
        return renderType;
    }

    /**
     * Set the user location and store it in the saved state
     */
    private final void updateUserLocation(LatLong latLong) {
        // Stored under its own key in the saved state.
        userLocation.setValue(latLong);
        savedStateHandle.set("key_leads_near_me_user_location", latLong);
    }

    /**
     * Fetch leads again when the device location has moved noticeably
     */
    public final void onLocationUpdated(LatLong latLong) {
        // A new fix within the 0.0006 threshold passed to isNear causes no update and no fetch.
        if (LatLongConverter.isNear(LatLongConverter.toLatLng(latLong),
                LatLongConverter.toLatLng(userLocation.getValue()), 0.0006)) {
            return;
        }
        updateUserLocation(latLong);
        // Passes the full current flags so the query and filters stay applied.
        fetchProspects(flags, LatLongConverter.toLatLng(userLocation.getValue()));
    }

    /**
     * OR sets the bit and keeps the others; flags 1 with flag 4 gives 5, which is saved at once.
     */
    private final void addFlag(int flag) {
        flags = flag | flags;
        savedStateHandle.set("key_leads_near_me_state", flags);
    }

    /**
     * XOR toggles the bit, so it only clears when the bit is set, which updateFlag checks first;
     * flags 7 with flag 2 gives 5.
     */
    private final void removeFlag(int flag) {
        flags = flag ^ flags;
        savedStateHandle.set("key_leads_near_me_state", flags);
    }

    /**
     * True only when every bit in flag is set, so a mask such as 6 needs both 2 and 4.
     */
    public final boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Get [Prospect] of the selected marker.
     */
    public final Prospect getSelectedProspect() {
        // The second element is the current selection.
        MarkerPair<CachedData<Prospect>, CachedData<Prospect>> pair = selectedMarkers.getValue();
        if (pair != null) {
            CachedData<Prospect> data = pair.getSecond();
            if (data != null) {
                return data.getItem();
            }
        }
        return null;
    }

    /**
     * Add or remove a flag and fetch leads again when it changes
     *
     * @param add Whether the flag is added or removed
     * @param flag Flag to update
     */
    private final void updateFlag(boolean add, int flag) {
        // Adding always refetches, even when the bit was already set, so a new query under bit 2
        // still reloads. Example: flags 1 and query "abc" give flags 3 and a request with the
        // text.
        if (add) {
            addFlag(flag);
            fetchProspects(flags, LatLongConverter.toLatLng(userLocation.getValue()));
        } else if (isFlagSet(flag) && !add) {
            removeFlag(flag);
            fetchProspects(flags, LatLongConverter.toLatLng(userLocation.getValue()));
        }
    }

    /**
     * Update the search query
     *
     * @param searchQuery Text to search
     */
    public final void setSearchQuery(String searchQuery) {
        String currentQuery = this.searchQuery;
        // When startHexAgentDataBundle.ICustomTabsCallback returns true for the current and new
        // query, nothing is stored or fetched.
        if (startHexAgentDataBundle.ICustomTabsCallback(currentQuery, searchQuery, false, 2, null)) {
            return;
        }
        this.searchQuery = searchQuery;
        savedStateHandle.set("key_leads_near_me_search_string", searchQuery);
        CharSequence sequence = searchQuery;
        // A null or empty query turns bit 2 off; any other text turns it on.
        updateFlag(!(sequence == null || sequence.length() == 0), 2);
    }

    public final LiveData<List<Prospect>> getProspects() {
        return prospects;
    }

    public final LiveData<List<CachedData<Prospect>>> getMarkers() {
        return markers;
    }

    public final LiveData<MarkerPair<CachedData<Prospect>, CachedData<Prospect>>> getSelectedMarkers() {
        return selectedMarkers;
    }

    /**
     * Update [RenderType] and store it through the dispatcher
     */
    public final void setRenderType(RenderType renderType) {
        // Reference comparison; picking the active type again neither notifies observers nor
        // saves.
        if (renderType == this.renderType.getValue()) {
            return;
        }
        this.renderType.setValue(renderType);
        saveRenderType(renderType);
    }

    /**
     * Select a marker, or deselect it when it is already selected
     */
    public final void selectMarker(CachedData<Prospect> data) {
        if (data == null) {
            return;
        }
        MarkerPair<CachedData<Prospect>, CachedData<Prospect>> pair = selectedMarkers.getValue();
        CachedData previous;
        if (pair != null) {
            previous = pair.getSecond();
        } else {
            previous = null;
        }
        // The old selection always falls back to the default icon id first, so at most one marker
        // carries the selected icon.
        if (previous != null) {
            previous.setIcon(2131231779);
        }
        // Choosing the selected prospect again deselects it: the pair keeps the previous marker
        // and a null current one.
        if (isSameProspect(previous, data)) {
            selectedMarkers.setValue(new MarkerPair(previous, null));
        } else {
            // Otherwise the new marker gets the selected icon id and becomes the second element.
            data.setIcon(2131231780);
            selectedMarkers.setValue(new MarkerPair(previous, data));
        }
    }

    /**
     * Passes the current selection back into selectMarker, which resets its icon and deselects it
     * when isSameProspect matches it with itself; with no selection selectMarker returns at once.
     */
    private final void clearSelectedMarker() {
        MarkerPair<CachedData<Prospect>, CachedData<Prospect>> pair = selectedMarkers.getValue();
        selectMarker(pair != null ? pair.getSecond() : null);
    }

    /**
     * Looks the marker up by prospect id; a prospect with no marker gives null, which selectMarker
     * ignores.
     */
    public final void selectProspect(Prospect prospect) {
        if (prospect == null) {
            return;
        }
        selectMarker(markerCache.get(prospect.getProspectID()));
    }

    /**
     * False when either side or its item is null, so an empty selection never matches; otherwise
     * the prospect ids go to startHexAgentDataBundle.extraCallback.
     */
    private final boolean isSameProspect(CachedData<Prospect> first, CachedData<Prospect> second) {
        if (first != null && second != null && first.getItem() != null && second.getItem() != null) {
            Prospect prospect = first.getItem();
            String prospectId = prospect != null ? prospect.getProspectID() : null;
            Prospect otherProspect = second.getItem();
            return startHexAgentDataBundle.extraCallback(prospectId,
                    otherProspect != null ? otherProspect.getProspectID() : null, true);
        }
        return false;
    }

    public final MutableLiveData<SelectedFilters> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * Get the available filters, loading them when missing
     */
    public final Filters getFilters() {
        // Loads when filters are missing or isValid is false; the loaded value is kept in the
        // field but, unlike applyFilters, not written to the saved state.
        Filters currentFilters = filters;
        if (currentFilters == null || !currentFilters.isValid()) {
            FilterRepository repository = new FilterRepository();
            Context applicationContext = getApplication().getApplicationContext();
            filters = repository.loadFilters(applicationContext, ApiVersion.VERSION_2).getFilters();
        }
        return filters;
    }

    /**
     * Apply filters, store them in the saved state and fetch leads again
     */
    public final void applyFilters(Filters filters, SelectedFilters selected) {
        this.filters = filters;
        selectedFilters.setValue(selected);
        // Both values are saved so the constructor can restore them.
        savedStateHandle.set("key_leads_near_me_filters", filters);
        savedStateHandle.set("key_leads_near_me_selected_filters", selected);
        // A null selection clears bit 4; any other selection sets it and refetches, even when
        // unchanged.
        updateFlag(selected != null, 4);
    }

    /**
     * With a null list the first setProspects call publishes empty lists and the second, given
     * null, only clears the cache and selection again before returning.
     */
    private final void onProspectsLoaded(List<? extends Prospect> list, int requestCode) {
        if (list == null) {
            setProspects(new ArrayList<Prospect>());
        }
        setProspects(list);
    }

    /**
     * Any error clears the map by publishing empty lists.
     */
    private final void onProspectsError(LSError error, int requestCode) {
        setProspects(new ArrayList<Prospect>());
    }

    /**
     * Build the markers for the loaded prospects
     */
    private final void setProspects(List<? extends Prospect> list) {
        // Cleared first so selectProspect only finds markers of the new list.
        markerCache.clear();
        // Drops the selection, since its marker belongs to the old list.
        clearSelectedMarker();
        dispatchUiEvent(8388608, new Object[]{Boolean.valueOf(false)});
        if (list == null) {
            return;
        }
        // All-or-nothing: when latitude or longitude is masked, the whole list is hidden.
        List<Prospect> visibleProspects = filterAccessibleProspects(list);
        ArrayList<CachedData<Prospect>> markerList = new ArrayList<>();
        for (Prospect prospect : visibleProspects) {
            updateDistance(prospect);
            // A new random UUID becomes the marker id on every load, so ids differ between
            // fetches.
            String id = UUID.randomUUID().toString();
            // Unparseable coordinates fall back to 0.0.
            double latitude = GeoUtils.parseDouble(prospect.getLatitude(), 0.0);
            double longitude = GeoUtils.parseDouble(prospect.getLongitude(), 0.0);
            LatLng position = new LatLng(latitude, longitude);
            CachedData<Prospect> data = new CachedData<>(id, prospect, position, "", 2131231779);
            // Duplicate prospect ids keep only the last marker in the cache, though all stay in
            // markerList.
            markerCache.put(prospect.getProspectID(), data);
            markerList.add(data);
        }
        // Event 1 carries true when at least 1000 prospects are visible: 1000 gives true, 999
        // gives false.
        dispatchUiEvent(1, new Object[]{Boolean.valueOf(visibleProspects.size() >= 1000)});
        // Distances were updated in the loop above, before either list is published.
        prospects.setValue(visibleProspects);
        markers.setValue(markerList);
    }

    /**
     * Prospects cannot be shown when their location fields are hidden
     */
    private final List<Prospect> filterAccessibleProspects(List<? extends Prospect> list) {
        ArrayList<Prospect> emptyList = new ArrayList<>();
        // Returns the given list itself when both fields are visible.
        return list == null || maskedFields.contains("Latitude") || maskedFields.contains("Longitude") ? emptyList
                : (List<Prospect>) list;
    }

    private final void updateDistance(Prospect prospect) {
        // A distance needs the user position and both coordinate strings non-empty; otherwise the
        // prospect keeps its current distance.
        if (userLocation.getValue() != null) {
            CharSequence latitude = prospect.getLatitude();
            if (latitude != null && latitude.length() != 0) {
                CharSequence longitude = prospect.getLongitude();
                if (longitude != null && longitude.length() != 0) {
                    double latitudeValue = GeoUtils.parseDouble(prospect.getLatitude(), 0.0);
                    double longitudeValue = GeoUtils.parseDouble(prospect.getLongitude(), 0.0);
                    LatLng position = new LatLng(latitudeValue, longitudeValue);
                    // The computed distance is narrowed to float.
                    prospect.setDistance((float) DistanceUtils.computeDistance(
                            LatLongConverter.toLatLng(userLocation.getValue()), position));
                }
            }
        }
    }

    public final MutableLiveData<String> getRadius() {
        return radius;
    }

    /**
     * Dispatch a UI event with parameters using the custom key
     *
     * @param action Custom key of the [UiEvent]
     * @param params Any parameters passed with the key
     */
    public final void dispatchUiEvent(int action, Object... params) {
        // Copies params, so later changes to the caller's array do not reach the event.
        uiEvent.setValue(new UiEvent(action, Arrays.copyOf(params, params.length)));
    }

    /**
     * Update the search radius and fetch leads again
     */
    public final void setRadius(String radius) {
        CharSequence sequence = radius;
        // Null or empty strings are ignored with no fetch or save.
        if (sequence == null || sequence.length() == 0) {
            return;
        }
        this.radius.setValue(radius);
        // The new value is already in the LiveData that fetchProspects reads; the save follows the
        // fetch.
        fetchProspects(flags, LatLongConverter.toLatLng(userLocation.getValue()));
        saveRadius(radius);
    }

    /**
     * Show the search action when the map center is away from the user location
     */
    public final void onMapCenterChanged(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        if (userLocation.getValue() == null) {
            return;
        }
        // Uses the same 0.0006 threshold as onLocationUpdated; near the user the 8388608 event is
        // hidden at once.
        if (LatLongConverter.isNear(latLng, LatLongConverter.toLatLng(userLocation.getValue()), 0.0006)) {
            dispatchUiEvent(8388608, new Object[]{Boolean.valueOf(false)});
        } else {
            // Away from the user, after 2000 ms on the main thread, event 8388608 is sent with
            // true and event 1 with false; each such call posts a separate task.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                dispatchUiEvent(8388608, new Object[]{Boolean.valueOf(true)});
                dispatchUiEvent(1, new Object[]{Boolean.valueOf(false)});
            }, 2000L);
        }
    }

    /**
     * Search leads around the given position within the given radius
     */
    public final void searchAt(LatLng latLng, String radius) {
        CharSequence sequence = radius;
        if (sequence == null || sequence.length() == 0) {
            return;
        }
        // The offline check comes before any UI change, so it only raises the error event.
        if (GeoUtils.isOffline(getApplication().getApplicationContext())) {
            showOfflineError();
            return;
        }
        // Hidden before the null check, so even a null position hides it.
        dispatchUiEvent(8388608, new Object[]{Boolean.valueOf(false)});
        if (latLng == null) {
            return;
        }
        // The radius is stored and saved only when startHexAgentDataBundle.extraCallback returns
        // false for the new and current values.
        if (!startHexAgentDataBundle.extraCallback(radius, this.radius.getValue(), true)) {
            this.radius.setValue(radius);
            saveRadius(radius);
        }
        // Searches around the given position, not the user location, with the current flags.
        fetchProspects(flags, latLng);
        // Request code 1011 makes addressCallback move userLocation to the resolved address on
        // success.
        fetchAddress(latLng, addressCallback, 1011);
    }

    /**
     * Request the address of the user location
     */
    public final void fetchCurrentAddress() {
        // Request code 1019 makes addressCallback forward the address as event 8 without moving
        // the location.
        fetchAddress(LatLongConverter.toLatLng(userLocation.getValue()), addressCallback, 1019);
    }

    private final void showOfflineError() {
        // Event 134217728 carries an LSError with a resource message.
        dispatchUiEvent(134217728,
                new Object[]{new LSError(ResourceStrings.getString((Context) getApplication(), 2131886162))});
    }

    /**
     * Update the search radius from a distance
     */
    public final void setRadiusFromDistance(float distance) {
        // Sent even when setRadius then ignores an empty value.
        dispatchUiEvent(1, new Object[]{Boolean.valueOf(false)});
        setRadius(String.valueOf(LatLongConverter.formatDistance(distance)));
    }

    /**
     * Apply the radius of the selected source and show the active search options
     */
    public final void onFilterSourceSelected(FilterSource source) {
        // A null source gives a null radius, which setRadius ignores; the loop below still runs.
        setRadius(source != null ? source.getRadius() : null);
        int remainingFlags = this.flags;
        do {
            // -x & x isolates the lowest set bit and XOR clears it. Example: flags 7 yields 1
            // (skipped), 2 (query event), 4 (filter event), then 0 ends the loop. Flags 0 runs
            // once with flag 0 and sends nothing.
            int flag = -remainingFlags & remainingFlags;
            remainingFlags ^= flag;
            if (flag != 2) {
                if (flag == 4) {
                    dispatchUiEvent(2, Boolean.valueOf(true),
                            ResourceStrings.getString(getApplication().getApplicationContext(), 2131887038),
                            Integer.valueOf(2131231533));
                }
            } else {
                dispatchUiEvent(16777216, Boolean.valueOf(true), searchQuery);
            }
        } while (remainingFlags != 0);
        // Event 335544320 with no parameters is always sent last.
        dispatchUiEvent(335544320, new Object[0]);
    }

    /**
     * Fetch leads around the position using the active search options
     */
    private final void fetchProspects(int flags, LatLng latLng) {
        // Nothing is sent without a position or while offline; offline also raises the error
        // event.
        if (latLng == null) {
            return;
        }
        if (GeoUtils.isOffline(getApplication().getApplicationContext())) {
            showOfflineError();
            return;
        }
        ProspectSearchRequest prospectRequest = new ProspectSearchRequest();
        // The radius string is parsed with default 0.0 before toMeters, so an unset or unparseable
        // radius gives 0.0 as input.
        prospectRequest.setRadius(LatLongConverter.toMeters(GeoUtils.parseDouble(radius.getValue(), 0.0)));
        prospectRequest.setLocation(latLng);
        prospectRequest.setApiVersion(ApiVersion.VERSION_2);
        // The parameter is a copy, so consuming bits here leaves the field unchanged. Bit 2 adds
        // the search text, bit 4 the selected filters, other bits nothing.
        do {
            int flag = -flags & flags;
            flags ^= flag;
            if (flag != 2) {
                if (flag == 4) {
                    prospectRequest.setSelectedFilters(selectedFilters.getValue());
                }
            } else {
                prospectRequest.setSearchText(searchQuery);
            }
        } while (flags != 0);
        // Event 4194304 with true and a formatted message; prospectsCallback sends the matching
        // false.
        dispatchUiEvent(4194304, Boolean.valueOf(true),
                ResourceStrings.getFormattedString(getApplication().getApplicationContext(), 2131886982,
                ListLabels.getLabel(getApplication().getApplicationContext(), ListMode.Default)));
        LocationDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context applicationContext = getApplication().getApplicationContext();
            // Operation 102 with request code 1001; the result reaches prospectsCallback.
            dispatcher.fetch(applicationContext, prospectRequest, prospectsCallback, 102, 1001);
        }
    }

    /**
     * Request the address of a position
     *
     * @param latLng Position to look up
     * @param callback Callback for the result
     * @param requestCode Request code passed back to the callback
     */
    private final void fetchAddress(LatLng latLng, Callback<MxAddress> callback, int requestCode) {
        LocationDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context applicationContext = getApplication().getApplicationContext();
            // Operation 112; the request code is passed back so the shared callback can tell the
            // callers apart.
            dispatcher.fetch(applicationContext, latLng, callback, 112, requestCode);
        }
    }

    /**
     * Request the stored map type
     */
    private final void loadRenderType() {
        Callback<RenderType> callback = new Callback<RenderType>() {
            @Override
            public void onResult(Response<RenderType> response, int requestCode) {
                // A failed response or a null result both fall back to CLUSTER.
                if (response != null && response.getError() == null) {
                    MutableLiveData<RenderType> data = getMutableRenderType();
                    RenderType storedType = response.getData();
                    data.setValue(storedType == null ? RenderType.CLUSTER : storedType);
                } else {
                    getMutableRenderType().setValue(RenderType.CLUSTER);
                }
            }
        };
        LocationDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context applicationContext = getApplication().getApplicationContext();
            // Operation 124 with no payload and request code 1012.
            dispatcher.fetch(applicationContext, null, callback, 124, 1012);
        }
    }

    /**
     * Store [RenderType] through the dispatcher
     */
    private final void saveRenderType(RenderType renderType) {
        LocationDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context applicationContext = getApplication().getApplicationContext();
            // Operation 125 with no callback, so save results are not observed.
            dispatcher.save(applicationContext, renderType, null, 125, 1013);
        }
    }

    /**
     * Request the stored radius, "1000" when there is none
     */
    private final void loadRadius() {
        Callback<String> callback = new Callback<String>() {
            @Override
            public void onResult(Response<String> response, int requestCode) {
                // Failed responses and empty strings both fall back to "1000".
                String defaultRadius = "1000";
                if (response != null && response.getError() == null) {
                    MutableLiveData<String> data = radius;
                    CharSequence sequence = response.getData();
                    data.setValue((sequence != null && sequence.length() != 0)
                            ? (String) response.getData() : defaultRadius);
                } else {
                    radius.setValue("1000");
                }
            }
        };
        LocationDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context applicationContext = getApplication().getApplicationContext();
            // Operation 130 with no payload and request code 1018.
            dispatcher.fetch(applicationContext, null, callback, 130, 1018);
        }
    }

    /**
     * Store the radius through the dispatcher
     */
    private final void saveRadius(String radius) {
        LocationDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context applicationContext = getApplication().getApplicationContext();
            // Operation 131 with no callback.
            dispatcher.save(applicationContext, radius, null, 131, 1018);
        }
    }

    /**
     * Holder exposed as the static Companion field; its public constructor takes a
     * startApplicationLicense value and delegates to the private one, and the field is built with
     * null.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(startApplicationLicense constructorMarker) {
            this();
        }
    }
}
