/*
 * Immutable value holder for a repository call result: a status code, a page index, a typed
 * response, an optional LSError and a record count. Callers shown read it only through getResponse
 * and getError. The three-argument constructor fixes the page index and record count at -1, and
 * the mask-based constructor can also default the status to 1. equals, hashCode and toString all
 * cover the same five fields, so two results with equal values compare equal and land in the same
 * hash bucket. The Companion holds no members.
 */
package o;

import com.brilerel.app.models.LSError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryResponse<T> {
    public static final Companion Companion = new Companion(null);

    private final int status;
    private final int pageIndex;

    /**
     * May be null; equals and hashCode treat a null response as a valid value.
     */
    private final T response;

    /**
     * May be null, with the same null handling in equals and hashCode as the response.
     */
    private final LSError error;

    private final int recordCount;

    public RepositoryResponse(int status, int pageIndex, T response, LSError error, int recordCount) {
        this.status = status;
        this.pageIndex = pageIndex;
        this.response = response;
        this.error = error;
        this.recordCount = recordCount;
    }

    public final T getResponse() {
        return this.response;
    }

    public final LSError getError() {
        return this.error;
    }

    // Default-argument constructor: bit 4 of the mask means the status was omitted.
    public RepositoryResponse(Object response, LSError error, int status, int mask, DefaultConstructorMarker marker) {
        // With mask 4 the status becomes 1 whatever was passed; with mask 0 the given status is
        // kept. Other mask bits have no effect here.
        this((T) response, error, (mask & 4) != 0 ? 1 : status);
    }

    public RepositoryResponse(T response, LSError error, int status) {
        // Results built this way always have pageIndex and recordCount set to -1.
        this(status, -1, response, error, -1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Compares all five fields. The response and error are compared with Intrinsics.areEqual, so
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepositoryResponse)) {
            return false;
        }
        RepositoryResponse repositoryResponse = (RepositoryResponse) other;
        if (this.status != repositoryResponse.status) {
            return false;
        }
        if (this.pageIndex != repositoryResponse.pageIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, repositoryResponse.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, repositoryResponse.error)) {
            return false;
        }
        return this.recordCount == repositoryResponse.recordCount;
    }

    @Override
    public int hashCode() {
        // This is the usual multiply-by-31 chain over status, pageIndex, response, error and
        // recordCount, with null counted as 0. For status 1, pageIndex -1 and the other three
        // values 0, it gives ((1*31 - 1)*31*31)*31 = 893730.
        int statusHash = Integer.hashCode(this.status) * 31;
        int pageIndexHash = Integer.hashCode(this.pageIndex);
        T response = this.response;
        int responseHash = response == null ? 0 : response.hashCode();
        LSError error = this.error;
        return (((((pageIndexHash + statusHash) * 31) + responseHash) * 31) + (error != null ? error.hashCode() : 0)) * 31 + Integer.hashCode(this.recordCount);
    }

    @Override
    public String toString() {
        return "RepositoryResponse(status=" + this.status + ", pageIndex=" + this.pageIndex + ", response=" + this.response + ", error=" + this.error + ", recordCount=" + this.recordCount + ')';
    }
}
