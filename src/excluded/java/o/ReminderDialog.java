/*
 * Shows a dialog where the user picks reminder channels (email, SMS, push) for a task, and reports
 * the choice through ReminderCallback. showDialog inflates the layout and fills the assignee text
 * from fieldValues. It reveals only the channels the task's type enables and pre-checks those its
 * calendar-invite configuration enables. Checkbox fields stay null for hidden channels, and
 * buildTaskType uses that to tell a hidden channel from one shown but unchecked. Confirm builds a
 * fresh task type with channel codes, and cancel reports two nulls.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.CalenderInvite;
import com.brilerel.app.models.CalenderInviteStructure;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskTypeConfiguration;

import java.util.HashMap;

public class ReminderDialog implements DialogContentProvider {

    private final TaskInfo taskInfo;

    private final MyTask task;

    private final ReminderCallback callback;

    /**
     * showDialog reads the keys RelatedEntityId, OwnerId and CreatedBy. Each must be present with
     * the matching value type, or the dialog fails with a NullPointerException or
     * ClassCastException.
     */
    private final HashMap<String, FieldValue> fieldValues;

    private Context context;

    private CheckBox emailCheckBox;

    private CheckBox smsCheckBox;

    private CheckBox pushCheckBox;

    /**
     * Null until confirm is pressed. Each buildTaskType call replaces it before the callback
     * receives it.
     */
    private ChannelValues channelValues;

    public ReminderDialog(TaskInfo taskInfo, MyTask task, HashMap<String, FieldValue> fieldValues, ReminderCallback callback) {
        this.taskInfo = taskInfo;
        this.task = task;
        this.callback = callback;
        this.fieldValues = fieldValues;
    }

    @Override
    public void showDialog(Context context) {
        this.context = context;
        final DialogWrapper dialog = new DialogWrapper.Builder(context).create();
        final View contentView = LayoutInflater.from(context).inflate(R.layout.remember_me_dialog, null, false);
        dialog.setView(contentView);

        TextView confirm = contentView.findViewById(R.id.confirm);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView assignedTo = contentView.findViewById(R.id.assigned_to);
        TextView assignedBy = contentView.findViewById(R.id.assigned_by);
        TextView description = contentView.findViewById(R.id.description);
        // Default text, replaced below whenever the related entity id is non-empty.
        description.setText(StringResources.getString(context,
                R.string.task_content_assign_body, FlagLabels.getFlagLabel(context, PowerOptFlag.Default)));

        ReferenceFieldValue relatedEntity = (ReferenceFieldValue) fieldValues.get("RelatedEntityId");
        String relatedEntityId = relatedEntity.getId();

        assignedTo.setText((((TextFieldValue) fieldValues.get("OwnerId")).getDisplayName()));
        assignedBy.setText((((TextFieldValue) fieldValues.get("CreatedBy")).getDisplayName()));

        if (!TextUtils.isEmpty(relatedEntityId)) {
            description.setText(relatedEntityId);
        }
        dialog.setCanceledOnTouchOutside(false);

        // Only email also needs a related entity id. SMS and push depend only on their task-type
        // flags.
        if (task.getTaskType().isEmailEnabled() && !TextUtils.isEmpty(relatedEntityId)) {
            emailCheckBox = contentView.findViewById(R.id.email_checkbox);
            LinearLayout emailContainer = contentView.findViewById(R.id.email_container);
            emailContainer.setVisibility(View.VISIBLE);
            // Pre-checking any channel switches the confirm label to save. With no channel
            // pre-checked, the label keeps the layout's text.
            if (task.getTaskType().getConfiguration().getCalendarInvite().getEmail().isEnabled()) {
                //enabled for email - checked by default
                emailCheckBox.setChecked(true);
                confirm.setText(R.string.save);
            }
        }

        if (task.getTaskType().isSmsEnabled()) {
            smsCheckBox = contentView.findViewById(R.id.sms_checkbox);
            LinearLayout smsContainer = contentView.findViewById(R.id.sms_container);
            smsContainer.setVisibility(View.VISIBLE);
            if (task.getTaskType().getConfiguration().getCalendarInvite().getSms().isEnabled()) {
                //enabled for sms - checked by default
                smsCheckBox.setChecked(true);
                confirm.setText(R.string.save);
            }
        }

        if (task.getTaskType().isPushEnabled()) {
            LinearLayout pushContainer = contentView.findViewById(R.id.push_container);
            pushCheckBox = contentView.findViewById(R.id.push_checkbox);
            pushContainer.setVisibility(View.VISIBLE);
            if (task.getTaskType().getConfiguration().getCalendarInvite().getPush().isEnabled()) {
                //enabled for push - checked by default
                pushCheckBox.setChecked(true);
                confirm.setText(R.string.save);
            }
        }

        // Shared by every shown checkbox, it recomputes the label from all shown boxes. The label
        // reads save while at least one is checked and send once all are cleared.
        View.OnClickListener clickListener = v -> {
            boolean isSelected = (emailCheckBox != null && emailCheckBox.isChecked())
                    || (pushCheckBox != null && pushCheckBox.isChecked())
                    || (smsCheckBox != null && smsCheckBox.isChecked());
            if (isSelected) {
                confirm.setText(R.string.save);
            } else {
                confirm.setText(R.string.send);
            }
        };

        if (smsCheckBox != null) {
            smsCheckBox.setOnClickListener(clickListener);
        }

        if (emailCheckBox != null) {
            emailCheckBox.setOnClickListener(clickListener);
        }

        if (pushCheckBox != null) {
            pushCheckBox.setOnClickListener(clickListener);
        }

        // The dialog closes even when no callback was supplied, because the callback is optional.
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onResult(null, null);
            }
        });

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                // Java evaluates arguments left to right, so buildTaskType has already replaced
                // channelValues before the field is read here. With the arguments swapped, the
                // previous or null value would be passed.
                callback.onResult(buildTaskType(), channelValues);
            }
        });

        dialog.show();
    }

    /**
     * Builds a fresh TaskType from taskInfo and the current checkbox states, setting channelValues
     * as a side effect. A checked channel gets selected true, enabled true, and code 1 if its
     * configuration enables it or 0 if not. A shown but unchecked channel gets selected false,
     * enabled copied from configuration, and code 2. A hidden channel gets both flags false and
     * code 2. The task-type channel flag is set true whenever the box was shown, checked or not.
     */
    private com.brilerel.app.models.TaskType buildTaskType() {
        com.brilerel.app.models.TaskType taskType = new com.brilerel.app.models.TaskType();
        try {
            // A null or non-numeric id makes parseInt throw, and the exception is swallowed so
            // setId is skipped. For example, "42" sets 42 and "abc" sets nothing.
            taskType.setId(Integer.parseInt(taskInfo.getId()));
        } catch (Exception ignored) {
        }
        taskType.setName(taskInfo.getName());
        taskType.setDescription(taskInfo.getDescription());
        TaskTypeConfiguration taskTypeConfiguration = new TaskTypeConfiguration();
        CalenderInvite invite = new CalenderInvite();
        channelValues = new ChannelValues();
        if (emailCheckBox != null && emailCheckBox.isChecked()) {
            CalenderInviteStructure emailCalendar = new CalenderInviteStructure(null);
            taskType.setEmailEnabled(true);
            emailCalendar.setSelected(true);
            // Example: the email box is shown with its configuration disabled and the user checks
            // it. That takes the else branch, giving selected true, enabled true and code 0.
            if (task.getTaskType().getConfiguration().getCalendarInvite().getEmail().isEnabled()) {
                // email enabled in the configuration and checked
                emailCalendar.setEnabled(true);
                channelValues.setEmail("1");
            } else {
                emailCalendar.setEnabled(true);
                channelValues.setEmail("0");
            }
            invite.setEmail(emailCalendar);
        } else {
            if (emailCheckBox != null) {
                // email shown but unchecked
                CalenderInviteStructure emailCalendar = new CalenderInviteStructure(null);
                taskType.setEmailEnabled(true);
                emailCalendar.setEnabled(task.getTaskType().getConfiguration().getCalendarInvite().getEmail().isEnabled());
                channelValues.setEmail("2");
                emailCalendar.setSelected(false);
                invite.setEmail(emailCalendar);
            } else {
                // A hidden channel still gets its own structure with both flags false, so the
                // invite always carries all three channels.
                channelValues.setEmail("2");
                CalenderInviteStructure emailCalendar = new CalenderInviteStructure(null);
                emailCalendar.setSelected(false);
                emailCalendar.setEnabled(false);
                invite.setEmail(emailCalendar);
            }
        }
        // Same three-way rule as email. The SMS box exists whenever the task type enables SMS.
        if (smsCheckBox != null && smsCheckBox.isChecked()) {
            CalenderInviteStructure smsCalendar = new CalenderInviteStructure(null);
            taskType.setSmsEnabled(true);
            smsCalendar.setSelected(true);
            if (task.getTaskType().getConfiguration().getCalendarInvite().getSms().isEnabled()) {
                // sms enabled in the configuration and checked
                smsCalendar.setEnabled(true);
                channelValues.setSms("1");
            } else {
                smsCalendar.setEnabled(true);
                channelValues.setSms("0");
            }
            invite.setSms(smsCalendar);
        } else {
            if (smsCheckBox != null) {
                //sms shown but unchecked
                CalenderInviteStructure smsCalendar = new CalenderInviteStructure(null);
                taskType.setSmsEnabled(true);
                smsCalendar.setSelected(false);
                smsCalendar.setEnabled(task.getTaskType().getConfiguration().getCalendarInvite().getSms().isEnabled());
                channelValues.setSms("2");
                invite.setSms(smsCalendar);
            } else {
                channelValues.setSms("2");
                CalenderInviteStructure smsCalendar = new CalenderInviteStructure(null);
                smsCalendar.setSelected(false);
                smsCalendar.setEnabled(false);
                invite.setSms(smsCalendar);
            }
        }

        // Same rule for push. After these three blocks, each channel has a code of 0, 1 or 2.
        if (pushCheckBox != null && pushCheckBox.isChecked()) {
            CalenderInviteStructure pushCalendar = new CalenderInviteStructure(null);
            taskType.setPushEnabled(true);
            pushCalendar.setSelected(true);
            if (task.getTaskType().getConfiguration().getCalendarInvite().getPush().isEnabled()) {
                // push enabled in the configuration and checked
                pushCalendar.setEnabled(true);
                channelValues.setPush("1");
            } else {
                pushCalendar.setEnabled(true);
                channelValues.setPush("0");
            }
            invite.setPush(pushCalendar);
        } else {
            if (pushCheckBox != null) {
                //push shown but unchecked
                CalenderInviteStructure pushCalendar = new CalenderInviteStructure(null);
                taskType.setPushEnabled(true);
                pushCalendar.setSelected(false);
                pushCalendar.setEnabled(task.getTaskType().getConfiguration().getCalendarInvite().getPush().isEnabled());
                channelValues.setPush("2");
                invite.setPush(pushCalendar);
            } else {
                channelValues.setPush("2");
                CalenderInviteStructure pushCalendar = new CalenderInviteStructure(null);
                pushCalendar.setSelected(false);
                pushCalendar.setEnabled(false);
                invite.setPush(pushCalendar);
            }
        }
        // The configuration id comes from the existing task. The invite built above is attached
        // before the configuration goes onto the task type.
        applyConfigId(taskTypeConfiguration);
        taskTypeConfiguration.setCalendarInvite(invite);
        taskType.setConfiguration(taskTypeConfiguration);
        return taskType;
    }

    /**
     * Copies configId only when the task, the target, the task type and its configuration are all
     * non-null. Otherwise the new configuration's id stays unset.
     */
    private void applyConfigId(TaskTypeConfiguration taskTypeConfiguration) {
        if (task != null && taskTypeConfiguration != null && task.getTaskType() != null && task.getTaskType().getConfiguration() != null) {
            taskTypeConfiguration.setConfigId(task.getTaskType().getConfiguration().getConfigId());
        }
    }

}
