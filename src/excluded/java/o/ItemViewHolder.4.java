/*
 * Base RecyclerView holder whose subclasses fill their item view from a data object and its list
 * position through bind.
 */
package o;

import android.content.Context;
import android.view.View;

public abstract class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Context context, isAt data, int position);
}
