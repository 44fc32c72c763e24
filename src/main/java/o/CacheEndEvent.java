/*
 * Holds mail-merged text together with its MailMergeData, and only the text has a getter.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheEndEvent {
    private String mailMergedContent;
    private MailMergeData mailMergeData;

    public CacheEndEvent(String mailMergedContent, MailMergeData mailMergeData) {
        this.mailMergedContent = mailMergedContent;
        this.mailMergeData = mailMergeData;
    }

    public CacheEndEvent() {
        this(null, null, 3, null);
    }

    public CacheEndEvent(String mailMergedContent, MailMergeData mailMergeData, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask nulls mailMergedContent and bit 2 nulls mailMergeData. Mask 3 from the
        // no-argument constructor nulls both.
        this((mask & 1) != 0 ? null : mailMergedContent, (mask & 2) == 0 ? mailMergeData : null);
    }

    public final String getMailMergedContent() {
        return this.mailMergedContent;
    }
}
