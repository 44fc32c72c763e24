/*
 * ConstraintLayout that keeps its children on a circle around a view with id circle_center, using
 * constraint sets. Adding or removing a child posts a single relayout to the view's Handler, and
 * inflation lays the children out directly. layoutChildren divides 360 degrees evenly among the
 * children that are neither the center nor tagged "skip", then constrains each of them at
 * circleRadius from the center. The background is a shape drawable created in the constructor, and
 * setBackgroundColor recolors that drawable instead of replacing it.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class AutoValue_RolloutsState extends androidx.constraintlayout.widget.ConstraintLayout
{
    /**
     * Background drawable kept so setBackgroundColor can change its fill color later.
     */
    private FirebaseRemoteConfigInfoImpl$1 drawable;
    private int circleRadius;
    private final Runnable relayoutRunnable;
    
    public AutoValue_RolloutsState(final Context context) {
        this(context, null);
    }
    
    public AutoValue_RolloutsState(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public AutoValue_RolloutsState(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // The layout resource is inflated into this group before the background is set and the
        // attributes are read.
        LayoutInflater.from(context).inflate(RemoteConfigComponent.layout.material_radial_view_group, (ViewGroup)this);
        ViewSupport.setBackground(this, this.createDrawable());
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, RemoteConfigComponent.styleable.RadialViewGroup, n, 0);
        this.circleRadius = obtainStyledAttributes.getDimensionPixelSize(RemoteConfigComponent.styleable.RadialViewGroup_materialCircleRadius, 0);
        this.relayoutRunnable = new Runnable() {
            @Override
            public void run() {
                AutoValue_RolloutsState.this.layoutChildren();
            }
        };
        obtainStyledAttributes.recycle();
    }
    
    private Drawable createDrawable() {
        final FirebaseRemoteConfigInfoImpl$1 background = new FirebaseRemoteConfigInfoImpl$1();
        this.drawable = background;
        background.setCornerSize(new FractionalCornerSize(0.5f));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        this.drawable.setFillColor(ColorStateList.valueOf(-1));
        return (Drawable)this.drawable;
    }
    
    @Override
    public void setBackgroundColor(final int n) {
        this.drawable.setFillColor(ColorStateList.valueOf(n));
    }
    
    @Override
    public void addView(final View view, final int n, final ViewGroup.LayoutParams layoutParams) {
        super.addView(view, n, layoutParams);
        // -1 is View.NO_ID. The child receives a generated id because the circle constraints are
        // keyed by view id.
        if (view.getId() == -1) {
            view.setId(ViewSupport.generateViewId());
        }
        this.scheduleRelayout();
    }
    
    @Override
    public void onViewRemoved(final View view) {
        super.onViewRemoved(view);
        this.scheduleRelayout();
    }
    
    /**
     * Removing and then posting the runnable merges a burst of adds or removals into one relayout.
     * Without a Handler, meaning the view is not attached, nothing is scheduled, and
     * onFinishInflate covers children that come from inflation.
     */
    private void scheduleRelayout() {
        final Handler handler = this.getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.relayoutRunnable);
            handler.post(this.relayoutRunnable);
        }
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.layoutChildren();
    }
    
    // Spreads the children evenly on a circle around the center view; children tagged "skip" are left out.
    protected void layoutChildren() {
        final int childCount = this.getChildCount();
        // n starts at 1 to count the center view and grows by one for each skipped child, so
        // childCount - n is the number of children placed. Example: 5 children made of the center,
        // 1 skipped child and 3 others give n=2 and steps of 120, so the angles are 0, 120 and
        // 240.
        int n = 1;
        for (int i = 0; i < childCount; ++i) {
            if (isSkipped(this.getChildAt(i))) {
                ++n;
            }
        }
        // The set is filled from this layout by copyFrom; each placed child then gets
        // constrainCircle around circle_center at circleRadius and angle n2, and applyTo(this)
        // applies the result.
        final NestedScrollView$SavedState set = new NestedScrollView$SavedState();
        set.copyFrom(this);
        float n2 = 0.0f;
        for (int j = 0; j < childCount; ++j) {
            final View childAt = this.getChildAt(j);
            if (childAt.getId() != RemoteConfigComponent.id.circle_center) {
                if (!isSkipped(childAt)) {
                    set.constrainCircle(childAt.getId(), RemoteConfigComponent.id.circle_center, this.circleRadius, n2);
                    // The division runs only after a child has been placed, so it never runs when
                    // no child is placed.
                    n2 += 360.0f / (childCount - n);
                }
            }
        }
        set.applyTo(this);
    }
    
    public void setRadius(final int circleRadius) {
        this.circleRadius = circleRadius;
        // Re-lays out the children immediately, not through the posted runnable.
        this.layoutChildren();
    }
    
    public int getCircleRadius() {
        return this.circleRadius;
    }
    
    private static boolean isSkipped(final View view) {
        // Calling equals on the literal tolerates a null tag, so untagged views are not skipped.
        return "skip".equals(view.getTag());
    }
}
