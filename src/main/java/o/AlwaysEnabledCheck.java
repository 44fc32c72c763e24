/*
 * ContextCheck that reports available for any non-null context; a null context throws from the
 * parameter check.
 */
package o;

import android.content.Context;

import core.ContextCheck;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysEnabledCheck implements ContextCheck
{
    @Override
    public boolean isAvailable(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
