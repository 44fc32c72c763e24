/*
 * Holds the fine and coarse location permission names as one constant array in a nested interface,
 * so both can be requested together.
 */
package o;

public interface codeMarkerIsEnabled {
    public interface LocationPermissions {
        String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }

}
