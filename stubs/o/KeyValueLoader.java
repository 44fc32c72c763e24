package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.HashMap;

/**
 * Stand-in for the back-end call that gives the unlock flow its secret values for a code. That
 * call belongs to the sign-in service, which is not rebuilt, and its address is not in the code:
 * every load answers as an unavailable service, so SecretViewModel publishes an empty map.
 */
public class KeyValueLoader {
    private final Context context;
    private final String code;

    public KeyValueLoader(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    public ApiResult<HashMap<String, String>> load() {
        return new ApiResult<HashMap<String, String>>(null, new LSError(LSError.ERROR_CODE_NOT_DEFINED, "Service unavailable"));
    }
}
