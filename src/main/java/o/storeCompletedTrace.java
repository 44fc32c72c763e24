package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class storeCompletedTrace extends LinearSmoothScroller {
    // Offset that moves the view's centre onto the box's centre.
    @Override
    public int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
        return (i3 + ((i4 - i3) / 2)) - (i + ((i2 - i) / 2));
    }

    public storeCompletedTrace(Context context) {
        super(context);
    }
}
