/*
 * Shows pending audio recordings in a RecyclerView as one flat list, with date section headers
 * placed between recording rows. It routes row taps and option clicks to dialogs, permission
 * requests and activities started from the hosting PendingRecordingActivity. The items list backs
 * binding, position lookups and the dialogs alike. During a permission request the ActivityHelper
 * is kept in activityHelper, so the host must forward results through handleActivityResult.
 * Deletes run in a DeleteRecordingTask on the thread pool, and notifyRefresh passes reload
 * requests to the RefreshCallback given at construction.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;
import com.brilerel.app.activityRecording.pendingRecordingPackage.PendingRecordingActivity;
import com.brilerel.app.activityRecording.pendingRecordingPackage.PendingRecordingRowViewHolder;
import com.brilerel.app.activityRecording.pendingRecordingPackage.PendingRecordingSectionViewHolder;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.activityRecording.PendingRecording;
import com.brilerel.app.models.activityRecording.RecordingData;
import com.brilerel.app.models.forms.DynamicFormIntentData;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PendingRecordingAdapter extends RecyclerView.Adapter<PendingItemViewHolder> implements RecordingItemListener {

    /**
     * Several flows cast this to Activity and to PendingRecordingActivity, so the adapter must be
     * created with that activity for taps to work.
     */
    final Context context;
    private final RefreshCallback refreshCallback;
    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder to pick the
     * layout.
     */
    private final int viewTypeSection = 0;
    private final int viewTypeRow = 1;
    /**
     * This pattern is used only to decide where one day ends; header text uses a different
     * pattern.
     */
    private final String dateFormat = "dd MMMM yyyy";
    /**
     * Headers and rows share this list, so adapter positions index into it directly.
     */
    private final List<PendingItem> items = new ArrayList<>();
    /**
     * Set only while a permission request is pending and cleared when its result arrives.
     */
    private ActivityHelper activityHelper;

    public PendingRecordingAdapter(Context context, RefreshCallback callback) {
        this.context = context;
        this.refreshCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        PendingItem item = items.get(position);
        return item.sectionHeader ? viewTypeSection : viewTypeRow;
    }

    @NonNull
    @Override
    public PendingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == viewTypeSection) {
            View view = inflater.inflate(R.layout.recyclerview_item_pending_recording_section, parent, false);
            return new PendingRecordingSectionViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.recyclerview_item_pending_recording_row, parent, false);
            return new PendingRecordingRowViewHolder(view, context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PendingItemViewHolder holder, int position) {
        PendingItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends rather than replaces. Each call starts grouping afresh, so its first recording
     * always gets a header, even when the existing items already end on that same day. The view
     * refreshes even when nothing was added.
     */
    public void addRecordings(@Nullable List<PendingRecording> recordings) {
        if (recordings != null && recordings.size() != 0) {
            List<PendingItem> pendingItems = buildItems(recordings);
            items.addAll(pendingItems);
        }

        notifyDataSetChanged();
    }

    public void clearRecordings() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Expects the recordings already ordered by date. A header goes in whenever the formatted day
     * differs, case-insensitively, from the previous recording's day. For example, recordings on
     * day A, day A, day B give header, row, row, header, row. The same day appearing again later
     * gets a second header.
     */
    private List<PendingItem> buildItems(List<PendingRecording> recordings) {
        List<PendingItem> result = new ArrayList<>();
        String previousDate = "";
        for (PendingRecording recording : recordings) {
            String formattedDate = AppUtils.formatDate(recording.getRecordedOn(), dateFormat);
            if (!formattedDate.equalsIgnoreCase(previousDate)) {
                previousDate = formattedDate;
                result.add(createSectionHeader(recording));
            }
            // Rows carry this adapter as their listener so that clicks come back to onItemClick
            // and onOptionsClick. Headers carry none.
            result.add(new PendingItem(false, recording, null, this));
        }

        return result;
    }

    /**
     * The header text uses a weekday pattern. It differs from the grouping pattern, so two headers
     * can never share the same day.
     */
    private PendingItem createSectionHeader(PendingRecording recording) {
        String formattedDate = AppUtils.formatDate(recording.getRecordedOn(), "EEE, d MMM yyyy");
        return new PendingItem(true, null, formattedDate, null);
    }

    @Override
    public void onOptionsClick(int position) {
        showActionDialog(position);
    }

    private void showActionDialog(final int position) {
        // An out-of-range position gives a null item. indexOf(null) then returns -1, which the
        // later range checks reject.
        final PendingItem item = position >= 0 && position < items.size() ? items.get(position) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final String[] options = {StringProvider.getString(context, R.string.delete)};
        // The item, not the position, is captured and its index is looked up again at click time.
        // This keeps the dialog acting on the right row if the list changed while it was open.
        builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The only option is the localized Delete label.
                        String action = options[which];
                        confirmAction(action, items.indexOf(item));
                    }
                })
                .show();
    }

    private void confirmAction(String action, int position) {
        // The item is looked up again at confirmation time, for the same reason as in
        // showActionDialog.
        final PendingItem item = position >= 0 && position < items.size() ? items.get(position) : null;
        new AlertDialog.Builder(context)
                .setMessage(StringProvider.getString(context, R.string.are_you_sure))
                .setCancelable(false)
                .setNegativeButton(context.getResources().getString(R.string.no), null)
                .setPositiveButton(context.getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onActionConfirmed(action, items.indexOf(item));
                    }
                })
                .show();
    }

    private void onActionConfirmed(String action, int position) {
        if (position >= 0  && position < items.size()) {
            // The action is matched against the localized delete label, so the option text and
            // this check must use the same string resource.
            if (action.equalsIgnoreCase(StringProvider.getString(context, R.string.delete))) {
                runBackgroundTask(items.get(position).getRecording());
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        // Checks run in order: readable metadata, then that the audio files exist, then whether
        // related forms exist. Recordings with related forms open through openPendingRecording;
        // all others go to the record-audio permission request.
        try {
            Loggable.info("On pending recording item click", "PendingPendingRecordingAdapter");
            if (position >= 0 && position < items.size()) {
                PendingRecording recording = items.get(position).getRecording();

                if (recording.getMetadata() == null || recording.getMetadata().getContent() == null) {
                    Loggable.info("Meta data is null or corrupted", "PendingPendingRecordingAdapter");
                    Toast.makeText(context, StringProvider.getString(context, R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A null recording info or file list throws here, and the catch below only logs
                // it.
                if (!allFilesExist(recording.getRecordingInfo().getRecordingDataList())) {
                    Loggable.info("Recording file does not exist", "PendingPendingRecordingAdapter");
                    showDeleteDialog(recording);
                    return;
                }

                if (recording.getMetadata().getRelatedFormsData() != null) {
                    openPendingRecording(recording);
                    return;

                }

                requestAudioPermission(recording);
            }
        } catch (Exception ex) {
            Loggable.error("Exception in on Pending Recording item Click", "PendingPendingRecordingAdapter");
        }
    }

    /**
     * An empty list returns true. One missing path is enough to return false.
     */
    private boolean allFilesExist(ArrayList<RecordingData> fileNames) {

        for (RecordingData data : fileNames) {
            File file =  new File(data.getFilePath());
            if (!file.exists())
                return false;
        }

        return true;
    }

    /**
     * Cancel does nothing. Delete uses the same background task as the options menu.
     */
    private void showDeleteDialog(PendingRecording recording) {
        String title = StringProvider.getString(context, R.string.unable_to_find_recording_file);
        new AlertDialog.Builder(context)
                .setTitle(TitleFormatter.format(title, 0, title.length()))
                .setMessage(StringProvider.getString(context, R.string.delete_recording_due_to_missing_file))
                .setCancelable(true)
                .setPositiveButton(context.getResources().getText(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runBackgroundTask(recording);
                    }
                }).setNegativeButton(context.getResources().getString(R.string.cancel), null)
                .show();
    }

    private void requestAudioPermission(PendingRecording recording) {
        activityHelper = ActivityHelperFactory.create((Activity) context);
        // Request code 106 must match the check in handleActivityResult, or the result never
        // reaches the helper.
        activityHelper.requestPermission(106, true, new ActivityHelper.ResultListener() {
            @Override
            public void onResult(boolean status, LSError error) {
                if (status) {
                    // call next screen
                    openRecordingActivity(recording);
                } else if (error != null && error.getCode() != -1) {
                    CustomToast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                }
                activityHelper = null;
            }
        });
    }

    /**
     * Uses request code 1001 when the metadata has no form id and 1002 when it has one, so the
     * host can tell the two cases apart in its result handling.
     */
    private void openRecordingActivity(PendingRecording recording) {
        Intent activityAudioRecordingIntent = new Intent(context, ActivityAudioRecordingActivity.class);
        activityAudioRecordingIntent.putExtra("pendingRecording", recording);
        if (TextUtils.isEmpty(recording.getMetadata().getFormId())) {
            ((PendingRecordingActivity) context).startActivityForResult(activityAudioRecordingIntent, 1001);
        } else {
            ((PendingRecordingActivity) context).startActivityForResult(activityAudioRecordingIntent, 1002);
        }
    }

    private void openPendingRecording(PendingRecording recording) {
        // Recordings in the fill-form state go on to form selection. Any other state opens the
        // options sheet, whose status reports whether the deletion succeeded; a success triggers a
        // refresh.
        if (recording.getState().equalsIgnoreCase(RecordingState.FILL_FORM.getState())) {
            tryOpenRecording(recording);
        } else {
            RecordingOptionsSheet.Builder PendingRecordingHelper = new RecordingOptionsSheet.Builder(context);
            PendingRecordingHelper.setRecording(recording).build().show(status -> {
                if (status) {
                    Toast.makeText(context, StringProvider.getString(context, R.string.recording_deleted_suc_msg), Toast.LENGTH_SHORT).show();
                    notifyRefresh();
                } else {
                    Toast.makeText(context, StringProvider.getString(context, R.string.issue_with_recording_deletion), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void tryOpenRecording(PendingRecording recording) {
        // Returns without any message if any piece of the metadata needed for form selection is
        // missing.
        if (recording.getMetadata() == null || recording.getMetadata().getDynamicFormIntentData() == null || recording.getMetadata().getRelatedFormsData() == null)
            return;

        // Network is checked before the permission request, so the user is not prompted while
        // offline.
        if (AppUtils.isNetworkUnavailable(context)) {
            Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show();
        } else {
            try {
                activityHelper = ActivityHelperFactory.create((Activity) context);
                activityHelper.requestPermission(106, true, new ActivityHelper.ResultListener() {
                    @Override
                    public void onResult(boolean status, LSError error) {
                        if (status) {
                            openDynamicFormSelection(recording);
                        } else if (error != null && error.getCode() != -1) {
                            CustomToast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        activityHelper = null;
                    }
                });

            } catch (Exception ex) {
                Loggable.error("Exception in opening DF- " + ex.getMessage(), "PendingPendingRecordingAdapter");
            }

        }
    }

    /**
     * The host activity must call this from its onActivityResult. Results are forwarded only while
     * a request is pending and the code is 106.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityHelper != null && requestCode == 106) {
            activityHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void openDynamicFormSelection(PendingRecording recording) {
        // Besides checking, hasMatchingForm replaces the stored form with the current one, so the
        // JSON built below carries fresh form data.
        if (!hasMatchingForm(recording)) {
            String msg = StringProvider.getString(context, R.string.no_matching_form_found);
            CustomToast.makeText(context, msg, Toast.LENGTH_LONG).show();
            return;
        }

        DynamicFormIntentData fireDFIntent = recording.getMetadata().getDynamicFormIntentData();
        Intent intent = new Intent(context, DynamicFormActivity.class);
        intent.putExtra("intent_show_only_dynamic_form_selection", true);
        intent.putExtra("intent_extra_pending_recording", recording);
        Gson gson = new Gson();
        // Wraps the single form in a one-element set, so the extra holds a JSON array with one
        // entry.
        String data = gson.toJson(Collections.singleton(recording.getMetadata().getRelatedFormsData()));

        intent.putExtra("RelatedFormsData", data);
        intent.putExtra("WorkArea", fireDFIntent.getWorkArea());
        intent.putExtra("LeadId", fireDFIntent.getLeadId());
        intent.putExtra("is_from_create", fireDFIntent.isFromCreate());
        intent.putExtra("opportunityId", fireDFIntent.getOpportunityId());
        intent.putExtra("opportunityEventCode", fireDFIntent.getOpportunityEventCode());
        intent.putExtra("IsEdit", fireDFIntent.isEdit());
        intent.putExtra("intent_extra_enable_activity_audio_recording", fireDFIntent.isAudioRecordingEnabled());
        intent.putExtra("Prospect", (Parcelable) fireDFIntent.getProspect());
        intent.putExtra("intent_extra_smart_view_id", fireDFIntent.getSmartViewId());

        ((PendingRecordingActivity) context).startActivityForResult(intent, 1003);
    }

    /**
     * Fetches the forms currently available for the work area. When a smart view id is set, the
     * lookup uses that id and passes true; otherwise it uses the opportunity event code. On a
     * match by id, the recording's metadata is updated to the freshly loaded form.
     */
    private boolean hasMatchingForm(PendingRecording recording) {
        DynamicFormIntentData formData = recording.getMetadata().getDynamicFormIntentData();
        RelatedFormsData matchingForm = recording.getMetadata().getRelatedFormsData();
        if (formData == null || matchingForm == null) return false;

        int workArea = formData.getWorkArea();
        String smartViewId = formData.getSmartViewId();
        String eventCode = formData.getOpportunityEventCode();
        List<RelatedFormsData> availableForms = RelatedFormsRepository.getRelatedForms(context, workArea, !TextUtils.isEmpty(smartViewId), !TextUtils.isEmpty(smartViewId) ? smartViewId : eventCode);
        if (availableForms == null || availableForms.isEmpty()) return false;

        for (RelatedFormsData availableForm : availableForms) {
            if (Objects.equals(availableForm.getId(), matchingForm.getId())) {
                recording.getMetadata().setRelatedFormsData(availableForm);
                return true;
            }
        }

        return false;
    }

    private void runBackgroundTask(PendingRecording recording) {
        // The thread-pool executor lets several deletions run at once instead of queueing on
        // AsyncTask's default serial executor.
        new DeleteRecordingTask(this, recording).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    void notifyRefresh() {
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    /**
     * Each item is either a header, with a title and no recording or listener, or a row, with a
     * recording and a listener and no title. sectionHeader selects which view type is used.
     */
    public static class PendingItem {
        private final boolean sectionHeader;
        private final PendingRecording recording;
        private final String sectionTitle;
        private final RecordingItemListener adapter;

        private PendingItem(boolean sectionHeader, PendingRecording recording, String title, RecordingItemListener adapter) {
            this.sectionHeader = sectionHeader;
            this.recording = recording;
            this.sectionTitle = title;
            this.adapter = adapter;
        }

        public PendingRecording getRecording() {
            return recording;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public RecordingItemListener getAdapter() {
            return adapter;
        }
    }
}
