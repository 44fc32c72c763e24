/*
 * RecyclerView adapter that lists prospects as single-choice rows with a radio button and narrows
 * them by a search query. originalList holds every prospect and filteredList holds the rows shown.
 * setItems replaces both, while the Filter rebuilds filteredList from originalList and swaps it in
 * on publishResults. Selection is tracked by prospect id, so a choice survives filtering and
 * rebinding. Clicking a row or its radio stores the id and the object, redraws all rows so only
 * that one appears checked, and tells the selection listener; the result listener hears each new
 * filtered list.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilerel.app.R;

import java.util.ArrayList;

import common.EntityLabels;
import common.LabelForm;
import common.StringResources;

public class ProspectSearchAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements Filterable {

    /**
     * Holds every prospect given to the constructor or setItems; the filter always reads from
     * here, never from filteredList.
     */
    private java.util.List<com.brilerel.app.models.Prospect> originalList;
    /**
     * Rows currently shown; getItemCount and binding index into this list.
     */
    private java.util.List<com.brilerel.app.models.Prospect> filteredList;

    /**
     * Every bind and containsSelected call equals on it, so it must be non-null; the context
     * constructor starts it as "".
     */
    private String selectedId;               // ID of selected prospect
    /**
     * Set only by a click, so it stays null when the selection comes only from defaultSelectedId.
     */
    private com.brilerel.app.models.Prospect selectedProspect;

    private ProspectFilter filter;
    private FilterResultListener listener;
    private OnProspectSelectedListener selectionListener;

    /**
     * An empty list with nothing selected; each pick is also told to the listener.
     */
    public ProspectSearchAdapter(android.content.Context context, OnProspectSelectedListener selectionListener) {
        this(null, "");
        this.selectionListener = selectionListener;
    }

    public ProspectSearchAdapter(java.util.List<com.brilerel.app.models.Prospect> prospectList,
                                 String defaultSelectedId) {
        // A null list becomes an empty one. A non-null list is kept as given, not copied, so later
        // changes to it show up the next time the filter runs.
        this.originalList = prospectList == null ? new ArrayList<>() : prospectList;
        this.selectedId = defaultSelectedId;

        // A separate list, so replacing or filtering the shown rows never alters originalList.
        this.filteredList = new ArrayList<>();
        this.filteredList.addAll(originalList);
    }

    @Override
    public ProspectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prospect_listview_row, parent, false);
        return new ProspectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder pos,
                                 int position) {
        // The cast holds because onCreateViewHolder always returns a ProspectViewHolder.
        bindViewHolder((ProspectViewHolder) pos, position);
    }

    public void bindViewHolder(ProspectViewHolder holder, int position) {
        com.brilerel.app.models.Prospect prospect = filteredList.get(position);

        // Click listeners
        final com.brilerel.app.models.Prospect clickedProspect = prospect;
        // The row and its radio share this listener. It stores the clicked prospect and redraws
        // every row so the previous choice unchecks. It then reports getAdapterPosition at click
        // time rather than the position captured at bind time.
        View.OnClickListener candidateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = clickedProspect.getProspectID();
                selectedProspect = clickedProspect;
                notifyDataSetChanged();
                if (selectionListener != null) selectionListener.onItemSelected(clickedProspect, holder.getAdapterPosition());
            }
        };

        // Bind data
        if (prospect.getDisplayName() != null && !prospect.getDisplayName().isEmpty()) {
            holder.primaryText.setText(prospect.getDisplayName());
            holder.primaryText.setVisibility(View.VISIBLE);
        } else {
            holder.primaryText.setVisibility(View.GONE);
        }

        if (prospect.getEmailAddress() != null && !prospect.getEmailAddress().isEmpty()) {
            holder.secondaryText.setText(prospect.getEmailAddress());
            holder.secondaryText.setVisibility(View.VISIBLE);
        } else {
            holder.secondaryText.setVisibility(View.GONE);
        }

        // The localized string is a format pattern that receives the creation date formatted as dd
        // MMM yyyy.
        holder.dateText.setText(String.format(
                StringResources.getString(holder.itemView.getContext(), R.string.task_activity_date_added),
                prospect.formatCreatedOn("dd MMM yyyy")
        ));

        holder.itemView.setOnClickListener(candidateClickListener);
        // radio click also sets selection
        holder.radioButton.setOnClickListener(candidateClickListener);

        // Text colors are reset in both branches, so recycled rows never keep the highlight.
        if (selectedId.equals(prospect.getProspectID())) {
            holder.radioButton.setChecked(true);
            holder.primaryText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.theme_clr_1));
            holder.secondaryText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.theme_clr_1));
            holder.dateText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.theme_clr_1));
        } else {
            holder.radioButton.setChecked(false);
            holder.primaryText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.app_layout_txt_clr_1));
            holder.secondaryText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.app_layout_txt_clr_1));
            holder.dateText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.app_layout_txt_clr_1));
        }
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public String getSelectedId() {
        return selectedId;
    }

    public com.brilerel.app.models.Prospect getSelectedProspect() {
        return selectedProspect;
    }

    /**
     * Returns the same field as getSelectedProspect.
     */
    public com.brilerel.app.models.Prospect getSelectedItem() {
        return selectedProspect;
    }

    /**
     * Shows these prospects, unfiltered, in place of the ones before.
     */
    public void setItems(java.util.List<com.brilerel.app.models.Prospect> prospects) {
        // Any active query is dropped: all prospects show until the filter runs again.
        originalList = prospects == null ? new ArrayList<>() : prospects;
        filteredList = new ArrayList<>(originalList);
        notifyDataSetChanged();
    }

    public void setFilteredList(java.util.List<com.brilerel.app.models.Prospect> list) {
        // Swaps the shown list and tells the result listener without calling notifyDataSetChanged,
        // so visible rows change only on the next notify.
        filteredList = list;
        if (listener != null) listener.onFilterResult(filteredList);
    }

    public void setFilterResultListener(FilterResultListener listener) {
        this.listener = listener;
    }

    // Whether the selected prospect is in the filtered list
    public boolean containsSelected() {
        // Checks only the shown rows, so a selection hidden by the current query yields false.
        for (com.brilerel.app.models.Prospect p : filteredList) {
            if (selectedId.equals(p.getProspectID())) return true;
        }
        return false;
    }

    class ProspectViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        RadioButton radioButton;
        TextView primaryText;
        TextView secondaryText;
        TextView dateText;

        ProspectViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.prospect_select_btn);
            primaryText = itemView.findViewById(R.id.prospect_select_primary_text);
            secondaryText = itemView.findViewById(R.id.prospect_select_second_text);
            dateText = itemView.findViewById(R.id.prospect_select_date_text);

            // Placeholder text built from the entity label. Binding replaces it when a display
            // name exists and hides the view otherwise.
            primaryText.setText(
                    StringResources.getFormattedString(
                            itemView.getContext(),
                            R.string.task_activity_new_create_prospectname,
                            EntityLabels.getLabel(itemView.getContext(), LabelForm.Default)
                    )
            );
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (filter == null) filter = new ProspectFilter();
        return filter;
    }

    class ProspectFilter extends Filter {
        private ProspectFilter() {}

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filtering builds a new list from originalList; publishResults shows it. An empty or
            // null constraint restores every prospect.
            FilterResults results = new FilterResults();
            java.util.List<com.brilerel.app.models.Prospect> filtered = new ArrayList<>();

            if (constraint != null && constraint.length() > 0) {
                for (com.brilerel.app.models.Prospect p : originalList) {
                    if (matches(p, constraint.toString())) filtered.add(p);
                }
            } else {
                filtered.addAll(originalList);
            }

            results.values = filtered;
            results.count = filtered.size();

            // The listener hears the result here, inside performFiltering, which Filter runs off
            // the main thread, before publishResults swaps the list in.
            if (listener != null) listener.onFilterResult(filtered);

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces filteredList with the list built in performFiltering, then redraws all
            // rows; the selected id is untouched.
            filteredList = (java.util.List<com.brilerel.app.models.Prospect>) results.values;
            notifyDataSetChanged();
        }

        private boolean matches(com.brilerel.app.models.Prospect p, String query) {
            // Case-insensitive substring test over display name, first name, last name, email and
            // phone that stops at the first hit and skips null fields. For example, the query
            // "ANN" matches the display name "Joanna".
            if (p.getDisplayName() != null && p.getDisplayName().toLowerCase().contains(query.toLowerCase())) return true;
            if (p.getFirstName() != null && p.getFirstName().toLowerCase().contains(query.toLowerCase())) return true;
            if (p.getLastName() != null && p.getLastName().toLowerCase().contains(query.toLowerCase())) return true;
            if (p.getEmailAddress() != null && p.getEmailAddress().toLowerCase().contains(query.toLowerCase())) return true;
            return p.getPhone() != null && p.getPhone().toLowerCase().contains(query.toLowerCase());
        }
    }

    /**
     * Receives each new filtered list, both from filtering and from setFilteredList.
     */
    public interface FilterResultListener {
        void onFilterResult(java.util.List<com.brilerel.app.models.Prospect> filteredList);
    }
}
