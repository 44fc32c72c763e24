/*
 * Produces an explicit Intent that opens SortActivity from the given, non-null context.
 */
package core;

import android.content.Context;
import android.content.Intent;

public final class SortIntentFactory implements IntentFactory {
    @Override // core.IntentFactory
    public Intent createIntent(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        return new Intent(context, SortActivity.class);
    }
}
