/*
 * Abstract RecyclerView holder for list rows; each subclass fills its row in bind from the model,
 * the item position and a click listener.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Context context, WrapperModel wrapperModel, int itemPosition, RecyclerViewClickListener recyclerViewClickListener);
}
