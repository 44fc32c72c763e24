package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for opportunity rows; subclasses render a FieldItem in bind.
 */
public abstract class OpportunityItemViewHolder extends RecyclerView.ViewHolder {

    public OpportunityItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(FieldItem harvestItem);
}
