/*
 * Supplies an AuthResult looked up through ActivityTheme using the stored context. A null lookup
 * becomes a failed Result carrying an error message resolved from a string resource; any other
 * value becomes a success with no error.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

public final class EncodingUtil implements ResultProvider<AuthResult> {
    public EncodingUtil(Context context) {
        Preconditions.checkParameterNotNull(context, "context");
        this.context = context;
    }

    @Override
    public Result<AuthResult> get() {
        // The lookup runs again on every get call; the result is not cached.
        AuthResult authResult = ActivityTheme.extraCallback.extraCallbackWithResult().onNavigationEvent(this.context);
        if (authResult == null) {
            LSError error = new LSError(StringResolver.onNavigationEvent(this.context, 2131886879));
            return new Result<>(null, error);
        }
        return new Result<>(authResult, null);
    }

    private final Context context;
}
