/*
 * Builds and drives one checkbox row in a settings list, saving its checked state as the string
 * "true" or "false" under prefKey in a PreferenceStore file. Setters configure the item before
 * onMessageChannelReady(Context) inflates the row. Building the row reads the stored state, and
 * from then on every toggle runs notifyChanged. notifyChanged saves the value, enables or disables
 * the child rows to match, and informs an optional CheckBoxBinder. An optional trigger, a value
 * read from another preference file, gates all of this: while it does not match an allowed value,
 * the box is shown unchecked, any enable request becomes a disable, and nothing is saved.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckBoxItem implements removeHeader {
    /**
     * Rows whose enabled state follows this box's checked state (see notifyChanged); null means no
     * cascade.
     */
    private ArrayList<removeHeader> children;
    Context context;
    public CheckBox checkBox;
    private int clickArg;
    private int clickIndex;
    private getBytes clickListener;
    View itemView;
    private int index;
    /**
     * When true, building the row ignores the stored value and shows defaultChecked, and a parent
     * CheckBoxItem skips this row when cascading its enabled state.
     */
    private boolean locked;
    String prefFile;
    String prefKey;
    private String summary;
    private String textColor;
    /**
     * Row title; any text after the first newline is drawn in a heading text appearance.
     */
    String text = "";
    boolean defaultChecked = false;
    /**
     * Remembered so that a row built later still applies an enable or disable request made before
     * the view existed.
     */
    boolean enabled = true;
    private CheckBoxBinder checkBoxListener = null;
    private removeStreamCompleteListener clickHandler = null;
    /**
     * Trigger condition: unless all three of these are set, isTriggerMatched returns true.
     */
    private String valueKey = null;
    private String triggerFile = null;
    private List<String> allowedValues = null;

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public CheckBoxItem(Context context, String prefFile, String prefKey) {
        this.context = context;
        this.prefFile = prefFile;
        this.prefKey = prefKey;
        this.clickListener = null;
        // No trigger is set yet, so isTriggerMatched returns true without reading any file, and
        // this only stores enabled = true.
        ICustomTabsCallback(true);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setChildren(ArrayList<removeHeader> children) {
        this.children = children;
    }

    /**
     * Takes effect only when all three arguments are non-null; with allowedValues ["A"], the row
     * is active only while valueKey in triggerFile holds "A".
     */
    public void setTriggerKey(String triggerFile, String valueKey, List<String> allowedValues) {
        this.triggerFile = triggerFile;
        this.valueKey = valueKey;
        this.allowedValues = allowedValues;
    }

    @Override // o.removeHeader
    public void ICustomTabsCallback(String text) {
        this.text = text;
    }

    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    @Override // o.removeHeader
    public View onMessageChannelReady(Context context) {
        boolean checked;
        // Inflated with the context passed in here, while spans and preference reads use the
        // constructor's context; itemView is kept so ICustomTabsCallback(boolean) can update the
        // row later.
        this.itemView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.cb_list_item_view, null);
        TextView textView = (TextView) this.itemView.findViewById(R.id.tv_pref_title);
        this.checkBox = (CheckBox) this.itemView.findViewById(R.id.cb_box);
        if (this.text.contains("\n")) {
            SpannableString spannableString = new SpannableString(this.text);
            // The span starts at the length of the first line; for "Title\nDetail" it covers index
            // 5 (the newline) to the end, so only "Detail" gets the heading style.
            spannableString.setSpan(new TextAppearanceSpan(this.context, R.style.TextAppearance_OSS_TextView_SystemHeading3), this.text.split("\n")[0].length(), spannableString.length(), 33);
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            textView.setText(this.text);
        }
        String color = this.textColor;
        if (color != null) {
            // Any string Color.parseColor accepts works here, such as "#RRGGBB"; an unparseable
            // string throws IllegalArgumentException.
            textView.setTextColor(Color.parseColor(color));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Both callbacks are optional and independent; a tap on the title runs each one
                // that is set, and nothing here toggles the checkbox.
                if (CheckBoxItem.this.clickListener != null) {
                    CheckBoxItem.this.clickListener.extraCallbackWithResult(CheckBoxItem.this.clickIndex);
                }
                if (CheckBoxItem.this.clickHandler != null) {
                    CheckBoxItem.this.clickHandler.onMessageChannelReady(CheckBoxItem.this.clickArg);
                }
            }
        });
        String storedValue = new PreferenceStore(this.context, this.prefFile).onMessageChannelReady(this.prefKey);
        // Example: with an empty stored value and defaultChecked true, checked is true; a stored
        // "false" gives false unless the item is locked, in which case the default wins.
        if (storedValue.isEmpty() || this.locked) {
            checked = this.defaultChecked;
        } else {
            checked = storedValue.equals("true");
        }
        // A trigger mismatch overrides both the stored state and the default.
        if (!isTriggerMatched()) {
            checked = false;
        }
        // Set the opposite state first so the listener fires for the initial state
        this.checkBox.setChecked(!checked);
        // The listener is attached between the two setChecked calls, so only the second one
        // reaches notifyChanged; each build therefore re-saves the state and pushes it to the
        // children.
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CheckBoxItem.this.notifyChanged(isChecked);
            }
        });
        this.checkBox.setChecked(checked);
        // Applies a disable request that arrived before the view was built.
        if (!this.enabled) {
            this.itemView.setEnabled(false);
            this.checkBox.setEnabled(false);
        }
        return this.itemView;
    }

    /**
     * Reached only from the checkbox listener; the order of steps is save first, then cascade to
     * the children, then notify the binder.
     */
    private void notifyChanged(boolean checked) {
        PreferenceStore store = new PreferenceStore(this.context, this.prefFile);
        // Both branches write only while the trigger matches, so toggles made while it does not
        // match are never saved.
        if (checked) {
            if (isTriggerMatched()) {
                store.extraCallbackWithResult(this.prefKey, "true");
            }
        } else if (isTriggerMatched()) {
            store.extraCallbackWithResult(this.prefKey, "false");
        }
        ArrayList<removeHeader> children = this.children;
        if (children != null) {
            Iterator<removeHeader> it = children.iterator();
            while (it.hasNext()) {
                removeHeader next = it.next();
                // A child is enabled exactly when this box is checked, unless its own lock check
                // (isLocked, onNavigationEvent or extraCallbackWithResult, by type) returns true;
                // children of any other type are always updated.
                if (next instanceof CheckBoxItem) {
                    if (!((CheckBoxItem) next).isLocked()) {
                        next.ICustomTabsCallback(checked);
                    }
                } else if (next instanceof CallExtension) {
                    if (!((CallExtension) next).onNavigationEvent()) {
                        next.ICustomTabsCallback(checked);
                    }
                } else if (next instanceof request) {
                    if (!((request) next).extraCallbackWithResult()) {
                        next.ICustomTabsCallback(checked);
                    }
                } else {
                    next.ICustomTabsCallback(checked);
                }
            }
        }
        // The binder runs last, so it sees the final child states; it receives the index from
        // setCheckBoxListener, which is 0 if that was never called.
        CheckBoxBinder checkBoxBinder = this.checkBoxListener;
        if (checkBoxBinder != null) {
            checkBoxBinder.onBind(this.index, this.checkBox);
        }
    }

    @Override // o.removeHeader
    public void onNavigationEvent(boolean value) {
    }

    /**
     * Reads the trigger file on every call, so the result tracks the current stored value; with
     * allowedValues ["A","B"], a stored "B" gives true, and an empty or absent value gives false.
     */
    public boolean isTriggerMatched() {
        if (this.triggerFile != null && this.valueKey != null && this.allowedValues != null) {
            String value = new PreferenceStore(this.context, this.triggerFile).onMessageChannelReady(this.valueKey);
            return value != null && !value.isEmpty() && this.allowedValues.contains(value);
        }
        return true;
    }

    @Override // o.removeHeader
    public void ICustomTabsCallback(boolean enabled) {
        // A mismatched trigger turns any enable request into a disable.
        if (!isTriggerMatched()) {
            enabled = false;
        }
        View view = this.itemView;
        // Before the view exists, only the flag is stored; onMessageChannelReady(Context) applies
        // it when it builds the row.
        if (view != null) {
            ((CheckBox) view.findViewById(R.id.cb_box)).setEnabled(enabled);
            this.itemView.setEnabled(enabled);
            this.enabled = enabled;
            return;
        }
        this.enabled = enabled;
    }

    /**
     * The index is passed back to the binder unchanged, so one binder can serve many rows.
     */
    public void setCheckBoxListener(CheckBoxBinder checkBoxBinder, int index) {
        this.checkBoxListener = checkBoxBinder;
        this.index = index;
    }

    /**
     * clickArg is handed to clickHandler each time the title text is tapped.
     */
    public void setClickListener(removeStreamCompleteListener clickHandler, int clickArg) {
        this.clickHandler = clickHandler;
        this.clickArg = clickArg;
    }
}
