/*
 * Builds a single-tab Form for one account type from stored account form definitions, choosing the
 * definition set and the layout from the screen mode. createForm stores the mode and request,
 * which getAccounts, getLayoutName and buildFields read, then hands the first definition to
 * buildForm. buildForm makes a key-to-AccountField map and builds the tab; buildSections and
 * buildFields create the tab's sections and fields, and buildForm then sets the layout sections.
 * Built fields are collected in formFields, shared state that getFormFields returns, and isUpdate
 * picks the create or update visibility rules for every field.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.accounts.AccountFormData;
import com.brilerel.app.models.accounts.AccountFormFieldsData;
import com.brilerel.app.models.accounts.AccountFormLayout;
import com.brilerel.app.models.accounts.AccountFormSection;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prepares the form definition for an account type.
 */
public class VisionCommonRegistrar implements FormProvider {

    private final String accountType;
    private final String accountId;
    private final boolean isUpdate;
    private final OperationType operationType;
    private final FormConfiguration formConfiguration;

    /**
     * buildFields fills this lazily, keeping the first field seen for each key. It stays null
     * until buildFields meets a section with at least one field definition, and it is never
     * cleared, so a second createForm on the same instance adds to it.
     */
    private HashMap<String, FormField> formFields;
    private TokenRequest request;
    /**
     * Running counter that numbers sections and field ids within one build; buildTabs resets it to
     * 0 once the tab is done.
     */
    private int sectionIndex;
    private int mode;

    /**
     * Prepare definition for form builder, hold accountId if you want to edit the account details
     * @param isUpdate true if you want to edit the account details
     * @param accountType type of account
     * @param accountId accountId for which you want to back fill account details while opening the edit account
     * @param formConfiguration form configuration for cross field validation
     */
    public VisionCommonRegistrar(boolean isUpdate, String accountType, String accountId, FormConfiguration formConfiguration) {
        this.isUpdate = isUpdate;
        this.accountId = accountId;
        this.accountType = accountType;
        this.formConfiguration = formConfiguration;

        this.operationType = isUpdate ? OperationType.Update : OperationType.Create;
    }

    @Override
    public DataResult<Form> createForm(Context context, TokenRequest request, int mode, FormExtra formExtra) {
        this.mode = mode;
        this.request = request;

        // Load the account form definitions
        List<AccountFormData> accountFormData = getAccounts(context);

        // Bail out if no forms were found
        if (accountFormData == null || accountFormData.size() <= 0) {
            // Returns null rather than an empty result, including when the mode matches no known
            // screen, so callers must check for null.
            return null;
        }

        // Build the form from the first account form definition
        return new DataResult<>(buildForm(context, accountFormData.get(0)));
    }

    @Nullable
    private List<AccountFormData> getAccounts(Context context) {
        // The add screen loads all definitions for the type; both edit screens load the one
        // account by type and id; any other mode yields null.
        if (mode == AccountScreens.Screen.ADD_ACCOUNT.getWorkArea()) {
            return AccountFormLoader.loadAccountsByType(context, accountType);
        } else if (mode == AccountScreens.Screen.EDIT_ACCOUNT.getWorkArea()) {
            return AccountFormLoader.loadAccount(context, accountType, accountId);
        } else if (mode == AccountScreens.Screen.EDIT_ACCOUNT_PROPERTIES.getWorkArea()) {
            return AccountFormLoader.loadAccount(context, accountType, accountId);
        }

        return null;
    }

    private Form buildForm(Context context, AccountFormData accountData) {
        Form form = new Form();

        form.setVisible(false);
        form.setName(accountType);
        form.setEntityType(EntityType.ACCOUNT.getEntityType());
        form.setEnabled(false);
        // buildTabs must run before setFieldMap, because building the fields is what fills
        // formFields; getLayoutSections then looks up the same layout a second time.
        form.setTabs(buildTabs(context, accountData, buildFieldMap(accountData)));
        form.setFieldMap(formFields);
        form.setReadOnly(false);
        FormUtils.setSections(form, getLayoutSections(accountData));

        return form;
    }

    @Override
    public Map<String, FieldRule> getValidationRules() {
        // Returns no rules, so callers get null rather than an empty map.
        return null;
    }

    private List<FormTab> buildTabs(Context context, AccountFormData accountFormData, HashMap<String, AccountField> accountFields) {
        List<FormTab> tabs = new ArrayList<>();
        FormTab tab = new FormTab();

        tab.setName(accountType);
        tab.setTitle("");
        tab.setCollapsed(false);
        tab.setSections(buildSections(context, findLayout(accountFormData), accountFields));

        tabs.add(tab);
        // Reset after the build so that the next createForm starts numbering from 0 again.
        sectionIndex = 0;
        return tabs;
    }

    @Nullable
    private ArrayList<AccountFormSection> getLayoutSections(AccountFormData accountFormData) {
        AccountFormLayout layouts = findLayout(accountFormData);
        if (layouts != null) {
            return layouts.getSections();
        }
        return null;
    }

    @Nullable
    private AccountFormLayout findLayout(AccountFormData accountFormData) {
        String layoutName = getLayoutName();

        // Bail out if the current screen has no layout name
        if (layoutName == null) {
            return null;
        }

        // Iterate over all layout to find the matching one
        for (AccountFormLayout layout : accountFormData.getLayouts()) {
            // Names match ignoring case and the first match wins; with no match, buildSections
            // gets null and returns no sections.
            if (layout.getName().equalsIgnoreCase(layoutName)) {
                return layout;
            }
        }

        // Requested layout not found
        return null;
    }

    @Nullable
    private String getLayoutName() {
        // Mirrors getAccounts: each screen's work area selects that screen's layout name, and an
        // unknown mode gives null, which makes findLayout return null.
        if (mode == AccountScreens.Screen.ADD_ACCOUNT.getWorkArea()) {
            return AccountScreens.Screen.ADD_ACCOUNT.getFormLayout();
        } else if (mode == AccountScreens.Screen.EDIT_ACCOUNT.getWorkArea()) {
            return AccountScreens.Screen.EDIT_ACCOUNT.getFormLayout();
        } else if (mode == AccountScreens.Screen.EDIT_ACCOUNT_PROPERTIES.getWorkArea()) {
            return AccountScreens.Screen.EDIT_ACCOUNT_PROPERTIES.getFormLayout();
        }

        return null;
    }

    private List<FormSection> buildSections(Context context, AccountFormLayout layout, HashMap<String, AccountField> accountFields) {
        List<FormSection> sections = new ArrayList<>();

        // Bail out if no layout was found
        if (layout == null) {
            return sections;
        }

        // Get all the layout sections and bail out if none were found
        List<AccountFormSection> layoutSections = layout.getSections();

        if (layoutSections == null || layoutSections.size() == 0) {
            return sections;
        }

        // Iterate over each layout section
        for (AccountFormSection accountSection : layoutSections) {
            FormSection section = new FormSection();

            // Incremented for every layout section, even one later dropped for having no fields,
            // before that section's fields take their ids.
            sectionIndex++;
            section.setName(accountSection.getTitle());
            // For example, a section titled Details on account type Lead gets the key DetailsLead,
            // with no separator.
            section.setSectionKey(accountSection.getTitle() + accountType);

            List<FormField> sectionFields = buildFields(context, accountSection, accountFields);
            section.setFields(sectionFields);
            section.setCollapsed(false);

            // Sections whose fields were all skipped are left out of the tab.
            if (sectionFields.size() > 0) {
                sections.add(section);
            }
        }

        return sections;
    }

    private List<FormField> buildFields(Context context, AccountFormSection accountSection, HashMap<String, AccountField> accountFields) {
        List<FormField> fields = new ArrayList<>();
        FieldVisibilityChecker fieldVisibilityChecker = new FieldVisibilityChecker();
        FormFieldBuilder fieldBuilder = new FormFieldBuilder(context, EntityType.ACCOUNT, isUpdate, accountFields);

        // Bail out if no fields in section
        if (accountSection.getFields() == null || accountSection.getFields().size() == 0)
            return fields;

        if (formFields == null)
            formFields = new HashMap<>();

        for (AccountFormFieldsData accountField : accountSection.getFields()) {
            FormField formField = null;
            String fieldCode = accountField.getFieldName();
            FormAssociation association = buildAssociation(accountField.getFieldName(), accountSection.getTitle());

            // On create, a field that is not visible on create is left out entirely. On update
            // every field is built, passed the read-only flag when not visible on edit and
            // disabled when read-only on edit, and a field that createField returns as null is
            // skipped.
            if (operationType == OperationType.Create) {
                // Bail out if field not visible on create
                if (!fieldVisibilityChecker.isVisibleOnCreate(context, accountType, accountField.getFieldName())) {
                    continue;
                }

                formField = fieldBuilder.createField(accountField, fieldCode, false);

            } else if (operationType == OperationType.Update) {
                // Field is read only when not visible on edit
                boolean readonly = !fieldVisibilityChecker.isVisibleOnEdit(context, accountType, accountField.getFieldName());
                formField = fieldBuilder.createField(accountField, fieldCode, readonly);

                // Skip if no field was built
                if (formField == null) {
                    continue;
                }

                // Disable the field when it is read-only on edit
                if (fieldVisibilityChecker.isReadOnlyOnEdit(context, accountType, accountField.getFieldName())) {
                    formField.setDisabled(true);
                }
            }

            // Bail out if no field created
            if (formField == null) {
                continue;
            }

            // Every built field is set non-editable here, whatever the visibility checks said.
            formField.setEditable(false);
            formField.setRequest(request);
            formField.setAssociation(association);
            // Worked ids: in the first section sectionIndex becomes 1, so its fields get 0:1 and
            // 0:2 and the counter reaches 3. The second section bumps it to 4, so its first field
            // gets 0:4.
            formField.setId(String.format(AppLocale.DEFAULT, "%d:%d", 0, sectionIndex));

            // The first field built for a key stays in the map, but a later duplicate is still
            // added to this section's list.
            if (!formFields.containsKey(formField.getKey())) {
                formFields.put(formField.getKey(), formField);
            }

            // Mark hidden fields accordingly
            if (accountField.getHidden() != null && accountField.getHidden().equals("1"))
                formField.setHidden(true);

            // Only a field named exactly CompanyName, matched case-sensitively, is marked primary.
            if (accountField.getFieldName().equals("CompanyName"))
                formField.setPrimary(true);

            sectionIndex++;
            fields.add(formField);
        }

        return fields;
    }

    private FormAssociation buildAssociation(String fieldNames, String sectionTitles) {
        FormAssociation formAssociation = new FormAssociation();
        formAssociation.setFormName(accountType);
        formAssociation.setFieldName(fieldNames);
        // Every association gets the same tab key, Tab1 followed by the account type. The
        // association key is the section title, a colon and the account type, for example
        // Details:Lead, unlike the section key, which has no colon.
        formAssociation.setTabKey("Tab1:" + accountType);
        formAssociation.setAssociationKey(sectionTitles + ":" + accountType);

        return formAssociation;
    }

    @Override
    public Map<String, FormField> getFormFields() {
        return formFields;
    }

    @Override
    public FormConfiguration getFormConfiguration() {
        return formConfiguration;
    }

    private HashMap<String, AccountField> buildFieldMap(AccountFormData accountFormData) {
        HashMap<String, AccountField> accountFields = new HashMap<>();

        if (accountFormData.getFields() == null)
            return accountFields;

        for (AccountField field : accountFormData.getFields()) {
            // TextUtils.isEmpty skips both null and empty keys; a repeated key keeps the last
            // field, since put overwrites.
            if (!TextUtils.isEmpty(field.getKey())) {
                accountFields.put(field.getKey(), field);
            }
        }

        return accountFields;
    }
}
