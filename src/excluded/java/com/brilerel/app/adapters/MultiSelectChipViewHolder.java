/*
 * Shows the selected options of a multi-select dropdown as Material chips inside a ChipGroup, with
 * an optional "clear" chip and an expand/collapse toggle chip. bind stores the callback, context,
 * options, search text and mode flags in fields, then calls populateChips to rebuild the group.
 * Closing a chip, clicking the clear chip or clicking the toggle updates the selection through the
 * callback and rebuilds the group. updateVisibility runs at the end of each path, so the group and
 * its parent layout hide whenever no chips are left.
 */
package com.brilerel.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

import o.MultiSelectCallback;
import o.MultiSelectListener;
import o.OptionFilter;
import o.StringResolver;
import o.ThemeColors;

public class MultiSelectChipViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mChipGroup)
    ChipGroup mChipGroup;

    @BindView(R.id.chipMainLayout)
    LinearLayout mChipGroupParentLayout;
    @BindView(R.id.chipLineView)
    View chipLineView;

    /**
     * Source of the current selection; the listener calls that report changes only fire when it is
     * also a MultiSelectListener.
     */
    private MultiSelectCallback callback;
    private Context context;
    /**
     * Shared with the toggle chip's click handler and read by every rebuild; bind does not reset
     * it, so the expanded state carries over between binds.
     */
    private boolean expanded = false;
    /**
     * In collapsed mode chips have no close icon and no clear chip is added.
     */
    private boolean collapsed;
    private boolean multiSelect;
    private String searchText;
    /**
     * The bound option list is the search source, and applySelection and reapplySearch change the
     * selected flags on its entries.
     */
    private List<DropDownOption> options;

    public MultiSelectChipViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(MultiSelectCallback callback, Context context, boolean isCollapsed, String searchable, List<DropDownOption> options, boolean enableMultiSelection) {
        this.callback = callback;
        this.context = context;
        this.collapsed = isCollapsed;
        this.searchText = searchable;
        this.options = options;
        this.multiSelect = enableMultiSelection;

        // The else branch removes no chips; it only updates visibility for whatever the group
        // already holds.
        if (callback != null && enableMultiSelection) {
            populateChips(callback.getSelectedOptions(), collapsed);
        } else {
            updateVisibility();
        }
    }

    /**
     * Rebuilds using the multi-select flag and bound options from the last bind.
     */
    public void updateOptions(@NonNull List<DropDownOption> options, boolean collapseOptions, @Nullable String searchText) {
        this.searchText = searchText;
        populateChips(options, collapseOptions);
    }


    private void populateChips(@NonNull List<DropDownOption> options, boolean collapse) {
        // Every rebuild starts from an empty group, so chips are never duplicated across calls.
        mChipGroup.removeAllViews();

        if (options == null || options.isEmpty() || !multiSelect) {
            updateVisibility();
            return;
        }
        int defaultChipCount = 5;
        if (options.size() == 1 && TextUtils.isEmpty(options.get(0).getName())) {
            updateVisibility();
            return;
        }

        // With search text, filteredItems holds matches from the bound options plus, by id, any
        // matches from the passed list not already present. Without search text it stays empty,
        // which lets every option through.
        List<DropDownOption> filteredItems = new ArrayList<>();
        List<DropDownOption> unFilteredItems = new ArrayList<>();

        if (!TextUtils.isEmpty(searchText)) {
            filteredItems = OptionFilter.filter(searchText, this.options, false);
            unFilteredItems = OptionFilter.filter(searchText, options, false);

            for (DropDownOption unfilteredOption : unFilteredItems) {
                if (!containsOption(filteredItems, unfilteredOption)) {
                    filteredItems.add(unfilteredOption);
                }
            }
        }

        // In expanded mode the clear chip always takes the first slot and has id 0.
        if (!collapse) {
            Chip clearChip = createClearChip();
            mChipGroup.addView(clearChip);
        }
        int index = 1;
        for (DropDownOption data : options) {
            // Both limits allow five option chips while not expanded. Uncollapsed: clear chip plus
            // 5 options makes 6 children, which breaks the loop. Collapsed: 5 option chips, and
            // the count is then greater than 4.
            if ((mChipGroup.getChildCount() > defaultChipCount && !expanded) ||
                    (mChipGroup.getChildCount() > defaultChipCount - 1 && !expanded && collapse)) {
                break;
            }
            if ((filteredItems.isEmpty() && !hasSearchText()) || containsOption(filteredItems, data)) {
                Chip chip = (Chip) LayoutInflater.from(context)
                        .inflate(R.layout.layout_single_chip, mChipGroup, false);
                // The id is one more than the option's position in the passed list, and it goes up
                // even for skipped options. onChipClosed uses id - 1 to find the option again.
                chip.setId(index);
                chip.setCloseIconVisible(!collapse);
                chip.setText(data.getName());
                chip.setOnCloseIconClickListener(view -> {
                    if (callback != null) {
                        onChipClosed(chip, callback.getSelectedOptions());
                    }
                });
                mChipGroup.addView(chip);
            }
            index++;
        }

        // A group holding only the clear chip is emptied so that a lone "clear" is never shown.
        if (mChipGroup.getChildCount() <= 1 && !collapse) {
            mChipGroup.removeAllViews();
            updateVisibility();
            return;
        }

        if (hasSearchText()) {
            int filteredItemsCount = 0;
            for (DropDownOption data : options) {
                if (containsOption(filteredItems, data)) {
                    filteredItemsCount++;
                }
            }
            // With a search, the toggle appears only when the group is at its cap and more than
            // five options match.
            if (mChipGroup.getChildCount() > (collapse ? defaultChipCount - 1 : defaultChipCount) && filteredItemsCount > defaultChipCount) {
                // After a full loop over 7 options, index is 8, so the toggle gets id 9 and stays
                // clear of the option ids 1 to 7.
                mChipGroup.addView(createToggleChip(expanded, index + 1));
            }
        } else {
            // Without a search, the toggle appears once the cap is reached and there are more than
            // five options. This still holds when expanded, so the toggle can then offer collapse.
            if (mChipGroup.getChildCount() > defaultChipCount - 1 && options.size() > defaultChipCount && collapse) {
                mChipGroup.addView(createToggleChip(expanded, index + 1));
            } else if (mChipGroup.getChildCount() > defaultChipCount && options.size() > defaultChipCount) {
                mChipGroup.addView(createToggleChip(expanded, index + 1));
            }
        }

        updateVisibility();
    }

    /**
     * Matches by id using equals, not by object reference.
     */
    private boolean containsOption(List<DropDownOption> filteredOptions, DropDownOption item) {
        for (DropDownOption option : filteredOptions) {
            if (option.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * The chip id tells which chip was closed. Id 0 is the clear chip and applies the whole
     * current selection. Any other id picks a single option from the given list at id - 1.
     */
    private void onChipClosed(Chip chip, List<DropDownOption> options) {
        mChipGroup.removeView(chip);
        int index = chip.getId();
        if (options.isEmpty() || this.options == null) {
            return;
        }
        if (index == 0) {
            applySelection(callback.getSelectedOptions());
        } else {
            selectOption(options.get(index - 1));
        }
        // A group with no children is hidden by the next visibility update.
        if (mChipGroup.getChildCount() < 1) {
            mChipGroup.removeAllViews();
        }
    }

    /**
     * For each given option, the entry in the bound list with the same id has its selected flag
     * set to false. The listener then hears about each option and gets one change call at the end.
     * With a search active, the search text is pushed to the callback and the chips are rebuilt.
     */
    private void applySelection(List<DropDownOption> optionsToBeSelected) {
        List<DropDownOption> selectedOptions = new ArrayList<>();
        mChipGroup.removeAllViews();
        if (options.isEmpty()) {
            return;
        }


        for (DropDownOption option : optionsToBeSelected) {
            selectedOptions.add(option);
            for (DropDownOption optionToBe : options) {
                if (optionToBe.getId().equals(option.getId())) {
                    optionToBe.setSelected(false);
                }
            }
        }
        for (DropDownOption option : selectedOptions) {
            if (callback != null && callback instanceof MultiSelectListener) {
                ((MultiSelectListener) callback).onOptionSelected(option);
            }
        }
        if (callback != null && callback instanceof MultiSelectListener) {
            ((MultiSelectListener) callback).onSelectionChanged();
        }
        if (hasSearchText() && callback != null) {
            callback.setSearchText(searchText);
            populateChips(callback.getSelectedOptions(), collapsed);
        }
        updateVisibility();
    }

    private void selectOption(DropDownOption option) {
        List<DropDownOption> options = new ArrayList<>();
        options.add(option);
        applySelection(options);
    }


    private Chip createClearChip() {
        Chip clearChip = (Chip) LayoutInflater.from(context)
                .inflate(R.layout.layout_single_chip, mChipGroup, false);
        clearChip.setId(0);
        clearChip.setText(StringResolver.getString(context, R.string.menu_item_name_clear));
        clearChip.setTextColor(context.getResources().getColor(R.color.color_device_grey_dark));
        clearChip.setChipBackgroundColor(ThemeColors.getStateList(context, R.color.color_gray_10));
        clearChip.setCloseIconVisible(false);
        // With search text, the click clears all current matches. Otherwise it goes through
        // onChipClosed with this chip's id 0, which applies the callback's full selection.
        clearChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChipGroup.removeAllViews();
                updateVisibility();
                if (hasSearchText()) {
                    reapplySearch();
                } else if (callback != null) {
                    onChipClosed(clearChip, options);
                }
            }
        });

        return clearChip;
    }

    private boolean hasSearchText() {
        return !TextUtils.isEmpty(searchText);
    }

    /**
     * The loop changes the bound list directly through its alias. Each match is removed, its
     * selected flag is set to false, and it is put back at the same index, so the list order is
     * kept.
     */
    private void reapplySearch() {
        List<DropDownOption> options = new ArrayList<>();
        List<DropDownOption> updatedOptions1 = this.options;
        List<DropDownOption> optionsToBeSelected = new ArrayList<>();
        if (hasSearchText()) {
            options = OptionFilter.filter(searchText, this.options, false);
        }

        if (options.isEmpty() || updatedOptions1.isEmpty()) {
            return;
        }

        for (DropDownOption option : options) {
            int indexOf = updatedOptions1.indexOf(option);
            updatedOptions1.remove(option);
            option.setSelected(false);
            updatedOptions1.add(indexOf, option);
            optionsToBeSelected.add(option);
        }

        for (DropDownOption option : optionsToBeSelected) {
            if (callback != null && callback instanceof MultiSelectListener) {
                ((MultiSelectListener) callback).onOptionSelected(option);
            }
        }
        if (callback != null && callback instanceof MultiSelectListener) {
            ((MultiSelectListener) callback).onSelectionChanged();
        }
        if (hasSearchText() && callback != null) {
            callback.setSearchText(searchText);
            populateChips(callback.getSelectedOptions(), collapsed);
        }
        updateVisibility();
    }


    /**
     * The parent layout is hidden along with the group so that no empty container takes up space.
     */
    private void updateVisibility() {
        if (mChipGroup.getChildCount() <= 0) {
            mChipGroup.setVisibility(View.GONE);
            mChipGroupParentLayout.setVisibility(View.GONE);
        } else {
            mChipGroup.setVisibility(View.VISIBLE);
            mChipGroupParentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The starting label comes from the expand argument. The click handler reads the field before
     * flipping it and then rebuilds, and the rebuild creates a new toggle chip with the new state.
     */
    private Chip createToggleChip(boolean expand, int index) {
        Chip chip = (Chip) LayoutInflater.from(context)
                .inflate(R.layout.layout_single_chip, mChipGroup, false);
        chip.setId(index);
        String expandText = StringResolver.getString(context, expand ? R.string.text_collapse_dropdown : R.string.text_expand_dropdown);

        chip.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        chip.setText(expandText);
        chip.setCloseIconVisible(false);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = StringResolver.getString(context, expanded ? R.string.text_collapse_dropdown : R.string.text_expand_dropdown);
                chip.setText(text);
                expanded = !expanded;
                populateChips(callback.getSelectedOptions(), collapsed);
            }
        });

        return chip;
    }

}
