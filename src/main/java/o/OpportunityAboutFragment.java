package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 *     Base view holder that keeps an expand collapse listener.
 * </p>
 */
public abstract class OpportunityAboutFragment extends RecyclerView.ViewHolder {

    /**
     * Holds whatever listener the subclass sets; stays null until setExpandCollapseListener is
     * called.
     */
    private ExpandCollapseListener expandCollapseListener;

    /**
     * Initialises the layout.
     *
     * @param itemView Layout's view.
     */
    public OpportunityAboutFragment(View itemView) {
        super(itemView);
        // Runs after super(itemView), so the null check happens only after the base constructor
        // has already been handed the view.
        Intrinsics.checkNotNull(itemView, "itemView");
    }

    /**
     * Sets the expand collapse listener.
     *
     * @param expandCollapseListener Expand collapse listener; can be {@code null}.
     */
    protected final void setExpandCollapseListener(@Nullable ExpandCollapseListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    /**
     * Gets the expand collapse listener.
     *
     * @return Expand collapse listener; can be {@code null}.
     */
    @Nullable
    protected final ExpandCollapseListener getExpandCollapseListener() {
        return expandCollapseListener;
    }

    /**
     * Binds this view holder with the given expand collapse listener.
     *
     * @param item Expand collapse listener.
     */
    public abstract void bind(ExpandCollapseListener item);

}
