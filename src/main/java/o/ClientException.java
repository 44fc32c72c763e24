/*
 * Context check that reports availability for any non-null context; a null context fails the
 * parameter check and throws instead.
 */
package o;

import android.content.Context;
import core.ContextCheck;
import kotlin.jvm.internal.Intrinsics;

public final class ClientException implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
