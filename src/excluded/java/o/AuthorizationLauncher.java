package o;

import android.content.Context;
import android.content.Intent;

public interface AuthorizationLauncher<T> {
    /**
     * Does nothing by default. Launchers that start no activity for a result need not override it.
     */
    default void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    void launch(Context context, ActionCallback<ClientInfo<T>> callback);
}
