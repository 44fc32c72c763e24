/*
 * Stores a saved-filter item's name, filters and extras through SmartViews once the app is ready;
 * null data, any other type, or an empty name are refused with false.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public class SavedFilterHandler implements DataHandler {
    @Override
    public boolean handle(Context context, Object data) {
        boolean mMsg = false;

        if (data == null || !AppState.isReady(context))
            return false;

        if (!(data instanceof SavedFilters.Item))
            return false;

        SavedFilters.Item savedFilters = (SavedFilters.Item) data;

        if (isNameEmpty(savedFilters))
            return false;

        // Only the name store decides the result; filters and extras are stored even when it
        // returns false.
        mMsg = SmartViews.getInstance().storeName(context, savedFilters.getName());
        SmartViews.getInstance().storeFilters(context, savedFilters.getFilters());
        SmartViews.getInstance().storeExtras(context, savedFilters.getExtras());

        return mMsg;
    }

    private boolean isNameEmpty(SavedFilters.Item entry) {
        return TextUtils.isEmpty(entry.getName());
    }
}
