package o;

import com.google.gson.Gson;

/**
 * One stored object of an OfflineTable: its key, the object (kept as its JSON) and when it was
 * stored.
 */
public class OfflineEntry<T> {
    private final Class<T> type;
    private final Gson gson;
    private String key;
    private String json;
    private long timestamp;

    public OfflineEntry(Class<T> type, Gson gson) {
        this.type = type;
        this.gson = gson;
    }

    OfflineEntry(Class<T> type, Gson gson, String key, String json, long timestamp) {
        this(type, gson);
        this.key = key;
        this.json = json;
        this.timestamp = timestamp;
    }

    public void setKey(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }

    public void setData(T data) {
        this.json = gson.toJson(data);
    }

    /**
     * A stored JSON that doesn't read as the type throws.
     */
    public T getData() {
        return gson.fromJson(json, type);
    }

    String getJson() {
        return json;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    long getTimestamp() {
        return timestamp;
    }
}
