/*
 * Holds the style values shared by progress indicators, read once from theme attributes in the
 * constructor. Track thickness falls back to a dimension resource. The corner radius is capped at
 * half the thickness, and the show and hide behaviors default to 0. Indicator colors are resolved
 * first, then the track color, which may derive from them, and only then is the TypedArray
 * recycled. Subclasses supply prepare().
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class IndicatorSpec {
    public int hideAnimationBehavior;
    /**
     * Starts empty so the field is never null. After construction it holds at least one color,
     * because every path in loadIndicatorColors either sets one or more colors or throws.
     */
    public int[] indicatorColors = new int[0];
    public int showAnimationBehavior;
    public int trackColor;
    public int trackCornerRadius;
    public int trackThickness;

    protected IndicatorSpec(Context context, AttributeSet attributeSet, int i, int i2) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(RemoteConfigComponent.extraCallbackWithResult.mtrl_progress_track_thickness);
        TypedArray typedArray = ThemedAttributes.obtainStyledAttributes(context, attributeSet, RemoteConfigComponent.onTransact.BaseProgressIndicator, i, i2);
        this.trackThickness = ResourceDimensions.getDimensionPixelSize(context, typedArray, RemoteConfigComponent.onTransact.BaseProgressIndicator_trackThickness, dimensionPixelSize);
        // For example, a thickness of 4 px with a radius attribute of 10 px gives 2 px, which
        // fully rounds the ends. Integer division rounds down for odd thicknesses, so a thickness
        // of 5 allows at most 2.
        this.trackCornerRadius = Math.min(ResourceDimensions.getDimensionPixelSize(context, typedArray, RemoteConfigComponent.onTransact.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
        this.showAnimationBehavior = typedArray.getInt(RemoteConfigComponent.onTransact.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = typedArray.getInt(RemoteConfigComponent.onTransact.BaseProgressIndicator_hideAnimationBehavior, 0);
        // Indicator colors must load before the track color, because loadTrackColor falls back to
        // indicatorColors[0].
        loadIndicatorColors(context, typedArray);
        loadTrackColor(context, typedArray);
        typedArray.recycle();
    }

    abstract void prepare();

    private void loadIndicatorColors(Context context, TypedArray typedArray) {
        if (!typedArray.hasValue(RemoteConfigComponent.onTransact.BaseProgressIndicator_indicatorColor)) {
            // Without the attribute, a single color is taken from the theme's colorPrimary, with
            // -1 as the fallback passed to ThemeColors.getColor.
            this.indicatorColors = new int[]{ThemeColors.getColor(context, RemoteConfigComponent.extraCallback.colorPrimary, -1)};
            return;
        }
        // type 1 is a resource reference, i.e. an array of colors
        if (typedArray.peekValue(RemoteConfigComponent.onTransact.BaseProgressIndicator_indicatorColor).type != 1) {
            this.indicatorColors = new int[]{typedArray.getColor(RemoteConfigComponent.onTransact.BaseProgressIndicator_indicatorColor, -1)};
            return;
        }
        // The reference is resolved as an int array resource. An empty array is rejected because
        // loadTrackColor reads element 0.
        this.indicatorColors = context.getResources().getIntArray(typedArray.getResourceId(RemoteConfigComponent.onTransact.BaseProgressIndicator_indicatorColor, -1));
        if (this.indicatorColors.length == 0) {
            throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
        }
    }

    private void loadTrackColor(Context context, TypedArray typedArray) {
        if (typedArray.hasValue(RemoteConfigComponent.onTransact.BaseProgressIndicator_trackColor)) {
            this.trackColor = typedArray.getColor(RemoteConfigComponent.onTransact.BaseProgressIndicator_trackColor, -1);
            return;
        }
        // With no track color attribute, the first indicator color is dimmed by the theme's
        // disabledAlpha. For example, disabledAlpha 0.38 gives alpha (int)(0.38*255) = 96, and the
        // 0.2 default gives 51.
        this.trackColor = this.indicatorColors[0];
        TypedArray disabledAlphaArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
        float f = disabledAlphaArray.getFloat(0, 0.2f);
        disabledAlphaArray.recycle();
        this.trackColor = ThemeColors.withAlpha(this.trackColor, (int) (f * 255.0f));
    }

    /**
     * Zero means no show animation, and any non-zero value counts as set. The same rule applies to
     * the hide behavior.
     */
    public boolean hasShowAnimationBehavior() {
        return this.showAnimationBehavior != 0;
    }

    public boolean hasHideAnimationBehavior() {
        return this.hideAnimationBehavior != 0;
    }
}
