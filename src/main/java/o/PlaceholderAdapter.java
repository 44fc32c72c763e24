/*
 * RecyclerView adapter that always shows ten copies of one inflated layout with no data bound to
 * them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PlaceholderAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559348, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemViewHolder, int position) {
        // Disabling at bind time rather than at creation covers every holder, including recycled
        // ones.
        itemViewHolder.itemView.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A fixed count, independent of any data set.
        return 10;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
