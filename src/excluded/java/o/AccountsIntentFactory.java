/*
 * Builds an Intent that opens AccountsActivity, first logging the menunav_accountLink_click event
 * through Tracker with an empty second argument.
 */
package o;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsIntentFactory implements IntentFactory {
    @Override // o.IntentFactory
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Tracker.getInstance().trackEvent("menunav_accountLink_click", "");
        return new Intent(context, AccountsActivity.class);
    }
}
