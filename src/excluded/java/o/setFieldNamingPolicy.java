/*
 * A record with a row id, name, description, start and end calendars, an all-day flag and a
 * mutable order. asBinder splits a record into a list of parts: a first part, one part per
 * intermediate calendar day, and a last part, each copying the row id, name, flag and order.
 * equals and hashCode use only rowId, so every part compares equal to the record it came from.
 */
package o;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class setFieldNamingPolicy {
    private Calendar end;
    private long rowId;
    /**
     * The only field with a setter; it is set after construction and copied into every part.
     */
    private int order;
    private String name;
    private String description;
    private Calendar start;
    private boolean allDay;

    /**
     * Leaves the calendars and text null and the numbers at 0.
     */
    public setFieldNamingPolicy() {
    }

    public setFieldNamingPolicy(long rowId, String name, String description, Calendar start, Calendar end, boolean allDay) {
        this.rowId = rowId;
        this.name = name;
        this.description = description;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
    }

    public Calendar ICustomTabsCallback$Default() {
        return start;
    }

    public Calendar ICustomTabsCallback() {
        return end;
    }

    public String extraCallback() {
        return name;
    }

    public String extraCallbackWithResult() {
        return description;
    }

    public int onNavigationEvent() {
        return order;
    }

    public void onMessageChannelReady(int order) {
        this.order = order;
    }

    public boolean onRelationshipValidationResult() {
        return allDay;
    }

    public long onMessageChannelReady() {
        return rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        setFieldNamingPolicy firstPart = (setFieldNamingPolicy) o;
        // Only rowId counts, so records with different names or times but the same rowId are
        // equal.
        return rowId == firstPart.rowId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit rowId into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (rowId ^ (rowId >>> 32));
    }


    public List<setFieldNamingPolicy> asBinder() {
        List<setFieldNamingPolicy> parts = new ArrayList<>();
        // The end is cloned before it is shifted, so this record's own end is not modified.
        Calendar adjEnd = (Calendar) ICustomTabsCallback().clone();
        // Taking off 1 ms moves an end of exactly 00:00:00.000 back to 23:59:59.999 on the
        // previous day, so the last part falls on that earlier date.
        adjEnd.add(Calendar.MILLISECOND, -1);
        if (!JsonArray.extraCallback(ICustomTabsCallback$Default(), adjEnd)) {
            Calendar firstPartEnd = (Calendar) ICustomTabsCallback$Default().clone();
            firstPartEnd.set(Calendar.HOUR_OF_DAY, 23);
            firstPartEnd.set(Calendar.MINUTE, 59);
            // This part's start is this record's own start Calendar object, not a copy, so
            // changing that part's start also changes this record.
            setFieldNamingPolicy firstPart = new setFieldNamingPolicy(onMessageChannelReady(), extraCallback(), extraCallbackWithResult(), ICustomTabsCallback$Default(), firstPartEnd, onRelationshipValidationResult());
            firstPart.onMessageChannelReady(onNavigationEvent());
            parts.add(firstPart);

            // Stepping starts one calendar day after the start. Each iteration clones before
            // mutating, so the record's start stays untouched.
            Calendar nextStart = (Calendar) ICustomTabsCallback$Default().clone();
            nextStart.add(Calendar.DAY_OF_MONTH, 1);
            while (!JsonArray.extraCallback(nextStart, adjEnd)) {
                Calendar nextStartStart = (Calendar) nextStart.clone();
                nextStartStart.set(Calendar.HOUR_OF_DAY, 0);
                nextStartStart.set(Calendar.MINUTE, 0);
                Calendar nextStartEnd = (Calendar) nextStartStart.clone();
                // Only the hour and minute are set, so each middle part keeps the seconds and
                // milliseconds of the original start. A start of 10:15:30 gives a middle part of
                // 00:00:30 to 23:59:30.
                nextStartEnd.set(Calendar.HOUR_OF_DAY, 23);
                nextStartEnd.set(Calendar.MINUTE, 59);
                // Middle parts have a null description; only the first and last parts keep it.
                setFieldNamingPolicy middlePart = new setFieldNamingPolicy(onMessageChannelReady(), extraCallback(), null, nextStartStart, nextStartEnd, onRelationshipValidationResult());
                middlePart.onMessageChannelReady(onNavigationEvent());
                parts.add(middlePart);
                nextStart.add(Calendar.DAY_OF_MONTH, 1);
            }

            // The last part runs from 00:00 on the pulled-back end's day, with the end's seconds
            // kept, up to the original end.
            Calendar lastStart = (Calendar) adjEnd.clone();
            lastStart.set(Calendar.HOUR_OF_DAY, 0);
            lastStart.set(Calendar.MINUTE, 0);
            lastStart.set(Calendar.SECOND, ICustomTabsCallback().get(Calendar.SECOND));
            lastStart.set(Calendar.MILLISECOND, ICustomTabsCallback().get(Calendar.MILLISECOND));
            // The last part's end is this record's own end object, shared rather than copied.
            setFieldNamingPolicy lastPart = new setFieldNamingPolicy(onMessageChannelReady(), extraCallback(), extraCallbackWithResult(), lastStart, ICustomTabsCallback(), onRelationshipValidationResult());
            lastPart.onMessageChannelReady(onNavigationEvent());
            parts.add(lastPart);
        } else {
            // When no split is needed, the list holds this very record, not a copy.
            parts.add(this);
        }
        return parts;
    }
}
