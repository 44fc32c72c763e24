package core;

import com.google.gson.Gson;

/**
 * One row of a local entity table: the copy the server last sent, the copy changed on the device
 * (null until the entity is edited here) and whether that change has reached the server. The
 * copies are read from their JSON when asked for; a copy that doesn't read throws then.
 */
public class CachedItem<T> {
    private final String id;
    private String original;
    private String modified;
    private final boolean modifiedLocally;
    private final Class<T> type;
    private final Gson gson;

    CachedItem(String id, String original, String modified, boolean modifiedLocally, Class<T> type, Gson gson) {
        this.id = id;
        this.original = original;
        this.modified = modified;
        this.modifiedLocally = modifiedLocally;
        this.type = type;
        this.gson = gson;
    }

    public T getOriginal() {
        return gson.fromJson(original, type);
    }

    public T getModified() {
        return gson.fromJson(modified, type);
    }

    public boolean isSynced() {
        return !modifiedLocally;
    }

    String getId() {
        return id;
    }

    /** The changed copy's JSON as kept (null until the entity is edited here). */
    public String getJsonBody() {
        return modified;
    }

    public void setJsonBody(String json) {
        modified = json;
    }

    /** The server copy's JSON as kept. */
    public String getFallbackBody() {
        return original;
    }

    public void setFallbackBody(String json) {
        original = json;
    }
}
