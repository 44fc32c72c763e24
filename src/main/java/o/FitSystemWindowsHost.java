package o;

import android.graphics.Rect;

// A view that reports fitSystemWindows insets to a listener.
public interface FitSystemWindowsHost {
    /**
     * The listener receives the insets as a Rect each time the view fits system windows.
     */
    void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener);

    interface OnFitSystemWindowsListener {
        void onFitSystemWindows(Rect rect);
    }
}
