package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class storeCompletedTrace extends LinearSmoothScroller {
    // Offset that moves the view's centre onto the box's centre.
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2));
    }

    public storeCompletedTrace(Context context) {
        super(context);
    }
}
