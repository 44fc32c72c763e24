/*
 * Builds a location-based search result from a search endpoint's filter fields and the last known
 * coordinates. Both public methods funnel into buildResult. It combines an optional nearby match
 * for the current user with one matcher per recognized filter name, plus the endpoint's operator.
 * Filters are checked against the JSON parameters given at construction. A filter is dropped only
 * when its parameters point at user fields that all resolve to nothing and no literal fallback
 * applies. search() passes diff -1 and marks the event as current, while searchWithRadius() passes
 * the caller's diff and marks it not current.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class LocationFieldViewHolder_ViewBinding implements LeadTypeFieldViewHolder {
    /**
     * Source of field values for FieldValueResolver; when null, every filter is treated as valid.
     */
    private JSONObject jsonParams;

    public LocationFieldViewHolder_ViewBinding(JSONObject jsonParams) {
        this.jsonParams = jsonParams;
    }

    @Override
    public OpportunityTypeFieldViewHolder_ViewBinding search(SearchEndpoint searchEndpoint, LatLng lastKnownLatLng) {
        return buildResult(searchEndpoint, -1, lastKnownLatLng, true);
    }

    @Override
    public OpportunityTypeFieldViewHolder_ViewBinding searchWithRadius(SearchEndpoint searchEndpoint, long diff, LatLng lastKnownLatLng) {
        return buildResult(searchEndpoint, diff, lastKnownLatLng, false);
    }

    private OpportunityTypeFieldViewHolder_ViewBinding buildResult(SearchEndpoint searchEndpoint, long diff, LatLng lastKnownLatLng, boolean isCurrentEvent) {
        ArrayList<FileTypeFieldViewHolder_ViewBinding> nearbyMatches = findNearby(lastKnownLatLng);
        // Null is returned only when there is neither a nearby match nor an endpoint; with an
        // endpoint the result is built even if both lists end up empty.
        if (nearbyMatches.isEmpty() && searchEndpoint == null) {
            return null;
        }
        String operatorType = SearchOperator.ANY.getOperator();
        ArrayList<FileTypeFieldViewHolder_ViewBinding> matches = new ArrayList<>();
        if (searchEndpoint != null) {
            // An endpoint with a null or empty operator name falls back to the ANY operator, the
            // same default used when there is no endpoint.
            operatorType = TextUtils.isEmpty(searchEndpoint.getOperatorName()) ? SearchOperator.ANY.getOperator() : searchEndpoint.getOperatorName();
            matches = buildMatches(searchEndpoint.getFields(), diff, lastKnownLatLng, isCurrentEvent);
        }
        return new OpportunityTypeFieldViewHolder_ViewBinding(nearbyMatches, operatorType, matches);
    }

    private ArrayList<FileTypeFieldViewHolder_ViewBinding> findNearby(LatLng lastKnownLatLng) {
        ArrayList<FileTypeFieldViewHolder_ViewBinding> matches = new ArrayList<>();
        // At most one entry is produced: a nearby matcher built from the current user's mapped
        // settings, added only when the feature is enabled for that user.
        if (ImageStyle.Companion.getInstance().isEnabled(BrowserAuthorizationStrategy.getUser())) {
            matches.add(new AddAttachmentFragment(new UserSettingsMapper().map(BrowserAuthorizationStrategy.getUser()), lastKnownLatLng));
        }
        return matches;
    }

    private ArrayList<FileTypeFieldViewHolder_ViewBinding> buildMatches(ArrayList<SearchField> locationFilters, long diff, LatLng lastKnownLatLng, boolean isCurrentEvent) {
        ArrayList<FileTypeFieldViewHolder_ViewBinding> matches = new ArrayList<>();
        // A null filter list yields an empty list rather than null, so the result always carries a
        // list.
        if (locationFilters == null) {
            return matches;
        }
        for (SearchField locationFilter : locationFilters) {
            // Null filters, filters without a name and filters that fail isFilterValid are
            // skipped; names not in the switch below are also ignored silently.
            if (!(locationFilter == null || locationFilter.getName() == null || !isFilterValid(locationFilter))) {
                String str = locationFilter.getName();
                switch (str) {
                    case "AfterFixedTime":
                        matches.add(new AfterTimeMatch(locationFilter, diff, isCurrentEvent, this.jsonParams));
                        break;
                    case "CheckOutAfterTotalHours":
                        matches.add(new AddEditActivityActivity_ViewBinding(locationFilter, diff, isCurrentEvent, this.jsonParams));
                        break;
                    case "BeforeFixedTime":
                        matches.add(new BeforeTimeMatch(locationFilter, diff, isCurrentEvent, this.jsonParams));
                        break;
                    case "Zip":
                        matches.add(new ZipMatch(locationFilter, lastKnownLatLng, isCurrentEvent, this.jsonParams));
                        break;
                    case "Radius":
                        matches.add(new AttachmentViewHolder(locationFilter, lastKnownLatLng, isCurrentEvent, this.jsonParams));
                        break;
                    default:
                        break;
                }
            }
        }
        return matches;
    }

    private boolean isFilterValid(SearchField filter) {
        // Missing JSON parameters or missing filter params count as valid, so such filters are
        // kept and left to their matcher.
        if (this.jsonParams == null || filter.getParams() == null) {
            return true;
        }
        boolean isValid;
        String resolvedValue;
        Map<String, String> params = filter.getParams();
        String str = filter.getName();
        switch (str) {
            case "AfterFixedTime":
            case "BeforeFixedTime":
                // Both keys must be present for the check to apply; if either key is absent the
                // filter is kept.
                if (!params.containsKey("Time_UserField") || !params.containsKey("Time")) {
                    return true;
                }
                // The user field is resolved first and the literal value is the fallback. With
                // Time_UserField empty and Time "09:00", resolvedValue becomes "09:00" and the
                // filter is valid; only when both are empty is it rejected.
                resolvedValue = TextUtils.isEmpty(params.get("Time_UserField")) ? null : FieldValueResolver.resolve(params.get("Time_UserField"), this.jsonParams);
                if (TextUtils.isEmpty(resolvedValue) && !TextUtils.isEmpty(params.get("Time"))) {
                    resolvedValue = params.get("Time");
                }
                if (TextUtils.isEmpty(resolvedValue)) {
                    isValid = false;
                    break;
                }
                isValid = true;
                break;
            case "CheckOutAfterTotalHours":
                if (!params.containsKey("Hours_UserField") || !params.containsKey("Hours")) {
                    return true;
                }
                resolvedValue = TextUtils.isEmpty(params.get("Hours_UserField")) ? null : FieldValueResolver.resolve(params.get("Hours_UserField"), this.jsonParams);
                if (TextUtils.isEmpty(resolvedValue) && !TextUtils.isEmpty(params.get("Hours"))) {
                    resolvedValue = params.get("Hours");
                }
                if (TextUtils.isEmpty(resolvedValue)) {
                    isValid = false;
                    break;
                }
                isValid = true;
                break;
            case "Zip":
                // Zip has no literal fallback, so a present ZipSchema key that resolves to an
                // empty value rejects the filter.
                if (!params.containsKey("ZipSchema")) {
                    return true;
                }
                resolvedValue = FieldValueResolver.resolve(params.get("ZipSchema"), this.jsonParams);
                if (TextUtils.isEmpty(resolvedValue)) {
                    isValid = false;
                    break;
                }
                isValid = true;
                break;
            case "Radius":
                if (!params.containsKey("Latitude_UserField") || !params.containsKey("Longitude_UserField") || !params.containsKey("Radius_UserField")) {
                    return true;
                }
                String lat = FieldValueResolver.resolve(params.get("Latitude_UserField"), this.jsonParams);
                String lng = FieldValueResolver.resolve(params.get("Longitude_UserField"), this.jsonParams);
                String radius = FieldValueResolver.resolve(params.get("Radius_UserField"), this.jsonParams);
                // Rejection needs all three resolved values empty; a single non-empty latitude,
                // longitude or radius keeps the filter.
                if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng) && TextUtils.isEmpty(radius)) {
                    isValid = false;
                    break;
                }
                isValid = true;
                break;
            default:
                return true;
        }
        return isValid;
    }
}
