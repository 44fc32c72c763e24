/*
 * Fetches details for a lead over HTTP GET using its id and name. The base URL comes from
 * reflectively invoking a static method on a resolved class. The response is wrapped in a
 * ClientInfo, which gets an LSError from the response's error message only when the body is
 * missing and an error is present. Any thrown error, checked or not, propagates unchanged through
 * sneakyThrow.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.net.URLEncoder;

public class ApplicationStateEvent implements ApplicationStateMonitor {


    @Override
    public ClientInfo<LSHttpResponse> fetch(Context context, String leadId, String strLeadName) {
        try {
            String baseUrl;
            try {
                Object[] args = {context};
                int i = (byte) KeyEvent.getModifierMetaStateMask() + 10;
                char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The base URL comes from a method looked up by name on a resolved class
                baseUrl = (String) ((Class) IPublicClientApplication.resolveClass(i, c,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16))
                        .getMethod("onLoadChildren", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // The invoked method's own exception arrives wrapped by reflection; it is
                // unwrapped here so that it surfaces unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The lead name is URL-encoded before joining; the id is joined into the URL as given.
            String requestUrl = baseUrl + "?id=" + URLEncoder.encode(String.valueOf(strLeadName), "UTF-8") + "&leadId=" + leadId;
            LSHttpResponse response = MetadataFactory.getClient(context).get(requestUrl);

            // A body takes precedence over an error, so a response that has both gets a null
            // error.
            if (response != null && response.getBody() != null) {
                return new ClientInfo<>(response, null);
            } else if (response != null && response.getError() != null) {
                return new ClientInfo<>(response, new LSError(response.getError().getMessage()));
            }
            // A null response, or one with neither body nor error, gives a null error, so callers
            // must check the response itself.
            return new ClientInfo<>(response, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
