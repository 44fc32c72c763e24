/*
 * Turns the stored value into one string map fetched over the network. It rejects an empty value,
 * takes a client from MetadataFactory and gets the request URL from a reflective static call given
 * the context and value. It then fetches that URL, parses the JSON body as a list of maps and
 * keeps the first. Expected failures come back as an LSError on the returned ClientInfo, while
 * throwables from the reflective call or the client propagate unchanged.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.HashMap;
import java.util.List;

public class Credential$SerializedNames implements setReport_max_transaction_age<HashMap<String, String>> {
    private final Context context;
    private final String value;

    public Credential$SerializedNames(Context context, String str) {
        this.context = context;
        this.value = str;
    }

    @Override
    public ClientInfo<HashMap<String, String>> ICustomTabsCallback() {
        try {
            ClientInfo<HashMap<String, String>> clientInfo = new ClientInfo<>(null);
            // An empty or null value fails before any client is created.
            if (TextUtils.isEmpty(this.value)) {
                clientInfo.ICustomTabsCallback(new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131888209)));
                return clientInfo;
            }
            getAllMetadata client = MetadataFactory.extraCallback(this.context, Boolean.TRUE);
            String url;
            // Reflective call; a wrapped cause is rethrown as is
            try {
                Object[] args = new Object[2];
                args[1] = this.value;
                args[0] = this.context;
                // The lookup's three arguments come from platform calls; the minimum volume is
                // folded by its sign to -1, 0 or 1 before adding 17.
                int i = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(i, c,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17))
                        .getMethod("onPostMessage", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            LSHttpResponse response = client.ICustomTabsCallback(url);
            // A missing response, a reported error and an empty body all share one error message.
            if (response == null || response.onNavigationEvent() != null || TextUtils.isEmpty(response.ICustomTabsCallback())) {
                clientInfo.ICustomTabsCallback(new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131886879)));
                return clientInfo;
            }
            String json = response.ICustomTabsCallback();
            List list;
            try {
                // The anonymous subclass captures the generic list-of-maps type for the parser; a
                // parse failure gets its own error.
                list = (List) new stopAudioOnClick().onNavigationEvent(json, new currentTimeUs<List<HashMap<String, String>>>() {
                }.getType());
            } catch (Exception unused) {
                clientInfo.ICustomTabsCallback(new LSError(decodeUtf8Array.onNavigationEvent(this.context, 2131887976)));
                return clientInfo;
            }
            if (list == null || list.isEmpty()) {
                // An empty or null list yields error code -1 with a message formatted from two
                // Utf8 lookups on isPowerOptCheckEnabled.Default.
                Object[] formatArgs = {Utf8.extraCallbackWithResult(this.context, isPowerOptCheckEnabled.Default),
                        Utf8.onNavigationEvent(this.context, isPowerOptCheckEnabled.Default)};
                clientInfo.ICustomTabsCallback(new LSError(-1, decodeUtf8Array.onMessageChannelReady(this.context, 2131887260, formatArgs)));
                return clientInfo;
            }
            // Only the first map is returned; any later entries are dropped.
            clientInfo.extraCallback((HashMap<String, String>) list.get(0));
            clientInfo.ICustomTabsCallback(null);
            return clientInfo;
        } catch (Throwable throwable) {
            // Rethrows checked throwables without declaring or wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
