/*
 * Shows a dialog with a task's creator, owner and related record, offers calendar-invite boxes for
 * owner, assignee and creator, and reports the choice to a listener. show() stores the revealed
 * checkboxes in fields, and buildTaskType() later reads those same fields, so it only makes sense
 * after show() has run. Save dismisses the dialog and passes the built TaskType, and cancel
 * dismisses it and passes nulls.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.models.CalenderInvite;
import com.brilerel.app.models.CalenderInviteStructure;
import com.brilerel.app.models.TaskType;
import com.brilerel.app.models.TaskTypeConfiguration;

import java.util.HashMap;

public class TaskTypeDialog implements DialogPresenter {
    /**
     * Each checkbox field stays null when its role is not offered, and buildTaskType treats null
     * as not shown rather than unchecked.
     */
    private CheckBox assigneeCheckBox;
    private CheckBox creatorCheckBox;
    private CheckBox ownerCheckBox;
    /**
     * This may be null, in which case the buttons only dismiss the dialog.
     */
    private DialogListener listener;
    /**
     * Its calendar settings decide which invite boxes appear, and its id, name and description are
     * copied into the built TaskType.
     */
    private UrlUtil task;
    /**
     * The map must hold TextValue entries under CreatedBy and OwnerId and a StringValue under
     * RelatedEntityId, because a missing key makes show() fail with a NullPointerException.
     */
    private HashMap<String, Value> values;

    public TaskTypeDialog(UrlUtil task, HashMap<String, Value> values, DialogListener listener) {
        this.task = task;
        this.listener = listener;
        this.values = values;
    }

    @Override
    public void show(Context context) {
        final DialogBuilder dialog = new DialogBuilder.Builder(context).create();
        View dialogLayout = LayoutInflater.from(context).inflate(2131558701, null, false);
        dialog.setView(dialogLayout);
        final TextView saveTextView = (TextView) dialogLayout.findViewById(2131364534);
        TextView cancelTextView = (TextView) dialogLayout.findViewById(2131362368);
        ((TextView) dialogLayout.findViewById(2131363984)).setText(((TextValue) this.values.get("CreatedBy")).getText());
        ((TextView) dialogLayout.findViewById(2131364012)).setText(((TextValue) this.values.get("OwnerId")).getText());
        // The regarding text starts from the default label and is replaced by the record label
        // when that label is non-empty.
        TextView taskRelatedTo = (TextView) dialogLayout.findViewById(2131363414);
        taskRelatedTo.setText(Strings.getString(context, R.string.task_regarding, Utf8.getLabel(context, Labels.DEFAULT)));
        String taskRecordLabel = ((StringValue) this.values.get("RelatedEntityId")).getValue();
        if (!TextUtils.isEmpty(taskRecordLabel)) {
            taskRelatedTo.setText(taskRecordLabel);
        }
        // Outside taps cannot close the dialog silently, while both buttons dismiss it and notify
        // the listener.
        dialog.setCanceledOnTouchOutside(false);
        // The owner box needs both the owner setting and a related record label, so an empty
        // RelatedEntityId hides it even when the setting is on.
        if (this.task.getSettings().getCalendar().getOwner().isEnabled() && !TextUtils.isEmpty(taskRecordLabel)) {
            this.ownerCheckBox = (CheckBox) dialogLayout.findViewById(2131363356);
            ((LinearLayout) dialogLayout.findViewById(2131363357)).setVisibility(0);
        }
        if (this.task.getSettings().getCalendar().getAssignee().isEnabled()) {
            this.assigneeCheckBox = (CheckBox) dialogLayout.findViewById(2131364008);
            ((LinearLayout) dialogLayout.findViewById(2131364009)).setVisibility(0);
        }
        if (this.task.getSettings().getCalendar().getCreator().isEnabled()) {
            this.creatorCheckBox = (CheckBox) dialogLayout.findViewById(2131363982);
            ((LinearLayout) dialogLayout.findViewById(2131363983)).setVisibility(0);
        }
        // Switches the save label when any invite box is checked
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three boxes are re-read on every click, so unticking one box keeps the
                // invite label while another stays ticked, and hidden boxes count as unticked.
                boolean checked = (TaskTypeDialog.this.ownerCheckBox != null && TaskTypeDialog.this.ownerCheckBox.isChecked())
                        || (TaskTypeDialog.this.creatorCheckBox != null && TaskTypeDialog.this.creatorCheckBox.isChecked())
                        || (TaskTypeDialog.this.assigneeCheckBox != null && TaskTypeDialog.this.assigneeCheckBox.isChecked());
                if (checked) {
                    saveTextView.setText(R.string.save_with_invite);
                } else {
                    saveTextView.setText(R.string.ls_common_save);
                }
            }
        };
        if (this.assigneeCheckBox != null) {
            this.assigneeCheckBox.setOnClickListener(onClickListener);
        }
        if (this.ownerCheckBox != null) {
            this.ownerCheckBox.setOnClickListener(onClickListener);
        }
        if (this.creatorCheckBox != null) {
            this.creatorCheckBox.setOnClickListener(onClickListener);
        }
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before notifying, and null is reported for both
                // arguments, unlike save, which passes a TaskType.
                dialog.dismiss();
                if (TaskTypeDialog.this.listener != null) {
                    TaskTypeDialog.this.listener.onResult(null, null);
                }
            }
        });
        saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (TaskTypeDialog.this.listener != null) {
                    TaskTypeDialog.this.listener.onResult(TaskTypeDialog.this.buildTaskType(), null);
                }
            }
        });
        dialog.show();
    }

    /**
     * Each role ends in one of three states. For example, a shown and ticked owner box gives
     * ownerEnabled true with both send flags true, a shown but unticked box gives ownerEnabled
     * true with both flags false, and a box that is not shown leaves ownerEnabled unset with both
     * flags false.
     */
    private TaskType buildTaskType() {
        TaskType taskType = new TaskType();
        try {
            // Integer.parseInt also throws for a null id, and the catch below absorbs that as
            // well.
            taskType.setId(Integer.parseInt(this.task.getId()));
        } catch (Exception ex) {
            // a non-numeric id leaves the type id unset
        }
        taskType.setName(this.task.getName());
        taskType.setDescription(this.task.getDescription());
        // A single invite holder is filled by every role block below, and each branch sets an
        // entry for its role.
        TaskTypeConfiguration config = new TaskTypeConfiguration();
        CalenderInvite calenderInvite = new CalenderInvite();
        if (this.ownerCheckBox == null || !this.ownerCheckBox.isChecked()) {
            CalenderInviteStructure calenderInviteStructure;
            if (this.ownerCheckBox != null) {
                // When the box is shown but unticked, the role is still flagged enabled while
                // invite and update stay false.
                calenderInviteStructure = new CalenderInviteStructure(null);
                taskType.setOwnerEnabled(true);
                calenderInviteStructure.setSendInvite(false);
                calenderInviteStructure.setSendUpdate(false);
                calenderInvite.setOwnerInvite(calenderInviteStructure);
            } else {
                // When the box was never shown, the enabled flag is left untouched and both send
                // flags are false.
                calenderInviteStructure = new CalenderInviteStructure(null);
                calenderInviteStructure.setSendInvite(false);
                calenderInviteStructure.setSendUpdate(false);
                calenderInvite.setOwnerInvite(calenderInviteStructure);
            }
        } else {
            // When the box is ticked, the role is flagged enabled and both send flags are set
            // true.
            CalenderInviteStructure ownerInvite = new CalenderInviteStructure(null);
            taskType.setOwnerEnabled(true);
            ownerInvite.setSendInvite(true);
            ownerInvite.setSendUpdate(true);
            calenderInvite.setOwnerInvite(ownerInvite);
        }
        // The assignee box follows the same three-way choice, so an assignee enabled in settings
        // and ticked gives assigneeEnabled true with both flags true.
        if (this.assigneeCheckBox == null || !this.assigneeCheckBox.isChecked()) {
            CalenderInviteStructure assigneeInvite;
            if (this.assigneeCheckBox != null) {
                assigneeInvite = new CalenderInviteStructure(null);
                taskType.setAssigneeEnabled(true);
                assigneeInvite.setSendInvite(false);
                assigneeInvite.setSendUpdate(false);
                calenderInvite.setAssigneeInvite(assigneeInvite);
            } else {
                assigneeInvite = new CalenderInviteStructure(null);
                assigneeInvite.setSendInvite(false);
                assigneeInvite.setSendUpdate(false);
                calenderInvite.setAssigneeInvite(assigneeInvite);
            }
        } else {
            CalenderInviteStructure assigneeInvite = new CalenderInviteStructure(null);
            taskType.setAssigneeEnabled(true);
            assigneeInvite.setSendInvite(true);
            assigneeInvite.setSendUpdate(true);
            calenderInvite.setAssigneeInvite(assigneeInvite);
        }
        // The creator box follows the same choice, so a creator box absent from the dialog leaves
        // creatorEnabled unset.
        if (this.creatorCheckBox == null || !this.creatorCheckBox.isChecked()) {
            CalenderInviteStructure creatorInvite;
            if (this.creatorCheckBox != null) {
                creatorInvite = new CalenderInviteStructure(null);
                taskType.setCreatorEnabled(true);
                creatorInvite.setSendInvite(false);
                creatorInvite.setSendUpdate(false);
                calenderInvite.setCreatorInvite(creatorInvite);
            } else {
                creatorInvite = new CalenderInviteStructure(null);
                creatorInvite.setSendInvite(false);
                creatorInvite.setSendUpdate(false);
                calenderInvite.setCreatorInvite(creatorInvite);
                calenderInvite.setCreatorInvite(creatorInvite);
            }
        } else {
            CalenderInviteStructure creatorInvite = new CalenderInviteStructure(null);
            taskType.setCreatorEnabled(true);
            creatorInvite.setSendInvite(true);
            creatorInvite.setSendUpdate(true);
            calenderInvite.setCreatorInvite(creatorInvite);
        }
        // The invite goes onto the configuration first, and the configuration then goes onto the
        // TaskType that save passes to the listener.
        config.setInvite(calenderInvite);
        taskType.setConfiguration(config);
        return taskType;
    }
}
