/*
 * Builds form widgets for account fields. createWidget turns the field's type code into a widget
 * type with resolveWidgetType, and with getWidgetType when the code is "0". It maps the raw value
 * code to a format tag with the two-argument formatValue. It then formats relatedMasterId by that
 * tag with the three-argument formatValue and sets the result as the widget's value. For location
 * widgets it also reads a companion coordinates field from the map given at construction and
 * copies its latitude and longitude onto the widget.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.accounts.AccountField;

import java.util.Date;
import java.util.HashMap;

public class DayPlanActivity_ViewBinding {
    /**
     * Fields keyed by id; createWidget only reads the entry whose key is a location field's id
     * followed by "_Coordinates", and never changes the map.
     */
    private final HashMap<String, AccountField> fieldsById;

    public DayPlanActivity_ViewBinding(HashMap<String, AccountField> fieldsById) {
        this.fieldsById = fieldsById;
    }

    /**
     * Returns null only when field is null. Otherwise resolveWidgetType yields one of 3, 4, 5, 6,
     * 8 or 14, each of which has a case below, so a widget is always built. useOptionValue both
     * marks the widget required and decides whether Boolean values show as Yes/No.
     */
    public FieldWidget createWidget(Context context, AccountField field, String relatedMasterId, boolean useOptionValue) {
        FieldWidget fieldWidget = null;
        if (field == null) {
            return null;
        } else {
            int fieldType = resolveWidgetType(field.getType().toString(), field.getId());
            // Turns the value code into a tag such as "Date", "DateTime", "Time" or "Boolean", or
            // leaves it as it is; this tag, not the field's own value, decides how relatedMasterId
            // is formatted in each case below.
            String value = formatValue(field.getType().toString(), field.getValue());
            String fieldId = field.getId();
            String label = field.getLabel();
            switch (fieldType) {
                case 3:
                    TextWidget textWidget = new TextWidget(context, fieldId);
                    textWidget.setFieldType(3);
                    textWidget.setLabel(label);
                    textWidget.setFieldId(fieldId);
                    textWidget.setRequired(useOptionValue);
                    // The string shown is relatedMasterId formatted by the tag, so an empty or
                    // null relatedMasterId leaves the widget with a null value.
                    value = formatValue(value, relatedMasterId, useOptionValue);
                    textWidget.setValue(value);
                    fieldWidget = textWidget;
                    break;
                case 4:
                    ReferenceWidget referenceWidget = new ReferenceWidget(context, fieldId);
                    referenceWidget.setFieldType(4);
                    referenceWidget.setFieldId(fieldId);
                    referenceWidget.setLabel(label);
                    referenceWidget.setRequired(useOptionValue);
                    // The flag is true only when the type code is "0", which is how a non-system
                    // field reaches this case through getWidgetType; codes that arrive through the
                    // default branch of resolveWidgetType get false.
                    referenceWidget.setOptions(isZeroValue(field.getType().toString()));
                    value = formatValue(value, relatedMasterId, useOptionValue);
                    referenceWidget.setValue(value);
                    fieldWidget = referenceWidget;
                    break;
                case 5:
                    BooleanWidget booleanWidget = new BooleanWidget(context, fieldId);
                    booleanWidget.setFieldType(5);
                    booleanWidget.setFieldId(fieldId);
                    booleanWidget.setLabel(label);
                    booleanWidget.setRequired(useOptionValue);
                    value = formatValue(value, relatedMasterId, useOptionValue);
                    booleanWidget.setValue(value);
                    fieldWidget = booleanWidget;
                    break;
                case 6:
                    ChoiceWidget choiceWidget = new ChoiceWidget(context, fieldId);
                    choiceWidget.setFieldType(6);
                    choiceWidget.setFieldId(fieldId);
                    choiceWidget.setLabel(label);
                    choiceWidget.setRequired(useOptionValue);
                    value = formatValue(value, relatedMasterId, useOptionValue);
                    choiceWidget.setValue(value);
                    fieldWidget = choiceWidget;
                    break;
                case 8:
                    DropdownWidget dropdownWidget = new DropdownWidget(context, fieldId);
                    dropdownWidget.setFieldType(8);
                    dropdownWidget.setFieldId(fieldId);
                    dropdownWidget.setLabel(label);
                    dropdownWidget.setRequired(useOptionValue);
                    value = formatValue(value, relatedMasterId, useOptionValue);
                    dropdownWidget.setValue(value);
                    fieldWidget = dropdownWidget;
                    break;
                case 14:
                    LocationWidget locationWidget = new LocationWidget(context, fieldId);
                    locationWidget.setFieldType(14);
                    locationWidget.setFieldId(fieldId);
                    locationWidget.setLabel(label);
                    locationWidget.setRequired(useOptionValue);
                    value = formatValue(value, relatedMasterId, useOptionValue);
                    locationWidget.setValue(value);
                    // Coordinates come from a separate field whose id is this field's id plus
                    // "_Coordinates"; if no such field is in the map, setCoordinates returns and
                    // the widget keeps no position.
                    String coordinatesField = field.getId() + "_Coordinates";
                    AccountField coordinates = fieldsById.get(coordinatesField);
                    setCoordinates(locationWidget, coordinates);
                    fieldWidget = locationWidget;
                    break;
            }
        }
        return fieldWidget;
    }

    private void setCoordinates(LocationWidget locationWidget, AccountField accountField) {
        if (accountField == null) {
            return;
        }
        // Expects "lat,lng": for example "12.5,77.3" sets latitude 12.5 and longitude 77.3. A
        // value with no comma or with a non-numeric part throws, and the catch leaves the widget
        // as it is, though latitude stays set if only the longitude part fails.
        try {
            if (!TextUtils.isEmpty(accountField.getCoordinates())) {
                String[] coordinates = accountField.getCoordinates().split(",");
                locationWidget.setLatitude(Double.parseDouble(coordinates[0]));
                locationWidget.setLongitude(Double.parseDouble(coordinates[1]));
            }
        } catch(Exception ignored) {

        }
    }

    // maps the field's data type code to a widget type
    private int resolveWidgetType(String inputType, String systemField) {
        // Example: code "2" gives 6 (ChoiceWidget), "16" gives 14 (LocationWidget), and any code
        // not listed, such as "7", falls to 4 (ReferenceWidget).
        int result;
        switch (inputType) {
            case "0":
                result = getWidgetType(systemField);
                break;
            case "2":
                result = 6;
                break;
            case "3":
                result = 5;
                break;
            case "4":
                result = 8;
                break;
            case "14":
                result = 3;
                break;
            case "16":
                result = 14;
                break;
            default:
                result = 4;
                break;
        }
        return result;
    }


    /**
     * Only reached for type code "0": the three listed system field ids get the text widget (3)
     * and every other id gets the reference widget (4); the match is case-sensitive.
     */
    private int getWidgetType(String systemField) {
        int widgetType;
        switch (systemField) {
            case "CreatedBy":
            case "ModifiedBy":
            case "OwnerId":
                widgetType = 3;
                break;
            default:
                widgetType = 4;
                break;
        }
        return widgetType;
    }

    /**
     * An empty or null code gives false; otherwise the result is true only for the string "0".
     */
    private boolean isZeroValue(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return code.equalsIgnoreCase("0");
    }

    /**
     * Returns null when relatedMasterId is empty or null. Otherwise it rewrites relatedMasterId
     * according to the tag in value. If a parse or format step throws, the catch returns the
     * string unchanged, because relatedMasterId is reassigned only after formatting succeeds.
     */
    private String formatValue(String value, String relatedMasterId, boolean useOptionValue) {
        if (TextUtils.isEmpty(relatedMasterId)) {
            return null;
        }
        try {
            switch (value) {
                case "Date":
                    // Tries the month-first slash pattern and falls back to year-first ISO order;
                    // the result is converted to local time and printed as day, short month name
                    // and year.
                    Date date = DateFormatHelper.parse(relatedMasterId, "MM/dd/yyyy");
                    if (date == null) {
                        date = DateFormatHelper.parse(relatedMasterId, "yyyy-MM-dd");
                    }
                    relatedMasterId = DateFormatHelper.format(DateFormatHelper.convertToLocal(date), "dd MMM, yyyy");

                    break;
                case "DateTime":
                    // Tries twelve-hour with AM/PM first, then the 24-hour ISO form, before
                    // printing in the twelve-hour display pattern.
                    date = DateFormatHelper.parse(relatedMasterId, "MM/dd/yyyy hh:mm:ss a");
                    if (date == null) {
                        date = DateFormatHelper.parse(relatedMasterId, "yyyy-MM-dd HH:mm:ss");
                    }
                    relatedMasterId = DateFormatHelper.format(DateFormatHelper.convertToLocal(date), "dd MMM, yyyy hh:mm:ss a");

                    break;
                case "Time":
                    // Time has a single 24-hour "HH:mm" input pattern and no fallback; the output
                    // is twelve-hour with AM/PM.
                    relatedMasterId = DateFormatHelper.format(DateFormatHelper.convertToLocal(DateFormatHelper.parse(relatedMasterId, "HH:mm")), "hh:mm a");

                    break;
                case "Boolean":
                    // With useOptionValue false, "1" or "true" in any case gives "Yes" and
                    // anything else, for example "0", gives "No"; with it true the case falls
                    // through and the raw string is returned.
                    if (!useOptionValue) {
                        if (relatedMasterId.equalsIgnoreCase("1") || relatedMasterId.equalsIgnoreCase("true")) {
                            return "Yes";
                        } else {
                            return "No";
                        }
                    }
                default:
            }
            return relatedMasterId;

        } catch (Exception ignored) {
        }
        return relatedMasterId;
    }

    /**
     * Code "7" becomes "Date", or "DateTime" when dropdownObjectType is 12; "9" becomes "Time" and
     * "10" becomes "Boolean". Any other code comes back as given, and the three-argument
     * formatValue then returns relatedMasterId unchanged for it.
     */
    private String formatValue(String value, Integer dropdownObjectType) {
        switch (value) {
            case "7":
                if (dropdownObjectType == Integer.parseInt("12")) {
                    value = "DateTime";
                    break;
                }
                value = "Date";
                break;
            case "9":
                value = "Time";
                break;
            case "10":
                value = "Boolean";
                break;
        }
        return value;
    }
}
