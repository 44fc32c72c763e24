/*
 * Shows one checkbox row for each label from a SelectionDataSource, with a text filter and a
 * running list of checked ids. Each item's id is its position in the label list. The same id is
 * used for the data source's header and child lookups, for the initial selection and for the
 * checked set. getFilter swaps the visible list on each search, and getSelectedIds exposes the ids
 * gathered by the checkbox listeners.
 */
package com.brilerel.app.adapters;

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

import o.SelectionDataSource;

public class SearchableFieldMultiSelectionAdapter<T> extends RecyclerView.Adapter implements Filterable {

    /**
     * allItems keeps every label in source order. visibleItems is the list shown now and is
     * replaced whenever a filter result is published.
     */
    private List<Item> allItems = new ArrayList<>();
    private List<Item> visibleItems = new ArrayList<>();
    /**
     * Holds Integer ids in the order they were checked, with no duplicates.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    private SelectionDataSource<T> dataSource;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MultiSelectionItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Each item's id equals its label's index in the data source's list.
     */
    class Item {

        private String label;
        private int id;
        private boolean checked;

        Item(String label, int id, boolean checked) {
            this.label = label;
            this.id = id;
            this.checked = checked;
        }

        public String getLabel() {
            return label;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public SearchableFieldMultiSelectionAdapter(SelectionDataSource<T> dataSource, List<Integer> selectedIds) {
        super();
        // With a null data source the lists stay empty, so the adapter shows no rows.
        if (dataSource == null) return;
        this.dataSource = dataSource;
        List<String> options = dataSource.getLabels();

        if (selectedIds != null && selectedIds.size() > 0) {
            this.selectedIds.addAll(selectedIds);
        }

        visibleItems = new ArrayList<>();
        int i = 0;
        for (String option : options) {
            Item item = new Item(option, i, false);
            allItems.add(item);
            visibleItems.add(item);
            i++;
        }
        // At this point visibleItems matches allItems position for position, so each id is also a
        // valid index into it.
        markSelected();
    }

    private void markSelected() {
        if (selectedIds == null || selectedIds.size() <= 0) {
            return;
        }

        for (int id : selectedIds) {
            // Ids past the end of the list are skipped, not rejected.
            if (id < visibleItems.size()) {
                visibleItems.get(id).setChecked(true);
            }
        }

    }

    public MultiSelectionItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_multi_selection, parent, false);
        return new MultiSelectionItemViewHolder(view);
    }

    public void bindItem(final MultiSelectionItemViewHolder holder, int position) {
        final Item item = visibleItems.get(position);

        // Header rows hide the checkbox and return early, so no listener, tag or checked state is
        // set for them.
        if (dataSource.isHeader(item.id)) {
            holder.mMultiSelectionCheckBox.setVisibility(View.GONE);
            holder.mMultiSelectionCheckBox.setText(item.label);
            return;
        }

        if (dataSource.hasChildren(item.id) && !dataSource.getChildren(item.id).isEmpty()) {
            holder.mMultiSelectionCheckBox.setVisibility(View.VISIBLE);
            holder.mMultiSelectionCheckBox.setText("");
            holder.mMultiSelectionCheckBox.setText(item.label);
        } else {
            holder.mMultiSelectionCheckBox.setVisibility(View.VISIBLE);
            holder.mMultiSelectionCheckBox.setText(item.label);
        }

        // The id is stored as a tag so the listener reads it from the view that fired it.
        holder.mMultiSelectionCheckBox.setTag(item.id);
        // The listener is set before setChecked below. That way, when a recycled checkbox changes
        // state, this row's item is updated and not the previous item the holder showed.
        holder.mMultiSelectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Integer id = (Integer) buttonView.getTag();
                if (isChecked) {
                    item.setChecked(true);
                    if (!selectedIds.contains(id)) {
                        selectedIds.add(id);
                    }
                } else {
                    item.setChecked(false);
                    // remove takes the Integer object, so the id is removed by value and not used
                    // as a list index.
                    selectedIds.remove(id);
                }
            }
        });
        if (item.isChecked()) {
            holder.mMultiSelectionCheckBox.setChecked(true);
        } else {
            holder.mMultiSelectionCheckBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the main thread.
        // An empty constraint returns allItems itself. Otherwise the match is a case-insensitive
        // substring: "ap" keeps "Apple" and "Grape".
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Item> result;
                if (constraint.toString().isEmpty()) {
                    result = allItems;
                } else {
                    List<Item> filteredList = new ArrayList<>();
                    for (Item item : allItems) {
                        if (item.getLabel().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Positions now refer to the filtered list, while item ids keep their original
                // label indexes.
                visibleItems = (List<Item>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class MultiSelectionItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mMultiSelectionCheckBox)
        AppCompatCheckBox mMultiSelectionCheckBox;

        public MultiSelectionItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live list, so later checkbox changes show up in any reference the caller holds.
     */
    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

}
