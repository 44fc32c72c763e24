/*
 * LinearLayoutManager whose smooth scrolls run at a fixed, slower speed per pixel.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

class SmoothLinearLayoutManager extends LinearLayoutManager {
    SmoothLinearLayoutManager(Context context, int n, boolean b) {
        super(context, n, b);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int targetPosition) {
        // A new scroller is built for each call, so scrolls share no state.
        final LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                // LinearSmoothScroller treats this as milliseconds per pixel: at densityDpi 400 it
                // gives 0.25 ms, so 1000 px takes about 250 ms.
                return 100.0f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(targetPosition);
        this.startSmoothScroll(smoothScroller);
    }
}
