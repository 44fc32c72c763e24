package o;

import android.content.Intent;

import com.brilerel.app.models.LSError;

public interface RoutePlanTaskViewHolder_ViewBinding {
    /**
     * The result is reported through callback, with success and an error value.
     */
    void requestData(int requestCode, boolean forceRefresh, RoutePlanTaskViewHolder_ViewBinding.Callback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    public interface Callback {
        void onResult(boolean success, LSError error);
    }
}
