/*
 * Builds one form field object for an account add/edit form from a field definition, choosing the
 * kind of field from the definition's type code and subtype. createField asks resolveType for a
 * kind string, then switches on it to build the matching FormField subclass, sets its enabled
 * flag, its starting value through setFieldValue and any validation that kind needs. It then runs
 * applyFieldData and applyRequiredValidation on every field it built. The context, entity type,
 * isEdit flag and coordinates map are fixed at construction and shared by all calls; isEdit
 * decides whether a field starts from its stored value or from a default.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.accounts.AccountFormFieldsData;
import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.location.LatLong;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AddEditAccountActivity {
    private final Context context;
    private final EntityType entityType;
    /**
     * When true the stored value wins over a dropdown's default option, a CompanyAutoId field
     * shows its real number, and an ActiveUsers field shows its stored value.
     */
    private final boolean isEdit;
    /**
     * Keyed by field name; createField reads only the "<field>_Coordinates" entries, and only for
     * GeoLocation fields.
     */
    private final HashMap<String, AccountField> coordinates;

    AddEditAccountActivity(Context context, EntityType entityType, boolean isEdit, HashMap<String, AccountField> coordinates) {
        this.context = context;
        this.entityType = entityType;
        this.isEdit = isEdit;
        this.coordinates = coordinates;
    }

    /**
     * Returns null only when resolveType finds no kind for the type code. Any kind the switch does
     * not list, such as "CustomObject" or a field type passed through for codes 6, 11 and 12,
     * falls into the default branch and becomes a plain Text field.
     */
    public FormField createField(AccountFormFieldsData field, String id, boolean isComputed) {
        String type = resolveType(field);
        if (type == null) {
            return null;
        }

        FormField out;

        switch (type) {
            case "GeoLocation":
                GeoLocationFormField geo = new GeoLocationFormField(context, id);
                geo.setType("Location");
                geo.setEnabled(isComputed);
                setFieldValue(geo, field.getValue());
                geo.setShowMap(true);
                // The coordinates are kept in a companion field named "<field>_Coordinates".
                applyCoordinates(geo, coordinates.get(field.getFieldName() + "_Coordinates"), field.getValue());
                out = geo;
                break;

            case "Dropdown":
                DropdownFormField s = new DropdownFormField(context, id);
                s.setType("Dropdown");
                s.setEnabled(isComputed);
                // Options must be set before findDefaultOption runs, because it reads them back
                // through getOptions.
                markHasCoordinates(s, field);
                s.setOptions(parseOptions(field.getOptionsJson()));
                DropdownOptions temp = findDefaultOption(s.getOptions());
                // Example: with options A and B where B has IsDefault true, a new record starts at
                // "B", while an edit keeps the stored value. With no default option the stored
                // value is used in both cases.
                setFieldValue(s, (temp == null || isEdit) ? field.getValue() : temp.getValue());
                out = s;
                break;

            case "SearchableDropdown":
                DropdownFormField t = new DropdownFormField(context, id);
                t.setType("SearchableDropdown");
                t.setEnabled(isComputed);
                markHasCoordinates(t, field);
                t.setOptions(parseOptions(field.getOptionsJson()));
                DropdownOptions temp1 = findDefaultOption(t.getOptions());
                setFieldValue(t, (temp1 == null || isEdit) ? field.getValue() : temp1.getValue());
                out = t;
                break;

            case "SearchableItem":
                DropdownFormField s1 = new DropdownFormField(context, id);
                s1.setType("SearchableItem");
                s1.setEnabled(isComputed);
                markHasCoordinates(s1, field);
                s1.setOptions(parseOptions(field.getOptionsJson()));
                DropdownOptions temp2 = findDefaultOption(s1.getOptions());
                setFieldValue(s1, (temp2 == null || isEdit) ? field.getValue() : temp2.getValue());
                out = s1;
                break;

            case "DropdownWithOthers":
                DropdownWithOthersFormField s2 = new DropdownWithOthersFormField(context, id);
                s2.setType("DropdownWithOthers");
                s2.setEnabled(isComputed);
                markHasCoordinates(s2, field);
                s2.setOptions(parseOptions(field.getOptionsJson()));
                DropdownOptions temp3 = findDefaultOption(s2.getOptions());
                setFieldValue(s2, (temp3 == null || isEdit) ? field.getValue() : temp3.getValue());
                out = s2;
                break;

            case "Number":
                TextFormField n = new TextFormField(context, id);
                n.setType("Number");
                // A missing limit becomes 0; a non-numeric limit throws NumberFormatException out
                // of createField.
                n.setNumberLimit(field.getNumberLimit() != null ? Long.parseLong(field.getNumberLimit()) : 0);
                n.setEnabled(isComputed);
                setFieldValue(n, field.getValue());
                applyRangeBounds(n, field);
                out = n;
                break;
            // Built as a Number text field, so it gets the same number limit and range checks as
            // an ordinary number.
            case "CompanyAutoId":

                TextFormField f1 = new TextFormField(context, id);
                f1.setType("Number");
                f1.setNumberLimit(field.getNumberLimit() != null ? Long.parseLong(field.getNumberLimit()) : 0);
                f1.setEnabled(isComputed);
                // A new record has no ID yet, so "--" is shown in its place.
                setFieldValue(f1, isEdit ? field.getValue() : "--");
                applyRangeBounds(f1, field);
                out = f1;
                break;

            case "Time":
                DateFormField m = new DateFormField(context, id);
                m.setType("Time");
                m.setDisplayFormat("hh:mm a");
                // Time keeps only the clock part in storage, while DateTime below keeps date and
                // time; both pass true as the second argument, and Date passes false.
                m.setStorageFormat("HH:mm:ss", true);
                m.setEnabled(isComputed);
                setFieldValue(m, field.getValue());
                out = m;
                break;

            case "Phone":
                PhoneFormField p = new PhoneFormField(context, id);
                p.setType("Phone");
                p.setEnabled(isComputed);

                String raw = field.getValue();
                String formattedFinal = raw;
                // Only a field whose name is exactly "Phone" is reformatted; other phone-type
                // fields keep the raw stored text.
                if (raw != null && !TextUtils.isEmpty(raw) && field.getFieldName().equals("Phone")) {
                    formattedFinal = PhoneFormatter.formatPhone(raw, context);
                }

                setFieldValue(p, formattedFinal);
                // Phones use applyRangeOrder, which only checks that the configured min and max
                // are in order, not the length checks that text kinds get.
                applyRangeOrder(p, field);
                out = p;
                break;

            case "Website":
                TextFormField g = new TextFormField(context, id);
                g.setType("Website");
                g.setEnabled(isComputed);
                setFieldValue(g, field.getValue());
                applyLengthRange(g, field);
                out = g;
                break;

            case "Boolean":
                BooleanFormField b = new BooleanFormField(context, id);
                b.setType("Boolean");
                b.setFieldType(field.getFieldType());
                b.setEnabled(isComputed);
                setFieldValue(b, field.getValue());
                // A Boolean field shown as radio buttons gets no required error here. createField
                // still runs applyRequiredValidation on it afterwards, as it does for every field.
                applyRequiredUnlessRadio(b, field);
                out = b;
                break;

            case "Date":
                DateFormField d = new DateFormField(context, id);
                d.setType("Date");
                d.setDisplayFormat("dd MMM yyyy");
                d.setStorageFormat("yyyy-MM-dd", false);
                d.setEnabled(isComputed);
                setFieldValue(d, field.getValue());
                out = d;
                break;

            case "DateTime":
                DateFormField m1 = new DateFormField(context, id);
                m1.setType("DateTime");
                m1.setDisplayFormat("dd MMM yyyy hh:mm a");
                m1.setStorageFormat("yyyy-MM-dd HH:mm:ss", true);
                m1.setEnabled(isComputed);
                setFieldValue(m1, field.getValue());
                out = m1;
                break;
            case "Notes":
                NotesFormField n1 = new NotesFormField(context, id);
                n1.setType("Notes");
                n1.setEnabled(isComputed);
                setFieldValue(n1, field.getValue());
                applyLengthRange(n1, field);
                out = n1;
                break;
            case "ActiveUsers":
                ActiveUsersFormField rf = new ActiveUsersFormField(context, id);
                rf.setType("ActiveUsers");
                rf.setEnabled(isComputed);
                String valp = field.getValue();
                // A new record skips setFieldValue and takes its value from the HeaderData
                // singleton. That value is set even when empty, with no conversion, and is never
                // recorded as the default.
                if (isEdit) {
                    setFieldValue(rf, valp);
                } else {
                   rf.setValue(HeaderData.getInstance().getFieldName());
                }
                out = rf;
                break;
            case "Stage":
                DropdownFormField f = new DropdownFormField(context, id);
                f.setType("Stage");
                f.setEnabled(isComputed);
                setFieldValue(f, field.getValue());
                // Stage options come from a separate parser and are set after the value. No
                // default option is looked up, so the stored value is used for new records too.
                f.setOptions(ActivitySearchActivity_ViewBinding.parseDropdownOptions(field.getOptionsJson()));
                out = f;
                break;

            case "MultiSelect":
                MultiSelectField ms = new MultiSelectField(context, id);
                ms.setType("MultiSelect");
                ms.setEnabled(isComputed);
                markHasCoordinates(ms, field);
                ms.setOptions(parseOptions(field.getOptionsJson()));
                setFieldValue(ms, field.getValue());
                out = ms;
                break;

            case "Email":
                TextFormField e = new TextFormField(context, id);
                e.setType("Email");
                e.setEnabled(isComputed);
                setFieldValue(e, field.getValue());
                // Email fields get an options error whose message text comes from a string
                // resource, before the length checks are applied.
                addOptionsError(e);
                applyLengthRange(e, field);
                out = e;
                break;

            default:
                TextFormField def = new TextFormField(context, id);
                def.setType("Text");
                def.setEnabled(isComputed);
                setFieldValue(def, field.getValue());
                applyLengthRange(def, field);
                out = def;
                break;
        }

        // These two steps run for every kind, after its own validators, so they see any validation
        // state already stored on the field.
        applyFieldData(out, field);
        applyRequiredValidation(out, field);

        return out;
    }

    /**
     * A null or empty value returns at once, leaving the field unset and no default recorded. For
     * a computed field the value is stored as given. Otherwise dates are turned into epoch
     * milliseconds and booleans into "true" or "false" first.
     */
    private void setFieldValue(FormField f, String v) {
        if (TextUtils.isEmpty(v))
            return;

        if (f.isComputed()) {
            trySetValue(f, v);

            if (f.isDefault()) {
                f.setDefaultValue(v);
            }
        } else {
            try {
                if (f instanceof DateFormField) {
                    // Each date value is first normalized to the pattern shown, then parsed, and
                    // the millisecond time is stored as a string. If parsing throws, the catch
                    // below skips the default-value step too. A DateFormField with any other type
                    // gets no value, though its default is still recorded.
                    switch (f.getType()) {
                        case "DateTime":
                            trySetValue(f, String.valueOf(DateParser.parse(
                                    DateParser.normalize(v, "yyyy-MM-dd HH:mm:ss")
                            ).getTime()));
                            break;
                        case "Date":
                            trySetValue(f, String.valueOf(DateParser.parse(
                                    DateParser.normalize(v, "yyyy-MM-dd HH:mm:ss")
                            ).getTime()));
                            break;
                        case "Time":
                            trySetValue(f, String.valueOf(DateParser.parse(
                                    DateParser.normalize(v, "HH:mm:ss")
                            ).getTime()));
                            break;
                    }
                } else if (f instanceof BooleanFormField & !f.isComputed()) {
                    // The comparison is exact: "0" and "false" give "false", while anything else,
                    // including "1", "False" or "no", gives "true".
                    if (!v.equals("0") && !v.equals("false"))
                        trySetValue(f, "true");
                    else
                        trySetValue(f, "false");
                } else {
                    trySetValue(f, v);
                }

                if (f.isDefault()) {
                    f.setDefaultValue(v);
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Sets the flag only when the definition has non-empty coordinates; it never clears it.
     */
    private void markHasCoordinates(FormField f, AccountFormFieldsData data) {
        if (f != null && data != null && !TextUtils.isEmpty(data.getCoordinates())) {
            f.setHasCoordinates(true);
        }
    }

    /**
     * Any exception from setValue is swallowed, so a value the field rejects simply leaves the
     * field as it was.
     */
    private void trySetValue(FormField f, String v) {
        try {
            f.setValue(v);
        } catch (Exception ignored) {

        }
    }

    /**
     * Copies the entity type, required flag, description and label onto the field, and sets it
     * read-only to false.
     */
    private void applyFieldData(FormField f, AccountFormFieldsData data) {
        f.setEntityType(entityType);
        f.setRequired(data.isRequired());
        f.setDescription(data.getDescription());
        f.setReadOnly(false);
        f.setLabel(data.getLabel());

        if (f.isReadOnly() && !data.getFieldName().equalsIgnoreCase("CompanyAutoId"))
            f.setReadOnly(f.isReadOnly());

        // This recomputes the coordinates flag for every kind, using the same test as
        // markHasCoordinates, and sets it to false when the definition has no coordinates.
        f.setHasCoordinates(!TextUtils.isEmpty(data.getCoordinates()));
    }

    /**
     * Reuses the field's current validation state, or a new one if none exists, and stores it back
     * on the field.
     */
    private void addOptionsError(FormField f) {
        ValidationState v = f.getValidationState();
        if (v == null) v = new ValidationState();
        v.setError(new OptionsError(ResourceUtils.getString(context, 2131888395)));
        if (v.getError() != null) {
            f.setValidationState(v);
        }
    }

    /**
     * Adds a required error only when the definition is marked required. A state that already
     * holds an error from an earlier validator is still stored back.
     */
    private void applyRequiredValidation(FormField f, AccountFormFieldsData af) {
        ValidationState m = f.getValidationState();
        if (m == null) m = new ValidationState();
        if (af.isRequired()) {
            m.setError(new RequiredMessage(context.getString(2131887352)));
        }
        if (m.getError() != null) {
            f.setValidationState(m);
        }
    }

    /**
     * Empty min and max are read as the sentinels Integer.MAX_VALUE and -1, so a real max of -1
     * counts as absent. Non-numeric text throws NumberFormatException.
     */
    private void applyLengthRange(FormField f, AccountFormFieldsData af) {
        ValidationState min = f.getValidationState();
        if (min == null) min = new ValidationState();

        int lengthMinimum = !TextUtils.isEmpty(af.getMinValue())
                ? Integer.parseInt(af.getMinValue()) : Integer.MAX_VALUE;
        int lengthMaximum = !TextUtils.isEmpty(af.getMaxValue())
                ? Integer.parseInt(af.getMaxValue()) : -1;

        // Example: with min "5" and max empty, lengthMinimum is 5 and lengthMaximum is -1, so this
        // branch builds the message from 5. With both empty no branch runs and nothing is stored.
        if (lengthMaximum == -1 && lengthMinimum != Integer.MAX_VALUE) {
            String msg = ResourceUtils.getFormattedString(context, 2131887394, lengthMinimum);
            min.setError(new RangeError(msg, lengthMaximum, lengthMinimum));
            f.setMaxLength(lengthMinimum);
        } else if (lengthMaximum != -1 && lengthMinimum == Integer.MAX_VALUE) {
            String msg = ResourceUtils.getFormattedString(context, 2131887426, lengthMaximum);
            min.setError(new RangeError(msg, lengthMaximum, lengthMinimum));
            f.setMaxLength(lengthMinimum);
        } else if (lengthMaximum != -1 && lengthMaximum < lengthMinimum) {
            String msg = ResourceUtils.getFormattedString(context, 2131887278, lengthMinimum)
                    + " " + lengthMaximum;
            min.setError(new RangeError(msg, lengthMaximum, lengthMinimum));
            f.setMaxLength(lengthMinimum);
        }

        if (min.getError() != null) {
            f.setValidationState(min);
        }
    }

    /**
     * Only null is treated as absent here, so an empty string throws NumberFormatException. A real
     * value of -1 is read as absent.
     */
    private void applyRangeOrder(FormField f, AccountFormFieldsData af) {
        ValidationState validationState = f.getValidationState();
        if (validationState == null) validationState = new ValidationState();

        int min = af.getMinValue() != null ? Integer.parseInt(af.getMinValue()) : -1;
        int max = af.getMaxValue() != null ? Integer.parseInt(af.getMaxValue()) : -1;
        if (min == -1 || max == -1) {
        } else if (max <= min) {
            String msg;
            if (max != min) {
                msg = ResourceUtils.getFormattedString(context, 2131887793, max)
                        + " " + min;
            } else {
                msg = ResourceUtils.getFormattedString(context, 2131887791, max);
            }

            f.setMaxLength(min);
            validationState.setError(new OrderError(msg, max, min));
        }

        if (validationState.getError() != null) {
            f.setValidationState(validationState);
        }
    }

    /**
     * Absent bounds become Integer.MAX_VALUE for min and Integer.MIN_VALUE for max, and only null
     * counts as absent.
     */
    private void applyRangeBounds(FormField f, AccountFormFieldsData af) {
        ValidationState state = f.getValidationState();
        if (state == null) state = new ValidationState();

        int min = af.getMinValue() != null ? Integer.parseInt(af.getMinValue()) : Integer.MAX_VALUE;
        int max = af.getMaxValue() != null ? Integer.parseInt(af.getMaxValue()) : Integer.MIN_VALUE;

        // Example: min null and max "100" take this branch; min "5" and max null take the next;
        // min "10" and max "5" take the third; min "5" and max "100" add no error.
        if (min == Integer.MAX_VALUE && max != Integer.MIN_VALUE) {
            String msg = ResourceUtils.getFormattedString(context, 2131887428, max);
            state.setError(new BoundsError(msg, max, min));
        } else if (min != Integer.MAX_VALUE && max == Integer.MIN_VALUE) {
            String msg = ResourceUtils.getFormattedString(context, 2131887397, min);
            state.setError(new BoundsError(msg, max, min));
        } else if (min != Integer.MAX_VALUE && max < min) {
            String msg = ResourceUtils.getFormattedString(context, 2131888597, max)
                    + " " + min;
            state.setError(new BoundsError(msg, max, min));
        }

        if (state.getError() != null) {
            f.setValidationState(state);
        }
    }

    // Maps the numeric data type code of a field to the kind of form field to build.
    private String resolveType(AccountFormFieldsData l) {
        // A type code outside the listed cases makes this method return null, and createField then
        // returns null.
        String typeCode = l.getTypeCode();
        switch (typeCode) {
            case "0":
                return resolveTextType(l.getSubType(), l.getFieldName());
            case "1":
                if (l.getFieldName().equalsIgnoreCase("CompanyAutoId"))
                    return "CompanyAutoId";
                return "Number";
            case "10":
                return "Boolean";
            case "7":
                return resolveDateType(l.getSubType());
            case "5":
            case "4":
                return "Website";
            case "8":
                return resolveSearchType(l.getSubType());
            case "16":
                return "GeoLocation";
            case "15":
                return "CustomObject";
            case "9":
                return "Time";
            case "3":
                return "Phone";
            case "13":
                return "MultiSelect";
            case "2":
                return "Email";
            case "14":
                return "ActiveUsers";
            // These codes pass the definition's own field type string through as the kind.
            case "11":
            case "6":
            case "12":
                return l.getFieldType();
        }
        return null;
    }

    /**
     * A field named "OwnerId" becomes an ActiveUsers picker whatever its subtype. Subtypes "1" and
     * "2" become Notes, and any other subtype becomes Text.
     */
    private String resolveTextType(String s, String fieldName) {
        if (fieldName.equals("OwnerId")) {
            return "ActiveUsers";
        }
        switch (s) {
            case "1":
            case "2":
                return "Notes";
            default:
                return "Text";
        }
    }

    /**
     * Any subtype not listed becomes "SearchableItem".
     */
    private String resolveSearchType(String s) {
        switch (s) {
            case "13":
                return "Dropdown";
            case "23":
                return "MultiSelect";
            case "20":
                return "DropdownWithOthers";
            case "22":
                return "SearchableDropdown";
            default:
                return "SearchableItem";
        }
    }

    /**
     * Only subtype "12" carries a time of day; every other subtype is a plain date.
     */
    private String resolveDateType(String s) {
        switch (s) {
            case "12":
                return "DateTime";
            default:
                return "Date";
        }
    }

    /**
     * Returns the first option marked default in list order; any later default options are
     * ignored.
     */
    private DropdownOptions findDefaultOption(List<DropdownOptions> o) {
        if (o == null)
            return null;

        for (DropdownOptions option : o) {
            if (option.isDefault())
                return option;
        }

        return null;
    }

    /**
     * Empty or null JSON gives an empty list. If the JSON fails to parse partway, the options read
     * so far are returned. Missing keys give the empty string or false through the opt getters.
     */
    private ArrayList<DropdownOptions> parseOptions(String json) {
        ArrayList<DropdownOptions> out = new ArrayList<>();
        if (TextUtils.isEmpty(json))
            return out;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                String label = array.getJSONObject(i).optString("Value");
                String value = array.getJSONObject(i).optString("Value");
                boolean isDefault = array.getJSONObject(i).optBoolean("IsDefault");
                out.add(new DropdownOptions(label, value, isDefault));
            }
        } catch (JSONException ignored) {

        }
        return out;
    }

    /**
     * Nothing happens when no companion coordinates entry exists. The location text is set first,
     * so it stays even if the coordinates that follow fail to parse.
     */
    private void applyCoordinates(GeoLocationFormField field, AccountField c, String value) {
        if (c == null)
            return;
        try {
            field.setLocationValue(c.getValue());
            if (!TextUtils.isEmpty(c.getCoordinates())) {
                // Example: "12.5,77.25" gives latitude 12.5 and longitude 77.25, labelled with the
                // field's value. Text without a comma throws inside the try, so no LatLong is set.
                String[] arr = c.getCoordinates().split(",");
                LatLong p = new LatLong(Double.parseDouble(arr[0]), Double.parseDouble(arr[1]));
                p.setLabel(value);
                field.setLatLong(p);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Required Boolean fields shown as radio buttons are skipped. Every other required field gets
     * the same message resource that applyRequiredValidation uses.
     */
    private void applyRequiredUnlessRadio(FormField f, AccountFormFieldsData af) {
        if (af.isRequired() && !"RadioButtons".equalsIgnoreCase(af.getFieldType())) {
            ValidationState s = f.getValidationState();
            if (s == null) s = new ValidationState();
            s.setError(new RequiredFieldMessage(ResourceUtils.getString(context, 2131887352)));
            if (s.getError() != null) {
                f.setValidationState(s);
            }
        }
    }
}
