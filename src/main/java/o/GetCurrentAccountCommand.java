/*
 * Shows drop-down options as a list of radio buttons and allows at most one to be chosen.
 * setOptions copies the incoming list and picks up any preselected option. Each row's click goes
 * through selectOption, which moves the selected flag from the old option to the new one, tells
 * the listener and redraws every row. After setSelectable(false), clicks no longer change the
 * choice.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.adapters.viewholder.SingleSelectDropDownViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

public class GetCurrentAccountCommand extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * allOptions and visibleOptions get the same options, but only visibleOptions drives the rows.
     */
    private List<DropDownOption> allOptions;
    Context context;
    private OnSelectionListener listener;
    private boolean selectable = true;
    /**
     * The current choice; rows show it as checked only while its own isSelected flag is also true.
     */
    private DropDownOption selectedOption;
    private List<DropDownOption> visibleOptions;

    public interface OnSelectionListener {
        void onSelectionChanged(List<DropDownOption> list);
    }

    public GetCurrentAccountCommand(Context context, List<DropDownOption> list, OnSelectionListener onSelectionListener) {
        this.context = context;
        this.listener = onSelectionListener;
        setOptions(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SingleSelectDropDownViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_select_option, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindOption((SingleSelectDropDownViewHolder) viewHolder, this.visibleOptions.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.visibleOptions.size();
    }

    private void bindOption(final SingleSelectDropDownViewHolder singleSelectDropDownViewHolder, final DropDownOption dropDownOption) {
        singleSelectDropDownViewHolder.bindOption(dropDownOption);
        singleSelectDropDownViewHolder.singleSelectRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // While selection is disabled, a click flips the button's checked state back. The
                // exception is a button that is checked while its option is already selected,
                // which is left alone.
                if (!GetCurrentAccountCommand.this.selectable) {
                    if (singleSelectDropDownViewHolder.singleSelectRadioBtn.isChecked() && dropDownOption.isSelected()) {
                        return;
                    }
                    singleSelectDropDownViewHolder.singleSelectRadioBtn.setChecked(!singleSelectDropDownViewHolder.singleSelectRadioBtn.isChecked());
                    return;
                }
                GetCurrentAccountCommand.this.selectOption(dropDownOption);
            }
        });
        // The checked state is set after the listener is attached, and it comes from the current
        // choice rather than from the option's own flag.
        singleSelectDropDownViewHolder.singleSelectRadioBtn.setChecked(isSelectedOption(dropDownOption));
    }

    private void selectOption(DropDownOption dropDownOption) {
        DropDownOption previousOption = this.selectedOption;
        if (previousOption != null) {
            previousOption.setSelected(false);
        }
        dropDownOption.setSelected(true);
        this.selectedOption = dropDownOption;
        OnSelectionListener onSelectionListener = this.listener;
        if (onSelectionListener != null) {
            onSelectionListener.onSelectionChanged(getSelectedOptions());
        }
        // Redrawing every row unchecks the previously chosen row, whose button would otherwise
        // stay checked.
        notifyDataSetChanged();
    }

    public void setOptions(List<DropDownOption> list) {
        this.visibleOptions = new ArrayList<>();
        this.allOptions = new ArrayList<>();
        // When several incoming options are flagged selected, the last one becomes the current
        // choice.
        if (list != null && list.size() > 0) {
            for (DropDownOption dropDownOption : list) {
                this.visibleOptions.add(dropDownOption);
                this.allOptions.add(dropDownOption);
                if (dropDownOption.isSelected()) {
                    this.selectedOption = dropDownOption;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Null when nothing is chosen, otherwise a new one-element list, so callers can change it
     * without touching the adapter.
     */
    public List<DropDownOption> getSelectedOptions() {
        if (this.selectedOption == null) {
            return null;
        }
        List<DropDownOption> arrayList = new ArrayList<>();
        arrayList.add(this.selectedOption);
        return arrayList;
    }

    private boolean isSelectedOption(DropDownOption dropDownOption) {
        DropDownOption current = this.selectedOption;
        // A row counts as chosen when its id or display name matches the current choice, ignoring
        // case. A matching name alone is enough, even if the ids differ.
        return current != null && current.isSelected() && (this.selectedOption.getId().equalsIgnoreCase(dropDownOption.getId()) || this.selectedOption.getDisplayName().equalsIgnoreCase(dropDownOption.getDisplayName()));
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
