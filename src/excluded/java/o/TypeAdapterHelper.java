/*
 * Builds a SqlDateTypeAdapter from a TreeTypeAdapter using the AdapterFactory registered with the
 * ServiceLocator.
 */
package o;

public class TypeAdapterHelper {
    public static SqlDateTypeAdapter createAdapter(TreeTypeAdapter waypoint) {
        return ServiceLocator.getInstance().get(AdapterFactory.class).create(waypoint);
    }
}
