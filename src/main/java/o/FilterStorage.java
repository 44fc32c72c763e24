/*
 * Persists filter selections as JSON in the "filterSp" preference store under a caller-supplied
 * key, and opens the filter dialog with that same key. save serializes with Gson through the
 * instrumentation wrapper and load reverses it, returning null on any gap or parse failure. clear
 * empties the whole store.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.brilerel.app.advanceFilter.FilterDialogFragment;
import com.brilerel.app.models.filter.Filters;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class FilterStorage {
    public static void show(FragmentManager fragmentManager,
                            FilterDialogFragment.OnFilterListener listener,
                            String filterSpString) {
        Bundle bundle = new Bundle();
        // The dialog receives the storage key under "filterSpString", so it can read and write the
        // same entry.
        bundle.putString("filterSpString", filterSpString);

        FilterDialogFragment fragment = new FilterDialogFragment();
        fragment.setArguments(bundle);
        fragment.setOnFilterListener(listener);
        fragment.show(fragmentManager, "FilterDialogFragment");
    }

    public static void save(Context context, Filters filters, String filterSpString) {
        // A null filter set leaves any stored value unchanged.
        if (filters == null) {
            return;
        }

        PreferenceStore preferenceStore = new PreferenceStore(context, "filterSp");
        Gson gson = new Gson();
        String filtersString;

        // The first branch is never taken; the instrumented call is always used.
        if (!(gson instanceof Gson)) {
            filtersString = gson.toJson(filters);
        } else {
            filtersString = GsonInstrumentation.toJson(gson, filters);
        }

        // Overwrites whatever was stored before under this key.
        preferenceStore.put(filterSpString, filtersString);
    }

    public static Filters load(Context context, String filterSpString) {
        // An empty key returns null without opening the store.
        if (TextUtils.isEmpty(filterSpString)) {
            return null;
        }

        PreferenceStore preferenceStore = new PreferenceStore(context, "filterSp");
        String filtersString = preferenceStore.getString(filterSpString);

        if (TextUtils.isEmpty(filtersString)) {
            return null;
        }

        try {
            Gson gson = new Gson();
            Filters filters;

            if (!(gson instanceof Gson)) {
                filters = gson.fromJson(filtersString, Filters.class);
            } else {
                filters = GsonInstrumentation.fromJson(gson, filtersString, Filters.class);
            }

            return filters;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clears the whole store shared by save and load, removing filters for every key.
     */
    public static void clear(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context, "filterSp");
        preferenceStore.clear();
    }
}
