/*
 * Reports availability as true for every non-null context. Kotlin's parameter check throws for a
 * null context before anything is returned.
 */
package o;

import android.content.Context;
import core.ContextCheck;
import kotlin.jvm.internal.Intrinsics;

public final class ContextChecker implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
