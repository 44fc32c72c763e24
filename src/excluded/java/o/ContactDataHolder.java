/*
 * Backs one contact form field with a ContactData value and the dropdown and validity state it
 * inherits from CallbackBase. A dropdown selection logs an analytics event for the field, clears
 * the previous selection and display text, then marks and shows the first chosen option and
 * reports the field as valid. Text edits are stored through setValue and pushed to the item
 * holder. Both getters return an empty string when data or a selection is missing.
 */
package o;

import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.ContactData;

import java.util.List;

public final class ContactDataHolder extends CallbackBase implements ContactDataCallbacks.ContactDataListener {

    private ContactData contactData;

    public final void setContactData(ContactData contactData2) {
        this.contactData = contactData2;
    }

    public final ContactData getContactData() {
        return this.contactData;
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> selectedDropDownOptionList) {
        trackFieldClick();
        DropDownOption selectedOption = getSelectedOption();
        // The old option is unflagged and the display blanked before the new list is checked, so a
        // null or empty list leaves the field showing nothing and selecting nothing.
        if (selectedOption != null) {
            selectedOption.setSelected(false);
        }
        setSelectedOption((DropDownOption) null);
        ListItemHolder itemHolder = getItemHolder();
        if (itemHolder != null) {
            itemHolder.setDisplayText("");
        }
        if (selectedDropDownOptionList != null) {
            if (selectedDropDownOptionList.size() > 0) {
                selectedDropDownOptionList.get(0).setSelected(true);
                setSelectedOption(selectedDropDownOptionList.get(0));
                ListItemHolder itemHolder2 = getItemHolder();
                if (itemHolder2 != null) {
                    itemHolder2.setDisplayText(selectedDropDownOptionList.get(0).getDisplayName());
                }
                // Validity is reported only when an option was picked; an empty list sends no
                // validation callback at all.
                notifyTelemetry(getPosition(), true);
            }
        }
    }

    // Logs an analytics event for the contact field being edited.
    private final void trackFieldClick() {
        ContactField contactField;
        ContactData contactData2 = this.contactData;
        if (contactData2 != null) {
            contactField = contactData2.getField();
        } else {
            contactField = null;
        }
        // A missing ContactData or field, or a field other than the four listed, logs nothing;
        // both phone variants share one event name.
        if (contactField != null) {
            switch (contactField) {
                case FIRST_NAME:
                    AnalyticsTracker.getInstance().logEvent("importContactFirstname_click", "");
                    return;
                case LAST_NAME:
                    AnalyticsTracker.getInstance().logEvent("importContactLastname_click", "");
                    return;
                case PHONE_NUMBER:
                case PHONE_NUMBER_HOME:
                    AnalyticsTracker.getInstance().logEvent("importContactPhonenumber_click", "");
                    return;
                case EMAIL_ID:
                    AnalyticsTracker.getInstance().logEvent("importContactEmail_click", "");
                    return;
            }
        }
    }

    /**
     * Stores the flag as the field's validity, then forwards position and flag to the validation
     * listener, if one is set, with null as the third argument.
     */
    public final void notifyTelemetry(int position, boolean valid) {
        setValid(Boolean.valueOf(valid));
        ValidationListener validationListener = getValidationListener();
        if (validationListener != null) {
            validationListener.onValidationChanged(position, valid, null);
        }
    }

    @Override
    public String getFieldValue() {
        String dataValue;
        ContactData contactData2 = this.contactData;
        // A missing ContactData and a null data value both yield "", so callers never receive
        // null.
        if (contactData2 == null || (dataValue = contactData2.getDataValue()) == null) {
            return "";
        }
        return dataValue;
    }

    @Override
    public String getSelectedValue() {
        String level;
        DropDownOption selectedOption = getSelectedOption();
        // Yields the selected option's value, or "" when nothing is selected or the value is null.
        return (selectedOption == null || (level = selectedOption.getValue()) == null) ? "" : level;
    }

    @Override
    public void onTextChanged(String selectedDate) {
        // The value is stored even when no item holder is attached; only the display update is
        // skipped.
        setValue(selectedDate);
        if (getItemHolder() != null) {
            ListItemHolder itemHolder = getItemHolder();
            if (itemHolder != null) {
                itemHolder.updateValue(selectedDate);
            }
        }
    }
}
