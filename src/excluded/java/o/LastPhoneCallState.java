/*
 * A RecyclerView adapter that shows a filter category's options, lets the user narrow them by
 * label text, and forwards check and select events to a listener. It keeps optionSets, a working
 * copy of the category's options that search results replace, and it picks each row's view type
 * from the option's own type or, failing that, from the category's selection mode. Multi- and
 * single-select holders receive the adapter itself as their callback. Their events come back
 * through onOptionChecked and onOptionSelected, where the displayed position is mapped to the
 * option's index in the category's full list. The selection limits are then checked before the
 * listener is called.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class LastPhoneCallState extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, LastPhoneNumber {
    private final com.brilerel.app.models.filter.FilterCategory category;
    private final LastPhoneNumber listener;
    /**
     * The rows that are displayed: loadOptionSets rebuilds this list from the category and
     * publishResults replaces it with filter results, so adapter positions index this list and not
     * the category's.
     */
    private java.util.List<com.brilerel.app.models.filter.OptionSet> optionSets;
    /**
     * Created on first use by getFilter and reused after that.
     */
    private LastPhoneCallState.OptionFilter filter;
    private final Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from createOptionViewHolder, whose three branches all return Feed,
        // so the cast holds.
        bindViewHolder((Feed) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    public LastPhoneCallState(final Context context, final com.brilerel.app.models.filter.FilterCategory category, final LastPhoneNumber listener) {
        this.context = context;
        this.category = category;
        this.listener = listener;
        loadOptionSets();
    }

    private void loadOptionSets() {
        // Copies into a new list so that clearing or filtering the displayed rows works on this
        // copy rather than on the list the category returned.
        optionSets = new ArrayList(this.category.getOptions(this.context));
    }

    public Feed createOptionViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // The view type number is used as an index into FilterOptionType.values(), so
        // getOptionType must return a value in that range or this line throws.
        FilterOptionType type = FilterOptionType.values()[viewType];
        View view;
        switch(type) {
            case MULTI_SELECT:
                view = inflater.inflate(2131559316, parent, false);
                // The holder gets this adapter as its callback, so its check events arrive at
                // onOptionChecked below.
                return new Entries(view, this.context, this);
            case SUB_CATEGORY:
                view = inflater.inflate(2131559318, parent, false);
                // Sub-category rows get no callback and therefore never report check or select
                // events.
                return new ServerResponse(view);
            // SINGLE_SELECT and any type without its own case share the single-select layout.
            case SINGLE_SELECT:
            default:
                view = inflater.inflate(2131559317, parent, false);
                return new AttachedFile(view, this.context, this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return resolveOptionType(position).getOptionType();
    }

    // Options without their own type follow the category's selection mode.
    private FilterOptionType resolveOptionType(int position) {
        com.brilerel.app.models.filter.OptionSet optionSet = (com.brilerel.app.models.filter.OptionSet)this.optionSets.get(position);
        FilterOptionType type = optionSet.getType();
        if (type == null) {
            if (this.category.isMultiSelect()) {
                type = FilterOptionType.MULTI_SELECT;
            } else {
                type = FilterOptionType.SINGLE_SELECT;
            }
        }

        return type;
    }

    public void bindViewHolder(Feed holder, int position) {
        com.brilerel.app.models.filter.OptionSet optionSet = (com.brilerel.app.models.filter.OptionSet)this.optionSets.get(position);
        // Selection state is recomputed from the category on every bind instead of being kept in
        // the holder.
        holder.bind(optionSet, this.isSelected(optionSet));
    }

    private void notifySelected(int index) {
        // A value of -1 means indexOf found no match in the category's full list, so nothing is
        // reported.
        if (index == -1) return;

        final LastPhoneNumber listener = this.listener;
        if (listener == null) return;

        listener.onOptionSelected(index);
    }

    // Enforces the category's maximum and minimum selection counts before notifying.
    private void notifyChecked(boolean checked, int index) {
        if (index == -1) {
            return;
        }

        // A max of -1 means no upper limit. For example, with a max of 3 and 3 options already
        // selected, checking a fourth shows the max-selection toast and returns without telling
        // the listener.
        if (checked && this.category.getMaxSelection() != -1) {
            if (this.category.getSelectedOptions().size() >= this.category.getMaxSelection()) {
                Toast.makeText(this.context, this.category.getMaxSelectionMessage(), 0).show();
                return;
            }
        }

        // A min of -1 means no lower limit. With a min of 1 and one option selected, unchecking it
        // is dropped silently and no message is shown.
        if (!checked && this.category.getMinSelection() != -1 && this.category.getSelectedOptions().size() <= this.category.getMinSelection()) {
            return;
        }

        final LastPhoneNumber listener = this.listener;
        if (listener == null) return;

        listener.onOptionChecked(checked, index);
    }

    // Position of the option within the category's full option list, or -1.
    private int indexOf(com.brilerel.app.models.filter.OptionSet optionSet) {
        int index = 0;
        Iterator optionSetIterator = this.category.getOptions(this.context).iterator();

        while(optionSetIterator.hasNext()) {
            final com.brilerel.app.models.filter.OptionSet candidate = (com.brilerel.app.models.filter.OptionSet)optionSetIterator.next();
            // A match needs the label to be equal ignoring case and the candidate's value to be
            // non-empty and equal ignoring case. An option with a null label never matches, and
            // when entries repeat the first one wins.
            if (optionSet.getLabel() != null && optionSet.getLabel().equalsIgnoreCase(candidate.getLabel())) {
                if (!TextUtils.isEmpty(candidate.getValue()) && optionSet.getValue().equalsIgnoreCase(candidate.getValue())) {
                    return index;
                }
            }

            ++index;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return this.optionSets.size();
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new LastPhoneCallState.OptionFilter();
        }

        return this.filter;
    }

    private boolean isSelected(com.brilerel.app.models.filter.OptionSet optionSet) {
        Iterator iterator;

        // Saved options are checked first and the in-memory selection second. A key that matches
        // in either one, ignoring case, marks the option as selected.
        if (this.category.getSavedOptions(this.context) != null) {
            iterator = this.category.getSavedOptions(this.context).iterator();

            while(iterator.hasNext()) {
                if (((com.brilerel.app.models.filter.OptionSet)iterator.next()).getKey().equalsIgnoreCase(optionSet.getKey())) {
                    return true;
                }
            }
        }

        if (this.category.getSelectedOptions() == null) {
            return false;
        } else {
            iterator = this.category.getSelectedOptions().iterator();

            while(iterator.hasNext()) {
                if (((com.brilerel.app.models.filter.OptionSet)iterator.next()).getKey().equalsIgnoreCase(optionSet.getKey())) {
                    return true;
                }
            }

            return false;
        }
    }

    public void notifyChangedSafely() {
        try {
            // Any exception thrown while notifying is swallowed, so reload, clear and addAll still
            // return normally.
            this.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    public void reload() {
        this.loadOptionSets();
        this.notifyChangedSafely();
    }

    public void clear() {
        // Empties both the displayed copy and the collection returned by the category's
        // getOptions.
        this.optionSets.clear();
        ((Collection)this.category.getOptions(this.context)).clear();
        this.notifyChangedSafely();
    }

    public void addAll(java.util.List<com.brilerel.app.models.filter.OptionSet> options) {
        if (options != null) {
            ((Collection)this.category.getOptions(this.context)).addAll(options);
            this.loadOptionSets();
            this.notifyChangedSafely();
        }
    }

    @Override
    public void onOptionChecked(boolean checked, int position) {
        if (position == -1) {
            return;
        }

        // Turns the displayed position into the full-list index. For example, if a search shows
        // two rows and row 0 is the category's fifth option, the index passed on is 4.
        position = this.indexOf((com.brilerel.app.models.filter.OptionSet)this.optionSets.get(position));
        this.notifyChecked(checked, position);
    }

    @Override
    public void onOptionSelected(int position) {
        if (position == -1) return;

        // Same position translation as onOptionChecked, but selections bypass the min and max
        // checks.
        position = this.indexOf((com.brilerel.app.models.filter.OptionSet)this.optionSets.get(position));
        this.notifySelected(position);
    }

    class OptionFilter extends Filter {
        private OptionFilter() {
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            try {
                // results.values is always the ArrayList built in performFiltering.
                LastPhoneCallState.this.optionSets = (java.util.List) results.values;
                LastPhoneCallState.this.notifyDataSetChanged();
            } catch (Exception e) {
            }

        }

        // Returns the matching options; publishResults shows them on the UI thread.
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            ArrayList shown = new ArrayList();
            Filter.FilterResults results = new Filter.FilterResults();
            results.values = shown;
            Iterator iterator;
            com.brilerel.app.models.filter.OptionSet optionSet;
            // A non-empty constraint keeps searchable, labelled options whose upper-cased label
            // contains the upper-cased text, so "ind" matches "India". An empty or null constraint
            // returns every option, including ones that are not searchable.
            if (constraint != null && constraint.length() > 0) {
                iterator = LastPhoneCallState.this.category.getOptions(LastPhoneCallState.this.context).iterator();

                while(true) {
                    do {
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    return results;
                                }

                                optionSet = (com.brilerel.app.models.filter.OptionSet)iterator.next();
                            } while(!optionSet.isSearchable());
                        } while(optionSet.getLabel() == null);
                    } while(!optionSet.getLabel().toUpperCase().contains(constraint.toString().toUpperCase()));

                    shown.add(optionSet);
                }
            } else {
                iterator = LastPhoneCallState.this.category.getOptions(LastPhoneCallState.this.context).iterator();

                while(iterator.hasNext()) {
                    optionSet = (com.brilerel.app.models.filter.OptionSet)iterator.next();
                    shown.add(optionSet);
                }

                return results;
            }
        }
    }
}
