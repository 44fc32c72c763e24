package shared;

/**
 * Request body for a search; each field serializes under the key named in its JsonKey annotation,
 * so renaming fields leaves the wire format unchanged.
 */
public final class SearchRequest {
    @JsonKey(name = "Columns")
    private SearchColumns columns;
    @JsonKey(name = "Paging")
    private SearchPaging paging;
    @JsonKey(name = "SearchParameters")
    private SearchParameters searchParameters;
    @JsonKey(name = "Sorting")
    private SearchSorting sorting;

    public final void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public final void setColumns(SearchColumns columns) {
        this.columns = columns;
    }

    public final void setPaging(SearchPaging paging) {
        this.paging = paging;
    }

    public final void setSorting(SearchSorting sorting) {
        this.sorting = sorting;
    }

    public static final class SearchParameters {
        @JsonKey(name = "AdvancedSearchTextNew")
        private String advanceSearchTextNew;
        @JsonKey(name = "LocationParameters")
        private LocationParameters locationParameters;
        @JsonKey(name = "SearchText")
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
     * Primitive fields default to 0 and false, so an unset latitude, longitude or radius is sent
     * as 0 rather than omitted.
     */
    public static final class LocationParameters {
        @JsonKey(name = "SortByDistance")
        private boolean canSortByDistance;
        @JsonKey(name = "Latitude")
        private double latitude;
        @JsonKey(name = "Longitude")
        private double longitude;
        @JsonKey(name = "Radius")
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
