/*
 * Wraps an inflated EditText so that tapping it opens a searchable picker over the adapter's items
 * and writes the chosen item or items back into the field. Each tap rebuilds the option list from
 * the adapter, marking the current selectedIndex or selectedIndexes, then builds fresh
 * SearchableFieldArgs and then a new SearchableFieldLauncher, in that order, because the args
 * carry the options and the launcher is handed the args. The launcher reports back through
 * onOptionsSelected, which maps chosen option values to adapter positions and routes them to the
 * single or multi path depending on multiSelect. Only the single path notifies the
 * OnItemSelectedListener.
 */
package com.brilerel.app.views.searchableField;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brilerel.app.fragments.SearchableFieldMultiSelectionFragment;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

import o.ClearHost;
import o.DropDownOptionFactory;
import o.FragmentHost;
import o.R;
import o.ResourceUtils;
import o.SearchableFieldAdapter;
import o.SearchableFieldArgs;
import o.SearchableFieldLauncher;

public class SearchableEditText<T> extends RelativeLayout implements ClearHost.OnClearListener,
        SearchableFieldMultiSelectionFragment.OnSelectionListener, SearchableFieldLauncher.OnOptionsSelectedListener {
    EditText editText;
    /**
     * -1 means no single selection; onClear and setSelectionForDeActivatedProduct reset it to that
     * value.
     */
    int selectedIndex = -1;
    SearchableFieldAdapter<T> adapter;
    OnItemSelectedListener listener;
    private SearchableFieldLauncher launcher;
    private String parentDisplayName;
    private boolean parentFilled;
    private boolean hasParent;
    private SearchableFieldArgs fieldArgs;
    private List<DropDownOption> options;
    /**
     * Positions pre-marked in multi-select mode; null is treated by buildOptions as no selection.
     */
    private List<Integer> selectedIndexes;
    private boolean multiSelect = false;
    /**
     * Used for the toast and the launcher; createLauncher casts it to FragmentHost, so this view
     * must be built with a context implementing that interface.
     */
    private Context context;

    public SearchableEditText(Context context) {
        super(context);
        this.context = context;
        setupViews();
    }

    public SearchableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }

    public SearchableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupViews();
    }

    public void setHasParent(boolean hasParent) {
        this.hasParent = hasParent;
    }

    public void setParentDisplayName(String parentDisplayName) {
        this.parentDisplayName = parentDisplayName;
    }

    public void setParentFilled(boolean parentFilled) {
        this.parentFilled = parentFilled;
    }

    public List<Integer> getSelectedIndexes() {
        return selectedIndexes;
    }

    public void setSelectedIndexes(List<Integer> selectedIndexes) {
        this.selectedIndexes = selectedIndexes;
    }

    public void setOnSubmitListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setError(String message) {
        editText.setError(message);
    }

    private void prepareSelection() {
        buildOptions();
        createFieldArgs();
        createLauncher();
    }

    /**
     * Builds one option per adapter position, passing the item string for both of the first two
     * factory arguments; selectSingle and selectMultiple later find positions by looking up an
     * option's getValue() in adapter.getValues(). With no adapter the list stays empty, which
     * makes the click handler show the no-data toast instead of the picker.
     */
    private void buildOptions() {
        options = new ArrayList<>();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.size(); i++) {
            String value = adapter.getItem(i);
            DropDownOption dropDownOption = DropDownOptionFactory.create(value, value, false, false);
            // With three items and selectedIndexes [0, 2], options 0 and 2 are marked; in single
            // mode only the option at selectedIndex is marked, and -1 marks none.
            if (isMultiSelect()) {
                if (selectedIndexes != null && selectedIndexes.contains(i)) {
                    dropDownOption.setSelected(true);
                }
            } else {
                if (selectedIndex == i) {
                    dropDownOption.setSelected(true);
                }
            }
            options.add(dropDownOption);
        }
    }

    /**
     * The picker always shows search and is not cancelable; the title falls back to an empty
     * string without an adapter. Must run after buildOptions, since it copies the current options
     * into the args.
     */
    private void createFieldArgs() {
        fieldArgs = new SearchableFieldArgs();
        fieldArgs.setCancelable(false);
        fieldArgs.setShowSearch(true);
        fieldArgs.setTitle(adapter == null ? "" : adapter.getTitle());
        fieldArgs.setMultiSelect(multiSelect);
        updateFieldArgs(options);
    }

    private void updateFieldArgs(List<DropDownOption> options) {
        // Has no effect until createFieldArgs has created the args.
        if (fieldArgs == null) return;
        fieldArgs.setOptions(options);
    }

    /**
     * The launcher gets this view as its listener, so picker results arrive at onOptionsSelected.
     */
    private void createLauncher() {
        launcher = new SearchableFieldLauncher(context, ((FragmentHost) context).getSupportFragmentManager(), fieldArgs, SearchableEditText.this);
    }

    private void showNoDataToast() {
        Toast.makeText(context, ResourceUtils.getString(context, 2131887587), Toast.LENGTH_LONG).show();
    }

    private boolean hasOptions() {
        return options != null && !options.isEmpty();
    }

    /**
     * Called from every constructor; inflates the layout into this view and wires the tap handler.
     */
    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(2131558764, this, true);
        editText = (EditText) findViewById(R.id.searchableEdittext);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the error first removes any validation message as soon as the picker is
                // reopened; options are rebuilt on each tap, so adapter or selection changes since
                // the last tap are picked up.
                setError(null);
                prepareSelection();
                if (!hasOptions()) {
                    showNoDataToast();
                } else if (launcher != null) {
                    launcher.show();
                }
            }
        });
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public SearchableFieldAdapter<T> getAdapter() {
        return adapter;
    }

    public void setSearchableFieldAdapter(SearchableFieldAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Shows the adapter item at that position and records it without notifying the listener.
     */
    public void setSelection(int selectedIndex) {
        editText.setText(adapter.getItem(selectedIndex));
        this.selectedIndex = selectedIndex;
    }

    /**
     * The shown text is not tied to any adapter position, so the single selection is reset.
     */
    public void setSelectionForDeActivatedProduct(String items) {
        editText.setText(items);
        selectedIndex = -1;
    }

    /**
     * Leaves selectedIndexes unchanged; only the text and the single selection are reset.
     */
    public void onClear() {
        editText.setText("");
        selectedIndex = -1;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Merges the given option strings with the adapter items at the given indexes, dropping
     * duplicates, and shows only a count: for selectedOptions ["A"] plus indexes pointing at "A"
     * and "B", there are two distinct entries and the quantity string is looked up with 2.
     * Non-null indexes also replace selectedIndexes; null leaves them as they were.
     */
    public void setMultiSelection(List<Integer> selectedIndexes, List<String> selectedOptions) {
        List<String> messages = new ArrayList<>();
        if (selectedOptions != null && selectedOptions.size() > 0)
            messages.addAll(selectedOptions);
        if (selectedIndexes != null) {
            setSelectedIndexes(selectedIndexes);
            for (int i : selectedIndexes) {
                if (!messages.contains(adapter.getItem(i)))
                    messages.add(adapter.getItem(i));
            }
        }
        if (messages.size() > 0) {
            editText.getText().clear();
            int size = messages.size();
            editText.setText(ResourceUtils.getQuantityString(editText.getContext(), 2131887504, size));
        } else {
            // An empty merge just clears the field.
            editText.getText().clear();
        }
    }

    /**
     * Only the first selection is used; a value the adapter no longer holds makes indexOf return
     * -1, the same position sent for a missing adapter or empty selection.
     */
    private void selectSingle(List<DropDownOption> selections) {
        if (adapter == null || selections == null || selections.isEmpty()) {
            onPositionSelected(-1);
        } else {
            onPositionSelected(adapter.getValues().indexOf(selections.get(0).getValue()));
        }
    }

    /**
     * Collects the adapter position of each selected value, skipping values not found; an empty
     * result still goes through onPositionsSelected, which clears the field and sets
     * selectedIndexes to the empty list.
     */
    private void selectMultiple(List<DropDownOption> selections) {
        List<Integer> returnIndexes = new ArrayList<>();
        if (adapter == null || selections == null || selections.isEmpty()) {
            onPositionsSelected(returnIndexes);
            return;
        }

        List<String> adapterValues = adapter.getValues();

        for (DropDownOption option : selections) {
            int index = adapterValues.indexOf(option.getValue());
            if (index != -1) {
                returnIndexes.add(index);
            }
        }
        onPositionsSelected(returnIndexes);
    }

    @Override
    public void onPositionSelected(int position) {
        // A position at or past the end of the adapter is ignored: text, selection and listener
        // stay untouched.
        if (adapter.size() > position) {
            editText.setText(adapter.getItem(position));
            selectedIndex = position;
            if (listener != null)
                listener.onItemSelected(position);
        }
    }

    @Override
    public void onPositionsSelected(List<Integer> selectedOptions) {
        setMultiSelection(selectedOptions, null);
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> selections) {
        if (multiSelect) {
            selectMultiple(selections);
        } else {
            selectSingle(selections);
        }
    }

    /**
     * Forwards the state to the inner EditText, because the framework does not propagate a
     * parent's enabled flag to its children, so the field would otherwise stay clickable.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * Receives the position chosen in single-selection mode.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
