/*
 * Builds one configured form control per field from a FieldProperties bundle: createField copies
 * the bundle's action, task kind, attributes and default value into instance fields, maps the
 * metadata data type and field name to a control-type string, works out the initial value text,
 * then constructs and configures the matching control. The resolve and build helpers read those
 * instance fields rather than parameters, so they only give sensible results inside a createField
 * call, and calls sharing one instance from several threads would overwrite each other's state.
 * Many values are '$'-joined compound strings that the schedule, reminder and effort controls take
 * as their value. Validation rules are layered onto each control's existing ValidationRules
 * object, which is created when absent.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.models.TimeZone;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.tasks.TaskTypeConfiguration;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Responsible for creating form fields.
 */
public class FormFieldFactory {

    /**
     * Attribute map of the record being edited, keyed by field name. It is read for Update values,
     * location coordinates and the opportunity sub-entity name, and it is replaced on every
     * createField call.
     */
    private HashMap<String, String> attributes;
    private final Context context;
    private FormAction action;
    /**
     * Reapplied to each control by applyCommonSettings, so it must be set before the switch in
     * createField runs.
     */
    private EntityType fieldType;
    private String defaultValue;
    private TaskKind taskKind;

    /**
     * The context supplies string resources, the time zone asset and the shared
     * EffortScheduleValidator instance.
     */
    public FormFieldFactory(Context context) {
        this.context = context;
    }

    /**
     * <p>
     * This method creates a new {@link FormControl} from the {@link FieldProperties} required. This method, when called, sets up all the properties
     * of a particular field.
     *
     * @param properties the details or properties required when creating a form control or field.
     * @see FieldProperties
     */
    public FormControl createField(FieldProperties properties) {
        // A null bundle gives a null control rather than an exception, so callers must handle
        // null.
        if (properties == null)
            return null;
        // These go into instance fields because resolveValue, resolveFieldType and the build
        // helpers read them directly; they must be set before either resolver is called.
        attributes = properties.getAttributes();
        action = properties.getAction();
        taskKind = properties.getTaskKind();
        defaultValue = properties.getDefaultValue();

        fieldType = properties.getEntityType();
        MetaData metaData = properties.getMetaData();
        String displayName = properties.getDisplayName();
        LeadSearchFactory extraData = properties.getLeadSearchFactory();
        NotificationSettings notification = properties.getNotificationSettings();
        String relatedEntityId = properties.getRelatedEntityId();
        String associatedLeadId = properties.getAssociatedLeadId();
        boolean isRequired = properties.isRequired();
        String specifiedLeadId = properties.getSpecifiedLeadId();
        String specifiedOpportunityId = properties.getSpecifiedOpportunityId();
        TaskTypeConfiguration taskTypeConfiguration = properties.getTaskTypeConfiguration();

        // The control type is resolved first because resolveValue needs it to choose the Dropdown
        // default on Create.
        String controlType = resolveFieldType(metaData);
        if (TextUtils.isEmpty(controlType)) {
            //Unable to resolve control type.
            return null;
        }

        // For example, Create on an appointment's DueDate field gives the compound
        // 'start$end$$timezone' text that the AppointmentSchedule branch then applies.
        String value = resolveValue(metaData.getFieldName(), taskTypeConfiguration, metaData, notification,
                specifiedLeadId, specifiedOpportunityId, controlType);

        FormControl control;
        // Case order does not affect matching: 'Number' is still matched even though it follows
        // the default block, and any unrecognised type falls into the Text branch.
        switch (controlType) {
            case "Dropdown":
                control = new DropdownControl(context, displayName);
                control.setControlType(controlType);
                control.setEntityType(fieldType);
                control.setRequired(isRequired);
                // Metadata options go through OptionSerializer and then OptionParser in
                // setDisplayValue to become the control's option list; empty serialized text
                // leaves the options unset.
                setDisplayValue(control, new OptionSerializer().serialize(metaData.getOptions()));
                control.setMandatory(metaData.isMandatory());
                applyValue(control, value);
                break;

            case "AppointmentReminder": {
                AppointmentReminderControl appointmentReminder = new AppointmentReminderControl(context, displayName);
                appointmentReminder.setControlType(controlType);
                appointmentReminder.setEntityType(fieldType);
                appointmentReminder.setMandatory(metaData.isMandatory());
                setDisplayValue(appointmentReminder, new OptionSerializer().serialize(metaData.getOptions()));
                applyValue(appointmentReminder, value);
                control = appointmentReminder;
            }
            break;

            case "ToDoReminder": {
                TodoReminderControl todoReminder = new TodoReminderControl(context, displayName);
                todoReminder.setControlType(controlType);
                todoReminder.setEntityType(fieldType);
                todoReminder.setMandatory(metaData.isMandatory());
                // The reminder time is shown in 12-hour form but its value is kept as 24-hour text
                // with seconds.
                todoReminder.setDisplayTimeFormat("hh:mm a");
                todoReminder.setValueTimeFormat("HH:mm:ss");
                setDisplayValue(todoReminder, new OptionSerializer().serialize(metaData.getOptions()));
                applyValue(todoReminder, value);
                // The association rule is added only when the reminder is optional.
                if (!metaData.isMandatory()) {
                    applyAssociation(todoReminder);
                }
                control = todoReminder;
            }
            break;

            case "Text":
            default: {
                control = new TextControl(context, displayName);
                // The literal 'Text' is stored instead of controlType, so unrecognised types also
                // end up labelled as plain text controls.
                control.setControlType("Text");
                control.setEntityType(fieldType);
                control.setMandatory(metaData.isMandatory());
                control.setRequired(isRequired);
                applyValue(control, value);
                // Text input is capped at 255 characters through a range rule and the control's
                // max length.
                applyRange(control, 255, 0);
            }
            break;

            case "Number": {
                // Unlike the Text branch, numbers get no length rule.
                TextControl numberControl = new TextControl(context, displayName);
                control = numberControl;
                // numeric input
                numberControl.setInputType(2L);
                control.setControlType(controlType);
                control.setEntityType(fieldType);
                control.setMandatory(metaData.isMandatory());
                control.setRequired(isRequired);
                applyValue(control, value);
            }
            break;

            case "EffortEstimate":
                EffortEstimateControl effortEstimate = new EffortEstimateControl(context, displayName);
                effortEstimate.setControlType(controlType);
                effortEstimate.setEntityType(fieldType);
                effortEstimate.setRelatedEntityId(relatedEntityId);
                effortEstimate.setMandatory(metaData.isMandatory());
                applyValue(effortEstimate, value);
                EffortScheduleValidator.getInstance(context).registerEffortEstimate(relatedEntityId, effortEstimate);
                applyDefaultOptions(effortEstimate);
                control = effortEstimate;
                break;

            case "DateTime": {
                DateTimeControl dateTime = new DateTimeControl(context, displayName);
                dateTime.setControlType(controlType);
                dateTime.setEntityType(fieldType);
                dateTime.setMandatory(metaData.isMandatory());
                dateTime.setDisplayFormat("dd MMM yyyy hh:mm a");
                dateTime.setValueFormat("yyyy-MM-dd HH:mm:ss", true);
                dateTime.setRequired(isRequired);
                // Edit mode is on only when an existing record is being updated.
                dateTime.setEditMode(this.action == FormAction.Update);
                applyValue(dateTime, value);
                control = dateTime;
            }
            break;

            case "Location":
                LocationControl location = new LocationControl(context, displayName);
                location.setEntityType(fieldType);
                location.setControlType(controlType);
                location.setMandatory(metaData.isMandatory());
                applyValue(location, value);
                location.setEditMode(this.action == FormAction.Update);
                // Coordinates come from the record's Latitude and Longitude attributes and the
                // resolved value becomes the address; missing or non-numeric coordinates give a
                // null location.
                location.setLocation(parseLatLong(this.attributes.get("Latitude"), this.attributes.get("Longitude"),
                        value));
                location.setLocationEnabled(true);
                control = location;
                break;

            case "ToDoSchedule":
                TodoScheduleControl todoSchedule = new TodoScheduleControl(context, displayName);
                todoSchedule.setControlType(controlType);
                todoSchedule.setEntityType(fieldType);
                todoSchedule.setValueFormat("yyyy-MM-dd HH:mm:ss");
                todoSchedule.setDisplayFormat("dd MMM yyyy ");
                todoSchedule.setEditMode(this.action == FormAction.Update);
                todoSchedule.setMandatory(metaData.isMandatory());
                applyValue(todoSchedule, value);
                // Shares the validator with the EffortEstimate control registered under the same
                // related entity id.
                EffortScheduleValidator.getInstance(context).registerSchedule(relatedEntityId, todoSchedule);
                applyLookup(todoSchedule);
                applyPattern(todoSchedule, ResourceUtils.getString(context, R.string.date_time_message));
                control = todoSchedule;
                break;

            case "Boolean":
                control = new BooleanControl(context, displayName);
                control.setControlType(controlType);
                control.setEntityType(fieldType);
                control.setMandatory(metaData.isMandatory());
                control.setRequired(isRequired);
                // Common settings are applied here before the value, and again after the switch.
                applyCommonSettings(control, metaData);
                applyValue(control, value);
                // For mandatory fields this adds a boolean-specific required rule on top of the
                // generic one that applyRequired adds after the switch.
                applyGuard(control, metaData);
                break;

            case "AppointmentSchedule":
                AppointmentScheduleControl appointmentSchedule = new AppointmentScheduleControl(context, displayName);
                appointmentSchedule.setControlType(controlType);
                appointmentSchedule.setEntityType(fieldType);
                appointmentSchedule.setDisplayFormat("dd MMM yyyy hh:mm a");
                appointmentSchedule.setValueFormat("yyyy-MM-dd HH:mm:ss");
                appointmentSchedule.setDueDateSettings(taskTypeConfiguration.getDueDateSettings());
                appointmentSchedule.setEditMode(this.action == FormAction.Update);
                // Time zone options are parsed from the bundled JSON asset each time an
                // appointment schedule control is built.
                loadTimeZones(appointmentSchedule);
                appointmentSchedule.setMandatory(metaData.isMandatory());
                applyValue(appointmentSchedule, value);
                // Rules are appended in order: lookup, time zone tooltip, then date-time pattern.
                applyLookup(appointmentSchedule);
                applyTooltip(appointmentSchedule);
                applyPattern(appointmentSchedule, ResourceUtils.getString(context,
                        R.string.date_time_message));
                control = appointmentSchedule;
                break;

            case "ActiveUsers":
                UserControl users = new UserControl(context, displayName);
                users.setControlType("ActiveUsers");
                users.setEntityType(fieldType);
                users.setMandatory(metaData.isMandatory());
                users.setRequired(isRequired);
                applyValue(users, value);

                // Creator and completer fields are shown but cannot be edited.
                if (metaData.getFieldName().equalsIgnoreCase("CreatedBy")
                        || metaData.getFieldName().equalsIgnoreCase("CompletedBy"))
                    users.setReadOnly(true);
                control = users;
                break;

            case "lsq-form-associated-lead": {
                AssociatedLeadControl associatedLead = new AssociatedLeadControl(context, displayName);
                associatedLead.setControlType(controlType);
                associatedLead.setLeadSearchFactory(extraData);
                associatedLead.setLeadId(associatedLeadId);
                associatedLead.setEntityType(fieldType);
                associatedLead.setRequired(isRequired);
                applyValue(associatedLead, value);
                associatedLead.setMandatory(metaData.isMandatory());

                // With no value the lead picker stays enabled; a prefilled lead locks it as
                // read-only.
                if (TextUtils.isEmpty(value))
                    associatedLead.setDisabled(false);
                else
                    associatedLead.setReadOnly(true);
                control = associatedLead;
            }
            break;

            case "lsq-form-associated-opportunity": {
                AssociatedOpportunityControl associatedOpportunity = new AssociatedOpportunityControl(context, displayName);
                associatedOpportunity.setControlType(controlType);
                associatedOpportunity.setEntityType(fieldType);
                associatedOpportunity.setMandatory(metaData.isMandatory());
                associatedOpportunity.setRequired(isRequired);
                applyValue(associatedOpportunity, value);
                // The sub-entity name comes from the record only on Update; on Create it is empty
                // text.
                String entity = this.action == FormAction.Update ? this.attributes.get("RelatedSubEntityName") : "";
                associatedOpportunity.setSubEntityName(entity);
                // The lead id is passed only when one was specified, so an empty id leaves the
                // control's own lead unchanged.
                if (!TextUtils.isEmpty(specifiedLeadId)) {
                    associatedOpportunity.setLeadId(specifiedLeadId);
                }

                if (TextUtils.isEmpty(value))
                    associatedOpportunity.setDisabled(false);
                else
                    associatedOpportunity.setReadOnly(true);
                control = associatedOpportunity;
            }
            break;
        }
        // Runs after the switch so every control built gets the mandatory rule and the display
        // config; applyCommonSettings also reapplies entity type and mandatory state.
        applyRequired(control, metaData);
        applyCommonSettings(control, metaData);
        return control;
    }

    /**
     * Any parse failure, including a null latitude or longitude, returns null. For example '12.5',
     * '77.1' and 'Main St' give a LatLong of 12.5, 77.1 with that address.
     */
    private LatLong parseLatLong(String latitude, String longitude, String address) {
        try {
            LatLong location = new LatLong(Double.parseDouble(latitude), Double.parseDouble(longitude));
            location.setAddress(address);
            return location;
        } catch (Exception e) {
            return null;
        }
    }

    private void applyValue(FormControl control, String value) {
        // Null or empty text leaves the control untouched, keeping whatever default it already
        // has.
        if (TextUtils.isEmpty(value))
            return;
        try {
            // For date-time controls, only the "DateTime" control type has its value converted. Its
            // "yyyy-MM-dd HH:mm:ss" text is converted to local time and stored as epoch
            // milliseconds. Schedule subclasses with other control types get the value as is. Parse
            // errors are swallowed and leave the control empty.
            if (control instanceof DateTimeControl) {
                if ("DateTime".equalsIgnoreCase(control.getControlType())) {
                    long timeStamp = CommonUtils
                            .convertToLocal(CommonUtils.parseDate(value, "yyyy-MM-dd HH:mm:ss"))
                            .getTime();
                    setValue(control, String.valueOf(timeStamp));
                } else {
                    setValue(control, value);
                }
            } else {
                setValue(control, value);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Any exception from the control's setValue is discarded, so a malformed value leaves the
     * field without that value instead of aborting the whole form.
     */
    private void setValue(FormControl control, String value) {
        try {
            control.setValue(value);
        } catch (Exception e) {
        }
    }

    /**
     * Re-enables the control; a failure from setDisabled is ignored so the remaining setup still
     * completes.
     */
    private void applyCommonSettings(FormControl control, MetaData metaData) {
        control.setEntityType(fieldType);
        control.setMandatory(metaData.isMandatory());
        control.setDisplayConfig(metaData.getDisplayConfig());
        try {
            control.setDisabled(false);
        } catch (Exception e) {
        }
    }

    /**
     * On Update most fields read their attribute, while EffortEstimate, DueDate and Reminder are
     * rebuilt as compound strings from several attributes. On Create defaults come from the task
     * type configuration, notification settings, the default name or the specified ids. Any other
     * action yields null. Field names compare case-insensitively.
     */
    private String resolveValue(String fieldName, TaskTypeConfiguration taskTypeConfiguration,
                                MetaData metaData, NotificationSettings notification,
                                String specifiedLeadId,
                                String specifiedOpportunityId,
                                String controlType) {
        String value;
        if (action == FormAction.Update) {
            if (fieldName.equalsIgnoreCase("EffortEstimate")) {
                value = buildEffortEstimateWithUnit(taskTypeConfiguration);
            } else if (fieldName.equalsIgnoreCase("DueDate")) {
                value = buildDueDateConfig();
            } else if (fieldName.equalsIgnoreCase("Reminder")) {
                value = buildReminderConfig();
            } else {
                value = this.attributes.get(fieldName);
            }
        } else if (action == FormAction.Create) {
            if (fieldName.equalsIgnoreCase("DueDate")) {
                value = buildDueDateValue(taskTypeConfiguration);
            } else if (fieldName.equalsIgnoreCase("Reminder")) {
                value = buildReminderValue(metaData, notification);
            } else if (fieldName.equalsIgnoreCase("Notification")) {
                value = buildNotificationValue(notification);
            } else if (fieldName.equalsIgnoreCase("Name")) {
                value = defaultValue;
            } else if (fieldName.equalsIgnoreCase("EffortEstimate")) {
                value = buildEffortEstimateValue(taskTypeConfiguration);
            } else if (fieldName.equalsIgnoreCase("RelatedOpportunityId")) {
                value = specifiedOpportunityId;
            } else if (fieldName.equalsIgnoreCase("RelatedEntityId")) {
                value = specifiedLeadId;
            } else if (controlType.equalsIgnoreCase("Dropdown")) {
                value = findSelectedValue(metaData);
            } else {
                value = null;
            }
        } else {
            value = null;
        }

        // For any action, an empty owner or creator falls back to the current user id held by
        // HeaderData.
        if ((fieldName.equalsIgnoreCase("OwnerId") || fieldName.equalsIgnoreCase("CreatedBy"))
                && TextUtils.isEmpty(value)) {
            value = HeaderData.getInstance().getUserId();
        }
        return value;
    }

    /**
     * To-dos take the due date setting text as is, or empty text when there is no setting. Other
     * kinds start at the next half hour and end that many minutes later, giving
     * 'start$end$$timezone' in UTC.
     */
    private String buildDueDateValue(TaskTypeConfiguration taskTypeConfiguration) {
        if (this.taskKind == TaskKind.TODO) {
            if (taskTypeConfiguration == null || taskTypeConfiguration.getDueDateSettings() == null) {
                return "";
            }
            return taskTypeConfiguration.getDueDateSettings().getValue();
        }
        long time;
        String dueDate;
        String endDate;
        Calendar date = Calendar.getInstance();
        // Rounds up to a half-hour boundary: 10:12 becomes 10:30:00 and 10:45 becomes 11:00:00.
        if (date.get(Calendar.MINUTE) < 30) {
            date.set(Calendar.MINUTE, 30);
        } else {
            date.add(Calendar.HOUR, 1);
            date.set(Calendar.MINUTE, 0);
        }
        date.set(Calendar.SECOND, 0);
        time = CommonUtils.convertToUtc(date.getTimeInMillis());
        dueDate = CommonUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
        long duration = 0L;
        if (taskTypeConfiguration != null && taskTypeConfiguration.getDueDateSettings() != null) {
            try {
                // The setting is read as minutes: '45' gives 45 * 60 * 1000 = 2,700,000 ms.
                // Non-numeric text leaves the duration at zero, so end equals start.
                duration = Integer.parseInt(taskTypeConfiguration.getDueDateSettings().getValue()) * 60 * 1000;
            } catch (Exception e) {
            }
        }
        endDate = CommonUtils.formatDate(time + duration, "yyyy-MM-dd HH:mm:ss");
        // Without a user profile the time zone is empty text, so the string ends in '$$'.
        String timeZone = HeaderData.getInstance().getUserProfile() == null ? ""
                : HeaderData.getInstance().getUserProfile().getTimeZone();
        return dueDate + "$" + endDate + "$$" + timeZone;
    }

    /**
     * Appointments give 'true$' plus the first selected option's value, or null when no option is
     * selected. To-dos give the notification flag followed by '$0$3:30:00', with false when there
     * are no settings. Any other kind gives null.
     */
    private String buildReminderValue(MetaData metaData, NotificationSettings notification) {
        if (this.taskKind == TaskKind.APPOINTMENT) {
            if (metaData == null || metaData.getOptions() == null || metaData.getOptions().isEmpty())
                return null;
            for (FieldOption option : metaData.getOptions()) {
                if (option.isSelected()) {
                    return "true$" + option.getValue();
                }
            }
        } else if (this.taskKind == TaskKind.TODO) {
            return (notification != null ? notification.isEnabled() + "$0$3:30:00" : "false$0$3:30:00");
        }
        return null;
    }

    private String buildNotificationValue(NotificationSettings notification) {
        // Missing notification settings count as disabled.
        return (notification != null) ? String.valueOf(notification.isEnabled()) : "false";
    }

    /**
     * Returns empty text when the configuration or its estimate is missing; otherwise
     * 'estimate$unit', keeping empty parts, for example '$Minutes' when only the unit is set.
     */
    private String buildEffortEstimateValue(TaskTypeConfiguration taskTypeConfiguration) {
        StringBuilder effortEstimateBuilder = new StringBuilder();
        if (taskTypeConfiguration == null || taskTypeConfiguration.getEffortEstimate() == null) {
            return effortEstimateBuilder.toString();
        }
        effortEstimateBuilder
                .append(CommonUtils.defaultIfEmpty(taskTypeConfiguration.getEffortEstimate().getEstimate(), ""))
                .append("$")
                .append(CommonUtils.defaultIfEmpty(taskTypeConfiguration.getEffortEstimate().getUnit(), ""));
        return effortEstimateBuilder.toString();
    }

    /**
     * Appointments give 'true$' plus the stored Reminder attribute. Other kinds give
     * 'true$days$time' from the stored attributes when Notification is 'true', and otherwise the
     * default 'false$0$3:30:00', matching the Create format from buildReminderValue.
     */
    private String buildReminderConfig() {
        StringBuilder reminder = new StringBuilder();
        if (this.taskKind == TaskKind.APPOINTMENT) {
            reminder.append("true");
            reminder.append("$");
            reminder.append(this.attributes.get("Reminder"));
        } else {
            // Non-appointment kinds expect a Notification attribute; inside this branch the
            // appended comparison always writes 'true'.
            if (this.attributes.get("Notification").equals("true")) {
                reminder.append(this.attributes.get("Notification").equals("true"));
                reminder.append("$");
                reminder.append(this.attributes.get("ReminderBeforeDays"));
                reminder.append("$");
                reminder.append(this.attributes.get("ReminderTime"));
            } else {
                reminder.append(this.attributes.get("Notification").equals("true"));
                reminder.append("$");
                reminder.append("0");
                reminder.append("$");
                reminder.append("3:30:00");
            }
        }
        return reminder.toString();
    }

    private String buildEffortEstimateWithUnit(TaskTypeConfiguration taskTypeConfiguration) {
        // Stored attributes take priority and the task type configuration is the fallback,
        // separately for the estimate and the unit. The result is "estimate$unit", for example
        // "2$Hours". A missing configuration or estimate falls back to empty text.
        boolean hasConfig = taskTypeConfiguration != null && taskTypeConfiguration.getEffortEstimate() != null;
        return CommonUtils.defaultIfEmpty(attributes.get("EffortEstimate"), hasConfig ? CommonUtils.defaultIfEmpty(taskTypeConfiguration
                .getEffortEstimate().getEstimate(), "") : "") + "$" + CommonUtils.defaultIfEmpty(attributes.get("EffortEstimateUnit"), hasConfig ? CommonUtils
                .defaultIfEmpty(taskTypeConfiguration.getEffortEstimate().getUnit(), "") : "");
    }

    /**
     * Rebuilds the stored dates in the same layout buildDueDateValue produces on Create:
     * 'DueDate$EndDate$$zone' for appointments and 'DueDate$EndDate' for other kinds.
     */
    private String buildDueDateConfig() {
        StringBuilder dueDate = new StringBuilder();
        if (this.taskKind == TaskKind.APPOINTMENT) {
            dueDate.append(this.attributes.get("DueDate"));
            dueDate.append("$");
            dueDate.append(this.attributes.get("EndDate"));
            dueDate.append("$");
            dueDate.append("$");
            String timeZone = this.attributes.get("Timezone");
            // The record's own time zone wins; the user profile's zone is used only when the
            // record has none.
            if (TextUtils.isEmpty(timeZone) && HeaderData.getInstance().getUserProfile() != null) {
                timeZone = HeaderData.getInstance().getUserProfile().getTimeZone();
            }
            dueDate.append(timeZone);
        } else {
            dueDate.append(this.attributes.get("DueDate"));
            dueDate.append("$");
            dueDate.append(this.attributes.get("EndDate"));
        }
        return dueDate.toString();
    }

    private String resolveFieldType(MetaData metaData) {
        // data type codes of the field metadata
        switch (metaData.getDataType()) {
            case 0:
                return resolveSpecialType(metaData);
            case 1:
                return resolveNumericType(metaData);
            case 2:
                return resolveBooleanType();
            case 7:
                return resolveScheduleType(metaData);
            case 8:
                return resolveControlType(metaData);
            default:
                return "Text";
        }
    }

    private String resolveSpecialType(MetaData metaData) {
        // Exact, case-sensitive match, unlike the case-insensitive name checks in resolveValue.
        switch (metaData.getFieldName()) {
            case "CreatedBy":
            case "CompletedBy":
                return "ActiveUsers";
            case "Location":
                return "Location";
            default:
                return "Text";
        }
    }

    private String resolveScheduleType(MetaData metaData) {
        // Only DueDate depends on the task kind; every other date field becomes a plain DateTime
        // control.
        switch (metaData.getFieldName()) {
            case "DueDate":
                if (this.taskKind == TaskKind.APPOINTMENT)
                    return "AppointmentSchedule";
                else
                    return "ToDoSchedule";

            default:
                return "DateTime";
        }
    }

    private String resolveNumericType(MetaData metaData) {
        switch (metaData.getFieldName()) {
            case "EffortEstimate":
                return "EffortEstimate";
            default:
                return "Number";
        }
    }

    private String resolveControlType(MetaData metaData) {

        // Unlisted names default to Dropdown, the same mapping Priority gets.
        switch (metaData.getFieldName()) {
            case "OwnerId":
                return "ActiveUsers";
            case "Priority":
                return "Dropdown";
            case "RelatedOpportunityId":
                return "lsq-form-associated-opportunity";
            case "RelatedEntityId":
                return "lsq-form-associated-lead";
            case "Reminder":
                // Reminder is the only name here whose control depends on the task kind.
                if (this.taskKind == TaskKind.APPOINTMENT)
                    return "AppointmentReminder";
                else
                    return "ToDoReminder";

            default:
                return "Dropdown";
        }
    }

    private void setDisplayValue(FormControl control, String fieldData) {
        // Empty serialized options leave the control's current options in place.
        if (TextUtils.isEmpty(fieldData))
            return;
        OptionParser parser = new OptionParser();
        control.setOptions(parser.parse(fieldData));
    }

    private String resolveBooleanType() {
        return "Boolean";
    }

    /**
     * Reuses any rules object already on the control, so rules added by earlier helpers are kept.
     * The required rule is added only for mandatory fields, and the object is written back only
     * when getRules is non-null.
     */
    private void applyRequired(FormControl control, MetaData metaData) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        if (metaData.isMandatory()) {
            RequiredRule rule = new RequiredRule(context.getString(R.string.field_required));
            validation.addRule(rule);
        }

        if (validation.getRules() != null)
            control.setValidationRules(validation);
    }

    /**
     * A rule and max length are applied only when min is below max; the Text call with 255 and 0
     * formats the message with 255.
     */
    private void applyRange(FormControl control, int max, int min) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        if (min < max) {
            RangeError rule = new RangeError(ResourceUtils.getFormattedString(context, R.string.field_max, max), min, max);
            validation.addRule(rule);
            control.setMaxLength(max);
        }
        if (validation.getRules() != null)
            control.setValidationRules(validation);
    }

    /**
     * Adds a pattern rule carrying the given message to the control's rules, which schedule
     * controls receive with the date-time message.
     */
    private void applyPattern(FormControl control, String message) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        PatternRule rule = new PatternRule(message);
        validation.addRule(rule);

        if (validation.getRules() != null)
            control.setValidationRules(validation);
    }

    /**
     * Attaches the time zone disclaimer as an info rule alongside the control's other rules.
     */
    private void applyTooltip(FormControl control) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        InfoRule rule = new InfoRule(context.getString(R.string.time_zone_disclaimer));
        validation.addRule(rule);

        if (validation.getRules() != null)
            control.setValidationRules(validation);
    }

    /**
     * The lookup rule is bound to the control it checks and is added only for ScheduleControl
     * instances; other controls keep their rules unchanged.
     */
    private void applyLookup(FormControl control) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        String message = ResourceUtils.getString(context, R.string.time_not_related);
        LookupRule rule = new LookupRule(message);
        if (control instanceof ScheduleControl) {
            rule.setControl((ScheduleControl) control);
            validation.addRule(rule);
        }

        if (validation.getRules() != null) {
            control.setValidationRules(validation);
        }
    }

    /**
     * The shared validator singleton is itself the rule, so it checks against the estimate and
     * schedule controls registered with it.
     */
    private void applyDefaultOptions(FormControl control) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        validation.addRule(EffortScheduleValidator.getInstance(context));
        if (validation.getRules() != null)
            control.setValidationRules(validation);
    }

    private void applyAssociation(FormControl control) {
        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        String message = ResourceUtils.getString(context, R.string.reminder_association);
        AssociationRule rule = new AssociationRule(message);
        if (control instanceof TodoReminderControl) {
            rule.setControl((TodoReminderControl) control);
            validation.addRule(rule);
        }

        if (validation.getRules() != null) {
            control.setValidationRules(validation);
        }
    }

    /**
     * The asset is parsed as a JSON list of TimeZone entries, and each one becomes a dropdown
     * option built from its display name and id, in file order.
     */
    private void loadTimeZones(AppointmentScheduleControl control) {
        Gson gson = new Gson();
        String jsonData = readTimeZoneJson();
        Type type = new TypeReference<List<TimeZone>>() {
        }.getType();
        List<TimeZone> timeZones = gson.fromJson(jsonData, type);
        ArrayList<DropDownOption> options = new ArrayList<>();
        for (TimeZone entity : timeZones) {
            options.add(DropDownOptionFactory.create(entity.getDisplayName(), entity.getId(), false, false));
        }
        control.setTimeZoneOptions(options);
    }

    /**
     * The stream's available() count is taken as the full size and read in one call, then decoded
     * as UTF-8; any I/O failure returns null.
     */
    private String readTimeZoneJson() {
        try {
            InputStream inputStream = context.getAssets().open("time_zone.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the value of the first selected option, or null when there is no metadata, no option
     * list or no selection.
     */
    private String findSelectedValue(MetaData metaData) {
        if (metaData != null && metaData.getOptions() != null) {
            for (final FieldOption option : metaData.getOptions()) {
                if (option.isSelected()) {
                    return option.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Optional boolean fields get no extra rule; mandatory ones get one that uses the same 'field
     * required' message as applyRequired.
     */
    private void applyGuard(FormControl control, MetaData metaData) {
        if (!metaData.isMandatory())
            return;

        ValidationRules validation = control.getValidationRules();
        if (validation == null) {
            validation = new ValidationRules();
        }

        BooleanRequiredRule rule = new BooleanRequiredRule(ResourceUtils.getString(context, R.string.field_required));
        validation.addRule(rule);
        if (validation.getRules() != null)
            control.setValidationRules(validation);
    }
}
