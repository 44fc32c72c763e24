/*
 * Supplies a size for a rectangle as a fixed fraction of its height; a fraction of 0.5 and a
 * height of 40 give 20. Equality and hashing depend only on the fraction.
 */
package app;

import android.graphics.RectF;

import java.util.Arrays;

public final class RectHeightScale implements SizeProvider
{
    private final float fraction;
    
    public RectHeightScale(final float fraction) {
        this.fraction = fraction;
    }
    
    @Override
    public final float getSize(final RectF rectF) {
        return this.fraction * rectF.height();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RectHeightScale)) {
            return false;
        }
        final RectHeightScale rectHeightScale = (RectHeightScale)o;
        // Compares with float ==, so a NaN fraction equals no other instance, only itself through
        // the identity check.
        return this.fraction == rectHeightScale.fraction;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.fraction });
    }
}
