/*
 * Fixed-size RecyclerView adapter showing five rows of one inflated layout, each disabled;
 * onCreateViewHolder and onBindViewHolder delegate to typed helpers that create and bind
 * ItemViewHolder.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ItemAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558442, parent, false);
        ItemViewHolder holder = new ItemViewHolder(inflate);
        return holder;
    }

    public void bindItem(@NonNull ItemViewHolder holder, int position) {
        holder.itemView.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the holder's annotated view fields to views inside this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
