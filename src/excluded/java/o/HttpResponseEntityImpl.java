/*
 * Answers a request from a shared response map when the map already holds a non-empty body for it,
 * and otherwise forwards the request to the wrapped processor. The map is created on first use and
 * handed to the delegate before each forward. This class only reads the map, so entries appear
 * only if the delegate stores them.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpResponseEntityImpl implements RequestProcessor
{

    private Map<String, String> cache;
    private RequestProcessor delegate;

    public HttpResponseEntityImpl(RequestProcessor processor)
    {
        delegate = processor;
    }

    @Override
    public void processRequest(String serviceUrl, String endpoint, String payload, String actionKey, Map map, ResponseCallback callback)
    {
        DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "inside processRequest ", "DataFromAPIDecorator");
        // The three strings are joined with no separator, and a null part appends as the text
        // null.
        String cacheKey = (new StringBuilder()).append(serviceUrl).append(endpoint).append(payload).toString();
        if(cache == null)
            cache = new HashMap();
        if(cache.containsKey(cacheKey) && !TextUtils.isEmpty((CharSequence)cache.get(cacheKey)))
        {
            callback.onResponse((String)cache.get(cacheKey));
            DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), (new StringBuilder()).append("Data from keyResponse Map for actionKey : ").append(actionKey).toString(), "DataFromAPIDecorator");
        } else
        {
            delegate.setKeyResponseMap(cache);
            delegate.processRequest(serviceUrl, endpoint, payload, actionKey, map, callback);
        }
    }

    /**
     * Ignores the given map, because this wrapper keeps and shares its own map.
     */
    @Override
    public void setKeyResponseMap(Map map)
    {
    }
}
