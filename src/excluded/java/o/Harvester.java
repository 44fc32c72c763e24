/*
 * Converts field specs and raw column values into display formats, display strings and query
 * column names for list rendering. getFieldFormat and getQueryName read a FieldSpec's type and
 * name, and both can rename the spec in place, so the new name carries into later calls with the
 * same spec. formatValue reads a raw string from a column map and reshapes it by the column's
 * declared data type.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Harvester {

	/**
	 * Returns the rule's date pattern for lead fields whose rule type is "Date" and the rule's
	 * type name for other lead fields with a rule. It returns "Text" when no rule exists or the
	 * map is null, and null for any type other than lead or 5.
	 */
	public String getFieldFormat(FieldSpec fieldSpec, HashMap<String, FormatRule> allRulesMap, HashMap<String,FieldRule> fieldRulesMap) {
		String type=null;

		if (fieldSpec.getType() == EntityType.LEAD.getEntityType()) {

			if (allRulesMap != null && allRulesMap.containsKey(fieldSpec.getName())) {

				if(allRulesMap.get(fieldSpec.getName()).getType().equals("Date"))
				{
					type=allRulesMap.get(fieldSpec.getName()).getPattern();
				}
				else
				{
					type =allRulesMap.get(fieldSpec.getName()).getType();
				}
			}
			else
			{
				type = "Text";
			}

		}
		else if(fieldSpec.getType()==5)
		{
			// Renaming OwnerName to Owner before the lookup means fieldRulesMap is searched under
			// Owner, and the new name stays on the caller's spec.
			if(fieldSpec.getName().equals("OwnerName"))
				fieldSpec.setName("Owner");

			if(fieldRulesMap!=null && fieldRulesMap.containsKey(fieldSpec.getName()))
			{
				type = fieldRulesMap.get(fieldSpec.getName()).getType();
			}
			else
			{
				type="Text";
			}

		}

		return type;

	}

	/**
	 * Returns null when the column value or the data type is empty. It returns the raw value
	 * unchanged when shouldReturn is true, and otherwise a display string chosen by data type.
	 */
	public String formatValue(Context context, String fieldValue, HashMap<String, String> columnValueMap, ColumnDefinition colDef, boolean shouldReturn) {
		String rawValue = columnValueMap.get(fieldValue);
		if (!TextUtils.isEmpty(rawValue) && !TextUtils.isEmpty(colDef.getDataType())) {
			if (!shouldReturn) {
				String dataType = colDef.getDataType();
				// Tries MM/dd/yyyy first, then yyyy-MM-dd, and produces "dd MMM, yyyy". An
				// unparseable value yields an empty string, not the raw text.
				if (dataType.equals("Date")) {
					Date date = DateUtils.parse(rawValue, "MM/dd/yyyy");
					if (date != null) {
						date = DateUtils.normalize(date);
						return DateUtils.format(date, "dd MMM, yyyy");
					} else {
						date = DateUtils.parse(rawValue, "yyyy-MM-dd");
						if (date != null) {
							return DateUtils.format(date, "dd MMM, yyyy");
						} else {
							return "";
						}
					}
				}

				if (dataType.equals("DateTime") || dataType.equals("Datetime")) {
					Date date = DateUtils.parse(rawValue, "MM/dd/yyyy hh:mm:ss a");
					if (date == null) {
						date = DateUtils.parse(rawValue, "yyyy-MM-dd HH:mm:ss");
					}
					date = DateUtils.normalize(date);
					if (date != null) {
						return DateUtils.format(date, "dd MMM, yyyy hh:mm:ss a");
					} else {
						return "";
					}
				}

				if (dataType.equals("Time")) {
					Date date = TimeParser.parse(rawValue, new SimpleDateFormat("HH:mm", Locales.FORMAT_LOCALE));
					if (date != null) {
						date = DateUtils.normalize(date);
						return DateUtils.format(date, "HH:mm");
					} else {
						return "";
					}
				}

				if (dataType.equals("Boolean")) {
					// The comparison is case-sensitive, so "1" and "true" give Yes while "TRUE"
					// gives No.
					rawValue = rawValue.equals("1") || rawValue.equals("true") ? "Yes" : "No";
				} else if (dataType.equals("Product")) {
					// Each registry product whose code matches one of the comma-separated codes
					// adds a "name - id" entry, and the entries are joined with semicolons. When
					// nothing matches, the raw codes are kept.
					String[] codes = rawValue.split(",");
					List<String> selectedProductList = new ArrayList<>();
					List<ProductItem> profuctList = ProductRegistry.getInstance().getProducts(context);
					if (profuctList != null) {
						for (ProductItem productInfo : profuctList) {
							for (String code : codes) {
								if (productInfo.getCode().equals(code) && !selectedProductList.contains(productInfo.getId())) {
									selectedProductList.add(productInfo.getName() + " - " + productInfo.getId());
								}
							}
						}
					}
					if (selectedProductList.size() != 0) {
						rawValue = TextUtils.join(";", selectedProductList);
					}
				} else if (dataType.equals("ActiveUsers")) {
					// The display text is in a sibling column: a column named Owner reads
					// OwnerName, and a missing sibling makes the result null.
					String key = colDef.getName() + "Name";
					if (columnValueMap.containsKey(key)) {
						rawValue = columnValueMap.get(key);
					} else {
						rawValue = null;
					}
				} else if (!TextUtils.isEmpty(colDef.getName()) && (colDef.getName().equals("OpportunityAge") || colDef.getName().equals("LeadAge"))) {
					rawValue = rawValue + " d";
				}

				return rawValue;
			}
			return rawValue;
		}
		return null;
	}

	/**
	 * Lead fields map to a P_-prefixed column, so OwnerId becomes P_OwnerIdName. Other types
	 * return the bare name, with Owner renamed to OwnerName; both renames persist on the passed
	 * spec.
	 */
	public String getQueryName(FieldSpec fieldName)
	{
		if (fieldName.getType() == EntityType.LEAD.getEntityType())
		{
			if(fieldName.getName().equals("OwnerId"))
			{
				fieldName.setName("OwnerIdName");
			}
			return "P_"+fieldName.getName();
		}
		else
		{
			if(fieldName.getName().equals("Owner"))
			{
				fieldName.setName("OwnerName");
			}
			return fieldName.getName();
		}
	}

}
