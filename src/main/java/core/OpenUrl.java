/*
 * Holds a URL and its query string, and builds equality, hash and text form from both fields;
 * either field may be null.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrl {
    private String QueryString;
    private String URL;

    public final String getQueryString() {
        return this.QueryString;
    }

    public final String getUrl() {
        return this.URL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        OpenUrl other = (OpenUrl) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two objects whose fields are both null
        // are equal.
        if (!Intrinsics.areEqual(this.URL, other.URL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.QueryString, other.QueryString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.URL;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        str = this.QueryString;
        if (str != null) {
            i = str.hashCode();
        }
        // Computes URL hash * 31 + query hash, with a null field counting as 0, which stays
        // consistent with equals.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "OpenURL(URL=" + this.URL + ", QueryString=" + this.QueryString + ")";
    }
}
