package o;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FindBugsConstants implements ResultSource<UrlConfig> {
    private final Context context;
    private final List<String> keys;

    public FindBugsConstants(Context context, List<String> keys) {
        this.context = context;
        this.keys = keys;
    }

    @Override // o.ResultSource
    public final ClientInfo<UrlConfig> fetch() {
        Context context = this.context;
        if (context == null) {
            return new ClientInfo<>(null, new LSError(ResourceStrings.getString(context, 2131886879)));
        }
        String url = buildUrl();
        LSHttpResponse response = MetadataFactory.create(context).get(url);
        // A missing, empty or failed response gives the same error as every other failure path in
        // fetch.
        if (response == null || response.getContent() == null || response.getContent().length() == 0 || response.getError() != null) {
            return new ClientInfo<>(null, new LSError(ResourceStrings.getString(this.context, 2131886879)));
        }
        UrlConfig msa = null;
        try {
            // A body whose Status is "error" in any letter case is treated as a failure before
            // parsing the urls.
            if (StringHelper.equalsIgnoreCase(new JSONObject(response.getContent()).optString("Status"), "error", true)) {
                return new ClientInfo<>(null, new LSError(ResourceStrings.getString(this.context, 2131886879)));
            }
            msa = parseUrls(response.getContent());
        } catch (Exception ignored) {
        }
        if (msa == null) {
            return new ClientInfo<>(null, new LSError(ResourceStrings.getString(this.context, 2131886879)));
        }
        return new ClientInfo<>(msa, null);
    }

    private final UrlConfig parseUrls(String responseData) throws JSONException {
        UrlConfig urls = new UrlConfig(null, 0L);
        if (responseData == null) {
            return urls;
        }
        JSONObject jsonResponse = new JSONObject(responseData);
        JSONArray urlsArray = jsonResponse.optJSONArray("urls");
        if (urlsArray == null || urlsArray.length() == 0) {
            // A missing or empty urls array still gives a config, with an empty map and the expiry
            // time, or 0 if absent.
            return new UrlConfig(new HashMap(), jsonResponse.optLong("expiryTime", 0L));
        }
        HashMap filledKeys = new HashMap();
        int length = urlsArray.length();
        // Entries are paired by position: keys[i] maps to urls[i]. If urls is longer than keys,
        // keys.get(i) throws, and fetch reports the error.
        for (int i = 0; i < length; i++) {
            // Any null key list, key or array entry skips that position instead of storing it.
            if (!(this.keys == null || this.keys.get(i) == null || urlsArray.get(i) == null)) {
                Map map = filledKeys;
                Object obj = this.keys.get(i);
                String optString = urlsArray.optString(i);
                map.put(obj, optString);
            }
        }
        return new UrlConfig(filledKeys, jsonResponse.optLong("expiryTime", 0L));
    }

    private final String buildUrl() {
        try {
            String baseUrl;
            // The base URL is obtained through a reflectively resolved method.
            try {
                Object[] args = {this.context};
                baseUrl = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9 - View.MeasureSpec.getMode(0),
                        (char) (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 17))
                        .getMethod("requestPostMessageChannel", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the real exception, so its cause is rethrown when
                // present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            StringBuilder urlBuilder = new StringBuilder(baseUrl);
            // Gives "base?keys=" followed by the comma-joined keys, for example "base?keys=a,b".
            // With null keys the parameter is left empty.
            urlBuilder.append("?");
            urlBuilder.append("keys");
            urlBuilder.append("=");
            List<String> list = this.keys;
            if (list != null) {
                CollectionUtils.appendJoined(list, urlBuilder, ",", null, null, 0, null, null, 124, null);
            }
            String sb = urlBuilder.toString();
            return sb;
        } catch (Throwable t) {
            // Checked throwables leave without being declared on this method.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
