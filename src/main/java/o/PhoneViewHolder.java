/*
 * Adapter that always shows ten placeholder rows, each inflated from a shimmer layout and disabled
 * when bound, with no data behind them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import butterknife.ButterKnife;

public class PhoneViewHolder extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        bindItem(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.view_phone_verification_shimmer, parent, false);

        return new ItemViewHolder(itemView);
    }

    public void bindItem(ItemViewHolder viewHolder, int position) {
        // Disabling the row keeps the placeholder from reacting to taps.
        viewHolder.itemView.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten no matter what data exists.
        return 10;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds this holder's annotated fields to views inside itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
