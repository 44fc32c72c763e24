/*
 * Holds one putVisible value with a getter and setter; its annotation names the field location.
 */
package o;

public class putErrorDomain {
    @broadcastSession(onNavigationEvent = "location")
    private putVisible latLng;

    public putVisible getLatLng() {
        return this.latLng;
    }

    public void setLatLng(putVisible latLng) {
        this.latLng = latLng;
    }
}
