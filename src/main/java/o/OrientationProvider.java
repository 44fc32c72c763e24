/*
 * Gives a RecyclerView's layout direction and orientation to the sticky-header code.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {
    boolean isReversed(RecyclerView recyclerView);

    int getOrientation(RecyclerView recyclerView);
}
