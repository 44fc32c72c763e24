/*
 * Wraps an inflated EditText in a layout and turns a tap on it into a picker dialog fed by a
 * SearchableFieldAdapter, using the single- or multi-selection fragment according to the
 * multiSelect flag. The fragments report back through onItemSelected or onItemsSelected. Those
 * write the chosen item, or a pluralised count for several picks, into the field and record the
 * choice in selectedPosition or selectedIndexes. An adapter must be set before a tap opens
 * anything, and the hosting Context must be a FragmentHost.
 */
package com.brilerel.app.views.searchableField;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brilerel.app.R;
import com.brilerel.app.fragments.SearchableFieldMultiSelectionFragment;

import java.util.ArrayList;
import java.util.List;

import o.FragmentHost;
import o.FragmentManager;
import o.SearchableFieldAdapter;
import o.SearchableFieldSingleSelectionFragment;
import o.StringPlurals;

public class OldSearchableEditText<T> extends RelativeLayout implements SearchableFieldSingleSelectionFragment.OnSelectListener, SearchableFieldMultiSelectionFragment.OnMultiSelectListener {
    EditText editText;
    SearchableFieldAdapter<T> adapter;
    /**
     * -1 means nothing is chosen. clearSelection and setSelectionForDeActivatedProduct reset it to
     * -1, and the single-selection fragment receives it as its starting position.
     */
    int selectedPosition =-1;
    OnSubmitListener submitListener;
    private boolean multiSelect = false;
    /**
     * Stays null until setSelectedIndexes is called or setMultiSelection receives a non-null list.
     * It is passed as-is to the multi-selection fragment.
     */
    private List<Integer> selectedIndexes;

    public List<Integer> getSelectedIndexes() {
        return selectedIndexes;
    }

    public void setSelectedIndexes(List<Integer> selectedIndexes) {
        this.selectedIndexes = selectedIndexes;
    }

    public void setOnSubmitListener(OnSubmitListener submitListener){
        this.submitListener = submitListener;
    }

    public OldSearchableEditText(Context context) {
        super(context);
        init();
    }

    public OldSearchableEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }


    public OldSearchableEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setError(String error){
        editText.setError(error);
    }


    /**
     * Every constructor calls this, so editText is set afterwards as long as the inflated layout
     * contains R.id.searchable_view.
     */
    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(2131558764, this, true);
        editText = (EditText) findViewById(R.id.searchable_view);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any validation message shown through setError before the picker opens.
                setError(null);
                // With no adapter set, a tap does nothing.
                if(adapter != null){
                    // The cast requires the view to live in a FragmentHost; any other context
                    // throws ClassCastException on tap.
                    FragmentManager fm = ((FragmentHost) getContext()).getSupportFragmentManager();
                    if(isMultiSelect()) {
                        SearchableFieldMultiSelectionFragment multiSelectionFragment = new SearchableFieldMultiSelectionFragment();
                        multiSelectionFragment.setAdapter(adapter);
                        multiSelectionFragment.setTarget(OldSearchableEditText.this);
                        multiSelectionFragment.setSelectedIndexes(getSelectedIndexes());
                        multiSelectionFragment.show(fm, "multi_search");
                    }else {
                        SearchableFieldSingleSelectionFragment singleSelectionFragment = new SearchableFieldSingleSelectionFragment();
                        singleSelectionFragment.setAdapter(adapter);
                        singleSelectionFragment.setTarget(OldSearchableEditText.this);
                        singleSelectionFragment.setSelectedPosition(selectedPosition);
                        singleSelectionFragment.show(fm, "search");
                    }
                }

            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    public void setSearchableFieldAdapter(SearchableFieldAdapter<T> adapter){
        this.adapter = adapter;
    }


    public Editable getText() {
        return editText.getText();
    }


    @Override
    public void onItemSelected(int position) {
        // Only positions below the adapter count are applied. A larger position leaves the text,
        // selectedPosition and the listener untouched.
        if(adapter.getCount() > position) {
            editText.setText(adapter.getItem(position));
            selectedPosition = position;

            // The listener fires only for picker-driven selections, not for setSelection or
            // setText.
            if(submitListener != null){
                submitListener.onSubmit(position);
            }
        }
    }

    /**
     * Unlike onItemSelected, this has no count check and does not notify the submit listener. The
     * adapter must already be set.
     */
    public void setSelection(int position){
        editText.setText(adapter.getItem(position));
        selectedPosition = position;
    }

    /**
     * Shows free text that is not an adapter item, so the position returns to -1.
     */
    public void setSelectionForDeActivatedProduct(String value){
        editText.setText(value);
        selectedPosition = -1;
    }

    public void clearSelection(){
        editText.setText("");
        selectedPosition = -1;
    }

    public void setText(String value){
        editText.setText(value);
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public void onItemsSelected(List<Integer> selections) {
        setMultiSelection(selections, null);
    }


    /**
     * Collects distinct values: the strings in others first, then the adapter item for each index,
     * skipping items already present by equals. For example, others ["A"] and selections [0, 1],
     * where item 0 is "A" and item 1 is "B", give two values, so the field shows the plural text
     * for 2.
     */
    public void setMultiSelection(List<Integer> selections, List<String> others){
        List<Object> selectedValues = new ArrayList<>();
        if(others != null && others.size() > 0){
            selectedValues.addAll(others);
        }
        if(selections != null) {
            // A null selections list leaves the previously stored indexes in place.
            setSelectedIndexes(selections);
            for (int index : selections) {
                if (!selectedValues.contains(adapter.getItem(index))) {
                    selectedValues.add(adapter.getItem(index));
                }
            }
        }

        // Shows the number of selected values instead of the values themselves
        if(selectedValues.size() > 0){
            editText.getText().clear();
            editText.setText(StringPlurals.getQuantityString(editText.getContext(), 2131887504, selectedValues.size()));
        }else{
            // With no values at all, the field is simply emptied.
            editText.getText().clear();
        }



    }



    /**
     * Receives the adapter position of a selection made in the single-selection picker.
     */
    public interface  OnSubmitListener{
        void onSubmit(int position);
    }
}
