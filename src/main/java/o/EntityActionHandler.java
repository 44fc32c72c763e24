/*
 * Handler that runs an action on an entity, reports the outcome through a typed callback and
 * receives activity results.
 */
package o;

import android.content.Intent;

public interface EntityActionHandler<T> {

    public interface Callback<E> {
        void onResult(ActionResult<E> result);
    }

    void execute(T entity, Callback<T> callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
