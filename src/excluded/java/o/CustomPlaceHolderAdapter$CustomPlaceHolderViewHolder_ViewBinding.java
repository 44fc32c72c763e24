/*
 * Map marker data that takes latitude and longitude once and turns them into a LatLng. The
 * position, title and snippet are returned unchanged through the three doConfigFetch accessors.
 */
package o;

public class CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder_ViewBinding implements doConfigFetch {
    private final com.google.android.gms.maps.model.LatLng position;
    private final String title;
    private final String snippet;

    public CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder_ViewBinding(double latitude, double longitude, String title, String snippet) {
        // Built once here, so each call to ICustomTabsCallback() returns this same LatLng
        // instance.
        this.position = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public com.google.android.gms.maps.model.LatLng ICustomTabsCallback() {
        return this.position;
    }

    @Override
    public String onNavigationEvent() {
        return this.title;
    }

    @Override
    public String onMessageChannelReady() {
        return this.snippet;
    }
}
