/*
 * Applies a batch of account-related app settings from a server response. It first rejects
 * responses that carry an exception marker. It then parses the JSON into a string map and visits
 * every OfflineBatchProgress constant, routing each value to its own settings store's save method.
 * It reports overall success only if each save succeeded.
 */
package o;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public final class AccountField implements AttachmentUploadParams {
    @Override
    public boolean apply(final Context context, final Object requestArgs) {
        // Null, non-String arguments and logged-out sessions all yield false before any parsing.
        if(requestArgs!= null && requestArgs instanceof String
                && AppStateUtils.isLoggedIn(context))
        {
            final String reqString = (String) requestArgs;
            // An error payload is rejected as a whole, so no setting is written from it.
            if (hasError(reqString)) {
                return false;
            }
            return this.applyAll(context, reqString);
        }
        else
            return false;
    }

    private final boolean applyAll(Context context, String response) {
        try {
            // AccountFieldMapType supplies the generic map type to the converter; malformed JSON
            // throws and is caught below as false.
            HashMap requestHashMap = (HashMap) (new JsonConverter()).fromJson(response, (new AccountFieldMapType()).getType());
            OfflineBatchProgress[] appSettingsKeyList = OfflineBatchProgress.values();
            boolean success = true;
            for (OfflineBatchProgress config : appSettingsKeyList) {
                String key = config.getKey();
                // Each key missing from the response is saved as an empty string rather than
                // skipped. An empty object therefore writes empty values for every setting.
                String value = StringHelper.nullToEmpty((String) requestHashMap.get(key));
                // A failed field does not stop the loop, so the later fields are still saved. For
                // example, if 2 of 25 saves fail, the other 23 are kept but the method returns
                // false.
                if (!this.applyField(context, config, value)) {
                    success = false;
                }
            }
            return success;
        } catch (Exception e) {
            return false;
        }
    }

    private final boolean applyField(Context context, OfflineBatchProgress setting, String value) {
        try
        {
            // Constants not listed in the switch count as success without writing anything.
            boolean returnValue = true;
            switch (setting) {
                case AccountEntitySetting:
                    returnValue = FetchCriteria.getInstance().saveAccountEntitySetting(context, value);
                    break;
                case OpportunityTelephony:
                    returnValue = AppSettings.getInstance().saveOpportunityTelephony(context, value);
                    break;
                case LeadDetailsDisableQuickAddActivityBtn:
                    returnValue = Color.getInstance().saveLeadDetailsDisableQuickAddActivityBtn(context, value);
                    break;
                case AttachmentTypeConfiguration:
                    returnValue = AppSettings.getInstance().saveAttachmentTypeConfiguration(context, value);
                    break;
                case ClassifyLeadTypesAsEntity:
                    returnValue = AppSettings.getInstance().saveClassifyLeadTypesAsEntity(context, value);
                    break;
                case MobileCheckInValidationConfiguration:
                    returnValue = RoutePlanState.getInstance().saveMobileCheckInValidationConfiguration(context, value);
                    break;
                case DisableSalesActivity:
                    returnValue = AppSettings.getInstance().saveDisableSalesActivity(context, value);
                    break;
                case DisableNotesFeature:
                    returnValue = AppSettings.getInstance().saveDisableNotesFeature(context, value);
                    break;
                case DisableLeadTagManagement:
                    returnValue = AppSettings.getInstance().saveDisableLeadTagManagement(context, value);
                    break;
                case EnableTaskCompletedBy:
                    returnValue = AppSettings.getInstance().saveEnableTaskCompletedBy(context, value);
                    break;
                case CustomObjectV2Enabled:
                    returnValue = AppSettings.getInstance().saveCustomObjectV2Enabled(context, value);
                    break;
                case ShowActivityInDynamicAndDefaultFormList:
                    returnValue = SmartViews.getInstance().saveShowActivityInDynamicAndDefaultFormList(context, value);
                    break;
                case EnableTaskCompletionProcessLock:
                    returnValue = AppSettings.getInstance().saveEnableTaskCompletionProcessLock(context, value);
                    break;
                case EditCurrentLocation:
                    returnValue = AppSettings.getInstance().saveEditCurrentLocation(context, value);
                    break;
                case ShowSalesGroupFilterForOpportunityGridSmartView:
                    returnValue = AppSettings.getInstance().saveShowSalesGroupFilterForOpportunityGridSmartView(context, value);
                    break;
                case DisableImageCompression:
                    returnValue = AppSettings.getInstance().saveDisableImageCompression(context, value);
                    break;
                case IsOMEnabled:
                    returnValue = AppSettings.getInstance().saveIsOMEnabled(context, value);
                    break;
                case TaskTypeDefaultColumnConfiguration:
                    returnValue = TaskTypeSettings.getInstance().saveTaskTypeDefaultColumnConfiguration(context, value);
                    break;
                case TaskTypeDefaultFormLayout:
                    returnValue = TaskTypeSettings.getInstance().saveTaskTypeDefaultFormLayout(context, value);
                    break;
                case LeadFieldSections:
                    returnValue = AppSettings.getInstance().saveLeadFieldSections(context, value);
                    break;
                case IsCheckInCheckoutEnabled:
                    returnValue = AppSettings.getInstance().saveIsCheckInCheckoutEnabled(context, value);
                    break;
                case MobileLeadFormScrollType:
                    returnValue = Color.getInstance().saveMobileLeadFormScrollType(context, value);
                    break;
                case WorkAreaValidationSetting:
                    returnValue = AppSettings.getInstance().saveWorkAreaValidationSetting(context, value);
                    break;
                case MobileAttachFileOptionPostActivity:
                    returnValue = SmartViews.getInstance().saveMobileAttachFileOptionPostActivity(context, value);
                    break;
            }

            return returnValue;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Treats a response as an error when either ExceptionType or exceptionName is non-empty.
     * optString returns an empty string for a missing key, so {} gives false while
     * {"exceptionName":"X"} gives true. Unparseable text also gives false here and then fails in
     * applyAll instead.
     */
    private final boolean hasError(String response) {
        try {
            JSONObject json = new JSONObject(response);
            CharSequence exceptionType = json.optString("ExceptionType");
            boolean isExceptionTypeEmpty = exceptionType == null || exceptionType.length() == 0;
            if (isExceptionTypeEmpty) {
                CharSequence exceptionMsg = json.optString("exceptionName");
                boolean isExceptionNameEmpty = exceptionMsg == null || exceptionMsg.length() == 0;
                if (isExceptionNameEmpty) {
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
