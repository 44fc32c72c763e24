/*
 * Shows sales activities as cards in a RecyclerView. Each card is inflated from
 * card_sales_activity and wrapped in a SalesActivityCardViewHolder, which reports taps to the
 * listener given at construction. The adapter keeps its own list: clearActivities empties it and
 * addActivities extends it, and both redraw every row. To replace the contents, clear first and
 * then add.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.activities.salesActivities.viewHolders.SalesActivityCardViewHolder;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.ArrayList;
import java.util.List;

public class SalesActivityAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SalesActivity> activities = new ArrayList<>();
    private SalesActivityClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createActivityViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from createActivityViewHolder, since this adapter has a
        // single view type.
        bindActivity((SalesActivityCardViewHolder) holder, position);
    }

    public SalesActivityAdapter(Context context, SalesActivityClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public SalesActivityCardViewHolder createActivityViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_sales_activity, parent, false);
        // Every card tells the listener given at construction of its taps.
        SalesActivityCardViewHolder holder = new SalesActivityCardViewHolder(view, context, clickListener);
        return holder;
    }

    public void bindActivity(SalesActivityCardViewHolder holder, int position) {
        SalesActivity activity = activities.get(position);
        holder.bind(activity);
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    public void clearActivities() {
        activities.clear();
        // Called after clearing so the list shows as empty right away.
        notifyDataSetChanged();
    }

    public void addActivities(List<SalesActivity> items) {
        // Null is ignored. Items go after any existing ones, so adding without clearing first
        // keeps the old cards.
        if (items != null) {
            activities.addAll(items);
            notifyDataSetChanged();
        }
    }
}
