/*
 * Storage contract for cast items and name lists: paged getters and finders that take a key, a
 * start offset and a count, single-item lookups by key, and setters and a saver for lists.
 */
package o;

import java.util.List;

public interface AzureActiveDirectoryAudienceDeserializer {
    List<cast> getCasts(String key, int start, int count);

    cast getCast(String key);

    List<cast> findCasts(String key, int start, int count);

    cast findCast(String key);

    void setCasts(List<cast> list);

    void setNames(List<String> list);

    void setCast(cast item);

    cast loadCast(String key);

    void saveNames(List<String> list);
}
