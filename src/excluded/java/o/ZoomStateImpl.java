/*
 * Keeps a zoom ratio and a linear zoom in [0,1] in step between fixed minimum and maximum ratios.
 * The mapping between them is linear in the reciprocal of the ratio. Each setter checks its own
 * range, stores its value and recomputes the other one, so the latest setter decides both values.
 */
package o;

class ZoomStateImpl implements ZoomState {
    private final float mMaxZoom;
    private final float mMinZoom;

    private float mZoomRatio;
    private float mLinearZoom;

    /**
     * Constructs the state for the given zoom ratio range.
     */
    ZoomStateImpl(float maxZoom, float minZoom) {
        // Arguments come max first, then min; until a setter runs, both zoom values stay 0.
        mMaxZoom = maxZoom;
        mMinZoom = minZoom;
    }

    /**
     * Sets the backing zoom ratio. This will automatically updates the linear zoom status.
     *
     * @see #setLinearZoom(float)
     */
    void setZoomRatio(float zoomRatio) throws IllegalArgumentException {
        // Both bounds are inclusive, so a ratio equal to the minimum or maximum is accepted.
        if (!(zoomRatio > mMaxZoom) && !(zoomRatio < mMinZoom)) {
            this.mZoomRatio = zoomRatio;
            mLinearZoom = linearFromZoomRatio(zoomRatio);

        } else {
            final String errorMessage = "Requested zoomRatio " + zoomRatio + " is not within "
                    + "valid range [" + mMinZoom + " , " + mMaxZoom + "]";
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Sets the backing linear zoom. This will automatically updates the zoom ratio status.
     *
     * @see #setZoomRatio(float)
     */
    void setLinearZoom(float linearZoom) throws IllegalArgumentException {
        if (!(linearZoom > 1.0f) && !(linearZoom < 0.0f)) {
            this.mLinearZoom = linearZoom;
            mZoomRatio = zoomRatioFromLinear(linearZoom);

        } else {
            throw new IllegalArgumentException("Requested linearZoom "
                    + linearZoom
                    + " is not within valid range [0..1]");
        }
    }

    @Override
    public float getZoomRatio() {
        return mZoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return mMaxZoom;
    }

    @Override
    public float getMinZoomRatio() {
        return mMinZoom;
    }

    @Override
    public float getLinearZoom() {
        return mLinearZoom;
    }

    private float zoomRatioFromLinear(float linearZoom) {
        // The endpoints return the exact bounds, which avoids rounding error from the reciprocal
        // formula.
        if (linearZoom == 1.0f) {
            return mMaxZoom;
        }
        if (linearZoom == 0.0f) {
            return mMinZoom;
        }

        // With min 1 and max 4, linear 0.5 gives 1 + 0.5 * (0.25 - 1) = 0.625, and 1 / 0.625 =
        // 1.6. The clamp keeps rounding inside the bounds.
        double minInverse = 1.0f / mMinZoom;
        double output = minInverse
                + linearZoom * (1.0f / mMaxZoom - minInverse);
        output = 1.0f / output;
        output = ZoomMath.clamp(output, mMinZoom, mMaxZoom);
        return (float) output;
    }

    private float linearFromZoomRatio(float zoomRatio) {
        // Equal bounds return 0 instead of dividing by zero below.
        if (mMaxZoom == mMinZoom) {
            return 0.0f;
        }
        if (zoomRatio == mMaxZoom) {
            return 1.0f;
        }
        if (zoomRatio == mMinZoom) {
            return 0.0f;
        }
        // Inverse of zoomRatioFromLinear: with min 1 and max 4, ratio 1.6 gives (0.625 - 1) /
        // (0.25 - 1) = 0.5.
        return (1.0f / zoomRatio - 1.0f / mMinZoom)
                / (1.0f / mMaxZoom - 1.0f / mMinZoom);
    }
}
