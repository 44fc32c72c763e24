/*
 * Builds the tab sections of an account edit form from account form data. loadSections fetches
 * that data when none was supplied or an update is flagged, hands it to the callback, and indexes
 * its fields by schema name and by internal name. It then adds, in order, a credentials section,
 * the first section of the account-properties layout, a primary-contact section and one section
 * per section of the account-edit layout. Indexing by schema name also fills fieldValues, which
 * the credentials section and the do-not-call and do-not-email flags read, so it must happen
 * before any section is built. Sections that come out null or with no fields are left out.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProspectDataBuilder implements SectionLoader {
    /**
     * May be null; when set, it is told each time data is fetched, before any section is built.
     */
    private final AccountFormDataListener callback;
    private final String entityType;
    private final String ownerId;
    /**
     * Replaced on every loadSections call and passed to each FieldsSection, so sections get the
     * session of the call that built them.
     */
    private FormSession session;
    /**
     * Maps schema name to raw field value. It is written by toFieldMap and never cleared, so keys
     * from an earlier load stay unless a later load overwrites them.
     */
    private final HashMap<String, String> fieldValues = new HashMap<>();
    private com.brilerel.app.models.accounts.AccountFormData accountData;

    public ProspectDataBuilder(String entityType, String ownerId, com.brilerel.app.models.accounts.AccountFormData accountData, AccountFormDataListener callback) {
        this.entityType = entityType;
        this.ownerId = ownerId;
        this.accountData = accountData;
        this.callback = callback;
    }

    @Override
    public LoadResult<TabSection> loadSections(Context context, FormSession session, boolean isProspectUpdated) {
        this.session = session;
        // Data passed to the constructor is reused until isProspectUpdated forces a refetch; after
        // a fetch, accountData holds the new data for later calls.
        if (accountData == null || isProspectUpdated) {
            FetchResult clientInfo = new AccountFormFetcher(context, entityType, ownerId).fetch();
            if (clientInfo.getError() != null) {
                // On a fetch error no list is returned, the callback is not told and accountData
                // keeps its previous value.
                return new LoadResult<>(null, clientInfo.getError());
            }
            accountData = (com.brilerel.app.models.accounts.AccountFormData) clientInfo.getData();
            if (callback != null)
                callback.onAccountFormDataLoaded(accountData);
        }
        // fields1 is keyed by schema name and feeds buildFields; fields2 is keyed by internal name
        // and supplies the field builder's custom fields and the coordinates lookup.
        HashMap<String, com.brilerel.app.models.accounts.AccountField> fields1 = toFieldMap(accountData.getFields());
        HashMap<String, com.brilerel.app.models.accounts.AccountField> fields2 = toAccountFieldMap(accountData);
        List<TabSection> list = new ArrayList<>();
        // getCache returns fieldValues, filled by toFieldMap just before, so the credentials
        // section sees this load's values.
        addIfNotEmpty(list, buildCredentials(context, getCache(), fields2, findMarkedField(accountData)));
        addIfNotEmpty(list, buildFirstSection(context, fields1, findLayout(FormLayouts.Form.EDIT_ACCOUNT_PROPERTIES.getFormLayout(), accountData.getLayouts()), fields2));
        addIfNotEmpty(list, buildPrimaryContact(context, accountData.getAttributes()));
        addSections(context, list, fields1, findLayout(FormLayouts.Form.EDIT_ACCOUNT.getFormLayout(), accountData.getLayouts()), fields2);
        return new LoadResult<>(list, null);
    }

    /**
     * Returns true only when Address1, City, State, Country and PinCode are all editable for the
     * owner; the first read-only part found returns false.
     */
    private boolean isAddressEmpty(Context context, FieldPermissionHelper permissionsHelper) {
        if (permissionsHelper.isReadOnly(context, ownerId, "Address1")) return false;
        if (permissionsHelper.isReadOnly(context, ownerId, "City")) return false;
        if (permissionsHelper.isReadOnly(context, ownerId, "State")) return false;
        if (permissionsHelper.isReadOnly(context, ownerId, "Country")) return false;
        return !permissionsHelper.isReadOnly(context, ownerId, "PinCode");
    }

    // The value is expected as "latitude,longitude"
    private void applyCoordinates(CredentialsSection builder, com.brilerel.app.models.accounts.AccountField field) {
        // For example "18.52,73.85" sets latitude 18.52 and longitude 73.85. A missing comma or a
        // non-number throws, the exception is swallowed, and any step before the failing one stays
        // applied.
        try {
            if (field != null) {
                if (!TextUtils.isEmpty(field.getValue())) {
                    String[] split = field.getValue().split(",");
                    builder.setLatitude(Double.parseDouble(split[0]));
                    builder.setLongitude(Double.parseDouble(split[1]));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the first field whose data type prints as "16" and that is marked, or null;
     * buildCredentials treats it as the location field.
     */
    private com.brilerel.app.models.accounts.AccountField findMarkedField(com.brilerel.app.models.accounts.AccountFormData accountFormData) {
        if (accountFormData.getFields() == null) return null;

        for (com.brilerel.app.models.accounts.AccountField field : accountFormData.getFields())
            if (field.getDataType().toString().equals("16") && field.isMarked())
                return field;

        return null;
    }

    /**
     * Returns null when the attributes give no prospect or no lead layout fields are available;
     * otherwise the section always holds at least the lead-name header.
     */
    private TabSection buildPrimaryContact(Context context, List<com.brilerel.app.models.accounts.AccountAttribute> attributes) {
        Prospect primaryContact = AccountAttributeUtils.toProspect(attributes);
        if (primaryContact == null) return null;

        HashMap<String, LayoutField> allLayoutFields = LeadLayoutRepository.getInstance().getLayoutFields(context);
        if (allLayoutFields == null) return null;

        FieldsSection section = new FieldsSection();
        section.setTitle("Primary Contact");
        section.setSession(session);
        section.setFields(buildContactFields(context, primaryContact, allLayoutFields, AccountAttributeUtils.toValueMap(attributes), defaultFieldKeys()));
        return section;
    }

    /**
     * Keys are looked up in this order, which is also the order the fields appear under the
     * header.
     */
    private List<String> defaultFieldKeys() {
        List<String> fields = new ArrayList<>();
        fields.add("JobTitle");
        fields.add("Phone");
        fields.add("EmailAddress");
        return fields;
    }

    private List<FormField> buildContactFields
            (Context context, Prospect prospect, HashMap<String, LayoutField> allLayoutFields, HashMap<String, String> hashMap, List<String> keys
            ) {
        ProspectFieldBuilder builder = new ProspectFieldBuilder(prospect);
        List<FormField> result = new ArrayList<>();
        // The header goes in first whatever the keys yield, so a primary-contact section is never
        // dropped as empty.
        addProspectHeader(context, result, prospect);
        VisibleFieldProvider visibleFieldDecider = new VisibleFieldProvider();
        for (String key : keys) {
            LayoutField field = allLayoutFields.get(key);
            if (field == null) continue;
            // isVisible is true only when the field's schema name is among the visible fields for
            // leads; that set is requested again for every key.
            boolean isVisible = visibleFieldDecider.getVisibleFields(context, EntityType.Lead).contains(field.getSchemaName());
            FormField baseFormField = builder.build(context, field,
                    field.getDisplayName(), hashMap.get(field.getSchemaName()), isVisible);
            // With false, only fields that have a non-empty value are kept.
            if (shouldAdd(baseFormField, false)) {
                if (baseFormField instanceof LeadPhoneFormField)
                    applyProspectMetrics((LeadPhoneFormField) baseFormField, prospect);

                if (baseFormField instanceof EmailFormField)
                    applyProspectId((EmailFormField) baseFormField, prospect);

                result.add(baseFormField);
            }
        }

        // The last field is shown without a divider
        if (result.size() > 0) {
            result.get(result.size() - 1).setShowDivider(false);
        }
        return result;
    }

    /**
     * Copies the prospect's do-not-email value onto the email field.
     */
    private void applyProspectId(EmailFormField baseFormField, Prospect prospect) {
        baseFormField.setDoNotEmail(prospect.getDoNotEmail());
    }

    private void addProspectHeader(Context context, List<FormField> result, Prospect prospect) {
        ProspectFormField field = new ProspectFormField(context, "LeadName");
        field.setDataType(2);
        field.setLabel("Lead Name");
        field.setProspect(prospect);
        field.setPropertyName("mProspect");
        field.setShowDivider(true);
        result.add(field);
    }

    /**
     * Copies the prospect's phone, mobile and do-not-call values onto the phone field.
     */
    private void applyProspectMetrics(LeadPhoneFormField baseFormField, Prospect prospect) {
        baseFormField.setPhone(prospect.getPhone());
        baseFormField.setMobile(prospect.getMobile());
        baseFormField.setDoNotCall(prospect.getDoNotCall());
        baseFormField.setProspectInfo(prospect.getProspectId());
        baseFormField.setProspectInfo(prospect.getOwnerId());
    }

    private void addSections(Context context, List<TabSection> result,
                             HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap, com.brilerel.app.models.accounts.AccountFormLayout layout,
                             HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap1) {
        if (layout == null) return;
        if (layout.getSections() == null || layout.getSections().size() == 0) return;
        for (com.brilerel.app.models.accounts.AccountFormSection section : layout.getSections())
            addIfNotEmpty(result, buildSection(context, fieldMap, section, false, fieldMap1));
    }

    private TabSection buildFirstSection(Context context,
                                           HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap, com.brilerel.app.models.accounts.AccountFormLayout layout,
                                           HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap1) {
        // Only section 0 of the properties layout is used, and true keeps every field that could
        // be built, even one with no value.
        if (layout == null || layout.getSections() == null || layout.getSections().size() == 0)
            return null;
        return buildSection(context, fieldMap, layout.getSections().get(0), true, fieldMap1);
    }

    /**
     * A FieldsSection is skipped when its field list is null or empty; any other non-null
     * TabSection, such as the credentials section, is always added.
     */
    private void addIfNotEmpty(List<TabSection> result, TabSection tabSection) {
        if (tabSection == null) return;
        if (tabSection instanceof FieldsSection)
            if (((FieldsSection) tabSection).getFields() == null) return;
            else if (((FieldsSection) tabSection).getFields().size() == 0) return;
        result.add(tabSection);
    }

    private FieldsSection buildSection(Context context, HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap, com.brilerel.app.models.accounts.AccountFormSection formSection,
                                                        boolean requiredOnly, HashMap<String, com.brilerel.app.models.accounts.AccountField> customFields
    ) {
        if (formSection == null) return null;

        FieldsSection section = new FieldsSection();
        section.setTitle(formSection.getTitle());
        section.setSession(session);
        // buildFields returns null when the form section has no field list, which makes this
        // section count as empty.
        section.setFields(buildFields(context, formSection.getFields(), fieldMap, requiredOnly, customFields));
        return section;
    }

    private com.brilerel.app.models.accounts.AccountFormLayout findLayout(String item, List<com.brilerel.app.models.accounts.AccountFormLayout> layouts) {
        if (layouts == null) return null;
        for (com.brilerel.app.models.accounts.AccountFormLayout layout : layouts) {
            // Names match without regard to case and the first match wins; the result is null when
            // none matches.
            if (layout.getName().equalsIgnoreCase(item)) return layout;
        }
        return null;
    }

    private List<FormField> buildFields
            (Context context, List<com.brilerel.app.models.accounts.AccountFormFieldsData> list,
             HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap, boolean mandatoryOnly, HashMap<String, com.brilerel.app.models.accounts.AccountField> customFields
            ) {
        if (list == null) return null;
        List<FormField> result = new ArrayList<>();
        FieldPermissionHelper permissionsHelper = new FieldPermissionHelper();
        AccountFieldBuilder builder = new AccountFieldBuilder(customFields);
        for (com.brilerel.app.models.accounts.AccountFormFieldsData item : list) {
            FormField field = null;
            // An exception while building one item drops only that item; the loop goes on with the
            // next.
            try {
                com.brilerel.app.models.accounts.AccountField layoutField = fieldMap.get(item.getSchemaName());
                // Layout entries with no matching field in the schema-name map are skipped.
                if (layoutField == null) continue;
                boolean isEditable = !permissionsHelper.isReadOnly(context, ownerId, item.getSchemaName());
                // A field is editable unless the owner's permissions mark its schema name
                // read-only.
                field = builder.build(context, layoutField, layoutField.getValue(), isEditable);

                if (shouldAdd(field, mandatoryOnly)) {
                    if (field instanceof PhoneFormField) {
                        applyDoNotCall((PhoneFormField) field);
                    }
                    if (field instanceof EmailFormField) {
                        applyDoNotEmail((EmailFormField) field);
                    }
                    // Every kept field gets a divider here, and the last one has it removed below.
                    field.setShowDivider(true);
                    result.add(field);
                }
            } catch (Exception e) {
            }
        }

        if (result.size() > 0) {
            result.get(result.size() - 1).setShowDivider(false);
        }
        return result;
    }

    private void applyDoNotEmail(EmailFormField field) {
        // A missing value gives 0 and a value equal to "0" gives 0; any other value, such as "1"
        // or "true", gives 1.
        String isDnc = fieldValues.get("DoNotEmail");
        if (isDnc == null) {
            field.setDoNotEmail(0);
        } else {
            field.setDoNotEmail(!isDnc.equalsIgnoreCase("0") ? 1 : 0);
        }
    }

    private void applyDoNotCall(PhoneFormField field) {
        // Same rule as applyDoNotEmail, read from the DoNotCall value.
        String isDnc = fieldValues.get("DoNotCall");
        if (isDnc == null) {
            field.setDoNotCall(0);
        } else {
            field.setDoNotCall(!isDnc.equalsIgnoreCase("0") ? 1 : 0);
        }
    }

    private boolean shouldAdd(FormField field, boolean mandatoryOnly) {
        // A null field is never added. With mandatoryOnly any built field is added; otherwise only
        // one with a non-empty value is.
        if (field == null) return false;
        if (mandatoryOnly) return true;
        return !TextUtils.isEmpty(field.getValue());
    }

    private HashMap<String, com.brilerel.app.models.accounts.AccountField> toAccountFieldMap(com.brilerel.app.models.accounts.AccountFormData data) {
        HashMap<String, com.brilerel.app.models.accounts.AccountField> result = new HashMap<>();
        if (data.getFields() == null) return result;

        // Fields without an internal name are skipped, and a later field with the same internal
        // name replaces an earlier one.
        for (com.brilerel.app.models.accounts.AccountField field : data.getFields())
            if (!TextUtils.isEmpty(field.getInternalName())) result.put(field.getInternalName(), field);
        return result;
    }

    // Also keeps each field's raw value by schema name in fieldValues
    private HashMap<String, com.brilerel.app.models.accounts.AccountField> toFieldMap(List<com.brilerel.app.models.accounts.AccountField> singletonList) {
        HashMap<String, com.brilerel.app.models.accounts.AccountField> stringAccountFieldHashMap = new HashMap<>();
        if (singletonList == null) return stringAccountFieldHashMap;
        for (com.brilerel.app.models.accounts.AccountField field : singletonList) {
            // A later field with the same schema name replaces the earlier one in both maps.
            stringAccountFieldHashMap.put(field.getSchemaName(), field);
            fieldValues.put(field.getSchemaName(), field.getValue());
        }

        return stringAccountFieldHashMap;
    }

    /**
     * Returns the live fieldValues map itself, so callers see later loads, and their own changes
     * reach this builder.
     */
    public HashMap<String, String> getCache() {
        return fieldValues;
    }

    private TabSection buildCredentials(Context context, HashMap<String, String> fields, HashMap<String, com.brilerel.app.models.accounts.AccountField> fieldMap, com.brilerel.app.models.accounts.AccountField location) {
        // Stays false unless a phone, website or address is found; with none of them, the whole
        // section is dropped by returning null.
        boolean isSectionNeeded = false;
        CredentialsSection section = new CredentialsSection();
        FieldPermissionHelper permissionsHelper = new FieldPermissionHelper();

        section.setTitle("Credentials");

        if (!TextUtils.isEmpty(fields.get("Phone"))) {
            section.setPhone(fields.get("Phone"));
            // Same do-not-call rule as applyDoNotCall: missing or "0" gives 0, anything else gives
            // 1.
            String dnc = fieldValues.get("DoNotCall");
            if (dnc == null) {
                section.setDoNotCall(0);
            } else {
                section.setDoNotCall(!dnc.equalsIgnoreCase("0") ? 1 : 0);
            }
            isSectionNeeded = true;
        }

        if (!TextUtils.isEmpty(fields.get("Website"))) {
            section.setWebsite(fields.get("Website"));
            isSectionNeeded = true;
        }

        String address = null;

        if (location == null) {
            // Without a marked location field, the address is joined from its five parts and is
            // editable only when all five are.
            address = formatAddress(fields);
            section.setAddressEditable(isAddressEmpty(context, permissionsHelper));
        } else {
            address = location.getValue();
            // The coordinates come from the field whose internal name is the location's schema
            // name plus "_Coordinates"; for example, "Site" looks up "Site_Coordinates".
            applyCoordinates(section, fieldMap.get(location.getSchemaName() + "_Coordinates"));
            section.setAddressEditable(!permissionsHelper.isReadOnly(context, ownerId, location.getSchemaName()));
        }

        if (!TextUtils.isEmpty(address)) {
            section.setAddress(address);
            isSectionNeeded = true;
        }

        section.setPhoneEditable(!permissionsHelper.isReadOnly(context, ownerId, "Phone"));
        section.setWebsiteEditable(!permissionsHelper.isReadOnly(context, ownerId, "Website"));
        return isSectionNeeded ? section : null;
    }

    private String formatAddress(HashMap<String, String> fields) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(fields.get("Address1"))) {
            builder.append(fields.get("Address1"));
            builder.append(", ");
        }
        if (!TextUtils.isEmpty(fields.get("City"))) {
            builder.append(fields.get("City"));
            builder.append(", ");
        }
        if (!TextUtils.isEmpty(fields.get("State"))) {
            builder.append(fields.get("State"));
            builder.append(", ");
        }
        if (!TextUtils.isEmpty(fields.get("Country"))) {
            builder.append(fields.get("Country"));
            builder.append(", ");
        }
        if (!TextUtils.isEmpty(fields.get("PinCode"))) {
            builder.append(fields.get("PinCode"));
            builder.append(", ");
        }
        // Each non-empty part is followed by ", ", and cutting at the last comma drops the
        // trailing separator: Address1 "12 Main St", City "Springfield" and PinCode "62701" give
        // "12 Main St, Springfield, 62701". With all parts empty the result is null.
        return !TextUtils.isEmpty(builder.toString()) ? builder.substring(0, builder.lastIndexOf(",")) : null;
    }
}
