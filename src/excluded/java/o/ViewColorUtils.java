package o;

import com.brilerel.app.views.RotateAnimationView;

public final class ViewColorUtils {
    public static final void setAnimationColor(RotateAnimationView rotateAnimationView, int i) {
        NullChecks.checkParameter(rotateAnimationView, "<this>");
        rotateAnimationView.setAnimationColor(i);
    }
}
