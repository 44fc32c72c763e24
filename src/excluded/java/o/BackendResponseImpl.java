/*
 * Immutable value holding a non-null status and a wait time in milliseconds. It is built only
 * through the package-private constructor, which rejects a null status up front, so equals,
 * hashCode and toString can call status without a null check.
 */
package o;

final class BackendResponseImpl extends BackendResponse
{
    private final long nextRequestWaitMillis;
    private final BackendResponse.Status status;
    
    BackendResponseImpl(final BackendResponse.Status status, final long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any BackendResponse counts as equal when its getStatus() and getNextRequestWaitMillis()
        // match, not only another BackendResponseImpl.
        if (o instanceof BackendResponse) {
            final BackendResponse other = (BackendResponse)o;
            return this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis();
        }
        return false;
    }
    
    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
    
    @Override
    public BackendResponse.Status getStatus() {
        return this.status;
    }
    
    @Override
    public int hashCode() {
        // The status hash is XORed with a constant and multiplied, then XORed with the wait time
        // folded to 32 bits (high half XOR low half). For example, a wait of 5 folds to 5.
        return (1000003 * (this.status.hashCode() ^ 0xF4243) ^ (int)(this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis));
    }
    
    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
