/*
 * Collects optional settings through chained setters and passes itself to Request on build.
 * Request can then read each field through the package-level static accessors. Any setting never
 * set stays null.
 */
package o;

public final class RequestBuilder {
    private Boolean firstFlag;
    private Boolean secondFlag;
    private EntryBuilder builder;
    private Long nonNegativeValue;
    private Boolean nullableFlag;
    
    public final RequestBuilder setFirstFlag(final Boolean firstFlag) {
        this.firstFlag = firstFlag;
        return this;
    }
    
    public final RequestBuilder setSecondFlag(final Boolean secondFlag) {
        this.secondFlag = secondFlag;
        return this;
    }
    
    public final RequestBuilder setBuilder(final EntryBuilder builder) {
        this.builder = builder;
        return this;
    }
    
    public final RequestBuilder setNullableFlag(final Boolean nullableFlag) {
        this.nullableFlag = nullableFlag;
        return this;
    }
    
    /**
     * The argument is unboxed for the mask, so null throws NullPointerException. An argument of -1
     * is stored as Long.MAX_VALUE, while 5 stays 5.
     */
    public final RequestBuilder setNonNegativeValue(final Long nonNegativeValue) {
        // Clearing the sign bit keeps the stored value non-negative.
        this.nonNegativeValue = nonNegativeValue & 0x7fffffffffffffffL;
        return this;
    }
    
    /**
     * Fields never set reach Request as null.
     */
    public final Request build() {
        return new Request(this, null);
    }
    
    /**
     * These static accessors expose the private fields to other classes in package o.
     */
    static Boolean getSecondFlag(final RequestBuilder requestBuilder) {
        return requestBuilder.secondFlag;
    }
    
    static Boolean getFirstFlag(final RequestBuilder requestBuilder) {
        return requestBuilder.firstFlag;
    }
    
    static Boolean getNullableFlag(final RequestBuilder requestBuilder) {
        return requestBuilder.nullableFlag;
    }
    
    static EntryBuilder getBuilder(final RequestBuilder requestBuilder) {
        return requestBuilder.builder;
    }
    
    static Long getNonNegativeValue(final RequestBuilder requestBuilder) {
        return requestBuilder.nonNegativeValue;
    }
}
