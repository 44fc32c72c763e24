/*
 * Shows twenty identical placeholder rows inflated from one layout; binding only disables each
 * row.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AccountSmartViewActivity_ViewBinding extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PlaceholderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaceholderViewHolder(parent, viewType);
    }

    public PlaceholderViewHolder createPlaceholderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558439, parent, false);
        return new PlaceholderViewHolder(view);
    }

    public  void bindItem(PlaceholderViewHolder viewHolder, int position){
        // Disabling the row view keeps it from responding to clicks; the position is not used.
        viewHolder.itemView.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows 20 rows regardless of any data.
        return 20;
    }

    static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        PlaceholderViewHolder(View v) {
            super(v);
        }
    }
}
