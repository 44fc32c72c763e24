/*
 * Shows one task's details screen. The task comes from the intent as a parcel, or is fetched
 * through TaskDetailsViewModel by an id taken from an extra or from a "TaskId" query parameter in
 * the intent's data URI. onCreate registers LiveData observers for task, prospect, details and
 * error, so every result flows back into bindTask, the lead section, the details list or
 * showErrorAndFinish. Each task action (complete, edit, reopen, cancel, delete) builds a fresh
 * TaskActionHandler and keeps it in mTaskActionHandler, so onActivityResult can forward to it;
 * success callbacks replace mMyTask and rebind the card. onBackPressed hands the current task and
 * the mIsTaskUpdated flag back to the caller.
 */
package com.brilerel.app.taskv2.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;

import java.util.Date;
import java.util.List;
import java.util.Set;

import common.ActivityTracker;
import common.AppUtils;
import common.BaseActivity;
import common.BindingInflater;
import common.ContactMode;
import common.ContactOptionsDialog;
import common.EntityLabels;
import common.FieldPermissionHelper;
import common.ItemClickListener;
import common.LabelForm;
import common.MessageBar;
import common.OpportunityUtils;
import common.PermissionModule;
import common.StringResources;
import common.TaskActionsPopup;
import common.TaskDetailAdapter;
import common.TaskDetailItem;
import common.TaskDetailResult;
import common.TaskDetailsConfig;
import common.TaskDetailsViewModel;
import common.TaskNotification;
import common.TaskRules;
import common.TaskUtils;
import common.TopNavigationBarConfig;
import common.UiConfigProvider;
import common.UiSection;

import kotlin.text.StringsKt;
import o.AccessLevel;
import o.AccessScheme;
import o.AccountHelper;
import o.ActivityTaskDetailsV2Binding;
import o.ClassResolver;
import o.ReminderHelper;
import o.TaskAction;
import o.TaskActionConfirmationLayoutBinding;
import o.TaskActionHandler;
import o.TaskActionHandlerFactory;
import o.TaskHelper;
import o.TaskKind;
import o.TaskStatus;
import util.DateUtils;

/**
 * Implements ItemClickListener so that TaskActionsPopup, which gets this activity as its listener,
 * reports the chosen action back through onItemClick.
 */
public final class TaskDetailsActivityV2 extends BaseActivity implements ItemClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Reused by showProgressDialog and hideProgressDialog; a new instance replaces it whenever the
     * old one is missing or no longer showing.
     */
    private ProgressDialog mProgressDialog;
    private List<String> mLeadFields;
    private ActivityTaskDetailsV2Binding mBinding;
    private TaskDetailsConfig mTaskDetailsConfig;
    /**
     * Read from the "intent_visited_node" extra; when true, bindTask hides the edit button and
     * updateEditButton never shows it again.
     */
    private boolean mVisitedNode;
    /**
     * Read from "intent_extra_task_ID"; when it is null or empty, loadTask falls back to the id in
     * the intent's data URI.
     */
    private String mTaskId;
    /**
     * Read from "intent_hide_complete_button"; it hides the complete button through
     * updateCompleteButton and also changes which dividers updateDividers shows.
     */
    private boolean mHideCompleteButton;
    private Prospect mProspect;
    /**
     * Set to true only after a successful mark-complete or edit, and returned to the caller in
     * onBackPressed.
     */
    private boolean mIsTaskUpdated;
    /**
     * Cached by updateOpportunity and sent as the "opportunity_name" extra when the opportunity
     * row is tapped.
     */
    private String mOpportunityName;
    /**
     * Built from the prospect by updateOpportunityNameAlias and sent as "opportunity_name_alias";
     * it stays null until a prospect arrives.
     */
    private String mOpportunityNameAlias;
    /**
     * The task currently shown. Most update methods read this field rather than their parameter,
     * so it must be assigned before bindTask, loadNotification or loadProspect run.
     */
    private MyTask mMyTask;
    private final boolean mMarkCompleteOption = true;
    private TopNavigationBarConfig mTopBarConfig;
    /**
     * When non-empty, it switches the edit key to the "<smartViewId>$<userTaskId>" form and makes
     * editTask pass true as its smart-view flag.
     */
    private String mSmartViewId;
    private Context mContext;
    private TaskDetailsViewModel mViewModel;
    /**
     * Holds only the most recently created handler. Each action replaces it, so onActivityResult
     * forwards results only to the handler of the last action started.
     */
    private TaskActionHandler mTaskActionHandler;
    /**
     * Defaults to 109 when the extra is absent; only the value 118 selects the event-prefixed edit
     * key in getEditTaskKey.
     */
    private int mEditWorkArea;
    /**
     * Kept so onActionSelected can dismiss the popup before it runs the chosen action.
     */
    private TaskActionsPopup mActionsPopup;

    @Override
    public void onItemClick(Object action, int categoryType) {
        // The popup delivers the action name as an Object. The cast requires it to be a String or
        // null, otherwise it throws ClassCastException.
        onActionSelected((String) action, categoryType);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must exist before the configs below are applied and before setClickListeners
        // attaches handlers to its views.
        this.mBinding = BindingInflater.bindActivity(this, R.layout.activity_task_details_v2);

        // Applying the top navigation bar and task details configurations
        TopNavigationBarConfig topBarConfig = (TopNavigationBarConfig) UiConfigProvider.Companion.getConfig(UiSection.TOP_NAVIGATION_BAR);
        this.mTopBarConfig = topBarConfig;
        this.mBinding.toolbar.setConfig(topBarConfig);
        this.mTaskDetailsConfig = (TaskDetailsConfig) UiConfigProvider.Companion.getConfig(UiSection.TASK_DETAILS);
        // mContext is used by almost every later helper, so it has to be assigned before
        // loadLeadFields and the other setup calls.
        this.mContext = this;
        this.mBinding.setConfig(this.mTaskDetailsConfig);
        this.mBinding.content.setConfig(this.mTaskDetailsConfig);
        this.mBinding.content.card.setConfig(this.mTaskDetailsConfig);

        // Order matters: readIntentExtras fills mMyTask, which the branch below tests, and
        // initViewModel must run before the observe calls, which skip registration while
        // mViewModel is null.
        loadLeadFields();
        readIntentExtras();
        initViewModel();
        setClickListeners();
        observeTask();
        observeDetails();
        observeError();
        observeProspect();

        // Without a task parcel, loadTask fetches by id and observeTask later binds the result.
        // With a parcel, the passed task is bound directly and only its notification and prospect
        // are loaded.
        if (this.mMyTask == null) {
            loadTask();
        } else {
            loadNotification();
            loadProspect();
            bindTask(this.mMyTask);
        }

        ActivityTracker.Companion.getInstance(this).track();
    }

    /**
     * The shimmer stands in for the lead details while the prospect loads: loadProspect turns it
     * on and observeProspect turns it off.
     */
    private void setShimmerVisible(boolean setVisible) {
        if (setVisible) {
            mBinding.content.leadShimmer.setVisibility(View.VISIBLE);
            mBinding.content.leadShimmer.startShimmer();
        } else {
            mBinding.content.leadShimmer.setVisibility(View.GONE);
            mBinding.content.leadShimmer.stopShimmer();
        }
    }

    private void setLeadDetailsVisible(boolean isVisible) {
        if (isVisible) {
            mBinding.content.leadDetails.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.leadDetails.setVisibility(View.GONE);

        }
    }

    private void observeProspect() {
        if (this.mViewModel != null) {
            LiveData<Prospect> prospectData = this.mViewModel.getProspect();
            if (prospectData != null) {
                // Every emission hides the shimmer, but lead details reappear only for a non-null
                // prospect, so a null result leaves the lead section hidden. A prospect that
                // arrives after bindTask replaces the "No Name" placeholder and recomputes the
                // opportunity alias.
                prospectData.observe(this, (Prospect prospect) -> {
                    //Hiding the loading shimmer
                    setShimmerVisible(false);
                    if (prospect != null) {
                        setLeadDetailsVisible(true);
                        this.mProspect = prospect;
                        updateLeadName(this.mMyTask, this.mProspect);
                        updateOpportunityNameAlias(this.mProspect, this.mMyTask);
                    }
                });
            }
        }
    }

    /**
     * The guard tests the field, not the parameter; every caller passes mMyTask. The edit button
     * is first shown unless the visited-node flag is set, and updateEditButton can only hide it
     * afterwards. updateStatus runs after updateCallButton and updateDirectionsButton because its
     * None case hides both buttons and shows their text versions instead.
     */
    private void bindTask(MyTask myTask) {

        if (this.mMyTask == null)
            return;

        if (this.mVisitedNode) {
            setEditButtonVisible(false);
        } else {
            setEditButtonVisible(true);
        }

        updateEditButton();
        updateMoreButton(myTask);
        updateStatusColor(myTask);
        updateCardHeader(myTask);
        updateRecurringIcon(myTask);
        updateMobile(myTask);
        updateContact(myTask);
        updateOwner(myTask);
        updateLeadName(myTask, mProspect);
        updateOpportunity(myTask);
        updateIndicator(myTask);
        updateDirectionsButton(myTask);
        updateCallButton(myTask);
        updateStatus(myTask);
        updateDividers(myTask);
    }

    /**
     * Decision table, with "entity" meaning a related entity id and "location" a non-empty
     * location. Entity and location present with the complete button shown: both dividers hidden.
     * No entity: first divider only. Entity but no location: second only. Both present but the
     * complete button hidden: both dividers visible.
     */
    private void updateDividers(MyTask myTask) {
        boolean noRelatedEntity = myTask == null || myTask.getRelatedEntityId() == null || myTask.getRelatedEntityId().length() == 0;
        boolean noLocation = myTask == null || myTask.getLocation() == null || myTask.getLocation().length() == 0;
        if (!noRelatedEntity && !noLocation && !mHideCompleteButton) {
            this.setFirstDividerVisible(false);
            this.setSecondDividerVisible(false);
        } else {
            if (noRelatedEntity) {
                this.setFirstDividerVisible(true);
                this.setSecondDividerVisible(false);
            } else {
                if (noLocation) {
                    this.setFirstDividerVisible(false);
                    this.setSecondDividerVisible(true);
                } else {
                    this.setFirstDividerVisible(true);
                    this.setSecondDividerVisible(true);
                }
            }
        }
    }

    private void setSecondDividerVisible(boolean isVisible) {
        if (isVisible) {
            mBinding.content.card.secondDivider.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.card.secondDivider.setVisibility(View.GONE);
        }
    }

    private void setFirstDividerVisible(boolean isVisible) {
        if (isVisible) {
            mBinding.content.card.firstDivider.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.card.firstDivider.setVisibility(View.GONE);

        }
    }

    /**
     * This only ever hides callText; whether callText becomes visible is decided by updateCallText
     * under the None status.
     */
    private void updateCallButton(MyTask myTask) {
        if (myTask != null && myTask.getRelatedEntityId() != null && myTask.getRelatedEntityId().length() != 0) {
            mBinding.content.card.callButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.card.callButton.setVisibility(View.GONE);
            mBinding.content.card.callText.setVisibility(View.GONE);
        }
    }

    /**
     * The more button is shown only when TaskHelper.findReminder returns at least one action for
     * the task's current status; showActionsPopup repeats the same lookup when the button is
     * tapped.
     */
    private void updateMoreButton(MyTask task) {
        if (TaskHelper.findReminder(mContext, TaskUtils.statusOf(task), false, task).size() > 0) {
            mBinding.toolbar.moreButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolbar.moreButton.setVisibility(View.GONE);

        }
    }

    /**
     * A null task leaves both views as they were. With a location, only the icon button is made
     * visible, and directionsText is left to updateDirectionsText.
     */
    private void updateDirectionsButton(MyTask task) {
        if (task != null) {
            if (task.getLocation() == null || task.getLocation().length() == 0) {
                this.mBinding.content.card.directionsButton.setVisibility(View.GONE);
                this.mBinding.content.card.directionsText.setVisibility(View.GONE);
            } else {
                this.mBinding.content.card.directionsButton.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * A dialog is created only when none exists or the previous one is no longer showing, so
     * repeated calls while one is up do not stack dialogs. Any exception while building or showing
     * it is swallowed, so the action still proceeds without a spinner.
     */
    private void showProgressDialog() {
        try {
            if (this.mProgressDialog == null || !this.mProgressDialog.isShowing()) {
                this.mProgressDialog = new ProgressDialog(this);
                ProgressDialog progressDialog = this.mProgressDialog;
                progressDialog.setMessage(StringResources.fromXML(this.mContext, R.string.please_wait));
                progressDialog = this.mProgressDialog;
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog = this.mProgressDialog;
                progressDialog.show();
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Safe to call when no dialog was ever created; every action callback and the task and error
     * observers call it before reacting.
     */
    private void hideProgressDialog() {
        try {
            if (this.mProgressDialog != null) {
                if (this.mProgressDialog.isShowing()) {
                    this.mProgressDialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }

    }


    /**
     * The handler is chosen with the current online state. The numeric and boolean arguments are
     * passed through unchanged. On success, the returned task replaces mMyTask and the card is
     * rebound so the Completed state shows; on failure, the error text appears in a message bar
     * and the task is left as it was.
     */
    private void markComplete() {
        showProgressDialog();
        TaskActionHandler extractedTaskActions;

        MyTask task = this.mMyTask;
        extractedTaskActions = TaskActionHandlerFactory.create(this, task, AppUtils.isOnline(this.mContext));
        this.mTaskActionHandler = extractedTaskActions;
        if (extractedTaskActions != null) {
            extractedTaskActions.markComplete(1, this.mMarkCompleteOption, 10, (e, myTask, mIsSessionFound) -> {
                this.hideProgressDialog();
                if (e == null) {
                    this.mIsTaskUpdated = true;
                    Toast.makeText(this.mContext, StringResources.fromXML(this.mContext, R.string.task_marked_completed), Toast.LENGTH_SHORT).show();
                    this.mMyTask = myTask;
                    this.bindTask(this.mMyTask);
                } else {
                    MessageBar.make(this.mContext, e.getErrorMessage(), 0).show();
                }
            });
        }
    }


    /**
     * A null task leaves the label as it was; this is only reached from the None case of
     * showStatus.
     */
    private void updateOverdueLabel(MyTask task) {
        if (task != null) {
            if (TaskUtils.statusOf(task) == TaskStatus.Overdue) {
                this.mBinding.content.overdueLabel.setVisibility(View.VISIBLE);
            } else {
                this.mBinding.content.overdueLabel.setVisibility(View.GONE);
            }
        }

    }

    /**
     * If a reminder exists or the status text is non-empty, Pending and Overdue collapse to None,
     * which shows text actions. Otherwise the order is Completed, Cancelled, then a time check.
     * Example: due 10:00:00 and now 10:00:30 gives 30000 ms, under 60000, so Pending; at 10:02:00
     * it is 120000 ms, so Overdue.
     */
    private void updateStatus(MyTask task) {
        if (task == null) {
            return;
        }
        long currentTime = new Date().getTime();
        Date taskScheduleDateTimeInSDK = AppUtils.parseDate(task.getDueDate(), "yyyy-MM-dd HH:mm:ss");

        // If the due date fails to parse, scheduleTime stays 0, so the difference equals the
        // current epoch time, far above 60000 ms, and an uncompleted, uncancelled task shows as
        // Overdue.
        long scheduleTime = 0;
        if (taskScheduleDateTimeInSDK != null) {
            scheduleTime = DateUtils.toLocalTime(taskScheduleDateTimeInSDK).getTime();
        }
        // This reads mMyTask rather than the task parameter; bindTask always passes mMyTask, so
        // the two agree on that path.
        boolean showTaskStatus = ReminderHelper.findReminder(this.mContext, this.mMyTask) == null
                && TaskUtils.isEmptyText(this.mMyTask.getStatus());
        if (!showTaskStatus) {
            if (TaskUtils.statusOf(this.mMyTask) == TaskStatus.Pending || TaskUtils.statusOf(this.mMyTask) == TaskStatus.Overdue) {
                this.showStatus(TaskStatus.None);
                return;
            }
        }
        if (TaskUtils.isCompleted(task)) {
            this.showStatus(TaskStatus.Completed);
        } else if (TaskUtils.isCancelled(task)) {
            this.showStatus(TaskStatus.Cancelled);
        } else if (currentTime - scheduleTime < 60000L) {
            this.showStatus(TaskStatus.Pending);
        } else {
            this.showStatus(TaskStatus.Overdue);
        }
    }


    /**
     * Each case sets every status view, so moving from one state to another leaves nothing stale
     * on screen. Pending, Overdue and default end with updateCompleteButton, which re-hides the
     * complete button when mHideCompleteButton is set.
     */
    private void showStatus(TaskStatus stage) {

        switch (stage) {
            case Pending:

                mBinding.content.overdueLabel.setVisibility(View.GONE);
                mBinding.content.card.completeButton.setVisibility(View.VISIBLE);
                mBinding.content.card.completedLabel.setVisibility(View.GONE);
                mBinding.content.card.cancelledLabel.setVisibility(View.GONE);
                mBinding.content.card.textActionsLayout.setVisibility(View.GONE);
                updateCompleteButton();


                break;

            case Overdue:

                mBinding.content.overdueLabel.setVisibility(View.VISIBLE);
                mBinding.content.card.completeButton.setVisibility(View.VISIBLE);
                mBinding.content.card.completedLabel.setVisibility(View.GONE);
                mBinding.content.card.cancelledLabel.setVisibility(View.GONE);
                mBinding.content.card.textActionsLayout.setVisibility(View.GONE);
                updateCompleteButton();

                break;

            case Completed:


                mBinding.content.overdueLabel.setVisibility(View.GONE);
                mBinding.content.card.completeButton.setVisibility(View.GONE);
                mBinding.content.card.completedLabel.setVisibility(View.VISIBLE);
                mBinding.content.card.cancelledLabel.setVisibility(View.GONE);
                mBinding.content.card.textActionsLayout.setVisibility(View.GONE);

                break;

            case Cancelled:

                mBinding.content.overdueLabel.setVisibility(View.GONE);
                mBinding.content.card.completeButton.setVisibility(View.GONE);
                mBinding.content.card.completedLabel.setVisibility(View.GONE);
                mBinding.content.card.cancelledLabel.setVisibility(View.VISIBLE);
                mBinding.content.card.textActionsLayout.setVisibility(View.GONE);

                break;

            case None:
                // None swaps the icon buttons for their text versions and takes the overdue label
                // from TaskUtils.statusOf rather than the time check in updateStatus.
                updateOverdueLabel(mMyTask);
                mBinding.content.card.completeButton.setVisibility(View.GONE);
                mBinding.content.card.completedLabel.setVisibility(View.GONE);
                mBinding.content.card.cancelledLabel.setVisibility(View.GONE);
                mBinding.content.card.callButton.setVisibility(View.GONE);
                mBinding.content.card.directionsButton.setVisibility(View.GONE);
                updateCallText();
                updateDirectionsText();
                mBinding.content.card.textActionsLayout.setVisibility(View.VISIBLE);


                break;
            default:

                mBinding.content.overdueLabel.setVisibility(View.GONE);
                mBinding.content.card.completeButton.setVisibility(View.VISIBLE);
                mBinding.content.card.completedLabel.setVisibility(View.GONE);
                mBinding.content.card.cancelledLabel.setVisibility(View.GONE);
                mBinding.content.card.textActionsLayout.setVisibility(View.GONE);
                updateCompleteButton();
                break;

        }
    }

    /**
     * Same presence test as updateDirectionsButton: a null task or a null or empty location hides
     * the text.
     */
    private void updateDirectionsText() {
        if (this.mMyTask == null || this.mMyTask.getLocation() == null || this.mMyTask.getLocation().length() == 0) {
            this.mBinding.content.card.directionsText.setVisibility(View.GONE);
        } else {
            this.mBinding.content.card.directionsText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same presence test as updateCallButton: the text shows only when the task has a non-empty
     * related entity id.
     */
    private void updateCallText() {
        if (this.mMyTask == null || this.mMyTask.getRelatedEntityId() == null || this.mMyTask.getRelatedEntityId().length() == 0) {
            this.mBinding.content.card.callText.setVisibility(View.GONE);
        } else {
            this.mBinding.content.card.callText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The only place the hide-complete flag is applied, so any status branch that makes the button
     * visible must call this afterwards.
     */
    private void updateCompleteButton() {
        if (this.mHideCompleteButton) {
            this.mBinding.content.card.completeButton.setVisibility(View.GONE);
        } else {
            this.mBinding.content.card.completeButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A null task leaves the row untouched. The row shows only when AccountHelper.isEnabled and a
     * sub-entity name exists; the name and alias are then cached for openOpportunityDetails. The
     * displayed text is read from mMyTask, not the parameter.
     */
    private void updateOpportunity(MyTask taskDetail) {

        if (taskDetail != null)

            if (AccountHelper.isEnabled(this.mContext) && taskDetail.getRelatedSubEntityName() != null) {

                this.mBinding.content.opportunityLayout.setVisibility(View.VISIBLE);
                this.mBinding.content.opportunityName.setText(this.mMyTask == null ? null : this.mMyTask.getRelatedSubEntityName());
                this.saveOpportunityName(taskDetail);
                this.updateOpportunityNameAlias(this.mProspect, taskDetail);
            } else {
                this.mBinding.content.opportunityLayout.setVisibility(View.GONE);
            }

    }

    private void updateIndicator(MyTask myTask) {
        if (TaskUtils.shouldShowIndicator(mContext, myTask)) {
            this.mBinding.content.indicatorView.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.content.indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Only TaskKind.APPOINTMENT gets the meeting background; every other kind, including an
     * unrecognised one, gets the call background.
     */
    private void updateCardHeader(MyTask taskDetail) {
        TaskKind taskType = TaskHelper.kindOf(this.mContext, taskDetail);

        //Setting the card header background by task type
        if (taskType == TaskKind.APPOINTMENT) {
            //Set Task Card Header to appointment type
            this.mBinding.content.cardHeader.setBackgroundResource(R.drawable.custom_action_views_meeting);
        } else {
            //Set task card header for the other task types
            this.mBinding.content.cardHeader.setBackgroundResource(R.drawable.custom_action_views_call);
        }
    }

    /**
     * A null task keeps the previously cached name.
     */
    private void saveOpportunityName(MyTask myTask) {
        if (myTask == null) return;
        mOpportunityName = myTask.getRelatedSubEntityName();
    }

    /**
     * Fallback order: "first last" when both exist, then first name, last name, email, phone, and
     * finally the task's sub-entity name. Example: first "Ana" with no last name gives "Ana". A
     * null prospect leaves the previous alias unchanged.
     */
    private void updateOpportunityNameAlias(Prospect prospect, MyTask task) {
        if (prospect == null) return;
        if (prospect.getFirstName() != null) {
            if (prospect.getLastName() != null) {
                mOpportunityNameAlias = String.format("%s %s", prospect.getFirstName(), prospect.getLastName());
                return;
            } else {
                mOpportunityNameAlias = prospect.getFirstName();
            }
        } else if (prospect.getLastName() != null) {
            mOpportunityNameAlias = prospect.getLastName();
        } else if (prospect.getEmailAddress() != null) {
            mOpportunityNameAlias = prospect.getEmailAddress();
        } else if (prospect.getPhone() != null) {
            mOpportunityNameAlias = prospect.getPhone();
        } else {
            mOpportunityNameAlias = task.getRelatedSubEntityName();
        }
    }

    /**
     * Shows the lead name in the lead card
     */
    private void updateLeadName(MyTask taskDetail, Prospect prospect) {
        // The name counts as missing when it is null, empty or whitespace only. In that case a
        // related entity id still shows the row, with the prospect's display name or the "No Name"
        // placeholder until observeProspect supplies a prospect.
        if (taskDetail == null) return;
        if (taskDetail.getRelatedEntityIdName() == null || taskDetail.getRelatedEntityIdName().length() == 0 || ((CharSequence) StringsKt.trim(taskDetail.getRelatedEntityIdName()).toString()).length() == 0) {

            if (taskDetail.getRelatedEntityId() != null && taskDetail.getRelatedEntityId().length() != 0) {
                this.mBinding.content.leadLayout.setVisibility(View.VISIBLE);
                this.mBinding.content.leadName.setText(prospect == null ? "No Name" : prospect.getDisplayName());

            } else {
                this.mBinding.content.leadLayout.setVisibility(View.GONE);
            }

        } else {
            this.mBinding.content.leadLayout.setVisibility(View.VISIBLE);
            this.mBinding.content.leadName.setText(taskDetail.getRelatedEntityIdName());
        }
    }

    /**
     * Tapping the lead before the prospect has loaded only shows a toast built with the entity
     * label; nothing opens.
     */
    private void openLeadDetails() {
        if (this.mProspect == null) {
            Toast.makeText(this.mContext, StringResources.fromXML(this.mContext, R.string.details_still_loading, EntityLabels.getLabel(this.mContext, LabelForm.Default)), Toast.LENGTH_SHORT).show();
        } else {
            Intent intentLead = new Intent(this.mContext, LeadDetailActivity.class);
            intentLead.putExtra("prospect", (Parcelable) this.mProspect);
            this.startActivity(intentLead);
        }
    }

    /**
     * Does nothing until the prospect has loaded. The sub-entity event code must be a decimal
     * integer string, because Integer.parseInt turns it into the type passed to OpportunityUtils;
     * the raw code is also sent as its own extra.
     */
    private void openOpportunityDetails() {
        if (this.mProspect == null) return;
        Intent intentCard = new Intent(mContext, OpportunityDetailsActivity.class);
        intentCard.putExtra("opportunity_id", this.mMyTask.getRelatedSubEntityId());
        intentCard.putExtra("prospect_id", this.mMyTask.getRelatedEntityId());
        intentCard.putExtra("opportunity_name", this.mOpportunityName);
        intentCard.putExtra("opportunity_name_alias", this.mOpportunityNameAlias);
        String eventCode = this.mMyTask.getRelatedSubEntityEvent();
        int k = Integer.parseInt(eventCode);
        intentCard.putExtra("opportunity_type_name", OpportunityUtils.getOpportunityTypeName(this.mContext, k));
        intentCard.putExtra("opportunity_type_event_code", this.mMyTask.getRelatedSubEntityEvent());
        intentCard.putExtra("associated_prospect", (Parcelable) this.mProspect);
        this.startActivity(intentCard);
    }

    /**
     * The owner row hides when TaskUtils yields no name; otherwise the name is placed into the
     * task_owner string resource.
     */
    private void updateOwner(MyTask task) {
        String agentName = TaskUtils.getOwnerName(this.mContext, task);

        if (agentName == null || agentName.length() == 0) {
            this.mBinding.content.ownerLayout.setVisibility(View.GONE);
        } else {
            this.mBinding.content.ownerLayout.setVisibility(View.VISIBLE);
            this.mBinding.content.ownerName.setText(StringResources.fromXML(this.mContext, R.string.task_owner, agentName));
        }
    }

    /**
     * An empty contact leaves the previous text in place rather than clearing it.
     */
    private void updateContact(MyTask task) {
        String contact = TaskUtils.getContact(task);
        if (contact == null || contact.length() == 0) {
            return;
        } else {
            this.mBinding.content.contactText.setText(contact);
        }
    }

    /**
     * Like updateContact, an empty mobile leaves the existing text untouched.
     */
    private void updateMobile(MyTask task) {
        String mobile = TaskUtils.getMobile(task);
        if (mobile == null || mobile.length() == 0) {
            return;
        } else {
            this.mBinding.content.mobileText.setText(mobile);
        }
    }

    /**
     * The icon is hidden first, so any exception from isRecurring, including a null task, leaves
     * it hidden.
     */
    private void updateRecurringIcon(MyTask taskDetail) {
        this.mBinding.content.recurringIcon.setVisibility(View.GONE);
        try {
            if (taskDetail.isRecurring()) {
                this.mBinding.content.recurringIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * TaskUtils returns -1 when it has no color for the task; the resource default is then used as
     * the tint.
     */
    private void updateStatusColor(MyTask task) {
        int taskColor = TaskUtils.getTaskColor(this.mContext, task);
        if (taskColor == -1) {
            taskColor = ContextCompat.getColor(this.mContext, R.color.task_default_color);
        }
        this.mBinding.content.statusIndicator.setBackgroundTintList(ColorStateList.valueOf(taskColor));
    }

    /**
     * Without a related entity id, the lead row is hidden and no request is made. Otherwise the
     * shimmer replaces the details until observeProspect receives the result.
     */
    private void loadProspect() {
        if (this.mMyTask == null || this.mMyTask.getRelatedEntityId() == null || this.mMyTask.getRelatedEntityId().length() == 0) {
            this.mBinding.content.leadLayout.setVisibility(View.GONE);
        } else {
            this.setShimmerVisible(true);
            this.setLeadDetailsVisible(false);
            if (this.mViewModel != null) {
                this.mViewModel.loadProspect(this.mMyTask);
            }
        }
    }

    /**
     * The button keeps the visibility bindTask gave it only when there is no edit rule and the
     * status text is empty; any edit rule or any status text hides it. Example: not a visited
     * node, no rule, empty status leaves it visible.
     */
    private void updateEditButton() {
        if (TaskRules.getEditRule(this.mContext, this.mMyTask) == null) {
            MyTask task = this.mMyTask;
            if (TaskUtils.isEmptyText(task.getStatus())) {
                return;
            }
        }

        this.setEditButtonVisible(false);
    }

    private void setEditButtonVisible(boolean isVisible) {
        if (isVisible) {
            this.mBinding.toolbar.editButton.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.toolbar.editButton.setVisibility(View.GONE);
        }
    }


    /**
     * Besides the work area and edit key, the handler is told whether a smart view id is set. A
     * success with a non-null task sets the updated flag, rebinds, and reloads the notification
     * and prospect so those sections follow the new task. Errors with an empty message stay
     * silent.
     */
    private void editTask() {

        TaskActionHandler extractedTaskActions;
        MyTask task = this.mMyTask;

        extractedTaskActions = TaskActionHandlerFactory.create(this, task, AppUtils.isOnline(this.mContext));
        this.mTaskActionHandler = extractedTaskActions;

        TaskActionHandler extractedTaskActions2 = this.mTaskActionHandler;

        if (extractedTaskActions2 != null) {
            extractedTaskActions2.editTask(1, null, this.mEditWorkArea, this.getEditTaskKey(this.mMyTask), !TextUtils.isEmpty(this.mSmartViewId), (e, myTask) -> {
                if (e == null) {
                    if (myTask != null) {
                        this.mIsTaskUpdated = true;
                        Toast.makeText(this.mContext, StringResources.fromXML(this.mContext, R.string.task_updated), Toast.LENGTH_SHORT).show();
                        this.mMyTask = myTask;
                        this.bindTask(this.mMyTask);
                        this.loadNotification();
                        this.loadProspect();
                    }
                } else if (e.getErrorMessage() != null && e.getErrorMessage().length() > 0) {
                    Toast.makeText(this.mContext, e.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Even when nothing changed, the result is RESULT_OK, with a null task if none was ever
        // loaded.
        Intent output = new Intent();
        output.putExtra("intent_extra_task", this.mMyTask);
        output.putExtra("intent_extra_updated_task", this.mMyTask);
        output.putExtra("intent_extra_is_task_updated", this.mIsTaskUpdated);
        // The same task goes under both task keys, and mIsTaskUpdated
        // tells the caller whether an edit, complete, reopen or cancel succeeded here.
        this.setResult(Activity.RESULT_OK, output);
        super.onBackPressed();
    }

    /**
     * Key formats: with a smart view id, "<smartViewId>$<userTaskId>", for example "sv1$42".
     * Otherwise, with a non-empty event code and work area 118, "<event>-<userTaskId>", for
     * example "12-42". Otherwise just the user task id. A null task makes String.format write
     * "null" in place of the id.
     */
    private String getEditTaskKey(MyTask myTask) {

        if (!TextUtils.isEmpty(this.mSmartViewId)) {
            return String.format("%s$%s", this.mSmartViewId,
                    myTask != null ? myTask.getUserTaskId() : null);
        } else if (!TextUtils.isEmpty(myTask != null ? myTask.getRelatedSubEntityEvent() : null) && this.mEditWorkArea == 118) {
            return String.format("%s-%s", myTask != null ? myTask.getRelatedSubEntityEvent() : null,
                    myTask != null ? myTask.getUserTaskId() : null);
        }

        return myTask != null ? myTask.getUserTaskId() : null;
    }


    //Setting the click actions of the toolbar and card buttons
    private void setClickListeners() {
        // The edit button, complete button and more button all create task action handlers; call
        // and directions each have both an icon and a text trigger that lead to the same method.
        this.mBinding.toolbar.editButton.setOnClickListener(view -> this.editTask());
        this.mBinding.content.leadLayout.setOnClickListener(view -> this.openLeadDetails());
        this.mBinding.content.opportunityLayout.setOnClickListener(view -> this.openOpportunityDetails());
        this.mBinding.content.card.directionsButton.setOnClickListener(view -> this.openDirections());
        this.mBinding.content.card.directionsText.setOnClickListener(view -> this.openDirections());
        this.mBinding.content.card.completeButton.setOnClickListener(view -> this.markComplete());
        this.mBinding.content.card.callButton.setOnClickListener(view -> this.showContactOptions());
        this.mBinding.content.card.callText.setOnClickListener(view -> this.showContactOptions());
        this.mBinding.toolbar.backButton.setOnClickListener(view -> this.onBackPressed());
        this.mBinding.toolbar.moreButton.setOnClickListener(view -> this.showActionsPopup());
    }


    //Shows the list of actions available for the task
    private void showActionsPopup() {

        // This lookup is the same one updateMoreButton uses. An empty list shows a generic error
        // toast instead of an empty popup.
        List<TaskAction> actions = TaskHelper.findReminder(mContext, TaskUtils.statusOf(this.mMyTask), false, this.mMyTask);

        if (actions.size() == 0) {
            Toast.makeText(mContext, StringResources.fromXML(mContext, R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        } else {
            mActionsPopup = new TaskActionsPopup(mContext, actions);
            TaskActionsPopup popup = this.mActionsPopup;
            // The popup reports the chosen item to this activity through onItemClick, which
            // forwards it to onActionSelected.
            popup.setListener(this);
            popup = this.mActionsPopup;
            popup.show();
        }

    }


    private void showContactOptions() {

        // Does nothing until the prospect has loaded. The builder is filled from the prospect's
        // fields, and the dialog is built in BOTH contact mode.
        if (this.mProspect == null) return;
        ContactOptionsDialog.Builder builder = new ContactOptionsDialog.Builder();
        Prospect prospect = this.mProspect;
        builder = builder.setProspectId(prospect.getProspectID());
        builder = builder.setFirstName(prospect.getFirstName());
        builder = builder.setLastName(prospect.getLastName());
        builder = builder.setContact(prospect.getEmailAddress());
        builder = builder.setMobile(prospect.getMobile());
        builder = builder.setPhone(prospect.getPhone());
        builder = builder.setContact(prospect.getContactDetails());
        builder = builder.setAccountName(prospect.getAccountName());
        builder = builder.setProspect(this.mProspect);
        ContactOptionsDialog dialog = builder.build(ContactMode.BOTH);
        dialog.show(this.mContext);
    }

    /**
     * Opens the task location in an external app
     */
    private void openDirections() {
        try {
            // The offline check comes first and shows a toast. The location length test requires
            // getLocation to be non-null; an empty location returns without opening anything.
            if (AppUtils.isOffline(this.mContext)) {
                Toast.makeText(this.mContext, this.mContext.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            } else if (this.mMyTask != null) {
                String location = this.mMyTask.getLocation();
                if (location.length() == 0) {
                    return;
                }

                String docsUrl;
                // The URL is built by a class resolved at runtime
                try {
                    // The URL comes from a static method, taking the location string, on a class
                    // that ClassResolver resolves at run time; the three int arguments are
                    // computed here and passed to it as is.
                    Object[] args = {location};
                    int i = TextUtils.indexOf("", '0', 0, 0) + 10;
                    float minVolume = AudioTrack.getMinVolume();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    docsUrl = (String) ((Class) ClassResolver.resolve(i,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("ICustomTabsCallback", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps failures, so the cause, when present, is rethrown to
                    // surface the method's own exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The URL opens with a generic VIEW intent, so any installed app that handles it
                // can show the directions.
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(docsUrl));
                this.startActivity(browserIntent);
            }

        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so a
            // failure here propagates to the caller instead of being swallowed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The view model is asked only when TaskUtils finds a notification for the current task;
     * otherwise nothing is loaded.
     */
    private void loadNotification() {
        TaskNotification taskNotification = TaskUtils.getNotification(this.mContext, this.mMyTask);

        if (taskNotification == null) return;
        if (this.mViewModel != null) {
            this.mViewModel.loadNotification(this.mMyTask, taskNotification);
        }

    }

    private void observeDetails() {

        if (this.mViewModel != null) {

            LiveData<TaskDetailResult> detailsData = this.mViewModel.getDetails();
            if (detailsData != null) {
                // Items are shown only when the result carries no error; errors reach the user
                // through observeError. A null result object would throw here.
                detailsData.observe(this, (result) -> {
                    if (result.getError() == null)
                        this.showDetails(result.getItems());
                });
            }
        }
    }

    private void observeError() {
        if (this.mViewModel != null) {
            LiveData<LSError> errorData = this.mViewModel.getError();
            if (errorData != null) {
                // The progress dialog is hidden on every emission. Any non-null error shows its
                // message as a toast and closes the screen.
                errorData.observe(this, (e) -> {
                    this.hideProgressDialog();
                    if (e != null) {
                        this.showErrorAndFinish(e.getErrorMessage());
                    }
                });
            }
        }
    }

    private void observeTask() {
        if (this.mViewModel != null) {
            LiveData<MyTask> taskData = this.mViewModel.getTask();
            if (taskData != null) {
                // A non-null task is stored before loadNotification and loadProspect because both
                // read mMyTask. A null task means the lookup failed, so a "could not find" toast
                // is shown and the screen closes.
                taskData.observe(this, (myTask) -> {
                    this.hideProgressDialog();
                    if (myTask != null) {
                        this.mMyTask = myTask;
                        this.loadNotification();
                        this.loadProspect();
                        this.bindTask(this.mMyTask);
                        return;
                    } else {
                        String message = StringResources.fromXML(this.mContext, R.string.could_not_find, StringResources.fromXML(this.mContext, R.string.task_label));
                        this.showErrorAndFinish(message);
                    }
                });
            }
        }
    }

    private void initViewModel() {
        this.mViewModel = new ViewModelProvider(this).get(TaskDetailsViewModel.class);
    }

    /**
     * An id from the extra takes priority; otherwise the id is taken from the intent's data URI.
     */
    private void loadTask() {
        CharSequence taskId = this.mTaskId;
        boolean isTaskIdEmpty = false;
        if (taskId == null || taskId.length() == 0) {
            isTaskIdEmpty = true;
        }

        if (isTaskIdEmpty) {
            this.loadTaskFromIntent(this.getIntent());
        } else {
            this.fetchTask(this.mTaskId);
        }
    }

    /**
     * Checks run in order: task already present, network available, task view permission not
     * NoAccess, data URI present, TaskId parameter present. The first failing check toasts its
     * message and finishes the activity.
     */
    private void loadTaskFromIntent(Intent intent) {
        if (this.mMyTask != null) {
            return;
        } else {
            if (!AppUtils.isNetworkAvailable(this.mContext)) {
                String message = StringResources.fromXML(this.mContext, R.string.no_internet_to_open, StringResources.fromXML(this.mContext, R.string.task_label));
                this.showErrorAndFinish(message);
            } else {
                FieldPermissionHelper viewBasedPrivileges = new FieldPermissionHelper();

                if (viewBasedPrivileges.getAuthorization(this.mContext, PermissionModule.Task, AccessScheme.View) == AccessLevel.NoAccess) {
                    String message = StringResources.fromXML(this.mContext, R.string.no_permission_to_view_task);
                    this.showErrorAndFinish(message);
                } else {
                    Uri data = intent.getData();
                    if (data == null) {
                        String message = StringResources.fromXML(this.mContext, R.string.could_not_find, StringResources.fromXML(this.mContext, R.string.task_label));
                        this.showErrorAndFinish(message);
                    } else {
                        String taskId = this.getTaskIdFromUri(data);
                        if (taskId == null) {
                            String message = StringResources.fromXML(this.mContext, R.string.could_not_find, StringResources.fromXML(this.mContext, R.string.task_label));
                            this.showErrorAndFinish(message);
                        } else {
                            this.fetchTask(taskId);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the superclass call so the handler that started another screen, such as
        // an edit form, gets its result first.
        TaskActionHandler delegate = this.mTaskActionHandler;
        if (delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The toast is shown before finish, so it stays visible after the screen closes.
     */
    private void showErrorAndFinish(String message) {
        Toast.makeText(this.mContext, message, Toast.LENGTH_SHORT).show();
        this.finish();
    }


    // Returns the value of the "TaskId" query parameter, matching its name case-insensitively
    private String getTaskIdFromUri(Uri uri) {

        Set<String> queryParameterList = uri.getQueryParameterNames();
        if (queryParameterList != null) {
            for (String key : queryParameterList) {
                if (StringsKt.equals(key, "TaskId", true)) {
                    return uri.getQueryParameter(key);
                }
            }
        }

        return null;
    }


    /**
     * A new adapter and layout manager are created on each emission, replacing whatever list was
     * shown before.
     */
    private void showDetails(List<? extends TaskDetailItem> list) {
        TaskDetailAdapter adapter = new TaskDetailAdapter(this.mContext);
        adapter.setItems(list);
        this.mBinding.detailsList.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.detailsList.setAdapter(adapter);
    }

    /**
     * The progress dialog shown here is dismissed by the task or error observer once the view
     * model answers.
     */
    private void fetchTask(String payload) {
        this.showProgressDialog();
        if (this.mViewModel != null) {
            this.mViewModel.loadTask(payload);
        }
    }


    /**
     * Missing extras give null for the task, id and smart view id, false for both flags and 109
     * for the edit work area.
     */
    private void readIntentExtras() {
        this.mMyTask = this.getIntent().getParcelableExtra("intent_extra_task");
        this.mVisitedNode = this.getIntent().getBooleanExtra("intent_visited_node", false);
        this.mHideCompleteButton = this.getIntent().getBooleanExtra("intent_hide_complete_button", false);
        this.mTaskId = this.getIntent().getStringExtra("intent_extra_task_ID");
        this.mSmartViewId = this.getIntent().getStringExtra("intent_smart_view_id");
        this.mEditWorkArea = this.getIntent().getIntExtra("intent_task_edit_work_area", 109);
    }


    /**
     * Asks for the Lead module field names the user may view, using the same permission helper
     * loadTaskFromIntent uses for the task view check.
     */
    private void loadLeadFields() {
        FieldPermissionHelper viewBasedPrivileges = new FieldPermissionHelper();

        mLeadFields = viewBasedPrivileges.getFieldNames(this.mContext, PermissionModule.Lead, AccessScheme.View);
    }

    /**
     * The confirmation is asked before reopening; only the positive button calls reopenTask, and
     * the task passed is the one current when the popup was used.
     */
    private void showReopenDialog(MyTask mTask) {
        AlertDialog.Builder ab = new AlertDialog.Builder(this.mContext);

        ab.setPositiveButton(StringResources.fromXML(this.mContext, R.string.alert_yes), (dialog, which) -> {
            switch (which) {
                // Both buttons share this handler, so the positive button reopens and the negative
                // only dismisses.
                case DialogInterface.BUTTON_POSITIVE:
                    this.reopenTask(mTask);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        });
        ab.setNegativeButton(StringResources.fromXML(this.mContext, R.string.alert_no), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    this.reopenTask(mTask);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();

                    break;
            }
        });
        ab.setMessage(this.getString(R.string.reopen_task_confirm));
        ab.show();
        ab.setCancelable(true);
    }


    /**
     * Uses its own handler instance; on success the returned task replaces mMyTask and the card is
     * rebound so status and actions reflect the reopened state.
     */
    private void reopenTask(MyTask mTask) {
        showProgressDialog();
        TaskActionHandler extractedTaskActions;

        extractedTaskActions = TaskActionHandlerFactory.create(this, mTask, AppUtils.isOnline(this.mContext));
        this.mTaskActionHandler = extractedTaskActions;
        if (extractedTaskActions != null) {
            extractedTaskActions.reopenTask((e, myTask) -> {
                this.hideProgressDialog();
                if (e == null) {
                    Toast.makeText(this.mContext, StringResources.fromXML(this.mContext, R.string.task_reopened), Toast.LENGTH_SHORT).show();
                    this.mMyTask = myTask;
                    this.bindTask(this.mMyTask);
                } else {
                    MessageBar.make(this.mContext, e.getErrorMessage(), 0).show();
                }
            });
        }
    }

    /**
     * Runs straight from the popup without a confirmation dialog. Success rebinds with the
     * returned task; failure shows the error in a message bar.
     */
    private void cancelTask(MyTask mTask) {
        this.showProgressDialog();
        this.mTaskActionHandler = TaskActionHandlerFactory.create(this, mTask, AppUtils.isOnline(this.mContext));
        if (this.mTaskActionHandler != null) {
            this.mTaskActionHandler.cancelTask((e, myTask) -> {
                this.hideProgressDialog();
                if (e == null) {
                    Toast.makeText(this.mContext, StringResources.fromXML(this.mContext, R.string.task_cancelled_message), Toast.LENGTH_SHORT).show();
                    this.mMyTask = myTask;
                    this.bindTask(this.mMyTask);
                } else {
                    MessageBar.make(this.mContext, e.getErrorMessage(), 0).show();
                }
            });
        }

    }

    /**
     * The dialog uses a custom confirmation layout on a fully transparent window background.
     * Listeners are attached after show so the buttons can dismiss the dialog instance that is
     * actually on screen.
     */
    private void showDeleteDialog(MyTask mTask) {
        AlertDialog.Builder ab = new AlertDialog.Builder(this.mContext);
        LayoutInflater mInflater = LayoutInflater.from(this.mContext);
        final TaskActionConfirmationLayoutBinding dialogLayout = BindingInflater.inflate(mInflater, R.layout.task_action_confirmation_layout, null, false);
        ab.setView(dialogLayout.getRoot());
        AlertDialog dialog = ab.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ab.setCancelable(true);
        setDeleteDialogListeners(dialogLayout, dialog, mTask);
    }


    private void setDeleteDialogListeners(TaskActionConfirmationLayoutBinding dialogLayout, AlertDialog dialog, MyTask myTask) {

        dialogLayout.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Deletion starts before the dialog is dismissed; the progress dialog from deleteTask then
        // takes over the screen.
        dialogLayout.confirmButton.setOnClickListener(v -> {
            this.deleteTask(myTask);
            dialog.dismiss();

        });
    }

    /**
     * On success the screen closes with finish directly, not through onBackPressed, so no result
     * intent is set on this path.
     */
    private void deleteTask(MyTask mTask) {
        this.showProgressDialog();
        this.mTaskActionHandler = TaskActionHandlerFactory.create(this, mTask, AppUtils.isOnline(this.mContext));
        if (this.mTaskActionHandler != null) {
            this.mTaskActionHandler.deleteTask((e, myTask) -> {
                this.hideProgressDialog();
                if (e == null) {
                    Toast.makeText(this.mContext, StringResources.fromXML(this.mContext, R.string.task_deleted), Toast.LENGTH_SHORT).show();
                    this.finish();
                } else {
                    MessageBar.make(this.mContext, e.getErrorMessage(), 0).show();
                }
            });
        }

    }

    /**
     * An empty name is ignored and the popup is dismissed before acting. Names are matched
     * exactly: "Open" asks to reopen, "Cancel" cancels at once, "Edit" edits, "Delete" asks to
     * confirm; any other name does nothing.
     */
    public void onActionSelected(String actionName, int categoryType) {
        if (actionName == null || actionName.length() == 0) {
            return;
        }
        if (this.mActionsPopup != null) {
            this.mActionsPopup.dismiss();
        }

        switch (actionName) {

            case "Open":
                this.showReopenDialog(this.mMyTask);
                break;

            case "Cancel":
                this.cancelTask(this.mMyTask);
                break;

            case "Edit":
                this.editTask();
                break;

            case "Delete":
                this.showDeleteDialog(this.mMyTask);
                break;
        }
    }

    /**
     * The cast to T is not checked at run time, so the original Throwable propagates as is, even a
     * checked one. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Has no members, and its private constructor means the static Companion field holds its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
