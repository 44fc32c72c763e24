/*
 * Generic action runner: execute reports an ActionResult through a callback, while
 * onActivityResult defaults to doing nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface AuthorizationRequestBuilder<T>
{
    default void onActivityResult(final int n, final int n2, final Intent intent) {
    }
    
    void execute(final Context p0, final ActionItem p1, final ResultCallback<ActionResult<T>> p2);
}
