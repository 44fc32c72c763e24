package o;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

public class JsonPoster {
    /**
     * Serializes the list to JSON and posts it to a URL resolved from the context and url.
     */
    public static String post(Context context, List<MicrosoftStsAuthorizationResult> array, String url) {
        try {
            Gson gson = new Gson();
            String json = GsonInstrumentation.toJson(gson, array);
            String authUrl;
            // Resolves a helper class at runtime and calls its static method with the context and url
            try {
                // Argument order must match the reflected signature: Context first, then String.
                Object[] args = new Object[2];
                args[1] = url;
                args[0] = context;
                int selector = Color.alpha(0) + 9;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                authUrl = (String) ((Class) ClassTable.lookup(selector,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("asInterface", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so the callee's own exception propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns the raw response body; no parsing happens here.
            String result = HttpRequest.POST(authUrl, json);
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped through the generic cast trick.
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
