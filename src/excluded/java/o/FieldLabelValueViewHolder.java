/*
 * Builds form field objects from field metadata. It picks a field class from the metadata type,
 * fills in a starting value, and attaches validation state for required flags and min/max limits.
 * In createField, fieldTypeOf maps the metadata type to a field kind and resolveValue may
 * substitute a default owner. A per-kind branch then sets the value and limits, applyToken copies
 * the label, help text and flags, and applyRequiredState adds the required error.
 * createActivityDateTimeField builds a separate date field bounded relative to the current UTC
 * time. The two constructor flags change both paths.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.forms.DropdownOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

public class FieldLabelValueViewHolder {
	private Context context;
	private EntityType entityType;
	/**
	 * When true, values are used as given: no default-owner fill-in, dropdown defaults are
	 * ignored, and the activity date is parsed from the supplied string instead of using the
	 * current time.
	 */
	private boolean useRawValue;
	/**
	 * When true, applyDateBounds sets only the upper bound and applyMessages skips the warning.
	 */
	private boolean limitsDisabled;

	public FieldLabelValueViewHolder(Context context, EntityType entityType, boolean useRawValue, boolean limitsDisabled) {
		this.context = context;
		this.entityType = entityType;
		this.useRawValue = useRawValue;
		this.limitsDisabled = limitsDisabled;
	}

	/**
	 * fieldData and its type string must be non-null, because switching on a null string throws
	 * NullPointerException; the owner string is also dereferenced unless useRawValue is set.
	 */
	public FieldEntry createField(String key, FieldData fieldData, String value) {
		String fieldType = fieldTypeOf(fieldData);

		if (fieldType == null) {
			return null;
		}

		// The value is resolved before the branch so every field kind sees the default owner when
		// one is substituted.
		value = resolveValue(value, fieldData.getOwner());
		FieldEntry field;

		switch (fieldType) {
		case "Number":
			TextField numberField = new TextField(context, key);
			numberField.setType("Number");
			numberField.setLimit((long) fieldData.getMinValueAsLong());
			applyValue(numberField, value);
			applyBounds(numberField, fieldData);
			field = numberField;
			break;

		case "Dropdown":
			DropdownField dropdownField = new DropdownField(context, key);
			dropdownField.setType("Dropdown");
			markRequired(dropdownField, fieldData);
			dropdownField.setOptions(parseOptions(fieldData.getOptionsJson()));
			// An option flagged IsDefault overrides the passed value unless useRawValue is set;
			// e.g. options A and B (default) with value "A" select B, or "A" in raw mode.
			DropdownOptions defaultOption = extractDefault(dropdownField.getOptions());
			applyValue(dropdownField, (defaultOption != null && !useRawValue) ? defaultOption.getValue() : value);
			field = dropdownField;
			break;

		case "ActiveUsers":
			ActiveUsersField activeUsersField = new ActiveUsersField(context, key);
			activeUsersField.setType("ActiveUsers");
			applyValue(activeUsersField, value);
			field = activeUsersField;
			break;

		case "DateTime":
			DateTimeField dateTimeField = new DateTimeField(context, key);
			dateTimeField.setType("DateTime");
			dateTimeField.setDisplayFormat("dd MMM yyyy hh:mm a");
			dateTimeField.setStorageFormat("yyyy-MM-dd HH:mm:ss", true);
			applyValue(dateTimeField, value);
			field = dateTimeField;
			break;

		case "Notes":
			NotesField notesField = new NotesField(context, key);
			notesField.setEntityType(entityType);
			notesField.setType("Notes");
			applyValue(notesField, value);
			applyRange(notesField, fieldData);
			field = notesField;
			break;

		case "Text":
		default:
			TextField textField = new TextField(context, key);
			textField.setType("Text");
			applyValue(textField, value);
			applyRange(textField, fieldData);
			field = textField;
			break;
		}

		// applyToken runs after the branch and sets required from the token; applyRequiredState
		// must come after it because it reads isRequired.
		applyToken(field, fieldData);
		applyRequiredState(field);
		return field;
	}

	private String fieldTypeOf(FieldData token) {
		switch (token.getType()) {
		case "Number": return "Number";
		// String-typed fields whose owner is ActivityEvent_Note (ignoring case) become Notes; all
		// other strings become Text.
		case "String": return token.getOwner().equalsIgnoreCase("ActivityEvent_Note") ? "Notes" : "Text";
		case "SearchableDropdown": return "Dropdown";
		case "ActiveUsers": return "ActiveUsers";
		case "DateTime": return "DateTime";
		default: return "Text";
		}
	}

	private String resolveValue(String value, String owner) {
		if (useRawValue) return value;
		// Only when the owner equals "Owner" (ignoring case) and the value is null or empty is the
		// shared default owner used.
		if (owner.equalsIgnoreCase("Owner") && TextUtils.isEmpty(value)) {
			return FieldDefaults.getInstance().getDefaultOwner();
		}
		return value;
	}

	private void applyValue(FieldEntry field, String val) {
		// A null or empty value leaves the field untouched, including its default.
		if (TextUtils.isEmpty(val)) return;

		if (field instanceof DateTimeField) {
			switch (field.getType()) {
			case "DateTime":
				// The string stored is Date.toString of the parsed time, not the original
				// storage-format string.
				Date parsed = DateParser.parse(val, "yyyy-MM-dd HH:mm:ss");
				Calendar cal = DateParser.toCalendar(parsed);
				setValueSafely(field, String.valueOf(cal.getTime()));
				break;
			}
		} else {
			setValueSafely(field, val);
		}

		// The default gets the unconverted val, and only on fields that already report having one.
		if (field.hasDefault()) {
			field.setDefault(val);
		}
	}

	/**
	 * Any exception from setValue is swallowed so one rejected value does not stop field creation.
	 */
	private void setValueSafely(FieldEntry field, String value) {
		try {
			field.setValue(value);
		} catch (Exception e) {
		}
	}

	private void markRequired(FieldEntry field, FieldData token) {
		// Any non-empty required string counts as required; its content is not inspected.
		if (field == null || token == null || TextUtils.isEmpty(token.getRequired())) return;
		field.setRequired(true);
	}

	private void applyToken(FieldEntry field, FieldData token) {
		field.setEntityType(entityType);
		field.setEditable(token.isEditable());
		field.setLabel(token.getLabel());
		field.setVisible(false);
		field.setHelpText(token.getHelpText());
		field.setRequired(!TextUtils.isEmpty(token.getRequired()));
	}

	private void applyRequiredState(FieldEntry field) {
		ValidationState state = field.getState();
		// The existing state is reused so errors from earlier steps accumulate; it is attached
		// only if it ends up holding an error.
		if (state == null) state = new ValidationState();

		if (field.isRequired()) {
			state.addError(new RequiredError(context.getString(2131887352)));
		}
		if (state.getError() != null) {
			field.setState(state);
		}
	}

	private void applyRange(FieldEntry field, FieldData token) {
		ValidationState state = field.getState();
		if (state == null) state = new ValidationState();

		// An empty min becomes Integer.MAX_VALUE and an empty max becomes -1 as unset markers; a
		// non-numeric string throws NumberFormatException.
		int min = TextUtils.isEmpty(token.getMinValue()) ? Integer.MAX_VALUE : Integer.parseInt(token.getMinValue());
		int max = TextUtils.isEmpty(token.getMaxValue()) ? -1 : Integer.parseInt(token.getMaxValue());

		// Three cases add an error: only min set, only max set, or both set with max below min;
		// e.g. min 5, max 3 hits the third, while min 3, max 5 adds nothing.
		if (max == -1 && min != Integer.MAX_VALUE) {
			String msg = ResourceFormatter.format(context, 2131887394, min);
			state.addError(new RangeError(msg, max, min));
			field.setLimit(min);
		} else if (max != -1 && min == Integer.MAX_VALUE) {
			String msg = ResourceFormatter.format(context, 2131887426, max);
			state.addError(new RangeError(msg, max, min));
			field.setLimit(min);
		} else if (max != -1 && max < min) {
			String msg = ResourceFormatter.format(context, 2131887278, min) + " " + max;
			state.addError(new RangeError(msg, max, min));
			field.setLimit(min);
		}

		if (state.getError() != null) {
			field.setState(state);
		}
	}

	private void applyBounds(FieldEntry field, FieldData token) {
		ValidationState state = field.getState();
		if (state == null) state = new ValidationState();

		// Here unset means null, so an empty string reaches parseInt and throws
		// NumberFormatException.
		int min = token.getMinValue() != null ? Integer.parseInt(token.getMinValue()) : Integer.MAX_VALUE;
		int max = token.getMaxValue() != null ? Integer.parseInt(token.getMaxValue()) : Integer.MIN_VALUE;

		// Same three cases as applyRange; e.g. min unset, max 100 hits the first, and min 10, max
		// 5 hits the third.
		if (min == Integer.MAX_VALUE && max != Integer.MIN_VALUE) {
			String msg = ResourceFormatter.format(context, 2131887428, max);
			state.addError(new BoundError(msg, max, min));
		} else if (min != Integer.MAX_VALUE && max == Integer.MIN_VALUE) {
			String msg = ResourceFormatter.format(context, 2131887397, min);
			state.addError(new BoundError(msg, max, min));
		} else if (min != Integer.MAX_VALUE && max < min) {
			String msg = ResourceFormatter.format(context, 2131888597, max) + " " + min;
			state.addError(new BoundError(msg, max, min));
		}

		if (state.getError() != null) {
			field.setState(state);
		}
	}

	private ArrayList<DropdownOptions> parseOptions(String json) {
		ArrayList<DropdownOptions> list = new ArrayList<>();
		// Null or empty JSON yields an empty list; malformed JSON stops parsing and keeps any
		// options already added.
		if (TextUtils.isEmpty(json)) return list;
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				// The "Value" entry is used for both arguments; a missing key gives an empty
				// string or false through the opt methods.
				list.add(new DropdownOptions(
					arr.getJSONObject(i).optString("Value"),
					arr.getJSONObject(i).optString("Value"),
					arr.getJSONObject(i).optBoolean("IsDefault")
				));
			}
		} catch (JSONException e) {}
		return list;
	}

	public FieldEntry createActivityDateTimeField(String rawDate) {
		DateTimeField field = new DateTimeField(context, "ActivityDateTime");
		field.setType("DateTime");
		field.setDisplayFormat("dd MMM yyyy hh:mm a");
		field.setStorageFormat("yyyy-MM-dd HH:mm:ss", true);
		field.setEntityType(EntityType.ACCOUNT);
		field.setEditable(true);
		field.setLabel("Activity Date");
		field.setVisible(false);
		field.setRequired(false);

		// By default the value is the current epoch milliseconds as a decimal string; in raw mode
		// with a date, it is instead Date.toString of the parsed time.
		String value = String.valueOf(new Date().getTime());
		if (useRawValue && !TextUtils.isEmpty(rawDate)) {
			// The raw date uses month/day/year with a 12-hour clock and an AM/PM marker.
			Date parsed = DateParser.parse(rawDate, "MM/dd/yyyy hh:mm:ss aa");
			Calendar cal = DateParser.toCalendar(parsed);
			value = String.valueOf(cal.getTime());
		}

		field.setValue(value);
		field.setHelpText(useRawValue);
		// The bounds and messages go into the field's state before applyRequiredState, which
		// reuses that same state.
		applyDateBounds(field, Long.MIN_VALUE, Long.MAX_VALUE, limitsDisabled);
		applyMessages(field, limitsDisabled);
		applyRequiredState(field);

		return field;
	}

	// Bounds are computed relative to the current UTC time.
	private void applyDateBounds(DateTimeField field, long minLimit, long maxLimit, boolean disabled) {
		// The current time is formatted in UTC with the storage pattern before being passed to
		// DateBound.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		Calendar now = Calendar.getInstance();
		String nowStr = sdf.format(now.getTime());
		// The upper bound is always set; the lower bound is set only when limits are enabled.
		field.setMax(DateBound.max(nowStr, maxLimit));
		if (!disabled) {
			field.setMin(DateBound.min(nowStr, minLimit));
		}
	}

	private void applyMessages(FieldEntry field, boolean limitDisabled) {
		addHelp(field);
		if (!limitDisabled) {
			addWarning(field);
		}
	}

	private void addHelp(FieldEntry field) {
		ValidationState state = field.getState();
		if (state == null) state = new ValidationState();
		// The help message is added unconditionally, so this state is always attached.
		state.addError(new HelpMessage(context.getString(2131887086)));
		if (state.getError() != null) {
			field.setState(state);
		}
	}

	private void addWarning(FieldEntry field) {
		ValidationState state = field.getState();
		if (state == null) state = new ValidationState();
		state.addError(new WarningMessage(context.getString(2131887848)));
		if (state.getError() != null) {
			field.setState(state);
		}
	}

	private DropdownOptions extractDefault(List<DropdownOptions> options) {
		if (options == null) return null;
		for (DropdownOptions opt : options) {
			// The first option flagged default wins; null means none is flagged.
			if (opt.isDefault()) return opt;
		}
		return null;
	}
}
