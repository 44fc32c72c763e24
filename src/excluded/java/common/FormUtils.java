/*
 * Expands @{Entity:Field,} tokens in text into values from a form's field map, from the form's
 * stored user values or from the current user's detail JSON. It also walks dotted paths such as
 * "Data[0].Name" through JSON responses, flattens array results into ";"-joined text, converts
 * date and time text into epoch-millisecond strings by field type, and turns JSON arrays into
 * dropdown option lists. The token methods share one chain: a regex finds each token,
 * extractPrefix, extractFieldName and getEntityTypeId slice it, and a key built from form id,
 * entity type id and field name indexes the form's field map. Most public methods catch exceptions
 * and return the input, an empty string, null or a list instead of throwing. Instance methods
 * build ellipsized and clickable spanned text.
 */
package common;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilerel.app.R;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FormUtils {

    /**
     * Field names whose form-stored user values are rewritten to "true" or "false" by
     * getUserFieldValue; only the form-values path consults this list.
     */
    private static List<String> BOOLEAN_FIELD_NAMES = Arrays.asList(new String[]
            {
                    "IsAdministrator", "IsAgencyUser", "IsBillingUser", "IsCheckedIn",
                    "IsCheckinEnabled", "IsDefaultOwner", "IsEmailSender", "IsHolidayCalendarDerived",
                    "IsSuperAdmin", "IsWorkDayTemplateDerived", "IsEmployee"
            });


    /**
     * Parses the input with the upper-cased region from RegionProvider and rebuilds it as "+",
     * country code, "-", national number; for example country code 44 and national number
     * 2071234567 give "+44-2071234567".
     */
    public static String formatPhoneNumber(String input, Context context) {
        PhoneNumberHelper phoneNumberUtil = PhoneNumberHelper.getInstance();
        try {
            PhoneNumbers.PhoneNumber phoneNumber = phoneNumberUtil.parse(input, RegionProvider.getRegion(context).toUpperCase());
            int countryCode = phoneNumber.getCountryCode();
            long nationalNumber = phoneNumber.getNationalNumber();
            return "+" + String.valueOf(countryCode) + "-" + String.valueOf(nationalNumber);
        } catch (Exception ignored) {
            // Any failure, including a null input or region, falls back to the raw input
            // unchanged.
            return input;
        }
    }

    /**
     * Replaces every @{Entity:Field,} token in the text with its resolved value.
     * For a patch request an empty value is replaced by "0".
     */
    public static String replaceFieldTokens(final String text, final Form form, final boolean patchRequest) {
        String replacementText = text;
        try {
            // Null or empty text skips matching and is returned as is.
            if (text != null && !text.isEmpty()) {
                // Matches "@{", an entity word of letters, digits, underscores or hyphens, ":", a
                // field name that may also hold square brackets, then ",}"; for example
                // "@{Lead:FirstName,}" has group 1 "Lead" and group 2 "FirstName".
                String patternString = "\\@\\{([\\w-]+):([\\w-\\[\\]]+),\\}";
                Pattern pattern = Pattern.compile(patternString);
                String temp = text;
                Matcher matcher = pattern.matcher(text);
                // The matcher scans the original text while replacements go into temp, so resolved
                // values are never rescanned for tokens; String.replace swaps every occurrence, so
                // a repeated token finds nothing left on its later matches.
                while (matcher.find()) {
                    String originToken = matcher.group();
                    String resolvedToken = FormUtils.resolveToken(originToken, form, patchRequest);
                    temp = temp.replace(originToken, resolvedToken);
                }
                replacementText = temp;
            }
        } catch (Exception ignored) {
            // An exception anywhere discards the partial work and yields an empty string, not the
            // original text.
            replacementText = "";
        }
        return replacementText;
    }

    /**
     * Behaves like replaceFieldTokens with patchRequest false, so unresolved tokens become empty
     * strings rather than "0".
     */
    public static String replaceTokens(final String text, final Form form) {

        String replacementText = text;
        try {
            if (text != null && !text.isEmpty()) {
                String patternString = "\\@\\{([\\w-]+):([\\w-\\[\\]]+),\\}";
                Pattern pattern = Pattern.compile(patternString);
                String temp = text;
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    String originToken = matcher.group();
                    String resolvedToken = FormUtils.resolveToken(originToken, form, false);
                    temp = temp.replace(originToken, resolvedToken);
                }
                replacementText = temp;
            }
        } catch (Exception ignored) {
            replacementText = "";
        }
        return replacementText;
    }


    public static String replaceLookupTokens(final String text, final Form form) {

        String replacementText = text;
        try {
            if (text != null && !text.isEmpty()) {
                // Field names here exclude square brackets, so a token whose field name contains
                // "[" or "]" is not matched and stays in the text.
                String patternString = "\\@\\{([\\w-]+):([\\w-]+),\\}";
                Pattern pattern = Pattern.compile(patternString);
                String temp = text;
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    String originToken = matcher.group();
                    // Each token resolves to the display text of a select or lookup field, never
                    // to its stored value.
                    String resolvedToken = FormUtils.resolveLookupToken(originToken, form);
                    temp = temp.replace(originToken, resolvedToken);
                }
                replacementText = temp;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            replacementText = "";
        }
        return replacementText;
    }

    /**
     * Returns an empty string when extracting the field name or looking up the field throws.
     */
    private static String resolveLookupToken(final String token, final Form form) {
        String resolvedValue = "";
        try {
            String fieldSchemaName = FormUtils.extractFieldName(token);
            return lookupFormField(form, fieldSchemaName, token);
        } catch (Exception exception) {
        }
        return resolvedValue;
    }

    private static String lookupFormField(final Form form, final String fieldSchemaName, final String token) {
        // The key is built from the same triple as in getFormFieldValue (form id, entity type id
        // from the token prefix, field name), so both methods address the same map entries.
        String fieldKey = FieldKeyBuilder.build(form.getFormId(), FormUtils.getEntityTypeId(token), fieldSchemaName);
        FormField formField = form.getFieldMap().get(fieldKey);
        String resolvedValue = "";
        // Only the field's runtime type decides the result: select and lookup fields give their
        // text, and anything else, including a missing field (instanceof is false for null), gives
        // an empty string.
        switch (fieldSchemaName) {
            default:
                if (formField instanceof SelectField) {
                    SelectField selectField = (SelectField) formField;
                    return selectField.getText();
                } else if (formField instanceof LookupField) {
                    LookupField lookupField = (LookupField) formField;
                    return lookupField.getText();
                } else {
                    return resolvedValue;
                }

        }
    }

    /**
     * Tokens with the prefix "@{User" read user data and all others read the form; for example
     * "@{Lead:Phone,}" on a field with no value gives "" normally and "0" for a patch request.
     */
    private static String resolveToken(final String token, final Form form, final boolean patchRequest) {
        String resolvedValue = null;
        try {
            String fieldSchemaName = FormUtils.extractFieldName(token);
            //there is a special prefix which directs the control to get
            //the value from the user details
            String prefix = FormUtils.extractPrefix(token);
            // The prefix keeps the leading "@{" because extractPrefix cuts at the colon:
            // "@{User:UserType,}" gives "@{User", compared case-insensitively.
            if (prefix.equalsIgnoreCase("@{User")) {
                resolvedValue = getUserFieldValue(form, fieldSchemaName);
            } else {
                resolvedValue = getFormFieldValue(form, fieldSchemaName, token);
            }
        } catch (Exception exception) {
        }
        // A null result from either source, or an exception thrown before assignment, becomes an
        // empty string so callers can splice it into text.
        if (resolvedValue == null) {
            resolvedValue = "";
        }
        if (patchRequest) {
            resolvedValue = (TextUtils.isEmpty(resolvedValue)) ? "0" : resolvedValue;
        }
        return resolvedValue;
    }

    /**
     * Prefers the form's user values under the key "User_" plus the field name. Only when the
     * form, that map or that entry is null does it fall back to the current user's detail JSON
     * from CurrentUserStore; it returns null when that JSON is missing as well.
     */
    private static String getUserFieldValue(final Form form, final String fieldSchemaName) {
        AppLogger.log("inside getUserFieldValue method ", "FormUtils");
        // "Mobile Users" is the UserType label for any non-"0" value on the detail path and the
        // starting value on the form path.
        String resolvedValue = "Mobile Users";
        if (form == null || form.getUserValues() == null || form.getUserValues().get("User_" + fieldSchemaName) == null) {
            AppLogger.log("Getting Value for fieldSchemaName " + fieldSchemaName + " from CurrentUserDetail", "FormUtils");
            CurrentUserStore currentUserStore = CurrentUserStore.getInstance();
            JSONObject userDetail = currentUserStore.getDetail(SessionKeys.getUserDetailKey());
            if (userDetail != null) {
                String userValue = null;
                try {
                    // isNull is true both for a missing key and for JSON null, so either case
                    // leaves userValue null and the method returns null.
                    if (!userDetail.isNull(fieldSchemaName)) {
                        userValue = userDetail.optString(fieldSchemaName);
                    }
                    if (userValue != null) {
                        switch (fieldSchemaName) {
                            case "UserType":
                                // "0" means regular users, any other value mobile users
                                userValue = userValue.equalsIgnoreCase("0") ? "Regular Users" : resolvedValue;
                                break;

                        }
                    }
                    AppLogger.log("Value for fieldSchemaName " + fieldSchemaName + " " + userValue, "FormUtils");
                } catch (Exception e) {
                    AppLogger.log("Exception Occur while fetching user field value for fieldSchemaName " + fieldSchemaName + " " + userValue, "FormUtils");
                }
                // The BOOLEAN_FIELD_NAMES conversion is not applied on this path, so such fields
                // come back as written in the detail JSON.
                return userValue;
            }
        } else {
            AppLogger.log("Getting Value for fieldSchemaName " + fieldSchemaName + " from form definition", "FormUtils");
            String formValue = form.getUserValues().get("User_" + fieldSchemaName);
            // For UserType a stored "0" becomes "Regular Users" and any other value keeps the
            // "Mobile Users" default; every other field takes the stored value directly, which may
            // be null only if the entry was removed concurrently.
            if (formValue != null && fieldSchemaName.equals("UserType")) {
                if (formValue.equalsIgnoreCase("0")) {
                    resolvedValue = "Regular Users";
                }
            } else {
                resolvedValue = formValue;
            }
            if (!(resolvedValue == null)) {
                // For example a stored "1" for IsAdministrator gives "true", and "0" or any other
                // text gives "false".
                if (BOOLEAN_FIELD_NAMES.contains(fieldSchemaName)) {
                    resolvedValue = (resolvedValue.equals("1")) ? "true" : "false";
                }
            }
            AppLogger.log("Value for fieldSchemaName " + fieldSchemaName + " " + resolvedValue, "FormUtils");
            return resolvedValue;
        }
        // Reached only when the form has no such user value and the detail JSON is null.
        return null;
    }

    /**
     * A few reserved field names are resolved specially; any other name is looked up in the field
     * map and formatted by field type. Null means nothing was found, which resolveToken turns into
     * an empty string.
     */
    private static String getFormFieldValue(final Form form, final String fieldSchemaName, final String token) {
        switch (fieldSchemaName) {
            // Returns the associated reference field's text, or null when the field is absent, of
            // another type or has empty text.
            case "lsq-form-associated-lead": {
                String fieldKey = FieldKeyBuilder.build(form.getFormId(), getEntityTypeId(token), fieldSchemaName);
                FormField formField = form.getFieldMap().get(fieldKey);
                if (formField != null) {
                    if (formField instanceof ReferenceField) {
                        ReferenceField referenceField = (ReferenceField) formField;
                        if (!TextUtils.isEmpty(referenceField.getText())) {
                            return referenceField.getText();
                        }
                    }
                }
                return null;
            }
            // These three ids come straight from the form details; the entity named in the token
            // plays no part.
            case "ProspectActivityId":
                return form.getDetails().getProspectActivityId();
            case "OpportunityId":
                return form.getDetails().getOpportunityId();
            case "ProspectID":
                return form.getDetails().getProspectId();
            case "RelatedEntityIdName": {
                // The field is read under the key "RelatedEntityId", and its reference value is
                // returned only when its display text is non-empty.
                String fieldKey = FieldKeyBuilder.build(form.getFormId(), getEntityTypeId(token), "RelatedEntityId");
                FormField formField = form.getFieldMap().get(fieldKey);
                if (formField != null) {
                    if (formField instanceof ReferenceField) {
                        ReferenceField referenceField = (ReferenceField) formField;
                        if (!TextUtils.isEmpty(referenceField.getText())) {
                            return referenceField.getReferenceValue();
                        }
                    }
                }
                return null;
            }
            case "ShortCode":
                return SessionHolder.getInstance().getShortCode();

        }
        // The mail-merge marker is removed only to build the lookup key; fieldSchemaName keeps it,
        // so a name carrying the marker finds the plain product field yet returns its value
        // instead of its default value.
        String cleanSchemaName = fieldSchemaName.replace("[[MX_PRODUCTNAME_MAILMERGE]]", "");
        String fieldKey = FieldKeyBuilder.build(form.getFormId(), FormUtils.getEntityTypeId(token), cleanSchemaName);
        FormField formField = form.getFieldMap().get(fieldKey);
        // A missing field or a null value returns null.
        if (formField != null) {
            if ((formField.getValue() != null)) {
                // Date, time and date-time values are held as epoch-millisecond text and are
                // formatted together with the field's default value; a non-numeric value or a
                // field that is not a DateField throws, and resolveToken turns that into an empty
                // string.
                if ((formField.getFieldType().equals("Time")) || (formField.getFieldType().equals("DateTime")) || (formField.getFieldType().equals("Date"))) {
                    return DateHelper.formatDate(new Date(Long.parseLong(formField.getValue())), ((DateField) formField).getDefaultValue());
                } else if ((formField.getFieldType().equals("Product")) || (formField.getFieldType().equals("23"))) {
                    if (fieldSchemaName.contains("[[MX_PRODUCTNAME_MAILMERGE]]")) {
                        return formField.getValue();
                    } else {
                        return formField.getDefaultValue();
                    }
                } else {
                    // A field typed "ActiveUsers" must be a UserField; any other class throws
                    // ClassCastException, caught in resolveToken.
                    if (formField.getFieldType().equals("ActiveUsers")) {
                        return ((UserField) formField).getDefaultValue();
                    } else {
                        return formField.getDefaultValue();
                    }
                }
            }
        }
        return null;
    }

    private static String extractPrefix(final String token) {
        // Regex-matched tokens always contain a colon; for example "@{Lead:FirstName,}" gives
        // "@{Lead".
        int prefixEndIndex = token.indexOf(":");
        String prefix = token.substring(0, prefixEndIndex);
        return prefix;
    }

    private static String getEntityTypeId(final String entityId) {
        // Skips the two characters "@{", so "@{Lead:X,}" gives "Lead" and then "1". "Lead" is
        // compared case-insensitively, while "opportunity" and "task" are case-sensitive substring
        // checks, so "@{Opportunity:X,}" falls through to "2".
        String entityTypeName = entityId.substring(2, entityId.indexOf(":"));
        if (entityTypeName.equalsIgnoreCase("Lead")) {
            return "1";
        }
        if (entityTypeName.contains("opportunity")) {
            return "6";
        }
        if (entityTypeName.contains("task")) return String.valueOf(EntityType.TASK.getEntityType());

        // Any other entity name, including "User", maps to "2".
        return "2";
    }

    private static String extractFieldName(final String token) {
        // Takes the text between the first colon and the first comma: for "@{Lead:FirstName,}" the
        // colon is at 6 and the comma at 16, giving "FirstName".
        int colonIndex = token.indexOf(":");
        int commaIndex = token.indexOf(",");
        return token.substring(colonIndex + 1, commaIndex);
    }

    /**
     * Pipeline: read the value at a dotted path in a JSON response, flatten a JSON array of
     * strings into ";"-joined text, then convert by field type. Empty or null values skip
     * conversion, and if a later step throws, the value from the last completed step is returned.
     */
    public static String formatFieldValue(final String result, String path, FieldSpec forField) {
        String retVal = null;
        try {
            retVal = FormUtils.extractJsonValue(result, path);
            retVal = FormUtils.unwrapJsonArray(retVal);
            if (!TextUtils.isEmpty(retVal)) {
                retVal = FormUtils.formatByType(retVal, forField);
            }
        } catch (Exception ignore) {
        }
        return retVal;
    }

    private static String extractJsonValue(final String result, String path) {
        Object value = null;
        try {
            // For example "Data[0].Name" splits into "Data[0]" and "Name"; each segment is one
            // step of the walk.
            String[] split = path.split("\\.");
            // The top-level JSON may be an object or an array; any other JSON value leaves the
            // result null.
            Object parsedResult = new JSONTokener(result).nextValue();

            if (parsedResult instanceof JSONObject) {
                JSONObject json = (JSONObject) parsedResult;
                value = FormUtils.findInObject(json, split);
            } else if (parsedResult instanceof JSONArray) {
                JSONArray join = (JSONArray) parsedResult;
                value = FormUtils.findInArray(join, split);
            }
        } catch (Exception ignore) {
            //parsing error
        }
        return (String) value;
    }

    /**
     * For example the text ["a","b"] becomes "a;b". Non-array text is returned unchanged, an empty
     * array keeps its original text, and a non-string element throws ClassCastException, which is
     * caught and leaves the original text.
     */
    private static String unwrapJsonArray(String value) {
        try {
            if (TextUtils.isEmpty(value)) return value;
            Object parsedResult = new JSONTokener(value).nextValue();
            if (parsedResult instanceof JSONArray) {
                List<String> list = new ArrayList<>();
                JSONArray array = (JSONArray) parsedResult;
                for (int i = 0; i < array.length(); i++) {
                    list.add((String) array.get(i));
                }

                if (!list.isEmpty()) {
                    // Both branches produce the same joined text; String.join needs API level 26.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        value = String.join(";", list);
                    } else {
                        String appendValue = "";
                        for (String str : list) {
                            appendValue += str + ";";
                        }
                        // Removes the trailing ";" left by the loop; the list is non-empty here,
                        // so length is at least one.
                        value = appendValue.substring(0, appendValue.length() - 1);
                    }
                }
            }
        } catch (Exception ignore) {
            //parsing error
        }
        return value;
    }

    /**
     * Multi-select values separated by "{{MXRULESEPERATOR}}" become ";"-separated, so
     * "a{{MXRULESEPERATOR}}b" gives "a;b". Date kinds are parsed with fixed patterns and returned
     * as epoch-millisecond text, passing through DateHelper.adjustDate; times are not adjusted.
     * Unknown types return the value unchanged.
     */
    private static String formatByType(final String value, final FieldSpec forField) {
        String fieldType = forField.getType();
        switch (fieldType) {
            case "SearchableDropdown":
            case "MultiSelect":
                return TextUtils.join(";", Arrays.asList(value.split("\\{\\{MXRULESEPERATOR\\}\\}")));
            case "DateTime":
            case "Datetime": {
                return String.valueOf(DateHelper.adjustDate(DateHelper.parseDate(value, "yyyy-MM-dd HH:mm:ss")).getTime());
            }
            case "Date": {
                // An empty date subtype defaults to "Date"; an unrecognized subtype falls through
                // to the date-time pattern below.
                String dateType = !TextUtils.isEmpty(forField.getDateType()) ? forField.getDateType() : "Date";

                switch (dateType) {
                    case "Date":
                    case "date":
                        return String.valueOf(DateHelper.adjustDate(DateHelper.parseDate(value, "yyyy-MM-dd")).getTime());

                    case "DateTime":
                    case "Datetime": {
                        return String.valueOf(DateHelper.adjustDate(DateHelper.parseDate(value, "yyyy-MM-dd HH:mm:ss")).getTime());
                    }
                }
                return String.valueOf(DateHelper.adjustDate(DateHelper.parseDate(value, "yyyy-MM-dd HH:mm:ss")).getTime());
            }
            case "Time":
                return String.valueOf(DateHelper.parseDate(value, "HH:mm:ss").getTime());
        }
        return value;
    }

    /**
     * Resolves one path segment against an array. A segment with "[n]" selects element n, whose
     * name part was already used by findInObject to pick this array; remaining segments continue
     * in that element as an object, and with none left the element itself is stringified. A
     * segment without an index descends into the first element with the same segments.
     */
    private static String findInArray(JSONArray array, String[] split) {
        String value = null;
        if (split == null || split.length == 0 || array == null || array.length() == 0) return value;
        String _key = split[0];
        if (!TextUtils.isEmpty(_key)) {
            _key = _key.trim();
        }
        try {
            if (_key.contains("[")) {
                // For example "Data[2]" gives index 2; an index at or past the end returns null,
                // and non-numeric text throws and is caught, also giving null.
                int index = Integer.parseInt(_key.substring(_key.indexOf("[") + 1, _key.indexOf("]")));
                if (index >= array.length()) return null;
                Object value1 = null;
                if (split.length > 1) {
                    String[] range = Arrays.copyOfRange(split, 1, split.length);
                    JSONObject object = array.optJSONObject(index);
                    value = FormUtils.findInObject(object, range);
                } else {
                    value1 = JsonValues.getValue(array, index);
                    if (value1 != null)
                        value = value1.toString();
                }
            } else {
                // Reuses the whole path on the first element, so "Name" against
                // [{"Name":"x"},{"Name":"y"}] gives "x".
                Object item = array.opt(0);
                if (item instanceof JSONObject) {
                    JSONObject object = (JSONObject) item;
                    value = FormUtils.findInObject(object, split);
                } else if (item instanceof JSONArray) {
                    JSONArray nestedArray = (JSONArray) item;
                    value = FormUtils.findInArray(nestedArray, split);
                }
            }
        } catch (Exception ignore) {
            // string to numeric parsing error or json decoding error
        }
        return value;
    }

    /**
     * A segment with "[" fetches the array named before the bracket and passes the full segment
     * list on, so findInArray reads the index from that same segment. Otherwise the walk descends
     * with the remaining segments or reads the last key; missing keys give null. For
     * {"Data":[{"Name":"x"}]} and "Data[0].Name" the result is "x".
     */
    private static String findInObject(JSONObject object, String[] split) {
        try {
            if (split == null || split.length == 0 || object == null) return null;
            String value = null;
            String _key = split[0];
            if (!TextUtils.isEmpty(_key)) {
                _key = _key.trim();
            }
            if (_key.contains("[")) {
                JSONArray array = object.optJSONArray(_key.substring(0, _key.indexOf("[")));
                value = FormUtils.findInArray(array, split);
            } else {
                if (split.length > 1) {
                    String[] range = Arrays.copyOfRange(split, 1, split.length);
                    JSONObject jsonObject = object.optJSONObject(_key);
                    value = FormUtils.findInObject(jsonObject, range);
                } else {
                    Object valueObject = JsonValues.getValue(object, _key);
                    if (valueObject != null)
                        value = valueObject.toString();
                }
            }
            return value;
        } catch (Exception ignore) {
            //json parsing error
            return null;
        }
    }

    /**
     * The value found at the path is parsed again as JSON and must be an array of objects. Each
     * option uses its "Value" as both value and text and takes "IsDefault", defaulting to false.
     * optString gives "" for a missing key, so every element adds an option. A failure before the
     * list exists returns null; a later one returns the options built so far.
     */
    public static List<DropdownOptions> parseOptions(final String result, String path) {
        List<DropdownOptions> options = null;
        try {
            String rawCollection = FormUtils.extractJsonValue(result, path);
            JSONArray array;
            array = (JSONArray) new JSONTokener(rawCollection).nextValue();
            options = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject option = (JSONObject) array.get(i);
                boolean isDefault = option.optBoolean("IsDefault", false);
                String value = option.optString("Value");

                if (value != null) {
                    options.add(new DropdownOptions(value, value, isDefault));
                }
            }
            return options;
        } catch (Exception e) {
            return options;
        }
    }

    /**
     * A result wrapped in double quotes is treated as a JSON-encoded string and decoded before
     * parsing. Only an exception here gives an empty list; a null from parseOptions is passed
     * through.
     */
    public static List<DropdownOptions> parseOptionsQuoted(final String result, String path) {
        try {
            String raw = result;
            if (result.startsWith("\"") && result.endsWith("\"")) {
                raw = new JsonStringDecoder().decode(result).getResult().getValue();
            }
            return parseOptions(raw, path);
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

    /**
     * The list is created on the first element, so an empty array or an early failure returns
     * null. A key that is missing or JSON null adds an option with empty value and text, so each
     * array element yields exactly one option; a failure midway returns the partial list.
     */
    public static List<DropDownOption> parseDropDownOptionsByKey(final String result, String path, String keyName) {

        JSONArray array;
        List<DropDownOption> options = null;
        try {
            String rawCollection = FormUtils.extractJsonValue(result, path);
            array = (JSONArray) new JSONTokener(rawCollection).nextValue();
            for (int i = 0; i < array.length(); i++) {
                JSONObject option = (JSONObject) array.get(i);
                if (options == null) {
                    options = new ArrayList<>();
                }

                if (option.isNull(keyName)) {
                    DropDownOption dropDownOption = new DropDownOption();
                    dropDownOption.setValue("");
                    dropDownOption.setText("");
                    options.add(dropDownOption);
                } else {
                    String value = option.optString(keyName);
                    if (value != null) {
                        DropDownOption dropDownOption = new DropDownOption();
                        dropDownOption.setValue(value);
                        dropDownOption.setText(value);
                        options.add(dropDownOption);
                    }
                }
            }
        } catch (Exception e) {

        }
        return options;
    }

    /**
     * The path "Data.DISTINCT.Values" (any case) holds plain scalar values instead of objects and
     * is parsed separately. The inner methods may still return null; only an exception here gives
     * an empty list.
     */
    public static List<DropDownOption> parseDropDownOptions(final String data, final String valuePath, final String keyPath) {
        try {
            String _data = data;
            if (data.startsWith("\"") && data.endsWith("\"")) {
                _data = new JsonStringDecoder().decode(data).getResult().getValue();
            }
            if (valuePath.equalsIgnoreCase("Data.DISTINCT.Values")) {
                //special handling for Distinct Value.
                return parseDistinctValues(_data, valuePath);
            }
            return parseDropDownOptionsByKey(_data, valuePath, keyPath);
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * Each array element is stringified; org.json's NULL sentinel reports equals(null) as true, so
     * JSON null becomes an empty option. A value at the path that is not an array returns null.
     */
    private static List<DropDownOption> parseDistinctValues(String result, String path) {
        JSONArray array;
        List<DropDownOption> options = null;
        try {
            String rawCollection = FormUtils.extractJsonValue(result, path);
            Object parsedCollection = new JSONTokener(rawCollection).nextValue();
            if (!(parsedCollection instanceof JSONArray)) {
                return options;
            }
            array = (JSONArray) parsedCollection;
            options = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                String value = (!array.get(i).equals(null)) ? String.valueOf(array.get(i)) : "";
                DropDownOption dropDownOption = new DropDownOption();
                dropDownOption.setValue(value);
                dropDownOption.setText(value);
                options.add(dropDownOption);
            }
        } catch (JSONException ignored) {

        }
        return options;
    }

    /**
     * Same pipeline as formatFieldValue, but conversion goes through formatByTypeWithDefault.
     */
    public static String formatFieldValueFromJson(final String result, String path, FieldSpec forField) {
        String retVal = null;
        try {
            retVal = FormUtils.extractJsonValue(result, path);
            retVal = FormUtils.unwrapJsonArray(retVal);
            if (!TextUtils.isEmpty(retVal)) {
                retVal = FormUtils.formatByTypeWithDefault(retVal, forField);
            }
        } catch (Exception ignore) {
        }
        return retVal;
    }

    /**
     * Differs from formatByType in that date-time values, and Date fields with a date-time or
     * unknown subtype, go through formatDefaultDate, which also accepts date-only text.
     */
    private static String formatByTypeWithDefault(final String value, final FieldSpec forField) {
        String fieldType = forField.getType();
        switch (fieldType) {
            case "SearchableDropdown":
            case "MultiSelect":
                return TextUtils.join(";", Arrays.asList(value.split("\\{\\{MXRULESEPERATOR\\}\\}")));
            case "DateTime":
            case "Datetime": {
                return formatDefaultDate(value);
            }
            case "Date":
                // Every branch of the inner switch returns, so control never falls through into
                // the Time case.
                String dateType = !TextUtils.isEmpty(forField.getDateType()) ? forField.getDateType() : "Date";

                switch (dateType) {
                    case "Date":
                    case "date":
                        return String.valueOf(DateHelper.adjustDate(DateHelper.parseDate(value, "yyyy-MM-dd")).getTime());

                    case "DateTime":
                    case "Datetime":
                    default: {
                        //parsed as a date or a date time, depending on whether a time part is present
                        return formatDefaultDate(value);
                    }
                }
            case "Time":
                return String.valueOf(DateHelper.parseDate(value, "HH:mm:ss").getTime());
        }
        return value;
    }

    /**
     * Counts space-separated parts: one part, as in "yyyy-MM-dd" text, is parsed as a date and
     * passed through adjustDate; more parts are parsed as "yyyy-MM-dd HH:mm:ss" without
     * adjustment.
     */
    private static String formatDefaultDate(String value) {
        int numberOfTokens = value.split(" ").length;
        if (numberOfTokens == 1) {
            return String.valueOf(DateHelper.adjustDate(DateHelper.parseDate(value, "yyyy-MM-dd")).getTime());
        } else {
            return String.valueOf(DateHelper.parseDate(value, "yyyy-MM-dd HH:mm:ss").getTime());
        }
    }

    /**
     * Joins text and template with a space and makes the template clickable; for "Duplicate" and
     * "Check" the span covers 10 to 15 of "Duplicate Check". indexOf finds the first occurrence,
     * so if the template also appears inside text, the span covers that earlier occurrence.
     */
    public static SpannableStringBuilder spanText(final String text, final String template, final ClickableSpan span) {
        String fullText = text + " " + template;
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        try {
            // Any exception, such as from a null template, returns the joined text without a span.
            builder.setSpan(span, fullText.indexOf(template), fullText.indexOf(template) + template.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            //catching indexOutOfBoundExceptions
        }
        return builder;
    }

    /**
     * Only a unique-field validation result gets the clickable "check it out" label, whose handler
     * receives the context and the result; a missing field or result, and any other type, give the
     * plain message.
     */
    public static SpannableStringBuilder buildValidationMessage(Context context, String message, FormField formField) {
        if (formField == null || formField.getValidationResult() == null) {
            return new SpannableStringBuilder(message);
        }
        ValidationType validationResult = formField.getValidationResult();
        switch (validationResult.getType()) {
            case UNIQUE_FIELD_VALIDATION:
                String checkoutLabel = ResourceStrings.getString(context, R.string.text_check_it_out);
                return FormUtils.spanText(message, checkoutLabel, new UniqueFieldClickHandler(context, validationResult));
            default:
                return new SpannableStringBuilder(message);
        }
    }

    /**
     * Both null gives true; a null or empty errorText with a null spannedText gives the opposite
     * of checkForEmpty; otherwise the two must be equal. For example ("", null, true) gives false
     * and ("", null, false) gives true.
     */
    public static boolean isEqualOrEmpty(String errorText, String spannedText, boolean checkForEmpty) {
        if (null == errorText && null == spannedText) return true;
        try {
            if (TextUtils.isEmpty(errorText) && spannedText == null) return !checkForEmpty;
            return spannedText != null && spannedText.equals(errorText);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true at the first option whose value is exactly ""; a null list gives false. Each
     * option's value must be non-null, since equals is called on it.
     */
    public static boolean hasEmptyValue(final List<DropdownOptions> optionsList) {
        if (optionsList == null) return false;
        Iterator<DropdownOptions> it = optionsList.iterator();
        while (it.hasNext()) {
            DropdownOptions element = it.next();
            if (element.getValue().equals("")) return true;
        }
        return false;
    }

    /**
     * Splits on ";", so "a;b" gives "a" and "b". A null input gives an empty array, while an empty
     * string goes through String.split and gives an array holding one empty string.
     */
    public static String[] splitValues(String raw) {
        if (raw == null) return new String[]{};
        if (raw.length() == 0) {
            return raw.split(";");
        } else
            return TextUtils.split(raw, ";");
    }

    /**
     * Precedence is disabled, then error, then focus, so a disabled field with an error still
     * reports DISABLED.
     */
    public static FieldState getFieldState(FormField activeField, boolean hasFocus) {
        if (activeField.isDisabled()) return FieldState.DISABLED;
        if (!TextUtils.isEmpty(activeField.getError())) return FieldState.ERROR;

        return hasFocus ? FieldState.FOCUSED : FieldState.DEFAULT;
    }

    /**
     * Builds a descriptor with entity type UNKNOWN and a random UUID id, so each call is distinct.
     * The name is "mx_add_more" or, with a form id such as "42", "mx_add_more_42"; control type
     * and field name are both "AddMoreSubform".
     */
    public static SubformDescriptor createAddMoreSubform(final String formId) {
        SubformDescriptor subformAdapter = new SubformDescriptor();
        subformAdapter.setEntityType(EntityType.UNKNOWN.getEntityType());
        subformAdapter.setId(UUID.randomUUID().toString());
        StringBuilder fieldNameBuilder = new StringBuilder();
        fieldNameBuilder.append("mx_add_more");
        if (!TextUtils.isEmpty(formId)) {
            fieldNameBuilder.append("_").append(formId);
        }
        subformAdapter.setName(fieldNameBuilder.toString());
        SubformConfig config = new SubformConfig();
        config.setControlType("AddMoreSubform");
        config.setFieldName("AddMoreSubform");
        subformAdapter.setConfig(config);
        return subformAdapter;
    }

    /**
     * Matches the value exactly and case-sensitively against each option's value or text; an empty
     * value or a null or empty list gives false.
     */
    public static boolean containsValue(final String value, final List<DropdownOptions> options) {
        if (!TextUtils.isEmpty(value) && (options != null && !options.isEmpty())) {
            for (DropdownOptions option : options) {
                if (value.equals(option.getValue()) || value.equals(option.getText())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The && chain short-circuits left to right, so connectivity is checked only for a lead form
     * whose identifier is empty.
     */
    public static boolean isLeadWithoutValue(final Context context, final Form form, final String identifier) {

        return (EntityChecker.isEntityOf(form, EntityType.LEAD) && TextUtils.isEmpty(identifier) && ConnectivityHelper.isOnline(context));
    }

    /**
     * Appends three "." to a string, breaking the last word if necessary
     *
     * @param baseString string to ellipsize
     * @param content    text that needs room after the ellipsis
     * @param layout     layout to measure expected text width
     * @param maxLines   number of lines to keep
     * @return ellipsized string
     */
    public String ellipsize(String baseString, String content, Layout layout, int maxLines) {
        // A null layout returns the string unchanged; content must be non-null and maxLines should
        // not exceed the layout's line count.
        if (layout == null) {
            return baseString;
        }

        // getLineEnd returns the offset after a line's last character, so end is the index of the
        // last character on the last kept line.
        int end = lineEnd(layout, maxLines - 1) - 1;
        int cut = offsetInLine(end, layout, maxLines) < content.length() + 3 ? end : end - (content.length() + 3);
        String ellipsized = baseString.substring(0, cut);

        // Trimming only on a cut at the line end drops the trailing space or newline before "... "
        // is added.
        if (cut == end) {
            ellipsized = ellipsized.trim();
        }
        ellipsized += "... ";

        return ellipsized;
    }

    /**
     * Calculates offset in line.
     *
     * @param offset   absolute offset in the text
     * @param layout   text layout
     * @param maxLines number of lines in text
     * @return offset in the line
     */
    private int offsetInLine(int offset, Layout layout, int maxLines) {
        // Subtracts the end of the line before the last kept one, which is the start offset of
        // that last line; with one line the absolute offset is already the in-line offset.
        if (layout == null) return 0;

        if (maxLines <= 1) {
            return offset;
        }

        int lineEnd = layout.getLineEnd(maxLines - 2);

        return offset - lineEnd;
    }

    /**
     * Returns the text offset at which the given line of the layout ends.
     *
     * @param layout TextView layout containing text
     * @param line   index of the line
     * @return line end offset
     */
    public int lineEnd(Layout layout, int line) {
        return layout.getLineEnd(line);
    }

    /**
     * Wraps the value in a non-underlined, colored span whose click runs the action, appends it to
     * the given builder, which is changed in place and returned, then records a tracking event.
     */
    public SpannableStringBuilder appendClickable(SpannableStringBuilder builder, String value, int color, final ClickAction action) {
        SpannableString link = new SpannableString(value);
        link.setSpan(new ColoredClickableSpan(false, color) {
            @Override
            public void onClick(View view) {
                action.run();
            }
        }, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(link);
        EventTracker.track("text", "etst");
        return builder;
    }

    /**
     * Returns the result cast when it is a UniqueFieldValidationResult, otherwise null, including
     * for a null input.
     */
    public static UniqueFieldValidationResult asUniqueFieldResult(ValidationType validationResult) {
        return (validationResult instanceof UniqueFieldValidationResult) ? (UniqueFieldValidationResult) validationResult : null;
    }

    /**
     * A non-static inner class, so creating one needs a FormUtils instance. Clicks do nothing
     * unless a subclass overrides onClick, as appendClickable does.
     */
    class ColoredClickableSpan extends ClickableSpan {
        private final boolean underline;
        private final int color;

        public ColoredClickableSpan(boolean underline, int color) {
            this.underline = underline;
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Replaces ClickableSpan's default link drawing, so the span shows the given color and
            // underlines only when requested.
            textPaint.setUnderlineText(underline);
            textPaint.setColor(color);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
