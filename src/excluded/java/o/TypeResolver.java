/*
 * Turns a view type, given an Android context, into a Resolved Event.
 */
package o;

import android.content.Context;

public interface TypeResolver {
    Resolved<Event> resolve(Context context, ViewType type);
}
