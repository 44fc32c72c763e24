package o;

import com.brilerel.app.models.TimeZone;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<TimeZone> so Gson can parse the time zone asset into a typed
 * list.
 */
public final class TimeZoneListType extends currentTimeUs<ArrayList<TimeZone>> {
    TimeZoneListType() {}
}
