/*
 * Holds a multi-select form field whose value is a semicolon-joined list of option codes. Options
 * come from the list passed to setDropdownOptions, from an option factory that loads them
 * asynchronously through DropDownOptionsLoader with this field passed in, or, when
 * optionsFromValue is set, from the value itself as a single option. Most paths that change the
 * selection refresh the view holder and notify the value-change listener, and isSameValue skips
 * those steps when the new codes equal the current ones in any order. editValue and pendingValue
 * hold values to load or apply later. getState, setState and restoreFactoryState round-trip the
 * value and the factory through JSON.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.forms.Factories.DropDownFieldOptionFactory;
import com.brilerel.app.forms.viewholder.MultiSelectViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MultiSelectField extends FormField implements OptionFactoryField, OptionsSelection.Listener, OptionsRefresh.Listener {
    // 1 limits the built options to maximumAllowed
    private int limitMode;
    private com.brilerel.app.forms.Factories.DropDownFieldOptionFactory optionFactory;
    /**
     * Semicolon-joined selected codes; both an empty string and null read as no value through
     * getValue.
     */
    private String selectedValue;
    /**
     * Value used to load factory options when nothing is selected; cleared to empty when the user
     * picks through onValueSelected.
     */
    private String editValue;
    /**
     * Stored by setPendingValue and applied only when applyPendingValue runs; it stays set
     * afterwards.
     */
    private String pendingValue;
    private List<SelectableOption> options;
    private int maximumAllowed;
    /**
     * Taken from the dropdown response; decides whether an empty value counts as a change while
     * nothing is selected.
     */
    private boolean hasPreselectedOption;

    public MultiSelectField(Context context, String mValue) {
        super(context, mValue);
    }

    @Override
    public String getValue() {
        return TextUtils.isEmpty(selectedValue) ? null : selectedValue;
    }

    @Override
    public void setValue(String value) {
        if (!isValueAccepted(value))
            return;
        applyValue(value);
    }

    private void applyValue(String value){
        // Order decides which source wins: an unchanged value stops early, value-derived options
        // replace everything, an empty value clears, a factory starts an asynchronous load without
        // storing the value here, and only then is the value matched against the existing options.
        if(isSameValue(value))
            return;
        if(optionsFromValue) {
            setSingleValue(value);
            return;
        }
        if(TextUtils.isEmpty(value)){
            clearSelection();
            refreshView();
            notifyListener();
            return;
        }
        if(optionFactory != null){
            fetchOptions(value);
            return;
        }
        selectOptions(value);
        refreshView();
        notifyListener();
    }

    @Override
    public String getRawValue() {
        return TextUtils.isEmpty(selectedValue) ? null : selectedValue;
    }

    @Override
    public void setDropdownOptions(List<DropdownOptions> response) {
        super.setDropdownOptions(response);
        // When options come from the value, the list is stored but not turned into options.
        // Otherwise the options are rebuilt, dropping earlier selection state, and the listener is
        // notified even if the value is unchanged.
        if(optionsFromValue)
            return;
        hasPreselectedOption = DropDownUtils.hasSelectedOption(response);
        buildOptions();
        refreshView();
        notifyListener();
    }


    @Override
    public String validate() {
        String value = getValue();
        String result = null;
        if(getValidator() != null)
           result = getValidator().validate(value);
        setErrorMessage(result);
        if(getViewHolder()!=null)
            getViewHolder().showError(result);
        return result;
    }

    @Override
    public void setHidden(boolean clearFocusTimable) {
        this.hidden = clearFocusTimable;
		if(getViewHolder() != null && !isVisibilityLocked())
			getViewHolder().setVisibility(clearFocusTimable? View.GONE : View.VISIBLE);
    }

    @Override
    public String getState() {
        JSONObject obj = new JSONObject();
        try {
			obj.put("isDisabled", isDisabled());
			obj.put("isHide", isHidden());
			obj.put("errorMessage", getErrorMessage());
            obj.put("value", getValue());
            obj.put("editValue",editValue);
            // Saved only when present, under the same key that restoreFactoryState reads.
            if(optionFactory != null)
                obj.put("dropDownOptionFetcherFactory",new JsonConverter().toJson(optionFactory));
        } catch (Exception e) {

        }
        return obj.toString();
    }

    @Override
    public void setState(String savedState) {
        try {
            JSONObject obj = new JSONObject(savedState);
			String value = obj.optString("value");
			// With a factory the value is kept as is, without matching options; without one it
			// goes through setValue and is matched against the current options. Exceptions are
			// swallowed, so a malformed state stops the restore partway.
			if (optionFactory != null) {
				restoreValue(value);
			} else {
				setValue(value);
			}
			setEditValue(obj.optString("editValue"));
			setHidden(obj.optBoolean("isHide"));
			setDisabled(obj.optBoolean("isDisabled"));
			setErrorMessage(obj.optString("errorMessage"));
		} catch (Exception e) {

		}
    }

	private void restoreValue(String value) {
		if (TextUtils.isEmpty(value)) {
			clearSelection();
			refreshView();
		} else {
			selectedValue = value;
			refreshView();
			notifyListener();
		}
	}

    @Override
    public void restoreFactoryState(String savedData) {
		try {
			Gson gson = new Gson();
			// The saved data is first decoded by Gson as a JSON string, whose content is then
			// parsed as an object; any failure leaves the current factory in place.
			String json = GsonInstrumentation.fromJson(gson, savedData, String.class);
            JSONObject obj = new JSONObject(json);
            String factoryEdit = obj.optString("dropDownOptionFetcherFactory");
			if (!TextUtils.isEmpty(factoryEdit)) {
				optionFactory = new JsonConverter().fromJson(factoryEdit, DropDownFieldOptionFactory.class);
			}
		} catch (Exception e) {

		}
    }

    private void clearSelection(){
        selectedValue = "";
        if(getOptions() == null)
            return;
        for (SelectableOption dropDownOption : getOptions()) {
            // Options with an empty code stay selected as the no-selection choice; every other
            // option is deselected.
            dropDownOption.setSelected(dropDownOption.getValue().isEmpty());
        }
    }

    public List<SelectableOption> getOptions(){
        return options;
    }

    private void setSingleValue(String value){
        // The value is stored even when empty, but the options are replaced only for a non-empty
        // value, so an empty value keeps the previous single option.
        selectedValue = value;
        if(!TextUtils.isEmpty(value)){
            SelectableOption o = new SelectableOption(value, value, true, true);
            clearOptions();
            addOption(o);
        }
        refreshView();
        notifyListener();
    }

    private void clearOptions(){
        if(options != null)
            options.clear();
    }

    private void selectOptions(String value){
        if(getOptions() == null)
            return;
        List<String> list = Arrays.asList(DropDownUtils.splitValues(value));
        for (SelectableOption d : getOptions()) {
            // An option is marked when the list holds either its label or its code, but
            // updateSelectedValue keeps only entries matching a code. Example: if the split gives
            // Red and b with options (Red,a) and (Blue,b), both are marked but the value becomes
            // "b".
            if(list.contains(d.getLabel()) || list.contains(d.getValue())){
                d.setSelected(true);
            }else{
                d.setSelected(false);
            }
        }
        updateSelectedValue(getOptions(), list);

    }

    private void fetchOptions(String value){
        DropDownOptionsLoader.getInstance().load(context,optionFactory,value,getSchemaName(),this);
    }

    private void buildOptions(){
        options = new ArrayList<>();
        if(getDropdownOptions() == null)
            return;

        if(limitMode == 1){
            // Stops at whichever is smaller, the list size or maximumAllowed; with maximumAllowed
            // left at its default of 0, no options are built.
            for (int i = 0; i < getDropdownOptions().size() && i < getMaximumAllowed(); i++) {
                DropdownOptions response = getDropdownOptions().get(i);
                addOption(new SelectableOption(response.getLabel(), response.getValue(), response.isSelected(), true));
            }
            return;
        }

        for (DropdownOptions response : getDropdownOptions()) {
            addOption(new SelectableOption(response.getLabel(), response.getValue(), response.isSelected(), true));
        }

    }

    private void addOption(SelectableOption d){
        if(options == null)
            options = new ArrayList<>();
		options.add(d);
    }

    private void refreshView(){
        if(getViewHolder()!=null)
            getViewHolder().showValue(null);
    }

    private void notifyListener(){
        if(getValueChangeListener()!=null){
            getValueChangeListener().onValueChanged(this);
        }
    }

    @Override
    public void setPendingValue(String value) {
        pendingValue = value;
    }

    @Override
    public void applyPendingValue() {
        if(pendingValue==null)
            return;
        applyValue(pendingValue);
    }

    @Override
    public DropDownFieldOptionFactory getOptionFactory() {
        return optionFactory;
    }

    @Override
    public void setOptionFactory(DropDownFieldOptionFactory dataFactory) {
        optionFactory = dataFactory;
        if(dataFactory == null)
        	return;

        // A selected value takes priority over editValue; with neither, no load starts here.
        if(!TextUtils.isEmpty(getRawValue())){
            fetchOptions(getRawValue());
        }else if(TextUtils.isEmpty(getRawValue()) && !TextUtils.isEmpty(editValue)){
            fetchOptions(editValue);
        }
    }

    public int getLimitMode(){
        return limitMode;
    }

    public void setLimitMode(int initiallySelectedOptionCount){
        limitMode = initiallySelectedOptionCount;
    }

    public int getMaximumAllowed(){
        return maximumAllowed;
    }

    public void setMaximumAllowed(int maximumAllowed){
        this.maximumAllowed = maximumAllowed;
    }

    // Whether value holds the same codes as the current value, in any order
    private boolean isSameValue(String value){
        try{
            // An empty value while nothing is selected and options exist counts as unchanged only
            // without a preselected option, so clearing still runs to deselect preset options. A
            // null value, or a null current value in other cases, throws inside the try and counts
            // as a change. Example: "a;b" against "b;a" is the same.
            if(value.isEmpty() && getValue() == null && getOptions()!=null && getOptions().size()>0){
                return !hasPreselectedOption;
            }
            List<String> list1 = Arrays.asList(value.split(";"));
            List<String> list2 = Arrays.asList(getValue().split(";"));
            if(list1.size() != list2.size()){
                return false;
            }

            boolean flag = true;
            for (String id : list2) {
                if(!list1.contains(id)) flag = false;
            }
            for (String id : list1) {
                if(!list2.contains(id)) flag = false;
            }

            return flag;
        }catch (Exception e){
            return false;
        }
    }

    public void setEditValue(String result){
        editValue = result;
    }

    public void updateValue(String value){
        if(isSameValue(value))
            return;

        // Without a factory the value is matched against local options through setValue; with one
        // it is stored directly, since the factory supplies the options.
        if(optionFactory == null) {
            setValue(value);
            return;
        }

        selectedValue = value;
        refreshView();
        notifyListener();
    }

    @Override
    public void reloadOptions() {
        // Refetches only for a non-empty editValue, and only when a factory exists.
        if(TextUtils.isEmpty(editValue)){
            return;
        }
        if(optionFactory != null){
            fetchOptions(editValue);
        }
    }

    @Override
    public void onValueSelected(String value) {
        // editValue is cleared before the comparison, so even an unchanged pick stops later
        // reloads of it.
        editValue = "";
        if(isSameValue(value))
            return;
        selectedValue = value;
        refreshView();
        notifyListener();
    }

    private void updateSelectedValue(List<SelectableOption> dropDownOptions, List<String> selected){
        // Keeps the order of the incoming codes, not of the options, and drops codes no option
        // has. Example: codes c and a against options a, b, c give "c;a"; with none left the value
        // is null, and with no option list it stays an empty string.
        selectedValue = "";
        List<String> newValue = new ArrayList<>();
        if(dropDownOptions == null)
            return;
        List<String> options = new ArrayList<>();
        for (SelectableOption dropDownOption : dropDownOptions) {
            options.add(dropDownOption.getValue());
        }
        for (String s : selected) {
            if(options.contains(s))
                newValue.add(s);
        }
        selectedValue = newValue.size()>0? TextUtils.join(";",newValue) : null;
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> selectedOptions) {
        // An empty selection goes through setValue with null, which applyValue treats as a clear
        // unless options come from the value.
        if(selectedOptions == null || selectedOptions.isEmpty()){
            setValue((String) null);
            return;
        }
        List<String> list = new ArrayList<>();
        for (DropDownOption option : selectedOptions) {
            list.add(option.getValue());
        }
        // Codes are joined in the order received, for example a and c become "a;c"; the view
        // holder then updates its selection display from this field.
        String codes = TextUtils.join(";",list);
        updateValue(codes);
        if(getViewHolder() != null)
            ((MultiSelectViewHolder)getViewHolder()).updateSelection(this);
    }

    @Override
    public void onOptionsConfirmed(List<DropDownOption> selectedOptions) {
        // Confirming follows the same path as selecting.
        onOptionsSelected(selectedOptions);
    }

    @Override
	public int getFieldType() {
		return 14;
	}

    @Override
    public String getFormattedValue() {
        return null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
