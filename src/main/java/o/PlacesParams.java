/*
 * Mutable holder for a place lookup request: place id, field list, map key and session token, each
 * null until set.
 */
package o;

import java.util.List;

public final class PlacesParams {
    private String placeId;
    private List<String> fieldsList;
    private String googleMapKey;
    private String sessionToken;
    
    public final void setPlaceId(final String placeId) {
        this.placeId = placeId;
    }
    
    public final String getPlaceId() {
        return this.placeId;
    }

    /**
     * Returns the stored list itself, so changes through it affect this object.
     */
    public final List<String> getFieldsList() {
        return this.fieldsList;
    }

    public final String getGoogleMapKey() {
        return this.googleMapKey;
    }
    
    public final void setGoogleMapKey(final String googleMapKey) {
        this.googleMapKey = googleMapKey;
    }
    
    public final String getSessionToken() {
        return this.sessionToken;
    }
    
    public final void setSessionToken(final String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
