/*
 * Form dropdown field with two modes chosen by data type. For "Product" it holds one chosen
 * DropdownOptions. For any other type it holds a list of OptionState entries plus ';'-joined key
 * and text strings. setValue, onValueSelected and setDropdownOptions each route to the helpers for
 * the current mode. After a change, the field tells the view holder and change listener and then
 * refreshes the holder as a ProductViewHolder. When useRawValue is set, option matching is skipped
 * and the given string itself becomes the selection.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.forms.viewholder.ProductViewHolder;
import com.brilerel.app.models.forms.DropdownOptions;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DropdownField extends FormField {
    private String displayText;
    /**
     * Set true only when a matched option is inactive. While false, getDisplayText returns null.
     */
    private boolean hasSelection;
    /**
     * Counts every option matched by the last non-raw, non-empty value in non-Product mode.
     */
    private int matchCount = 0;
    private List<OptionState> optionStates;
    private String selectedKey;
    private DropdownOptions selectedOption;
    /**
     * Counts only the inactive options among those matches. applyValueSelection resets it to 0.
     */
    private int selectedCount = 0;
    private String selectedText;

    @Override // o.FormField
    public int getViewType() {
        return 18;
    }

    @Override // o.FormField
    public void reset() {
    }

    @Override // o.FormField
    public String getSecondaryValue() {
        return null;
    }

    @Override // o.FormField
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override // o.FormField
    public void onIntentResult(Intent intent) {
    }

    public DropdownField(Context context, String str) {
        super(context, str);
    }

    @Override // o.FormField
    public void setDataType(String str) {
        // The display text depends on the mode, so it is rebuilt whenever the data type changes.
        super.setDataType(str);
        updateDisplayText();
    }

    @Override // o.FormField
    public String getValue() {
        if (getDataType().equals("Product")) {
            return getSelectedKey();
        }
        // This returns null until optionStates exists (options loaded) and while selectedKey is
        // empty.
        return getSelectedKeyIfLoaded();
    }

    @Override // o.FormField
    public void setValue(String str) {
        // If canAcceptValue rejects the value, no state changes and nobody is notified.
        if (canAcceptValue(str)) {
            if (getDataType().equals("Product")) {
                // Passing false means inactive options match but are not selected.
                applySelection(str, false);
            } else {
                applyValueSelection(str, false);
            }
            notifyValueChanged();
            notifyObserver();
            refreshViewHolder();
        }
    }

    @Override // o.FormField
    public String getDisplayValue() {
        if (getDataType().equals("Product")) {
            return getSelectedText();
        }
        return getSelectedTextIfLoaded();
    }

    @Override // o.FormField
    public void setDropdownOptions(List<DropdownOptions> list) {
        if (getDataType().equals("Product")) {
            applyOptions(list);
        } else {
            setOptions(list);
        }
    }

    @Override // o.FormField
    public String validate() {
        // With no validator the error is null. It is stored and passed to the view holder before
        // being returned.
        String value = getValue();
        String error = null;
        if (getValidator() != null) {
            error = getValidator().validate(value);
        }
        setErrorMessage(error);
        if (getViewHolder() != null) {
            getViewHolder().showError(error);
        }
        return error;
    }

    @Override // o.FormField
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // While visibility is locked, only the hidden flag changes. Otherwise the view gets 8
        // (GONE) or 0 (VISIBLE).
        if (getViewHolder() != null && !isVisibilityLocked()) {
            getViewHolder().setVisibility(hidden ? 8 : 0);
        }
    }

    @Override // o.FormField
    public String getStateJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If a put throws, the exception is swallowed and the entries added so far are still
            // serialized.
            jsonObject.put("isDisabled", isDisabled());
            jsonObject.put("isHide", isHidden());
            jsonObject.put("errorMessage", getErrorMessage());
            jsonObject.put("value", getValue());
        } catch (Exception unused) {
        }
        // jsonObject is always a JSONObject here, so the JSONObjectInstrumentation branch is the
        // one taken.
        return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override // o.FormField
    public void restoreState(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // setValue runs first and fires its notifications. A missing "value" key gives "",
            // which clears the selection. Invalid JSON skips the whole restore.
            setValue(jsonObject.optString("value"));
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            // A missing key gives "" rather than null.
            setErrorMessage(jsonObject.optString("errorMessage"));
        } catch (Exception unused) {
        }
    }

    /**
     * Unlike setValue, this skips canAcceptValue and passes true, so inactive options the user
     * picks are selected.
     */
    public void onValueSelected(String str) {
        if (getDataType().equals("Product")) {
            applySelection(str, true);
        } else {
            applyValueSelection(str, true);
        }
        notifyValueChanged();
        notifyObserver();
        refreshViewHolder();
    }

    public String getDisplayText() {
        if (this.hasSelection) {
            return this.displayText;
        }
        return null;
    }

    private void refreshViewHolder() {
        if (getViewHolder() != null) {
            ((ProductViewHolder) getViewHolder()).refresh();
        }
    }

    private void updateDisplayText() {
        if (getDataType().equals("Product")) {
            // Product mode shows a fixed label with no counts.
            this.displayText = ResourceStrings.getString(this.context, (int) R.string.LSLeadAction_Label);
            return;
        }
        // With selectedCount 1 and matchCount 3, the label format is filled with 1 and 3.
        this.displayText = String.format(ResourceStrings.getString(this.context, (int) R.string.label_accounts_count), Integer.valueOf(this.selectedCount), Integer.valueOf(this.matchCount));
    }

    private void notifyValueChanged() {
        if (getViewHolder() != null) {
            getViewHolder().onValueChanged(null);
        }
    }

    private void notifyObserver() {
        if (getChangeListener() != null) {
            getChangeListener().onFieldChanged(this);
        }
    }

    private String getSelectedKey() {
        DropdownOptions dropdownOptions = this.selectedOption;
        if (dropdownOptions == null) {
            return null;
        }
        return dropdownOptions.getValue();
    }

    // Selects the first option whose value or text matches; inactive options only when the user picked them.
    private void applySelection(String str, boolean userSelected) {
        // Both are cleared before the search, so a miss or an empty value leaves nothing selected.
        this.hasSelection = false;
        this.selectedOption = null;
        if (this.useRawValue) {
            // In raw mode a non-empty str is wrapped in a new DropdownOptions with no lookup. An
            // empty str leaves selectedOption null.
            selectOption(str);
        } else if (!TextUtils.isEmpty(str) && getOptions() != null) {
            Iterator<DropdownOptions> it = getOptions().iterator();
            while (it.hasNext()) {
                DropdownOptions option = it.next();
                // Only the first option matching by value or text counts. For an inactive match
                // found via setValue, selectedOption stays null while hasSelection becomes true.
                if (option.getValue().equals(str) || option.getText().equals(str)) {
                    if (option.isActive() || userSelected) {
                        this.selectedOption = option;
                    }
                    if (!option.isActive()) {
                        this.hasSelection = true;
                    }
                    return;
                }
            }
        }
    }

    private String getSelectedText() {
        DropdownOptions dropdownOptions = this.selectedOption;
        if (dropdownOptions == null) {
            return null;
        }
        return dropdownOptions.getText();
    }

    private void applyOptions(List<DropdownOptions> list) {
        super.setDropdownOptions(list);
        if (!this.useRawValue) {
            // The default's text is applied through setValue, which matches by text, so
            // notifications fire as well.
            setValue(findDefaultValue(list));
        }
    }

    private String findDefaultValue(List<DropdownOptions> list) {
        if (list == null) {
            return null;
        }
        for (DropdownOptions dropdownOptions : list) {
            if (dropdownOptions.isDefault()) {
                // This returns the text of the first default option. It returns null for a null
                // list or when no option is marked default.
                return dropdownOptions.getText();
            }
        }
        return null;
    }

    private void selectOption(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.selectedOption = new DropdownOptions(str, str, false);
        }
    }

    private void setSelection(String str) {
        // Raw mode uses str as both key and text.
        this.selectedText = str;
        this.selectedKey = str;
        if (!TextUtils.isEmpty(str)) {
            // A non-empty str replaces all option states with one entry built from str, with both
            // flags true. An empty str keeps the old states.
            OptionState optionState = new OptionState(str, str, true, true);
            clearOptionStates();
            addOptionState(optionState);
        }
    }

    private void clearOptionStates() {
        List<OptionState> list = this.optionStates;
        if (list != null) {
            list.clear();
        }
    }

    private String getSelectedKeyIfLoaded() {
        String str;
        // A null optionStates means non-Product options were never loaded, so the result is null
        // whatever the key.
        if (this.optionStates == null) {
            return null;
        }
        if (TextUtils.isEmpty(this.selectedKey)) {
            str = null;
        } else {
            str = this.selectedKey;
        }
        return str;
    }

    private void applyValueSelection(String str, boolean userSelected) {
        this.hasSelection = false;
        // Both counters start from 0 on every call, so they reflect only this value.
        this.selectedCount = 0;
        this.matchCount = 0;
        if (this.useRawValue) {
            setSelection(str);
        } else if (TextUtils.isEmpty(str)) {
            // Key and text become "" and every state is deselected. getValue then returns null
            // through the isEmpty check.
            clearSelection();
        } else {
            selectValues(str, userSelected);
            // Only this branch rebuilds the display text. The raw and empty branches keep the old
            // text.
            updateDisplayText();
        }
    }

    private void clearSelection() {
        this.selectedKey = "";
        this.selectedText = "";
        if (getOptionStates() != null) {
            for (OptionState optionState : getOptionStates()) {
                optionState.setSelected(false);
            }
        }
    }

    private String getSelectedTextIfLoaded() {
        String str;
        if (this.optionStates == null) {
            return null;
        }
        if (TextUtils.isEmpty(this.selectedText)) {
            str = null;
        } else {
            str = this.selectedText;
        }
        return str;
    }

    private void setOptions(List<DropdownOptions> list) {
        super.setDropdownOptions(list);
        if (!this.useRawValue) {
            // States are rebuilt from the new options. The selection is then cleared with null,
            // which still has to pass canAcceptValue.
            rebuildOptionStates();
            setValue((String) null);
        }
    }

    private void rebuildOptionStates() {
        // This always creates a fresh list, even when there are no options. An empty list still
        // counts as loaded for getSelectedKeyIfLoaded.
        this.optionStates = new ArrayList();
        if (getOptions() != null) {
            for (DropdownOptions dropdownOptions : getOptions()) {
                addOptionState(new OptionState(dropdownOptions.getValue(), dropdownOptions.getText(), dropdownOptions.isDefault(), dropdownOptions.isActive()));
            }
        }
    }

    private void addOptionState(OptionState optionState) {
        if (this.optionStates == null) {
            this.optionStates = new ArrayList();
        }
        this.optionStates.add(optionState);
    }

    // Marks every option named in the ';'-separated list and counts the matches.
    private void selectValues(String str, boolean userSelected) {
        if (getOptionStates() != null) {
            // "A;B" becomes ["A","B"]. A state matches if either its value or its text is in the
            // list.
            List<String> values = Arrays.asList(str.split(";"));
            for (OptionState state : getOptionStates()) {
                // Every state is deselected first, so states missing from the list end up
                // unselected.
                state.setSelected(false);
                if (values.contains(state.getValue()) || values.contains(state.getText())) {
                    if (state.isActive() || userSelected) {
                        state.setSelected(true);
                    }
                    if (!state.isActive()) {
                        this.hasSelection = true;
                        // With A active, B inactive and input "A;B" via setValue: A is selected
                        // and B is not, hasSelection is true, selectedCount is 1 and matchCount is
                        // 2.
                        this.selectedCount++;
                    }
                    this.matchCount++;
                }
            }
            // Key and text are built from the requested values, not from the selected states.
            updateSelectedTexts(getOptionStates(), values);
        }
    }

    public List<OptionState> getOptionStates() {
        return this.optionStates;
    }

    private void updateSelectedTexts(List<OptionState> list, List<String> values) {
        this.selectedText = null;
        ArrayList texts = new ArrayList();
        ArrayList keys = new ArrayList();
        if (list != null) {
            ArrayList allValues = new ArrayList();
            ArrayList allTexts = new ArrayList();
            for (OptionState state : list) {
                allValues.add(state.getValue());
                allTexts.add(state.getText());
            }
            // Each requested value is looked up by value first and then by text, and the first
            // index found decides its pair. Values that match neither are dropped.
            for (String str : values) {
                if (allValues.contains(str)) {
                    texts.add((String) allTexts.get(allValues.indexOf(str)));
                    keys.add(str);
                } else if (allTexts.contains(str)) {
                    // With states A/Alpha and B/Beta and values ["Alpha","B"], the keys are "A;B"
                    // and the texts are "Alpha;Beta". A repeated value appears twice.
                    keys.add((String) allValues.get(allTexts.indexOf(str)));
                    texts.add(str);
                }
            }
            // If nothing matched, the result is null rather than an empty string.
            this.selectedKey = keys.size() > 0 ? TextUtils.join(";", keys) : null;
            this.selectedText = texts.size() > 0 ? TextUtils.join(";", texts) : null;
        }
    }
}
