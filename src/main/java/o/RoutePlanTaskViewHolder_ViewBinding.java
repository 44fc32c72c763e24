/*
 * Contract for a component that loads data for a request code, takes a force-refresh flag, reports
 * through Callback and also receives activity results.
 */
package o;

import android.content.Intent;

import com.brilerel.app.models.LSError;

public interface RoutePlanTaskViewHolder_ViewBinding {
    void requestData(int requestCode, boolean forceRefresh, RoutePlanTaskViewHolder_ViewBinding.Callback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * requestData under the names that most callers use.
     */
    default void request(int requestCode, boolean forceRefresh, RoutePlanTaskViewHolder_ViewBinding.Callback callback) {
        requestData(requestCode, forceRefresh, callback);
    }

    /**
     * Like request, start only forwards its arguments to requestData, so an implementer overrides
     * requestData alone.
     */
    default void start(int requestCode, boolean forceRefresh, RoutePlanTaskViewHolder_ViewBinding.Callback callback) {
        requestData(requestCode, forceRefresh, callback);
    }

    public interface Callback {
        void onResult(boolean success, LSError error);
    }

    /**
     * Callback under the names that most callers use.
     */
    public interface ResultListener extends Callback {
    }

    /**
     * ResultListener and Listener add no methods and extend Callback, so either one can be passed
     * to requestData, request or start.
     */
    public interface Listener extends Callback {
    }
}
