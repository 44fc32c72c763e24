/*
 * Holds a string map and an expiry time as given; the stored map itself is returned, so outside
 * changes to it show through getUrls.
 */
package o;

import java.util.HashMap;

public final class CachedUrls
{
    private final long expiryTime;
    private final HashMap<String, String> urls;
    
    public CachedUrls(final HashMap<String, String> urls, final long expiryTime) {
        this.urls = urls;
        this.expiryTime = expiryTime;
    }
    
    public final long getExpiryTime() {
        return this.expiryTime;
    }
    
    public final HashMap<String, String> getUrls() {
        return this.urls;
    }
}
