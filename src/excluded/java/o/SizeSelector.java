package o;

import android.util.Size;

public class SizeSelector {
    private final SizeQuirk selector;

    public SizeSelector() {
        this(QuirkRegistry.get(SizeQuirk.class));
    }

    SizeSelector(SizeQuirk sizeQuirk) {
        this.selector = sizeQuirk;
    }

    /**
     * Returns the higher resolution between the original size and the size determined by quirk.
     */
    public Size selectSize(Size originalSize) {
        // Without a quirk, or when the quirk gives no PRIV size, the original size is returned
        // unchanged.
        if (selector == null) {
            return originalSize;
        }

        // Retrieves the size the quirk gives for the PRIV format.
        Size dependentSize = selector.getSize(SurfaceSpec.Format.PRIV);
        if (dependentSize == null) {
            return originalSize;
        }

        // Returns the higher resolution between the original size and dependent size.
        boolean isDependentHigherSize = (dependentSize.getWidth() * dependentSize.getHeight())
                > (originalSize.getWidth() * originalSize.getHeight());
        return isDependentHigherSize ? dependentSize : originalSize;
    }

}
