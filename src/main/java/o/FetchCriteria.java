/*
 * Process-wide cache of account types and activity types, backed by JSON strings in the
 * LOGIN_DETAILS preference store, plus offline tables of account and activity forms keyed by id.
 * Lists are parsed with Gson on first read and kept in fields. The save methods write the raw JSON
 * and replace a cached list only if one was already loaded. Forms are stored as timestamped
 * entries, and the field-map helpers index their fields. The singleton registers itself with the
 * reset registry when created; reset drops it, and onRoutePlanReady clears the stored preference
 * keys.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.accounts.AccountFormData;
import com.brilerel.app.models.accounts.AccountType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FetchCriteria implements DashboardResetHook, RoutePlanStartEndInfo {
    /**
     * Lazily created singleton. reset sets it back to null, so the next getInstance builds and
     * registers a fresh one.
     */
    private static FetchCriteria instance = null;
    /**
     * Cached account types in case-insensitive name order; null means not yet loaded or the last
     * load failed.
     */
    private List<AccountType> accountTypes = null;
    /**
     * Cached activity types; null until a load from preferences succeeds.
     */
    private List<IStateGenerator> activityTypes = null;

    private FetchCriteria() {
    }

    public static FetchCriteria getInstance() {
        // Registration runs once for each created instance, so an instance rebuilt after reset is
        // registered again.
        if (instance == null) {
            instance = new FetchCriteria();
            ResetHookRegistry.getInstance(AppContextProvider.getContext()).register(instance);
        }
        return instance;
    }

    /**
     * Filters the cached account types through canView by company type id and keeps their name
     * order. A new list is built on every call.
     */
    public List<AccountType> getAccessibleAccountTypes(Context context) {
        ArrayList arrayList = new ArrayList();
        List<AccountType> allTypes = getAccountTypes(context);
        AccessChecks activitySearchActivity = new AccessChecks();
        for (AccountType next : allTypes) {
            if (activitySearchActivity.canView(context, next.getCompanyTypeId())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * A null cache triggers a load on every call until one succeeds. A failed load returns an
     * empty list that is not cached, so callers never receive null.
     */
    public List<AccountType> getAccountTypes(Context context) {
        List<AccountType> list = this.accountTypes;
        if (list != null) {
            return list;
        }
        List<AccountType> loaded = loadAccountTypes(context);
        this.accountTypes = loaded;
        return loaded == null ? new ArrayList() : loaded;
    }

    /**
     * All failures are swallowed. A missing or empty stored string gives null, because sorting the
     * null result throws and the catch returns null. If sorting fails part-way, the parsed list
     * may come back out of name order.
     */
    private List<AccountType> loadAccountTypes(Context context) {
        List<AccountType> list = null;
        try {
            String json = new PreferenceStore(context, "LOGIN_DETAILS").getString("key_account_types");
            list = new Gson().fromJson(json, new TypeToken<List<AccountType>>() {
            }.getType());
            // Case-insensitive name order: for example, "beta" and "Alpha" sort as "Alpha",
            // "beta".
            Collections.sort(list, new Comparator<AccountType>() {
                @Override
                public int compare(AccountType first, AccountType second) {
                    return first.getCompanyTypeName().compareToIgnoreCase(second.getCompanyTypeName());
                }
            });
        } catch (Exception unused) {
        }
        return list;
    }

    public boolean saveAccountTypes(Context context, String json) {
        synchronized (this) {
            try {
                // The JSON is parsed before it is persisted. Unparseable or empty input returns
                // false and leaves the stored value untouched.
                List list = new Gson().fromJson(json, new TypeToken<List<AccountType>>() {
                }.getType());
                if (list == null) {
                    return false;
                }
                new PreferenceStore(context, "LOGIN_DETAILS").putString("key_account_types", json);
                // The cache is only refreshed once it has been loaded
                if (this.accountTypes != null) {
                    // Uses the same case-insensitive name order as loadAccountTypes, so the
                    // refreshed cache matches what a fresh load would produce.
                    Collections.sort(list, new Comparator<AccountType>() {
                        private int compareNames(AccountType first, AccountType second) {
                            return first.getCompanyTypeName().compareToIgnoreCase(second.getCompanyTypeName());
                        }

                        @Override
                        public int compare(AccountType first, AccountType second) {
                            return compareNames(first, second);
                        }
                    });
                    this.accountTypes = list;
                }
                return true;
            } catch (Exception unused) {
                return false;
            }
        }
    }

    public AccountType findAccountType(Context context, String code) {
        for (AccountType next : getAccountTypes(context)) {
            // Compares ids case-insensitively and returns the first match, or null when nothing
            // matches.
            if (next.getCompanyTypeId().equalsIgnoreCase(code)) {
                return next;
            }
        }
        return null;
    }

    public String getAccountEnabledSetting(Context context) {
        try {
            return new PreferenceStore(context, "LOGIN_DETAILS").getString("AccountEnabledSetting");
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Enabled only when the stored value is exactly "2" including the JSON quotes. A plain 2 or a
     * missing value gives false.
     */
    public boolean isAccountEnabled(Context context) {
        try {
            String setting = new PreferenceStore(context, "LOGIN_DETAILS").getString("AccountEnabledSetting");
            if (setting != null) {
                return setting.equals("\"2\"");
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * A null or empty setting stores nothing and returns false.
     */
    public boolean saveAccountEnabledSetting(Context context, String setting) {
        synchronized (this) {
            try {
                if (!TextUtils.isEmpty(setting)) {
                    new PreferenceStore(context, "LOGIN_DETAILS").putString("AccountEnabledSetting", setting);
                    return true;
                }
            } catch (Exception unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Stores the form under its company type id, stamped with the current time. A null form, or
     * any storage error, returns false instead of throwing.
     */
    public boolean saveAccountForm(Context context, AccountFormData accountFormData) {
        if (accountFormData == null) {
            return false;
        }
        try {
            Gson gson = new Gson();
            OfflineTable offlineTable = new OfflineTable<>(context, "TableAccountsTypeFormsOfflineEntity", AccountFormData.class, gson);
            OfflineEntry offlineEntry = new OfflineEntry<>(AccountFormData.class, gson);
            offlineEntry.setKey(accountFormData.getCompanyTypeId());
            offlineEntry.setData(accountFormData);
            offlineEntry.setTimestamp(new Date().getTime());
            offlineTable.insert(offlineEntry);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns null when no entry exists for the key. Unlike the save path, errors from the lookup
     * are not caught here.
     */
    public AccountFormData getAccountForm(Context context, String key) {
        OfflineEntry entry = new OfflineTable<>(context, "TableAccountsTypeFormsOfflineEntity", AccountFormData.class, new Gson()).find(key);
        if (entry != null) {
            return (AccountFormData) entry.getData();
        }
        return null;
    }

    /**
     * Indexes the form's fields by schema name; a later field with the same name replaces an
     * earlier one. A missing form, or a form without fields, gives an empty map.
     */
    public HashMap<String, AccountField> getAccountFieldMap(Context context, String key) {
        AccountFormData accountFormData = getAccountForm(context, key);
        HashMap<String, AccountField> hashMap = new HashMap<>();
        if (!(accountFormData == null || accountFormData.getFields() == null)) {
            for (AccountField next : accountFormData.getFields()) {
                hashMap.put(next.getSchemaName(), next);
            }
        }
        return hashMap;
    }

    /**
     * Follows the same parse-then-persist pattern as saveAccountTypes. Here, empty input is
     * rejected before parsing and the refreshed cache is not sorted.
     */
    public boolean saveActivityTypes(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            List list = new Gson().fromJson(json, new TypeToken<List<IStateGenerator>>() {
            }.getType());
            if (list == null) {
                return false;
            }
            new PreferenceStore(context, "LOGIN_DETAILS").putString("key_account_activity_types", json);
            if (this.activityTypes != null) {
                this.activityTypes = list;
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * On a missing value or a parse failure the field stays null. An empty list is returned, and
     * the load is tried again on the next call.
     */
    public List<IStateGenerator> getActivityTypes(Context context) {
        List<IStateGenerator> list = this.activityTypes;
        if (list != null) {
            return list;
        }
        try {
            String json = new PreferenceStore(context, "LOGIN_DETAILS").getString("key_account_activity_types");
            this.activityTypes = new Gson().fromJson(json, new TypeToken<List<IStateGenerator>>() {
            }.getType());
        } catch (Exception unused) {
        }
        List<IStateGenerator> loaded = this.activityTypes;
        return loaded == null ? new ArrayList() : loaded;
    }

    /**
     * Collects activity types that have any result whose entity type id matches the code, ignoring
     * case. A type is added once per matching result, so a type with two matching results appears
     * twice.
     */
    public List<IStateGenerator> getActivityTypesForAccount(Context context, String code) {
        ArrayList arrayList = new ArrayList();
        for (IStateGenerator next : getActivityTypes(context)) {
            if (next.getResults() != null) {
                for (IResult result : next.getResults()) {
                    if (result.getEntityTypeId().equalsIgnoreCase(code)) {
                        arrayList.add(next);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Works like getActivityTypesForAccount, but a matching result must also have status code 0;
     * duplicates arise the same way.
     */
    public List<IStateGenerator> getEnabledActivityTypes(Context context, String code) {
        ArrayList arrayList = new ArrayList();
        for (IStateGenerator next : getActivityTypes(context)) {
            if (next.getResults() != null) {
                for (IResult result : next.getResults()) {
                    if (result.getEntityTypeId().equalsIgnoreCase(code) && result.getStatusCode() == 0) {
                        arrayList.add(next);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Mirrors saveAccountForm, but keys the entry by the form's id in its own table.
     */
    public boolean saveActivityForm(Context context, AccountActivityForm accountActivityForm) {
        if (accountActivityForm == null) {
            return false;
        }
        try {
            Gson gson = new Gson();
            OfflineTable offlineTable = new OfflineTable<>(context, "table_account_activity_form", AccountActivityForm.class, gson);
            OfflineEntry offlineEntry = new OfflineEntry<>(AccountActivityForm.class, gson);
            offlineEntry.setKey(accountActivityForm.getId());
            offlineEntry.setData(accountActivityForm);
            offlineEntry.setTimestamp(new Date().getTime());
            offlineTable.insert(offlineEntry);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public AccountActivityForm getActivityForm(Context context, String key) {
        OfflineEntry entry = new OfflineTable<>(context, "table_account_activity_form", AccountActivityForm.class, new Gson()).find(key);
        if (entry != null) {
            return (AccountActivityForm) entry.getData();
        }
        return null;
    }

    /**
     * Indexes the activity form's fields by key; when keys repeat, the last field wins. A missing
     * form gives an empty map.
     */
    public HashMap<String, IDToken> getActivityFieldMap(Context context, String key) {
        HashMap<String, IDToken> hashMap = new HashMap<>();
        AccountActivityForm activityForm = getActivityForm(context, key);
        if (!(activityForm == null || activityForm.getFields() == null)) {
            for (IDToken next : activityForm.getFields()) {
                hashMap.put(next.getKey(), next);
            }
        }
        return hashMap;
    }

    @Override
    public void onRoutePlanReady(Context context) {
        try {
            PreferenceStore preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
            preferenceStore.remove("AccountEnabledSetting");
            preferenceStore.remove("key_account_activity_types");
            preferenceStore.remove("key_account_types");
        } catch (Exception unused) {
        }
    }

    @Override
    public void reset() {
        instance = null;
    }
}
