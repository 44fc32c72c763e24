/*
 * Holds one place record. Most fields carry a broadcastSession annotation whose onNavigationEvent
 * value ties the field to a snake_case name such as place_id or formatted_address. The three
 * fields without that annotation (isDummyPlace, isPlaceDetailsComplete and distanceFromUser) are
 * set through their setters. Getters are declared for only some fields.
 */
package o;

import java.util.List;

public class TelemetryAggregationRules {

    @broadcastSession(onNavigationEvent = "place_id")
    private String placeId;

    @broadcastSession(onNavigationEvent = "name")
    private String name;

    /**
     * Primitive fields such as this one read 0 when nothing was assigned, so a zero price level
     * cannot be told apart from a missing one.
     */
    @broadcastSession(onNavigationEvent = "price_level")
    private int priceLevel;

    @broadcastSession(onNavigationEvent = "rating")
    private double ratings;

    @broadcastSession(onNavigationEvent = "user_rating_total")
    private long totalRatings;

    @broadcastSession(onNavigationEvent = "formatted_address")
    private String address;
    @broadcastSession(onNavigationEvent = "icon_background_color")
    private String iconColor;
    @broadcastSession(onNavigationEvent = "icon_mask_uri")
    private String iconMaskUri;
    @broadcastSession(onNavigationEvent = "icon")
    private String iconUrl;
    @broadcastSession(onNavigationEvent = "geometry")
    private PlaceGeometry geometry;
    @broadcastSession(onNavigationEvent = "formatted_phone_number")
    private String phoneNumber;
    @broadcastSession(onNavigationEvent = "international_phone_number")
    private String internationalPhoneNumber;
    @broadcastSession(onNavigationEvent = "vicinity")
    private String vicinity;

    @broadcastSession(onNavigationEvent = "types")
    private List<String> placeTypes;

    /**
     * Not annotated, so it has no name mapping; it stays false until setDummyPlace is called.
     */
    private boolean isDummyPlace;

    /**
     * Also unannotated and false by default, so a record counts as incomplete until
     * setPlaceDetailsComplete(true) is called.
     */
    private boolean isPlaceDetailsComplete;

    /**
     * Unannotated and 0.0 by default. A caller computes the distance and stores it with
     * setDistanceFromUser, in whatever unit that caller uses.
     */
    private double distanceFromUser;

    public TelemetryAggregationRules() {
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PlaceGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(PlaceGeometry geo) {
        this.geometry = geo;
    }

    public String getVicinity() {
        return vicinity;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public double getDistanceFromUser() {
        return distanceFromUser;
    }

    public void setDistanceFromUser(double distanceFromUser) {
        this.distanceFromUser = distanceFromUser;
    }

    public boolean isPlaceDetailsComplete() {
        return isPlaceDetailsComplete;
    }

    public void setPlaceDetailsComplete(boolean placeDetailsComplete) {
        isPlaceDetailsComplete = placeDetailsComplete;
    }

    public boolean isDummyPlace() {
        return isDummyPlace;
    }

    public void setDummyPlace(boolean dummyPlace) {
        isDummyPlace = dummyPlace;
    }

    public String getInternationalPhoneNumber() {
        return internationalPhoneNumber;
    }
}
