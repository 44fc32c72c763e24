/*
 * Declares key lookup and clearing by id, and a timestamp per PopRequest.
 */
package common;

public interface PopManager {
    String getKey(String id);

    void clear(String id);

    long getTimestamp(PopRequest request);
}
