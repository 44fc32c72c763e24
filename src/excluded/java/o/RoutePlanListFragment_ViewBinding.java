/*
 * RecyclerView adapter over an ItemEntry list that grows by appending. Every row is inflated from
 * one layout into an AudioFieldViewHolder that shares the adapter's callback. Binding copies an
 * entry's default value into the row and then lets the entry bind itself.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.activityRecording.uploadAudio.AudioFieldViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanListFragment_ViewBinding extends RecyclerView.Adapter {
    private ItemCallback callback;
    /**
     * Starts empty and is only appended to; nothing in this adapter removes entries.
     */
    private List<ItemEntry> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Relies on every holder being created by inflateViewHolder, which returns this type.
        bindItem((RescheduleTaskFragment_ViewBinding) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public RoutePlanListFragment_ViewBinding(ItemCallback itemCallback) {
        this.callback = itemCallback;
    }

    /**
     * The view type is ignored, so all rows share one layout and holder class.
     */
    public RescheduleTaskFragment_ViewBinding inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559450, viewGroup, false);
        return new AudioFieldViewHolder(viewGroup.getContext(), view, this.callback);
    }

    /**
     * Order of steps: the row text is first set from the default value, then the entry binds
     * itself and may override it, then the holder keeps a reference to the entry.
     */
    public void bindItem(RescheduleTaskFragment_ViewBinding holder, int i) {
        ItemEntry itemEntry = this.items.get(i);
        holder.setText(itemEntry.getDefaultValue());
        itemEntry.bind(holder);
        holder.setItem(itemEntry);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends rather than replaces and redraws the whole list; a null list is ignored and causes
     * no redraw.
     */
    public void addItems(List<ItemEntry> list) {
        if (list != null) {
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws all rows, for callers that changed entries in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
