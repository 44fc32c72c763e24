/*
 * Loader contract: fetch takes items and reports back through a ResultCallback carrying a
 * DataResult, and onActivityResult forwards activity results to the loader.
 */
package core;

import o.DataResult;

import android.content.Intent;

import java.util.List;

public interface ItemLoader<T> {
    void fetch(List<T> items, ResultCallback<T> callback);

    void onActivityResult(int requestCode, int responseCode, Intent data);

    interface ResultCallback<E> {
        void onResult(DataResult<E> result);
    }
}
