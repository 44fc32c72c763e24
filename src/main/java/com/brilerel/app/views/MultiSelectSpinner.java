/*
 * A spinner that, when tapped, opens a multi-choice dialog instead of a dropdown list. setItems
 * stores the item texts, listener and key, resets a parallel checked array and gives the spinner a
 * one-entry adapter showing a fixed label. Checkbox taps write straight into checked through
 * onClick, and only the positive button calls notifySelection, which joins the checked texts with
 * commas and hands them with the key to the listener. setItems has to run before performClick or
 * setCheckedItem, since both read items and checked.
 */
package com.brilerel.app.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.HashSet;
import java.util.List;

import common.StringResolver;

public class MultiSelectSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener,
        DialogInterface.OnCancelListener {

    String key;
    Context context;
    String title;
    MultiSelectSpinner.OnItemsSelectedListener listener;
    private List<String> items;
    private boolean[] checked;

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The dialog calls this on every checkbox tap; which is the row index, which lines up with
        // the same index in items and checked.
        checked[which] = isChecked;
    }

    @Override
    public boolean performClick() {
        // With no items a toast replaces the dialog, and returning true still reports the click as
        // handled.
        if(items.size() == 0) {
            Toast.makeText(context, StringResolver.getString(context, 2131887588), Toast.LENGTH_LONG).show();
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The checked array is passed as the dialog's starting states, so choices made earlier
        // show as ticked when it reopens.
        builder.setMultiChoiceItems(items.toArray(new CharSequence[items.size()]), checked, this);
        builder.setPositiveButton(StringResolver.getString(context, 2131886741), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button reports to the listener; taps already stored in checked are not
                // undone by the negative button or by cancelling.
                notifySelection();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(StringResolver.getString(context, 2131886444), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setOnCancelListener(this);
        builder.setTitle(title);
        builder.show();
        return true;
    }

    /**
     * For items [A, B, C] with A and C checked, the loop builds "A,C," and the trim gives "A,C";
     * with nothing checked the listener gets an empty string.
     */
    private void notifySelection() {
        StringBuilder spinnerBuilder = new StringBuilder();
        for(int index = 0; index < items.size(); index++) {
            if(checked[index]) {
                spinnerBuilder.append(items.get(index)).append(",");
            }
        }

        String selectedIndexes = spinnerBuilder.toString();

        // The length check stops an empty result from being cut to a negative length.
        if(selectedIndexes.length() > 0) {
            selectedIndexes = selectedIndexes.substring(0, selectedIndexes.length() - 1);
        }
        listener.onSelectionChanged(selectedIndexes, key);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Do nothing
    }

    public void setItems(List<String> items, String all, String key, OnItemsSelectedListener listener) {
        this.items = items;
        this.listener = listener;
        this.key = key;
        // A fresh array sized to the new list drops any earlier selection.
        checked = new boolean[items.size()];
        for(int i = 0; i < checked.length; i++) {
            checked[i] = false;
        }

        // The spinner itself only ever shows the all label, not the chosen items.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[] { all });
        setAdapter(adapter);
    }

    public void setCheckedItem(HashSet<Integer> checkedItems, String key) {
        for(int index = 0; index < items.size(); index++) {
            // Indexes absent from checkedItems are cleared, and values at or beyond items.size()
            // are never looked at.
            checked[index] = checkedItems.contains(index);
        }
    }

    public interface OnItemsSelectedListener {
        void onSelectionChanged(String selectedItems, String key);
    }
}
