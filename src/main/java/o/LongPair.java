/*
 * Immutable pair of long values built through a nested Builder. Both values default to 0 when
 * their setter isn't called.
 */
package o;

public final class LongPair
{
    /**
     * Built from an untouched builder, so it holds 0 and 0.
     */
    private static final LongPair EMPTY;
    private final long first;
    private final long second;
    
    /**
     * The constructor is package-private, so code outside package o gets instances through
     * builder().
     */
    LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    public long getFirst() {
        return this.first;
    }
    
    public long getSecond() {
        return this.second;
    }
    
    static {
        EMPTY = builder().build();
    }
    
    public static final class Builder
    {
        private long first;
        private long second;
        
        /**
         * Unset fields build as 0, so builder().setFirst(7).build() gives first 7 and second 0.
         */
        Builder() {
            this.first = 0L;
            this.second = 0L;
        }
        
        public LongPair build() {
            return new LongPair(this.first, this.second);
        }
        
        public Builder setFirst(final long first) {
            this.first = first;
            return this;
        }
        
        public Builder setSecond(final long second) {
            this.second = second;
            return this;
        }
    }
}
