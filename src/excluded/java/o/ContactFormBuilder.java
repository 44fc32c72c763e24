/*
 * Turns a map of contact data into an ordered list of form rows. buildModels walks the map values
 * in insertion order and skips entries whose value is null or empty. Each kept entry becomes a
 * ContactFormAdapterModel holding its field, the compatible field types, any matching mapping
 * field with its dropdown option, and a required-data warning listener. The mapping list and
 * dropdown map from the constructor persist across calls and are changed in place: matched fields
 * are marked used and their options selected.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.ContactData;
import com.brilerel.app.models.forms.ContactMappingField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ContactFormBuilder {

    /**
     * These are the candidate mapping targets; applyMapping marks the first one whose schema name
     * equals a row's schema as used.
     */
    private final java.util.List<com.brilerel.app.models.forms.ContactMappingField> contactMappingFields;
    /**
     * Holds dropdown options keyed by mapping-field identifier. The option found for a matched
     * field is flagged selected and attached to the row.
     */
    private final HashMap<String, DropDownOption> identifierToDropdownMap;

    public ContactFormBuilder(java.util.List<ContactMappingField> mContactMappingFields, HashMap<String, DropDownOption> identifierToDropdownMap) {

        NullCheck.checkNotNullParameter(mContactMappingFields, "mContactMappingFields");
        this.contactMappingFields = mContactMappingFields;
        NullCheck.checkNotNullParameter(identifierToDropdownMap, "identifierToDropdownMap");
        this.identifierToDropdownMap = identifierToDropdownMap;
    }

    /**
     * Returns null, not an empty list, when contactDataMap is null; an empty map gives an empty
     * list.
     */
    public final ArrayList<FormAdapterModel> buildModels(Context context, LinkedHashMap<String, ContactData> contactDataMap) {
        ArrayList<FormAdapterModel> calendarItemsList;
        NullCheck.checkNotNullParameter(context, "context");

        if (contactDataMap == null) {
            calendarItemsList = null;
        } else {
            calendarItemsList = new ArrayList();

            // Starts at -1 so the first kept row gets position 0. Skipped entries don't advance
            // it, so values "", "a", "b" give rows at 0 and 1.
            int itemPos = -1;
            for (ContactData contactData : contactDataMap.values()) {
                // The value is cast to CharSequence, so a value of any other type throws here.
                CharSequence key = (CharSequence) contactData.getValue();
                boolean flag;
                if (key == null || key.length() == 0) {
                    flag = true;
                } else {
                    flag = false;
                }

                if(flag){
                    continue;
                }

                ContactFormAdapterModel contactFormAdapterModel = new ContactFormAdapterModel();
                contactFormAdapterModel.setContactData(contactData);
                contactFormAdapterModel.setField(contactData.getField());
                contactFormAdapterModel.setCompatibleTypes(getCompatibleTypes(contactData.getField()));
                // Must follow setContactData, since matching reads the schema from the model's
                // contact data.
                applyMapping(contactFormAdapterModel, this.contactMappingFields, this.identifierToDropdownMap);
                attachRequiredWarning(context, contactFormAdapterModel);
                int itemPos2 = itemPos + 1;
                contactFormAdapterModel.setPosition(itemPos2);
                calendarItemsList.add(contactFormAdapterModel);
                itemPos = itemPos2;
            }
        }

        return calendarItemsList;
    }

    /**
     * Ensures the row has a WarningListenerHolder, then installs a listener built from the row and
     * a string resource formatted with the default-style marker. A null row is ignored.
     */
    private final void attachRequiredWarning(Context context, FormAdapterModel contactFormAdapterModel) {

        if ((contactFormAdapterModel == null)) {
            return;
        }

        if (contactFormAdapterModel.getWarningHolder() == null) {
            contactFormAdapterModel.setWarningHolder(new WarningListenerHolder());
        }
        WarningListenerHolder onRequiredDataWarning = contactFormAdapterModel.getWarningHolder();
        String asteriskString = ResourceStrings.getFormattedString(context, 2131887815, Utf8.getMarker(context, MarkerStyle.DEFAULT));
        RequiredDataWarningListener onBitmapFailed = new RequiredDataWarningListener(contactFormAdapterModel, asteriskString);
        if (onRequiredDataWarning != null) {
            onRequiredDataWarning.setListener(onBitmapFailed);
        }

    }

    /**
     * Stops at the first mapping field whose schema name equals the row's schema. A field with a
     * null schema name never matches, and neither does a row without contact data or schema info.
     * On a match the row is flagged mapped and matched and gets the dropdown option, which is null
     * when the identifier has no entry.
     */
    private final void applyMapping(ContactFormAdapterModel contactFormAdapterModel, java.util.List<ContactMappingField> contactMappingFields, HashMap<String, DropDownOption> map) {
        for (ContactMappingField contactField : contactMappingFields) {

            boolean flag;
            String mappedSchema;
            if ((mappedSchema = contactField.getSchemaName()) != null) {
                ContactData contactData = contactFormAdapterModel.getContactData();
                SchemaInfo schemaInfo;
                String schema;
                if (contactData != null && (schemaInfo = contactData.getSchemaInfo()) != null) {
                    schema = schemaInfo.getSchema();
                } else {
                    schema = null;
                }
                flag = mappedSchema.equals(schema);
            } else {
                flag = false;
            }

            if (!flag) {
                continue;
            }

            contactField.setUsed(true);
            final DropDownOption dropDownOption = map.get(contactField.getIdentifier());
            if (dropDownOption != null) {
                dropDownOption.setSelected(true);
            }

            contactFormAdapterModel.setDropDownOption(dropDownOption);
            contactFormAdapterModel.setMapped(true);
            contactFormAdapterModel.setMatched(true);
            break;
        }

    }

    /**
     * Maps the field's data type to the types it may pair with; for example, "Phone" gives the
     * four phone variants. A null field, a null type or an unlisted type gives a new empty list.
     * Matching is exact and case sensitive.
     */
    private final ArrayList<String> getCompatibleTypes(FieldMetadata field) {
        ArrayList<String> singletonList;
        String dataType = null;
        if (field != null) dataType = field.getDataType();

        if (dataType != null) {
            switch (dataType) {
                case "Date":
                    singletonList = ListUtil.arrayListOf(new String[]{"Date", "DateTime", "Datetime"});
                    return singletonList;
                case "Text":
                    singletonList = ListUtil.arrayListOf(new String[]{"Text", "Textbox", "Select", "Website", "Dropdown", "DropdownWithOthers", "Product", "ActiveUsers", "MultiSelect", "ProspectStage", "SearchableItem", "SearchableDropdown", "String", "Notes", "LargeText", "ContentCmsText"});
                    return singletonList;
                case "Email":
                    singletonList = ListUtil.arrayListOf(new String[]{"Email", "EmailOTP"});
                    return singletonList;
                case "Phone":
                    singletonList = ListUtil.arrayListOf(new String[]{"Phone", "PhoneText", "PhoneOTP", "PhoneTextOTP"});
                    return singletonList;
                default:
                    return new ArrayList<>();
            }
        }

        return new ArrayList<>();
    }
}
