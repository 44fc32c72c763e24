package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

/**
 * Stand-in for the sign-in call that gets a fresh auth key for URL sign-in. The sign-in server's
 * address and the call's fields are among the code's hidden strings, which are not
 * decoded, and sign-in services are not rebuilt: every load fails with an authentication error,
 * and the client keeps the key it has.
 */
public class AuthKeyLoader {
    private final Context context;

    public AuthKeyLoader(Context context) {
        this.context = context;
    }

    public ClientInfo<String> load() {
        return new ClientInfo<String>(null, new LSError(LSError.ERROR_CODE_AUTHENTICATION_ERROR, "Authentication Error!"));
    }
}
