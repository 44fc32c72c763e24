/*
 * Builds validation feedback for one form field. Private helpers pick a RuleMode per entity type
 * from the EntityRuleModes config, decide whether a field counts as having a value or options,
 * store a normalised value, and append error, warning or message entries to a FieldStatus. Most
 * message helpers share one pattern: read the status's FieldValues, create an empty one when it is
 * null, add an entry, and write the collection back only when getError() is non-null. Every
 * message text is resolved through the context field, and formExtra and config are read by the
 * value and mode helpers, so all three must be set before those helpers run.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.brilerel.app.models.forms.FormExtra;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FieldValidator {
    private boolean required;
    private boolean visible;
    private boolean readOnly;
    private boolean editable;

    /**
     * Supplies the key under which storeValue writes to SettingsStore; it must be non-null
     * whenever a value is stored.
     */
    private FormExtra formExtra;
    /**
     * Per-entity rule modes read by applyValue, ruleForEntity, matchesId and matchesRecordId; each
     * of them dereferences it directly.
     */
    private EntityRuleModes config;
    private String defaultValue;
    private List<FieldItem> items;
    /**
     * Source of every message string; each helper that builds a message dereferences it.
     */
    private Context context;

    /**
     * Maps an enum entity type to its mode on the given configuration. TASK gets its own mode, and
     * any constant not listed falls through to defaultMode().
     */
    private RuleMode ruleModeFor(final EntityType entity, final EntityRuleModes configuration) {
        switch (entity) {
            case LEAD:
                return configuration.leadMode();
            case TASK:
                return configuration.taskMode();
            case ACTIVITY:
                return configuration.activityMode();
            case OPPORTUNITY:
                return configuration.opportunityMode();
            default:
                return configuration.defaultMode();
        }
    }

    /**
     * Adds a ValidationError that points back at the status, but only when the status also
     * implements ErrorTarget. For any other status nothing is added, and the state is written back
     * only if it already reports an error.
     */
    private void addTargetError(final FieldStatus FieldStatus) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        ValidationError validationError = new ValidationError(StringResolver.resolve(
                this.context, 2131887958));

        if (FieldStatus instanceof ErrorTarget) {
            validationError.setTarget((ErrorTarget) FieldStatus);
            fieldValues.addError(validationError);
        }

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Unlike the target helpers, this one adds the required message unconditionally, so repeated
     * calls add repeated entries.
     */
    private void addRequired(final FieldStatus FieldStatus) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        fieldValues.addError(RequiredMessages.required(this.context));

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Mirrors addTargetError with a LookupRule and WarningTarget. The warning still goes through
     * addError, so it joins the same list as the errors.
     */
    private void addWarningTarget(final FieldStatus FieldStatus) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        LookupRule lookupRule = new LookupRule(
                StringResolver.resolve(this.context, 2131888451));

        if (FieldStatus instanceof WarningTarget) {
            lookupRule.setTarget((WarningTarget) FieldStatus);
            fieldValues.addError(lookupRule);
        }

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Any range other than the default marks the status as erroneous and adds a TextError. The
     * record must carry a field with a range, because both are dereferenced without checks.
     */
    private void checkValidFlag(FieldStatus FieldStatus, final EntityRecord entityRecord) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        if (!entityRecord.getField().getRange().isDefault()) {
            FieldStatus.setHasError(true);
            fieldValues.addError(new TextError(this.context.getString(2131887352)));
        }

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Builds the target's bounds around the current instant. The start always comes from
     * DateRangeBounds.start with pastBound. The end is set only when singlePoint is false, so
     * futureBound is ignored for single-point targets.
     */
    private void applyDateRange(final DateRangeTarget target, final long futureBound,
                                final long pastBound, final boolean singlePoint) {
        final SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        // The UTC zone makes the timestamp text independent of the device time zone, while the
        // locale still comes from the device.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The single Calendar instance gives start and end the same moment as their base.
        final Calendar calendar = Calendar.getInstance();
        target.setStart(DateRangeBounds.start(sdf.format(calendar.getTime()), pastBound));

        if (!singlePoint) {
            target.setEnd(DateRangeBounds.end(sdf.format(calendar.getTime()), futureBound));
        }
    }

    /**
     * Compares the record's numeric entity type id with each EntityType's id in turn. Only lead,
     * activity and opportunity match, so any other id, a task included, returns null and callers
     * must handle that case.
     */
    private RuleMode ruleForEntity(final int recordIndex, final EntityRecord entityRecord) {
        if (EntityType.LEAD.getEntityType() == entityRecord.getEntityTypeId()) {
            return this.config.leadMode();
        } else if (EntityType.ACTIVITY.getEntityType() == entityRecord.getEntityTypeId()) {
            return this.config.activityMode();
        } else if (EntityType.OPPORTUNITY.getEntityType() == entityRecord.getEntityTypeId()) {
            return this.config.opportunityMode();
        } else {
            return null;
        }
    }

    /**
     * Sets hasValue to true when the input belonging to the record's entity type is non-empty. It
     * never clears the flag, and a null status makes it a no-op. For leads, a non-empty launch URL
     * on the definition counts as well as a non-empty lead value.
     */
    private void markRequiredFields(FieldStatus FieldStatus, final EntityRecord entityRecord,
                                    final FieldDefinition fieldDefinition,
                                    final FieldValue FieldValueActivity,
                                    final FieldValue FieldValueOpportunity,
                                    final FieldValue FieldValueLead) {
        if (FieldStatus == null) {
            return;
        }

        if (entityRecord.getEntityTypeId() == EntityType.LEAD.getEntityType()) {
            if (fieldDefinition != null && !TextUtils.isEmpty(fieldDefinition.getLaunchUrl())) {
                FieldStatus.setHasValue(true);
            }

            if (FieldValueLead != null && !TextUtils.isEmpty(FieldValueLead.getValue())) {
                FieldStatus.setHasValue(true);
            }

        } else if (entityRecord.getEntityTypeId() == EntityType.ACTIVITY.getEntityType()) {
            if (FieldValueActivity != null && !TextUtils.isEmpty(FieldValueActivity.getValue())) {
                FieldStatus.setHasValue(true);
            }
        } else if (entityRecord.getEntityTypeId() == EntityType.OPPORTUNITY.getEntityType()) {
            if (FieldValueOpportunity != null && !TextUtils.isEmpty(FieldValueOpportunity.getValue())) {
                FieldStatus.setHasValue(true);
            }
        }
    }

    /**
     * True only when leads are in Update mode, the definition has an owner, and check is false.
     * Because of short-circuit evaluation, fieldDefinition is dereferenced only once the lead mode
     * is Update.
     */
    private boolean isEditable(EntityRuleModes ruleModes, FieldDefinition fieldDefinition, boolean check) {
        return ruleModes.leadMode() == RuleMode.Update && fieldDefinition.getOwner() != null && !check;
    }

    /**
     * True if the definition's rules mark the field required or if any of the three entity values
     * reports isDefined(). A null argument simply drops its term, so all-null input gives false.
     */
    private boolean hasDefinedValue(final FieldDefinition fieldDefinition,
                                    final FieldValue FieldValueActivity,
                                    final FieldValue FieldValueOpportunity,
                                    final FieldValue FieldValueLead) {
        return (fieldDefinition != null && fieldDefinition.getRules() != null &&
                fieldDefinition.getRules().isRequired())
                || (FieldValueActivity != null && FieldValueActivity.isDefined())
                || (FieldValueOpportunity != null && FieldValueOpportunity.isDefined())
                || (FieldValueLead != null && FieldValueLead.isDefined());
    }

    /**
     * Has the same shape as hasDefinedValue but tests for locked rules or a value whose type is
     * exactly "LargeOptionSet", compared case-sensitively. Any non-null value passed in must have
     * a non-null type.
     */
    private boolean hasLargeOptionSet(final FieldDefinition fieldDefinition,
                                      final FieldValue FieldValueActivity,
                                      final FieldValue FieldValueOpportunity,
                                      final FieldValue FieldValueLead) {

        return (fieldDefinition != null && fieldDefinition.getRules() != null &&
                fieldDefinition.getRules().isLocked()) ||
                (FieldValueActivity != null && FieldValueActivity.getType().equals("LargeOptionSet"))
                || (FieldValueOpportunity != null && FieldValueOpportunity.getType().equals("LargeOptionSet"))
                || (FieldValueLead != null && FieldValueLead.getType().equals("LargeOptionSet"));
    }

    /**
     * Adds an ActionMessage holding the request code, context, status and lookup target. This
     * happens only for a validated definition whose file type is the literal string "true". Inside
     * that branch the state is written back unconditionally, unlike the error helpers.
     */
    private void addActionMessage(final Context context,
                                  final FieldDefinition fieldDefinition,
                                  final FieldStatus FieldStatus,
                                  final String lookupTarget, final String requestCode) {

        if (fieldDefinition != null && fieldDefinition.isValidated() && fieldDefinition.getFile() != null &&
                fieldDefinition.getFile().getType().equals("true")) {

            FieldValues fieldValues = FieldStatus.getState();
            if (fieldValues == null) {
                fieldValues = new FieldValues();
            }

            fieldValues.addMessage(new ActionMessage(requestCode, context, FieldStatus, lookupTarget));

            FieldStatus.setState(fieldValues);
        }
    }

    // Stores the value when leads are in update mode or the request code is 101, unless the record is locked.
    private boolean applyValue(final int requestCode, final String value) {
        boolean applied = false;

        // The && binds tighter than ||, so both alternatives require a non-empty value. For
        // example, requestCode 101 with an empty string stores nothing.
        if ((this.config.leadMode() == RuleMode.Update && !TextUtils.isEmpty(value)) ||
                requestCode == 101 && !TextUtils.isEmpty(value)) {

            // The lock is checked last, so a locked record leaves applied false even when the mode
            // and value qualify.
            if (!RecordLock.isLocked(context)) {
                applied = true;

                storeValue(value);
            }
        }

        return applied;
    }

    /**
     * Removes every hyphen and space before saving under formExtra's key; "12-34 56" is stored as
     * "123456". A null argument would throw on replace.
     */
    private void storeValue(final String phone) {
        final String strippedPhone = phone.replace("-", "").replace(" ", "");
        SettingsStore.instance().put(this.formExtra.getKey(), strippedPhone);
    }

    /**
     * Appends two entries in a fixed order: a FieldMessage, then a FieldMessageWithState. Each is
     * built from its own string resource with a null second argument.
     */
    private void addFieldMessages(FieldStatus FieldStatus) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        String message = StringResolver.resolve(this.context, 2131887020);
        fieldValues.addError(new FieldMessage(message, null));

        FieldMessageWithState fieldState = new FieldMessageWithState(
                StringResolver.resolve(this.context, 2131887021),
                null);
        fieldValues.addError(fieldState);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Starts with the same first message as addFieldMessages but follows it with a ValueMessage.
     */
    private void addFieldAndAuth(FieldStatus FieldStatus) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        String message = StringResolver.resolve(this.context, 2131887020);
        fieldValues.addError(new FieldMessage(message, null));

        ValueMessage fieldState = new ValueMessage(
                StringResolver.resolve(this.context, 2131887019),
                null);
        fieldValues.addError(fieldState);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Accepts an owner name of exactly "OwnerId" or "Owner", or "mx_Custom_4" only when the record
     * type is 30. Since && binds tighter than ||, the type check applies to that last name alone.
     * A null record gives false, but the owner name must be non-null.
     */
    private boolean isValidOwner(EntityRecord entityRecord) {
        return entityRecord != null
                && (entityRecord.getOwnerName().equals("OwnerId")
                || entityRecord.getOwnerName().equals("Owner")
                || entityRecord.getRecordType() == 30 && entityRecord.getOwnerName().equals("mx_Custom_4"));
    }

    /**
     * Converts the record type to its decimal string and compares it with targetId while
     * activities are in Update mode. For example, type 30 matches "30" but not "030", and a null
     * targetId gives false.
     */
    private boolean matchesId(final int recordNumberType,
                              final EntityRecord entityRecord, final String targetId) {
        final String type = "" + entityRecord.getRecordType();

        return this.config.activityMode() == RuleMode.Update &&
                targetId != null && type != null && type.equals(targetId);
    }

    /**
     * Does the same as matchesId but uses the record id and the opportunity mode.
     */
    private boolean matchesRecordId(final int recordNumberType, final EntityRecord entityRecord,
                                    final String targetId) {
        final String type = "" + entityRecord.getRecordId();

        return this.config.opportunityMode() == RuleMode.Update &&
                targetId != null && type != null && type.equals(targetId);
    }

    /**
     * Always adds the send-failure message first. For activity records without ownership it then
     * adds a second StringError, so that entry always follows the first one in the state.
     */
    private void checkActivityOwner(FieldStatus FieldStatus, final EntityRecord entityRecord,
                                    boolean ownership) {
        addSendFailure(FieldStatus, entityRecord);

        if (entityRecord.getEntityTypeId() == EntityType.ACTIVITY.getEntityType()) {
            if (!ownership) {
                addTextError(FieldStatus, entityRecord, context.getString(2131887848));
            }
        }
    }

    /**
     * The FormatError constructor takes the title first, which is the reverse of this method's
     * parameter order.
     */
    private void addBrowserError(FieldStatus FieldStatus, final String error, final String errorTitle) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        FormatError errorFormat = new FormatError(errorTitle, error);
        fieldValues.addError(errorFormat);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Dispatches on the status's own type rather than on a record. An entity's option list goes to
     * applyOptions only when that entity's value is empty, and a null value skips its case.
     */
    private void validateEntity(FieldStatus FieldStatus, FieldDefinition fieldDefinition,
                                FieldValue FieldValueActivity, FieldValue FieldValueOpportunity,
                                FieldValue FieldValueLead, DateValue dateValue) {

        switch (FieldStatus.getType()) {
            case TASK:
                if (dateValue != null) {
                    final DateRecordReader dateRecordReader = new DateRecordReader();
                    // Parses the date value's string into a record before adding the send-failure
                    // message. The reader is fresh on each call.
                    final EntityRecord entityRecord = dateRecordReader.read(dateValue.getValue());
                    addSendFailure(FieldStatus, entityRecord);
                }
                break;
            case ACTIVITY:
                if (FieldValueActivity != null && TextUtils.isEmpty(FieldValueActivity.getValue())) {
                    applyOptions(FieldStatus, FieldValueActivity.getItems());
                }
                break;
            case LEAD:
                // For leads both blocks can run. With an empty launch URL and an empty lead value,
                // applyOptions is called twice: first with the definition's options serialised to
                // JSON by Gson, then with the lead items.
                if (fieldDefinition != null && TextUtils.isEmpty(fieldDefinition.getLaunchUrl())) {
                    Gson gson = new Gson();
                    List<FieldOption> options = fieldDefinition.getOptions();
                    applyOptions(FieldStatus, gson.toJson(options));
                }

                if (FieldValueLead != null && TextUtils.isEmpty(FieldValueLead.getValue())) {
                    applyOptions(FieldStatus, FieldValueLead.getItems());
                }
                break;
            case OPPORTUNITY:
                if (FieldValueOpportunity != null && TextUtils.isEmpty(FieldValueOpportunity.getValue())) {
                    applyOptions(FieldStatus, FieldValueOpportunity.getItems());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads 64-bit bounds from the record's field range. The message text is the resource
     * formatted with min, then a space, then max; for min 5 and max 10 it is the text for 5
     * followed by " 10".
     */
    private void addLongRange(final FieldStatus FieldStatus, final EntityRecord entityRecord) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        final long max = entityRecord.getField().getRange().getMaxLong();
        final long min = entityRecord.getField().getRange().getMinLong();

        // Strict min < max means equal bounds add nothing here.
        if ((max <= 2147483647L || min >= -2147483648L) && min < max) {
            fieldValues.addError(new LongRangeError(
                    StringResolver.formatLong(context, 2131888597, min) + " " + max, min, max));
        }

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Adds a TextMessage from a fixed string resource. checkActivityOwner calls it first, and
     * validateEntity calls it for task statuses.
     */
    private void addSendFailure(final FieldStatus FieldStatus, final EntityRecord entityRecord) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        TextMessage stringMessage = new TextMessage(context.getString(2131887086));
        fieldValues.addError(stringMessage);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Wraps caller-supplied text in a StringError, so the caller controls the exact message.
     */
    private void addTextError(FieldStatus FieldStatus, final EntityRecord entityRecord, String text) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        StringError stringError = new StringError(text);
        fieldValues.addError(stringError);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Adds a SimpleMessage from a fixed string resource.
     */
    private void addBrokerError(final FieldStatus FieldStatus) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        SimpleMessage simpleMessage = new SimpleMessage(
                context.getString(2131888066));
        fieldValues.addError(simpleMessage);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Treats -1 as an unset bound. The error is added when at least one bound is set and min <=
     * max, and the status's bound then becomes max.
     */
    private void addRangeError(FieldStatus FieldStatus, final EntityRecord entityRecord) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        final int max = entityRecord.getField().getRange().getUpper();
        final int min = entityRecord.getField().getRange().getLower();

        // Example: lower -1 and upper 20 pass, because -1 <= 20; lower 30 and upper 20 add
        // nothing. The text formats max and then appends min.
        if (max != -1 || min != -1) {
            if (min <= max) {
                RangeError rangeError = new RangeError(
                        StringResolver.format(context, 2131887278, max) + " " + min, min, max);
                fieldValues.addError(rangeError);
                FieldStatus.setBound(max);
            }
        }

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    private void addSimpleError(FieldStatus FieldStatus, final EntityRecord entityRecord) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        SimpleError simpleString = new SimpleError(
                StringResolver.resolve(this.context, 2131888395));
        fieldValues.addError(simpleString);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Unlike addRangeError, this one requires both bounds to be set, so -1 on either side adds
     * nothing.
     */
    private void addCompletedRangeError(FieldStatus FieldStatus, final EntityRecord entityRecord) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        final int max = entityRecord.getField().getRange().getUpper();
        final int min = entityRecord.getField().getRange().getLower();

        if (max != -1 && min != -1) {
            if (min <= max) {
                String text = null;
                // Equal bounds, such as 5..5, use the single-value resource formatted with min.
                // Unequal bounds, such as 2..8, give the other resource formatted with 2, followed
                // by " 8".
                if (min != max) {
                    text = StringResolver.format(context, 2131887793, min) + " " + max;
                } else {
                    text = StringResolver.format(context, 2131887791, min);
                }

                RangeMessage rangeMessage = new RangeMessage(text, min, max);
                // The bound is set to max before the message is added, and this happens only on
                // the valid-range path.
                FieldStatus.setBound(max);
                fieldValues.addError(rangeMessage);
            }
        }

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

    /**
     * Adds a TimeRangeError with fixed resource text, carrying the caller's min and max unchanged.
     */
    private void addTimeRangeError(FieldStatus FieldStatus, final EntityRecord entityRecord,
                                   long setMinLong, long setMaxLong) {
        FieldValues fieldValues = FieldStatus.getState();
        if (fieldValues == null) {
            fieldValues = new FieldValues();
        }

        TimeRangeError rangeError = new TimeRangeError(
                StringResolver.resolve(this.context, 2131887553), setMinLong, setMaxLong);
        fieldValues.addError(rangeError);

        if (fieldValues.getError() != null) {
            FieldStatus.setState(fieldValues);
        }
    }

}
