/*
 * Fetches a display name and an options value for each form in a metadata list, hands them to a
 * caller-supplied saver, and records when a save last succeeded. ICustomTabsCallback drives a run:
 * it checks a plan value and a context flag, then calls fetchFormOption once per form ID to fill
 * two maps keyed by that ID. The two maps are wrapped in a FormMetaData and passed to the saver.
 * fetchFormOption swallows its own failures, so a failed form just leaves no entry. The save time
 * lives in the "LOGIN_DETAILS" preference store, which saveLastSaveTime writes and extraCallback
 * reads.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LeadDetailRefreshData implements DateRange {
    /**
     * Opened on the "LOGIN_DETAILS" store in the constructor; it holds only the last successful
     * save time here, under the "opportunity_type_form_last_save_time" key.
     */
    private PreferenceStore preferenceStore;

    private Context context;

    public LeadDetailRefreshData(Context context)
    {
        this.context = context;
        preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
    }

    /**
     * Returns true either when the plan check skips the refresh or when the saver accepts the
     * data; returns false when the context flag is set, the form list is null, either map ends up
     * empty, or the saver rejects the data.
     */
    @Override
    public boolean ICustomTabsCallback(AttachmentUploadParams async) {
        // A non-null plan value other than "1" (compared ignoring case) returns true at once
        // without fetching. For example, "2" returns true, while "1" or null goes on to the fetch.
        String isLSQPlan = setWeight.onMessageChannelReady().ICustomTabsCallback$Stub(context);
        if (isLSQPlan != null  && !isLSQPlan.equalsIgnoreCase("1")) {
            return true;
        }

        // When this flag is true nothing is fetched and the last save time is left unchanged.
        if (encodeUtf8Buffer.mayLaunchUrl(context)) {
            return false;
        } else {
            //get form data
            HashMap<String, String> formNames = new HashMap<>();
            HashMap<String, String> formValues = new HashMap<>();
            // Each entry's onMessageChannelReady() value, turned into a string, becomes the form
            // ID key used for both maps.
            List<FileUtil> formBehaviorMetaDatas = getFontResourceID.ICustomTabsCallback().extraCallback(context);
            if(formBehaviorMetaDatas == null)
                return false;
            // Forms are fetched one at a time and each fills the shared maps. With forms 5 and 7,
            // if only 7 succeeds, both maps hold just key "7" and the save still goes ahead.
            for(FileUtil formBehaviorMetaData: formBehaviorMetaDatas) {
                String formID = String.valueOf(formBehaviorMetaData.onMessageChannelReady());
                fetchFormOption(formID, formNames, formValues);
            }
            // Both maps are written together for a form, so they are empty together, which happens
            // when every form fetch failed or the list was empty.
            if(formNames.size()==0 || formValues.size()==0)
            {
                encodedLength.ICustomTabsCallback("fetch : form size is 0", "OpportunityTypeFormMetaFetcher");
                return false;
            }
            else {
                FormMetaData formMetaData = new FormMetaData(formNames, formValues);
                // The time is stored only when the saver returns true, so extraCallback keeps the
                // older value after a rejected save.
                if (async.onNavigationEvent(context,formMetaData)) {
                    saveLastSaveTime(new Date().getTime());
                    return true;
                }
                encodedLength.ICustomTabsCallback("fetch : Could not save the data Opportunity type form", "OpportunityTypeFormMetaFetcher");
                return false;
            }
        }
    }
    /**
     * Puts one entry per map for formID on success. Every Exception, including a sneakily rethrown
     * one, is caught and dropped, so the caller learns of a failure only by the missing key.
     */
    private void fetchFormOption(String formID, HashMap<String, String> formNames, HashMap<String, String> formValues)
    {
        try {
            // The client is obtained for this context with the selector value 3.
            getAllMetadata callable = MetadataFactory.onNavigationEvent(context, 3);
            String url;
            // the URL is resolved reflectively
            try {
                try {
                    Object[] args = {context, formID};
                    // The URL is the result of a static "extraCommand"(Context, String) method,
                    // looked up by name on the class this call returns and invoked with the
                    // context and form ID.
                    url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9 - TextUtils.getTrimmedLength(""),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17))
                            .getMethod("extraCommand", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside the invoked method comes back wrapped with the real error
                    // as its cause, so the cause is rethrown when present and the wrapper itself
                    // is rethrown otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Rethrows the Throwable without wrapping it; an Exception then reaches the catch
                // at the end of this method.
                throw sneakyThrow(t);
            }

            LSHttpResponse lsHttpResponse = callable.ICustomTabsCallback(url);
            // A missing response, or one whose onNavigationEvent() value is non-null, is logged
            // and leaves this form out of both maps.
            if (lsHttpResponse == null || lsHttpResponse.onNavigationEvent() != null) {
                encodedLength.ICustomTabsCallback("callOpportunityTypeFormAPI : Response is null", "OpportunityTypeFormMetaFetcher");
                return;
            }

            stopAudioOnClick gson = new stopAudioOnClick();
            // The response body is parsed into EntityMetadataDetails, and two of its parts are
            // turned back into strings to serve as the name and the options value.
            EntityMetadataDetails entityMetadataForm = gson.onMessageChannelReady(lsHttpResponse.ICustomTabsCallback(), EntityMetadataDetails.class);
            String displayName = gson.extraCallbackWithResult(entityMetadataForm.onNavigationEvent());
            String displayOption = gson.extraCallbackWithResult(entityMetadataForm.extraCallback());

            // Both puts happen only after parsing succeeds, which keeps the two maps holding the
            // same set of keys.
            formNames.put(formID, displayName);
            formValues.put(formID, displayOption);
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when no save has ever been recorded.
     */
    @Override
    public long extraCallback() {
        return preferenceStore.extraCallbackWithResult("opportunity_type_form_last_save_time", 0L);
    }

    private void saveLastSaveTime(long ask) {
        preferenceStore.extraCallback("opportunity_type_form_last_save_time", ask);
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable can be thrown
     * without being declared. The method never returns; its return type lets callers write "throw
     * sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the two maps it is given, not copies, so the getters hand back the same map objects
     * that were filled during the fetch.
     */
    public class FormMetaData {
        private HashMap<String, String> names;
        private HashMap<String, String> values;

        public FormMetaData(HashMap<String, String> names, HashMap<String, String> values) {
            this.names = names;
            this.values = values;
        }

        public HashMap<String, String> getNames() {
            return names;
        }

        public HashMap<String, String> getValues() {
            return values;
        }
    }
}
