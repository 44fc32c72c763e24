/*
 * Builds a one-tab, one-section Form of activity fields when extraCallback is called; only that
 * method sets context and request, which the other steps rely on. It fetches field metadata and
 * gathers default values from a remote lookup or a fallback JSON string. It lays a timestamp and
 * caller-supplied values over those defaults, then works through buildForm, buildTabs,
 * buildSections, buildFields and addField. These steps share state: fieldMap collects added fields
 * by key, sectionCount numbers positions, and headerAdded limits the leading ProspectId field to
 * one per instance. Fields named in a separately fetched list are flagged last.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulkOpportunityViewHolder_ViewBinding implements MicrosoftAuthClient {

    private final boolean preferRemote;
    private final FormConfiguration formConfiguration;
    /**
     * Created lazily by buildFields and keyed by each field's IPostMessageService(); when two
     * fields share a key the first one stays. Stays null until a build adds a field.
     */
    private HashMap<String, getMigrationStatus> fieldMap;
    /**
     * Never cleared in the shown code, so a second extraCallback on the same instance merges new
     * values over the old ones.
     */
    private final HashMap<String, String> defaults = new HashMap<>();
    /**
     * Numbers fields rather than sections: buildSections raises it to 1, and addField formats the
     * current value and then increments. So the ProspectId field gets "0:1" and the next field
     * "0:2". buildTabs resets it to 0 after the tab is built.
     */
    private int sectionCount = 0;
    /**
     * Never reset, so only the first build with a non-empty field list on an instance gets the
     * ProspectId field.
     */
    private boolean headerAdded = false;
    private Context context;
    private createTokenRequest request;
    private final long timestamp;
    private final String formId;
    private final String ownerId;
    private final LeadSearchFactory searchFactory;
    private final String fallbackJson;
    private final HashMap<String, String> extraValues;

    public BulkOpportunityViewHolder_ViewBinding(boolean preferRemote, String formId, String ownerId, FormConfiguration formConfiguration, LeadSearchFactory factory, String fallbackJson, HashMap<String, String> extraValues, long timestamp) {
        this.preferRemote = preferRemote;
        this.formId = formId;
        this.ownerId = ownerId;
        this.formConfiguration = formConfiguration;
        this.searchFactory = factory;
        this.fallbackJson = fallbackJson;
        this.extraValues = extraValues;
        // With preferRemote set, the timestamp becomes 0, which makes putTimestamp skip writing
        // it.
        this.timestamp = preferRemote ? 0 : timestamp;
    }

    @Override
    public ClientInfo<Form> extraCallback(Context context, createTokenRequest metadataRequest, int primaryColor, FormExtra formExtra) {
        // context and request must be stored before loadHeaders and loadDefaults run, since both
        // read context and addField copies request into every field.
        this.context = context;
        this.request = metadataRequest;
        setRequestHeaders metadata = loadHeaders();
        // Without metadata there is nothing to build, so callers get null rather than an empty
        // form.
        if (metadata == null) {
            return null;
        }
        // This order sets precedence for equal keys: loaded defaults first, then the timestamp,
        // then non-empty extra values, each overwriting the one before.
        defaults.putAll(loadDefaults(formId, fallbackJson));
        putTimestamp(defaults);
        putExtraValues(defaults);
        Form form = buildForm(metadata);
        return new ClientInfo<>(form);
    }

    private Form buildForm(setRequestHeaders metadata) {
        Form form = new Form();
        form.ICustomTabsCallback$Stub(false);
        form.ICustomTabsCallback(formId);
        form.onNavigationEvent(BrokerMsalController$9.ACCOUNT.getEntityType());
        form.asBinder(false);
        // Tabs must be built before fieldMap is attached, because buildFields creates and fills
        // fieldMap; swapping the two calls would hand the form null.
        form.onNavigationEvent(buildTabs(metadata));
        form.ICustomTabsCallback(fieldMap);
        form.onMessageChannelReady(false);
        LabelFieldViewHolder.extraCallbackWithResult(form, metadata);
        // Runs last because it walks the tabs and sections already attached to the form.
        markRequiredFields(form);
        return form;
    }

    private List<FormTab> buildTabs(setRequestHeaders metadata) {
        List<FormTab> formTabs = new ArrayList<>();
        FormTab formTab = new FormTab();
        formTab.extraCallbackWithResult("Tab1" + ":" + formId);
        formTab.onMessageChannelReady("");
        formTab.onNavigationEvent(false);
        formTab.onMessageChannelReady(buildSections(metadata.onMessageChannelReady()));
        formTabs.add(formTab);
        sectionCount = 0;
        return formTabs;
    }

    private List<FormSection> buildSections(List<AuthorizationRequest$ResponseType> fields) {
        List<FormSection> formSections = new ArrayList<>();
        sectionCount++;
        FormSection formSection = new FormSection();
        formSection.onNavigationEvent("Activity Details" + ":" + formId);
        formSection.onMessageChannelReady("Activity Details");
        List<getMigrationStatus> formFields = buildFields(fields, formSection.extraCallback());
        formSection.extraCallback(formFields);
        formSection.ICustomTabsCallback(false);
        // A section with no fields is left out, so the tab can end up with an empty section list.
        if (formFields.size() > 0) {
            formSections.add(formSection);
        }

        return formSections;
    }

    private List<getMigrationStatus> buildFields(List<AuthorizationRequest$ResponseType> fields, String sectionName) {
        ArrayList<getMigrationStatus> formFields = new ArrayList<>();
        // With no metadata fields, even the ProspectId field is skipped and fieldMap is not
        // created.
        if (fields == null || fields.size() == 0) {
            return formFields;
        }
        BooleanFieldViewHolder_ViewBinding temp = new BooleanFieldViewHolder_ViewBinding(context, BrokerMsalController$9.ACTIVITY, preferRemote);
        if (fieldMap == null) {
            fieldMap = new HashMap<>();
        }

        if (!headerAdded) {
            AuthorizationRequest$ResponseType idField = createIdField();
            getMigrationStatus field = temp.onMessageChannelReady(idField.onRelationshipValidationResult(), idField, idField.asBinder());
            // Only warnPII fields receive the search factory; other field types are added without
            // it.
            if (field instanceof warnPII) {
                ((warnPII) field).onMessageChannelReady(searchFactory);
            }
            addField(field, formFields, buildAssociation(idField.onRelationshipValidationResult(), sectionName));
            headerAdded = true;
        }
        for (AuthorizationRequest$ResponseType responseType : fields) {
            // Entries whose ICustomTabsCallback$Stub() is false are skipped and take no position.
            if (!responseType.ICustomTabsCallback$Stub()) {
                continue;
            }

            // The form key is renamed, but the default is looked up under the original name. For
            // example, "mx_Custom_3" becomes "SalesDate" while its value comes from
            // defaults["mx_Custom_3"], the entry putTimestamp writes.
            String updatedKey = mapFieldName(responseType.onRelationshipValidationResult());
            FormAssociation association = buildAssociation(updatedKey, sectionName);
            getMigrationStatus newField = temp.onMessageChannelReady(updatedKey, responseType, defaults.get(responseType.onRelationshipValidationResult()));
            addField(newField, formFields, association);
        }
        return formFields;
    }

    private void addField(getMigrationStatus newField, List<getMigrationStatus> formFields, FormAssociation association) {
        // A null field is dropped without consuming a position number.
        if (newField == null) {
            return;
        }
        newField.asBinder(false);
        newField.onMessageChannelReady(request);
        newField.extraCallback(association);
        // Formatted with the locale held in decodeUtf8.extraCallbackWithResult, giving "0:n" where
        // n is the current sectionCount.
        newField.getDefaultImpl(String.format(decodeUtf8.extraCallbackWithResult, "%d:%d", 0, sectionCount));

        if (!fieldMap.containsKey(newField.IPostMessageService())) {
            fieldMap.put(newField.IPostMessageService(), newField);
        }
        sectionCount++;

        formFields.add(newField);
    }

    private FormAssociation buildAssociation(String key, String sectionName) {
        FormAssociation association = new FormAssociation();
        association.extraCallback(formId);
        association.onMessageChannelReady(key);
        // Tab and section keys carry the same ":" plus formId suffix that buildTabs and
        // buildSections use, so they match those containers.
        association.onRelationshipValidationResult("Tab1" + ":" + formId);
        association.onPostMessage(sectionName + ":" + formId);
        return association;
    }

    // Maps the custom field keys to their opportunity field names.
    private String mapFieldName(String responseName) {
        // Any other name passes through unchanged; a null name throws NullPointerException.
        if (responseName.equals("mx_Custom_1")) {
            return "ProductId";
        } else if (responseName.equals("mx_Custom_2")) {
            return "Revenue";
        } else if (responseName.equals("mx_Custom_3")) {
            return "SalesDate";
        } else if (responseName.equals("mx_Custom_4")) {
            return "SalesOwner";
        } else {
            return responseName;
        }
    }

    @Override
    public Map<String, getMigrationStatus> onNavigationEvent() {
        return fieldMap;
    }

    @Override
    public FormConfiguration extraCallbackWithResult() {
        return formConfiguration;
    }

    @Override
    public Map<String, setUserInfoEncryptionAlgValuesSupported> extraCallback() {
        return null;
    }

    private HashMap<String, String> loadDefaults(final String formId, final String fallbackJson) {
        // The remote path needs both preferRemote and encodeUtf8Buffer.postMessage(context) to be
        // true; otherwise the fallback JSON is parsed, even when preferRemote is set.
        return preferRemote && encodeUtf8Buffer.postMessage(context) ? loadRemoteDefaults(formId) : parseFallbackDefaults(fallbackJson);
    }

    private void putExtraValues(HashMap<String, String> defaults) {
        if (extraValues == null) {
            return;
        }

        for (String key : extraValues.keySet()) {
            // Null or empty values are skipped, so they never blank out a loaded default or the
            // timestamp.
            if (!TextUtils.isEmpty(extraValues.get(key))) {
                defaults.put(key, extraValues.get(key));
            }
        }
    }

    private HashMap<String, String> loadRemoteDefaults(final String formId) {
        HashMap<String, String> FormValues = new HashMap<>();
        // When encodeUtf8Buffer.mayLaunchUrl(context) is true, no request is made and no defaults
        // are returned.
        if (encodeUtf8Buffer.mayLaunchUrl(context)) {
            return FormValues;
        }

        // The request URL is built by a helper class that is loaded reflectively.
        String url;
        try {
            // Resolves a class through IPublicClientApplication and calls its static
            // onNavigationEvent(Context, String) to get the URL; invoke gets a null receiver
            // because the method is static.
            Method method = ((Class) IPublicClientApplication.ICustomTabsCallback('\t' + Color.argb(0, 0, 0, 0), (char) KeyEvent.getDeadChar(0, 0), 17 + (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getMethod("onNavigationEvent", Context.class, String.class);
            url = (String) method.invoke(null, context, formId);
        } catch (Throwable e) {
            // An InvocationTargetException wraps the helper's own exception, so its cause is
            // rethrown when present; other reflection failures propagate as they are.
            Throwable cause = e.getCause();
            // The throw keyword tells the compiler this branch ends, so url counts as definitely
            // assigned after the try block.
            throw rethrow(cause != null ? cause : e);
        }

        LSHttpResponse response = UrlConnectionHttpClient$3.onMessageChannelReady(context).ICustomTabsCallback(url);
        isValidated formValueCollection = null;
        // Values are read only when a response exists, its onNavigationEvent() is null and it has
        // a body; every other outcome yields an empty map.
        if (response != null && response.onNavigationEvent() == null) {
            if (response.ICustomTabsCallback() != null) {
                try {
                    // A parse failure is swallowed and leaves formValueCollection null, which also
                    // yields an empty map.
                    formValueCollection = new stopAudioOnClick().onMessageChannelReady(response.ICustomTabsCallback(), isValidated.class);
                } catch (Exception ignore) {
                }

                if (formValueCollection != null) {
                    if (formValueCollection.asBinder() == null) {
                        return FormValues;
                    }

                    // Later entries with the same key overwrite earlier ones.
                    for (AzureActiveDirectoryOAuth2Strategy formValue : formValueCollection.asBinder()) {
                        FormValues.put(formValue.extraCallbackWithResult(), formValue.onPostMessage());
                    }
                }
            }
        }

        return FormValues;
    }

    private HashMap<String, String> parseFallbackDefaults(String fallbackJson) {
        HashMap<String, String> FormValues = new HashMap<>();
        if (TextUtils.isEmpty(fallbackJson)) {
            return FormValues;
        }

        List<OAuth2Strategy> formValueCollection;
        // The "{keyvalueinfo}" marker decides which putException parser reads the string.
        if (fallbackJson.contains("{keyvalueinfo}")) {
            formValueCollection = putException.onNavigationEvent(fallbackJson, context, false);
        } else {
            formValueCollection = putException.extraCallbackWithResult(fallbackJson, context, false);
        }

        if (formValueCollection.isEmpty()) {
            return FormValues;
        }

        for (OAuth2Strategy formValue : formValueCollection) {
            FormValues.put(formValue.ICustomTabsCallback(), formValue.onNavigationEvent());
        }

        return FormValues;
    }

    private setRequestHeaders loadHeaders() {
        // Cached metadata is returned directly; only when it is null, and
        // encodeUtf8Buffer.postMessage(context) is true, are the two requests below issued.
        setRequestHeaders smartViewMetadata = SmartViews.onNavigationEvent().onRelationshipValidationResult(context);
        if (smartViewMetadata != null) {
            return smartViewMetadata;
        }

        if (encodeUtf8Buffer.postMessage(context)) {
            LSLocationResults locationResult = new LSLocationResults(context);
            locationResult.ICustomTabsCallback(new ChildDocumentDetails());
            MxAddress addressResults = new MxAddress(context);
            addressResults.ICustomTabsCallback(new LosOptions());
        }
        // Whatever this second lookup returns is passed on; null makes extraCallback return null.
        return SmartViews.onNavigationEvent().onRelationshipValidationResult(context);
    }

    private AuthorizationRequest$ResponseType createIdField() {
        AuthorizationRequest$ResponseType idField = new AuthorizationRequest$ResponseType();
        idField.onMessageChannelReady(decodeUtf8Array.onMessageChannelReady(context, 2131886353, Utf8.extraCallbackWithResult(context, isPowerOptCheckEnabled.Default)));
        idField.ICustomTabsCallback("AssociatedLead");
        idField.extraCallbackWithResult("ProspectId");
        idField.onMessageChannelReady(true);
        // This flag is true only when ownerId is non-null and non-empty.
        idField.extraCallbackWithResult(!TextUtils.isEmpty(ownerId));
        idField.onNavigationEvent(ownerId);
        idField.onNavigationEvent(true);
        return idField;
    }

    private void markRequiredFields(Form form) {
        // A form without tabs has nothing to flag.
        if (form.ICustomTabsCallback() == null) {
            return;
        }

        // Any failure, including in the fetch, is swallowed, and the form keeps whatever fields
        // were flagged before the exception.
        try {
            // Names are fetched under key "30"; each field whose
            // validateRelationship().extraCallback() appears in the list gets
            // ICustomTabsCallback$Default(true).
            List<String> fields = onDestroySubformClick.onMessageChannelReady(SignatureFieldViewHolder_ViewBinding.extraCallback().onNavigationEvent(context, "30"));
            if (fields.isEmpty()) {
                return;
            }
            for (FormTab tab : form.ICustomTabsCallback()) {
                for (FormSection section : tab.extraCallback()) {
                    for (getMigrationStatus field : section.onNavigationEvent()) {
                        if (fields.contains(field.validateRelationship().extraCallback())) {
                            field.ICustomTabsCallback$Default(true);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void putTimestamp(HashMap<String, String> defaults) {
        try {
            // Zero means no timestamp, which is always so when preferRemote is set; a formatting
            // failure leaves defaults unchanged.
            if (this.timestamp != 0) {
                defaults.put("mx_Custom_3", (encodeUtf8Buffer.ICustomTabsCallback(this.timestamp, "yyyy-MM-dd HH:mm:ss")));
            }
        } catch (Exception ignored) {
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged; the declared return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
