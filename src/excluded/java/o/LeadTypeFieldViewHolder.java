/*
 * Declares lookups that take an endpoint and a map position, optionally with a long value, and
 * return a result.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

public interface LeadTypeFieldViewHolder {
    OpportunityTypeFieldViewHolder_ViewBinding locate(RegistrationEndpoint registrationEndpoint, LatLng latLng);

    OpportunityTypeFieldViewHolder_ViewBinding locate(RegistrationEndpoint registrationEndpoint, long j, LatLng latLng);
}
