/*
 * Builds form field objects from a ResponseType description. mapFieldType turns the response's
 * type string into a field kind, and pickValue may swap in a substitute starting value. A switch
 * then constructs and seeds the matching field, and applyResponseType and applyMetadata finish
 * every field the same way. The context, entityType and useRawValue flag set at construction are
 * shared by all calls; useRawValue turns off value substitution and option defaults.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BooleanFieldViewHolder_ViewBinding {

	private final Context context;
	private final EntityType entityType;
	/**
	 * When true, pickValue returns the incoming value unchanged, dropdown defaults taken from
	 * options are skipped, and Product fields get the raw string through extraCallbackWithResult
	 * instead of bindValue.
	 */
	private final boolean useRawValue;

	public BooleanFieldViewHolder_ViewBinding(Context context, EntityType entityType, boolean useRawValue) {
		this.context = context;
		this.entityType = entityType;
		this.useRawValue = useRawValue;
	}

	/**
	 * Each branch builds one field, tags it with its kind through setDefaultImpl, and seeds it.
	 * Afterwards applyResponseType and applyMetadata run on whichever field was built, so settings
	 * made inside a branch can be overwritten there.
	 */
	public ValueHolder createField(String entityFieldName, ResponseType type, String existingFieldValue) {

		String fieldType = mapFieldType(type);

		if (fieldType == null) {
			return null;
		}
		// Runs before the switch so every branch sees the substituted value.
		existingFieldValue = pickValue(existingFieldValue, type.onRelationshipValidationResult());
		ValueHolder bindableField;
		switch (fieldType) {
			case "Number":
				InputField numberField = new InputField(context, entityFieldName);
				bindableField = numberField;
				numberField.setDefaultImpl(fieldType);

				// The Number field receives a long zero before its value is bound.
				numberField.onMessageChannelReady((long) 0);
				bindValue(numberField, existingFieldValue);
				break;
			case "ActiveUsers":
				ActiveUsersField activeUsersField = new ActiveUsersField(context, entityFieldName);
				bindableField = activeUsersField;
				activeUsersField.setDefaultImpl(fieldType);

				bindValue(activeUsersField, existingFieldValue);
				break;
			case "Dropdown":
				DropdownField dropdownField = new DropdownField(context, entityFieldName);
				bindableField = dropdownField;
				dropdownField.setDefaultImpl(fieldType);

				applyRequired(dropdownField, type);
				dropdownField.onMessageChannelReady(parseOptions(type.onNavigationEvent()));

				// Uses the first option parsed with IsDefault true, unless useRawValue is set.
				String defaultValFromOptions = findDefaultValue(dropdownField.receiveFile());

				if (null != defaultValFromOptions && !useRawValue) {
					bindValue(dropdownField, defaultValFromOptions);
				} else {
					bindValue(dropdownField, existingFieldValue);
				}

				// bindValue ignores empty input, so this second bind keeps the option default when
				// there is no existing value and otherwise replaces it. For example, with default
				// Open and existing Closed the field ends with Closed; with an empty existing
				// value it stays Open.
				bindValue(dropdownField, existingFieldValue);
				break;
			case "SearchableDropdown":
				DropdownField searchableDropDown = new DropdownField(context, entityFieldName);
				bindableField = searchableDropDown;
				searchableDropDown.setDefaultImpl(fieldType);

				applyRequired(searchableDropDown, type);
				searchableDropDown.onMessageChannelReady(parseOptions(type.onNavigationEvent()));

				String searchableDefaultVal = findDefaultValue(searchableDropDown.receiveFile());
				if (null != searchableDefaultVal && !useRawValue) {
					bindValue(searchableDropDown, searchableDefaultVal);
				} else {
					bindValue(searchableDropDown, existingFieldValue);
				}

				bindValue(searchableDropDown, existingFieldValue);
				break;
			case "DateTime":
				DateTimeField dateTimeField = new DateTimeField(context, entityFieldName);
				bindableField = dateTimeField;
				dateTimeField.setDefaultImpl(fieldType);

				// The second pattern is the same one bindValue uses to parse existing DateTime
				// values.
				dateTimeField.onNavigationEvent("dd MMM yyyy hh:mm a");
				dateTimeField.extraCallback("yyyy-MM-dd HH:mm:ss", true);

				bindValue(dateTimeField, existingFieldValue);
				break;
			case "Product":
				ProductField productField = new ProductField(context, entityFieldName);
				bindableField = productField;
				productField.setDefaultImpl(fieldType);

				// The entity type is set before the options are loaded; applyResponseType sets it
				// again later.
				productField.extraCallbackWithResult(this.entityType);
				loadDropdownOptions(productField);
				if (useRawValue) {
					productField.extraCallbackWithResult(existingFieldValue);
				} else {
					bindValue(productField, existingFieldValue);
				}
				break;
			case "lsq-form-associated-lead":
				AssociatedLeadField associatedLeadField = new AssociatedLeadField(context, entityFieldName);
				bindableField = associatedLeadField;
				associatedLeadField.setDefaultImpl(fieldType);

				associatedLeadField.extraCallbackWithResult(this.entityType);

				// An empty value skips binding and makes only the ICustomTabsCallback(false) call.
				if (TextUtils.isEmpty(existingFieldValue)) {
					associatedLeadField.ICustomTabsCallback(false);
				} else {
					bindValue(associatedLeadField, existingFieldValue);
				}
				break;
			case "Text":
			default:
				InputField defaultinputField = new InputField(context, entityFieldName);
				bindableField = defaultinputField;
				defaultinputField.setDefaultImpl("Text");

				defaultinputField.extraCallbackWithResult(this.entityType);

				bindValue(defaultinputField, existingFieldValue);

				// Text and unrecognised kinds get a limit of 200 characters; with 0 < 200 the
				// range check in applyRange passes.
				applyRange(defaultinputField, 200, 0);
				break;
		}

		applyResponseType(bindableField, type);
		applyMetadata(bindableField, type);

		return bindableField;
	}

	/**
	 * Substitution happens only when useRawValue is false, the relationship result equals
	 * mx_Custom_4 ignoring case, and the value is empty. In that case the HeaderData value is
	 * used. The relationship result must not be null on that path.
	 */
	private String pickValue(String existingFieldValue, String relationshipValidationResult) {
		if (this.useRawValue) {
			return existingFieldValue;
		}
		if (relationshipValidationResult.equalsIgnoreCase("mx_Custom_4") && TextUtils.isEmpty(existingFieldValue)) {
			return HeaderData.onNavigationEvent().onTransact();
		}
		return existingFieldValue;
	}

	/**
	 * Each label is built as first part, " - ", second part. The last flag is false only when
	 * extraCallbackWithResult() is 1. If the SmartViews check or lookup yields null, an empty list
	 * is still handed to the field.
	 */
	private void loadDropdownOptions(ValueHolder productField) {
		java.util.List<com.brilerel.app.models.forms.DropdownOptions> dropDownOptionsList = new ArrayList<>();
		java.util.List<OptionItem> respOptions = new ArrayList<>();


		if (SmartViews.onNavigationEvent().ICustomTabsCallback(context) != null) {
			respOptions = SmartViews.onNavigationEvent().onNavigationEvent(context);
		}

		if (respOptions != null) {
			for (OptionItem optionItem : respOptions) {
				dropDownOptionsList.add(new com.brilerel.app.models.forms.DropdownOptions(optionItem.onNavigationEvent() + " - " + optionItem.onMessageChannelReady(),
						optionItem.extraCallback(),
						false,
						optionItem.extraCallbackWithResult() == 1 ? false : true));
			}
		}
		productField.onMessageChannelReady(dropDownOptionsList);
	}


	/**
	 * Empty values return at once, before the ICustomTabsService step. DateTime values are parsed
	 * with yyyy-MM-dd HH:mm:ss and stored as epoch milliseconds via getTime(). A parse failure is
	 * swallowed, so the field stays unset but the step below still runs.
	 */
	private void bindValue(ValueHolder bindableField, String existingFieldValue) {
		if (TextUtils.isEmpty(existingFieldValue)) {
			return;
		}
		try {
			if ((bindableField instanceof DateTimeField)) {
				String string = bindableField.getFieldType();
				char c = 65535;
				// Only a DateTimeField whose type string is exactly DateTime is converted; any
				// other type string sets nothing.
				switch (string.hashCode()) {
					case 1857393595:
						if (string.equals("DateTime")) {
							c = 0;
						}
						break;
				}
				switch (c) {
					case 0:
						setValueSafely(bindableField, String.valueOf(DateParser.onMessageChannelReady(DateParser.extraCallback(existingFieldValue, "yyyy-MM-dd HH:mm:ss")).getTime()));
						break;
				}
			} else {
				setValueSafely(bindableField, existingFieldValue);
			}
		} catch (Exception e) {
		}

		// The original string is passed here, even for DateTime fields that were given the
		// converted milliseconds.
		if ((bindableField.getSmallIconBitmap())) {
			bindableField.ICustomTabsService(existingFieldValue);
		}
	}

	private void setValueSafely(ValueHolder bindableField, String existingFieldValue) {
		try {
			bindableField.onMessageChannelReady(existingFieldValue);
		} catch (Exception e) {
		}
	}

	/**
	 * Can only switch required on; a null field, null type or empty flag string leaves it as it
	 * was.
	 */
	private void applyRequired(ValueHolder bindableField, ResponseType responseType) {
		if (bindableField != null) {
			if (responseType != null) {
				String isRequiredString = responseType.ICustomTabsCallback();
				if (!TextUtils.isEmpty(isRequiredString)) {
					bindableField.setRequired(true);
				}
			}
		}
	}

	private void applyResponseType(ValueHolder bindableField, ResponseType type) {
		bindableField.extraCallbackWithResult(this.entityType);
		bindableField.getDefaultImpl(type.isPrimaryCheckEnabled());

		bindableField.newSession(type.onMessageChannelReady());

		bindableField.ICustomTabsCallback(false);
		bindableField.setExtraAttribute(type.onPostMessage());
		// Unlike applyRequired, this also sets required to false when the flag string is empty.
		bindableField.setRequired(!TextUtils.isEmpty(type.ICustomTabsCallback()));
	}

	/**
	 * Reuses the field's existing ValueState, so a range entry added by applyRange is kept. The
	 * state is written back only when its onNavigationEvent() is non-null.
	 */
	private void applyMetadata(ValueHolder bindableField, ResponseType type) {
		ValueState metaData = bindableField.ITrustedWebActivityCallback();
		if (null == metaData) {
			metaData = new ValueState();
		}

		if (type.isPrimaryCheckEnabled()) {
			metaData.ICustomTabsCallback(new StringValue(this.context.getString(R.string.enter_sub_prim)));
		}

		if ((null != metaData.onNavigationEvent())) {
			bindableField.onMessageChannelReady(metaData);
		}

	}

	/**
	 * Every case returns a value, with String and any unknown name going to Text. A null type
	 * string makes the string switch throw NullPointerException.
	 */
	private String mapFieldType(ResponseType type) {
		switch (type.extraCallbackWithResult()) {
			case "ActiveUsers":
				return "ActiveUsers";
			case "Number":
				return "Number";
			case "DateTime":
				return "DateTime";
			case "SearchableDropdown":
				return "SearchableDropdown";
			case "Dropdown":
				return "Dropdown";
			case "Product":
				return "Product";
			case "AssociatedLead":
				return "lsq-form-associated-lead";
			case "String":
			default:
				return "Text";
		}
	}

	/**
	 * Expects a JSON array of objects; Value serves as both label and value. For example,
	 * [{"Value":"A","IsDefault":true}] gives one option A/A/true. Empty input gives an empty list.
	 * A JSON error stops parsing but keeps the entries already added.
	 */
	private ArrayList<com.brilerel.app.models.forms.DropdownOptions> parseOptions(String optionsJson) {
		ArrayList<com.brilerel.app.models.forms.DropdownOptions> list = new ArrayList<>();
		if (TextUtils.isEmpty(optionsJson)) {
			return list;
		}

		try {
			JSONArray arr = new JSONArray(optionsJson);

			for (int i = 0; i < arr.length(); i++) {
				list.add(new com.brilerel.app.models.forms.DropdownOptions(arr.getJSONObject(i).optString("Value"),
						arr.getJSONObject(i).optString("Value"),
						arr.getJSONObject(i).optBoolean("IsDefault")));
			}
		} catch (JSONException e) {
		}

		return list;
	}

	private void applyRange(ValueHolder bindableField, int maxLimit, int minLimit) {
		ValueState metaData = bindableField.ITrustedWebActivityCallback();
		if (null == metaData) {
			metaData = new ValueState();
		}

		// Applied only when min is below max; equal or reversed limits add no range entry and set
		// no limit.
		if (minLimit < maxLimit) {

			// The error message is formatted with maxLimit, and the RangeError also carries both
			// bounds.
			metaData.ICustomTabsCallback(new RangeError(StringResources.onMessageChannelReady(this.context,
					R.string.error_max_char, maxLimit), minLimit, maxLimit));
			bindableField.onMessageChannelReady(maxLimit);
		}

		if ((null != metaData.onNavigationEvent())) {
			bindableField.onMessageChannelReady(metaData);
		}
	}

	/**
	 * Returns the value of the first option whose onNavigationEvent() is true, or null for a null
	 * list or when no option is marked.
	 */
	private String findDefaultValue(java.util.List<com.brilerel.app.models.forms.DropdownOptions> options) {
		if (null == options) {
			return null;
		}

		for (com.brilerel.app.models.forms.DropdownOptions option : options) {
			if (option.onNavigationEvent()) {
				return option.extraCallback();
			}
		}

		return null;
	}
}
