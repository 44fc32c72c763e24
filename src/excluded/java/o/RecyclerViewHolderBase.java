package o;

import android.content.Context;
import android.view.View;

public abstract class RecyclerViewHolderBase extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Base class for all the itemViews
     */
    public RecyclerViewHolderBase(View itemView) {
        super(itemView);
    }

    /**
     * the implementations of this method should be used to bind
     * data, to the itemView of the given holder
     */
    public abstract void bind(Context context, ItemData data, int position, String entityType, int totalItems, ItemActionCallback callback);

}
