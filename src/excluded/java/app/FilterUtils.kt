/*
 * Converts a JSON filter definition into nested maps of column, operator and values, and indexes a
 * schema's fields by id to pick the database columns a query reads. buildFilterMap works on the
 * filter JSON alone, while buildSchemaMap yields the id-to-schema map that buildColumnList takes
 * as its lookup, so the schema map is built first. No state is kept between calls, and each method
 * returns a new collection.
 */
package app

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

class FilterUtils {
    /**
     * Members are called as FilterUtils.buildFilterMap(...) and so on, without an instance.
     */
    companion object {

        // Turns the "filterRows" of a filter into criteria maps, grouped under the "AndCriteria" key.
        fun buildFilterMap(filter: JSONObject): HashMap<Any, ArrayList<HashMap<String, Any>>> {
            // The result holds at most one key, criteriaKey, whose list gets one entry per parsed
            // row.
            val maplist = HashMap<Any, ArrayList<HashMap<String, Any>>>()
            try {
                // When "AndCriteria" is absent, the default "$and" key is used.
                var criteriaKey = filter.opt("AndCriteria")
                if (criteriaKey == null) {
                    criteriaKey = "\$and"
                }
                val criteriaList = ArrayList<HashMap<String, Any>>()
                // On Android, getString also returns a stored array as text, so both forms parse
                // here. A missing key throws, and the empty map is returned.
                val filterArray = JSONArray(filter.getString("filterRows"))
                for (k in 0 until filterArray.length()) {
                    val filterObject = filterArray.get(k)

                    if (filterObject != null) {
                        // A row that is not an object makes this cast throw. Rows already added
                        // stay in the result, because the same list was put in the map on an
                        // earlier pass.
                        val criteriaObj = filterObject as JSONObject

                        val criteriaField = criteriaObj.opt("column")
                        val rule = criteriaObj.opt("operator")
                        val criteriaValue = criteriaObj.opt("value")
                        val criteriaValue2 = criteriaObj.opt("endValue")

                        // Example: column "age", value 10, endValue 20 gives {"age": {"$btw":
                        // ["10", "20"]}}. Both bounds become strings, and a missing bound leaves a
                        // one-item list.
                        if (rule == "\$btw") {
                            val rangeMobfilterObject = HashMap<String, Any>()
                            val valueObject = HashMap<String, Any>()
                            val valueList = ArrayList<String>()
                            if (criteriaValue != null) valueList.add(criteriaValue.toString())
                            if (criteriaValue2 != null) valueList.add(criteriaValue2.toString())
                            valueObject[rule.toString()] = valueList
                            if (criteriaField != null) rangeMobfilterObject[criteriaField.toString()] = valueObject
                            criteriaList.add(rangeMobfilterObject)
                        } else if (rule == "\$in" || rule == "\$nin") {
                            // Each inValues entry must be an object, and its "value" is kept
                            // unless empty, so [{"value":"A"},{"value":""}] on column "status"
                            // gives {"status": {"$in": ["A"]}}. When inValues is missing or not an
                            // array, the row adds nothing.
                            val inValues = criteriaObj.opt("inValues")
                            val inList = ArrayList<String>()
                            if (inValues != null && inValues is JSONArray) {
                                val valueArr = inValues
                                for (i in 0 until valueArr.length()) {
                                    val inObj = valueArr.get(i) as JSONObject
                                    val inValue = inObj.optString("value")
                                    if (!TextUtils.isEmpty(inValue)) {
                                        inList.add(inValue)
                                    }
                                }
                                val inMobfilterObject = HashMap<String, Any>()
                                val inObjectt = HashMap<String, Any>()
                                inObjectt[rule.toString()] = inList
                                if (criteriaField != null) inMobfilterObject[criteriaField.toString()] =
                                    inObjectt
                                criteriaList.add(inMobfilterObject)
                            }
                        } else {
                            // Any other operator keeps the value's own JSON type: "$eq" with value
                            // 5 on column "qty" gives {"qty": {"$eq": 5}}, and an array value is
                            // copied item by item. A missing operator or value leaves the inner
                            // map empty, and a missing column adds an empty map.
                            val rule1Object = HashMap<String, Any>()
                            val rule1List = ArrayList<Any>()
                            val rule1Value1 = HashMap<String, Any>()
                            if (rule != null && criteriaValue != null) {
                                if (criteriaValue is JSONArray) {
                                    if (criteriaValue.length() != 0) {
                                        for (j in 0 until criteriaValue.length()) {
                                            val item = criteriaValue.get(j)
                                            rule1List.add(item)
                                        }
                                    }
                                    rule1Value1[rule.toString()] = rule1List
                                } else {
                                    rule1Value1[rule.toString()] = criteriaValue
                                }
                            }
                            if (criteriaField != null) rule1Object[criteriaField.toString()] =
                                rule1Value1
                            criteriaList.add(rule1Object)
                        }
                        // With no rows this line never runs and the map stays empty.
                        maplist[criteriaKey] = criteriaList
                    }
                }
            } catch (e: Exception) {
            }
            return maplist
        }

        // Maps every field id of the schema, related fields included, to its field schema.
        fun buildSchemaMap(mavisSchema: MavisSchema): HashMap<String, FieldSchema> {
            val fieldSchemaMap = HashMap<String, FieldSchema>()
            if (mavisSchema.categoryList() != null && mavisSchema.categoryList()
                    ?.isEmpty() != true
            ) {
                for (catSchema in mavisSchema.categoryList()!!) {
                    val subCatList = catSchema.subCategoryList()
                    // A category with no subcategories is skipped, and the scan goes on.
                    if (subCatList.isNullOrEmpty()) continue
                    for (subCatSchema in subCatList) {
                        val fieldList = subCatSchema.fieldList()
                        if (fieldList.isNullOrEmpty()) continue
                        for (fieldSchema in fieldList) {
                            // A field with an empty id is skipped together with its related
                            // fields.
                            if (TextUtils.isEmpty(fieldSchema.fieldId())) continue
                            // Related fields are put before their parent, so when one shares the
                            // parent's id, the parent's schema wins. Otherwise the last field seen
                            // for an id replaces earlier ones. Only one level of relationship is
                            // walked.
                            if (fieldSchema.relationship() != null && !fieldSchema.relationship()
                                ?.relatedFields().isNullOrEmpty()
                            ) {
                                for (rltnFieldSchema in fieldSchema.relationship()
                                    ?.relatedFields()!!) {
                                    val rltnFieldId = rltnFieldSchema.fieldId()
                                    if (rltnFieldId != null) {
                                        fieldSchemaMap[rltnFieldId] = rltnFieldSchema
                                    }
                                }
                            }
                            val fieldId = fieldSchema.fieldId()
                            if (fieldId != null) {
                                fieldSchemaMap[fieldId] = fieldSchema
                            }
                        }
                    }
                }
            }
            return fieldSchemaMap
        }

        // Returns "mv_RowId" followed by the known selected columns and their related field ids.
        fun buildColumnList(schemaMap: HashMap<String, FieldSchema>, selectedMobileColumnList: ArrayList<String>): ArrayList<String> {
            val selectedDBColumns: ArrayList<String> = ArrayList<String>()
            // mv_RowId always comes first, so an empty selection still returns a one-item list.
            selectedDBColumns.add("mv_RowId")
            if (selectedMobileColumnList.isEmpty()) return selectedDBColumns
            for (mobColName in selectedMobileColumnList) {
                // Names missing from schemaMap are dropped, and duplicates are not removed.
                // Example: "a" with related field "b" gives ["mv_RowId", "a", "b"].
                val fieldSchema: FieldSchema? = schemaMap[mobColName]
                if (fieldSchema != null) {
                    selectedDBColumns.add(mobColName)
                    if (fieldSchema.relationship() != null && fieldSchema.relationship()
                            ?.relatedFields() != null && (!(fieldSchema.relationship()
                            ?.relatedFields().isNullOrEmpty()))
                    ) {
                        for (rltnFieldSchema in fieldSchema.relationship()?.relatedFields()!!) {
                            val rltnFieldId = rltnFieldSchema.fieldId()
                            if (rltnFieldId != null) {
                                selectedDBColumns.add(rltnFieldId)
                            }
                        }
                    }
                }
            }
            return selectedDBColumns
        }
    }
}
