/*
 * Holds a platform pointer icon typed as Object. getSystemIcon loads the system icon of type i on
 * API level N and later, and wraps null on older versions, so getIcon can return null.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper {
    private Object icon;

    private PointerIconWrapper(Object icon) {
        this.icon = icon;
    }

    public Object getIcon() {
        return this.icon;
    }

    public static PointerIconWrapper getSystemIcon(Context context, int i) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new PointerIconWrapper(PointerIcon.getSystemIcon(context, i)) : new PointerIconWrapper(null);
    }
}
