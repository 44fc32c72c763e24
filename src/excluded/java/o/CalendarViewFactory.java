/*
 * Builds a collapsible calendar view by wrapping a new CollapsibleCalendarAdapter in a
 * CollapsibleCalendarLayout; the context must be non-null.
 */
package o;

import android.content.Context;

/**
 * Creates the collapsible calendar view.
 */
public final class CalendarViewFactory {


    public final CollapsibleCalendarView create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (CollapsibleCalendarView) new CollapsibleCalendarLayout(context, (CollapsibleCalendarView) new CollapsibleCalendarAdapter(context));
    }
}
