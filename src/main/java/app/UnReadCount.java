/*
 * Holds an unread-message count as a string, with value-based equals, hashCode and toString over
 * that one field.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class UnReadCount {

    /**
     * This field is used to refer number of unreaded messages
     *
     */
    private String unReadCount;

    public final String getUnReadCount() {
        return unReadCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnReadCount)) {
            return false;
        } else {
            UnReadCount count = (UnReadCount)other;
            // Intrinsics.areEqual compares by value and treats two nulls as equal, so two empty
            // instances are equal.
            if (!Intrinsics.areEqual((Object)this.unReadCount, (Object)count.unReadCount)) {
                return false;
            }else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.unReadCount;
        // A null count hashes to 0, which keeps hashCode consistent with equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UnReadCount(unReadCount=" + this.unReadCount + ")";
    }
}
