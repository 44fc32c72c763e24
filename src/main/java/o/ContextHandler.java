/*
 * Lets a handler test whether it applies to a context before acting on it.
 */
package o;

import android.content.Context;

public interface ContextHandler {
    /**
     * May throw reflection exceptions, so callers must handle them when testing a context.
     */
    boolean canHandle(Context context) throws IllegalAccessException, NoSuchFieldException;

    void handle(Context context);
}
