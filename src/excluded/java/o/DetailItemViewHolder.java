/*
 * Abstract RecyclerView holder for detail rows; each subclass gives a label and draws a DetailItem
 * in bind.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailItemViewHolder extends RecyclerView.ViewHolder {
    protected DetailItem item;

    public DetailItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract String getLabel();

    public abstract void bind(DetailItem item);
}
