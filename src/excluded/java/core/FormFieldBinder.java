/*
 * Binds stored field definitions to on-screen field sinks. resolveFieldValue and formatValue
 * choose a field's starting value from the entity type and that entity's Create or Update mode in
 * settings. applyExtras copies the label, hint, read-only flag, help text and mandatory flag onto
 * the sink. dispatchValue then converts the value into the form each sink kind expects. The
 * settings, valueCache, requireValues, context and location fields are shared by these paths.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import com.brilerel.app.R;
import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.location.LatLong;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class FormFieldBinder {

    private LatLong location;
    private Context context;
    /**
     * Holds the Create or Update mode for each of the four entity types; the mandatory,
     * default-value and previous-value logic all branch on it.
     */
    private SettingsBundle settings;
    private FormExtra formExtra;
    /**
     * Keyed by schema name; it is read only for leads in Create mode, where a non-null entry wins
     * over the definition's default.
     */
    private HashMap<String, String> valueCache;
    /**
     * Passed to isEligible, so when true, a mandatory field with an empty value stops being
     * reported as mandatory.
     */
    private boolean requireValues;
    private boolean initialized;
    private boolean populated;
    private boolean hasPending;

    /**
     * Properties go first, so a "true" suffix can force read-only after the definition's own
     * read-only flag has been applied; in the reverse order, setReadOnly from the properties would
     * overwrite it.
     */
    private void applyExtras(FieldSink status, FieldRecord supported, TextValue suffix,
                             FieldRef endpoint, int position, String value) {
        applyFieldProperties(status, supported, position, value);
        setFlagFromSuffix(status, suffix);
    }

    /**
     * Reuses the sink's existing state when there is one, so items are added to it rather than
     * replacing it.
     */
    private void fillStateInfo(FieldSink status, FieldRecord supported) {
        FieldState state = status.getState();
        if (state == null) {
            state = new FieldState();
        }
        // Nothing in this method catches exceptions, so a null definition or tracking info
        // propagates to the caller.
        if (!TextUtils.isEmpty(supported.getDefinition().getTrackingInfo().getTrackedValue())) {
            String metaLabel = ResourceLookup.getString(context, R.string.cf_last_tracked_in);
            String res = supported.getDefinition().getTrackingInfo().getTitle();
            // An empty title falls back to the localized "last tracked in" label, while the
            // tracked value itself is still shown.
            if (TextUtils.isEmpty(supported.getDefinition().getTrackingInfo().getTitle())) {
                res = metaLabel;
            }
            state.addItem(new LabeledValue(res, supported.getDefinition().getTrackingInfo().getTrackedValue()));
        }
        if (supported.getDefinition().getTrackingInfo().showsTopActivities()) {
            state.addItem(new TextPart(context.getString(R.string.cf_showing_top_activities)));
        }
        if (state.getItems() != null) {
            status.setState(state);
        }
    }

    /**
     * Only a current-user field with an empty default gets the current user's id; otherwise the
     * definition's default is returned as is, even when empty.
     */
    private String resolveDisplayValue(FieldRecord supported) {
        return usesCurrentUser(supported) && TextUtils.isEmpty(supported.getDefinition().getProperties().getDefaultValue()) ?
                DefaultsProvider.getInstance().getCurrentUserId() : supported.getDefinition().getProperties().getDefaultValue();
    }

    /**
     * Any exception while reading the definition, including a null definition, makes the result
     * null instead of propagating.
     */
    private String formatValue(String fieldKey, FieldRecord supported) {
        try {
            String value = null;
            switch (fieldKey) {
                case "DateTime":
                    // The current time is only used when it falls inside the field's allowed range.
                    if (supported.getDefinition().getProperties().isCurrentTimeDefault()) {
                        // Both bounds are inclusive: with start 1000, end 5000 and now 3000, the
                        // current time is formatted; with now 6000, the stored default is used
                        // instead.
                        long startDate = DateRanges.getStart(supported);
                        long endDate = DateRanges.getEnd(supported);
                        long curTime = System.currentTimeMillis();
                        if (curTime >= startDate && curTime <= endDate) {
                            // This pattern matches the one dispatchValue parses for DateTime
                            // fields, so a default produced here round-trips into epoch
                            // milliseconds.
                            value = DateFormatter.format(curTime, "yyyy-MM-dd HH:mm:ss");
                        } else {
                            value = supported.getDefinition().getProperties().getDefaultValue();
                        }
                    } else {
                        value = supported.getDefinition().getProperties().getDefaultValue();
                    }
                    break;
                case "ActiveUsers":
                    value = resolveDisplayValue(supported);
                    break;
                case "ProspectActivityAutoId":
                    value = "--";
                    break;
                // Both null and empty defaults come out as null here, unlike the default case,
                // which can return an empty string.
                case "DoNotEmail":
                    value = supported.getDefinition().getProperties().getDefaultValue();
                    if (TextUtils.isEmpty(value)) {
                        value = null;
                    }
                    break;
                default:
                    value = supported.getDefinition().getProperties().getDefaultValue();
                    break;
            }
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The position argument plays no part; each sink receives the full option list from
     * DropdownSource.
     */
    private void loadDropdownOptions(FieldSink status, int position) {
        List<DropdownOptions> dropdownOptionsList = new ArrayList<>();
        List<OptionItem> optionItems = new ArrayList<>();
        // Options are fetched only when a cache exists; otherwise the sink still gets an empty
        // list, which replaces any options it had.
        if (DropdownSource.getInstance().getCached(context) != null) {
            optionItems = DropdownSource.getInstance().getOptions(context);
        }
        if (optionItems != null) {
            for (OptionItem optionItem : optionItems) {
                // Labels join two texts with " - ", so primary "A" and secondary "B" show as "A -
                // B"; the last argument is true for any status other than 1.
                dropdownOptionsList.add(new DropdownOptions(
                        optionItem.getPrimaryText() + " - " + optionItem.getSecondaryText(),
                        optionItem.getValue(), false, optionItem.getStatus() != 1));
            }
        }
        status.setOptions(dropdownOptionsList);
    }

    /**
     * Each setter has its own try, so a failure reading one property skips only that property and
     * the rest are still applied.
     */
    private void applyFieldProperties(FieldSink status, FieldRecord supported, int position, String value) {
        if (supported == null) {
            return;
        }
        try {
            status.setLabel(supported.getDefinition().getHeader().getLabel());
        } catch (Exception e) {
        }
        try {
            status.setHint(supported.getDefinition().getProperties().getHint());
        } catch (Exception e) {
        }
        try {
            status.setReadOnly(supported.getDefinition().getProperties().isReadOnly());
        } catch (Exception e) {
        }
        try {
            status.setHelpText(supported.getDefinition().getProperties().getHelpText());
        } catch (Exception e) {
        }
        // For lead, activity, opportunity and task fields, the mandatory flag is set only in
        // Update mode, and in Create mode it is left untouched; any other entity type takes the
        // definition's flag directly.
        try {
            if (EntityType.LEAD.getEntityType() == supported.getEntityType()) {
                if (settings.getLeadMode() == UpdateMode.Update) {
                    status.setMandatory(isEligible(supported, requireValues, value));
                }
            } else if (EntityType.ACTIVITY.getEntityType() == supported.getEntityType()) {
                if (settings.getActivityMode() == UpdateMode.Update) {
                    status.setMandatory(isEligible(supported, requireValues, value));
                }
            } else if (EntityType.OPPORTUNITY.getEntityType() == supported.getEntityType()) {
                if (settings.getOpportunityMode() == UpdateMode.Update) {
                    status.setMandatory(isEligible(supported, requireValues, value));
                }
            } else if (EntityType.TASK.getEntityType() == supported.getEntityType()) {
                if (settings.getTaskMode() == UpdateMode.Update) {
                    status.setMandatory(isEligible(supported, requireValues, value));
                }
            } else {
                status.setMandatory(supported.getDefinition().getProperties().isMandatory());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only sets read-only, never clears it, so a null suffix or any value other than "true" in any
     * letter case leaves the flag as it was.
     */
    private void setFlagFromSuffix(FieldSink status, TextValue suffix) {
        try {
            if (suffix != null && suffix.getValue().equalsIgnoreCase("true")) {
                status.setReadOnly(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty values return early, so an existing display value is never replaced by an empty one.
     */
    private void putRawValue(FieldSink status, String value) {
        if (TextUtils.isEmpty(value)) return;
        status.setDisplayValue(new ValueWrapper().withRawValue(value));
    }

    /**
     * Same as putRawValue, except the value is wrapped as already formatted.
     */
    private void putFormattedValue(FieldSink status, String value) {
        if (TextUtils.isEmpty(value)) return;
        status.setDisplayValue(new ValueWrapper().withFormattedValue(value));
    }

    // A mandatory field stays mandatory unless values are required and this one is empty.
    private boolean isEligible(FieldRecord supported, boolean requireValue, String value) {
        // For example, a mandatory field with requireValue true stays mandatory for value "x" but
        // not for ""; with requireValue false, it stays mandatory either way.
        return supported.getDefinition().getProperties().isMandatory()
                && (!TextUtils.isEmpty(value) || !requireValue);
    }

    /**
     * In Create mode, values come from defaults; in Update mode, currentValue passes through; an
     * entity type outside the four known ones always uses defaults.
     */
    private String resolveFieldValue(int position, String fieldKey, String currentValue, FieldRecord supported, FieldRef endpoint) {
        if (EntityType.LEAD.getEntityType() == supported.getEntityType()) {
            if (settings.getLeadMode() == UpdateMode.Create) {
                // The cache is checked before defaults, so a cached value for the same schema name
                // overrides the definition's default.
                if (valueCache != null && valueCache.get(supported.getSchemaName()) != null) {
                    return valueCache.get(supported.getSchemaName());
                }
                return formatValue(fieldKey, supported);
            }
            return currentValue;
        } else if (EntityType.ACTIVITY.getEntityType() == supported.getEntityType()) {
            if (settings.getActivityMode() == UpdateMode.Create) {
                return formatValue(fieldKey, supported);
            }
            return currentValue;
        } else if (EntityType.OPPORTUNITY.getEntityType() == supported.getEntityType()) {
            if (settings.getOpportunityMode() == UpdateMode.Create) {
                return formatValue(fieldKey, supported);
            }
            return currentValue;
        } else if (EntityType.TASK.getEntityType() == supported.getEntityType()) {
            if (settings.getTaskMode() == UpdateMode.Create) {
                String finalValue = formatValue(fieldKey, supported);
                // An empty task name falls back to the entity's label.
                if (TextUtils.isEmpty(finalValue) && supported.getSchemaName().equalsIgnoreCase("Name")) {
                    // A null NameInfo gives an empty string; otherwise the display name with a
                    // trailing colon is returned.
                    NameInfo nameInfo = NameResolver.resolve(context, supported.getTypeCode());
                    String entityLabel = nameInfo != null ? nameInfo.getDisplayName() + ":" : "";
                    return entityLabel;
                } else if (TextUtils.isEmpty(finalValue) && supported.getSchemaName().equalsIgnoreCase("DueDate")
                        && getValueKind(supported.getTypeCode()) == ValueKind.APPOINTMENT) {
                    // The result has three empty "$"-separated segments followed by the defaults'
                    // suffix, so suffix "S" yields "$$$S", and missing defaults yield "$$$".
                    String prefix = DefaultsProvider.getInstance().getAppointmentDefaults() != null ?
                            DefaultsProvider.getInstance().getAppointmentDefaults().getDueDateSuffix() : "";
                    return "$$$" + prefix;
                } else if (supported.getSchemaName().equalsIgnoreCase("EffortEstimate")
                        && getValueKind(supported.getTypeCode()) == ValueKind.TODO) {
                    // Unlike the two branches above, this applies even when a default exists, so
                    // default "30" becomes "30$Minute".
                    return DateFormatter.orDefault(finalValue, "") + "$" + "Minute";
                }
                return finalValue;
            } else if (!TextUtils.isEmpty(currentValue) && supported.getSchemaName().equalsIgnoreCase("DueDate")
                    && getValueKind(supported.getTypeCode()) == ValueKind.APPOINTMENT) {
                // String.split drops trailing empty strings, so "a$b$$" gives only ["a","b"]; the
                // missing segments are rebuilt as empty below.
                String[] split = currentValue.split("\\$");
                String activityId = split.length > 3 ? split[3] : null;
                // A fourth segment already present is kept, so "x$y$z$S" is returned unchanged.
                if (TextUtils.isEmpty(activityId) && DefaultsProvider.getInstance().getAppointmentDefaults() != null) {
                    activityId = DefaultsProvider.getInstance().getAppointmentDefaults().getDueDateSuffix();
                }
                // Always emits four segments: "a$b$c" with defaults suffix "S" becomes "a$b$c$S",
                // and with no defaults, StringBuilder appends the text "null" as the fourth
                // segment.
                StringBuilder strToReturn = new StringBuilder();
                strToReturn.append(split.length > 0 ? split[0] : "").append("$")
                        .append(split.length > 1 ? split[1] : "").append("$")
                        .append(split.length > 2 ? split[2] : "").append("$")
                        .append(activityId);
                return strToReturn.toString();
            }
            return currentValue;
        }
        // Default value
        return formatValue(fieldKey, supported);
    }

    /**
     * Fills the given field with a value, converting dates, numbers and flags
     * according to the kind of field and the entity it belongs to.
     */
    private void dispatchValue(FieldSink status, String value) {
        // A sink without an entity type, or a null value, is left untouched.
        if (status.getEntityType() == null || value == null) return;

        // Direct-value sinks skip all type conversion and get the raw string.
        if (status.isDirectValue()) {
            setFieldValue(status, value);
            if (status.tracksInitialValue()) {
                status.setInitialValue(value);
            }
            return;
        }

        // The whole conversion is in one try, so a parse failure or null dereference leaves the
        // field unset, skips setInitialValue and is not reported.
        try {
            switch (status.getEntityType()) {
                case LEAD:
                    if (status instanceof TypedSink) {
                        // Dates are stored as the string form of epoch milliseconds after
                        // DateFormatter.normalize; a TypedSink with any other data type receives
                        // no value, though its initial value is still recorded below.
                        if (status.getDataType().equals("DateTime")) {
                            setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd HH:mm:ss")).getTime()));
                        } else {
                            if (status.getDataType().equals("Date")) {
                                Date date = DateFormatter.parse(value, "yyyy-MM-dd HH:mm:ss");
                                // Lead dates accept a full date-time first and fall back to a
                                // date-only string; the other entity types parse only the
                                // date-only pattern.
                                date = (date == null) ? DateFormatter.parse(value, "yyyy-MM-dd") : date;
                                setFieldValue(status, String.valueOf(DateFormatter.normalize(date).getTime()));
                            } else if (status.getDataType().equals("Time")) {
                                setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "HH:mm:ss")).getTime()));
                            }
                        }
                    } else if (status instanceof PlainSink
                            || status instanceof ListSink
                            || status instanceof BoolSink) {
                        // Only an empty string, "0" or exactly "false" maps to "false"; the check
                        // is case-sensitive, so "False", "1" or "yes" all map to "true".
                        boolean result = !TextUtils.isEmpty(value)
                                && !value.equals("0") && !value.equals("false");
                        setFieldValue(status, result ? "true" : "false");
                    } else if (status instanceof LatLongSink && getLocation() != null) {
                        // Only reached when getLocation is non-null; a LatLongSink without a
                        // location falls through to the later branches and, at the latest, to the
                        // final else, which sets the raw string.
                        LatLong locToSet = getLocation();
                        locToSet.setValue(value);
                        ((LatLongSink) status).setLocation(locToSet);
                        setFieldValue(status, value);
                    } else if (status instanceof NumberSink && status.getDataType().equals("Number")) {
                        // Because value is reassigned, the formatted number is also what gets
                        // recorded as the initial value below.
                        value = formatNumber(status, value);
                        setFieldValue(status, value);
                    } else if (status instanceof TextSink && settings.getLeadMode() == UpdateMode.Update) {
                        ((TextSink) status).setPreviousValue(value);
                        setFieldValue(status, value);
                    } else if (status instanceof MultiSelectField && settings.getLeadMode() == UpdateMode.Update) {
                        ((MultiSelectField) status).setPreviousValue(value);
                        setFieldValue(status, value);
                    } else {
                        setFieldValue(status, value);
                    }
                    // In Update mode, the text and multi-select branches above also store the
                    // value as the previous value before setting it.
                    if (status.tracksInitialValue()) {
                        status.setInitialValue(value);
                    }
                    break;

                // Activity fields have no boolean or location handling, so those sinks receive the
                // raw string through the final else.
                case ACTIVITY:
                    if (status instanceof TypedSink) {
                        if (status.getDataType().equals("DateTime")) {
                            setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd HH:mm:ss")).getTime()));
                        } else {
                            if (status.getDataType().equals("Date")) {
                                setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd")).getTime()));
                            }
                        }
                    } else if (status instanceof NumberSink && status.getDataType().equals("Number")) {
                        value = formatNumber(status, value);
                        setFieldValue(status, value);
                    } else if (status instanceof TextSink && settings.getActivityMode() == UpdateMode.Update) {
                        ((TextSink) status).setPreviousValue(value);
                        setFieldValue(status, value);
                    } else if (status instanceof MultiSelectField && settings.getActivityMode() == UpdateMode.Update) {
                        ((MultiSelectField) status).setPreviousValue(value);
                        setFieldValue(status, value);
                    } else {
                        setFieldValue(status, value);
                    }
                    if (status.tracksInitialValue()) {
                        status.setInitialValue(value);
                    }
                    break;

                // Converts the same way as the activity branch, with the previous value recorded
                // only in opportunity Update mode.
                case OPPORTUNITY:
                    if (status instanceof TypedSink) {
                        if (status.getDataType().equals("DateTime")) {
                            setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd HH:mm:ss")).getTime()));
                        } else {
                            if (status.getDataType().equals("Date")) {
                                setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd")).getTime()));
                            }
                        }
                    } else if (status instanceof NumberSink && status.getDataType().equals("Number")) {
                        value = formatNumber(status, value);
                        setFieldValue(status, value);
                    } else if (status instanceof TextSink && settings.getOpportunityMode() == UpdateMode.Update) {
                        ((TextSink) status).setPreviousValue(value);
                        setFieldValue(status, value);
                    } else if (status instanceof MultiSelectField && settings.getOpportunityMode() == UpdateMode.Update) {
                        ((MultiSelectField) status).setPreviousValue(value);
                        setFieldValue(status, value);
                    } else {
                        setFieldValue(status, value);
                    }
                    if (status.tracksInitialValue()) {
                        status.setInitialValue(value);
                    }
                    break;

                // Task fields never record an initial value in this branch.
                case TASK:
                    if (status instanceof TypedSink) {
                        if (status.getDataType().equals("DateTime")) {
                            setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd HH:mm:ss")).getTime()));
                        } else if (status.getDataType().equals("Date")) {
                            setFieldValue(status, String.valueOf(DateFormatter.normalize(DateFormatter.parse(value, "yyyy-MM-dd")).getTime()));
                        }
                    } else if (status instanceof LocationSink) {
                        // There is no null check here; if getLocation returns null, the outer
                        // catch swallows the error and the field stays unset.
                        LatLong locToSet = getLocation();
                        locToSet.setValue(value);
                        ((LocationSink) status).setLocation(locToSet);
                        setFieldValue(status, value);
                    } else {
                        setFieldValue(status, value);
                    }
                    break;

                // Entity types without a branch get the raw string with no conversion.
                default:
                    setFieldValue(status, value);
                    if (status.tracksInitialValue()) {
                        status.setInitialValue(value);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }
}
