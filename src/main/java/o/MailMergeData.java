/*
 * Mutable holder for one nullable content string. Equality, hash and text form all depend on that
 * string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MailMergeData {
    public MailMergeData(String content) {
        this.content = content;
    }

    /**
     * This initializer runs before the body of the one-argument constructor, so the value passed
     * to that constructor is the one that is kept.
     */
    private String content = null;

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public MailMergeData() {
        this(null, 1, null);
    }

    /**
     * When bit 0 of i is set, content defaults to null and str is ignored; the no-argument
     * constructor passes 1, so it always gives null content.
     */
    public MailMergeData(String str, int i, ConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MailMergeData)) {
            return false;
        }
        MailMergeData mailMergeData = (MailMergeData) object;
        if (!Intrinsics.areEqual((Object) this.content, (Object) mailMergeData.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.content;
        // Null content hashes to 0, which matches equals, where two null contents count as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "MailMergeData(content=" + this.content + ')';
    }
}
