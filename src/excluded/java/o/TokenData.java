/*
 * Defines a cache contract keyed by file path. Its entries carry a token, payload bytes, headers
 * and timestamps, and the expiry and refresh checks compare those timestamps against the current
 * wall-clock time in milliseconds.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface TokenData {

    void put(String filePath, Entry secureFileServiceFile);

    Entry get(String filePath);

    void clear();

    public static class Entry {

        public String token;

        public List<GooglePlayServicesAvailabilityException> exceptions;

        public byte[] payload;

        public long createdAt;

        public long expiresAt;

        public long refreshAt;

        /**
         * Defaults to the shared immutable empty map, so a caller must assign a new map rather
         * than add entries to it.
         */
        public Map<String, String> headers = Collections.emptyMap();

        public long lastUsedAt;

        public boolean isExpired() {
            // Uses strict less-than, so an entry whose expiresAt equals the current millisecond is
            // not yet expired; isRefreshDue works the same way.
            return this.expiresAt < System.currentTimeMillis();
        }

        public boolean isRefreshDue() {
            return this.refreshAt < System.currentTimeMillis();
        }
    }
}
