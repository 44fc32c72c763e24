/*
 * A Resources subclass that copies the assets, display metrics and configuration of an existing
 * Resources and routes getDrawable through DrawableLoader while its Context is still reachable.
 * needsPatch is true only when the static flag is set and the API level is 20 or lower.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.ref.WeakReference;

public class CompatResources extends Resources {
    private static boolean patchEnabled;
    private final WeakReference<Context> contextRef;

    public static boolean needsPatch() {
        return isPatchEnabled() && Build.VERSION.SDK_INT <= 20;
    }

    public CompatResources(Context contextImpl, Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.contextRef = new WeakReference<>(contextImpl);
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Context contextImpl = this.contextRef.get();
        return contextImpl != null ? DrawableLoader.get().loadDrawable(contextImpl, this, id) : super.getDrawable(id);
    }

    /**
     * Gives DrawableLoader the platform lookup directly, skipping the getDrawable override above.
     */
    final Drawable loadDefaultDrawable(int id) {
        return super.getDrawable(id);
    }

    public static boolean isPatchEnabled() {
        return patchEnabled;
    }
}
