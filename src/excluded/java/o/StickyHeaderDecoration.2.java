package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An implementation of {@link StickyHeaderInterface} that requires a {@link LinearLayoutManager}
 * as the RecyclerView's layout manager.
 */
public class StickyHeaderDecoration implements StickyHeaderInterface {

    @Override
    public int getHeaderId(RecyclerView rv) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        checkLayoutManager(layoutManager);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // Returns whatever the LinearLayoutManager call yields; the type check above guarantees
        // the cast succeeds.
        return linearLayoutManager.onTransact();
    }

    @Override
    public boolean isHeader(RecyclerView rv) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        checkLayoutManager(layoutManager);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        return linearLayoutManager.asInterface();
    }

    /**
     * Fails fast with a clear message rather than a ClassCastException on the cast that follows.
     */
    private void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("StickyListHeadersDecoration can only be used with "
                    + "a LinearLayoutManager.");
        }
    }

}
