package com.brilerel.app.advanceFilter.rsFilters;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of the filter category picked on the left: a tick for each option, one at most in
 * a single-select category, up to the category's maximum in a multi-select one (past it the
 * category's message shows). The picks are kept in the category's selected options; a search
 * narrows the list to the options whose name holds the text.
 */
public class RSFilter extends RecyclerView {
    private FilterCategory category;
    private final List<OptionSet> shown = new ArrayList<>();
    private final OptionAdapter adapter = new OptionAdapter();

    public RSFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setValues(FilterCategory category) {
        this.category = category;
        if (category.getSelectedOptionSetList() == null) {
            category.setSelectedOptionSetList(new ArrayList<>());
        }
        search(null);
    }

    public void search(String text) {
        shown.clear();
        List<OptionSet> options = category == null ? null : category.getOptionSetList(getContext());
        if (options != null) {
            for (OptionSet option : options) {
                if (TextUtils.isEmpty(text) || (option.getDisplayValue() != null
                        && option.getDisplayValue().toLowerCase().contains(text.toLowerCase()))) {
                    shown.add(option);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static int indexOf(List<OptionSet> options, OptionSet option) {
        for (int i = 0; i < options.size(); i++) {
            if (TextUtils.equals(options.get(i).getId(), option.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(OptionSet option) {
        List<OptionSet> selected = category.getSelectedOptionSetList();
        int index = indexOf(selected, option);
        if (index >= 0) {
            selected.remove(index);
        } else if (!category.isMultiSelect()) {
            selected.clear();
            selected.add(option);
        } else if (category.getMaxOptionSelection() > 0 && selected.size() >= category.getMaxOptionSelection()) {
            if (!TextUtils.isEmpty(category.getMaxOptionSelectionMessage())) {
                Toast.makeText(getContext(), category.getMaxOptionSelectionMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            selected.add(option);
        }
        adapter.notifyDataSetChanged();
    }

    private class OptionAdapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 1
                    ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice;
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public int getItemViewType(int position) {
            return category != null && category.isMultiSelect() ? 1 : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OptionSet option = shown.get(position);
            CheckedTextView text = (CheckedTextView) holder.itemView;
            text.setText(option.getDisplayValue());
            text.setChecked(indexOf(category.getSelectedOptionSetList(), option) >= 0);
            text.setEnabled(!option.isDisabled());
            text.setOnClickListener(option.isDisabled() ? null : v -> toggle(option));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
