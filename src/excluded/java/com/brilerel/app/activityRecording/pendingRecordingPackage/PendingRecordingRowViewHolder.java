/*
 * Shows one pending recording as a list row. bind copies a prospect name, activity name, stage
 * label and time into the row's text views, then installs click and long-click listeners that pass
 * the adapter position to the item's listener. When the stored prospect name is empty, a
 * ProspectNameLoader runs on the shared AsyncTask pool to fill it in. syncRecording, reached
 * through the static syncRecordingFor, rebuilds a record from the pending recording on a new
 * thread and hands it to a RecordSyncer. The listeners read the item field, so they always act on
 * the item bound last.
 */
package com.brilerel.app.activityRecording.pendingRecordingPackage;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.models.activityRecording.PendingRecording;
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData;
import com.brilerel.app.models.activityRecording.RecordingStepsData;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.Date;
import java.util.concurrent.Executor;

import common.AuthContext;
import common.DateFormatter;
import common.FieldMapper;
import common.ItemViewHolder;
import common.PendingRecordingItems;
import common.ProspectNameLoader;
import common.RecordBuilder;
import common.RecordSyncer;
import common.ResourceResolver;

public class PendingRecordingRowViewHolder extends ItemViewHolder {

    @BindView
    TextView activityName;

    @BindView
    TextView addedOn;

    /**
     * Supplied by the constructor and exposed through getContext. Stage labels use the item view's
     * own context instead.
     */
    private Context context;
    /**
     * The item most recently bound to this row. The listeners read it when a click happens instead
     * of capturing an item, so a recycled row forwards clicks for its current item.
     */
    private PendingRecordingItems.ListItem item;

    @BindView
    TextView prospectName;

    @BindView
    TextView recordingStage;

    public PendingRecordingRowViewHolder(View view, Context context2) {
        super(view);
        this.context = context2;
        // Fills the @BindView text views. This must happen before bind writes to them.
        ButterKnife.bind(this, view);
    }

    /**
     * Static accessor that the anonymous click listeners use to read the current item.
     */
    public static PendingRecordingItems.ListItem getItem(PendingRecordingRowViewHolder pendingRecordingRowViewHolder) {
        return pendingRecordingRowViewHolder.item;
    }

    public static Context getContext(PendingRecordingRowViewHolder pendingRecordingRowViewHolder) {
        return pendingRecordingRowViewHolder.context;
    }

    /**
     * Static entry point that runs syncRecording for the given holder. The item passed in does not
     * have to be the one bound to that holder.
     */
    public static void syncRecordingFor(PendingRecordingRowViewHolder pendingRecordingRowViewHolder, PendingRecordingItems.ListItem listItem) {
        pendingRecordingRowViewHolder.syncRecording(listItem);
    }

    @Override
    public void bind(PendingRecordingItems.ListItem listItem) {
        PendingRecording pendingRecording = listItem.getPendingRecording();
        // Stored before the listeners are set up. They read this field later, at click time.
        this.item = listItem;
        // A null or empty name starts an asynchronous load. For example, a recording whose
        // metadata name is "" shows blank text until the loader sets it.
        if (TextUtils.isEmpty(pendingRecording.getMetaData().getProspectName())) {
            loadProspectName(listItem, this.prospectName);
        } else {
            this.prospectName.setText(pendingRecording.getMetaData().getProspectName());
        }
        this.activityName.setText(pendingRecording.getMetaData().getActivityName());
        // "FillFormFragment" and "UploadAudioFragment" each map to a string resource. Any other
        // stage, for example "Done", shows empty text.
        this.recordingStage.setText(stageLabel(pendingRecording.getStage()));
        this.addedOn.setText(DateFormatter.format(pendingRecording.getAddedOn(), "hh:mm aa"));
        // The listeners are reinstalled on every bind. Each one replaces the view's previous
        // listener.
        setupClick();
        setupLongClick();
    }

    /**
     * Returns false when the item has no listener, which leaves the long press unconsumed. Returns
     * true after forwarding, which marks it handled.
     */
    private void setupLongClick() {
        this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (PendingRecordingRowViewHolder.getItem(PendingRecordingRowViewHolder.this).getListener() == null) {
                    return false;
                }
                PendingRecordingRowViewHolder.getItem(PendingRecordingRowViewHolder.this).getListener().onItemLongClick(PendingRecordingRowViewHolder.this.getAdapterPosition());
                return true;
            }
        });
    }

    /**
     * Clicks are ignored when the item has no listener. The position is read from
     * getAdapterPosition at the moment of the click, not at bind time.
     */
    private void setupClick() {
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PendingRecordingRowViewHolder.getItem(PendingRecordingRowViewHolder.this).getListener() != null) {
                    PendingRecordingRowViewHolder.getItem(PendingRecordingRowViewHolder.this).getListener().onItemClick(PendingRecordingRowViewHolder.this.getAdapterPosition());
                }
            }
        });
    }

    private String stageLabel(String str) {
        switch (str) {
            case "FillFormFragment":
                return ResourceResolver.getString(this.itemView.getContext(), 2131886214);
            case "UploadAudioFragment":
                return ResourceResolver.getString(this.itemView.getContext(), 2131886368);
            default:
                return "";
        }
    }

    /**
     * The text is cleared first so a recycled row does not show the previous row's name while the
     * loader runs.
     */
    private void loadProspectName(final PendingRecordingItems.ListItem listItem, final TextView textView) {
        textView.setText("");
        ProspectNameLoader loader = new ProspectNameLoader(this, listItem, textView);
        // Using the thread-pool executor lets the name loads of several rows run in parallel
        // instead of one after another on AsyncTask's default serial executor.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Void[] params = new Void[0];
        // Runs through New Relic's instrumentation when the loader is an AsyncTask
        if (!(loader instanceof AsyncTask)) {
            loader.executeOnExecutor(executor, params);
        } else {
            AsyncTaskInstrumentation.executeOnExecutor((AsyncTask) loader, executor, params);
        }
    }

    private void syncRecording(PendingRecordingItems.ListItem listItem) {
        final PendingRecordingItems.ListItem listItem2 = listItem;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Failures while queuing the recording are ignored
                try {
                    FieldMapper fieldMapper = new FieldMapper();
                    // One FieldMapper instance is shared by the builder here and the syncer below.
                    RecordBuilder<RecordingActivityMetaData, RecordingStepsData> recordBuilder = new RecordBuilder<>(RecordingActivityMetaData.class, RecordingStepsData.class, fieldMapper);
                    recordBuilder.setStage(listItem2.getPendingRecording().getStage());
                    recordBuilder.setActivityName(listItem2.getPendingRecording().getActivityName());
                    recordBuilder.setMetaData(listItem2.getPendingRecording().getMetaData());
                    // createdOn is the time of the sync in epoch milliseconds, not the recording's
                    // addedOn value.
                    recordBuilder.setCreatedOn(new Date().getTime());
                    recordBuilder.setOwnerId(listItem2.getPendingRecording().getOwnerId());
                    // Syncs through the application context from AuthContext instead of the row's
                    // context, under the name "PendingRecording".
                    new RecordSyncer<>(AuthContext.getAppContext(), "PendingRecording", RecordingActivityMetaData.class, RecordingStepsData.class, fieldMapper).sync(recordBuilder);
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
