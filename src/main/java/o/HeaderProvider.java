package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the header view that stands over the group of an adapter position.
 */
public interface HeaderProvider {
    View getHeader(RecyclerView parent, int position);

    /** Drops the header views made so far; the next call makes them again. */
    void invalidate();
}
