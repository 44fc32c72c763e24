/*
 * Maps form field metadata to widget type names and fills helper objects for the form renderer.
 * buildFieldType dispatches first on entity type, then on data type, control type and field name,
 * and hands finer choices to small helpers that read flags on the secondary FormField's nested
 * field and validation (reminder, schedule, date, file, email, phone, text). Other helpers copy
 * ids and validation into sink objects, format decimal strings by scale, build time zone dropdown
 * options from an asset JSON file, and put a disabled-responses message on a migration status.
 * Schedule lookup, address name resolution, asset reading and string lookup all read the context
 * field, so it must be set before those paths run.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.models.TimeZone;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.FormExtra;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FormFieldConverter {
    private FormSchema form;
    /**
     * Dereferenced without a null check by findScheduleType, the address resolution in
     * buildFieldType, readTimeZoneJson and applyState.
     */
    private Context context;
    private FormExtra formExtra;
    private List<IdentityProvider> identityProviders;
    private boolean optionEnabled;
    private boolean modeEnabled;
    private boolean stateEnabled;

    /**
     * Any exception thrown by setValue is swallowed, so the status simply keeps its old value and
     * the caller carries on.
     */
    private void setStatusValue(MigrationStatus status, String value) {
        try {
            status.setValue(value);
        } catch (Exception ignore) {
        }
    }

    /**
     * Codes 0 to 6 map one to one; any other code, e.g. 7 or -1, falls through to UNKNOWN, the
     * same result as 0.
     */
    private EntityType toEntityType(final int type) {
        switch (type) {
            case 0:
                return EntityType.UNKNOWN;
            case 1:
                return EntityType.LEAD;
            case 2:
                return EntityType.ACTIVITY;
            case 3:
                return EntityType.SPECIAL_FIELD;
            case 4:
                return EntityType.ACCOUNT;
            case 5:
                return EntityType.TASK;
            case 6:
                return EntityType.OPPORTUNITY;
        }

        return EntityType.UNKNOWN;
    }

    // Maps a field's data type, control type and name to the widget type used to render it.
    private String buildFieldType(
            final String fieldType,
            final String controlType,
            final String fieldTypeName,
            final int entityType, final FormField secField,
            final EndpointField endpoint,
            final EndpointField customEndpoint,
            final boolean isApplyOn,
            final String priId

    ) {
        final boolean isLeadField = entityType == EntityType.LEAD.getEntityType();
        final boolean isActivityField = entityType == EntityType.ACTIVITY.getEntityType();
        final boolean isOpportunityField = entityType == EntityType.OPPORTUNITY.getEntityType();
        final boolean isTaskField = entityType == EntityType.TASK.getEntityType();
        final boolean isSpecialField = entityType == EntityType.SPECIAL_FIELD.getEntityType();
        final boolean isGenericField = entityType == EntityType.UNKNOWN.getEntityType();

        // Lead, activity, opportunity and task fields are resolved by data type; special and
        // generic fields only by control type; any other entity type gets null.
        if (isLeadField || isActivityField || isOpportunityField || isTaskField) {
            // A null or empty data type yields null, so the field gets no widget type.
            if (TextUtils.isEmpty(fieldType)) {
                return null;
            }

            // Cases that break instead of returning ("String" and "Text" with no special name)
            // reach the "Text" fallback after the switch; unknown data types return null.
            // Switching on a null controlType or fieldTypeName throws NullPointerException, so
            // nested switches need them non-null.
            switch (fieldType) {
                case "Number":
                    switch (fieldTypeName) {
                        case "EffortEstimate":
                            return "EffortEstimate";
                        case "ProspectActivityAutoId":
                            return "ProspectActivityAutoId";
                    }
                    return "Number";

                case "Select":
                    switch (controlType) {
                        case "Dropdown":
                            switch (fieldTypeName) {
                                case "ProspectStage":
                                    return "ProspectStage";
                            }
                            return "Dropdown";
                        case "Textbox":
                            switch (fieldTypeName) {
                                case "Reminder":
                                    // The reminder flavour depends on the secondary field's
                                    // current value, looked up against the configured schedule
                                    // entries.
                                    return reminderType(secField);
                                case "OwnerId":
                                    return "ActiveUsers";
                            }
                            // Textbox selects that are not reminders or owners use the searchable
                            // picker, as does any unlisted select control below.
                            return "SearchableItem";
                        case "MultiSelect":
                            return "MultiSelect";
                        case "DropdownWithOthers":
                            return "DropdownWithOthers";
                    }
                    return "SearchableItem";

                case "String":
                    // Large-text endpoints win over every name check, so a field named
                    // "lsq-form-associated-lead" with a String_TextLarge endpoint renders as
                    // LargeText.
                    if (isLargeTextEndpoint(endpoint, customEndpoint))
                        return textTypeFor(endpoint, customEndpoint);

                    switch (fieldTypeName) {
                        case "lsq-form-associated-lead":
                            return "lsq-form-associated-lead";
                        case "lsq-form-associated-opportunity":
                            return "lsq-form-associated-opportunity";
                        default:
                            // Address is chosen only when isApplyOn is set and the resolved
                            // address field name for this entity type and priId equals the field
                            // name; otherwise control breaks to the "Text" fallback.
                            if (isApplyOn && FieldResolver.resolve(
                                    context,
                                    AddressField.Address,
                                    entityType,
                                    priId
                            ).equals(fieldTypeName)) {
                                return "Address";
                            }
                            break;
                    }
                    break;

                case "SearchableDropdown":
                    return "SearchableDropdown";

                case "Website":
                    return "Website";

                case "Dropdown":
                    return "Dropdown";

                case "Date":
                    switch (controlType) {
                        // A Datetime control returns at once; every other control goes through
                        // dateType, which can still pick a schedule type.
                        case "Datetime":
                            return "DateTime";
                    }
                    return dateType(controlType, secField);

                case "File":
                    return fileType(secField);

                case "Lead":
                    return "Lead";

                case "Text":
                    switch (fieldTypeName) {
                        case "PhotoUrl":
                            return "PhotoUrl";
                        case "mx_Street1":
                            return "mx_Street1";
                        case "Notes":
                            return "Notes";
                        case "OwnerId":
                            return "ActiveUsers";
                        case "RelatedCompanyId":
                            return "RelatedCompanyId";
                        case "Location":
                            return "Location";
                        default:
                            if (isApplyOn && FieldResolver.resolve(
                                    context,
                                    AddressField.Address,
                                    entityType,
                                    priId
                            ).equals(fieldTypeName)) {
                                return "Address";
                            }
                            break;
                    }
                    break;

                case "Time":
                    return "Time";

                case "Email":
                    return emailType(secField);

                case "Phone":
                    return phoneType(controlType, secField);

                case "CustomObject":
                    return "CustomObject";

                case "ActiveUsers":
                    return "ActiveUsers";

                case "Product":
                    // The control type "23" is returned as the widget type itself; any other
                    // control gives "Product".
                    if ("23".equals(controlType))
                        return "23";

                    return "Product";

                case "MultiSelect":
                    return "MultiSelect";

                case "Boolean":
                    switch (fieldTypeName) {
                        case "DoNotEmail":
                            return "DoNotEmail";
                        case "DoNotTrack":
                            return "DoNotTrack";
                    }
                    return "Boolean";

                case "GeoLocation":
                    return "GeoLocation";

                case "DateTime":
                    return "DateTime";

                default:
                    return null;
            }
            // Reached only from the "String" and "Text" cases when no specific name or endpoint
            // matched.
            return "Text";
        } else if (isSpecialField) {
            // Only these six control types are recognised; anything else falls to the null at the
            // end.
            switch (controlType) {
                case "Iframe":
                    return "Iframe";
                case "SubForm":
                    return "SubForm";
                case "Grid":
                    return "Grid";
                case "Label":
                    return "Label";
                case "Preview":
                    return "Preview";
                case "HorizontalLine":
                    return "HorizontalLine";
            }
        } else if (isGenericField) {
            // Generic fields produce a type only for AddMoreSubform.
            switch (controlType) {
                case "AddMoreSubform":
                    return "AddMoreSubform";
            }
        }
        return null;
    }

    private String reminderType(final FormField field) {
        return findScheduleType(field.getFormValue()) == ScheduleType.TODO ? "ToDoReminder" : "AppointmentReminder";
    }

    /**
     * Same rule as reminderType with Schedule names; reached from dateType for DueDate fields.
     */
    private String scheduleType(final FormField field) {
        return findScheduleType(field.getFormValue()) == ScheduleType.TODO ? "ToDoSchedule" : "AppointmentSchedule";
    }

    private ScheduleType findScheduleType(final String value) {
        for (ScheduleEntry entry : ScheduleConfig.get().getEntries(context).getEntries()) {
            if (entry.getValue().equalsIgnoreCase(value)) {
                try {
                    int category = Integer.parseInt(entry.getCategory());
                    return category == ScheduleType.APPOINTMENT.getCategory() ? ScheduleType.APPOINTMENT : ScheduleType.TODO;
                } catch (Exception ignore) {
                }
            }
        }
        return ScheduleType.APPOINTMENT;
    }

    /**
     * Only a Textbox control on a field named DueDate yields a schedule type; every other
     * combination is a plain Date.
     */
    private String dateType(final String controlType, final FormField secField) {
        switch (controlType) {
            case "Textbox":
                switch (secField.getName()) {
                    case "DueDate":
                        return scheduleType(secField);
                }
                return "Date";
        }

        return "Date";
    }

    /**
     * Flags are tested in priority order: signed, then scanner or OCR, then export. A field
     * flagged both signed and export therefore renders as Signature.
     */
    private String fileType(final FormField secField) {
        return secField.getField().getField().isSigned() ?
                "Signature" :
                secField.getField().getField().isScanner() || secField.getField().getField().isOcr() ?
                        "ScannerField" :
                        secField.getField().getField().isExport() ?
                                "FileExport" : "File";
    }

    /**
     * The OTP validation flag picks the verifying variant.
     */
    private String emailType(final FormField secField) {
        return secField.getField().getValidation().isOtp() ? "EmailOTP" : "Email";
    }

    private String phoneType(
            final String controlType,
            final FormField secField
    ) {
        // A Textbox control gives the text variants; any other control gives Phone or PhoneOTP,
        // each with an OTP form when validation requires it.
        switch (controlType) {
            case "Textbox":
                return secField.getField().getValidation().isOtp() ? "PhoneTextOTP" : "PhoneText";
        }

        return secField.getField().getValidation().isOtp() ? "PhoneOTP" : "Phone";
    }

    /**
     * Copies type, required flag and max from the secondary field's validation into a new
     * ResultCode. Unlike the fill helpers, there is no catch, so a null in the getter chain
     * propagates as an exception.
     */
    private ResultCode buildResultCode(final FormField secField) {
        final ResultCode resultCode = new ResultCode();
        resultCode.setType(secField.getField().getValidation().getType());
        resultCode.setRequired(secField.getField().getValidation().isRequired());
        resultCode.setMax(secField.getField().getValidation().getMax());
        return resultCode;
    }

    /**
     * A null sink is ignored. Exceptions from the getter chain or setters are swallowed; since the
     * id is set first, a failure on the second call leaves the id set and the name unchanged.
     */
    private void fillErrorSink(final ErrorSink f, final FormField secField) {
        if (f == null) return;

        try {
            f.setId(secField.getField().getField().getId());
            f.setName(secField.getField().getField().getValidation());
        } catch (Exception ignore) {
        }
    }

    /**
     * Same pattern as fillErrorSink: null sink ignored, id written before validation, failures
     * swallowed.
     */
    private void fillMultiSelect(final MultiSelectField f, final FormField secField) {
        if (f == null) return;

        try {
            f.setId(secField.getField().getField().getId());
            f.setValidation(secField.getField().getField().getValidation());
        } catch (Exception ignore) {
        }
    }

    /**
     * f must be a DecimalField; otherwise the ClassCastException is caught and the input comes
     * back unchanged, as it does for non-numeric input. Scale 0 rounds half up to a whole number,
     * e.g. "2.5" gives "3" and "-2.5" gives "-3".
     */
    private String formatNumber(final MigrationStatus f, final String input) {
        try {
            if (((DecimalField) f).getScale() == 0) {
                return String.valueOf(new BigDecimal(input).setScale(0, BigDecimal.ROUND_HALF_UP).longValue());
            }
            String pattern = decimalPattern((int) ((DecimalField) f).getScale());
            // "##." only arises from a negative scale (zero returned above), and is widened to two
            // optional decimals.
            pattern = pattern.equals("##.") ? "##.##" : pattern;
            // English symbols make the decimal separator '.', which the contains check below
            // relies on.
            final DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String output = df.format(new BigDecimal(input));

            // Optional '#' digits drop a fraction of zero, e.g. scale 2 with "7" formats as "7";
            // ".00" then gives "7.00". Two zeros are added whatever the scale, while "7.5" stays
            // "7.5".
            if (!output.contains(".")) {
                output += ".00";
            }

            return output;
        } catch (Exception ignore) {
        }
        return input;
    }

    /**
     * Appends one optional digit per unit of scale, e.g. 3 gives "##.###"; a scale of zero or less
     * leaves "##.".
     */
    private String decimalPattern(final int scale) {
        String pattern = "##.";
        for (int i = 0; i < scale; i++) {
            pattern += "#";
        }
        return pattern;
    }

    /**
     * A non-empty endpoint decides alone, even when it does not match; customEndpoint is consulted
     * only when endpoint is null or empty. E.g. endpoint "String_Text" with custom
     * "String_TextLarge" returns false.
     */
    private boolean isLargeTextEndpoint(
            final EndpointField endpoint,
            final EndpointField customEndpoint
    ) {
        if (endpoint != null && !TextUtils.isEmpty(endpoint.getEndpoint())) {
            return endpoint.getEndpoint().equalsIgnoreCase("String_TextLarge") ||
                    endpoint.getEndpoint().equalsIgnoreCase("String_TextContent_CMS") ||
                    endpoint.getEndpoint().equalsIgnoreCase("String_TextContent_TextArea");
        } else if (customEndpoint != null && !TextUtils.isEmpty(customEndpoint.getEndpoint())) {
            return customEndpoint.getEndpoint().equalsIgnoreCase("String_TextLarge") ||
                    customEndpoint.getEndpoint().equalsIgnoreCase("String_TextContent_CMS") ||
                    customEndpoint.getEndpoint().equalsIgnoreCase("String_TextContent_TextArea");
        }

        return false;
    }

    /**
     * Here a non-empty customEndpoint overrides endpoint, because it is assigned second. The
     * TextLarge check ignores case; the CMS and TextArea checks are exact.
     */
    private String textTypeFor(
            final EndpointField endpoint,
            final EndpointField customEndpoint
    ) {
        String endpointStr = "";

        if (endpoint != null && !TextUtils.isEmpty(endpoint.getEndpoint())) {
            endpointStr = endpoint.getEndpoint();
        }

        if (customEndpoint != null && !TextUtils.isEmpty(customEndpoint.getEndpoint())) {
            endpointStr = customEndpoint.getEndpoint();
        }

        if (!endpointStr.isEmpty() &&
                endpointStr.equalsIgnoreCase("String_TextLarge")) {
            return "LargeText";
        }

        if (!endpointStr.isEmpty() &&
                (endpointStr.equals("String_TextContent_CMS") || endpointStr.equals("String_TextContent_TextArea"))) {
            return "ContentCmsText";
        }

        return "Text";
    }

    /**
     * Parses the asset JSON into TimeZone objects with Gson and maps each, in file order, to a
     * dropdown option of name and value with both flags false. The listener is called
     * synchronously on the calling thread.
     */
    private void loadTimeZones(final ResultListener listener) {
        Gson gson = new Gson();
        final String json = readTimeZoneJson();
        // The anonymous subclass keeps the List<TimeZone> type argument so Gson builds TimeZone
        // elements instead of generic maps.
        final Type type = new GenericType<List<TimeZone>>() {
        }.getType();
        List<TimeZone> timeZones = gson.fromJson(json, type);

        ArrayList<DropDownOption> timeZoneOptions = new ArrayList<>();

        for (TimeZone timeZone : timeZones) {
            timeZoneOptions.add(DropDownOptionFactory.create(timeZone.getName(), timeZone.getValue(), false, false));
        }

        listener.onResult(timeZoneOptions);
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; any
     * exception while opening or reading leaves the result null.
     */
    private String readTimeZoneJson() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("time_zone.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception ignore) {
        }
        return json;
    }

    private void applyState(final MigrationStatus migrationStatus, final FormField field) {
        // Fields whose validation is not enabled, and RadioButtons controls (case ignored), keep
        // their state untouched.
        if (!field.getField().getValidation().isEnabled() || "RadioButtons".equalsIgnoreCase(field.getField().getControlType())) {
            return;
        }

        // An existing state is reused, so only its result is replaced, and other data it holds
        // survives; a new one is created only when none exists.
        SavedState state = migrationStatus.getState();
        if (state == null) {
            state = new SavedState();
        }
        // The result carries the localised message saying some responses to this field are
        // disabled, which is why context is needed here.
        state.setResult(new StateWrapper(
                StringResources.get(context, R.string.some_responses_to_this_field_disabled)));

        if (state.getResult() != null)
            migrationStatus.setState(state);
    }
}
