/*
 * Feeds a RecyclerView with notification items, creating a row holder for each view and binding it
 * to the item at its position. It also acts as a sticky-header source: each position gets a header
 * id from its item's group key, so neighbouring items with the same key share one header, which is
 * bound from the item at that position. All three click listeners are handed to every row holder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.adapters.viewholder.NewNotificationHeaderViewHolder;
import com.brilerel.app.adapters.viewholder.NewNotificationViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NewNotificationViewHolder> implements StickyHeaderAdapter {
    private NewNotificationViewHolder.OnItemClickListener itemClickListener;
    private NewNotificationViewHolder.OnFooterClickListener footerClickListener;
    private NewNotificationViewHolder.OnHeaderClickListener headerClickListener;
    private Context context;
    private List<NotificationItem> items = new ArrayList<>();

    public NotificationAdapter(Context context, NewNotificationViewHolder.OnItemClickListener itemCallback, NewNotificationViewHolder.OnHeaderClickListener headerCallback, NewNotificationViewHolder.OnFooterClickListener footerCallback) {
        this.context = context;
        itemClickListener = itemCallback;
        headerClickListener = headerCallback;
        footerClickListener = footerCallback;
    }

    /**
     * Replaces rather than appends: existing items are cleared first, which triggers an extra
     * refresh before the new list is added.
     */
    public void addItems(List<NotificationItem> list) {
        if (items.size() > 0) {
            clearItems();
        }
        // The caller's list is copied element by element, so later changes to it are not seen, and
        // a null list throws.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public NewNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559173, parent, false);
        return new NewNotificationViewHolder(view, context, itemClickListener, headerClickListener, footerClickListener);
    }

    @Override
    public void onBindViewHolder(NewNotificationViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Items whose group keys map to the same id are grouped under one header.
        return HeaderIds.fromKey(items.get(position).getGroupKey());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    public NewNotificationHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559191, parent, false);
        return new NewNotificationHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast expects the holder type made by onCreateHeaderViewHolder.
        bindHeaderViewHolder((NewNotificationHeaderViewHolder) holder, position);
    }

    public void bindHeaderViewHolder(NewNotificationHeaderViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
