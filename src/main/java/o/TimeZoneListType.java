/*
 * Captures the ArrayList<TimeZone> generic type so Gson can deserialise typed lists.
 */
package o;

import com.brilerel.app.models.TimeZone;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TimeZoneListType extends TypeToken<ArrayList<TimeZone>> {
    TimeZoneListType() {}
}
