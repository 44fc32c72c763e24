/*
 * Holds a single-choice form field whose value is one of three things: an item from the inherited
 * option list (receiveFile()), a synthetic option built from a raw value, or free custom text kept
 * in customOption. Incoming values pass a shared guard, reset the selection state, and then take
 * one path: matching against the list, handing off to optionFactory through dispatchValue, or
 * custom text. Each path that changes the selection ends by calling setDefaultImpl, which pushes
 * the text to the view, and then asInterface, which notifies the warmup() listener, in that order.
 * The two extraCallback overloads save state to a JSON string and read it back, while restoreState
 * rebuilds only the factory.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

import java.util.List;

public class DropdownField extends getMigrationStatus implements bufferHasBytes, isApiCallSuccessful.extraCallbackWithResult {
    /**
     * Uses -1 for nothing selected, 0 for custom text in use, and i + 1 for the list item at
     * position i; a match at position 2 stores 3.
     */
    private int selectedIndex;
    private com.brilerel.app.models.forms.DropdownOptions selectedOption;
    private boolean allowNew;
    private String pendingValue;
    private com.brilerel.app.forms.Factories.DropDownFieldOptionFactory optionFactory;
    /**
     * When true, the shown and reported value come from customOption instead of selectedOption.
     */
    private boolean useCustomOption=false;
    /**
     * Reused for every custom entry: only its text changes, through extraCallback(String), and
     * each reset sets that text to null.
     */
    private com.brilerel.app.models.forms.DropdownOptions customOption=new com.brilerel.app.models.forms.DropdownOptions(null, "MXOthers",false);

    public DropdownField(Context context, String jsonData) {
        super(context, jsonData);
        // Starts with no selection until a value is applied.
        selectedIndex=-1;
    }

    /**
     * Returns the display text: the custom option's ICustomTabsCallback() in custom mode,
     * otherwise that of selectedOption, or null when nothing is selected. The guard and
     * setDefaultImpl both rely on it.
     */
    @Override
    public String extraCallbackWithResult() {
        if(useCustomOption)
            return customOption.ICustomTabsCallback();
        return selectedOption==null?null:selectedOption.ICustomTabsCallback();
    }

    /**
     * Values that fail the inherited asBinder(String) check are dropped before any state is reset.
     */
    @Override
    public void onMessageChannelReady(String value) {
        if (!asBinder(value))
            return;

        applyValue(value);
    }
    /**
     * Shared path for externally set values. The early return leaves the current selection
     * untouched when the helper returns true; the helper receives the new value, the current text
     * and allowNew.
     */
    private void applyValue(String value){
        if (AzureActiveDirectoryB2CTokenResponse.onMessageChannelReady(value, extraCallbackWithResult(), allowNew))
            return;
        // Clears every selection field first, so each later branch starts from the no-selection
        // state.
        selectedOption = null;
        useCustomOption = false;
        selectedIndex = -1;
        customOption.extraCallback(null);
        // With the inherited asInterface flag set, the list is not consulted and the raw value is
        // kept as its own option.
        if (asInterface) {
            setCustomValue(value);
            return;
        }
        // A null value leaves the field empty but still refreshes the view and the listener.
        if (value == null) {
            setDefaultImpl();
            asInterface();
            return;
        }
        // With a factory present, non-empty values are never matched locally; dispatchValue
        // handles them instead.
        if (optionFactory != null && !TextUtils.isEmpty(value)) {
            dispatchValue(value);
            return;
        }
        // Without an option list, any value is shown as custom text.
        if (receiveFile() == null) {
            setCustomText(value);
        } else {
            com.brilerel.app.models.forms.DropdownOptions option;
            for (int i = 0; i < receiveFile().size(); i++) {
                option = receiveFile().get(i);
                // A value matches on either ICustomTabsCallback() or extraCallback(), so both the
                // shown text and the stored value are accepted. The first match wins.
                if (option.ICustomTabsCallback().equals(value) || option.extraCallback().equals(value)) {
                    selectedOption = option;
                    selectedIndex = i + 1;
                    break;
                }
            }
            // When nothing matches, the value is kept as custom text rather than dropped.
            if (selectedIndex == -1) {
                setCustomText(value);
                return;
            }
            setDefaultImpl();
            asInterface();
        }
    }
    /**
     * Passes the inherited setDefaultImpl field, the factory, the value and IPostMessageService()
     * to the onNavigationEvent() helper, with this field as the last argument. It then shows the
     * value as custom text right away.
     */
    private void dispatchValue(String value){
        getAlternativeAccountId.onNavigationEvent().onNavigationEvent(setDefaultImpl, optionFactory, value, IPostMessageService(), this);
        setCustomText(value);

    }

    /**
     * Differs from extraCallbackWithResult: for a list item it returns extraCallback() instead of
     * ICustomTabsCallback(). In custom mode both methods return the custom text.
     */
    @Override
    public String getSelectedValue() {
        if(useCustomOption)
            return customOption.ICustomTabsCallback();
        return selectedOption==null?null:selectedOption.extraCallback();
    }
    /**
     * Runs the inherited ITrustedWebActivityCallback() check on the display text, stores the
     * result through onTransact and passes it to the view's setError. The same result is returned,
     * and it is null when no checker is set.
     */
    @Override
    public String onPostMessage() {
        String text = extraCallbackWithResult();
        String field = null;
        if (ITrustedWebActivityCallback() != null)
            field = ITrustedWebActivityCallback().extraCallback(text);

        onTransact(field);
        if (ITrustedWebActivityService() != null)
            ITrustedWebActivityService().setError(field);
        return field;
    }

    /**
     * After the superclass takes the list, allowNew is recomputed from it. With the asInterface
     * flag set, allowNew keeps its previous value.
     */
    @Override
    public void onMessageChannelReady(List<com.brilerel.app.models.forms.DropdownOptions> options) {
        super.onMessageChannelReady(options);
        if(asInterface)
            return;
        allowNew= AzureActiveDirectoryB2CTokenResponse.extraCallback(options);
    }

    /**
     * Stores the flag in the inherited onTransact field even when the view is not updated, that
     * is, when the view is absent or cancelAll() returns true.
     */
    @Override
    public void ICustomTabsCallback(boolean hide) {
        this.onTransact=hide;
        if (ITrustedWebActivityService()!=null&&!cancelAll()) {
            ITrustedWebActivityService().onMessageChannelReady(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Writes the disabled, hidden, error and display-text state, plus the serialized factory, into
     * one JSON object; extraCallback(String) reads the same keys back.
     */
    @Override
    public String extraCallback() {
        JSONObject object=new JSONObject();
        // An exception here stops the remaining puts, but the partly filled object is still
        // returned.
        try {
            object.put("isDisabled",isDisabled());
            object.put("isHide",cancel());
            object.put("errorMessage",requestPostMessageChannelWithExtras());
            object.put("value",extraCallbackWithResult());

            // The factory key is written only when a factory exists, so restoreState leaves the
            // factory unset for such snapshots.
            if(optionFactory!=null){
                String optionFactoryData=new stopAudioOnClick().extraCallbackWithResult(optionFactory);
                object.put("dropDownOptionFetcherFactory",optionFactoryData);
            }

        } catch (Exception ex) {
            //do nothing
        }
        return !(object instanceof JSONObject) ? object.toString() : com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(object);
    }

    /**
     * Reads back the keys written by extraCallback(). For missing keys, org.json's optString gives
     * "" and optBoolean gives false, so a sparse snapshot shows the field, enables it and sets an
     * empty error.
     */
    @Override
    public void extraCallback(String data) {
        try {
            JSONObject object=new JSONObject(data);
            String value=object.optString("value");
            // With a factory present, selectOption matches the list directly, so restoring neither
            // starts a new dispatch nor passes through the guard.
            if(optionFactory!=null){
                selectOption(value);
            }
            else{
                onMessageChannelReady(value);
            }
            boolean isHide=object.optBoolean("isHide");
            ICustomTabsCallback(isHide);
            boolean isDisabled=object.optBoolean("isDisabled");
            setDisabled(isDisabled);
            String errorMessage=object.optString("errorMessage");
            onTransact(errorMessage);
        }
        catch (Exception ex){
            //do nothing
        }
    }
    /**
     * Does the same list matching as the last branch of applyValue, without the guard and the
     * asBinder check; a value equal to the third item's extraCallback() stores selectedIndex 3.
     */
    private void selectOption(String value){
        selectedOption = null;
        useCustomOption = false;
        selectedIndex = -1;
        customOption.extraCallback(null);
        if (receiveFile() == null) {
            setCustomText(value);
            return;
        }
        com.brilerel.app.models.forms.DropdownOptions option;
        for (int i = 0; i < receiveFile().size(); i++) {
            option = receiveFile().get(i);
            if (option.ICustomTabsCallback().equals(value) || option.extraCallback().equals(value)) {
                selectedOption = option;
                selectedIndex = i + 1;
                break;
            }
        }
        if (selectedIndex == -1) {
            setCustomText(value);
            return;
        }
        setDefaultImpl();
        asInterface();
    }

    /**
     * Expects data to be a JSON string literal whose content is itself a JSON object: Gson unwraps
     * the literal, then org.json parses the inner text. Only the factory is restored; the
     * selection comes back through extraCallback(String).
     */
    @Override
    public void restoreState(String data) {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            Object parsed;
            if (!(gson instanceof com.google.gson.Gson)) {
                parsed = gson.fromJson(data, String.class);
            } else {
                parsed = com.newrelic.agent.android.instrumentation.GsonInstrumentation.fromJson(gson, data, String.class);
            }
            String jsonData = (String) parsed;
            JSONObject object=new JSONObject(jsonData);
            String fetcherFactoryData = object.optString("dropDownOptionFetcherFactory");
            // An empty or absent factory key leaves any existing factory in place, and parse
            // failures do the same because the catch ignores them.
            if(!TextUtils.isEmpty(fetcherFactoryData)) {
                com.brilerel.app.forms.Factories.DropDownFieldOptionFactory factory = new stopAudioOnClick().onMessageChannelReady(fetcherFactoryData, com.brilerel.app.forms.Factories.DropDownFieldOptionFactory.class);
                optionFactory = factory;
            }
        }
        catch (Exception ex){
            //do nothing
        }
    }

    /**
     * An empty value leaves selectedOption null, since applyValue has already reset it, so only
     * the view and the listener are refreshed.
     */
    private void setCustomValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            selectedOption = new com.brilerel.app.models.forms.DropdownOptions(value, value, true);
        }
        setDefaultImpl();
        asInterface();
    }
    /**
     * Shows "" on the view when nothing is selected, and does nothing when there is no view.
     */
    private void setDefaultImpl(){
        if(ITrustedWebActivityService()!=null) {
            if (useCustomOption)
                ITrustedWebActivityService().extraCallback(customOption.ICustomTabsCallback());
            else
                ITrustedWebActivityService().extraCallback(selectedOption == null ? "" : selectedOption.ICustomTabsCallback());
        }
    }

    public boolean isUsingCustomOption() {
        return useCustomOption;
    }

    public String getCustomOptionText() {
        return customOption.ICustomTabsCallback();
    }

    /**
     * An empty text resets nothing and only refreshes with the current state, so callers reset
     * first when they need a cleared field.
     */
    public void setCustomText(String text) {
        if(TextUtils.isEmpty(text)){
            setDefaultImpl();
            asInterface();
            return;
        }

        selectedOption = null;
        useCustomOption=true;
        // Index 0 marks custom mode, as selectedIndex defines.
        selectedIndex=0;
        customOption.extraCallback(text);
        setDefaultImpl();
        asInterface();
    }
    /**
     * Notifies the warmup() listener with this field after the state and view are updated, and is
     * skipped when no listener is set.
     */
    private void asInterface(){
        if(warmup()!=null)
            warmup().onMessageChannelReady(this);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the value; write() applies it later.
     */
    @Override
    public void ICustomTabsService(String value) {
        pendingValue=value;
    }

    @Override
    public void onNavigationEvent() {

    }

    /**
     * Applies the stored value through applyValue. pendingValue is not cleared, so each call
     * applies it again.
     */
    @Override
    public void write() {
        if(pendingValue==null)
            return;
        applyValue(pendingValue);
    }

    @Override
    public void extraCallback(Intent intent) {

    }

    @Override
    public void extraCallback(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public com.brilerel.app.forms.Factories.DropDownFieldOptionFactory requestPostMessageChannel() {
        return optionFactory;
    }

    /**
     * Storing null clears the factory. A non-null factory immediately re-dispatches the current
     * selected value when it is non-empty.
     */
    @Override
    public void onMessageChannelReady(com.brilerel.app.forms.Factories.DropDownFieldOptionFactory param) {
        optionFactory=param;
        if(param==null)
            return;
        if(!TextUtils.isEmpty(getSelectedValue()))
            dispatchValue(getSelectedValue());
    }

    /**
     * Fixed type code 13 for this field.
     */
    @Override
    public int getFieldType() {
        return 13;
    }

    @Override
    public String asBinder() {
        return null;
    }
    /**
     * Without a factory, the value goes through the list-matching path. With one, it is taken as
     * is and wrapped as a non-custom option with index -1, because it is not a list position.
     */
    public void setValue(String value) {
        if (AzureActiveDirectoryB2CTokenResponse.onMessageChannelReady(value, extraCallbackWithResult(), allowNew))
            return;
        if(optionFactory==null){
            onMessageChannelReady(value);
            return;
        }
        selectedOption = new com.brilerel.app.models.forms.DropdownOptions(value, value,false);
        useCustomOption = false;
        selectedIndex = -1;
        customOption.extraCallback(null);

        setDefaultImpl();
        asInterface();
    }

    /**
     * Empty values skip the reset, so the current selection stays and only the view and the
     * listener are refreshed.
     */
    @Override
    public void ICustomTabsCallback(String newValue) {
        if (AzureActiveDirectoryB2CTokenResponse.onMessageChannelReady(newValue, extraCallbackWithResult(), allowNew))
            return;

        if (!TextUtils.isEmpty(newValue)) {
            useCustomOption = false;
            selectedIndex = -1;
            customOption.extraCallback(null);
            selectedOption = new com.brilerel.app.models.forms.DropdownOptions(newValue, newValue,false);
        }
        setDefaultImpl();
        asInterface();
    }

    /**
     * Only the first item is used, and a null or empty list changes nothing.
     */
    @Override
    public void onNavigationEvent(List<com.brilerel.app.models.dropDown.DropDownOption> data) {
        if(data==null||data.isEmpty())
            return;
        com.brilerel.app.models.dropDown.DropDownOption option=data.get(0);
        // Items flagged by extraCallback() become custom text, except when the current custom text
        // already equals the item's text.
        if(option.extraCallback()){
            if(TextUtils.isEmpty(getCustomOptionText())||!getCustomOptionText().equals(option.onMessageChannelReady()))
                setCustomText(option.onMessageChannelReady());
        }
        else{
            // A plain item is skipped when it equals the current non-custom selected value, so a
            // repeated result does not notify the listener again.
            if(!isUsingCustomOption()&&option.onMessageChannelReady().equals(getSelectedValue()))
                return;
            setValue(option.onMessageChannelReady());
        }
    }
}
