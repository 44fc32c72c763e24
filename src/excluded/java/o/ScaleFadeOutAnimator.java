package o;

import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleFadeOutAnimator extends FieldAttributes {
    @Override // o.FieldAttributes
    protected void ICustomTabsCallback(View view) {
        // With three evenly spaced keyframes, alpha hits 0 at the midpoint while scale is still
        // 0.3. Both end at 0.
        ICustomTabsCallback().playTogether(ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f, 0.0f), ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.3f, 0.0f), ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.3f, 0.0f));
    }
}
