/*
 * Wraps another Poster so that, before delegating the post, pending audio recordings held by the
 * ActivityAudioRecordingManager are uploaded and their values written into matching form fields.
 * post runs upload, delegate post, activity id remapping and recording cleanup in that order,
 * reporting UPLOADING and SUBMITTING to the progress listener on the main thread. The manager is
 * shared state: its activity id may be replaced after the delegate returns, and its recordings are
 * cleared only when the outcome shows nothing failed. Any exception inside post is logged and
 * turns into a null result.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.models.activityRecording.RecordingData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentProviderStrategy implements Poster {
    private ActivityAudioRecordingManager cacheKey;
    private final Poster provider;
    private final boolean notifyProgress;
    private final ProgressListener progressListener;
    /**
     * Form fields grouped in lists under string keys; dispatchValue reads only the lists and
     * ignores the keys.
     */
    private final Map<String, List<FormField>> statusMap;

    public static final ContentProviderStrategy.ConstructorMarker MARKER = new ContentProviderStrategy.ConstructorMarker((startApplicationLicense)null);

    public ContentProviderStrategy(ActivityAudioRecordingManager activityAudioRecordingManager, Poster basPoster,
            boolean notifyProgress, ProgressListener progressListener, Map<String, List<FormField>> statusMap) {
        this.cacheKey = activityAudioRecordingManager;
        this.provider = basPoster;
        this.notifyProgress = notifyProgress;
        this.progressListener = progressListener;
        this.statusMap = statusMap;
    }

    @Override
    public BrokerOperationBundle$Operation post(Context context) {
        try {
            RecordingUploadResult cartStateInfo = null;
            // Without progress notification no upload happens here and the upload result stays
            // null.
            if (this.notifyProgress) {
                this.postProgress(FormSubmissionProgress.UPLOADING);
                cartStateInfo = this.cacheKey.uploadRecordings();
                this.postProgress(FormSubmissionProgress.SUBMITTING);
                if (!cartStateInfo.isSuccessful()) {
                    Collection<RecordingData> failed = cartStateInfo.getFailedRecordings();
                    // A failed upload that lists failed recordings stops before the delegate is
                    // called, returning a non-successful operation that carries the upload result.
                    if (failed != null && !failed.isEmpty()) {
                        BrokerOperationBundle$Operation operation = new BrokerOperationBundle$Operation(false, null, false);
                        operation.extraCallbackWithResult(cartStateInfo);
                        return operation;
                    }
                }

                List<RecordingData> uploaded = cartStateInfo.getUploadedRecordings();
                if (uploaded != null && !uploaded.isEmpty()) {
                    // Values are written into the form before the delegate posts, so the submitted
                    // form can include them.
                    this.dispatchValue(this.cacheKey.buildValueMap(cartStateInfo.getUploadedRecordings()), this.cacheKey.getActivityId());
                }
            }

            BrokerOperationBundle$Operation response = this.provider.post(context);
            if (response != null) {
                // The upload result, null when nothing was uploaded here, travels with the
                // delegate's response.
                response.extraCallbackWithResult(cartStateInfo);
            }

            if (response != null) {
                List<IdMapping> mappings = response.onNavigationEvent();
                if (mappings != null) {
                    // Only the first mapping whose old id matches the current activity id is
                    // applied, so later lookups through the manager use the new id.
                    for (IdMapping mapping : mappings) {
                        if (mapping.getOldId().equals(this.cacheKey.getActivityId())) {
                            this.cacheKey.setActivityId(mapping.getNewId());
                            break;
                        }
                    }
                }
            }

            if (this.notifyProgress && response != null) {
                response.onMessageChannelReady(this.cacheKey.getUploadSummary());
            }

            boolean submitted;
            submitCheck: {
                if (response != null) {
                    SubmitStatus status = response.ICustomTabsCallback();
                    if (status != null && status.isSuccess()) {
                        submitted = true;
                        break submitCheck;
                    }
                }

                submitted = false;
            }

            // Recordings are cleared when the submit status is successful and the response reports
            // a successful upload result.
            if (submitted) {
                cartStateInfo = response.onMessageChannelReady();
                if (cartStateInfo != null && cartStateInfo.isSuccessful()) {
                    this.cacheKey.clearRecordings();
                    return response;
                }
            }

            List<RecordingData> uploaded;
            // When the submit did not fully succeed, recordings are still cleared if the reported
            // result lists uploaded recordings and no failed ones; with no uploaded recordings, or
            // with any failure, they stay in the manager.
            if (response != null && (cartStateInfo = response.onMessageChannelReady()) != null) {
                uploaded = cartStateInfo.getUploadedRecordings();
            } else {
                uploaded = null;
            }
            if (uploaded == null || uploaded.isEmpty()) {
                return response;
            }

            RecordingUploadResult result = response.onMessageChannelReady();
            Collection<RecordingData> failed = result != null ? result.getFailedRecordings() : null;
            if (failed != null && !failed.isEmpty()) {
                return response;
            }

            this.cacheKey.clearRecordings();
            return response;
        } catch (Exception e) {
            ErrorLogger.logError("Exception in post- " + e.getMessage(), "ActivityAudioRecordingP");
            // Any exception, from the upload, the form update or the delegate, yields null instead
            // of propagating.
            return null;
        }
    }

    private final void dispatchValue(HashMap<String, String> events, String actionType) {
        if (this.statusMap != null && !this.statusMap.isEmpty()) {
            if (events != null && !events.isEmpty()) {
                // Example: events {"duration" → "12"} with activity id "A1" update each ACTIVITY
                // field mapped to key "duration" and activity "A1" with FieldValueResolver's
                // result for "12"; fields for other keys or activities are untouched.
                if (actionType != null && actionType.length() != 0) {
                    Iterator<List<FormField>> iterator = this.statusMap.values().iterator();
                    while (iterator.hasNext()) {
                        for (FormField status : iterator.next()) {
                            if (status.getEntityType() == BrokerMsalController$9.ACTIVITY
                                    && events.containsKey(status.getMapping().getKey())
                                    && actionType.equals(status.getMapping().getActivityId())) {
                                String replacedSnippet = FieldValueResolver.resolve(status, events.get(status.getMapping().getKey()));
                                this.dispatchToStatus(status, replacedSnippet);
                            }
                        }
                    }
                }
            }
        }
    }

    private final void dispatchToStatus(FormField status, String value) {
        try {
            // A field that rejects its value is skipped, so the remaining fields still get
            // updated.
            status.setValue(value);
        } catch (Exception e) {
        }

    }

    // Progress is reported on the main thread.
    private final void postProgress(FormSubmissionProgress progress) {
        ContentProviderStrategy strategy = this;
        (new Handler(Looper.getMainLooper())).post(() -> deliverProgress(strategy, progress));
    }

    private static final void deliverProgress(ContentProviderStrategy strategy, FormSubmissionProgress progress) {
        ProgressListener listener = strategy.progressListener;
        // A null listener simply drops the update.
        if (listener != null) {
            listener.onProgress(progress);
        }

    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(startApplicationLicense marker) {
            this();
        }
    }
}
