/*
 * Builds the primary form of a screen, either from a locally held definition map or by fetching
 * the definition from the server. The constructors differ only in which base-class data they pass
 * and which routing fields they store, and each one marks the builder as primary. loadForm stores
 * the authenticator and requested id and calls prepare. It then takes the local path when
 * formFieldMap has entries and the remote path otherwise, setting cacheKey from the chosen
 * definition before building. Every outcome is wrapped in ClientInfo, with an LSError in place of
 * a form on failure.
 */
package o;

import android.content.Context;

import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormExtra;

import java.util.List;
import java.util.Map;

public class PrimaryFormBuilder extends BaseFormBuilder {
    /**
     * Only this constructor stores parentId and parentType, which feed the fetch request and the
     * cache key. It passes leadFieldMap in the base slot where the others pass formListJson, and
     * nulls for the lead, campaign and activity data.
     */
    public PrimaryFormBuilder(String formId, String formName, String formVersionId, String parentId, Map<String, BinaryFormObject> formFieldMap, String leadFieldMap, String parentType, int formType, boolean isAppRagnarsForm, FormConfiguration formConfiguration, String serverTabControlInfoJson, String processId, String sourceId, boolean hasAppliedLeadValues, boolean isEditable, boolean _isTouched, String leadNameToPreFill) {
        super(formId, formFieldMap, leadFieldMap, formType, isAppRagnarsForm, formConfiguration, null, null, null, hasAppliedLeadValues, isEditable, _isTouched, leadNameToPreFill);
        this.formName = formName;
        this.formVersionId = formVersionId;
        this.parentId = parentId;
        this.parentType = parentType;
        this.serverTabControlInfoJson = serverTabControlInfoJson;
        this.processId = processId;
        this.sourceId = sourceId;
        this.isPrimaryForm = true;
    }

    public PrimaryFormBuilder(String formId, String formName, String formVersions, Map<String, BinaryFormObject> formFieldMap, String formListJson, int formType, boolean isAppRagnarsForm, FormConfiguration formConfiguration, List<LeadEntity> leadProvider, List<Campaign> campains, Map<String, LeadEntity> leadActivity, String changeHistorySync, String customFieldOptSync, String followUpLeads, String followPendingLeads, String trackedLeadsJson, boolean hasAppliedLeadValues, boolean isEditable, boolean _isTouched, String jsonSchema) {
        super(formId, formFieldMap, formListJson, formType, isAppRagnarsForm, formConfiguration, leadProvider, campains, leadActivity, changeHistorySync, customFieldOptSync, followUpLeads, followPendingLeads, trackedLeadsJson, hasAppliedLeadValues, isEditable, _isTouched, jsonSchema);
        this.formName = formName;
        this.formVersionId = formVersions;
        this.isPrimaryForm = true;
    }

    /**
     * Leaves parentId, parentType, processId, sourceId and serverTabControlInfoJson unset here, so
     * loadForm uses whatever values the base class holds for them.
     */
    public PrimaryFormBuilder(String formId, String formName, String formVersionId, Map<String, BinaryFormObject> formFieldMap, String formListJson, int formType, boolean isAppRagnarsForm, FormConfiguration formConfiguration, List<LeadEntity> leadProvider, List<Campaign> campains, Map<String, LeadEntity> leadActivity, String changeHistorySync, String customFieldOptSync, String followUpLeads, String followPendingLeads, String trackedLeadsJson, boolean hasAppliedLeadValues) {
        super(formId, formFieldMap, formListJson, formType, isAppRagnarsForm, formConfiguration, leadProvider, campains, leadActivity, changeHistorySync, customFieldOptSync, followUpLeads, followPendingLeads, trackedLeadsJson, hasAppliedLeadValues);
        this.formName = formName;
        this.formVersionId = formVersionId;
        this.isPrimaryForm = true;
    }

    public PrimaryFormBuilder(String formId, String formName, String formVersions, Map<String, BinaryFormObject> formFieldMap, String formListJson, int formType, boolean isAppRagnarsForm, FormConfiguration formConfiguration, String serverTabControlInfoJson, String processId, String sourceId, boolean hasAppliedLeadValues, boolean isEditable, boolean _isTouched, String jsonSchema) {
        super(formId, formFieldMap, formListJson, formType, isAppRagnarsForm, formConfiguration, null, null, null, hasAppliedLeadValues, isEditable, _isTouched, jsonSchema);
        this.formName = formName;
        this.formVersionId = formVersions;
        this.serverTabControlInfoJson = serverTabControlInfoJson;
        this.processId = processId;
        this.sourceId = sourceId;
        this.isPrimaryForm = true;
    }

    @Override
    public ClientInfo<Form> loadForm(Context context, FormAuthenticator authenticator, int subDcaRequestedId, FormExtra formExtra) {
        // Assigned before prepare, so the authenticator and requested id are already in place when
        // prepare, buildForm and the trace key below use this builder's state.
        this.authenticator = authenticator;
        this.subDcaRequestedId = subDcaRequestedId;
        prepare(context);
        if (this.formFieldMap != null && !this.formFieldMap.isEmpty()) {
            // Use the locally available form definition
            BinaryFormObject binaryFormObject = this.formFieldMap.get(this.formKey);
            // A map that has no entry for formKey does not trigger a fetch; it falls through to
            // the generic error at the end.
            if (binaryFormObject != null) {
                // Each optional reference adds null to the key when absent. Otherwise the primary
                // ref gives its id and the secondary ref its code, both as strings, and the
                // reference gives its name.
                FormKeyParams keyParams = new FormKeyParams(this.formName, this.formSource, this.parentType, binaryFormObject.getPrimaryRef() == null ? null : String.valueOf(binaryFormObject.getPrimaryRef().getId()), binaryFormObject.getSecondaryRef() == null ? null : String.valueOf(binaryFormObject.getSecondaryRef().getCode()), this.processId, binaryFormObject.getReference() == null ? null : binaryFormObject.getReference().getName(), this.formScope);
                this.cacheKey = FormKeyBuilder.build(subDcaRequestedId, keyParams);
                return new ClientInfo<>(buildForm(context, binaryFormObject, formExtra));
            }
        } else {
            // No local definition: fetch it and trace the request
            PerformanceTracker.INSTANCE.startTrace(TraceModule.FORMS, TraceStage.API_CALL, TraceAction.FORM_DEFINITION.getActionName());
            // The request uses formMode as it stands before this load; the mode is replaced from
            // the fetched settings only afterwards.
            ActionResult<List<BinaryFormObject>> result = AndroidActivityInteractiveTokenCommandParameters.fetchFormDefinition(context, this.formKey, this.formName, this.formVersionId, this.parentId, this.serverTabControlInfoJson, this.sourceId, this.formMode);
            // The API-call trace is stopped whether or not the fetch succeeded. It is keyed by the
            // requested id and the work-area subcategory, and carries a status derived from the
            // result.
            PerformanceTracker.INSTANCE.stopTrace(TraceModule.FORMS, new TraceKey(String.valueOf(this.subDcaRequestedId), DataController.WORK_AREA.getSubCategory()), new TraceResult(TraceStage.API_CALL, TraceAction.FORM_DEFINITION.getActionName(), StackTraceException.INSTANCE.statusOf(result)));
            // Status 0 is the success case; a null result, or a nonzero status without an error
            // object, falls through to the generic error.
            if (result != null && result.getStatus() == 0) {
                List<BinaryFormObject> binaryForms = result.getData();
                if (binaryForms != null && binaryForms.size() > 0) {
                    // All fetched definitions are cached, but only the first one is used for the
                    // key, the layout settings and the built form.
                    cacheForms(binaryForms);
                    FormKeyParams keyParams2 = new FormKeyParams(this.formName, this.formSource, this.parentType, binaryForms.get(0).getPrimaryRef() == null ? null : String.valueOf(binaryForms.get(0).getPrimaryRef().getId()), binaryForms.get(0).getSecondaryRef() == null ? null : String.valueOf(binaryForms.get(0).getSecondaryRef().getCode()), this.processId, binaryForms.get(0).getReference() == null ? null : binaryForms.get(0).getReference().getName(), this.formScope);
                    this.cacheKey = FormKeyBuilder.build(subDcaRequestedId, keyParams2);
                }
                if (binaryForms != null && binaryForms.size() > 0) {
                    this.layoutType = binaryForms.get(0).getSettings().getLayoutType();
                    this.formMode = binaryForms.get(0).getSettings().getMode();
                    // The render trace is started here, only on the remote path, and is not
                    // stopped in this method.
                    PerformanceTracker.INSTANCE.startTrace(TraceModule.FORMS, TraceStage.RENDER, TraceAction.FORM_LOAD.getActionName());
                    return new ClientInfo<>(buildForm(context, binaryForms.get(0), formExtra));
                }
            } else if (result != null && result.getError() != null) {
                return new ClientInfo<>(null, new LSError(result.getError().getMessage()));
            }
        }
        // Reached when the local map lacks formKey, when the fetch returns no definitions, or when
        // it fails without an error object.
        return new ClientInfo<>(null, new LSError(ResourceHelper.getString(context, 2131888504)));
    }
}
