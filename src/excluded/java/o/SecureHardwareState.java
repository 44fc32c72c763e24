/*
 * Builds a RequestBuilder by copying fields from either a UrlSource or an EndpointSource, with the
 * caller's activation flag deciding cache use. It also checks whether an id matches, ignoring
 * case, one of the account names returned by HomeAccountLookup.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class SecureHardwareState {

    /**
     * Copies the url's fields into a new builder one by one and returns it without running any
     * request, so the caller finishes and uses it.
     */
    public static RequestBuilder fromUrlSource(UrlSource url, boolean isActivated, String accessKey) {
        RequestBuilder builder = new RequestBuilder();
        builder.setRoot(url.getRoot());
        builder.setSuffix(url.getSuffix());
        builder.setPath(url.getPath());
        builder.setQuery(url.getQuery());
        // A non-null accessKey replaces the url's own default query; with a null key the url's
        // value is kept.
        builder.setDefaultQuery(accessKey == null ? url.getDefaultQuery() : accessKey);
        builder.setFragment(url.getFragment());
        builder.setHeaders(url.getHeaders());
        builder.setBody(url.getBody());
        builder.setSuffix(url.getAlternateSuffix());
        builder.setMethod(url.getMethod());
        builder.setTimeout(url.getTimeout());
        builder.setRetries(url.getRetries());
        builder.setCacheKey(url.getCacheKey());
        // A null location gives false for both latitude and longitude rather than failing.
        builder.setHasLatitude(url.getLocation() != null && url.getLocation().hasLatitude());
        builder.setHasLongitude(url.getLocation() != null && url.getLocation().hasLongitude());
        // Secure is set only when the url is secure and it also carries an auth whose value is
        // exactly "true", matched with case.
        builder.setSecure(url.isSecure() && (url.getAuth() != null && url.getAuth().getValue().equals("true")));
        builder.setTag(url.getTag());
        builder.setUseCache(isActivated);
        return builder;
    }

    public static RequestBuilder fromEndpointSource(EndpointSource endPoint, boolean isActivated, UrlSource user) {
        RequestBuilder builder = new RequestBuilder();
        builder.setRoot(endPoint.getRoot());
        builder.setSuffix(endPoint.getSuffix());
        builder.setPath(endPoint.getPath());
        builder.setDefaultQuery(endPoint.getDefaultQuery());
        builder.setSuffix(endPoint.getQuery());
        builder.setCacheKey(endPoint.getUserAgent());
        builder.setTag(endPoint.getHeaders());
        builder.setQuery(endPoint.getRoot());
        builder.setHasLatitude(endPoint.getRoot().equals("LargeOptionSet"));
        builder.setMethod(endPoint.getFragment());
        builder.setUseCache(isActivated);
        builder.setSource(user);
        return builder;
    }
    /**
     * Returns true only when id is non-empty and equals, ignoring case, an account name from the
     * lookup.
     */
    public static boolean matchesHomeAccount(Context context, String id, AuthScheme uuid2) {
        // AuthScheme.Create always returns false, without any lookup.
        if (uuid2 == AuthScheme.Create) {
            return false;
        }
        List<String> accountNames = new HomeAccountLookup().getAccountNames(context, HomeAccountId.Lead);
        // A null name list is treated like an empty one and gives false.
        if (accountNames != null) {
            for (String str : accountNames) {
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase(str)) {
                    return true;
                }
            }
        }
        return false;
    }
}
