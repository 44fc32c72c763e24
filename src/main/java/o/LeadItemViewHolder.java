package o;

import android.content.Context;

/**
 * Contract for building a card view holder from a context and a view type.
 */
public interface LeadItemViewHolder<T> {
    /**
     * Creates and returns a new instance of {@link ActionHandler}
     *
     * @param context  the current context
     * @param viewType the view type of the card
     * @return the created {@link ActionHandler}
     */
    ActionHandler<T> create(Context context, int viewType);
}
