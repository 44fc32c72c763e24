/*
 * Forwards each click on the view it is attached to to the holder's onItemClicked, whichever view
 * was clicked.
 */
package o;

import android.view.View;

class MultiSelectionItemClickListener extends ClickAction {
    final SearchableFieldMultiSelectionAdapter$MultiSelectionItemViewHolder holder;

    MultiSelectionItemClickListener(SearchableFieldMultiSelectionAdapter$MultiSelectionItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClicked();
    }
}
