/*
 * Builds the map keys used for an entity's address and coordinate fields and reads coordinates
 * back out of string maps. keyFor picks one key per AddressField and switches to an alternate key
 * set for non-lead entities when a feature flag is on. The key helpers build on it, often with a
 * caller-supplied prefix placed in front. The key maps and matchesAnyKey cover the six fields
 * other than Address. Separate helpers check whether an authority or environment is named
 * geolocation and choose a URL, and fixed id lists are returned as strings.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.LatLong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationKeys {
    /**
     * Each fieldIds method returns a new mutable list of decimal id strings in a fixed order; this
     * one holds six.
     */
    public static java.util.List<String> fieldIdsA() {
        final java.util.List<String> fieldIdsA = new ArrayList<String>();
        fieldIdsA.add(String.valueOf(85));
        fieldIdsA.add(String.valueOf(89));
        fieldIdsA.add(String.valueOf(88));
        fieldIdsA.add(String.valueOf(90));
        fieldIdsA.add(String.valueOf(87));
        fieldIdsA.add(String.valueOf(94));
        return fieldIdsA;
    }

    /**
     * Seven ids, in this order.
     */
    public static java.util.List<String> fieldIdsB() {
        final java.util.List<String> fieldIdsB = new ArrayList<String>();
        fieldIdsB.add(String.valueOf(80));
        fieldIdsB.add(String.valueOf(81));
        fieldIdsB.add(String.valueOf(91));
        fieldIdsB.add(String.valueOf(92));
        fieldIdsB.add(String.valueOf(93));
        fieldIdsB.add(String.valueOf(101));
        fieldIdsB.add(String.valueOf(121));
        return fieldIdsB;
    }

    /**
     * Three ids, in this order.
     */
    public static java.util.List<String> fieldIdsC() {
        final java.util.List<String> fieldIdsC = new ArrayList<String>();
        fieldIdsC.add(String.valueOf(83));
        fieldIdsC.add(String.valueOf(84));
        fieldIdsC.add(String.valueOf(82));
        return fieldIdsC;
    }

    /**
     * Fourteen entries, in this order.
     */
    public static java.util.List<String> fieldIdsD() {
        final java.util.List<String> fieldIdsD = new ArrayList<String>();
        fieldIdsD.add(String.valueOf(96));
        fieldIdsD.add(String.valueOf(106));
        fieldIdsD.add(String.valueOf(102));
        fieldIdsD.add(String.valueOf(103));
        fieldIdsD.add(String.valueOf(105));
        fieldIdsD.add(String.valueOf(100));
        fieldIdsD.add(String.valueOf(97));
        fieldIdsD.add(String.valueOf(98));
        fieldIdsD.add(String.valueOf(99));
        fieldIdsD.add(String.valueOf(95));
        fieldIdsD.add(String.valueOf(106));
        fieldIdsD.add(String.valueOf(104));
        fieldIdsD.add(String.valueOf(107));
        fieldIdsD.add(String.valueOf(122));
        return fieldIdsD;
    }

    /**
     * Eleven ids, in this order.
     */
    public static java.util.List<String> fieldIdsE() {
        final java.util.List<String> fieldIdsE = new ArrayList<String>();
        fieldIdsE.add(String.valueOf(108));
        fieldIdsE.add(String.valueOf(109));
        fieldIdsE.add(String.valueOf(110));
        fieldIdsE.add(String.valueOf(111));
        fieldIdsE.add(String.valueOf(112));
        fieldIdsE.add(String.valueOf(113));
        fieldIdsE.add(String.valueOf(116));
        fieldIdsE.add(String.valueOf(117));
        fieldIdsE.add(String.valueOf(114));
        fieldIdsE.add(String.valueOf(115));
        fieldIdsE.add(String.valueOf(118));
        return fieldIdsE;
    }

    /**
     * The prefix goes in front of the key. Example: prefix "p_" and Address for a lead give
     * "p_mx_CustomObject_1".
     */
    public static String keyWithPrefix(final Context ctx, final AddressField addressField, final int entityType, final String extraInfo) {
        return extraInfo + keyFor(ctx, addressField, entityType);
    }

    /**
     * Each listed field maps to a base key or, when the alternate set applies, to a key whose
     * number is 80 higher. Example: City gives "mx_CustomObject_2" for a lead and
     * "mx_CustomObject_82" for a non-lead entity with the flag on.
     */
    public static String keyFor(final Context ctx, final AddressField addressField, final int entityType) {
        // Non-lead entities use the alternate custom-object keys when the flag is enabled.
        final boolean isSugarJobEnabled = entityType != EntityType.LEAD.getEntityType() && FeatureFlags.get().isEnabled(ctx);
        String s;
        switch (addressField) {
            case Address: {
                s = isSugarJobEnabled ? "mx_CustomObject_81" : "mx_CustomObject_1";
                break;
            }
            case City: {
                s = isSugarJobEnabled ? "mx_CustomObject_82" : "mx_CustomObject_2";
                break;
            }
            case State: {
                s = isSugarJobEnabled ? "mx_CustomObject_83" : "mx_CustomObject_3";
                break;
            }
            case Country: {
                s = isSugarJobEnabled ? "mx_CustomObject_84" : "mx_CustomObject_4";
                break;
            }
            case Zip: {
                s = isSugarJobEnabled ? "mx_CustomObject_85" : "mx_CustomObject_5";
                break;
            }
            case Latitude: {
                s = isSugarJobEnabled ? "mx_CustomObject_86" : "mx_CustomObject_6";
                break;
            }
            case Longitude: {
                s = isSugarJobEnabled ? "mx_CustomObject_87" : "mx_CustomObject_7";
                break;
            }
            // Any AddressField not listed above gets an empty key.
            default: {
                s = "";
                break;
            }
        }
        return s;
    }

    /**
     * Every occurrence of extraInfo is removed, not only a leading one, and the result is compared
     * with six keys; Address is not among them. Example: "p_mx_CustomObject_3" with "p_" for a
     * lead matches State. A null keyAsKey or extraInfo throws.
     */
    public static boolean matchesAnyKey(final Context ctx, final int entityType, final String keyAsKey, final String extraInfo) {
        final String keyFor = keyFor(ctx, AddressField.Latitude, entityType);
        final String keyFor2 = keyFor(ctx, AddressField.Longitude, entityType);
        final String keyFor3 = keyFor(ctx, AddressField.City, entityType);
        final String keyFor4 = keyFor(ctx, AddressField.State, entityType);
        final String keyFor5 = keyFor(ctx, AddressField.Country, entityType);
        final String keyFor6 = keyFor(ctx, AddressField.Zip, entityType);
        final String replace = keyAsKey.replace(extraInfo, "");
        return replace.equals(keyFor) || replace.equals(keyFor2) || replace.equals(keyFor3) || replace.equals(keyFor4) || replace.equals(keyFor5) || replace.equals(keyFor6);
    }

    /**
     * Gives a new map from six AddressField names to fixed field names, with no entry for Address;
     * it does not depend on entity type or flag.
     */
    public static HashMap<String, String> fieldNameMap() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(AddressField.Country.name(), "mx_country");
        hashMap.put(AddressField.City.name(), "mx_city");
        hashMap.put(AddressField.State.name(), "mx_state");
        hashMap.put(AddressField.Zip.name(), "mx_zip");
        hashMap.put(AddressField.Latitude.name(), "latitude");
        hashMap.put(AddressField.Longitude.name(), "longitude");
        return hashMap;
    }

    /**
     * Same as prefixedKeyMap with no prefix, using the entity's numeric type.
     */
    public static HashMap<String, String> keyMapFor(final Context ctx, final EntityType entityType) {
        return prefixedKeyMap(ctx, entityType.getEntityType(), "");
    }

    /**
     * Each call returns a new map from six AddressField names to prefixed keys. Address is left
     * out, as in matchesAnyKey.
     */
    public static HashMap<String, String> prefixedKeyMap(final Context ctx, final int entityType, final String prefix) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(AddressField.Country.name(), prefix + keyFor(ctx, AddressField.Country, entityType));
        hashMap.put(AddressField.City.name(), prefix + keyFor(ctx, AddressField.City, entityType));
        hashMap.put(AddressField.State.name(), prefix + keyFor(ctx, AddressField.State, entityType));
        hashMap.put(AddressField.Zip.name(), prefix + keyFor(ctx, AddressField.Zip, entityType));
        hashMap.put(AddressField.Latitude.name(), prefix + keyFor(ctx, AddressField.Latitude, entityType));
        hashMap.put(AddressField.Longitude.name(), prefix + keyFor(ctx, AddressField.Longitude, entityType));
        return hashMap;
    }

    /**
     * True when either argument names geolocation, ignoring case. authorityUrl is tested first and
     * its default authority is used without a null check, so it must be set whenever authorityUrl
     * is non-null. The endpoint path checks each step for null.
     */
    public static boolean isGeolocation(final AuthorityUrl authorityUrl, final AuthEndpoint authEndpoint) {
        return (authorityUrl != null && "geolocation".equalsIgnoreCase(authorityUrl.getDefaultAuthority().getName())) || (authEndpoint != null && authEndpoint.getAuthority() != null && authEndpoint.getAuthority().getName() != null && "geolocation".equalsIgnoreCase(authEndpoint.getAuthority().getName().getName()));
    }

    /**
     * A null environment or null name gives false rather than throwing.
     */
    public static boolean isGeolocationEnvironment(final AadEnvironment aadEnvironment) {
        return aadEnvironment != null && aadEnvironment.getName() != null && "geolocation".equalsIgnoreCase(aadEnvironment.getName().getName());
    }

    /**
     * authorityUrl wins when both are given; if neither is given, the result is an empty string.
     */
    public static String resolveUrl(final AuthorityUrl authorityUrl, final AuthEndpoint authEndpoint) {
        if (authorityUrl != null) {
            return authorityUrl.getUrl();
        }
        if (authEndpoint != null) {
            return authEndpoint.getUrl();
        }
        return "";
    }

    /**
     * The last LatLongStatus in the adapter's statuses is the one updated. Coordinates are read
     * under prefixed latitude and longitude keys for the adapter's entity type, with 0.0 passed to
     * DoubleParser as the fallback for each.
     */
    public static void populateLatLong(final Context ctx, final MigrationAdapter migrationAdapter, final Map<String, String> map, final String extraInfo) {
        LatLongStatus obj = null;
        final java.util.List<MigrationStatus> statuses = migrationAdapter.getStatuses();
        if (statuses != null) {
            for (final MigrationStatus migrationStatus : migrationAdapter.getStatuses()) {
                if (migrationStatus instanceof LatLongStatus) {
                    obj = (LatLongStatus)migrationStatus;
                }
            }
        }
        final String s = extraInfo + keyFor(ctx, AddressField.Latitude, migrationAdapter.getEntity().getEntityType());
        final String s2 = extraInfo + keyFor(ctx, AddressField.Longitude, migrationAdapter.getEntity().getEntityType());
        // Nothing is changed when no LatLongStatus exists or the map is null.
        if (obj != null && map != null) {
            obj.setLatLong(new LatLong(DoubleParser.parseOrDefault(map.get(s), 0.0), DoubleParser.parseOrDefault(map.get(s2), 0.0)));
        }
    }

    /**
     * Any exception, such as a null map or an unparsable number, is swallowed. Latitude is set
     * before longitude is parsed, so one field can change alone. Example: for a lead, a map with
     * "mx_CustomObject_6" → "12.5" and "mx_CustomObject_7" → "abc" sets latitude 12.5 and leaves
     * longitude as it was.
     */
    public static void parseLatLong(final Context ctx, final LatLongTarget latLongTarget, final HashMap<String, String> map, final String extraInfo, final EntityType entityType) {
        try {
            final String keyFor = keyFor(ctx, AddressField.Latitude, entityType.getEntityType());
            final String keyFor2 = keyFor(ctx, AddressField.Longitude, entityType.getEntityType());
            String str;
            String str2;
            // Unprefixed keys are used when both are present, otherwise the prefixed ones.
            if (map.get(keyFor) != null && map.get(keyFor2) != null) {
                str = map.get(keyFor);
                str2 = map.get(keyFor2);
            } else {
                str = map.get(extraInfo + keyFor);
                str2 = map.get(extraInfo + keyFor2);
            }
            // If either value is missing from the chosen pair, the target is left untouched.
            if (str == null || str2 == null) {
                return;
            }
            latLongTarget.setLatitude(Double.parseDouble(str));
            latLongTarget.setLongitude(Double.parseDouble(str2));
        }
        catch (Exception ex) {}
    }
}
