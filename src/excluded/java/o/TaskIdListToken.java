package o;

import java.util.List;

/**
 * Type capture for Gson to deserialize the List<String> of deleted task IDs
 * returned by the server.
 */
public final class TaskIdListToken extends GenericType<List<? extends String>> {
    /**
     * A subclass is needed so the generic list type survives erasure.
     */
    TaskIdListToken() {}
}
