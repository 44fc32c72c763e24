package o;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent sorts of a list, newest first, kept under a key of a preference file; a sort on the
 * same column as an earlier one replaces it.
 */
public class RecentItemsStore {
    private final String key;
    private final String preferenceName;

    public RecentItemsStore(String key, String preferenceName) {
        this.key = key;
        this.preferenceName = preferenceName;
    }

    public void add(RecentSort sort) {
        Context context = AppContextProvider.getContext();
        PreferenceStore store = new PreferenceStore(context, preferenceName);
        List<RecentSort> sorts = store.getObject(key, new TypeToken<List<RecentSort>>() {
        }.getType());
        if (sorts == null) {
            sorts = new ArrayList<>();
        }
        for (int i = sorts.size() - 1; i >= 0; i--) {
            if (sorts.get(i).getColumn() != null && sorts.get(i).getColumn().equals(sort.getColumn())) {
                sorts.remove(i);
            }
        }
        sorts.add(0, sort);
        store.put(key, sorts);
    }
}
