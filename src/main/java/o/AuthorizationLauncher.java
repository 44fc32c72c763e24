/*
 * Starts an action and delivers its ClientInfo result to a callback; onActivityResult does nothing
 * unless an implementation overrides it.
 */
package o;

import android.content.Context;
import android.content.Intent;

import app.ResultCallback;

public interface AuthorizationLauncher<T> {
    default void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    void launch(Context context, ResultCallback<ClientInfo<T>> callback);
}
