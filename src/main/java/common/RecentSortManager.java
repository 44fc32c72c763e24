/*
 * Keeps a short most-recent-first list of RecentSort entries, stored as JSON in a preference file
 * under the key plus a fixed suffix. addRecentSort reads the stored list, changes it and writes it
 * back whole. Reads and writes swallow all exceptions, so a missing or bad value reads as an empty
 * list and a failed write keeps the old one.
 */
package common;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import o.PreferenceStore;
import o.RecentSort;

public final class RecentSortManager {
    private String fileName;
    private final PreferenceStore sharedPreferenceManager;
    private String key;
    private final String sortPostfix;

    public RecentSortManager(String key, String fileName) {
        super();
        // Both arguments must be non-null; the Kotlin checks throw at once otherwise.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.key = key;
        this.fileName = fileName;
        this.sharedPreferenceManager = new PreferenceStore(AppContextProvider.getContext(), this.fileName);
        this.sortPostfix = "_RecentSort";
    }

    public final List<RecentSort> getRecentSorts() {
        List recentSorts = new ArrayList();
        try {
            String shared = this.sharedPreferenceManager.getString(this.key + this.sortPostfix, (String) null);
            // When nothing is stored the null string fails this check; the exception is caught
            // below and an empty list is returned.
            Intrinsics.checkNotNullExpressionValue(shared, "sharedPreferenceManager.\u2026key + SORT_POSTFIX, null)");
            final Gson gson = new Gson();
            final Type type = new RecentSortManager$ListType().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<\u2026ntSort?>?>() {}.getType()");
            List parsedList;
            if (!(gson instanceof Gson)) {
                parsedList = gson.fromJson(shared, type);
            } else {
                // Parsing goes through the GsonInstrumentation wrapper with the same type token.
                parsedList = GsonInstrumentation.fromJson(gson, shared, type);
            }
            Intrinsics.checkNotNullExpressionValue(parsedList, "gson.fromJson(serializedObject, type)");
            recentSorts = parsedList;
        }
        catch (final Exception ex) {}
        return recentSorts;
    }

    private final void saveRecentSorts(final List<RecentSort> list) {
        try {
            final Gson gson = new Gson();
            this.sharedPreferenceManager.putString(this.key + this.sortPostfix, (!(gson instanceof Gson)) ? gson.toJson(list) : GsonInstrumentation.toJson(gson, list));
        }
        catch (final Exception ex) {}
    }

    public final void addRecentSort(final RecentSort recent) {
        Intrinsics.checkNotNullParameter(recent, "recent");
        final List<RecentSort> recentSorts = this.getRecentSorts();
        Label_0174: {
            if (!recentSorts.isEmpty()) {
                // Worked cases: stored [A,B,C,D,E] plus new F gives [F,A,B,C,D], dropping the last
                // entry; [A,B] plus C gives [C,A,B]; an entry whose id or name matches one already
                // stored leaves the list as it is.
                if (recentSorts.size() != 5 || this.containsSort(recentSorts, recent)) {
                    // A stored list longer than five is also left unchanged.
                    if (this.containsSort(recentSorts, recent) || recentSorts.size() >= 5) {
                        break Label_0174;
                    }
                }
                else {
                    recentSorts.remove(recentSorts.size() - 1);
                }
                recentSorts.add(0, recent);
                break Label_0174;
            }
            final List newList = new ArrayList();
            newList.add(recent);
            recentSorts.addAll(newList);
        }
        // The list is written back even when nothing changed.
        this.saveRecentSorts(recentSorts);
    }

    private final boolean containsSort(final List<RecentSort> list, final RecentSort recentSort) {
        final Iterator<RecentSort> iterator = list.iterator();
        boolean b;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            b = false;
            if (!hasNext) {
                break;
            }
            final RecentSort recentSort2 = iterator.next();
            // Entries match on equal id or equal name; areEqual treats two nulls as equal, so two
            // entries both lacking an id count as the same sort.
            if (Intrinsics.areEqual((Object)recentSort2.getId(), (Object)recentSort.getId()) || Intrinsics.areEqual((Object)recentSort2.getName(), (Object)recentSort.getName())) {
                b = true;
                break;
            }
        }
        return b;
    }
}
