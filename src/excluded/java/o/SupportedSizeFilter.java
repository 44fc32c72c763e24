/*
 * Checks dimensions against an optional size restriction. With no restriction, any non-null
 * dimension passes; with one, only the listed sizes pass. The sizes are copied into a set once, in
 * the constructor.
 */
package o;

import android.util.Size;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SupportedSizeFilter {
    private final Set<Size> allowedSizes;
    private final SizeRestriction config;

    public SupportedSizeFilter(SizeRestriction restriction) {
        this.config = restriction;
        this.allowedSizes = restriction != null ? new HashSet(restriction.getSizes()) : Collections.emptySet();
    }

    public boolean isEnabled() {
        return this.config != null;
    }

    public boolean isSupported(IResultReceiver$Stub dimensions) {
        if (dimensions == null) {
            // Null input fails even when no restriction is set.
            return false;
        }
        if (this.config == null) {
            return true;
        }
        return this.allowedSizes.contains(new Size(dimensions.onTransact(), dimensions.onPostMessage()));
    }
}
