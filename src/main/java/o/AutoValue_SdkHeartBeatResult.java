/*
 * Public final class whose equals and hashCode overrides both end in throw null, so neither one
 * returns a value.
 */
package o;

public final class AutoValue_SdkHeartBeatResult
{
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
