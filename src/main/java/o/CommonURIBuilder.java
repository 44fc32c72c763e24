package o;

public final class CommonURIBuilder {
    private com.google.android.gms.maps.model.LatLng userLatLng;
    private String googleMapKey;
    private String searchText;
    /**
     * Distance units are not fixed here; callers must agree on them.
     */
    private double distance;

    public CommonURIBuilder() {
    }

    public final String getGoogleMapKey() {
        return googleMapKey;
    }

    public final void setGoogleMapKey(String googleMapKey) {
        this.googleMapKey = googleMapKey;
    }

    public final com.google.android.gms.maps.model.LatLng getUserLatLng() {
        return userLatLng;
    }

    public final void setUserLatLng(com.google.android.gms.maps.model.LatLng userLatLng) {
        this.userLatLng = userLatLng;
    }

    public final double getDistance() {
        return distance;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public final String getSearchText() {
        return searchText;
    }
}
