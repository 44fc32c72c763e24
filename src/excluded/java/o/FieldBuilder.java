/*
 * Builds one form field object for a described record field, sets its starting value and attaches
 * its validation rules. createField picks a type string (isChecked first, then mapFieldType and
 * its map* helpers), builds the matching getMigrationStatus subclass in a switch, and obtains the
 * value through resolveValue, which reads defaults from fieldInfo in Create mode or formats the
 * passed value otherwise; applyValue then stores it. The per-type validator helpers and the
 * closing applyFieldProperties/applyErrorState calls all share one pattern: take the field's
 * current setInstanceState or a new one, add entries, and hand it back only when
 * onNavigationEvent() is non-null. Create or Update mode is fixed at construction and steers value
 * resolution, editability and prefilling.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One builder serves one record; the constructor arguments stay fixed for every createField call
 * made on it.
 */
public class FieldBuilder {
    private Context context;
    /**
     * Passed to the CurrentTaskAuthorizationActivity entry that the two-argument applyErrorState
     * adds when fieldInfo.getInterfaceDescriptor() is true.
     */
    private String recordId;
    /**
     * Used only by the RelatedCompanyId case, and only when this id and relatedCompanyName are
     * both non-empty.
     */
    private String relatedCompanyId;
    private String relatedCompanyName;
    /**
     * When non-empty, this replaces the resolved value of a field whose schema name is exactly
     * "Phone".
     */
    private String phoneNumber;
    /**
     * Always Create or Update, taken from isUpdate in the constructor; canUseAccessToken and
     * resolveValue branch on it.
     */
    private authenticationScheme mode;
    /**
     * The final prefill check in createField reads this flag, while other code reads mode; the two
     * always agree because mode is derived from it.
     */
    private final boolean isUpdate;

    public FieldBuilder(Context context, String recordId, String relatedCompanyId, String relatedCompanyName, String phoneNumber, boolean isUpdate) {
        this.context = context;
        this.recordId = recordId;
        this.isUpdate = isUpdate;
        this.relatedCompanyId = relatedCompanyId;
        this.relatedCompanyName = relatedCompanyName;
        this.phoneNumber = phoneNumber;
        // Example: isUpdate false gives Create, so resolveValue ignores any passed value and uses
        // fieldInfo defaults.
        this.mode = isUpdate ? authenticationScheme.Update : authenticationScheme.Create;
    }

    /**
     * Walks a chain of four lookups starting from the context; any null link returns false, and
     * true comes only when the last object exists and its extraCallbackWithResult() is true.
     */
    private static boolean isFeatureEnabled(Context context) {
        readProperFormat format = setFontFamily.onMessageChannelReady().onNavigationEvent(context);
        if (format != null) {
            ObjectMapper$UnknownParamTypeAdapterFactory$1$2 settings = format.onMessageChannelReady();
            if (settings != null) {
                writeListPairFormat pairFormat = settings.onMessageChannelReady();
                if (pairFormat != null) {
                    getListType listType = pairFormat.onNavigationEvent();
                    if (listType != null && listType.extraCallbackWithResult()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null when mapFieldType has no mapping for the data type; otherwise returns the built
     * field after all common properties and validators are applied.
     */
    public getMigrationStatus createField(setSubjectTypesSupported fieldInfo, String fieldKey, String value) {
        getMigrationStatus formField;
        // Both flags are read before the type is known because the DoNotEmail/DoNotTrack downgrade
        // just below needs both.
        boolean isFeatureEnabled = isFeatureEnabled(this.context);
        boolean isSettingEnabled = setFontFamily.onMessageChannelReady().extraCallbackWithResult(this.context);
        // isChecked takes priority: when fieldInfo.asInterface() is true the field is
        // LargeOptionSet whatever its data type, and mapFieldType is not called.
        String fieldType = isChecked(fieldInfo) ? "LargeOptionSet" : mapFieldType(fieldInfo);
        if (fieldType == null) {
            return null;
        }
        // Without both flags, DoNotEmail and DoNotTrack are shown as a plain boolean field
        if ((!isFeatureEnabled || !isSettingEnabled) && (fieldType.equals("DoNotEmail") || fieldType.equals("DoNotTrack"))) {
            fieldType = "Boolean";
        }
        String fieldValue;
        // Each case passes a type string to setDefaultImpl before resolveValue runs; formatValue
        // and applyValue switch on ICustomTabsService$Default() against these same strings.
        switch (fieldType) {
            case "Number": {
                cipher numberField = new cipher(this.context, fieldKey);
                formField = numberField;
                numberField.setDefaultImpl("Number");
                // The number from fieldInfo.asBinder() is widened to long for this setter.
                numberField.onMessageChannelReady((long) fieldInfo.asBinder());
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                // Number is the only type that uses applyMinMaxBounds, whose missing-limit
                // sentinels are Integer.MIN_VALUE and Integer.MAX_VALUE rather than -1.
                applyMinMaxBounds(formField, fieldInfo);
                break;
            }
            case "DoNotEmail": {
                filterDuplicateTokens doNotEmail = new filterDuplicateTokens(this.context, fieldKey);
                formField = doNotEmail;
                formField.getInterfaceDescriptor(fieldInfo.onTransact());
                formField.setDefaultImpl("DoNotEmail");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                // Gets fieldValue before applyValue's normalisation, so a stored "0" reaches this
                // call as "0" while the field's value becomes "false".
                doNotEmail.ICustomTabsCallback(fieldValue);
                applyRequiredError(formField, fieldInfo);
                break;
            }
            case "DoNotTrack": {
                findFrt doNotTrack = new findFrt(this.context, fieldKey);
                formField = doNotTrack;
                formField.getInterfaceDescriptor(fieldInfo.onTransact());
                formField.setDefaultImpl("DoNotTrack");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                // As with DoNotEmail, the pre-normalisation value is passed here after applyValue
                // has stored "true" or "false".
                doNotTrack.onNavigationEvent(fieldValue);
                applyRequiredError(formField, fieldInfo);
                break;
            }
            // SearchableItem, SearchableDropdown and Dropdown follow identical steps and differ
            // only in the type string given to setDefaultImpl.
            case "SearchableItem":
                formField = new logTokenResultError(this.context, fieldKey);
                formField.setDefaultImpl("SearchableItem");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                // A non-empty fieldInfo.onPostMessage() both sets the flag here and makes
                // parseDropdownOptions return an empty list on the next line.
                applyRequiredState(formField, fieldInfo);
                // Options are installed before the value is resolved and applied, the same order
                // used by every options-based case.
                formField.onMessageChannelReady(parseDropdownOptions(fieldInfo));
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            case "SearchableDropdown":
                formField = new logTokenResultError(this.context, fieldKey);
                formField.setDefaultImpl("SearchableDropdown");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                applyRequiredState(formField, fieldInfo);
                formField.onMessageChannelReady(parseDropdownOptions(fieldInfo));
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            case "Website":
                formField = new isAsymmetric(this.context, fieldKey);
                formField.setDefaultImpl("Website");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                applyMinMaxValidation(formField, fieldInfo);
                break;
            // PhotoUrl skips resolveValue and applyValue: the field value is explicitly set to
            // null, yet the raw value still goes to applyFieldProperties, where in Update mode a
            // non-empty value affects ICustomTabsCallback$Default.
            case "PhotoUrl": {
                fieldValue = value;
                TokenMigrationUtility photoField = new TokenMigrationUtility(this.context, fieldKey);
                formField = photoField;
                photoField.setDefaultImpl("PhotoUrl");
                photoField.getDefaultImpl(fieldInfo.newSession());
                formField.onMessageChannelReady((String) null);
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                // Adds the two entries built by applyTwoOptions from string resources to the
                // field's validation state.
                applyTwoOptions(formField);
                break;
            }
            case "Dropdown":
                formField = new logTokenResultError(this.context, fieldKey);
                formField.setDefaultImpl("Dropdown");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                applyRequiredState(formField, fieldInfo);
                formField.onMessageChannelReady(parseDropdownOptions(fieldInfo));
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            case "Date": {
                setMigrationStatus dateField = new setMigrationStatus(this.context, fieldKey);
                formField = dateField;
                dateField.setDefaultImpl("Date");
                // Display pattern in SimpleDateFormat letters: day, short month name, four-digit
                // year; the pattern passed to extraCallback is year-month-day.
                dateField.onNavigationEvent("dd MMM yyyy");
                dateField.extraCallback("yyyy-MM-dd", false);
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            }
            // File mirrors PhotoUrl: raw value kept for applyFieldProperties, field value set to
            // null, and a single applyOneOption entry.
            case "File": {
                fieldValue = value;
                renewToken file = new renewToken(this.context, fieldKey);
                formField = file;
                file.setDefaultImpl("File");
                file.getDefaultImpl(fieldInfo.newSession());
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                formField.onMessageChannelReady((String) null);
                applyOneOption(formField);
                break;
            }
            case "Text":
                formField = new cipher(this.context, fieldKey);
                formField.setDefaultImpl("Text");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                applyMinMaxValidation(formField, fieldInfo);
                break;
            case "Time": {
                setMigrationStatus timeField = new setMigrationStatus(this.context, fieldKey);
                formField = timeField;
                timeField.setDefaultImpl("Time");
                // Twelve-hour display with an AM/PM marker; the pattern passed to extraCallback is
                // the 24-hour HH:mm:ss form.
                timeField.onNavigationEvent("hh:mm a");
                timeField.extraCallback("HH:mm:ss", true);
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            }
            case "mx_Street1": {
                setAllowPii street = new setAllowPii(this.context, fieldKey);
                formField = street;
                street.setDefaultImpl("mx_Street1");
                // In Create mode this flag comes from
                // AsyncTaskInstrumentation.onMessageChannelReady(context); in Update mode it is
                // always true.
                if (this.mode == authenticationScheme.Create) {
                    street.onMessageChannelReady(AsyncTaskInstrumentation.onMessageChannelReady(this.context));
                } else {
                    street.onMessageChannelReady(true);
                }
                street.extraCallbackWithResult(launchIntent.extraCallbackWithResult());
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            }
            case "Email":
                formField = new cipher(this.context, fieldKey);
                formField.setDefaultImpl("Email");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                applyErrorState(formField);
                applyMinMaxValidation(formField, fieldInfo);
                break;
            case "Notes":
                formField = new getDeviceType(this.context, fieldKey);
                formField.setDefaultImpl("Notes");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                applyMinMaxValidation(formField, fieldInfo);
                break;
            // Phone fields apply two overrides in order, and the later wins: a non-empty resolved
            // value is reformatted, then a non-empty constructor phoneNumber replaces it; both
            // checks require schema name "Phone".
            case "Phone":
                formField = new getCreatedOn(this.context, fieldKey);
                formField.setDefaultImpl("Phone");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                if (!TextUtils.isEmpty(fieldValue) && fieldInfo.getDefaultImpl().equals("Phone")) {
                    fieldValue = AzureActiveDirectoryB2CTokenResponse.ICustomTabsCallback(fieldValue, this.context);
                }
                // Example: resolved value empty and phoneNumber non-empty; the first check is
                // skipped and this one supplies the formatted phoneNumber.
                if (!TextUtils.isEmpty(this.phoneNumber) && fieldInfo.getDefaultImpl().equals("Phone")) {
                    fieldValue = AzureActiveDirectoryB2CTokenResponse.ICustomTabsCallback(this.phoneNumber, this.context);
                }
                applyValue(formField, fieldValue);
                // Phone and PhoneText use applyRangeCheck, which only adds a rule when both limits
                // are present.
                applyRangeCheck(formField, fieldInfo);
                break;
            case "LargeOptionSet": {
                AndroidDeviceMetadata largeOptionSet = new AndroidDeviceMetadata(this.context, fieldKey);
                formField = largeOptionSet;
                largeOptionSet.setDefaultImpl("LargeOptionSet");
                // isEnabled gives false for a null fieldInfo, so the flag is never read from a
                // missing description.
                largeOptionSet.extraCallbackWithResult(isEnabled(fieldInfo));
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            }
            case "CustomObject":
                formField = new TokenCacheItemMigrationAdapter(this.context, fieldKey);
                formField.setDefaultImpl("CustomObject");
                formField.getDefaultImpl(fieldInfo.newSession());
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            // Address matches mx_Street1 except for the argument given to extraCallbackWithResult,
            // which here is looked up from launchIntent with the context and
            // BrokerMsalController$9.LEAD.
            case "Address": {
                setAllowPii address = new setAllowPii(this.context, fieldKey);
                formField = address;
                address.setDefaultImpl("Address");
                if (this.mode == authenticationScheme.Create) {
                    address.onMessageChannelReady(AsyncTaskInstrumentation.onMessageChannelReady(this.context));
                } else {
                    address.onMessageChannelReady(true);
                }
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                address.extraCallbackWithResult(launchIntent.ICustomTabsCallback(this.context, BrokerMsalController$9.LEAD));
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            }
            // In Create mode resolveValue routes this type to getOwnerValue, which can fall back
            // to a value from HeaderData for the OwnerId field.
            case "ActiveUsers":
                formField = new getCpu(this.context, fieldKey);
                formField.setDefaultImpl("ActiveUsers");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            case "RelatedCompanyId": {
                setAllowLogcat relatedCompany = new setAllowLogcat(this.context, fieldKey);
                formField = relatedCompany;
                relatedCompany.setDefaultImpl("RelatedCompanyId");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                // Both id and name must be non-empty; with only one of them set, the resolved
                // value stays and no name is passed.
                if (!TextUtils.isEmpty(this.relatedCompanyId) && !TextUtils.isEmpty(this.relatedCompanyName)) {
                    relatedCompany.extraCallbackWithResult(this.relatedCompanyName);
                    fieldValue = this.relatedCompanyId;
                }
                applyValue(formField, fieldValue);
                break;
            }
            case "PhoneText":
                formField = new cipher(this.context, fieldKey);
                formField.setDefaultImpl("PhoneText");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                applyRangeCheck(formField, fieldInfo);
                break;
            case "MultiSelect":
                formField = new HttpCache$1(this.context, fieldKey);
                formField.setDefaultImpl("MultiSelect");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                applyRequiredState(formField, fieldInfo);
                formField.onMessageChannelReady(parseDropdownOptions(fieldInfo));
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            // The field class depends on canUseAccessToken, which is always false in Create mode,
            // so new records always get a logTokenResultError here.
            case "ProspectStage":
                if (canUseAccessToken(fieldInfo)) {
                    formField = new AndroidPlatformUtil(this.context, fieldKey);
                } else {
                    formField = new logTokenResultError(this.context, fieldKey);
                }
                formField.setDefaultImpl("ProspectStage");
                // Unlike the other options-based cases, applyRequiredState is not called, so the
                // flag is set only later by applyFieldProperties.
                formField.onMessageChannelReady(parseDropdownOptions(fieldInfo));
                formField.getDefaultImpl(fieldInfo.newSession());
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            case "DropdownWithOthers":
                formField = new getScopesForTokenRequest(this.context, fieldKey);
                formField.setDefaultImpl("DropdownWithOthers");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                applyRequiredState(formField, fieldInfo);
                formField.onMessageChannelReady(parseDropdownOptions(fieldInfo));
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            // applyValue turns this field's value into "true" or "false" because
            // AdalMigrationAdapter is one of the three boolean-like classes it checks.
            case "Boolean":
                formField = new AdalMigrationAdapter(this.context, fieldKey);
                formField.getInterfaceDescriptor(fieldInfo.onTransact());
                formField.setDefaultImpl("Boolean");
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                applyRequiredError(formField, fieldInfo);
                break;
            case "DateTime": {
                setMigrationStatus dateTimeField = new setMigrationStatus(this.context, fieldKey);
                formField = dateTimeField;
                dateTimeField.setDefaultImpl("DateTime");
                dateTimeField.onNavigationEvent("dd MMM yyyy hh:mm a");
                dateTimeField.extraCallback("yyyy-MM-dd HH:mm:ss", true);
                formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
                fieldValue = resolveValue(formField, value, fieldType, fieldInfo);
                applyValue(formField, fieldValue);
                break;
            }
            default:
                fieldValue = value;
                formField = null;
                break;
        }
        // Runs for every built field, after the per-type steps, so these settings overwrite any
        // the case set earlier with the same setters.
        if (formField != null) {
            applyFieldProperties(formField, fieldInfo, fieldValue);
            applyErrorState(formField, fieldInfo);
            // Prefill flag only when creating, when
            // AsyncTaskInstrumentation.onMessageChannelReady(context) is false, and when either
            // the schema name passes onNavigationEvent or both launchIntent checks pass;
            // applyFieldProperties never touches this flag in Create mode, so this is its only
            // setter then.
            if (!this.isUpdate && !AsyncTaskInstrumentation.onMessageChannelReady(this.context) && (AsyncTaskInstrumentation.onNavigationEvent(fieldInfo.getDefaultImpl()) || (launchIntent.extraCallback(fieldInfo.ICustomTabsCallback$Stub(), null) && launchIntent.extraCallback(this.context, BrokerMsalController$9.LEAD.getEntityType(), fieldInfo.getDefaultImpl(), launchIntent.onNavigationEvent(fieldInfo.ICustomTabsCallback$Stub(), null))))) {
                formField.ICustomTabsCallback$Default(true);
            }
        }
        return formField;
    }

    /**
     * Returns false in Create mode or when Color.onNavigationEvent().ICustomTabsCallback() is
     * null; otherwise asks getAccessTokenFromResponse, set up with homeAccountId.Lead and
     * authenticationScheme.View, about this field's schema name.
     */
    private boolean canUseAccessToken(setSubjectTypesSupported fieldInfo) {
        if (this.mode == authenticationScheme.Create || Color.onNavigationEvent().ICustomTabsCallback() == null) {
            return false;
        }
        return new getAccessTokenFromResponse().extraCallbackWithResult(homeAccountId.Lead, authenticationScheme.View).extraCallback(this.context, fieldInfo.getDefaultImpl());
    }

    private boolean isEnabled(setSubjectTypesSupported fieldInfo) {
        return fieldInfo != null && fieldInfo.ICustomTabsCallback$Stub$Proxy();
    }

    /**
     * Must run after setDefaultImpl, because formatValue decides how to convert by reading the
     * field's type string.
     */
    private String resolveValue(getMigrationStatus formField, String value, String fieldType, setSubjectTypesSupported fieldInfo) {
        return this.mode == authenticationScheme.Create ? getValueOrOwner(fieldType, fieldInfo) : formatValue(formField, value);
    }

    /**
     * Empty or null values come back unchanged, as do values for fields whose
     * INotificationSideChannel$Stub() is true; only setMigrationStatus fields of type Date, Time
     * or DateTime are converted.
     */
    private String formatValue(getMigrationStatus formField, String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (formField.INotificationSideChannel$Stub()) {
            return value;
        }
        if (formField instanceof setMigrationStatus) {
            switch (formField.ICustomTabsService$Default()) {
                case "Date":
                    value = formatDate(value);
                    break;
                case "Time":
                    // Time uses one conversion with no fallback; the date-based types go through
                    // helpers that retry with a second pattern.
                    value = encodeUtf8Buffer.extraCallback("HH:mm", "HH:mm:ss", value);
                    break;
                case "DateTime":
                    value = formatDateTime(value);
                    break;
                default:
                    break;
            }
        }
        return value;
    }

    /**
     * Tries the yyyy-MM-dd HH:mm:ss pattern first; if that returns null it retries with MM/dd/yyyy
     * HH:mm:ss a in the first position, and if both fail it returns null, which applyValue treats
     * as empty.
     */
    private String formatDateTime(String value) {
        String formatted = encodeUtf8Buffer.extraCallback("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss a", value);
        return formatted == null ? encodeUtf8Buffer.extraCallback("MM/dd/yyyy HH:mm:ss a", "dd/MM/yyyy HH:mm:ss a", value) : formatted;
    }

    /**
     * Same retry scheme as formatDateTime but starting from a date-only pattern; both produce the
     * dd/MM/yyyy HH:mm:ss a form that applyValue later parses for Date and DateTime.
     */
    private String formatDate(String value) {
        String formatted = encodeUtf8Buffer.extraCallback("yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss a", value);
        return formatted == null ? encodeUtf8Buffer.extraCallback("MM/dd/yyyy HH:mm:ss a", "dd/MM/yyyy HH:mm:ss a", value) : formatted;
    }

    /**
     * Any exception while reading the default yields null, so the field is left without a value
     * instead of aborting createField.
     */
    private String getValueOrOwner(String fieldType, setSubjectTypesSupported fieldInfo) {
        try {
            return "ActiveUsers".equals(fieldType) ? getOwnerValue(fieldInfo) : fieldInfo.extraCallbackWithResult();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns fieldInfo's own value unless this is the OwnerId field and that value is empty; only
     * then is the value from HeaderData used.
     */
    private String getOwnerValue(setSubjectTypesSupported fieldInfo) {
        return (!isOwnerField(fieldInfo) || !TextUtils.isEmpty(fieldInfo.extraCallbackWithResult())) ? fieldInfo.extraCallbackWithResult() : HeaderData.onNavigationEvent().onTransact();
    }

    private boolean isOwnerField(setSubjectTypesSupported fieldInfo) {
        return fieldInfo != null && fieldInfo.getDefaultImpl().equals("OwnerId");
    }

    /**
     * Empty input leaves the field untouched; otherwise fields with
     * INotificationSideChannel$Stub() true store the raw string, date/time fields store epoch
     * milliseconds, boolean-like fields store "true"/"false", and the rest store the string as
     * given.
     */
    private void applyValue(getMigrationStatus formField, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (formField.INotificationSideChannel$Stub()) {
            setValue(formField, value);
            if (formField.getSmallIconBitmap()) {
                formField.ICustomTabsService(value);
            }
            return;
        }
        // The parse patterns match the strings formatValue produced: dd/MM/yyyy HH:mm:ss a for
        // Date and DateTime, HH:mm:ss for Time.
        if (formField instanceof setMigrationStatus) {
            // Date and time values are stored as milliseconds
            switch (formField.ICustomTabsService$Default()) {
                case "Date":
                    setValue(formField, String.valueOf(encodeUtf8Buffer.onMessageChannelReady(encodeUtf8Buffer.extraCallback(value, "dd/MM/yyyy HH:mm:ss a")).getTime()));
                    break;
                case "Time":
                    setValue(formField, String.valueOf(encodeUtf8Buffer.onMessageChannelReady(encodeUtf8Buffer.extraCallback(value, "HH:mm:ss")).getTime()));
                    break;
                case "DateTime":
                    setValue(formField, String.valueOf(encodeUtf8Buffer.onMessageChannelReady(encodeUtf8Buffer.extraCallback(value, "dd/MM/yyyy HH:mm:ss a")).getTime()));
                    break;
                default:
                    break;
            }
        } else if (!(formField instanceof AdalMigrationAdapter) && !(formField instanceof findFrt) && !(formField instanceof filterDuplicateTokens)) {
            setValue(formField, value);
        } else if (!value.equals("0") && !value.equals("false")) {
            setValue(formField, "true");
        } else {
            setValue(formField, "false");
        }
        // ICustomTabsService receives the unconverted input, not the milliseconds or normalised
        // boolean passed to setValue.
        if (formField.getSmallIconBitmap()) {
            formField.ICustomTabsService(value);
        }
    }

    /**
     * Null-safe, so a missing description never triggers the LargeOptionSet branch.
     */
    private boolean isChecked(setSubjectTypesSupported fieldInfo) {
        return fieldInfo != null && fieldInfo.asInterface();
    }

    /**
     * Only ever sets true; a field whose onPostMessage() is empty is left as it was until
     * applyFieldProperties sets the flag both ways.
     */
    private void applyRequiredState(getMigrationStatus formField, setSubjectTypesSupported fieldInfo) {
        if (formField != null && fieldInfo != null && !TextUtils.isEmpty(fieldInfo.onPostMessage())) {
            formField.ICustomTabsCallback$Stub(true);
        }
    }

    /**
     * Any exception from the field's setter is swallowed, so a rejected value leaves the field
     * unset while building continues.
     */
    private void setValue(getMigrationStatus formField, String value) {
        try {
            formField.onMessageChannelReady(value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared last step for every field: copies flags and settings from fieldInfo, sets
     * BrokerMsalController$9.LEAD, and in Update mode with a value decides
     * ICustomTabsCallback$Default.
     */
    private void applyFieldProperties(getMigrationStatus formField, setSubjectTypesSupported fieldInfo, String value) {
        formField.ICustomTabsCallback$Stub$Proxy(fieldInfo.ICustomTabsService());
        formField.extraCallbackWithResult(BrokerMsalController$9.LEAD);
        formField.getDefaultImpl(fieldInfo.newSession());
        formField.newSession(fieldInfo.extraCallback());
        // True only for a non-null string equal to "true" ignoring case, e.g. "TRUE" gives true
        // and null gives false.
        formField.asInterface(fieldInfo.onMessageChannelReady() != null && fieldInfo.onMessageChannelReady().equalsIgnoreCase("true"));
        try {
            // First reset to false, then set to true only if
            // ITrustedWebActivityService$Stub$Proxy() is true; each step has its own try so a
            // failure in one does not skip the other.
            formField.ICustomTabsCallback(false);
        } catch (Exception ignored) {
        }
        try {
            if (formField.ITrustedWebActivityService$Stub$Proxy()) {
                formField.ICustomTabsCallback(formField.ITrustedWebActivityService$Stub$Proxy());
            }
        } catch (Exception ignored) {
        }
        // Example: fieldInfo.ICustomTabsCallback() of 1 and a current user that is not
        // "Administrator" gives true; the same flag for an Administrator, or any other flag value,
        // gives false.
        if (this.mode == authenticationScheme.Update && !TextUtils.isEmpty(value)) {
            boolean isAdministrator = HeaderData.onNavigationEvent().getDefaultImpl().equals("Administrator");
            formField.ICustomTabsCallback$Default(fieldInfo.ICustomTabsCallback() == 1 && !isAdministrator);
        }
        // Unlike applyRequiredState, this sets the flag both ways, so after this call it matches
        // whether onPostMessage() is non-empty for every field type.
        formField.ICustomTabsCallback$Stub(!TextUtils.isEmpty(fieldInfo.onPostMessage()));
    }

    /**
     * Adds up to two entries: an extractState built from a string resource when
     * fieldInfo.newSession() is true, and a CurrentTaskAuthorizationActivity carrying the record
     * id when getInterfaceDescriptor() is true.
     */
    private void applyErrorState(getMigrationStatus formField, setSubjectTypesSupported fieldInfo) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        if (fieldInfo.newSession()) {
            state.ICustomTabsCallback(new extractState(this.context.getString(2131887352)));
        }
        if (fieldInfo.getInterfaceDescriptor()) {
            Context context = this.context;
            // The message is formatted with IPostMessageService$Default() supplied for both format
            // arguments.
            state.onNavigationEvent(new CurrentTaskAuthorizationActivity(decodeUtf8Array.onMessageChannelReady(context, 2131888592, formField.IPostMessageService$Default(), formField.IPostMessageService$Default()), this.context, formField, this.recordId));
        }
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * Used only by the Email case; always adds one AuthorizationFragment entry built from a string
     * resource.
     */
    private void applyErrorState(getMigrationStatus formField) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        state.ICustomTabsCallback(new AuthorizationFragment(decodeUtf8Array.onNavigationEvent(this.context, 2131888395)));
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * Length-style limits for Website, Text, Email and Notes, with -1 and Integer.MAX_VALUE
     * meaning absent; non-numeric limit strings make Integer.parseInt throw NumberFormatException,
     * which is not caught here.
     */
    private void applyMinMaxValidation(getMigrationStatus formField, setSubjectTypesSupported fieldInfo) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        int max = !TextUtils.isEmpty(fieldInfo.onRelationshipValidationResult()) ? Integer.parseInt(fieldInfo.onRelationshipValidationResult()) : Integer.MAX_VALUE;
        int min = !TextUtils.isEmpty(fieldInfo.setDefaultImpl()) ? Integer.parseInt(fieldInfo.setDefaultImpl()) : -1;
        // Only a maximum: one rule whose message carries max. Example: max "50" and no min adds a
        // rule with 50 and passes 50 to the field.
        if (min == -1 && max != Integer.MAX_VALUE) {
            state.ICustomTabsCallback(new AuthorizationFragment$1(decodeUtf8Array.onMessageChannelReady(this.context, 2131887394, max), min, max));
            formField.onMessageChannelReady(max);
        } else if (min == -1 || max != Integer.MAX_VALUE) {
            if (min != -1 && min < max) {
                // Example: min "2", max "10" gives the resource formatted with 10, then a space
                // and 2.
                state.ICustomTabsCallback(new AuthorizationFragment$1(decodeUtf8Array.onMessageChannelReady(this.context, 2131887278, max) + " " + min, min, max));
                formField.onMessageChannelReady(max);
            }
        } else {
            // Only a minimum: the message carries min, and Integer.MAX_VALUE is still passed as
            // the field's max.
            state.ICustomTabsCallback(new AuthorizationFragment$1(decodeUtf8Array.onMessageChannelReady(this.context, 2131887426, min), min, max));
            formField.onMessageChannelReady(max);
        }
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * Unlike applyMinMaxValidation, limits are tested for null rather than emptiness, and a rule
     * is added only when both exist and min is not above max.
     */
    private void applyRangeCheck(getMigrationStatus formField, setSubjectTypesSupported fieldInfo) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        int max = fieldInfo.onRelationshipValidationResult() != null ? Integer.parseInt(fieldInfo.onRelationshipValidationResult()) : -1;
        int min = fieldInfo.setDefaultImpl() != null ? Integer.parseInt(fieldInfo.setDefaultImpl()) : -1;
        if (max != -1 && min != -1 && min <= max) {
            // Equal limits use a single-value message with min; otherwise a message with min
            // followed by a space and max. Example: min 10, max 12 gives both numbers.
            String message = min != max ? decodeUtf8Array.onMessageChannelReady(this.context, 2131887793, min) + " " + max : decodeUtf8Array.onMessageChannelReady(this.context, 2131887791, min);
            formField.onMessageChannelReady(max);
            state.ICustomTabsCallback(new completeAuthorizationInBrowserFlow(message, min, max));
        }
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * Number bounds with integer extremes as sentinels; unlike the other range helpers it never
     * passes max to the field itself.
     */
    private void applyMinMaxBounds(getMigrationStatus formField, setSubjectTypesSupported fieldInfo) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        int max = fieldInfo.onRelationshipValidationResult() != null ? Integer.parseInt(fieldInfo.onRelationshipValidationResult()) : Integer.MAX_VALUE;
        int min = fieldInfo.setDefaultImpl() != null ? Integer.parseInt(fieldInfo.setDefaultImpl()) : Integer.MIN_VALUE;
        // Only a minimum: message carries min; only a maximum: message carries max (last branch);
        // both with min below max: min message plus a space and max; otherwise nothing.
        if (max == Integer.MAX_VALUE && min != Integer.MIN_VALUE) {
            state.ICustomTabsCallback(new CurrentTaskAuthorizationFragment(decodeUtf8Array.onMessageChannelReady(this.context, 2131887428, min), min, max));
        } else if (max == Integer.MAX_VALUE || min != Integer.MIN_VALUE) {
            if (min != Integer.MIN_VALUE && min < max) {
                state.ICustomTabsCallback(new CurrentTaskAuthorizationFragment(decodeUtf8Array.onMessageChannelReady(this.context, 2131888597, min) + " " + max, min, max));
            }
        } else {
            state.ICustomTabsCallback(new CurrentTaskAuthorizationFragment(decodeUtf8Array.onMessageChannelReady(this.context, 2131887397, max), min, max));
        }
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * Maps fieldInfo.onNavigationEvent() to a type string, refining several cases with the display
     * type or schema name; an unlisted data type yields null, making createField return null.
     */
    private String mapFieldType(setSubjectTypesSupported fieldInfo) {
        String dataType = fieldInfo.onNavigationEvent();
        // Starting value so the ActiveUsers case can simply break and keep it.
        String fieldType = "ActiveUsers";
        switch (dataType) {
            case "Number":
                fieldType = "Number";
                break;
            case "Select":
                fieldType = getPhoneOrTextType(fieldInfo.getDefaultImpl(), fieldInfo.onTransact());
                break;
            case "String":
                // A String field becomes Address only when the launchIntent check passes and its
                // schema name equals the address field name looked up for the LEAD entity type;
                // otherwise Text.
                fieldType = launchIntent.extraCallback(fieldInfo.ICustomTabsCallback$Stub(), null)
                        && launchIntent.ICustomTabsCallback(this.context, BrokerMsalController$4.Address,
                        BrokerMsalController$9.LEAD.getEntityType()).equals(fieldInfo.getDefaultImpl()) ? "Address"
                        : "Text";
                break;
            case "SearchableDropdown":
                fieldType = "SearchableDropdown";
                break;
            case "Website":
                fieldType = "Website";
                break;
            case "Date":
            case "DateTime":
                fieldType = mapDateType(fieldInfo.onTransact());
                break;
            case "File":
                fieldType = "File";
                break;
            case "Text":
                fieldType = mapTextType(fieldInfo.onTransact(), fieldInfo.getDefaultImpl());
                break;
            case "Time":
                fieldType = "Time";
                break;
            case "Email":
                fieldType = "Email";
                break;
            case "Phone":
                fieldType = mapPhoneType(fieldInfo.onTransact());
                break;
            case "CustomObject":
                fieldType = "CustomObject";
                break;
            case "ActiveUsers":
                break;
            case "MultiSelect":
                fieldType = "MultiSelect";
                break;
            case "Boolean":
                fieldType = mapBooleanType(fieldInfo.getDefaultImpl());
                break;
            default:
                fieldType = null;
                break;
        }
        return fieldType;
    }

    /**
     * Exact schema names DoNotEmail and DoNotTrack keep their own types, anything else is Boolean;
     * createField may still downgrade the first two to Boolean.
     */
    private String mapBooleanType(String fieldType) {
        return !fieldType.equals("DoNotEmail") ? !fieldType.equals("DoNotTrack") ? "Boolean" : "DoNotTrack" : "DoNotEmail";
    }

    /**
     * Only the display type "Textbox" gives PhoneText; every other value, including other casings,
     * gives Phone.
     */
    private String mapPhoneType(String phoneType) {
        if (!phoneType.equals("Textbox")) {
            return "Phone";
        }
        return "PhoneText";
    }

    /**
     * Schema name is checked before display type, e.g. schema "OwnerId" with display "Notes" still
     * gives ActiveUsers.
     */
    private String mapTextType(String displayType, String schemaName) {
        if (schemaName.equals("RelatedCompanyId")) {
            return "RelatedCompanyId";
        }
        if (schemaName.equals("OwnerId")) {
            return "ActiveUsers";
        }
        if (schemaName.equals("Notes")) {
            return "Notes";
        }
        if (schemaName.equals("mx_Street1")) {
            return "mx_Street1";
        }
        if (schemaName.equals("PhotoUrl")) {
            return "PhotoUrl";
        }
        if (!displayType.equals("Notes")) {
            return "Text";
        }
        return "Notes";
    }

    /**
     * Schema name ProspectStage wins over any display type; an unlisted display type falls back to
     * SearchableItem.
     */
    private String getPhoneOrTextType(String fieldId, String fieldType) {
        if (fieldId.equals("ProspectStage")) {
            return "ProspectStage";
        }
        switch (fieldType) {
            case "SearchableDropdown":
                return "SearchableDropdown";
            case "Dropdown":
                return "Dropdown";
            case "MultiSelect":
                return "MultiSelect";
            case "DropdownWithOthers":
                return "DropdownWithOthers";
            default:
                return "SearchableItem";
        }
    }

    /**
     * Exact "DateTime" or "Datetime" gives DateTime; any other display type gives Date, even when
     * the data type was DateTime.
     */
    private String mapDateType(String displayType) {
        return !displayType.equals("DateTime") && !displayType.equals("Datetime") ? "Date" : "DateTime";
    }

    /**
     * Returns an empty list when onPostMessage() is non-empty or no options JSON exists; otherwise
     * each array element's "Value" is used for both label and value, and "IsDefault" defaults to
     * false when absent.
     */
    private ArrayList<DropdownOptions> parseDropdownOptions(setSubjectTypesSupported fieldInfo) {
        if (!TextUtils.isEmpty(fieldInfo.onPostMessage())) {
            return new ArrayList<>();
        }
        String optionsJson = fieldInfo.ICustomTabsCallback$Default();
        ArrayList<DropdownOptions> options = new ArrayList<>();
        if (TextUtils.isEmpty(optionsJson)) {
            return options;
        }
        try {
            JSONArray array = new JSONArray(optionsJson);
            for (int i = 0; i < array.length(); i++) {
                options.add(new DropdownOptions(array.getJSONObject(i).optString("Value"), array.getJSONObject(i).optString("Value"), array.getJSONObject(i).optBoolean("IsDefault")));
            }
            return options;
        } catch (JSONException ignored) {
            return options;
        }
    }

    /**
     * PhotoUrl only; adds two entries built from string resources, each with a null second
     * argument.
     */
    private void applyTwoOptions(getMigrationStatus formField) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        state.ICustomTabsCallback(new getAuthorizationFragmentFromStartIntent(decodeUtf8Array.onNavigationEvent(this.context, 2131887020), null));
        state.ICustomTabsCallback(new getAuthorizationFragmentFromStartIntentWithState(decodeUtf8Array.onNavigationEvent(this.context, 2131887021), null));
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * File only; adds one entry built from a string resource with a null second argument.
     */
    private void applyOneOption(getMigrationStatus formField) {
        setInstanceState state = formField.ITrustedWebActivityCallback();
        if (state == null) {
            state = new setInstanceState();
        }
        state.ICustomTabsCallback(new AuthorizationActivity(decodeUtf8Array.onNavigationEvent(this.context, 2131887019), null));
        if (state.onNavigationEvent() != null) {
            formField.onMessageChannelReady(state);
        }
    }

    /**
     * For DoNotEmail, DoNotTrack and Boolean fields; adds an entry only when
     * fieldInfo.newSession() is true and the display type is not "RadioButtons" in any casing.
     */
    private void applyRequiredError(getMigrationStatus formField, setSubjectTypesSupported fieldInfo) {
        if (fieldInfo.newSession() && !"RadioButtons".equalsIgnoreCase(fieldInfo.onTransact())) {
            setInstanceState state = formField.ITrustedWebActivityCallback();
            if (state == null) {
                state = new setInstanceState();
            }
            state.ICustomTabsCallback(new getTaskFromState(decodeUtf8Array.onNavigationEvent(this.context, 2131887352)));
            if (state.onNavigationEvent() != null) {
                formField.onMessageChannelReady(state);
            }
        }
    }
}
