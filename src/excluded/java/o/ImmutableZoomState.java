/*
 * Holds a fixed snapshot of four zoom values: current ratio, maximum, minimum and linear zoom.
 * They are read through the ActionMenuView accessors. Equality and hashing compare the raw float
 * bits, so any ActionMenuView with the same four values compares equal.
 */
package o;

final class ImmutableZoomState extends ActionMenuView {
    private final float zoomRatio;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float linearZoom;

    ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio,
                       float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float extraCallbackWithResult() {
        return zoomRatio;
    }

    @Override
    public float ICustomTabsCallback() {
        return maxZoomRatio;
    }

    @Override
    public float extraCallback() {
        return minZoomRatio;
    }

    @Override
    public float onMessageChannelReady() {
        return linearZoom;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{" +
                "zoomRatio=" + zoomRatio +
                ", maxZoomRatio=" + maxZoomRatio +
                ", minZoomRatio=" + minZoomRatio +
                ", linearZoom=" + linearZoom +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ActionMenuView) {
            ActionMenuView that = (ActionMenuView) o;
            // floatToIntBits treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike
            // plain ==.
            return (Float.floatToIntBits(this.zoomRatio)
                    == Float.floatToIntBits(that.extraCallbackWithResult()))
                    && (Float.floatToIntBits(this.maxZoomRatio)
                    == Float.floatToIntBits(that.ICustomTabsCallback()))
                    && (Float.floatToIntBits(this.minZoomRatio)
                    == Float.floatToIntBits(that.extraCallback()))
                    && (Float.floatToIntBits(this.linearZoom)
                    == Float.floatToIntBits(that.onMessageChannelReady()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing in its bits, so the
        // order of the fields affects the result. Objects that equals treats as the same get the
        // same hash, because both methods use the same bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(linearZoom);
        return h$;
    }
}
