/*
 * Process-wide cache of validated items, stored as JSON under the custom_tabs key of the
 * LOGIN_DETAILS preferences. getItems loads the list lazily and keeps it in memory. getItemsFor
 * picks a subset of that list by entity and type. saveItems writes new JSON and refreshes the
 * memory copy only if one was already loaded. reset drops the singleton, so the next getInstance
 * builds a fresh one with an empty cache and registers it again.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailsTheme
implements DashboardResetHook,
Resettable {
    private static ActivityDetailsTheme instance;
    private List<ValidatedItem> validatedItems = null;

    private ActivityDetailsTheme() {
    }

    /**
     * Not synchronized; the first call creates the instance and registers it with the reset hook
     * registry so reset can clear it later.
     */
    public static ActivityDetailsTheme getInstance() {
        if (instance == null) {
            instance = new ActivityDetailsTheme();
            ResetHookRegistry.getInstance(AppContextProvider.getContext()).register(instance);
        }
        return instance;
    }

    // Items that carry no type at all.
    private List<ValidatedItem> getItemsWithoutKey(Context context) {
        if (this.validatedItems == null) {
            this.validatedItems = this.getItems(context);
        }
        List<ValidatedItem> list = new ArrayList<>();
        List<ValidatedItem> items = this.validatedItems;
        if (items != null) {
            for (ValidatedItem validatedItem : items) {
                // Only a null type counts here; an item with an empty string type is left out.
                if (validatedItem.getType() == null) {
                    list.add(validatedItem);
                }
            }
        }
        return list;
    }

    private List<ValidatedItem> filterByType(Context context, String type) {
        if (this.validatedItems == null) {
            this.validatedItems = this.getItems(context);
        }
        List<ValidatedItem> list = new ArrayList<>();
        List<ValidatedItem> items = this.validatedItems;
        if (items != null) {
            for (ValidatedItem validatedItem : items) {
                // Null or empty types never match, and the comparison ignores case, so key call
                // matches type Call.
                if (!TextUtils.isEmpty(validatedItem.getType()) && validatedItem.getType().equalsIgnoreCase(type)) {
                    list.add(validatedItem);
                }
            }
        }
        return list;
    }

    // Items whose type is "<entity>_<key>".
    private List<ValidatedItem> filterByTypeAndKey(Context context, String entity, String key) {
        if (this.validatedItems == null) {
            this.validatedItems = this.getItems(context);
        }
        List<ValidatedItem> list = new ArrayList<>();
        String type = entity + "_" + key;
        List<ValidatedItem> items = this.validatedItems;
        if (items != null) {
            for (ValidatedItem validatedItem : items) {
                // Unlike filterByType this match is case-sensitive, so entity Opportunity with key
                // Call matches only the type Opportunity_Call.
                if (validatedItem.getType() != null && validatedItem.getType().equals(type)) {
                    list.add(validatedItem);
                }
            }
        }
        return list;
    }

    /**
     * Removes only the stored JSON; a list already held in memory stays until reset or the next
     * saveItems.
     */
    public void clearCache(Context context) {
        try {
            new PreferenceStore(context, "LOGIN_DETAILS").remove("custom_tabs");
        }
        catch (Exception exception) {
        }
    }

    public List<ValidatedItem> getItems(Context context) {
        List<ValidatedItem> list = this.validatedItems;
        if (list != null) {
            return list;
        }
        try {
            String json = new PreferenceStore(context, "LOGIN_DETAILS").getString("custom_tabs");
            // When nothing is stored Gson returns null, so the cache stays null and the next call
            // reads the preferences again.
            this.validatedItems = new Gson().fromJson(json, new TypeToken<List<ValidatedItem>>(){}.getType());
        }
        catch (Exception exception) {
            // A missing or unreadable value leaves the cache as it was.
        }
        return this.validatedItems;
    }

    public List<ValidatedItem> getItemsFor(Context context, String entity, String key) {
        // Each case confirms the hash match with equals; an entity other than these three returns
        // null.
        switch (entity.hashCode()) {
            default: {
                break;
            }
            case 487334413: {
                if (!entity.equals("Account")) break;
                return this.filterByType(context, key);
            }
            case 375688883: {
                if (!entity.equals("Opportunity")) break;
                return this.filterByTypeAndKey(context, entity, key);
            }
            case 73292919: {
                if (!entity.equals("Leads")) break;
                return this.getItemsWithoutKey(context);
            }
        }
        return null;
    }

    @Override
    public void reset() {
        instance = null;
    }

    public boolean saveItems(Context context, String json) {
        synchronized (this) {
            if (json != null) {
                try {
                    // An empty string reports success without writing anything or touching the
                    // cache.
                    if (json.equals("")) {
                        return true;
                    }
                    List<ValidatedItem> list = new Gson().fromJson(json, new TypeToken<List<ValidatedItem>>(){}.getType());
                    // JSON that parses to null, such as the literal null, is rejected before
                    // anything is stored.
                    if (list == null && !json.isEmpty()) {
                        return false;
                    }
                    new PreferenceStore(context, "LOGIN_DETAILS").putString("custom_tabs", json);
                    // The memory copy is replaced only when already loaded; otherwise the next
                    // getItems reads the newly stored JSON.
                    if (this.validatedItems != null) {
                        this.validatedItems = list;
                    }
                    return true;
                }
                catch (Exception exception) {
                    return false;
                }
            }
        }
        return false;
    }
}
