/*
 * Shows a list of CallItem entries in a RecyclerView, one CallViewHolder per row. The generic
 * adapter callbacks forward to typed methods. Creation inflates a data-binding layout through
 * performPause.onNavigationEvent and gives every holder the shared listener, and binding passes
 * the call at that position to the holder.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.licenseKey;
import o.performPause;

public final class AddEditTaskActivity_ViewBinding extends RecyclerView.Adapter {
    /**
     * Held by reference, so changes to the caller's list show here only after the caller notifies
     * this adapter.
     */
    private final List<CallItem> calls;
    private final CallItemListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on every holder coming from onCreateCallViewHolder, the only holder type
        // this adapter creates.
        onBindCallViewHolder((CallViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return onCreateCallViewHolder(viewGroup, i);
    }

    public AddEditTaskActivity_ViewBinding(List<CallItem> list, CallItemListener listener) {
        licenseKey.extraCallback(list, "calls");
        this.calls = list;
        this.listener = listener;
    }

    public CallViewHolder onCreateCallViewHolder(ViewGroup viewGroup, int i) {
        licenseKey.extraCallback(viewGroup, "parent");
        CallItemBinding binding = (CallItemBinding) performPause.onNavigationEvent(LayoutInflater.from(viewGroup.getContext()), 2131558594, viewGroup, false);
        licenseKey.extraCallbackWithResult(binding, "binding");
        return new CallViewHolder(binding, this.listener);
    }

    public void onBindCallViewHolder(CallViewHolder holder, int i) {
        licenseKey.extraCallback(holder, "holder");
        holder.bind(this.calls.get(i));
    }

    @Override
    public int getItemCount() {
        return this.calls.size();
    }
}
