package app;

import android.content.Context;

import com.brilerel.app.models.sort.SelectedSort;
import com.google.gson.Gson;

import o.TaskSort;

/**
 * Reads a sort saved under a key in the app's settings; with none saved, the due date sort.
 */
public class SortStore {
    public SelectedSort getSelectedSort(Context context, String key) {
        String json = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, null);
        SelectedSort sort = json == null ? null : new Gson().fromJson(json, SelectedSort.class);
        if (sort == null) {
            sort = new SelectedSort();
            sort.setPostValue(TaskSort.DUE_DATE.getSortType());
        }
        return sort;
    }
}
