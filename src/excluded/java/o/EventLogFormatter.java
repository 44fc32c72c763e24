/*
 * Turns Firebase measurement events and their parameter Bundles into log strings. When
 * settings.ICustomTabsCallback() is false, describeEvent, the name mappers and formatBundle fall
 * back to toString or return names unchanged. When it is true, event, parameter and experiment
 * names are rewritten as label(name) through resolveCached, and Bundles, arrays and lists are
 * formatted recursively with mapped keys. The three static caches are shared by all instances, one
 * per name table, and are filled lazily.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EventLogFormatter {
    /**
     * Each cache lazily holds a String[] parallel to its label table and indexed like the names
     * array. The caches are static, so instances share them.
     */
    protected static final AtomicReference nameCache = new AtomicReference();
    protected static final AtomicReference paramCache = new AtomicReference();
    protected static final AtomicReference experimentCache = new AtomicReference();
    private final TopicsSyncTask settings;

    public EventLogFormatter(TopicsSyncTask topicsSyncTask) {
        this.settings = topicsSyncTask;
    }

    /**
     * Searches names in order. On a match it returns labels[i] + "(" + names[i] + ")", building
     * that string once and keeping it in cache slot i. Example: names {"a","b"}, labels {"x","y"}
     * and name "b" give "y(b)", stored at slot 1. Names that match nothing come back unchanged.
     */
    private static final String resolveCached(String name, String[] names, String[] labels, AtomicReference cache) {
        zzih$zza.onMessageChannelReady(names);
        zzih$zza.onMessageChannelReady(labels);
        zzih$zza.onMessageChannelReady(cache);
        // The arrays and cache go to zzih$zza.onMessageChannelReady and the equal-length flag to
        // zzih$zza.extraCallback before the search, because slot i of the cache and labels[i] are
        // read with the same index as names.
        boolean sameLength = false;
        if (names.length == labels.length) {
            sameLength = true;
        }
        zzih$zza.extraCallback(sameLength);
        for (int i = 0; i < names.length; i++) {
            // Compares by identity first, then with equals. name must be non-null here, which the
            // calling mappers ensure by returning early on null.
            if (name == names[i] || name.equals(names[i])) {
                // Locking on the cache makes the lazy array creation and the slot fill atomic, so
                // concurrent callers share one array and see one string per slot.
                synchronized (cache) {
                    String[] resolved = (String[]) cache.get();
                    if (resolved == null) {
                        resolved = new String[labels.length];
                        cache.set(resolved);
                    }
                    String cached = resolved[i];
                    if (cached != null) {
                        return cached;
                    }
                    String label = labels[i] + "(" + names[i] + ")";
                    resolved[i] = label;
                    return label;
                }
            }
        }
        return name;
    }

    protected final String describeEvent(zzaw event) {
        if (!this.settings.ICustomTabsCallback()) {
            return event.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(event.ICustomTabsCallback);
        sb.append(",name=");
        sb.append(mapEventName(event.extraCallback));
        sb.append(",params=");
        zzau params = event.onMessageChannelReady;
        // A missing params object appends the text "null", which is what StringBuilder does for a
        // null String.
        if (params == null) {
            sb.append((String) null);
        } else if (!this.settings.ICustomTabsCallback()) {
            sb.append(params.toString());
        } else {
            sb.append(formatBundle(params.onNavigationEvent()));
        }
        return sb.toString();
    }

    protected final String mapParamName(String name) {
        if (name == null) {
            return null;
        }
        return !this.settings.ICustomTabsCallback() ? name : resolveCached(name, FirebasePerfRegistrar.ICustomTabsCallback, FirebasePerfRegistrar.onMessageChannelReady, paramCache);
    }

    protected final String mapEventName(String name) {
        if (name == null) {
            return null;
        }
        return !this.settings.ICustomTabsCallback() ? name : resolveCached(name, FirebasePerformance.onMessageChannelReady, FirebasePerformance.extraCallback, nameCache);
    }

    protected final String formatArray(Object[] values) {
        String str;
        if (values == null) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (Object value : values) {
            if (value instanceof Bundle) {
                str = formatBundle((Bundle) value);
            } else {
                str = String.valueOf(value);
            }
            if (str != null) {
                // A length of 1 means only "[" has been written, so the separator goes before
                // every element except the first. For example, {1, null} gives "[1, null]".
                if (sb.length() != 1) {
                    sb.append(", ");
                }
                sb.append(str);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    protected final String mapExperimentName(String name) {
        if (name == null) {
            return null;
        }
        if (!this.settings.ICustomTabsCallback()) {
            return name;
        }
        // Names with the _exp_ prefix skip the table lookup and are wrapped directly, so "_exp_7"
        // becomes "experiment_id(_exp_7)".
        if (name.startsWith("_exp_")) {
            return "experiment_id(" + name + ")";
        }
        return resolveCached(name, startTrace.ICustomTabsCallback, startTrace.onMessageChannelReady, experimentCache);
    }

    protected final String formatBundle(Bundle bundle) {
        String value;
        if (bundle == null) {
            return null;
        }
        if (!this.settings.ICustomTabsCallback()) {
            return bundle.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Bundle[{");
        for (String key : bundle.keySet()) {
            // 8 is the length of "Bundle[{", so a comma is added only after the first entry.
            if (sb.length() != 8) {
                sb.append(", ");
            }
            sb.append(mapParamName(key));
            sb.append("=");
            Object obj = bundle.get(key);
            if (obj instanceof Bundle) {
                // A nested Bundle is wrapped in a one-element array, so it prints as
                // [Bundle[{...}]] with its own keys mapped too.
                value = formatArray(new Object[]{obj});
            } else if (obj instanceof Object[]) {
                value = formatArray((Object[]) obj);
            } else if (obj instanceof ArrayList) {
                // Lists are converted to arrays so they share the array formatting.
                value = formatArray(((ArrayList) obj).toArray());
            } else {
                value = String.valueOf(obj);
            }
            sb.append(value);
        }
        sb.append("}]");
        return sb.toString();
    }
}
