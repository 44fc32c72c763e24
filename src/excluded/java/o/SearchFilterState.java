/*
 * Holds the mutable inputs of a nearby-leads search: selected filters, free text, user location,
 * distance, and which API type to call. Every field except the API type starts as null or zero and
 * accepts null. The API type starts at VERSION_2, and its setter rejects null through the
 * parameter check.
 */
package o;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.filter.SelectedFilters;

public final class SearchFilterState {
    private double distance;
    private LeadsNearMeApiType leadsNearMeAPIType = LeadsNearMeApiType.VERSION_2;
    private SelectedFilters selectedFilters;
    private String searchText;
    private LatLng userLatLng;

    public final SelectedFilters getSelectedFilters() {
        return this.selectedFilters;
    }

    public final void setSelectedFilters(SelectedFilters selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public final LatLng getUserLatLng() {
        return this.userLatLng;
    }

    public final void setUserLatLng(LatLng latLng) {
        this.userLatLng = latLng;
    }

    /**
     * The distance gets no unit or range check here, and it stays 0.0 until a caller sets it.
     */
    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setLeadsNearMeAPIType(LeadsNearMeApiType leadsNearMeApiType) {
        ParameterChecks.checkNotNullParameter(leadsNearMeApiType, "<set-?>");
        this.leadsNearMeAPIType = leadsNearMeApiType;
    }

    public final LeadsNearMeApiType getLeadsNearMeAPIType() {
        return this.leadsNearMeAPIType;
    }
}
