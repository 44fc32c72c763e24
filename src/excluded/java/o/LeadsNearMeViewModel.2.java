/*
 * Drives a map screen of nearby leads: it loads prospects around a point, turns them into map
 * markers and publishes the results and UI events through live-data fields that the screen
 * observes. State that should survive process death goes into savedStateHandle, and the
 * constructor reads it back before the first load: the flag bits, search text and filters. Loads
 * run through dataSource.fetch with anonymous callbacks, which reach private members through the
 * static access$ bridges. The flag bits decide what each nearby request carries: bit 2 adds the
 * search text and bit 4 adds the selected filters. Selection is kept as a (previous, current)
 * marker pair so a marker's background can be restored when another is picked.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public final class LeadsNearMeViewModel extends ApplicationViewModel {
    public static final Companion Companion = new Companion(null);

    /**
     * Set only by setActivityPair, which keeps the first element of the pair it is given.
     */
    private BaseMeasuredActivity currentActivity;
    private final SavedStateStore savedStateHandle;
    private final EventTransformAdapter dataSource;
    /**
     * Fields that the Lead entity may not show. Filled once in the constructor; filterVisible
     * hides every prospect when it holds "Latitude" or "Longitude".
     */
    private final java.util.List<String> restrictedFields;
    private com.brilerel.app.models.filter.Filters filters;
    /**
     * Maps a prospect ID to its marker. It is cleared and rebuilt on every showProspects, so
     * selectProspect only finds markers from the latest list. A repeated ID keeps the last marker
     * here, while markerList keeps both.
     */
    private HashMap<String, CachedData<Prospect>> markersById;

    private final ResponseCallback mapAreasCallback;
    private final ResponseCallback prospectsCallback;
    private final ResponseCallback<com.brilerel.app.models.location.MxAddress> addressCallback;
    private String searchText;
    private StateLiveData<com.brilerel.app.models.filter.SelectedFilters> selectedFilters;
    private final StateLiveData<com.brilerel.app.models.location.LatLong> userLocation;
    private final StateLiveData<java.util.List<Prospect>> prospects;
    private StateLiveData<String> radius;
    private StateLiveData<RenderType> renderType;
    private final StateLiveData<java.util.List<CachedData<Prospect>>> markers;
    /**
     * First is the previously selected marker and second the current one. A null second means
     * nothing is selected.
     */
    private final StateLiveData<ValuePair<CachedData<Prospect>, CachedData<Prospect>>> selection;
    private final StateLiveData<ClockSkewManager$PreferencesMetadata> events;
    private final StateLiveData<java.util.List<MapArea>> mapAreas;
    // Bit flags: 2 = search text active, 4 = filters active
    private int flags;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridges that let the anonymous callbacks in the constructor and loaders reach private
     * members of this view model.
     */
    public static final void access$setMapAreas(LeadsNearMeViewModel params, java.util.List list) {
        params.setMapAreas(list);
    }

    public static final void access$onProspectsLoaded(LeadsNearMeViewModel params, java.util.List list, int i) {
        params.onProspectsLoaded(list, i);
    }

    public static final StateLiveData access$getMapAreas(LeadsNearMeViewModel params) {
        return params.mapAreas;
    }

    public static final void access$setUserLocation(LeadsNearMeViewModel params, com.brilerel.app.models.location.LatLong latLong) {
        params.setUserLocation(latLong);
    }

    public static final StateLiveData access$getRadius(LeadsNearMeViewModel params) {
        return params.radius;
    }

    public static final void access$onProspectsFailed(LeadsNearMeViewModel params, com.brilerel.app.models.LSError lSError, int i) {
        params.onProspectsFailed(lSError, i);
    }

    /**
     * Order matters here. Saved flags, search text and filters are restored first, and
     * restrictedFields is filled before showProspects, so filterVisible already sees it. The empty
     * list then sets prospects and markers to empty values before the three asynchronous loads
     * start.
     */
    public LeadsNearMeViewModel(Application application, SavedStateStore savedStateHandle, EventTransformAdapter dataSource) {
        super(application);

        String savedSearch;
        NullChecks.checkParameter(application, "application");
        NullChecks.checkParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.dataSource = dataSource;
        this.restrictedFields = (java.util.List) new ArrayList();
        this.flags = 1;
        this.userLocation = new StateLiveData();
        this.prospects = new StateLiveData();
        this.selection = new StateLiveData();
        this.markers = new StateLiveData();
        this.events = new StateLiveData();
        this.mapAreas = new StateLiveData();
        // A response with no error publishes the returned areas through setMapAreas. A null
        // response or an error publishes an empty list, so observers always get a value.
        this.mapAreasCallback = new ResponseCallback() {
            @Override
            public void onResponse(NewRelicConfig config, int i) {
                if (config != null && config.getError() == null) {
                    LeadsNearMeViewModel.access$setMapAreas(LeadsNearMeViewModel.this, (java.util.List) config.getData());
                } else {
                    LeadsNearMeViewModel.access$getMapAreas(LeadsNearMeViewModel.this).update(new ArrayList());
                }
            }
        };
        // Posts event 4194304 with false to end the state that loadNearby started with true. A
        // null response becomes an error built from a string resource, and a response error
        // becomes an empty LSError. Both failures end in an empty prospect list.
        this.prospectsCallback = new ResponseCallback() {
            @Override
            public void onResponse(NewRelicConfig config, int i) {
                LeadsNearMeViewModel.this.postEvent(4194304, Boolean.valueOf(false));
                if (config != null) {
                    if (config.getError() == null) {
                        LeadsNearMeViewModel.access$onProspectsLoaded(LeadsNearMeViewModel.this, (java.util.List) config.getData(), i);
                    } else {
                        LeadsNearMeViewModel.access$onProspectsFailed(LeadsNearMeViewModel.this, new com.brilerel.app.models.LSError(), i);
                    }
                } else {
                    LeadsNearMeViewModel params = LeadsNearMeViewModel.this;
                    String message = ResourceStrings.get(params.getApp().getApplicationContext(), 2131888209);
                    LeadsNearMeViewModel.access$onProspectsFailed(params, new com.brilerel.app.models.LSError(message), i);
                }
            }
        };
        // Request code 1019 comes from resolveAddress and posts event 8 with the raw address data,
        // even when the response carries an error. Any other code, such as 1011 from searchAt,
        // converts a successful address to a LatLong, posts event 33554432 and then stores it as
        // the user location.
        this.addressCallback = new ResponseCallback<com.brilerel.app.models.location.MxAddress>() {
            @Override
            public void onResponse(NewRelicConfig<com.brilerel.app.models.location.MxAddress> config, int i) {
                if (config == null) {
                    return;
                }
                if (i == 1019) {
                    LeadsNearMeViewModel.this.postEvent(8, config.getData());
                } else if (config.getError() == null) {
                    com.brilerel.app.models.location.LatLong location = LocationUtils.toLatLong(config.getData());
                    LeadsNearMeViewModel.this.postEvent(33554432, location, Boolean.valueOf(true));
                    LeadsNearMeViewModel.access$setUserLocation(LeadsNearMeViewModel.this, location);
                }
            }
        };
        this.selectedFilters = new StateLiveData();
        this.radius = new StateLiveData();
        this.renderType = new StateLiveData();
        this.markersById = new HashMap();
        // flags starts at 1 and keeps that value unless savedStateHandle holds a state key. A
        // stored null also falls back to 1.
        this.flags = 1;
        if (savedStateHandle.contains("key_leads_near_me_state")) {
            Integer num = (Integer) savedStateHandle.get("key_leads_near_me_state");
            this.flags = num == null ? 1 : num.intValue();
        }
        // A missing key and a stored null both leave the search text as an empty string.
        if (!savedStateHandle.contains("key_leads_near_me_search_string") || (savedSearch = (String) savedStateHandle.get("key_leads_near_me_search_string")) == null) {
            savedSearch = "";
        }
        this.searchText = savedSearch;
        this.filters = (com.brilerel.app.models.filter.Filters) savedStateHandle.get("key_leads_near_me_filters");
        this.selectedFilters.update(savedStateHandle.get("key_leads_near_me_selected_filters"));
        java.util.List<String> fields = new OpportunityTabCustomizedCardViewHolder().getRestrictedFields(getApp().getApplicationContext(), EntityType.Lead);
        NullChecks.checkExpression(fields, "PermissionManager().getM\u2026Entity.Lead\n            )");
        this.restrictedFields.addAll(fields);
        showProspects((java.util.List) new ArrayList());
        loadRenderType();
        loadRadius();
        loadMapAreas();
    }

    public final StateLiveData<RenderType> getMutableRenderType() {
        return this.renderType;
    }

    public final LiveData<ClockSkewManager$PreferencesMetadata> getEvents() {
        return (LiveData) this.events;
    }

    public final LiveData<com.brilerel.app.models.location.LatLong> getUserLocation() {
        return (LiveData) this.userLocation;
    }

    public final LiveData<RenderType> getRenderType() {
        return (LiveData) this.renderType;
    }

    /**
     * Publishes the location and writes it to savedStateHandle under the user-location key.
     */
    private final void setUserLocation(com.brilerel.app.models.location.LatLong latLong) {
        this.userLocation.update(latLong);
        this.savedStateHandle.set("key_leads_near_me_user_location", latLong);
    }

    /**
     * Acts only when the new point is not within 0.0006 of the stored location by
     * LocationUtils.isWithinDistance. Small moves therefore neither replace the location nor
     * trigger a reload with the current flags.
     */
    public final void onUserLocationChanged(com.brilerel.app.models.location.LatLong latLong) {
        if (!LocationUtils.isWithinDistance(LocationUtils.toLatLng(latLong), LocationUtils.toLatLng(this.userLocation.get()), 0.0006d)) {
            setUserLocation(latLong);
            loadNearby(this.flags, LocationUtils.toLatLng(this.userLocation.get()));
        }
    }

    public final LiveData<java.util.List<MapArea>> getMapAreas() {
        return (LiveData) this.mapAreas;
    }

    /**
     * ORs the bits in and saves the whole flag word, so setting a bit twice changes nothing.
     */
    private final void addFlag(int i) {
        this.flags |= i;
        this.savedStateHandle.set("key_leads_near_me_state", Integer.valueOf(this.flags));
    }

    /**
     * XOR flips the bits, so callers check hasFlag first to make sure a clear removes a bit rather
     * than adding it.
     */
    private final void toggleFlag(int i) {
        this.flags = i ^ this.flags;
        this.savedStateHandle.set("key_leads_near_me_state", Integer.valueOf(this.flags));
    }

    /**
     * True only when every bit of i is set. For example, flags 5 and i 4 give true, while flags 5
     * and i 6 give false.
     */
    public final boolean hasFlag(int i) {
        return (this.flags & i) == i;
    }

    /**
     * Returns the item of the current marker, or null when there is no selection or the marker
     * holds no item.
     */
    public final Prospect getSelectedProspect() {
        CachedData<Prospect> cachedData;
        ValuePair<CachedData<Prospect>, CachedData<Prospect>> pair = this.selection.get();
        Prospect result = null;
        if (!(pair == null || (cachedData = pair.getSecond()) == null)) {
            result = cachedData.getItem();
        }
        return result;
    }

    /**
     * Turning a bit on always adds it and reloads, even when it was already set. Turning it off
     * reloads only when the bit was set. For example, flags 3 with updateFlag(false, 2) becomes 1
     * and reloads, while flags 1 with updateFlag(false, 4) does nothing.
     */
    private final void updateFlag(boolean z, int i) {
        if (z) {
            addFlag(i);
            loadNearby(this.flags, LocationUtils.toLatLng(this.userLocation.get()));
        } else if (hasFlag(i) && !z) {
            toggleFlag(i);
            loadNearby(this.flags, LocationUtils.toLatLng(this.userLocation.get()));
        }
    }

    /**
     * Runs only when the text changes by TextUtil.sameTextDefault. A null or empty string clears
     * bit 2; other text sets it, and either change triggers a reload.
     */
    public final void setSearchText(String str) {
        if (!TextUtil.sameTextDefault(this.searchText, str, false, 2, null)) {
            this.searchText = str;
            this.savedStateHandle.set("key_leads_near_me_search_string", str);
            updateFlag(!(str == null || str.length() == 0), 2);
        }
    }

    public final LiveData<java.util.List<Prospect>> getProspects() {
        return (LiveData) this.prospects;
    }

    public final LiveData<java.util.List<CachedData<Prospect>>> getMarkers() {
        return (LiveData) this.markers;
    }

    public final LiveData<ValuePair<CachedData<Prospect>, CachedData<Prospect>>> getSelection() {
        return (LiveData) this.selection;
    }

    /**
     * Publishes and persists only a different value, so setting the current render type makes no
     * save call.
     */
    public final void setRenderType(RenderType renderType) {
        NullChecks.checkParameter(renderType, "renderType");
        if (renderType != this.renderType.get()) {
            this.renderType.update(renderType);
            saveRenderType(renderType);
        }
    }

    /**
     * Resets the old marker's background first: one resource when its coordinates are not both 0
     * and fall inside a map area, another resource otherwise. Picking the marker that is already
     * current toggles it off, leaving second null. Otherwise the new marker gets the selected
     * background and becomes second. A null argument changes nothing.
     */
    public final void selectMarker(CachedData<Prospect> prospectCached) {
        if (prospectCached != null) {
            ValuePair<CachedData<Prospect>, CachedData<Prospect>> pair = this.selection.get();
            CachedData<Prospect> cachedData = null;
            if (pair != null) {
                cachedData = pair.getSecond();
            }
            CachedData<Prospect> previous = cachedData;
            if (previous != null) {
                // Restore the background of the previously selected marker
                double latitude = CommonUtils.toDouble(previous.getItem() == null ? null : previous.getItem().getLatitude(), 0.0d);
                double longitude = CommonUtils.toDouble(previous.getItem() == null ? null : previous.getItem().getLongitude(), 0.0d);
                LatLng latLng = new LatLng(latitude, longitude);
                boolean z = (!(latLng.latitude == 0.0d) || !(latLng.longitude == 0.0d)) && LocationUtils.containsPoint(this.mapAreas.get(), latLng);
                previous.setBackgroundRes(z ? 2131231779 : 2131231778);
            }
            if (isSameProspect(previous, prospectCached)) {
                this.selection.update(new ValuePair(previous, null));
                return;
            }
            prospectCached.setBackgroundRes(2131231780);
            this.selection.update(new ValuePair(previous, prospectCached));
        }
    }

    /**
     * Runs selectMarker on the current marker. When it holds a prospect, selectMarker treats it as
     * the same prospect, so its background is restored and the selection is cleared. With no
     * selection nothing happens.
     */
    private final void refreshSelection() {
        ValuePair<CachedData<Prospect>, CachedData<Prospect>> pair = this.selection.get();
        CachedData<Prospect> cachedData = null;
        if (pair != null) {
            cachedData = pair.getSecond();
        }
        selectMarker(cachedData);
    }

    /**
     * Looks the marker up by prospect ID in markersById. An unknown ID yields null, which
     * selectMarker ignores.
     */
    public final void selectProspect(Prospect prospect) {
        if (prospect != null) {
            selectMarker(this.markersById.get(prospect.getProspectID()));
        }
    }

    /**
     * False when either marker or either item is null. Otherwise it compares the two prospect IDs
     * with TextUtil.sameText, passing true as the third argument.
     */
    private final boolean isSameProspect(CachedData<Prospect> current, CachedData<Prospect> next) {
        boolean z = false;
        if (!(current == null || next == null || current.getItem() == null || next.getItem() == null)) {
            String str = null;
            String currentId = current.getItem() == null ? null : current.getItem().getProspectID();
            if (next.getItem() != null) {
                str = next.getItem().getProspectID();
            }
            z = TextUtil.sameText(currentId, str, true);
        }
        return z;
    }

    public final StateLiveData<com.brilerel.app.models.filter.SelectedFilters> getSelectedFilters() {
        return this.selectedFilters;
    }

    /**
     * Loads the filter definitions through FiltersLoader with VERSION_2 when the field is null or
     * not yet loaded. The result is cached in the field, and applyFilters replaces it.
     */
    public final com.brilerel.app.models.filter.Filters getFilters() {
        com.brilerel.app.models.filter.Filters filters = this.filters;
        if (filters == null || !(filters == null || filters.isLoaded())) {
            FiltersLoader loader = new FiltersLoader();
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            this.filters = loader.load(applicationContext, ApiVersion.VERSION_2).getFilters();
        }
        return this.filters;
    }

    /**
     * Saves both values so the constructor can restore them. A non-null selection sets bit 4 and a
     * null one clears it, each followed by a reload.
     */
    public final void applyFilters(com.brilerel.app.models.filter.Filters filter, com.brilerel.app.models.filter.SelectedFilters selectedFilters) {
        this.filters = filter;
        this.selectedFilters.update(selectedFilters);
        this.savedStateHandle.set("key_leads_near_me_filters", filter);
        this.savedStateHandle.set("key_leads_near_me_selected_filters", selectedFilters);
        updateFlag(selectedFilters != null, 4);
    }

    /**
     * A null list ends with showProspects(null), which clears the marker map and selection but
     * leaves the published prospects and markers as they were.
     */
    private final void onProspectsLoaded(java.util.List<? extends Prospect> list, int i) {
        if (list == null) {
            showProspects((java.util.List) new ArrayList());
        }
        showProspects(list);
    }

    /**
     * The error is not shown here; the screen just gets an empty prospect list.
     */
    private final void onProspectsFailed(com.brilerel.app.models.LSError lSError, int i) {
        showProspects((java.util.List) new ArrayList());
    }

    /**
     * Sets stroke and fill colours from resources on each area before publishing, so observers and
     * containsPoint use the coloured list. A null list is published as an empty one.
     */
    private final void setMapAreas(java.util.List<MapArea> list) {
        java.util.List<MapArea> areas = list != null ? list : new ArrayList<>();
        for (MapArea area : areas) {
            area.setStrokeColor(getApp().getApplicationContext().getResources().getColor(2131099715));
            area.setFillColor(getApp().getApplicationContext().getResources().getColor(2131100553));
        }
        this.mapAreas.update(areas);
    }

    public final void setActivityPair(ValuePair<? extends BaseMeasuredActivity, ? extends BaseMeasuredActivity> measuredActivity) {
        BaseMeasuredActivity activity;
        if (measuredActivity != null && (activity = measuredActivity.getFirst()) != null && this.currentActivity != activity) {
            this.currentActivity = activity;
        }
    }

    /**
     * Moves to the result's location first, possibly reloading. It then posts one UI event per
     * active feature bit, lowest bit first. Flags 7 give nothing for bit 1, the search-text event
     * for bit 2 and the filter event for bit 4. Event 335544324 follows, and then the activity
     * pair is stored.
     */
    public final void applySearchResult(SearchPanelResult searchPanelQueryParameters) {
        onUserLocationChanged(searchPanelQueryParameters == null ? null : searchPanelQueryParameters.getLocation());
        int remaining = this.flags;
        // Visit each set bit of the flags, lowest first
        do {
            // x & -x isolates the lowest set bit and the XOR removes it. For example, 6 yields 2
            // and leaves 4, then yields 4 and leaves 0. Flags of 0 make one pass with flag 0 and
            // stop.
            int flag = remaining & (-remaining);
            remaining ^= flag;
            if (flag != 2) {
                if (flag == 4) {
                    postEvent(2, Boolean.valueOf(true), ResourceStrings.get(getApp().getApplicationContext(), 2131887038), Integer.valueOf(2131231533));
                }
            } else {
                postEvent(16777216, Boolean.valueOf(true), this.searchText);
            }
        } while (remaining != 0);
        postEvent(335544324, new Object[0]);
        setActivityPair(searchPanelQueryParameters != null ? searchPanelQueryParameters.getActivityPair() : null);
    }

    /**
     * Clearing the map and selection first means a new list never keeps a marker from the old one.
     * Event 1 is posted once per prospect, with true once the visible list has 1000 or more
     * entries. Each marker gets a fresh random UUID and a background chosen by whether its point
     * lies inside a map area.
     */
    private final void showProspects(java.util.List<? extends Prospect> list) {
        this.markersById.clear();
        refreshSelection();
        postEvent(8388608, Boolean.valueOf(false));
        if (list != null) {
            java.util.List<Prospect> visible = filterVisible(list);
            ArrayList<CachedData<Prospect>> markerList = new ArrayList<>();
            for (Prospect item : visible) {
                updateDistance(item);
                double latitude = CommonUtils.toDouble(item.getLatitude(), 0.0d);
                double longitude = CommonUtils.toDouble(item.getLongitude(), 0.0d);
                LatLng itemLatLng = new LatLng(latitude, longitude);
                boolean inside = LocationUtils.containsPoint(this.mapAreas.get(), itemLatLng);
                String uuid = UUID.randomUUID().toString();
                NullChecks.checkExpression(uuid, "randomUUID().toString()");
                int background = inside ? 2131231779 : 2131231778;
                CachedData<Prospect> cachedData = new CachedData<>(uuid, item, itemLatLng, "", background);
                postEvent(1, Boolean.valueOf(visible.size() >= 1000));
                String prospectId = item.getProspectID();
                NullChecks.checkExpression(prospectId, "prospect.prospectID");
                this.markersById.put(prospectId, cachedData);
                markerList.add(cachedData);
            }
            this.prospects.update(visible);
            this.markers.update(markerList);
        }
    }

    /**
     * Returns the given list itself when location fields are allowed. When either coordinate field
     * is restricted, or the list is null, it returns an empty list.
     */
    private final java.util.List<Prospect> filterVisible(java.util.List<? extends Prospect> list) {
        java.util.List arrayList = new ArrayList();
        if (list != null && !this.restrictedFields.contains("Latitude") && !this.restrictedFields.contains("Longitude")) {
            return (java.util.List<Prospect>) list;
        }
        return (java.util.List) arrayList;
    }

    /**
     * Sets a distance only when a user location exists and both coordinate strings are non-empty.
     * Otherwise the prospect keeps whatever distance it already had.
     */
    private final void updateDistance(Prospect prospect) {
        if (this.userLocation.get() != null) {
            if (!(prospect.getLatitude() == null || prospect.getLatitude().length() == 0) && !(prospect.getLongitude() == null || prospect.getLongitude().length() == 0)) {
                double latitude = CommonUtils.toDouble(prospect.getLatitude(), 0.0d);
                double longitude = CommonUtils.toDouble(prospect.getLongitude(), 0.0d);
                LatLng itemLatLng = new LatLng(latitude, longitude);
                prospect.setDistance((float) DistanceCalculator.between(LocationUtils.toLatLng(this.userLocation.get()), itemLatLng));
            }
        }
    }

    public final StateLiveData<String> getRadius() {
        return this.radius;
    }

    /**
     * Copies the varargs into a new array and wraps them with the code, so each call replaces the
     * events value with a fresh object.
     */
    public final void postEvent(int i, Object... params) {
        NullChecks.checkParameter(params, "params");
        this.events.update(new ClockSkewManager$PreferencesMetadata(i, Arrays.copyOf(params, params.length)));
    }

    /**
     * Ignores null or empty input; otherwise it publishes, persists and reloads around the stored
     * user location.
     */
    public final void setRadius(String str) {
        if (!(str == null || str.length() == 0)) {
            this.radius.update(str);
            saveRadius(str);
            loadNearby(this.flags, LocationUtils.toLatLng(this.userLocation.get()));
        }
    }

    /**
     * Near the user location, event 8388608 is posted with false right away. Farther away,
     * showSearchHere runs on the main looper after 2000 ms, and each such call schedules its own
     * delayed post. It does nothing until a user location exists.
     */
    public final void onCameraMoved(LatLng places) {
        if (places != null && this.userLocation.get() != null) {
            if (LocationUtils.isWithinDistance(places, LocationUtils.toLatLng(this.userLocation.get()), 0.0006d)) {
                postEvent(8388608, Boolean.valueOf(false));
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> showSearchHere(this), 2000L);
            }
        }
    }

    /**
     * Posts event 8388608 with true and event 1 with false.
     */
    private static final void showSearchHere(LeadsNearMeViewModel viewModel) {
        NullChecks.checkParameter(viewModel, "this$0");
        viewModel.postEvent(8388608, Boolean.valueOf(true));
        viewModel.postEvent(1, Boolean.valueOf(false));
    }

    /**
     * An empty radius string does nothing, and offline posts the no-internet error. A null point
     * returns after hiding event 8388608, before any load. The radius is stored only when it
     * differs ignoring case; then prospects load around the point and an address lookup with code
     * 1011 follows.
     */
    public final void searchAt(LatLng places, String str) {
        if (!(str == null || str.length() == 0)) {
            if (CommonUtils.isOffline(getApp().getApplicationContext())) {
                postNoInternetError();
                return;
            }
            postEvent(8388608, Boolean.valueOf(false));
            if (places == null) {
                return;
            }
            if (!TextUtil.sameText(str, this.radius.get(), true)) {
                this.radius.update(str);
                saveRadius(str);
            }
            loadNearby(this.flags, places);
            requestAddress(places, this.addressCallback, 1011);
        }
    }

    /**
     * Code 1019 makes addressCallback post the raw address instead of moving the user location.
     */
    public final void resolveAddress() {
        requestAddress(LocationUtils.toLatLng(this.userLocation.get()), this.addressCallback, 1019);
    }

    private final void postNoInternetError() {
        postEvent(134217728, new com.brilerel.app.models.LSError(ResourceStrings.get((Context) getApp(), 2131886162)));
    }

    /**
     * Posts event 1 with false, then rounds the value with LocationUtils.roundRadius and stores it
     * as text. That goes through setRadius, which persists it and reloads.
     */
    public final void onRadiusSelected(float value) {
        postEvent(1, Boolean.valueOf(false));
        setRadius(String.valueOf(LocationUtils.roundRadius(value)));
    }

    /**
     * Does nothing for a null point. The stored radius string is parsed with a 0 fallback and
     * converted by LocationUtils.convertRadius. The flag walk then adds search text for bit 2 and
     * filters for bit 4. Event 4194304 is posted with true before the fetch, and prospectsCallback
     * answers it with false.
     */
    private final void loadNearby(int i, LatLng places) {
        if (places != null) {
            if (CommonUtils.isOffline(getApp().getApplicationContext())) {
                postNoInternetError();
                return;
            }
            NearbyRequestBuilder requestBuilder = new NearbyRequestBuilder();
            requestBuilder.setRadius(LocationUtils.convertRadius(CommonUtils.toDouble(this.radius.get(), 0.0d)));
            requestBuilder.setLocation(places);
            requestBuilder.setVersion(ApiVersion.VERSION_2);
            // Visit each set bit of the flags, lowest first
            do {
                int flag = i & (-i);
                i ^= flag;
                if (flag != 2) {
                    if (flag == 4) {
                        requestBuilder.setFilters(this.selectedFilters.get());
                    }
                } else {
                    requestBuilder.setSearchText(this.searchText);
                }
            } while (i != 0);
            postEvent(4194304, Boolean.valueOf(true), ResourceStrings.format(getApp().getApplicationContext(), 2131886982, Utf8.getLabel(getApp().getApplicationContext(), DisplayMode.Default)));
            EventTransformAdapter source = this.dataSource;
            if (source != null) {
                Context applicationContext = getApp().getApplicationContext();
                NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
                source.fetch(applicationContext, requestBuilder, this.prospectsCallback, 102, 1001);
            }
        }
    }

    /**
     * The request code picks the branch taken in addressCallback: 1011 from searchAt and 1019 from
     * resolveAddress.
     */
    private final void requestAddress(LatLng places, ResponseCallback<com.brilerel.app.models.location.MxAddress> callback, int requestCode) {
        EventTransformAdapter source = this.dataSource;
        if (source != null) {
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            source.fetch(applicationContext, places, callback, 112, requestCode);
        }
    }

    private final void loadRenderType() {
        // A failed load or null data falls back to RenderType.CLUSTER, so the render type always
        // gets a value.
        ResponseCallback callback = new ResponseCallback<RenderType>() {
            @Override
            public void onResponse(NewRelicConfig<RenderType> config, int i) {
                if (config != null && config.getError() == null) {
                    StateLiveData<RenderType> holder = LeadsNearMeViewModel.this.getMutableRenderType();
                    RenderType loaded = config.getData();
                    holder.update(loaded == null ? RenderType.CLUSTER : loaded);
                } else {
                    LeadsNearMeViewModel.this.getMutableRenderType().update(RenderType.CLUSTER);
                }
            }
        };
        EventTransformAdapter source = this.dataSource;
        if (source != null) {
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            source.fetch(applicationContext, null, callback, 124, 1012);
        }
    }

    private final void saveRenderType(RenderType renderType) {
        EventTransformAdapter source = this.dataSource;
        if (source != null) {
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            source.save(applicationContext, renderType, null, 125, 1013);
        }
    }

    private final void loadMapAreas() {
        EventTransformAdapter source = this.dataSource;
        if (source != null) {
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            source.fetch(applicationContext, null, this.mapAreasCallback, 128, 1016);
        }
    }

    /**
     * Falls back to "1000" both on failure and when the stored value is null or empty.
     */
    private final void loadRadius() {
        ResponseCallback callback = new ResponseCallback<String>() {
            @Override
            public void onResponse(NewRelicConfig<String> config, int i) {
                // Default radius when none is stored
                String fallback = "1000";
                if (config != null && config.getError() == null) {
                    StateLiveData holder = LeadsNearMeViewModel.access$getRadius(LeadsNearMeViewModel.this);
                    CharSequence sequence = config.getData();
                    // The ternary yields 0 only for non-empty data, so comparing it with 0 selects
                    // the stored string; empty or null data gets the fallback.
                    holder.update((sequence != null && sequence.length() != 0 ? 0 : 1) == 0
                            ? (String) config.getData() : fallback);
                } else {
                    LeadsNearMeViewModel.access$getRadius(LeadsNearMeViewModel.this).update("1000");
                }
            }
        };
        EventTransformAdapter source = this.dataSource;
        if (source != null) {
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            source.fetch(applicationContext, null, callback, 130, 1018);
        }
    }

    /**
     * Skipped silently when there is no dataSource, in which case the radius lives only in memory.
     */
    private final void saveRadius(String str) {
        EventTransformAdapter source = this.dataSource;
        if (source != null) {
            Context applicationContext = getApp().getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplication<Application>().applicationContext");
            source.save(applicationContext, str, null, 131, 1018);
        }
    }
}
