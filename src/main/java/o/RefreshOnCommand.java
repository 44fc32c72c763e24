/*
 * Shows a list of drop-down options as check-box rows in a RecyclerView and tracks which options
 * are selected. setOptions copies the input, stamps each option with a fresh random id and seeds
 * the selection from each option's own selected flag. Those ids are the only key that findOption
 * and isSelected compare, so selection works only for options that passed through setOptions. A
 * tap on a row's box toggles the option in selectedOptions and its flag, reports the selection to
 * the listener and redraws every row. When multiSelect is off, a tap changes no selection.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.adapters.viewholder.MultiSelectDropDownViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RefreshOnCommand
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DropDownOption> options;
    /**
     * These are the rows actually shown; setOptions fills it with the same options as options, and
     * nothing here filters it.
     */
    private List<DropDownOption> visibleOptions;
    /**
     * Holds options in the order they were selected. The same list object goes to the listener and
     * to getSelectedOptions, so callers see later toggles until setOptions replaces it.
     */
    private List<DropDownOption> selectedOptions;
    private OnSelectionChangedListener listener;
    /**
     * Defaults to true; when false, taps no longer change the selection.
     */
    private boolean multiSelect = true;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<DropDownOption> selectedOptions);
    }

    public RefreshOnCommand(Context context,
                            List<DropDownOption> options,
                            OnSelectionChangedListener listener) {
        this.context = context;
        this.listener = listener;
        this.setOptions(options);
    }

    public void setOptions(List<DropDownOption> options) {
        // All three lists are replaced rather than cleared, so a selection list handed out earlier
        // keeps its old contents.
        visibleOptions = new ArrayList<>();
        selectedOptions = new ArrayList<>();
        this.options = new ArrayList<>();
        if (options != null && options.size()>0) {
            for (DropDownOption option : options) {
                // Any id the option already had is overwritten, so ids from an earlier setOptions
                // call no longer match.
                option.setId(UUID.randomUUID().toString());
                visibleOptions.add(option);
                this.options.add(option);
                // Pre-selected options join the selection in input order; selectOption skips any
                // whose id is already there.
                if (option.isSelected()) {
                    selectOption(option);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<DropDownOption> getSelectedOptions() {
        return selectedOptions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_select_drop_down, parent, false);
        return new MultiSelectDropDownViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position indexes visibleOptions, the same list that getItemCount measures.
        DropDownOption option = visibleOptions.get(position);
        bindViewHolder((MultiSelectDropDownViewHolder) holder, option);
    }


    @Override
    public int getItemCount() {
        return visibleOptions.size();
    }

    private void bindViewHolder(MultiSelectDropDownViewHolder holder, DropDownOption option) {
        holder.bind(option);
        holder.multiSelectCheckBox.setOnClickListener(view -> {
            // The click has already toggled the box. For example, a selected option whose box the
            // tap unchecked gets re-checked, and an unselected option whose box the tap checked
            // gets unchecked.
            if(!multiSelect) {
                // selection is locked: only the check box state is flipped back
                if(!holder.multiSelectCheckBox.isChecked() || !option.isSelected())
                    holder.multiSelectCheckBox.setChecked(!holder.multiSelectCheckBox
                            .isChecked());
                // selectedOptions, the option's flag and the listener are all left untouched here.
                return;
            }
            // Membership is decided by selectedOptions, not by the option's own flag; both are
            // then set to agree.
            if (!isSelected(option)) {
                this.selectOption(option);
                option.setSelected(true);
            }
            else {
                this.deselectOption(option);
                option.setSelected(false);
            }
            if (this.listener != null) {
                this.listener.onSelectionChanged(this.getSelectedOptions());
            }
            // Redrawing every row re-runs bindViewHolder, which re-attaches this listener and
            // resyncs each box from selectedOptions.
            notifyDataSetChanged();
        });
        // The box state follows selectedOptions and overrides whatever holder.bind set; setChecked
        // does not fire the click listener attached above.
        holder.multiSelectCheckBox.setChecked(isSelected(option));
    }

    private void deselectOption(DropDownOption option) {
        DropDownOption foundOption = findOption(this.selectedOptions, option);
        // If the option is not found, remove(null) leaves the list unchanged.
        this.selectedOptions.remove(foundOption);
    }

    private void selectOption(DropDownOption option) {
        DropDownOption foundOption = findOption(this.selectedOptions, option);
        if (foundOption==null) {
            this.selectedOptions.add(option);
        }
    }


    private DropDownOption findOption(List<DropDownOption> options, DropDownOption option) {
        for (DropDownOption foundOption: options) {
            // A searched option with a null id never matches. Ids are compared with equals, not by
            // object identity.
            if (option.getId() != null && option.getId().equals(foundOption.getId())) {
                return foundOption;
            }
        }
        return null;
    }

    /**
     * The selection is scanned linearly, so each check costs time in proportion to the number of
     * selected options.
     */
    private boolean isSelected(DropDownOption option) {
        for (DropDownOption foundOption: this.getSelectedOptions()) {
            if (foundOption.getId().equals(option.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The click handler reads this field at tap time, so the change applies to the next tap;
     * existing selections stay.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
