package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type capture for Gson to deserialize the List<String> of deleted task IDs
 * returned by the server.
 */
public final class TaskIdListToken extends TypeToken<List<? extends String>> {
    /**
     * A subclass is needed so the generic list type survives erasure.
     */
    TaskIdListToken() {}
}
