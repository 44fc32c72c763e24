package o;

import android.content.Context;

/**
 * An interface for sources that require a {@link Context} to resolve.
 */
public interface ContextResolver<R> {
  /**
   * The Context is passed on each call, so one source can resolve against different contexts.
   */
  R resolve(Context context);
}
