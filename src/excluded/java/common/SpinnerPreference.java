/*
 * Shows a preference row with a title label and a spinner of string options. The chosen position
 * is stored as a decimal string under prefKey in the prefName store, then reported to an optional
 * listener along with callbackId. Title, options, selected index, enabled and locked are read once
 * when createView builds the row, so they should be set first. Only setEnabled also changes an
 * already created view.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerPreference implements PreferenceItem {
    View rootView;
    private int callbackId;
    Context context;
    boolean enabled = true;
    private boolean locked;
    ArrayList<String> options;
    String prefKey;
    String prefName;
    int selectedIndex;
    String summary;
    String title;

    OnSelectionChangedListener listener;

    @Override
    public void setChecked(boolean checked) {
    }

    public SpinnerPreference(Context context, String prefName, String prefKey) {
        this.title = "";
        this.summary = "";
        this.options = null;
        this.selectedIndex = 0;
        this.prefName = "";
        this.prefKey = "";
        this.listener = null;
        // The defaults above are mostly overwritten here. The options list starts empty and is
        // filled through addOptions.
        this.options = new ArrayList<>();
        this.context = context;
        this.prefName = prefName;
        this.prefKey = prefKey;
    }

    @Override
    public View createView(Context context) {
        this.rootView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.ls_spinner_preference_layout, null);
        TextView textView = (TextView) this.rootView.findViewById(R.id.label);
        final Spinner spinner = (Spinner) this.rootView.findViewById(R.id.spinnerItem);
        // The adapter wraps the options list itself, so options must be added before the view is
        // built.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.context, R.layout.ls_center_textview_layout, this.options) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView inflates each drop-down row fresh. The
                // highlight colour given to the selected row then cannot stay on a recycled row
                // for another position.
                TextView itemView = (TextView) super.getDropDownView(position, null, parent);
                if (position == selectedIndex) {
                    itemView.setTextColor(SpinnerPreference.this.context.getResources().getColor(R.color.ls_darkblue_blue));
                }
                parent.setVerticalScrollBarEnabled(false);
                return itemView;
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // The selection is set before the listener is attached, so this call does not go through
        // the save-and-notify code below.
        spinner.setSelection(selectedIndex, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as text. Position 2, for example, is saved as "2".
                new PreferenceStore(SpinnerPreference.this.context, prefName).putString(prefKey, "" + position);
                // Keeping selectedIndex current makes the drop-down highlight the newly chosen
                // option.
                selectedIndex = position;
                if (listener != null) {
                    listener.onSelectionChanged(callbackId, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Locked rows are disabled regardless of enabled. setLocked called after createView has no
        // effect on the built view.
        if (!this.enabled || this.locked) {
            rootView.setEnabled(false);
            spinner.setEnabled(false);
        }
        // The title is copied into the label once. A later setTitle does not update it.
        textView.setText(title);
        return this.rootView;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void addOptions(List<String> list) {
        this.options.addAll(list);
    }

    @Override
    public void setEnabled(boolean enabled) {
        View view = this.rootView;
        // Before createView, only the flag is stored, and createView applies it later. After
        // createView, the spinner and root view change at once.
        if (view != null) {
            ((Spinner) view.findViewById(R.id.spinnerItem)).setEnabled(enabled);
            this.rootView.setEnabled(enabled);
            this.enabled = enabled;
            return;
        }
        this.enabled = enabled;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedIndex(int i) {
        // This only sets the initial selection used by createView. It neither saves to preferences
        // nor moves an existing spinner.
        this.selectedIndex = i;
    }

    public void setListener(OnSelectionChangedListener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
}
