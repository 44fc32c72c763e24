/*
 * Contract for a single-item action whose result, an ActionResult, is delivered through a
 * callback.
 */
package o;

import android.content.Intent;

public interface OpportunityResultListener<T> {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void perform(T opportunity, ResultCallback<T> resultCallback);

    interface ResultCallback<E> {
        void onResult(ActionResult<E> result);
    }
}
