package o;

import android.content.Context;

/**
 * The owner options of a filter category with "any owner" offered (FilterType.ANY_OWNER).
 */
public class AnyOwnerFilterOption extends FilterOption {
    public AnyOwnerFilterOption(Context context, boolean isAnyOwner, String networkCode) {
    }
}
