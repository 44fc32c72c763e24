/*
 * Turns a rule request into a RuleGroup of filters and handlers for one form, and builds linked
 * groups that set a field's dropdown options when another field equals a value. In
 * createRuleGroup, buildFilters picks a filter class for each condition row by its lower-cased
 * field type and operation. buildHandlers then dispatches each action row on target type, action
 * type, set-value type and, for plain value setting, field type. Most branches find a target by
 * building a compound key and looking it up in fieldInfoByKey; a missing key skips the target
 * without error. The three fields are set only in the constructor and only read afterwards.
 */
package talvarel;

import android.content.Context;

import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the three inputs that every builder method reads. No method changes them, so successive
 * calls for the same form see the same prefix, map and form.
 */
public class FormRuleBuilder {
    /**
     * First part of every compound key built here. It must match the prefix used when the map's
     * keys were built, or every lookup misses.
     */
    private String prefix;
    /**
     * Only read through get, never changed here. Each handler except the show, hide and section
     * ones for target types 2 and 3, and the filters for select-like and product conditions, needs
     * its key present in this map.
     */
    private Map<String, FieldInfo> fieldInfoByKey;
    /**
     * Handlers read isReadOnly and isEditMode from this form at build time, so the boolean each
     * handler receives is the value at that moment.
     */
    private Form form;

    /**
     * @param prefix         prefix used when building field keys
     * @param fieldInfoByKey field info of the form, by compound field key
     * @param form           form the rules work on
     */
    public FormRuleBuilder(String prefix, Map<String, FieldInfo> fieldInfoByKey, Form form) {
        // The references are stored without checks. A null map makes the first lookup throw
        // NullPointerException, and a null form does the same at the first flag or tab read.
        this.prefix = prefix;
        this.fieldInfoByKey = fieldInfoByKey;
        this.form = form;
    }

    /**
     * Builds the filters and handlers of a rule request.
     *
     * @param context context
     * @param request request
     * @return resulting rule group
     */
    public RuleGroup createRuleGroup(Context context, RuleRequest request) {
        RuleGroup group = new RuleGroup();
        // The id is copied as given, with no null check.
        group.setRuleId(request.getRuleId());
        // Filters and the value type that combines them are set together, so the value type must
        // be valid before any filter is used.
        group.setFilters(buildFilters(request), valueTypeOf(request));
        // Handlers are built last, after filters and value type. Their order in the list follows
        // the action rows and, within each row, the order of its targets.
        group.setHandlers(buildHandlers(context, request));
        return group;
    }

    /**
     * Builds a linked rule group that sets the dropdown options of the target field
     * when the filter field equals the given value.
     *
     * @param filterValue   filterValue
     * @param filterKey     filterKey
     * @param dropdownItems dropdown items
     * @param targetKey     targetKey
     * @param entityName    entityName
     * @return new rule group
     */
    public RuleGroup buildGroup(String filterValue, String filterKey, List<DropdownOptions> dropdownItems,
                                String targetKey, String entityName) {
        RuleGroup group = new RuleGroup();
        // The filter side of a linked group is always exactly one text-equality filter on
        // filterKey. The entity part of its key is the entityName string as given, not an integer
        // converted to a string.
        group.setFilters(
                buildSingleFilter(filterValue, filterKey, entityName),
                defaultValueType());
        // If targetKey has no entry in the map, the handler list is empty and the group is still
        // returned with its filter and the linked flag.
        group.setHandlers(buildDropdownHandler(dropdownItems, targetKey, entityName));
        // Groups built here are marked as linked, and they carry no rule id.
        group.setLinked(true);
        return group;
    }

    /**
     * Each action row contributes zero or more handlers, appended in row order. An empty action
     * list gives an empty handler list, and a null list throws NullPointerException in the
     * for-each loop.
     */
    private ArrayList<RuleHandler> buildHandlers(Context context, RuleRequest request) {
        ArrayList<RuleHandler> handlers = new ArrayList<>();

        for (RuleAction row : request.getActions()) {
            // Target types 0 to 3 select the handler family. Any other number adds nothing for
            // that action row, without raising an error.
            switch (row.getTargetType()) {
                // Type 0 is the only type whose branch receives the context, because the app,
                // database and file handlers built there take it as their first argument.
                case 0:
                    addApplyHandlers(context, row, handlers);
                    break;
                case 1:
                    addStatusHandlers(row, handlers);
                    break;
                case 2:
                    addFieldHandlers(row, handlers);
                    break;
                case 3:
                    addTargetHandlers(row, handlers);
                    break;
            }
        }

        return handlers;
    }

    /**
     * Show and hide for type-2 rows hand the form and the raw field name to their handlers and
     * never consult fieldInfoByKey, so a target only needs a non-null name. Setting a value does
     * need a map entry.
     */
    private void addFieldHandlers(RuleAction row, ArrayList<RuleHandler> handlers) {
        if (row.getActionType() == FieldAction.SHOW.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                // A target with a null name is skipped. No key is built for it, so nothing else
                // can fail on it.
                if (target.getFieldName() != null) {
                    handlers.add(new ShowFieldHandler(form, target.getFieldName()));
                }
            }
        } else if (row.getActionType() == FieldAction.HIDE.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                if (target.getFieldName() != null) {
                    handlers.add(new HideFieldHandler(form, target.getFieldName()));
                }
            }
        } else if (row.getActionType() == FieldAction.SET_VALUE.getActionType()) {
            // The key is built for every target before the set-value type is checked, so with a
            // non-APPLY type it is built and never used.
            for (RuleTarget target : row.getTargets()) {
                // Keys are built from the prefix, the entity type as a decimal string, and the
                // field name. They must be built the same way as the keys in fieldInfoByKey, or
                // the lookup misses and the target is skipped silently.
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                // Only the APPLY set-value type produces a handler for type-2 rows. The other
                // set-value types are accepted without effect.
                if (row.getSetValueType() == SetValueType.APPLY.getSetValueType()) {
                    FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                    if (fieldInfo != null) {
                        // The third argument is always true here, whereas the type-0 path passes
                        // the form's edit mode.
                        RuleHandler handler = new SetValueHandler(fieldInfo, row.getValue(),
                                true);
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.DATA_FROM_API.getSetValueType()
                        || row.getSetValueType() == SetValueType.CALCULATE.getSetValueType()
                        || row.getSetValueType() == SetValueType.SET_OPTIONS.getSetValueType()) {
                    // no handler for these set-value types here
                }
            }
        }
    }

    /**
     * Type-3 rows never read fieldInfoByKey. Show and hide go by field name on the form, and
     * setting a value works on a whole FormSection found by id.
     */
    private void addTargetHandlers(RuleAction row, ArrayList<RuleHandler> handlers) {
        if (row.getActionType() == FieldAction.SHOW.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                if (target.getFieldName() != null) {
                    handlers.add(new ShowTargetHandler(form, target.getFieldName()));
                }
            }
        } else if (row.getActionType() == FieldAction.HIDE.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                if (target.getFieldName() != null) {
                    handlers.add(new HideTargetHandler(form, target.getFieldName()));
                }
            }
        } else if (row.getActionType() == FieldAction.SET_VALUE.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                // For section targets, the target's field name carries the section id.
                String sectionId = target.getFieldName();
                // APPLY is the only set-value type that does anything for type-3 rows. Every other
                // type adds nothing for the target.
                if (row.getSetValueType() == SetValueType.APPLY.getSetValueType()) {
                    // If no tab holds a section with this id, the target is skipped.
                    FormSection section = findSection(form, sectionId);
                    if (section != null) {
                        // Unlike the field handlers, the section handler gets no edit-mode
                        // argument. It receives only the section and the row value.
                        RuleHandler handler = new SectionSetValueHandler(section, row.getValue());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                }
            }
        }
    }

    /**
     * Type-1 rows support only show and hide. Any other action type adds nothing.
     */
    private void addStatusHandlers(RuleAction row, ArrayList<RuleHandler> handlers) {
        if (row.getActionType() == FieldAction.SHOW.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                // A key is built for each target and looked up straight away. Targets with no
                // entry are dropped, so a row of three targets where one is unknown yields two
                // handlers.
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                if (fieldInfo != null) {
                    handlers.add(new ShowStatusHandler(fieldInfo));
                }
            }
        } else if (row.getActionType() == FieldAction.HIDE.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                if (fieldInfo != null) {
                    handlers.add(new HideStatusHandler(fieldInfo));
                }
            }
        }
    }

    /**
     * Handles type-0 rows, the widest dispatch in the class: action type first, then set-value
     * type, then, for APPLY, the target's field type. Most handlers built here receive the form's
     * edit mode as their last argument and the form's read-only flag through setReadOnly.
     */
    private void addApplyHandlers(Context context, RuleAction row, ArrayList<RuleHandler> handlers) {
        if (row.getActionType() == FieldAction.SHOW.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                if (fieldInfo != null) {
                    // Show and hide for type-0 rows use the same status handlers as type-1 rows.
                    handlers.add(new ShowStatusHandler(fieldInfo));
                }
            }
        } else if (row.getActionType() == FieldAction.HIDE.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                if (fieldInfo != null) {
                    handlers.add(new HideStatusHandler(fieldInfo));
                }
            }
        } else if (row.getActionType() == FieldAction.SET_VALUE.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                // Built once per target and shared by most branches below. Only the
                // DueDate__Timezone and DueDate__StartDate cases overwrite it with a key for the
                // plain DueDate field.
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                // A set-value type that matches none of the branches below adds nothing for the
                // target.
                if (row.getSetValueType() == SetValueType.APPLY.getSetValueType()) {
                    // The handler class for APPLY is chosen by the target's own field type, not by
                    // the data type stored in FieldInfo. The product case is the only one that
                    // also checks the data type.
                    String commandType = target.getFieldType();
                    // The switch runs on the lower-cased field type, so a null field type throws
                    // NullPointerException here.
                    switch (commandType.toLowerCase()) {
                        // Both labels share one SelectHandler branch. Since the switch runs on the
                        // lower-cased type, "MultiSelect" and "SearchableDropdown" also land here.
                        case "multiselect":
                        case "searchabledropdown":
                            FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                            if (fieldInfo != null) {
                                RuleHandler handler = new SelectHandler(fieldInfo, row.getValue(),
                                        form.isEditMode());
                                handler.setReadOnly(form.isReadOnly());
                                handlers.add(handler);
                            }
                            break;
                        case "product":
                            FieldInfo productField = fieldInfoByKey.get(compoundKey);
                            if (productField != null) {
                                // The data type comparison is case-sensitive here. A product-typed
                                // target whose field is itself "Product" gets its value set
                                // directly; a field of any other type is treated as a selection.
                                if (productField.getDataType().equals("Product")) {
                                    //set value directly if it is a product target itself
                                    RuleHandler handler = new SetValueHandler(productField,
                                            row.getValue(), form.isEditMode());
                                    handler.setReadOnly(form.isReadOnly());
                                    handlers.add(handler);
                                } else {
                                    RuleHandler handler = new SelectHandler(productField,
                                            row.getValue(), form.isEditMode());
                                    handler.setReadOnly(form.isReadOnly());
                                    handlers.add(handler);
                                }
                            }
                            break;
                        // The iframe handler also gets the whole form. The MAIL_MERGE branch
                        // further down builds the same handler class for its ordinary targets.
                        case "iframe":
                            FieldInfo iframeInfo = fieldInfoByKey.get(compoundKey);
                            if (iframeInfo != null) {
                                RuleHandler handler = new IframeHandler(iframeInfo,
                                        row.getValue(), form, form.isEditMode());
                                handler.setReadOnly(form.isReadOnly());
                                handlers.add(handler);
                            }
                            break;
                        case "date":
                            // The timezone pseudo-field has no entry of its own, so the key is
                            // rebuilt against the plain "DueDate" field of the same entity. For
                            // example, entity type 4 produces a key built from prefix, "4" and
                            // "DueDate".
                            if (target.getFieldName().equals("DueDate__Timezone")) {
                                //setting timezone directly
                                compoundKey = FieldKeyBuilder.build(
                                        prefix, target.getEntityType() + "", "DueDate");
                                FieldInfo dueDateInfo = fieldInfoByKey.get(compoundKey);
                                if (dueDateInfo != null) {
                                    RuleHandler handler = new DueDateHandler(dueDateInfo,
                                            row.getValue(), form.isEditMode());
                                    handler.setReadOnly(form.isReadOnly());
                                    handlers.add(handler);
                                }
                                break;
                            }
                        // A "date" target whose name is not "DueDate__Timezone" falls through to
                        // here and gets the same DateHandler as a "datetime" target. The break at
                        // the end of the timezone branch is what keeps that special case from also
                        // reaching this code.
                        case "datetime":
                            // Also reached by fall-through from the "date" case, so the lookup
                            // uses the key built at the top of the loop for the target's own name.
                            FieldInfo dateInfo = fieldInfoByKey.get(compoundKey);
                            if (dateInfo != null) {
                                RuleHandler handler = new DateHandler(dateInfo,
                                        row.getValue(), form.isEditMode());
                                handler.setReadOnly(form.isReadOnly());
                                handlers.add(handler);
                            }
                            break;
                        // Time fields get their own handler and never share the date handlers.
                        case "time":
                            FieldInfo timeInfo = fieldInfoByKey.get(compoundKey);
                            if (timeInfo != null) {
                                RuleHandler handler = new TimeHandler(timeInfo,
                                        row.getValue(), form.isEditMode());
                                handler.setReadOnly(form.isReadOnly());
                                handlers.add(handler);
                            }
                            break;
                        // Any field type not listed above lands here. For example, "Text" becomes
                        // "text", matches no case, and gets a SetValueHandler unless the name is
                        // mx_street1 in any case.
                        default:
                            FieldInfo simpleInfo = fieldInfoByKey.get(compoundKey);
                            if (simpleInfo != null) {
                                // The street-1 field is matched without regard to case and gets
                                // its own handler type. All other plain fields get
                                // SetValueHandler.
                                if (target.getFieldName().toLowerCase().equals("mx_street1")) {
                                    RuleHandler handler = new MxStreet1Handler(simpleInfo,
                                            row.getValue(), form.isEditMode());
                                    handler.setReadOnly(form.isReadOnly());
                                    handlers.add(handler);
                                } else {
                                    RuleHandler handler = new SetValueHandler(simpleInfo,
                                            row.getValue(), form.isEditMode());
                                    handler.setReadOnly(form.isReadOnly());
                                    handlers.add(handler);
                                }
                            }
                            break;
                    }
                } else if (row.getSetValueType() == SetValueType.DATA_FROM_API.getSetValueType()) {
                    // Example: with mappings [City to city] and a row response field of data,
                    // target City resolves to city, and target Zip, which has no mapping, resolves
                    // to data.
                    String responseField = null;
                    if (row.getFieldMappings() != null) {
                        // The first mapping whose field name equals the target's name wins. If
                        // there are no mappings or none match, the row-level response field is
                        // used. If both are absent, no handler is added for this target.
                        for (RuleTargetRef fieldMapping : row.getFieldMappings()) {
                            if (fieldMapping.getFieldName().equals(target.getFieldName())) {
                                responseField = fieldMapping.getResponseField();
                                break;
                            }
                        }
                    }

                    // This fallback means one response field can serve every target that has no
                    // mapping of its own.
                    if (responseField == null) {
                        responseField = row.getResponseField();
                    }
                    // The lookup comes after the response field is resolved, and a handler is made
                    // only when both the field info and a response field exist.
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null && responseField != null) {
                        // Besides the field info, the handler gets the target itself, the API
                        // name, its parameters and the row's input fields, all taken from the
                        // action row.
                        RuleHandler handler = new DefaultHandler(form, target, information,
                                row.getApiName(), responseField, row.getApiParameters(),
                                row.getInputFields(), form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.CALCULATE.getSetValueType()) {
                    // The calculate handler gets the form as well as the row value, since its
                    // value is not a plain constant given in the row.
                    FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                    if (fieldInfo != null) {
                        RuleHandler handler = new CalculateHandler(fieldInfo, row.getValue(), form,
                                form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.SET_OPTIONS.getSetValueType()) {
                    // Options come from the row-level response field only. No per-target mapping
                    // is searched and no null check is made, so a null response field still yields
                    // a handler.
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null) {
                        RuleHandler handler = new SetOptionsHandler(form, information,
                                row.getApiName(), row.getResponseField(), row.getApiParameters(),
                                row.getInputFields(), form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.MAIL_MERGE.getSetValueType()) {
                    //performing iframe operation here
                    if (target.getFieldName().equals("DueDate__StartDate")) {
                        //setting due date based on start date
                        compoundKey = FieldKeyBuilder.build(
                                prefix, target.getEntityType() + "", "DueDate");
                        FieldInfo dueDateInfo = fieldInfoByKey.get(compoundKey);
                        if (dueDateInfo != null) {
                            RuleHandler handler = new DueDateStartHandler(dueDateInfo,
                                    row.getValue(), form, form.isEditMode());
                            handler.setReadOnly(form.isReadOnly());
                            handlers.add(handler);
                        }
                    } else {
                        // Every other MAIL_MERGE target uses its own key and gets the same
                        // IframeHandler as an APPLY target of type iframe.
                        FieldInfo information = fieldInfoByKey.get(compoundKey);
                        if (information != null) {
                            RuleHandler handler = new IframeHandler(information,
                                    row.getValue(), form, form.isEditMode());
                            handler.setReadOnly(form.isReadOnly());
                            handlers.add(handler);
                        }
                    }
                } else if (row.getSetValueType() == SetValueType.DATA_FROM_LAPP.getSetValueType()) {
                    // Resolves the response field the same way as the API branch: first exact name
                    // match among the mappings, then the row-level field, with no handler if both
                    // are absent.
                    String responseField = null;
                    if (row.getFieldMappings() != null) {
                        for (RuleTargetRef fieldMapping : row.getFieldMappings()) {
                            if (fieldMapping.getFieldName().equals(target.getFieldName())) {
                                responseField = fieldMapping.getResponseField();
                                break;
                            }
                        }
                    }
                    if (responseField == null) {
                        responseField = row.getResponseField();
                    }
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null && responseField != null) {
                        // Source name, method and parameters come from the row and replace the API
                        // name and parameters that the API branch uses.
                        RuleHandler handler = new LappHandler(context, form, target, information, responseField,
                                row.getSourceName(),
                                row.getSourceMethod(), row.getInputFields(), row.getSourceParameters(),
                                form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.SET_OPTIONS_BY_LAPP.getSetValueType()) {
                    // Like SET_OPTIONS, this reads only the row-level response field, with no
                    // mapping search and no null check.
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null) {
                        RuleHandler handler = new SetOptionsLappHandler(context, form, information,
                                row.getResponseField(),
                                row.getSourceName(), row.getSourceMethod(), row.getInputFields(),
                                row.getSourceParameters(),
                                form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.SET_CUSTOM_VALUE.getSetValueType()) {
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null) {
                        // The custom value handler gets the raw row value and the form, and no
                        // other row settings.
                        RuleHandler handler = new CustomValueHandler(information, row.getValue(), form,
                                form.isEditMode());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.SET_DATA_FROM_MAVIS_DB.getSetValueType()) {
                    // Falls back to the row-level response field in the same way as the other data
                    // branches; only the matching test differs.
                    String responseField = null;
                    if (row.getFieldMappings() != null) {
                        for (RuleTargetRef fieldMapping : row.getFieldMappings()) {
                            // Unlike the API, app and file branches, this mapping lookup uses
                            // matchesTarget, so for non-lead entities a mapping is found by its
                            // "___entityType" suffix.
                            if (matchesTarget(fieldMapping.getFieldName(), target)) {
                                responseField = fieldMapping.getResponseField();
                                break;
                            }
                        }
                    }
                    if (responseField == null) {
                        responseField = row.getResponseField();
                    }
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null && responseField != null) {
                        // The table name, filter field and filter value for the lookup all come
                        // from the row, not from the target.
                        RuleHandler handler = new MavisDataHandler(context, form, target, information, responseField,
                                row.getTableName(),
                                row.getFilterField(), row.getFilterValue(), form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.SET_OPTIONS_FROM_MAVIS_DB.getSetValueType()) {
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null) {
                        // The option field from the row names where the options come from; no
                        // response field is used here.
                        RuleHandler handler = new MavisOptionsHandler(context, form, information,
                                row.getTableName(), row.getFilterField(),
                                row.getFilterValue(), row.getOptionField(), form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                } else if (row.getSetValueType() == SetValueType.SET_DATA_FROM_FILE.getSetValueType()) {
                    // Resolves the response field with exact name equality, like the API and app
                    // branches, not through matchesTarget.
                    String responseField = null;
                    if (row.getFieldMappings() != null) {
                        for (RuleTargetRef fieldMapping : row.getFieldMappings()) {
                            if (fieldMapping.getFieldName().equals(target.getFieldName())) {
                                responseField = fieldMapping.getResponseField();
                                break;
                            }
                        }
                    }
                    if (responseField == null) {
                        responseField = row.getResponseField();
                    }
                    FieldInfo information = fieldInfoByKey.get(compoundKey);
                    if (information != null && responseField != null) {
                        // Takes the same source name, method, input fields and parameters as the
                        // app handler, but builds a FileDataHandler.
                        RuleHandler handler = new FileDataHandler(context, form, target, information, responseField,
                                row.getSourceName(),
                                row.getSourceMethod(), row.getInputFields(), row.getSourceParameters(),
                                form.isEditMode());
                        handler.setReadOnly(form.isReadOnly());
                        handlers.add(handler);
                    }
                }
            }
        } else if (row.getActionType() == FieldAction.Make_ReadOnly.getActionType()) {
            // Read-only and mandatory actions attach handlers without copying the form's read-only
            // flag.
            for (RuleTarget target : row.getTargets()) {
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                if (fieldInfo != null) {
                    // The handler takes only the field info, with no row value, edit mode or form.
                    RuleHandler handler = new ReadOnlyHandler(fieldInfo);
                    handlers.add(handler);
                }
            }
        } else if (row.getActionType() == FieldAction.Make_Mandatory.getActionType()) {
            for (RuleTarget target : row.getTargets()) {
                String compoundKey = FieldKeyBuilder.build(
                        prefix, target.getEntityType() + "", target.getFieldName());
                FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
                if (fieldInfo != null) {
                    // Built the same way as the read-only handler, from the field info alone. Any
                    // other action type adds nothing for a type-0 row.
                    RuleHandler handler = new MandatoryHandler(fieldInfo);
                    handlers.add(handler);
                }
            }
        }
    }

    // Lead fields match by name only; other entities also match "name___entityType"
    private boolean matchesTarget(String mappedField, RuleTarget target) {
        // Lead targets need an exact name match. Activity targets accept the plain name or the
        // suffixed one, and every other entity type accepts only the suffixed one.
        if (target.getEntityType() == EntityType.LEAD.getEntityType()) {
            return mappedField.equals(target.getFieldName());
        } else if (target.getEntityType() == EntityType.ACTIVITY.getEntityType()) {
            return mappedField.equals(target.getFieldName()) || mappedField
                    .equals(target.getFieldName() + "___" + target.getEntityType());
        }
        // For example, if 7 is neither the lead nor the activity type, a target City of entity
        // type 7 matches only a mapping named City___7, never a plain City.
        return mappedField.equals(target.getFieldName() + "___" + target.getEntityType());
    }

    /**
     * Returns a list with one handler when the target key is found and an empty list otherwise.
     */
    private ArrayList<RuleHandler> buildDropdownHandler(
            List<DropdownOptions> dropdownItems, String targetKey, String entityName) {
        ArrayList<RuleHandler> handlers = new ArrayList<>();

        // The entity name is used as given for the key's entity part, so it must be in the same
        // form as the entity type strings used elsewhere.
        String compoundKey = FieldKeyBuilder.build(
                prefix, entityName, targetKey);
        FieldInfo fieldInfo = fieldInfoByKey.get(compoundKey);
        if (fieldInfo != null) {
            // Dropdown option handlers are always built with the third argument set to true.
            RuleHandler handler = new DropdownOptionsHandler(fieldInfo, dropdownItems, true);
            handlers.add(handler);
        }

        return handlers;
    }

    /**
     * Because the request number is used as an ordinal, the declaration order of the ValueType
     * constants fixes what each stored number means, and reordering them changes the meaning of
     * existing requests.
     */
    private ValueType valueTypeOf(RuleRequest request) {
        // The request's value type is used directly as an ordinal into ValueType. A number outside
        // 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ValueType.values()[request.getValueType()];
    }

    /**
     * Throws ArrayIndexOutOfBoundsException if ValueType declares fewer than two constants.
     */
    private ValueType defaultValueType() {
        // Linked dropdown groups always use the ValueType at ordinal 1.
        return ValueType.values()[1];
    }

    /**
     * Conditions are read in order and each adds at most one filter, so the filter list can be
     * shorter than the condition list but never longer.
     */
    private ArrayList<RuleFilter> buildFilters(RuleRequest request) {
        ArrayList<RuleFilter> filters = new ArrayList<>();

        for (RuleCondition row : request.getConditions()) {
            // Null rows and rows without a field type are dropped without error and add no filter.
            if (row == null || row.getFieldType() == null) {
                continue;
            }
            // Only the select-like, product and verified branches look the key up in the map.
            // Every other filter is built from the key string alone, whether or not the map has an
            // entry for it.
            String computedKey = FieldKeyBuilder.build(
                    prefix, row.getEntityType() + "", row.getFieldName());
            // The field type is lower-cased before matching, so the case of the type name does not
            // matter. An operation that a type does not list adds no filter for that condition.
            switch (row.getFieldType().toLowerCase()) {
                // All three types go through addEntityFilters, which picks the filter class from
                // the field's stored data type.
                case "select":
                case "searchabledropdown":
                case "largeoptionset":
                    addEntityFilters(computedKey, row, filters);
                    break;
                // Supports the same four operations as an ownerid field in the default branch
                // below, and builds the same filter classes.
                case "activeusers":
                    if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                        RuleFilter filter = new EqualsFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                        RuleFilter filter = new NotEqualsFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new ContainsDataFilter(computedKey);
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new NotContainsDataFilter(computedKey);
                        filters.add(filter);
                    }
                    break;
                // Unlike the select-like types, this branch never consults FieldInfo; it always
                // uses the multiselect equality filters.
                case "multiselect":
                    if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                        RuleFilter filter = new MultiSelectEqualsFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                        RuleFilter filter = new MultiSelectNotEqualsFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new ContainsDataFilter(computedKey);
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new NotContainsDataFilter(computedKey);
                        filters.add(filter);
                    }
                    break;
                // Both date types share one set of filters. The BETWEEN operation here builds a
                // BetweenFilter from the single row value string.
                case "date":
                case "datetime":
                    if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                        RuleFilter filter = new DateEqualsFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                        RuleFilter filter = new DateNotEqualsFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.BEFORE.getOperation()) {
                        RuleFilter filter = new BeforeFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.AFTER.getOperation()) {
                        RuleFilter filter = new AfterFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.BETWEEN.getOperation()) {
                        RuleFilter filter = new BetweenFilter(computedKey, row.getValue());
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new ContainsDataFilter(computedKey);
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new NotContainsDataFilter(computedKey);
                        filters.add(filter);
                    }
                    break;
                case "product":
                    addProductFilters(computedKey, row, filters);
                    break;
                // File fields support only the presence checks, using file-specific filters rather
                // than ContainsDataFilter.
                case "file":
                    if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new FileExistsFilter(computedKey);
                        filters.add(filter);
                    } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                        RuleFilter filter = new FileNotExistsFilter(computedKey);
                        filters.add(filter);
                    }
                    break;
                case "form":
                    // FORM_ON_LOAD is the only operation that adds a filter for form conditions.
                    if (row.getOperation() == PathRule.FORM_ON_LOAD.getOperation()) {
                        RuleFilter filter = new FormOnLoadFilter(computedKey);
                        filters.add(filter);
                    }
                    break;
                default:
                    // When the field type is unknown, the field name decides: owner and photo
                    // fields get special filters, and everything else is treated as text.
                    switch (row.getFieldName().toLowerCase()) {
                        case "ownerid":
                            if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                                RuleFilter filter = new EqualsFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                                RuleFilter filter = new NotEqualsFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                                RuleFilter filter = new ContainsDataFilter(computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                                RuleFilter filter = new NotContainsDataFilter(computedKey);
                                filters.add(filter);
                            }
                            break;
                        // A photo field is checked for presence with the same filters as a file
                        // field.
                        case "photourl":
                            if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                                RuleFilter filter = new FileExistsFilter(computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                                RuleFilter filter = new FileNotExistsFilter(computedKey);
                                filters.add(filter);
                            }
                            break;
                        // Every other name is treated as text and has the widest choice of
                        // operations. BETWEEN here builds a RangeFilter, not the BetweenFilter the
                        // date branch uses.
                        default:
                            if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                                RuleFilter filter = new TextEqualsFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                                RuleFilter filter = new TextNotEqualsFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.CONTAINS.getOperation()) {
                                RuleFilter filter = new ContainsFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.NOT_CONTAINS.getOperation()) {
                                RuleFilter filter = new NotContainsFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.IS_TRUE.getOperation()) {
                                RuleFilter filter = new IsTrueFilter(computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.IS_FALSE.getOperation()) {
                                RuleFilter filter = new IsFalseFilter(computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
                                RuleFilter filter = new ContainsDataFilter(computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
                                RuleFilter filter = new NotContainsDataFilter(computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.LIK_S.getOperation()) {
                                RuleFilter filter = new LikeSFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.LIK_E.getOperation()) {
                                RuleFilter filter = new LikeEFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.LESS_THAN_OR_EQUAL.getOperation()) {
                                RuleFilter filter = new LessOrEqualFilter(computedKey, row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.GREATER_THAN_OR_EQUAL.getOperation()) {
                                RuleFilter filter = new GreaterOrEqualFilter(computedKey,
                                        row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.BETWEEN.getOperation()) {
                                RuleFilter filter = new RangeFilter(computedKey,
                                        row.getValue());
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.IS_VERIFIED.getOperation()) {
                                // The field info may be null here when the key is absent; it is
                                // passed on as it is.
                                RuleFilter filter = new VerifiedFilter(fieldInfoByKey.get(computedKey), computedKey);
                                filters.add(filter);
                            } else if (row.getOperation() == PathRule.IS_NOT_VERIFIED.getOperation()) {
                                RuleFilter filter = new NotVerifiedFilter(fieldInfoByKey.get(computedKey),
                                        computedKey);
                                filters.add(filter);
                            }
                            break;
                    }
                    // Ends the outer switch once the inner switch on the field name has finished.
                    break;
            }
        }
        return filters;
    }

    /**
     * Select-like conditions whose field is not in fieldInfoByKey produce no filter at all, not
     * even for the contains-data operations.
     */
    private void addEntityFilters(String computedKey, RuleCondition row, ArrayList<RuleFilter> filters) {
        FieldInfo fieldInfo = fieldInfoByKey.get(computedKey);
        if (fieldInfo == null) {
            return;
        }

        // A multiselect field and a single-value field need different equality filters. The data
        // type check ignores case.
        if ("MultiSelect".equalsIgnoreCase(fieldInfo.getDataType())) {
            // Example: data type "multiselect" matches here and EQUALS gives
            // MultiSelectEqualsFilter, while "Dropdown" gives SingleEqualsFilter. A null data type
            // makes equalsIgnoreCase return false, so it takes the single-value branch.
            if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                RuleFilter filter = new MultiSelectEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                RuleFilter filter = new MultiSelectNotEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            }
        } else {
            if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                RuleFilter filter = new SingleEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                RuleFilter filter = new SingleNotEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            }
        }

        // The contains-data checks are independent of the data type, so they are tested after the
        // equality branch.
        if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
            RuleFilter filter = new ContainsDataFilter(computedKey);
            filters.add(filter);
        } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
            RuleFilter filter = new NotContainsDataFilter(computedKey);
            filters.add(filter);
        }
    }

    /**
     * Same shape as addEntityFilters, but the data type is compared to "product". Conditions whose
     * key is not in the map add no filter at all.
     */
    private void addProductFilters(String computedKey, RuleCondition row, ArrayList<RuleFilter> filters) {
        FieldInfo fieldInfo = fieldInfoByKey.get(computedKey);
        if (fieldInfo == null) {
            return;
        }

        // Both sides are lower-cased, so "product" matches in any case. A null data type throws
        // NullPointerException here.
        if ("Product".toLowerCase().equals(fieldInfo.getDataType().toLowerCase())) {
            // Example: data type "PRODUCT" gives ProductEqualsFilter for EQUALS, while "Lookup"
            // falls to the else branch and gives OtherEqualsFilter.
            if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                RuleFilter filter = new ProductEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                RuleFilter filter = new ProductNotEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            }
        } else {
            if (row.getOperation() == PathRule.EQUALS.getOperation()) {
                RuleFilter filter = new OtherEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            } else if (row.getOperation() == PathRule.NOT_EQUALS.getOperation()) {
                RuleFilter filter = new OtherNotEqualsFilter(computedKey, row.getValue());
                filters.add(filter);
            }
        }

        // The presence checks do not depend on whether the field is a product field.
        if (row.getOperation() == PathRule.CONTAINS_DATA.getOperation()) {
            RuleFilter filter = new ContainsDataFilter(computedKey);
            filters.add(filter);
        } else if (row.getOperation() == PathRule.NOT_CONTAINS_DATA.getOperation()) {
            RuleFilter filter = new NotContainsDataFilter(computedKey);
            filters.add(filter);
        }
    }

    /**
     * Linked groups filter on a single text equality against the value given.
     */
    private ArrayList<RuleFilter> buildSingleFilter(String filterValue, String filterKey, String entityType) {
        ArrayList<RuleFilter> filters = new ArrayList<>();
        // The entity part is the entityType string passed by buildGroup, used as given, not an
        // integer converted as in the other key builders.
        String computedKey = FieldKeyBuilder.build(
                prefix, entityType, filterKey);
        RuleFilter filter = new TextEqualsFilter(computedKey, filterValue);
        filters.add(filter);
        return filters;
    }

    /**
     * Sections are searched tab by tab in order, and the first id match wins. Ids are compared
     * with equals, so a section with a null id throws NullPointerException.
     */
    private FormSection findSection(Form form, String sectionId) {
        for (FormTab tab : form.getTabs()) {
            for (FormSection section : tab.getSections()) {
                // Called with the sectionId as argument, so a null sectionId never matches and the
                // search returns null.
                if (section.getId().equals(sectionId)) {
                    return section;
                }
            }
        }
        // Reached when no tab holds a matching section, and also when the form has no tabs. The
        // caller then skips the target.
        return null;
    }
}
