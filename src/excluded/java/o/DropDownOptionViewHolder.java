/*
 * Shows one drop-down option as a row with a label and an icon, both drawn according to whether
 * the option is selected, and reports row taps to an OnOptionClickListener. bind stores the
 * option, draws the label and icon, then sets the click handler. A tap sends the option's name and
 * the holder's position at click time.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.dropDown.DropDownOption;

public final class DropDownOptionViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final DropDownOptionItemBinding binding;
    private DropDownOption option;
    private final DropDownOptionAdapter.OnOptionClickListener listener;

    public DropDownOptionViewHolder(Context context, DropDownOptionItemBinding binding, DropDownOptionAdapter.OnOptionClickListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * A null option returns early, so the views, the stored option and the click handler keep
     * whatever an earlier bind set.
     */
    public final void bind(DropDownOption itemInfo) {
        if (itemInfo == null) {
            return;
        }
        this.option = itemInfo;
        showName(itemInfo.getName(), itemInfo.isSelected());
        showSelection(itemInfo.isSelected());
        this.binding.getRoot().setOnClickListener(view -> {
            onItemClick(DropDownOptionViewHolder.this, itemInfo, view);
        });
    }

    /**
     * Taps are ignored when the holder was built with a null listener.
     */
    private static final void onItemClick(DropDownOptionViewHolder holder, DropDownOption dropDownOption, View view) {
        DropDownOptionAdapter.OnOptionClickListener clickListener = holder.listener;
        if (clickListener == null) {
            return;
        }
        clickListener.onOptionClick(dropDownOption.getName(), holder.getAdapterPosition());
    }

    private final void showSelection(boolean isSelected) {
        // One of two drawables is chosen by the selection flag and loaded through the context's
        // resources with no theme.
        this.binding.icon.setImageDrawable(ThemedResources.getDrawable(this.context.getResources(), isSelected ? 2131231311 : 2131231310, null));
    }

    private final void showName(String optionName, boolean isAttributeConfigField) {
        String text = "";
        if (optionName != null) {
            text = optionName;
        }
        this.binding.label.setText((CharSequence) text);
        // bind passes isSelected as the second argument, so a selected option gets a different
        // font and typeface style 1 (bold), others style 0 (normal); a null name is shown as an
        // empty label.
        this.binding.label.setTypeface(AppUtils.getFont(this.context, isAttributeConfigField ? 2131296258 : 2131296257), isAttributeConfigField ? 1 : 0);
    }
}
