/*
 * RecyclerView adapter for sort and filter options, each shown as a row with a tinted radio
 * button. Each option's key places it in one of three groups: "Starred Leads" and "All Leads" use
 * checkedKey, "CreatedOn" and "ModifiedOn" use secondKey, and every other key uses firstKey. A row
 * is checked when StringUtil.equals matches its key to its group's stored key. A click stores the
 * key, tells the listener through a callback for that group, and rebinds every row, so each row is
 * drawn again against the new key.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

public final class SortOptionAdapter extends RecyclerView.Adapter<SortOptionViewHolder> {
    private final java.util.List<SortOption> items;
    private final LeadShortcutWidgetListener listener;
    private final Context context;
    /**
     * Stored key for the default group; together with secondKey and checkedKey it decides which
     * rows show as checked, and the setters take effect on the next bind.
     */
    private String firstKey;
    private String secondKey;
    private String checkedKey;
    /**
     * Overwritten on every bind. The click handlers read this field when the click happens and
     * toggle that holder's button.
     */
    private SortOptionViewHolder currentHolder;
    public SortOptionAdapter(final Context context, final java.util.List<SortOption> items, final LeadShortcutWidgetListener listener) {
        super();
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final SortOptionViewHolder holder, final int n) {
        this.bindHolder(holder, n);
    }

    @Override
    public SortOptionViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return this.createHolder(viewGroup, n);
    }
    
    public final void setFirstKey(final String firstKey) {
        this.firstKey = firstKey;
    }
    
    public final void setSecondKey(final String secondKey) {
        this.secondKey = secondKey;
    }
    
    public final String getCheckedKey() {
        return this.checkedKey;
    }
    
    public final void setCheckedKey(final String checkedKey) {
        this.checkedKey = checkedKey;
    }
    
    public SortOptionViewHolder createHolder(final ViewGroup viewGroup, final int n) {
        // The button drawable is set once when the holder is created, not on every bind, so each
        // holder gets its own StateListDrawable.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559355, viewGroup, false);
        this.applyButtonDrawable((AppCompatRadioButton)inflate.findViewById(2131364626));
        return new SortOptionViewHolder(inflate);
    }
    
    private final void applyButtonDrawable(final AppCompatRadioButton appCompatRadioButton) {
        final StateListDrawable stateListDrawable = new StateListDrawable();
        final Drawable drawable = this.context.getResources().getDrawable(2131231418);
        drawable.setTint(this.context.getResources().getColor(2131099916));
        // A StateListDrawable uses the first state set that matches, so the empty set added next
        // is the fallback for every other state.
        stateListDrawable.addState(new int[] { 16842912 }, drawable);
        stateListDrawable.addState(new int[0], this.uncheckedDrawable());
        // The drawable is built even when the layout has no button with this id; it is only
        // applied when the button is found.
        if (appCompatRadioButton != null) {
            appCompatRadioButton.setButtonDrawable((Drawable)stateListDrawable);
        }
    }
    
    private final Drawable uncheckedDrawable() {
        final Drawable drawable = this.context.getResources().getDrawable(2131231833);
        drawable.setTint(this.context.getResources().getColor(2131100636));
        return drawable;
    }
    
    public void bindHolder(final SortOptionViewHolder holder, final int n) {
        final String s = this.items.get(n).getKey();
        // CreatedOn and ModifiedOn break out of the switch to bindSecondKeyOption. Example:
        // "ModifiedOn" uses secondKey, "Starred Leads" uses checkedKey, and any unlisted key such
        // as "Name" uses firstKey. Matching here is exact, as a Java string switch is
        // case-sensitive.
        switch (s) {
            case "CreatedOn":
                break;
            case "ModifiedOn":
                break;
            case "Starred Leads":
                this.bindCheckedOption(holder, this.items.get(n));
                return;
            case "All Leads":
                this.bindCheckedOption(holder, this.items.get(n));
                return;
            default:
                this.bindFirstKeyOption(holder, this.items.get(n));
                return;
        }
        this.bindSecondKeyOption(holder, this.items.get(n));
    }
    
    /**
     * Sets the checked state from firstKey, passes that state to the holder's bind, then attaches
     * the click handler.
     */
    private final void bindFirstKeyOption(final SortOptionViewHolder currentHolder, final SortOption option) {
        this.currentHolder = currentHolder;
        currentHolder.getRadioButton().setChecked(StringUtil.equals(this.firstKey, option.getKey(), true));
        final SortOptionViewHolder currentHolder2 = this.currentHolder;
        final Context context = this.context;
        final SortOptionViewHolder currentHolder3 = this.currentHolder;
        currentHolder2.bind(context, option, currentHolder3.getRadioButton().isChecked());
        final SortOptionViewHolder currentHolder4 = this.currentHolder;
        currentHolder4.getRadioButton().setOnClickListener(view -> bindFirstKeyOption$lambda$0(this, option, view));
    }
    
    private static final void bindFirstKeyOption$lambda$0(final SortOptionAdapter sortOptionAdapter, final SortOption option, final View view) {
        final SortOptionViewHolder currentHolder = sortOptionAdapter.currentHolder;
        sortOptionAdapter.toggleFirstKey(currentHolder, option);
    }
    
    private final void bindCheckedOption(final SortOptionViewHolder currentHolder, final SortOption option) {
        this.currentHolder = currentHolder;
        currentHolder.getRadioButton().setChecked(StringUtil.equals(this.checkedKey, option.getKey(), true));
        final SortOptionViewHolder currentHolder2 = this.currentHolder;
        final Context context = this.context;
        final SortOptionViewHolder currentHolder3 = this.currentHolder;
        currentHolder2.bind(context, option, currentHolder3.getRadioButton().isChecked());
        final SortOptionViewHolder currentHolder4 = this.currentHolder;
        currentHolder4.getRadioButton().setOnClickListener(view -> bindCheckedOption$lambda$1(this, option, view));
    }
    
    private static final void bindCheckedOption$lambda$1(final SortOptionAdapter sortOptionAdapter, final SortOption option, final View view) {
        final SortOptionViewHolder currentHolder = sortOptionAdapter.currentHolder;
        sortOptionAdapter.toggleChecked(currentHolder, option);
    }
    
    private final void bindSecondKeyOption(final SortOptionViewHolder currentHolder, final SortOption option) {
        this.currentHolder = currentHolder;
        currentHolder.getRadioButton().setChecked(StringUtil.equals(this.secondKey, option.getKey(), true));
        final SortOptionViewHolder currentHolder2 = this.currentHolder;
        final Context context = this.context;
        final SortOptionViewHolder currentHolder3 = this.currentHolder;
        currentHolder2.bind(context, option, currentHolder3.getRadioButton().isChecked());
        final SortOptionViewHolder currentHolder4 = this.currentHolder;
        currentHolder4.getRadioButton().setOnClickListener(view -> bindSecondKeyOption$lambda$2(this, option, view));
    }
    
    private static final void bindSecondKeyOption$lambda$2(final SortOptionAdapter sortOptionAdapter, final SortOption option, final View view) {
        final SortOptionViewHolder currentHolder = sortOptionAdapter.currentHolder;
        sortOptionAdapter.toggleSecondKey(currentHolder, option);
    }
    
    /**
     * Flips the button, stores the key and notifies onOptionSelected, then notifyDataSetChanged
     * rebinds every row. Example: firstKey is "Name" and "Score" is clicked, so firstKey becomes
     * "Score"; after the rebind the Score row is checked and the Name row is not.
     */
    private final void toggleFirstKey(final SortOptionViewHolder holder, final SortOption option) {
        final boolean checked = holder.getRadioButton().isChecked();
        holder.getRadioButton().setChecked(checked ^ true);
        this.firstKey = option.getKey();
        this.listener.onOptionSelected(option);
        this.notifyDataSetChanged();
    }
    
    /**
     * Same sequence for the checkedKey group, reported through onLeadListSelected.
     */
    private final void toggleChecked(final SortOptionViewHolder holder, final SortOption option) {
        final boolean checked = holder.getRadioButton().isChecked();
        holder.getRadioButton().setChecked(checked ^ true);
        this.checkedKey = option.getKey();
        this.listener.onLeadListSelected(option);
        this.notifyDataSetChanged();
    }
    
    /**
     * Same sequence for the secondKey group, reported through onSortFieldSelected.
     */
    private final void toggleSecondKey(final SortOptionViewHolder holder, final SortOption option) {
        final boolean checked = holder.getRadioButton().isChecked();
        holder.getRadioButton().setChecked(checked ^ true);
        this.secondKey = option.getKey();
        this.listener.onSortFieldSelected(option);
        this.notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        // One row per option; there are no headers or extra rows.
        return this.items.size();
    }
}
