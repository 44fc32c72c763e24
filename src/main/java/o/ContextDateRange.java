package o;

import android.content.Context;

/** The date range source of a context. */
public final class ContextDateRange implements DateRangeSource {
    private final Context context;

    public ContextDateRange(Context context) {
        this.context = context;
    }
}
