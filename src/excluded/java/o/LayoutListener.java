/*
 * NestedScrollParent with one added callback that carries consumed and unconsumed x and y deltas,
 * a type, and a consumed array.
 */
package o;

import android.view.View;

public interface LayoutListener extends NestedScrollParent {
    void onLayoutChanged(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
