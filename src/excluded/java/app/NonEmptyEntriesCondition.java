/*
 * True unless the repository returns an empty list; a null list or one with any entry also yields
 * true.
 */
package app;

import android.content.Context;

public final class NonEmptyEntriesCondition implements FeatureCondition {
    @Override
    public boolean isSatisfied(Context context) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        java.util.List<StoredEntry> entries = EntryRepository.getInstance().getEntries(context);
        if (entries == null || entries.size() != 0) {
            return true;
        }
        return false;
    }
}
