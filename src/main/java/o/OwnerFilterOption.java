package o;

import android.content.Context;

/**
 * The owner options of a filter category (FilterType.OWNER).
 */
public class OwnerFilterOption extends FilterOption {
    public OwnerFilterOption(Context context, boolean isAnyOwner, String networkCode) {
    }
}
