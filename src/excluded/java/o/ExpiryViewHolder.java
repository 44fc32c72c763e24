/*
 * Abstract RecyclerView view holder whose subclasses fill their item view from an ExpiryItem at a
 * given position.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpiryViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Context context, ExpiryItem expiryItem, int position);

    public ExpiryViewHolder(View itemView) {
        super(itemView);
    }
}
