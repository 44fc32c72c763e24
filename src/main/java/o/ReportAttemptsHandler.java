/*
 * Contract for receiving activity results and registering an item of type T with a result
 * Listener.
 */
package o;

import android.content.Intent;

public interface ReportAttemptsHandler<T> {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void register(T t, Listener<T> listener);

    public interface Listener<E> {
        void onResult(ClientInfo<E> info);
    }
}
