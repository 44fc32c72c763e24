/*
 * Shows FilterItem labels as check boxes in a RecyclerView, with a text filter that narrows the
 * visible rows. allItems holds the full list and filteredItems the displayed one, and the filter's
 * publishResults swaps filteredItems. Checking or unchecking a box updates that item's selected
 * flag and the shared selectedLabels list, then passes that list to the listener if one is set.
 */
package com.brilerel.app.forms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

import o.FilterItem;

public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.DropDownViewHolder>
        implements Filterable {

    /**
     * filteredItems starts as the very same list object as allItems, so before any filtering every
     * item is shown.
     */
    private List<FilterItem> allItems = new ArrayList<>(), filteredItems = allItems;
    /**
     * Labels of checked rows in the order they were checked; List.remove(Object) drops only the
     * first matching entry when a label appears more than once.
     */
    private List<String> selectedLabels = new ArrayList<>();
    private OnSelectionChangedListener listener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<String> list);
    }

    @NonNull
    @Override
    public DropDownViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public DropDownViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_dropdown_checkbox, parent, false);
        return new DropDownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownViewHolder dropDownViewHolder, int i) {
        bind(dropDownViewHolder, i);
    }

    public void bind(DropDownViewHolder holder, final int position) {
        // The item is looked up by getAdapterPosition instead of the position argument, and that
        // same index is stored as the check box tag.
        final FilterItem item = filteredItems.get(holder.getAdapterPosition());
        holder.mDropDownCheckBox.setTag(holder.getAdapterPosition());
        holder.mDropDownCheckBox.setText(item.getLabel());
        // The label added or removed is read from the check box text, which setText above has just
        // set to this item's label.
        holder.mDropDownCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedLabels.add(buttonView.getText().toString());
                    item.setSelected(true);
                } else {
                    selectedLabels.remove(buttonView.getText().toString());
                    item.setSelected(false);
                }
                if (listener != null)
                    listener.onSelectionChanged(selectedLabels);
            }
        });
        // Restores the check state from the item's flag so a recycled row does not keep the
        // previous item's state.
        if (item.isSelected()) {
            holder.mDropDownCheckBox.setChecked(true);
        } else {
            holder.mDropDownCheckBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on each label, so "ab" keeps both
                // "Cabin" and "ABC". An empty constraint returns allItems itself, not a copy.
                String charString = charSequence.toString();
                List<FilterItem> result;
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    List<FilterItem> filteringList = new ArrayList<>();
                    for (FilterItem item : allItems) {
                        if (item.getLabel().toLowerCase().contains(charString.toLowerCase())) {
                            filteringList.add(item);
                        }
                    }
                    result = filteringList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls publishResults on the main thread. Selection flags live on the
                // FilterItem objects, so checked items stay checked after the list is narrowed or
                // restored.
                filteredItems = (List<FilterItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class DropDownViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_drop_down_check_box)
        AppCompatCheckBox mDropDownCheckBox;
        DropDownViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
