package o;

import android.content.Context;

/**
 * The list-of-values options of a filter category (FilterType.LOS), a page at a time.
 */
public class LosFilterOption extends FilterOption {
    public LosFilterOption(Context context, String networkCode, int position, String label, int pageSize,
                           boolean isAnyOwner) {
    }
}
