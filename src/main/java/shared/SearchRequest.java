/*
 * Holds the body of a search request as mutable objects that Gson turns into JSON. The outer
 * object carries columns, paging and sorting of imported types plus a SearchParameters, which in
 * turn nests a LocationParameters. Callers build the inner objects, pass them to the outer
 * setters, then serialize the whole tree. Setters only store the reference they are given, with no
 * checks, so changing an inner object after setting it still changes what gets serialized.
 */
package shared;

import com.google.gson.annotations.SerializedName;

import o.SearchRequest.ColumnSelection;
import o.SearchRequest.PagingInfo;
import o.SearchRequest.SortOrder;

/**
 * Request body for a search; each field serializes under the key named in its SerializedName annotation,
 * so renaming fields leaves the wire format unchanged.
 */
public final class SearchRequest {
    @SerializedName("Columns")
    private ColumnSelection columns;
    @SerializedName("Paging")
    private PagingInfo paging;
    @SerializedName("SearchParameters")
    private SearchParameters searchParameters;
    @SerializedName("Sorting")
    private SortOrder sorting;

    public final void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public final void setColumns(ColumnSelection columns) {
        this.columns = columns;
    }

    public final void setPaging(PagingInfo paging) {
        this.paging = paging;
    }

    public final void setSorting(SortOrder sorting) {
        this.sorting = sorting;
    }

    /**
     * Text criteria and an optional location; the two text fields go out under separate keys, each
     * exactly as set.
     */
    public static final class SearchParameters {
        @SerializedName("AdvancedSearchTextNew")
        private String advanceSearchTextNew;
        @SerializedName("LocationParameters")
        private LocationParameters locationParameters;
        @SerializedName("SearchText")
        private String searchText;

        public final void setLocationParameters(LocationParameters locationParameters) {
            this.locationParameters = locationParameters;
        }

        public final void setAdvanceSearchTextNew(String advanceSearchTextNew) {
            this.advanceSearchTextNew = advanceSearchTextNew;
        }

        public final void setSearchText(String searchText) {
            this.searchText = searchText;
        }
    }

    /**
     * Its fields are primitives, so once this object is attached all four keys are written even if
     * never set, as latitude 0, longitude 0, radius 0 and SortByDistance false.
     */
    public static final class LocationParameters {
        @SerializedName("SortByDistance")
        private boolean canSortByDistance;
        @SerializedName("Latitude")
        private double latitude;
        @SerializedName("Longitude")
        private double longitude;
        @SerializedName("Radius")
        private double radius;

        public final void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public final void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public final void setRadius(double radius) {
            this.radius = radius;
        }

        public final void setCanSortByDistance(boolean canSortByDistance) {
            this.canSortByDistance = canSortByDistance;
        }
    }
}
