/*
 * ContextCheck that accepts every Context: after the non-null check on the parameter, it always
 * returns true.
 */
package o;

import android.content.Context;

import core.ContextCheck;
import kotlin.jvm.internal.Intrinsics;

public final class AzureActiveDirectoryAudience implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
