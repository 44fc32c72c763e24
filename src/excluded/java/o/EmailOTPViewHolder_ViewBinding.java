/*
 * A ClientCallable whose call always returns a failed Result, with a null Config and an error
 * message resolved from a string resource through the stored context.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

public class EmailOTPViewHolder_ViewBinding implements ClientCallable<Config> {

    private final Context context;

    public EmailOTPViewHolder_ViewBinding(Context context) {
        this.context = context;
    }

    @Override
    public Result<Config> call() {
        Result<Config> result =
                new Result<>(null,
                        new LSError
                                (StringResolver.onNavigationEvent(this.context, 2131888209)));
        return result;
    }
}
