/*
 * Builds the Intent that opens FillFormFragment, unless UrlHelper reports launching as blocked for
 * the context; then it shows a short toast and returns null.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class FillFormIntentProvider implements IntentProvider {
    @Override
    public Intent createIntent(Context context) {
        Checks.requireNonNull(context, "context");
        if (UrlHelper.isLaunchBlocked(context)) {
            Toast.makeText(context, 2131886162, 0).show();
            return null;
        }
        return new Intent(context, FillFormFragment.class);
    }
}
