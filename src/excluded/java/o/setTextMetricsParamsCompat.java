/*
 * Immutable value pairing an int state with an optional Throwable cause, which toString labels
 * audioState and errorCause. equals accepts any setCompoundDrawables and reads its two accessors,
 * so it can match other implementations holding the same values. hashCode mixes the same two
 * fields, so equal objects hash alike.
 */
package o;

final class setTextMetricsParamsCompat extends setCompoundDrawables
{
    private final int extraCallbackWithResult;
    private final Throwable extraCallback;
    
    /**
     * The cause may be null; no checks are made here.
     */
    setTextMetricsParamsCompat(final int extraCallbackWithResult, final Throwable extraCallback) {
        this.extraCallbackWithResult = extraCallbackWithResult;
        this.extraCallback = extraCallback;
    }
    
    @Override
    public int extraCallbackWithResult() {
        return this.extraCallbackWithResult;
    }
    
    @Override
    public Throwable extraCallback() {
        return this.extraCallback;
    }
    
    @Override
    public String toString() {
        return "AudioStats{audioState=" + this.extraCallbackWithResult + ", errorCause=" + this.extraCallback + "}";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof setCompoundDrawables) {
            final setCompoundDrawables setCompoundDrawables = (setCompoundDrawables)o;
            // The ints must match first; then two null causes count as equal, while a null cause
            // here never equals a non-null one.
            if (this.extraCallbackWithResult == setCompoundDrawables.extraCallbackWithResult()) {
                if (this.extraCallback == null) {
                    if (setCompoundDrawables.extraCallback() == null) {
                        return true;
                    }
                }
                else if (this.extraCallback.equals(setCompoundDrawables.extraCallback())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // The int is XORed with 0xF4243 and multiplied by 1000003, then XORed with the cause's
        // hash, or with 0 for a null cause, matching equals' null rule.
        return (this.extraCallbackWithResult ^ 0xF4243) * 1000003 ^ ((this.extraCallback == null) ? 0 : this.extraCallback.hashCode());
    }
}
