/*
 * Backs a single-choice dropdown form field whose current choice is held as one DropdownOptions in
 * selectedOption. setValue goes through updateSelection, which either matches the value against
 * the loaded option list by value or key, stores it raw, or, when an option factory is set, asks
 * OptionFetcher and waits for onOptionsLoaded, which selects the first returned option. Every path
 * that changes the selection ends with updateView and then notifyValueChanged, so the view holder
 * and the listener always see the same value. toJson and fromJson save and restore the field
 * state, and restoreOptionFactory rebuilds the factory from that saved JSON.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.forms.viewholder.DropdownViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import org.json.JSONObject;

import java.util.List;

public class DropdownFormField extends FormField implements OptionSource, OptionLoader.Listener, OptionPicker.Callback {

    /**
     * Key to select later through applyPendingKey, once the options contain it.
     */
    private String pendingKey;

    /**
     * Text used to query the option factory when no key is selected yet; cleared by selectValue.
     */
    private String editValue;

    private int selectionMode;

    private int maxOptions;

    private DropdownOptions selectedOption;

    private com.brilerel.app.forms.Factories.DropDownFieldOptionFactory optionFactory;

    private boolean multiSelect;

    public DropdownFormField(Context context, String activity)
    {
        super(context, activity);
    }

    @Override
    public String getValue()
    {
        return selectedOption == null ? null : selectedOption.getValue();
    }

    @Override
    public void setValue(String value)
    {
        if (!shouldUpdate(value))
            return;
        updateSelection(value);
    }

    @Override
    public String getSelectedKey()
    {
        return selectedOption == null ? null : selectedOption.getKey();
    }

    @Override
    public void setOptions(List<DropdownOptions> dffList)
    {
        super.setOptions(dffList);
        // In raw-value mode the list is stored but the multi-select flag and view are left as they
        // are.
        if (useRawValue)
            return;
        multiSelect = FormUtils.hasMultiSelect(dffList);
        if (getViewHolder() != null)
            ((DropdownViewHolder)getViewHolder()).refreshOptions();
    }

    @Override
    public String validate()
    {
        String value = getValue();
        String displayValue = null;
        // With no validator the error becomes null, which clears any earlier message on the view.
        if (getValidator() != null)
            displayValue = getValidator().validate(value);

        setErrorMessage(displayValue);
        if (getViewHolder() != null)
            getViewHolder().showError(displayValue);

        return displayValue;
    }

    @Override
    public void onFieldClicked()
    {
    }

    @Override
    public void setHidden(boolean hide)
    {
        this.hidden = hide;
        // The hidden flag is always stored, but a visibility lock stops the view from changing.
        if (getViewHolder() != null && !isVisibilityLocked())
            getViewHolder().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResult(Intent result)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result)
    {

    }

    @Override
    public String toJson()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("isDisabled", isDisabled());
            jsonObject.put("isHide", isHidden());
            jsonObject.put("errorMessage", getErrorMessage());
            jsonObject.put("value", getValue());
            jsonObject.put("editValue", editValue);
            if (optionFactory != null) {
                jsonObject.put("dropDownOptionFetcherFactory", new JsonConverter().toJson(optionFactory));
            }
        }
        catch (Exception ignored) {
            //noOp
        }
        return jsonObject.toString();
    }

    @Override
    public void fromJson(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            String value = jsonObject.optString("value");
            // With a factory the saved value is stored as-is, with no lookup or fetch. If the
            // value is unchanged the view is still refreshed and listeners notified, so restored
            // state reaches the UI.
            if (optionFactory != null)
            {
                setManualValue(value);
            }
            else if (FormUtils.isSameValue(value, getValue(), multiSelect))
            {
                updateView();
                notifyValueChanged();
            }
            else
            {
                setValue(value);
            }
            // optString returns "" for missing keys, so an absent editValue or errorMessage is
            // restored as an empty string; any parse error skips all remaining steps.
            setEditValue(jsonObject.optString("editValue"));
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            setErrorMessage(jsonObject.optString("errorMessage"));
        }
        catch (Exception e) {}
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> options) {
        onOptionsLoaded(options);
    }

    @Override
    public void onOptionsLoaded(List<DropDownOption> options) {
        // Only the first returned option is used; a null or empty list leaves the selection
        // unchanged.
        if (options != null && !options.isEmpty())
        {
            setSelectedValue(options.get(0).getValue());
            if (getViewHolder() != null)
                ((DropdownViewHolder) getViewHolder()).showSelection(this);
        }
    }

    private void setManualValue(String value)
    {
        if (!TextUtils.isEmpty(value))
            selectedOption = new DropdownOptions(value, value, false);
        else
            selectedOption = null;

        updateView();
        notifyValueChanged();
    }

    private void updateSelection(String value)
    {
        // Repeating the current value does nothing, so listeners are not notified twice.
        if (FormUtils.isSameValue(value, getValue(), multiSelect))
            return;

        selectedOption = null;
        if (useRawValue)
        {
            setRawValue(value);
            return;
        }

        // A null value, or no options and no factory, leaves the selection cleared and reports
        // that.
        if (value == null || (getOptions() == null && optionFactory == null))
        {
            updateView();
            notifyValueChanged();
            return;
        }

        if (optionFactory == null)
        {
            // selection mode 2 only searches the first maxOptions entries
            if (getSelectionMode() == 2)
            {
                // For example, with maxOptions 3 a match at index 4 is not found and the selection
                // stays null; with the default 0 nothing is searched.
                for (int i=0; i < getOptions().size() && i < getMaxOptions(); i++)
                {
                    DropdownOptions option = getOptions().get(i);
                    if (option.getValue().equals(value) || option.getKey().equals(value))
                    {
                        selectedOption = option;
                        break;
                    }
                }
            }
            else
            {
                for (DropdownOptions option : getOptions())
                {
                    if (option.getValue().equals(value) || option.getKey().equals(value))
                    {
                        selectedOption = option;
                        break;
                    }
                }
            }
        }
        else if (!TextUtils.isEmpty(value))
        {
            // The fetch returns before updateView and notifyValueChanged; those run later through
            // onOptionsLoaded and setSelectedValue. An empty value with a factory falls through
            // instead and reports a cleared selection.
            fetchOptions(value);
            return;
        }

        updateView();
        notifyValueChanged();
    }


    private void fetchOptions(String value)
    {
        OptionFetcher.getInstance().fetch(context, optionFactory, value, getSchemaName(), this);
    }

    private void setRawValue(String apiResponse) {
        if (!TextUtils.isEmpty(apiResponse))
            selectedOption = new DropdownOptions(apiResponse, apiResponse, true);
        updateView();
        notifyValueChanged();
    }

    private void updateView()
    {
        if (getViewHolder() != null)
            getViewHolder().showValue(selectedOption == null ? "" : selectedOption.getValue());
    }

    private void notifyValueChanged()
    {
        if (getValueChangeListener() != null)
            getValueChangeListener().onValueChanged(this);
    }

    @Override
    public com.brilerel.app.forms.Factories.DropDownFieldOptionFactory getOptionFactory() {
        return optionFactory;
    }

    @Override
    public void setOptionFactory(com.brilerel.app.forms.Factories.DropDownFieldOptionFactory isDropDownFieldOptionFactory)
    {
        this.optionFactory = isDropDownFieldOptionFactory;
        if (isDropDownFieldOptionFactory == null)
            return;

        // The selected key is preferred as the fetch query; editValue is used only when no key is
        // selected.
        if (!TextUtils.isEmpty(getSelectedKey()))
        {
            fetchOptions(getSelectedKey());
        }
        else if (TextUtils.isEmpty(getSelectedKey()) && !TextUtils.isEmpty(editValue))
        {
            fetchOptions(editValue);
        }
    }

    @Override
    public void restoreOptionFactory(String dffvfMap)
    {
        try
        {
            Gson gson = new Gson();
            // The input is a JSON string literal wrapping JSON text; Gson unquotes it before the
            // factory is read from the same key toJson writes.
            String dffvfJson = gson.fromJson(dffvfMap, String.class);
            JSONObject jsonObject = new JSONObject(dffvfJson);

            String dffJson = jsonObject.optString("dropDownOptionFetcherFactory");
            if (!TextUtils.isEmpty(dffJson))
                this.optionFactory = new JsonConverter().fromJson(dffJson, com.brilerel.app.forms.Factories.DropDownFieldOptionFactory.class);
        }
        catch (Exception e) {
            /*noOp*/
        }
    }

    public int getSelectionMode()
    {
        return selectionMode;
    }

    public void setSelectionMode(int type)
    {
        this.selectionMode = type;
    }

    @Override
    public String getDisplayHint() {
        return null;
    }

    @Override
    public void setPendingKey(String sessionId)
    {
        this.pendingKey = sessionId;
    }

    @Override
    public void applyPendingKey()
    {
        if (pendingKey == null)
            return;

        // The key is applied only when the current options contain it; it stays stored either way.
        if (hasOptionWithKey(pendingKey))
            updateSelection(pendingKey);
    }

    @Override
    public int getViewType()
    {
        return 2;
    }

    public int getMaxOptions()
    {
        return maxOptions;
    }

    public void setMaxOptions(int isPBCSearchMethod)
    {
        this.maxOptions = isPBCSearchMethod;
    }

    private boolean hasOptionWithKey(String sessionId)
    {
        if (getOptions() == null)
            return false;

        for (DropdownOptions option : getOptions())
        {
            if (sessionId.equals(option.getKey()))
                return true;
        }
        return false;
    }

    public void setEditValue(String editValue)
    {
        this.editValue = editValue;
    }

    public void setSelectedValue(String value) {
        if (FormUtils.isSameValue(value, getValue(), multiSelect))
            return;

        selectedOption = value == null ? null : new DropdownOptions(value,value,false);

        updateView();
        notifyValueChanged();
    }

    @Override
    public void reloadOptions()
    {
        if (TextUtils.isEmpty(editValue))
            return;

        if (optionFactory != null)
            fetchOptions(editValue);
    }

    @Override
    public void selectValue(String value)
    {
        // editValue is cleared even when the value turns out to be unchanged and nothing else
        // happens.
        editValue = "";

        if (FormUtils.isSameValue(value, getValue(), multiSelect))
            return;

        if (!TextUtils.isEmpty(value))
            selectedOption = new DropdownOptions(value,value,false);
        else
            selectedOption = null;

        updateView();
        notifyValueChanged();
    }
}
