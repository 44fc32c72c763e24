/*
 * Reports every context as available; it only rejects a null context through the Kotlin parameter
 * check.
 */
package app;

import android.content.Context;

import core.ContextCheck;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysShowCondition implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
