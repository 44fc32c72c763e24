/*
 * A RecyclerView adapter that shows drop-down options as rows, each with a boolean selection flag
 * that the user can toggle. setOptions replaces the list and saves each option's current flag in
 * selectionMap under the option's id. A row toggle arrives through ICustomTabsCallback, which
 * flips the live flag on the option and redraws that row. hasChanges compares the live flags with
 * the saved ones, applySelections copies the saved flags back onto the options, and
 * getSelectedOptions collects the options whose flag is set.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DropDownAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements CompleteDialogFragment_ViewBinding.onMessageChannelReady {
    private final Context context;
    private List<com.brilerel.app.models.dropDown.DropDownOption> options;
    /**
     * Maps each option id to its selection flag as saved by setOptions. Entries are only added or
     * overwritten and never removed, so ids from earlier lists stay in the map.
     */
    private final HashMap<String, Boolean> selectionMap;

    public DropDownAdapter(Context context) {
        licenseKey.extraCallback(context, "mContext");
        this.context = context;
        this.options = (List<com.brilerel.app.models.dropDown.DropDownOption>) new ArrayList();
        this.selectionMap = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        bindItem((PopAuthenticationSchemeInternal$PopAuthenticationSchemeInternalBuilder) holder, position);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    public final void setOptions(List<? extends com.brilerel.app.models.dropDown.DropDownOption> list) {
        this.options.clear();
        // A null list is treated as empty, so the adapter ends up with no rows.
        this.options.addAll(list == null ? new ArrayList<>() : list);
        for (com.brilerel.app.models.dropDown.DropDownOption dropDownOption : this.options) {
            HashMap<String, Boolean> map = this.selectionMap;
            String id = dropDownOption.ICustomTabsCallback();
            licenseKey.extraCallbackWithResult(id, "dropDownOption.id");
            // If two options share an id, the later option's flag overwrites the earlier one in
            // the map.
            map.put(id, dropDownOption.onNavigationEvent());
        }
        // The whole list has been replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Inflates the row binding and builds the holder from the context, the binding and this
     * adapter, which implements the row callback interface.
     */
    public PopAuthenticationSchemeInternal$PopAuthenticationSchemeInternalBuilder createOptionViewHolder(ViewGroup viewGroup, int i) {
        licenseKey.extraCallback(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        Context context = this.context;
        PowerManagerWrapper binding = PowerManagerWrapper.ICustomTabsCallback(inflater);
        licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
        return new PopAuthenticationSchemeInternal$PopAuthenticationSchemeInternalBuilder(context, binding, this);
    }

    public void bindItem(PopAuthenticationSchemeInternal$PopAuthenticationSchemeInternalBuilder holder, int i) {
        licenseKey.extraCallback(holder, "holder");
        // Casts the option at this position and hands it to the holder to display.
        holder.ICustomTabsCallback((com.brilerel.app.models.dropDown.DropDownOption) this.options.get(i));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    // Reports whether any option's selection differs from the state saved in setOptions.
    public final boolean hasChanges() {
        for (com.brilerel.app.models.dropDown.DropDownOption dropDownOption : this.options) {
            boolean selected = dropDownOption.onNavigationEvent();
            // The saved flag for this option's id is checked against true and XORed with the live
            // flag. The first option where the two differ returns true at once.
            if (licenseKey.extraCallbackWithResult(this.selectionMap.get(dropDownOption.ICustomTabsCallback()), Boolean.valueOf(true)) ^ selected) {
                return true;
            }
        }
        return false;
    }

    public final List<com.brilerel.app.models.dropDown.DropDownOption> getSelectedOptions() {
        // Builds a new list on every call, with options in the same order as the adapter's rows.
        List arrayList = new ArrayList();
        for (com.brilerel.app.models.dropDown.DropDownOption dropDownOption : this.options) {
            if (dropDownOption.onNavigationEvent()) {
                arrayList.add(dropDownOption);
            }
        }
        return arrayList;
    }

    // Restores each option's selection to the state saved in setOptions.
    public final void applySelections() {
        for (com.brilerel.app.models.dropDown.DropDownOption dropDownOption : this.options) {
            dropDownOption.onNavigationEvent(licenseKey.extraCallbackWithResult(this.selectionMap.get(dropDownOption.ICustomTabsCallback()), Boolean.valueOf(true)));
        }
    }

    @Override
    public void ICustomTabsCallback(String str, int i) {
        // Positions at or past the end of the list are ignored. The string argument is not used.
        if (this.options.size() <= i) {
            return;
        }
        this.options.get(i).onNavigationEvent(!this.options.get(i).onNavigationEvent());
        // Only the toggled row is rebound.
        notifyItemChanged(i);
    }
}
