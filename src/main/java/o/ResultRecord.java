package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultRecord {
    private final int index;

    private final boolean success;

    private final String failureMessage;

    private final long size;

    private final String path;

    public ResultRecord(int index, boolean profileRecord, String failureMessage, long size, String path) {
        this.index = index;
        success = profileRecord;
        this.failureMessage = failureMessage;
        this.size = size;
        this.path = path;
    }

    // Falls back to size 0 and no path for the bits set in defaultsMask.
    public ResultRecord(int index, boolean success, String failureMessage, long size, String path, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(index, success, failureMessage, (defaultsMask & 8) != 0 ? 0L : size,
                (defaultsMask & 0x10) != 0 ? null : path);
    }

    public final boolean getSuccess() {
        return success;
    }

    public final String getFailureMessage() {
        return failureMessage;
    }

    public final long getSize() {
        return size;
    }

    public final String getPath() {
        return path;
    }

    /**
     * All five fields take part, including index, which has no getter.
     */
    @Override
    public boolean equals(Object account) {
        if (this == account) {
            return true;
        }
        if (!(account instanceof ResultRecord)) {
            return false;
        }
        ResultRecord account2 = (ResultRecord) account;
        if (index != account2.index) {
            return false;
        }
        if (success != account2.success) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) failureMessage, (Object) account2.failureMessage)) {
            return false;
        }
        if (size != account2.size) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) path, (Object) account2.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier hash over the same five fields as equals. A null string
        // contributes 0.
        int result = Integer.hashCode(index);
        int successHash = success ? 1 : 0;
        int result2 = ((result * 31) + successHash) * 31;
        String str = failureMessage;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        int result4 = (result3 + Long.hashCode(size)) * 31;
        return result4 + (path == null ? 0 : path.hashCode());
    }

    @Override
    public String toString() {
        return "Result(index=" + index + ", success=" + success + ", failureMessage=" + failureMessage + ", size=" + size + ", path=" + path + ")";
    }
}
