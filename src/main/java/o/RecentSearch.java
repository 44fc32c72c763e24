/*
 * Immutable value holding a recent search's id and title, both required to be non-null. Equality,
 * hash and string form are all based on both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Information model for Recent search.
 */
public final class RecentSearch {

    private final String id;

    private final String title;

    public RecentSearch(String id, String title) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecentSearch)) return false;
        RecentSearch item = (RecentSearch)obj;
        if (!Intrinsics.areEqual((Object)id, (Object)item.id)) return false;
        if (!Intrinsics.areEqual((Object)title, (Object)item.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id and then title are folded in with multiplier 31. An id hash of 1 and a title hash of
        // 2 give (0*31+1)*31+2 = 33.
        int result = 0;
        result = ((result) * 31) + id.hashCode();
        result = ((result) * 31) + title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RecentSearch(id=").append(id).append(", title=")
                .append(title).append(")").toString();
    }
}
