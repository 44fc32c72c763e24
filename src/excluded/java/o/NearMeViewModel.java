/*
 * Backs a map-and-list screen of nearby prospects. When the user location or radius changes, it
 * sends a request through the ActionDispatcher, and the shared resultCallback hands the reply to
 * setProspects. setProspects rebuilds a marker per prospect, sorts by distance and stores a base
 * list; applyFlagFilters then narrows that list by the active flag bits (2 for search text, 4 for
 * selected filters) and publishes both the prospects and their markers. Flags, search text,
 * filters, radius and location are written to the StateHandle as they change, and the constructor
 * reads most of them back.
 */
package o;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.models.location.LatLong;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class NearMeViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    private final ActionDispatcher dispatcher;
    /**
     * Base list of prospects, sorted by distance, before any flag filter is applied;
     * applyFlagFilters always starts from it.
     */
    private final List<Prospect> filteredProspects;
    /**
     * Bit set of active filters: 1 is the default, 2 marks a non-empty search string and 4 marks
     * selected filters.
     */
    private int flags;
    private Filters filters;
    private final MutableValue<UiEvent> events;
    private final MutableValue<List<CachedData<Prospect>>> markers;
    /**
     * Marker per prospect ID, rebuilt on every setProspects call; used to map filtered prospects
     * and selectProspect calls back to their markers.
     */
    private HashMap<String, CachedData<Prospect>> markersById;
    private final MutableValue<List<Prospect>> prospectList;
    private MutableValue<RenderType> renderType;
    private MutableValue<SelectedFilters> selectedFiltersState;
    /**
     * First is the previously selected marker and second the current one; second is null when
     * nothing is selected.
     */
    private final MutableValue<Pair<CachedData<Prospect>, CachedData<Prospect>>> selectedMarkers;
    private String searchString;
    private final StateHandle savedState;
    private MutableValue<String> radius;
    private final MutableValue<LatLong> userLocation;
    /**
     * Field names returned by FieldLister for leads, filled once in the constructor and checked by
     * prospectsWithCoordinates.
     */
    private final List<String> requiredFields;
    private final ResultCallback resultCallback;

    public NearMeViewModel(Application application, StateHandle stateHandle, ActionDispatcher actionDispatcher) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(stateHandle, "savedStateHandle");
        this.savedState = stateHandle;
        this.dispatcher = actionDispatcher;
        this.requiredFields = new ArrayList();
        this.flags = 1;
        this.userLocation = new MutableValue();
        this.prospectList = new MutableValue();
        this.filteredProspects = new ArrayList();
        this.selectedMarkers = new MutableValue();
        this.markers = new MutableValue();
        this.events = new MutableValue();
        this.selectedFiltersState = new MutableValue();
        this.radius = new MutableValue();
        this.renderType = new MutableValue();
        this.markersById = new HashMap();
        // Shared by every map request. It posts event 4194304 with false first, closing the event
        // posted with true in requestMapUpdate, and every branch then ends in setProspects, so the
        // map is refreshed even on failure.
        this.resultCallback = new ResultCallback() {

            @Override
            public void onResult(Response response, int i) {
                NearMeViewModel.this.postEvent(4194304, new Object[]{false});
                if (response != null) {
                    if (response.getError() == null) {
                        List list = (List) response.getData();
                        NearMeViewModel.onProspectsResult(NearMeViewModel.this, list, i);
                    } else {
                        LSError error = new LSError();
                        NearMeViewModel.onErrorResult(NearMeViewModel.this, error, i);
                    }
                } else {
                    NearMeViewModel viewModel = NearMeViewModel.this;
                    String string = ResourceUtils.getString(viewModel.getApplication().getApplicationContext(), 2131888209);
                    LSError lSError = new LSError(string);
                    NearMeViewModel.onErrorResult(viewModel, lSError, i);
                }
            }
        };
        // Restores the flag bits, falling back to 1 when the key is missing or holds null.
        int state = 1;
        if (stateHandle.contains("key_leads_near_me_state")) {
            Integer storedState = (Integer) stateHandle.get("key_leads_near_me_state");
            if (storedState != null) {
                state = storedState;
            }
        }
        this.flags = state;
        String search;
        if (!stateHandle.contains("key_leads_near_me_search_string")
                || (search = (String) stateHandle.get("key_leads_near_me_search_string")) == null) {
            search = "";
        }
        this.searchString = search;
        // May be null after this; getFilters loads a fresh set on demand.
        this.filters = (Filters) stateHandle.get("key_leads_near_me_filters");
        this.selectedFiltersState.setValue(stateHandle.get("key_leads_near_me_selected_filters"));
        // Radius defaults to "1000" when no value was saved.
        this.radius.setValue(stateHandle.contains("key_leads_near_me_radius")
                ? (String) stateHandle.get("key_leads_near_me_radius") : "1000");
        List<String> fields = new FieldLister().getFields(this.getApplication().getApplicationContext(), EntityType.Lead);
        Preconditions.checkNotNullExpressionValue(fields, "PermissionManager().getM\u2026Entity.Lead\n            )");
        this.requiredFields.addAll(fields);
        this.prospectList.setValue(new ArrayList());
        this.markers.setValue(new ArrayList());
        // Starts from an empty list so that markers, selection and the base list are in a
        // consistent state before any request returns.
        this.setProspects(new ArrayList());
        // Render type arrives asynchronously; until the callback runs, renderType holds no value.
        this.loadRenderType();
    }

    public static final void onErrorResult(NearMeViewModel nearMeViewModel, LSError lSError, int n) {
        nearMeViewModel.handleError(lSError, n);
    }

    public static final void onProspectsResult(NearMeViewModel nearMeViewModel, List list, int n) {
        nearMeViewModel.handleProspects(list, n);
    }

    public final MutableValue<RenderType> getRenderTypeMutable() {
        return this.renderType;
    }

    public final LiveData<UiEvent> getEvents() {
        return this.events;
    }

    public final LiveData<LatLong> getUserLocation() {
        return this.userLocation;
    }

    public final LiveData<RenderType> getRenderType() {
        return this.renderType;
    }

    public final void setUserLocation(LatLong location) {
        // A move within 0.0006 of the current location, as LatLngUtils.isWithin measures it, is
        // ignored, so small jitter does not start a new request.
        if (LatLngUtils.isWithin(LatLngUtils.toLatLng(location), LatLngUtils.toLatLng(this.userLocation.getValue()), 0.0006)) {
            return;
        }
        this.userLocation.setValue(location);
        this.savedState.set("key_leads_near_me_user_location", location);
        this.requestMapUpdate();
    }

    private final void addFlag(int n) {
        this.flags = n | this.flags;
        this.savedState.set("key_leads_near_me_state", this.flags);
    }

    /**
     * XOR toggles the bit, so calling this for a bit that is not set would set it; updateFlag
     * checks hasFlag first for that reason.
     */
    private final void removeFlag(int n) {
        this.flags ^= n;
        this.savedState.set("key_leads_near_me_state", this.flags);
    }

    /**
     * With a multi-bit argument every bit must be set, e.g. flags 5 and n 6 gives 4, not 6, so
     * false.
     */
    public final boolean hasFlag(int n) {
        return (this.flags & n) == n;
    }

    public final Prospect getSelectedProspect() {
        Pair<CachedData<Prospect>, CachedData<Prospect>> pair = this.selectedMarkers.getValue();
        if (pair != null) {
            CachedData<Prospect> item = pair.getSecond();
            if (item != null) {
                return item.getProspect();
            }
        }
        return null;
    }

    /**
     * Setting always re-filters, even when the bit was already on, so new search text or filters
     * take effect. Clearing happens only for a bit that is set, because removeFlag toggles.
     */
    private final void updateFlag(boolean bl, int n) {
        if (bl) {
            this.addFlag(n);
            this.applyFlagFilters(this.flags);
        } else if (this.hasFlag(n) && !bl) {
            this.removeFlag(n);
            this.applyFlagFilters(this.flags);
        }
    }

    public final void setSearchString(String searchString) {
        // Unchanged text is ignored, so nothing is saved or re-filtered.
        if (StringUtils.same(this.searchString, searchString, false, 2, null)) {
            return;
        }
        this.searchString = searchString;
        this.savedState.set("key_leads_near_me_search_string", searchString);
        boolean bl = searchString == null || ((CharSequence) searchString).length() == 0;
        // Non-empty text turns flag 2 on; empty or null text turns it off.
        this.updateFlag(bl ^ true, 2);
    }

    public final LiveData<List<Prospect>> getProspects() {
        return this.prospectList;
    }

    public final LiveData<List<CachedData<Prospect>>> getMarkers() {
        return this.markers;
    }

    public final LiveData<Pair<CachedData<Prospect>, CachedData<Prospect>>> getSelectedMarkers() {
        return this.selectedMarkers;
    }

    public final void setRenderType(RenderType renderType) {
        Preconditions.checkNotNullParameter(renderType, "renderType");
        if (renderType == this.renderType.getValue()) {
            return;
        }
        this.renderType.setValue(renderType);
        this.postRenderType(renderType);
    }

    /**
     * Toggles the selection. The previous marker always gets its starting icon back. Picking the
     * already selected prospect leaves second null (deselect). Any other pick gets icon 2131231778
     * and becomes second.
     */
    public final void selectMarker(CachedData<Prospect> item) {
        if (item == null) {
            return;
        }
        Pair<CachedData<Prospect>, CachedData<Prospect>> pair = this.selectedMarkers.getValue();
        CachedData<Prospect> previous = pair != null ? pair.getSecond() : null;
        if (previous != null) {
            previous.setMarkerIcon(2131231779);
        }
        if (this.isSameProspect(previous, item)) {
            this.selectedMarkers.setValue(new Pair<>(previous, null));
        } else {
            item.setMarkerIcon(2131231778);
            this.selectedMarkers.setValue(new Pair<>(previous, item));
        }
    }

    private final void clearSelection() {
        Pair<CachedData<Prospect>, CachedData<Prospect>> pair = this.selectedMarkers.getValue();
        // Passing the current second item makes isSameProspect true, so selectMarker takes the
        // deselect branch.
        this.selectMarker(pair != null ? pair.getSecond() : null);
    }

    public final void selectProspect(Prospect prospect) {
        if (prospect == null) {
            return;
        }
        // An unknown prospect ID gives null, which selectMarker ignores.
        Object object = this.markersById.get(prospect.getProspectID());
        this.selectMarker((CachedData<Prospect>) object);
    }

    /**
     * False when either marker or its prospect is null; otherwise prospect IDs are compared with
     * StringUtils.sameIgnoreCase.
     */
    private final boolean isSameProspect(CachedData<Prospect> first, CachedData<Prospect> second) {
        if (first != null && second != null && first.getProspect() != null && second.getProspect() != null) {
            Prospect prospect = first.getProspect();
            String string = prospect != null ? prospect.getProspectID() : null;
            Prospect other = second.getProspect();
            return StringUtils.sameIgnoreCase(string, other != null ? other.getProspectID() : null, true);
        }
        return false;
    }

    public final MutableValue<SelectedFilters> getSelectedFiltersState() {
        return this.selectedFiltersState;
    }

    /**
     * Caches the result in the field and reloads through FilterLoader in VERSION_1 mode only when
     * the field is null or reports itself invalid.
     */
    public final Filters getFilters() {
        Object object = this.filters;
        if (object == null || (object = this.filters) == null || !((Filters) object).isValid()) {
            object = new FilterLoader();
            Context context = this.getApplication().getApplicationContext();
            Preconditions.checkNotNullExpressionValue(context, "getApplication<Application>().applicationContext");
            this.filters = ((FilterLoader) object).load(context, Mode.VERSION_1).getFilters();
        }
        return this.filters;
    }

    /**
     * Saves both objects for state restore. Flag 4 follows whether a selection was passed:
     * non-null sets it, null clears it if set.
     */
    public final void setFilters(Filters filters, SelectedFilters selectedFilters) {
        this.filters = filters;
        this.selectedFiltersState.setValue(selectedFilters);
        this.savedState.set("key_leads_near_me_filters", (Object) filters);
        this.savedState.set("key_leads_near_me_selected_filters", (Object) selectedFilters);
        boolean bl = selectedFilters != null;
        this.updateFlag(bl, 4);
    }

    private final void handleProspects(List<? extends Prospect> list, int n) {
        if (list == null) {
            this.setProspects(new ArrayList());
        }
        this.setProspects(list);
    }

    /**
     * Any error empties the map and the list.
     */
    private final void handleError(LSError lSError, int n) {
        this.setProspects(new ArrayList());
    }

    /**
     * Clears the lookup and the selection before rebuilding, so no stale marker stays selected.
     * clearSelection must run before new markers exist because it works on the old selection pair.
     */
    private final void setProspects(List<? extends Prospect> list) {
        this.markersById.clear();
        this.clearSelection();
        this.filteredProspects.clear();
        if (list == null) {
            return;
        }
        List<Prospect> withCoordinates = this.prospectsWithCoordinates(list);
        for (Prospect prospect : withCoordinates) {
            this.assignDistance(prospect);
            // Each marker gets a fresh random ID while being stored under the prospect ID. A
            // repeated prospect ID overwrites the earlier marker in markersById.
            String id = UUID.randomUUID().toString();
            Preconditions.checkNotNullExpressionValue(id, "randomUUID().toString()");
            // Unparseable or missing coordinates become 0.0.
            double d3 = NumberUtils.toDoubleOrDefault(prospect.getLatitude(), 0.0);
            double d4 = NumberUtils.toDoubleOrDefault(prospect.getLongitude(), 0.0);
            LatLng latLng = new LatLng(d3, d4);
            CachedData<Prospect> item = new CachedData<Prospect>(id, prospect, latLng, "", 2131231779);
            String prospectId = prospect.getProspectID();
            Preconditions.checkNotNullExpressionValue(prospectId, "prospect.prospectID");
            this.markersById.put(prospectId, item);
        }
        // The sort reorders the list in place, and the result becomes the base that
        // applyFlagFilters narrows.
        this.filteredProspects.addAll(this.sortByNotifications(withCoordinates));
        this.applyFlagFilters(this.flags);
    }

    private final List<Prospect> prospectsWithCoordinates(List<? extends Prospect> object) {
        ArrayList<Prospect> arrayList = new ArrayList<Prospect>();
        List<String> list = this.requiredFields;
        // Returns the given list itself when neither "Latitude" nor "Longitude" is in
        // requiredFields; otherwise it returns an empty list.
        if (object != null && !list.contains("Latitude") && !this.requiredFields.contains("Longitude")) {
            return (List<Prospect>) object;
        }
        return arrayList;
    }

    /**
     * Leaves the prospect's distance unchanged when the user location is unknown or either
     * coordinate string is empty. Otherwise it stores the DistanceUtils distance from the user
     * location as a float.
     */
    private final void assignDistance(Prospect prospect) {
        if (this.userLocation.getValue() == null) return;
        CharSequence latitude = prospect.getLatitude();
        if (latitude == null || latitude.length() == 0) return;
        CharSequence longitude = prospect.getLongitude();
        if (longitude == null || longitude.length() == 0) return;
        double d = NumberUtils.toDoubleOrDefault(prospect.getLatitude(), 0.0);
        double d2 = NumberUtils.toDoubleOrDefault(prospect.getLongitude(), 0.0);
        LatLng latLng = new LatLng(d, d2);
        LatLng latLng2 = LatLngUtils.toLatLng(this.userLocation.getValue());
        d2 = DistanceUtils.distance(latLng2, latLng);
        prospect.setDistance((float) d2);
    }

    /**
     * Sorts the passed list in place and returns that same instance, ordered by ascending
     * distance.
     */
    private final List<Prospect> sortByNotifications(List<? extends Prospect> list) {
        Collections.sort(list, NearMeViewModel::compareProspects);
        return (List<Prospect>) list;
    }

    /**
     * Plain ascending comparison of distance. Collections.sort is stable, so prospects at equal
     * distance keep their incoming order.
     */
    private static final int compareProspects(Prospect prospect, Prospect prospect2) {
        Preconditions.checkNotNullParameter(prospect, "o1");
        Preconditions.checkNotNullParameter(prospect2, "o2");
        if (prospect.getDistance() < prospect2.getDistance()) {
            return -1;
        }
        if (prospect.getDistance() > prospect2.getDistance()) {
            return 1;
        }
        return 0;
    }

    public final MutableValue<String> getRadiusState() {
        return this.radius;
    }

    /**
     * The parameters are copied into the UiEvent, so later changes to the caller's array do not
     * reach observers.
     */
    public final void postEvent(int n, Object ... objectArray) {
        Preconditions.checkNotNullParameter((Object) objectArray, "params");
        this.events.setValue(new UiEvent(n, Arrays.copyOf(objectArray, objectArray.length)));
    }

    /**
     * Null or empty input is ignored; otherwise the radius is stored, saved and a new map request
     * is made.
     */
    public final void setRadius(String string) {
        String string2 = string;
        boolean bl = string2 == null || ((CharSequence) string2).length() == 0;
        if (bl) {
            return;
        }
        this.radius.setValue(string);
        this.savedState.set("key_leads_near_me_radius", (Object) string);
        this.requestMapUpdate();
    }

    private final void postNoConnectionError() {
        this.postEvent(134217728,
                new Object[]{new LSError(ResourceUtils.getString((Context) this.getApplication(), 2131886162))});
    }

    /**
     * Applies the radius passed in, then replays UI events for each active flag so the screen can
     * restore its search text (flag 2) and its filter indicator (flag 4). It ends with event
     * 335544320. With flags 7 the loop sees bits 1, 2 and 4 in that order and posts two events.
     */
    public final void updateState(Arguments arguments) {
        this.setRadius(arguments != null ? arguments.getMessage() : null);
        int n = this.flags;
        // Walk the set flag bits, lowest first.
        do {
            // -n & n isolates the lowest set bit, e.g. n 6 gives 2, and the XOR then clears it.
            // With n 0 the loop runs once with bit 0 and posts nothing.
            int bit = -n & n;
            n ^= bit;
            if (bit != 2) {
                if (bit == 4) {
                    this.postEvent(2, true,
                            ResourceUtils.getString(this.getApplication().getApplicationContext(), 2131887038),
                            2131231533);
                }
            } else {
                this.postEvent(16777216, true, this.searchString);
            }
        } while (n != 0);
        this.postEvent(335544320, new Object[0]);
    }

    /**
     * Does nothing until a location is known. When offline it posts the connection error instead
     * of sending a request.
     */
    private final void requestMapUpdate() {
        if (this.userLocation.getValue() == null) {
            return;
        }
        if (NumberUtils.isOffline(this.getApplication().getApplicationContext())) {
            this.postNoConnectionError();
            return;
        }
        NearMeRequest request = new NearMeRequest();
        // The radius string is parsed with 0.0 as fallback and converted by LatLngUtils.toMeters
        // before being sent.
        request.setRadius(LatLngUtils.toMeters(NumberUtils.toDoubleOrDefault(this.radius.getValue(), 0.0)));
        LatLong location = this.userLocation.getValue();
        double latitude = location != null ? location.latitude : 0.0;
        location = this.userLocation.getValue();
        double longitude = location != null ? location.longitude : 0.0;
        request.setCenter(new LatLng(latitude, longitude));
        request.setMode(Mode.VERSION_1);
        // Posts event 4194304 with true and a formatted text before dispatch; resultCallback posts
        // the matching false when the reply arrives.
        this.postEvent(4194304, true,
                ResourceUtils.getString(this.getApplication().getApplicationContext(), 2131886982,
                        UnitFormatter.format(this.getApplication().getApplicationContext(), Units.Default)));
        ActionDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context context = this.getApplication().getApplicationContext();
            Preconditions.checkNotNullExpressionValue(context, "getApplication<Application>().applicationContext");
            dispatcher.execute(context, request, this.resultCallback, 102, 1001);
        }
    }

    /**
     * Narrows the base list once per set flag bit, lowest first. With flags 7, bit 1 is skipped,
     * bit 2 applies the search and bit 4 then applies the selected filters to the search result.
     * Each remaining prospect is mapped to its marker, dropping any without one, and the list and
     * markers are then published together.
     */
    private final void applyFlagFilters(int n) {
        List<Prospect> list = this.filteredProspects;
        // Walk the set flag bits, lowest first.
        do {
            int bit = -n & n;
            n ^= bit;
            if (bit != 2) {
                if (bit == 4) {
                    list = this.filterBySelected(list, this.selectedFiltersState.getValue());
                }
            } else {
                list = this.filterBySearch(list, this.searchString);
            }
        } while (n != 0);
        List<CachedData<Prospect>> markerList = new ArrayList<>();
        for (Prospect prospect : list) {
            CachedData<Prospect> item = this.markersById.get(prospect.getProspectID());
            if (item == null) continue;
            markerList.add(item);
        }
        this.prospectList.setValue(list);
        this.markers.setValue(markerList);
    }

    /**
     * Keeps a prospect when the search text occurs in its first name, last name, email, phone or
     * company, or in "first last", so a query spanning both names still matches.
     */
    private final List<Prospect> filterBySearch(List<? extends Prospect> list, String string) {
        CharSequence charSequence = string;
        boolean bl = charSequence == null || charSequence.length() == 0;
        if (bl) {
            return (List<Prospect>) list;
        }
        ArrayList<Prospect> arrayList = new ArrayList<Prospect>();
        for (Prospect prospect : list) {
            if (!this.matchesSearch(prospect.getFirstName(), string)
                    && !this.matchesSearch(prospect.getLastName(), string)
                    && !this.matchesSearch(prospect.getEmailAddress(), string)
                    && !this.matchesSearch(prospect.getPhone(), string)
                    && !this.matchesSearch(prospect.getCompany(), string)
                    && !this.matchesSearch(prospect.getFirstName() + " " + prospect.getLastName(), string)) {
                continue;
            }
            arrayList.add(prospect);
        }
        return arrayList;
    }

    /**
     * Lower-cases both strings with the default locale before checking containment. A null field
     * never matches, and a null query is replaced by an empty string.
     */
    private final boolean matchesSearch(String string, String string2) {
        if (string != null) {
            String string3;
            Object object = Locale.getDefault();
            Preconditions.checkNotNullExpressionValue(object, "getDefault()");
            String string4 = string.toLowerCase((Locale) object);
            String string5 = "this as java.lang.String).toLowerCase(locale)";
            Preconditions.checkNotNullExpressionValue(string4, string5);
            if (string2 != null) {
                object = Locale.getDefault();
                Preconditions.checkNotNullExpressionValue(object, "getDefault()");
                string3 = string2.toLowerCase((Locale) object);
                Preconditions.checkNotNullExpressionValue(string3, string5);
            } else {
                string3 = null;
            }
            if (string3 == null) {
                string3 = "";
            }
            return StringUtils.contains((CharSequence) string4, string3, false, 2, null);
        }
        return false;
    }

    /**
     * Each selected category is routed to the handler registered for its type, and categories
     * without a handler are skipped. The output of one handler is the input of the next, so
     * categories narrow the list in turn.
     */
    private final List<Prospect> filterBySelected(List<? extends Prospect> list, SelectedFilters selectedFilters) {
        if (selectedFilters != null && selectedFilters.getCategories() != null) {
            FilterRegistry registry = new FilterRegistry();
            for (SelectedFilterCategory category : selectedFilters.getCategories()) {
                FilterHandler handler = registry.getHandler(category.getType());
                if (handler == null) continue;
                handler.setLeads((List) list);
                list = handler.apply(category);
                Preconditions.checkNotNullExpressionValue(list, "filter.filterLeads(filterCategory)");
            }
        }
        return (List<Prospect>) list;
    }

    /**
     * Reads the stored render type through the dispatcher. A null response, an error or null data
     * all fall back to RenderType.CLUSTER.
     */
    private final void loadRenderType() {
        ResultCallback callback = new ResultCallback<RenderType>() {

            @Override
            public void onResult(Response<RenderType> response, int n) {
                if (response != null && response.getError() == null) {
                    MutableValue<RenderType> mutableValue = NearMeViewModel.this.getRenderTypeMutable();
                    RenderType value = response.getData();
                    mutableValue.setValue(value == null ? RenderType.CLUSTER : value);
                } else {
                    NearMeViewModel.this.getRenderTypeMutable().setValue(RenderType.CLUSTER);
                }
            }
        };
        ActionDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context context = this.getApplication().getApplicationContext();
            Preconditions.checkNotNullExpressionValue(context, "getApplication<Application>().applicationContext");
            dispatcher.execute(context, null, callback, 124, 1012);
        }
    }

    /**
     * Persists the render type through the dispatcher's save call; when no dispatcher was supplied
     * nothing is stored.
     */
    private final void postRenderType(RenderType renderType) {
        ActionDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            Context context = this.getApplication().getApplicationContext();
            Preconditions.checkNotNullExpressionValue(context, "getApplication<Application>().applicationContext");
            dispatcher.save(context, renderType, null, 125, 1013);
        }
    }

    /**
     * Holds no members of its own; the constructor that takes a DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
