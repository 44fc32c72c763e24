/*
 * Static helper that sets a RotateAnimationView's animation color after the Kotlin intrinsic check
 * rejects a null view.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.brilerel.app.views.RotateAnimationView;

public final class ViewColorUtils {
    public static final void setAnimationColor(RotateAnimationView rotateAnimationView, int i) {
        Intrinsics.checkNotNullParameter(rotateAnimationView, "<this>");
        rotateAnimationView.setAnimationColor(i);
    }
}
