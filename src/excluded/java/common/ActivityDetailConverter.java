/*
 * Converts activity records, either ProspectActivity objects or activity list items, into the view
 * models used by activity detail screens, and parses serialized sales data into labelled field
 * lists. The two static parsers read a field schema from SmartViews to attach display names, types
 * and mandatory flags to raw name/value pairs, taken either from {next}/{=} delimited text or from
 * a JSON object. The instance builders fill detail, history and sales models and derive edit and
 * delete permissions from three sources: the SmartViews providers, FieldVisibilityChecker and
 * FieldRestrictions. buildDetailGenerator and buildDetailGeneratorFromList choose an ActivityKind
 * and wrap the matching model in a DetailGeneratorFactory.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.activity.models.List;
import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.brilerel.app.models.activityDetails.ActivityDetailData;
import com.brilerel.app.models.activityDetails.SalesActivityDetailData;
import com.brilerel.app.models.activityDetails.SalesActivityDetailField;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.opportunity.OpportunityDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields, so its instance methods keep no state between calls and one instance can
 * serve any number of conversions.
 */
public class ActivityDetailConverter {

    //region Parsers

    public static java.util.List<SalesActivityDetailField> buildFieldsFromText(String rawData, Context context, boolean isLocal) {

        // Each row is read as name{=}value and turned into a field in input order. Any row that
        // throws inside the try is skipped silently and the remaining rows are still parsed.
        java.util.List<SalesActivityDetailField> fields = new ArrayList<>();
        // Keyed by display name, because row names in the text are display names. A later schema
        // field with the same display name replaces the earlier one.
        Map<String, FieldDefinition> fieldDefinitionMap = new HashMap<>();

        // Rows with this exact name always go through the date branch below, even when their value
        // does not match the timestamp pattern.
        String tag2 = "Cancelled On";

        // Drop the fixed 21-character prefix and the trailing character
        rawData = rawData.substring(21, rawData.length() - 1);
        // Precondition: rawData must be non-null and at least 22 characters long, or the substring
        // above throws outside any try. Example: a trimmed "A{=}1{next}B{=}2" yields the rows
        // "A{=}1" and "B{=}2".
        String[] fieldDefinitions = rawData.split("\\{next\\}");

        // Default label for the sales-date row. It is replaced by the display name of the schema
        // field whose schema name is mx_Custom_3, when the schema has such a field.
        String salesTag = "Sales Date";
        FieldSchema schema = SmartViews.getInstance().getFieldSchema(context);

        if (schema != null && SmartViews.getInstance().getFieldSchema(context).getFields() != null) {
            for (FieldDefinition field : SmartViews.getInstance().getFieldSchema(context).getFields()) {
                if (field.getSchemaName().equals("mx_Custom_3")) {
                    salesTag = field.getDisplayName();
                }
                fieldDefinitionMap.put(field.getDisplayName(), field);
            }
        }

        for (String row : fieldDefinitions) {
            // A row without {=}, or with an empty value such as "A{=}" (split drops the trailing
            // empty string), yields a one-element array. Reading ro[1] then throws, so that row is
            // dropped.
            String[]ro = row.split("\\{=\\}");
            try {

                // Handle Date Time Stamps for fields
                if (ro[0].equals(salesTag)) {
                    // Sales-date values lose the "(UTC)" marker and are reformatted from 24-hour
                    // to 12-hour time with AM/PM, so 14:05:09 becomes 02:05:09 PM. Unlike the
                    // branch below, this branch applies no toUtcDate shift.
                    ro[1] = ro[1].replace("(UTC)", "");
                    ro[1] = DateUtils.formatDate(DateUtils.parseDate(ro[1], "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd hh:mm:ss a");
                } else if (ro[0].equals(tag2) || ro[1].matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
                    // Other timestamp-shaped values are shifted through toUtcDate and reformatted
                    // to 12-hour time only for non-local data. Local data, or a value that fails
                    // to parse, keeps its original string.
                    Date dt = DateUtils.parseDate(ro[1], "yyyy-MM-dd HH:mm:ss");
                    if (dt != null && !isLocal) {
                        ro[1] = DateUtils.formatDate(DateUtils.toUtcDate(dt), "yyyy-MM-dd hh:mm:ss a");
                    }
                }

                String key = ro[0];
                // A name with no schema match gets a null definition, so the field carries only
                // its name and value.
                fields.add(createField(key, ro[1], fieldDefinitionMap.get(key)));
            } catch (Exception ignored) {
            }
        }


        return fields;
    }

    private static SalesActivityDetailField createField(String fieldName, String fieldValue, FieldDefinition fieldDefinition) {
        // With a definition, the name comes from the display name and the label holds the schema
        // name. Without one, the label, type and mandatory flag stay at the defaults of a new
        // SalesActivityDetailField.
        SalesActivityDetailField field = new SalesActivityDetailField();
        if(fieldDefinition == null) {
            field.setFieldName(fieldName);
            field.setFieldValue(fieldValue);
            return field;
        }
        field.setFieldLabel(fieldDefinition.getSchemaName());
        field.setFieldType(fieldDefinition.getDataType());
        field.setFieldName(fieldDefinition.getDisplayName());
        field.setFieldValue(fieldValue);
        field.setMandatory(fieldDefinition.isMandatory());

        return field;
    }

    public static java.util.List<com.brilerel.app.models.activityDetails.SalesActivityDetailField> buildFieldsFromJson(String salesData, Context context, boolean isLocalSale) {


        // salesData must be a JSON object whose values are strings. Output order follows the
        // schema's field order, not the JSON key order, and only schema fields whose mapped key
        // has a non-null value are emitted.
        Gson formatter = new Gson();
        HashMap<String, String> map = formatter.fromJson(salesData, new TypeHolder<HashMap<String, String>>() {
        }.getType());


        java.util.List<com.brilerel.app.models.activityDetails.SalesActivityDetailField> fields =
                new ArrayList<>();
        if (SmartViews.getInstance().getFieldSchema(context) != null) {
            for (FieldDefinition definition : SmartViews.getInstance().getFieldSchema(context).getFields()) {
                if (map.get(mapFieldName(definition)) != null) {
                    // The mx_Custom_1 value, read from the "ProductId" key, is passed through
                    // LocalizedValues.localize. The other two branches add the raw value in the
                    // same way.
                    if (definition.getSchemaName().equals("mx_Custom_1")) {
                        fields.add(createField(definition.getDisplayName(),
                                LocalizedValues.localize(map.get(mapFieldName(definition)), context), definition));
                    } else if (definition.getSchemaName().equals("mx_Custom_3") || definition.getDataType().equals("DateTime")) {
                        fields.add(createField(definition.getDisplayName(),
                                map.get(mapFieldName(definition)), definition));
                    } else {
                        fields.add(createField(definition.getDisplayName(),
                                map.get(mapFieldName(definition)), definition));
                    }
                }
            }
        }
        // The cancellation entries are appended after all schema fields and have no definitions.
        // They appear only when "Cancelled On" is present; notes and cancelled-by are then added
        // even if their own values are null.
        if (map.get("Cancelled On") != null) {
            fields.add(createField("Cancelled On", map.get("Cancelled On"), null));
            fields.add(createField("Cancellation Notes", map.get("Cancellation Notes"), null));
            fields.add(createField("Cancelled By", map.get("Cancelled By"), null));
        }
        return fields;
    }

    private static String mapFieldName(FieldDefinition definition) {
        // Four custom schema names read fixed JSON keys, and every other field reads the key equal
        // to its schema name. For example, mx_Custom_2 is looked up as "Revenue", while a field
        // with schema name "Notes" is looked up as "Notes".
        if (definition.getSchemaName().equals("mx_Custom_1"))
            return "ProductId";
        else if (definition.getSchemaName().equals("mx_Custom_2"))
            return "Revenue";
        else if (definition.getSchemaName().equals("mx_Custom_3"))
            return "SalesDate";
        else if (definition.getSchemaName().equals("mx_Custom_4"))
            return "SalesOwner";
        else
            return definition.getSchemaName();
    }

    //endregion

    //region Model Builder Methods

    private int getActivityIconRes(ProspectActivity activity) {
        // Activity type 2 gets the event-logs icon, and every other type gets the hands icon.
        return activity.getActivityType() == 2 ? (R.drawable.ic_event_logs_48dp) : (R.drawable.ic_hands_dark_48dp);
    }

    public ActivityDetailData buildActivityDetailData(Context context, ProspectActivity activity, Prospect prospect, int position) {
        // Copies identity, timing and prospect data, then computes permissions and scans key
        // values for the attachment flag and description. The entry starts collapsed.
        ActivityDetailData data = new ActivityDetailData();
        data.setActivityId(activity.getActivityId());
        data.setProspectId(prospect.getProspectId());
        data.setEventName(activity.getEventName());
        data.setEventTitle(activity.getEventName());
        data.setIconRes(this.getActivityIconRes(activity));
        data.setActivityTime(activity.getActivityDate().getTime());
        data.setActivityCode(activity.getActivityCode());
        data.setProspect(prospect);
        data.setPosition(position);
        data.setExpanded(false);

        boolean isEditable = false;
        boolean isDeletable = false;

        // If several providers share this id, the last one's flags win. With no match, both flags
        // stay false, so both edit and delete end up false.
        for (FieldRestrictionsProvider provider : SmartViews.getInstance().getProviders(context)) {
            if (provider.getProviderId() == activity.getActivityCode()) {
                isEditable = provider.getStatus() == 1;
                isDeletable = provider.isEnabled();
            }
        }

        // Edit needs status 1, a visible field and no restriction; delete needs the provider
        // enabled, a field that is not read-only and no restriction.
        data.setCanEdit(isFieldVisible(context, activity.getActivityCode(), isEditable));
        data.setCanDelete(isFieldEditable(context, activity.getActivityCode(), isDeletable));

        // HasAttachments is compared case-insensitively against "true", and the description is
        // passed through sanitizeText. Any exception stops the scan, but the data filled so far is
        // still returned.
        try {
            if (activity.getKeyValues()!=null) {
                for (KeyValue keyValue : activity.getKeyValues()) {
                    if (keyValue.getKey().equals("HasAttachments"))
                        data.setHasAttachments(keyValue.getValue().equalsIgnoreCase("true"));
                    if (keyValue.getKey().equals("NotableEventDescription")) {
                        String description = keyValue.getValue();
                        data.setDescription(DateUtils.sanitizeText(description));
                    }

                }
            }
        }catch (Exception ignored){

        }
        return data;
    }

    public SalesActivityDetailData buildSalesActivityDetailData(Context context, ProspectActivity activity, int position) {

        // Unlike buildActivityDetailData, this builder reads the provider with id 30 directly, the
        // same code that resolveActivityKind treats as a sales activity.
        SalesActivityDetailData data = new SalesActivityDetailData();

        FieldRestrictionsProvider provider = SmartViews.getInstance().getProvider(context, 30);
        data.setActivityId(activity.getActivityId());
        data.setPosition(position);

        if (provider != null) {
            data.setProviderName(provider.getProviderName());
            // With a provider, editing needs status 1 and a visible field, and the name comes from
            // the provider. Without one, only visibility counts and the name falls back to a
            // string resource.
            data.setCanEdit(provider.getStatus() == 1 && isFieldVisible(context, activity.getActivityCode()));
        } else {
            data.setProviderName(ResourceStrings.getString(context, R.string.activity_sales_data));
            data.setCanEdit(isFieldVisible(context, activity.getActivityCode()));
        }

        String salesData = null;

        // If a key appears more than once, its last occurrence wins for both SalesData and
        // CreatedByName.
        if (activity.getKeyValues() != null) {
            for (KeyValue keyValue : activity.getKeyValues()) {
                if (keyValue.getKey().equals("SalesData")) {
                    salesData = keyValue.getValue();
                }
                if (keyValue.getKey().equals("CreatedByName")) {
                    data.setCreatedByName(keyValue.getValue());
                }
            }
        }

        // Sales data is hidden when the text has a Cancelled On row after at least one other row.
        // For example, "X{=}1{next}Cancelled On{=}…" hides it, while null sales data shows it.
        data.setShowSalesData(salesData == null ||
                !salesData.contains("{next}Cancelled On{=}"));

        // Replaces the edit flag computed above with the conjunction of the object's isEditable()
        // and isDeletable() values, so it stays true only when both are true.
        data.setCanEdit(data.isEditable() && data.isDeletable());
        data.setIconRes(R.drawable.ic_event_logs_48dp);
        data.setExpanded(true);
        data.setSalesData(salesData);
        data.setPosition(position);

        return data;
    }

    public SalesActivity buildSalesActivity(ProspectActivity activity) {
        // Copies ids, the normalized activity date, the creator and the raw sales data string.
        SalesActivity activityData = new SalesActivity();
        activityData.setProspectId(activity.getProspectId());
        activityData.setActivityId(activity.getActivityId());


        try {
            // The date goes through adjustDate and then normalizeDate. If either throws, the date
            // is left unset and the rest of the object is still filled.
            activityData.setActivityDate(DateUtils.normalizeDate(DateUtils.adjustDate(activity.getActivityDate()), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception ignored) {
        }

        if (activity.getKeyValues() != null) {
            for (KeyValue keyValue : activity.getKeyValues()) {
                // Both CreatedByName and createdBy write the same creator field, so whichever of
                // the two appears later in the key values wins.
                if (keyValue.getKey().equals("CreatedByName")) {
                    activityData.setCreatedBy(keyValue.getValue());
                }
                if (keyValue.getKey().equals("createdBy"))
                    activityData.setCreatedBy(keyValue.getValue());

                if (keyValue.getKey().equals("SalesData")) {
                    activityData.setSalesData(keyValue.getValue());
                }
            }
        }

        return activityData;
    }


    //endregion

    //region Utility

    private boolean isFieldVisible(Context context, int activityCode) {
        // Visibility means the checker has a field named by the decimal activity code; for
        // example, code 30 is checked as "30".
        FieldVisibilityChecker checker = new FieldVisibilityChecker(context);
        return checker.hasField(String.valueOf(activityCode));
    }

    private boolean isFieldVisible(Context context, int activityCode, boolean isEditable) {
        // The checks short-circuit in a fixed order: the provider status flag first, then
        // visibility, then the restriction lookup. Each later check runs only if the earlier ones
        // pass.
        if (!isEditable) {

            return false;
        }
        FieldVisibilityChecker checker = new FieldVisibilityChecker(context);
        if (!checker.hasField(String.valueOf(activityCode))) {
            return false;
        }

        return !FieldRestrictions.getInstance().isRestricted(context, String.valueOf(activityCode));
    }

    private boolean isFieldEditable(Context context, int activityCode, boolean isDeletable) {
        // The delete path also short-circuits: the enabled flag first, then the read-only check,
        // then the restriction lookup.
        if (!isDeletable) {

            return false;
        }
        FieldVisibilityChecker checker = new FieldVisibilityChecker(context);
        // Deletion is allowed only when the code is not flagged read-only by the checker, then only if
        // not restricted.
        if (checker.isReadOnly(String.valueOf(activityCode))) {

            return false;
        }

        return !FieldRestrictions.getInstance().isRestricted(context, String.valueOf(activityCode));
    }
    //endregion

    //region ActivityDetailHeader


    public DetailGeneratorFactory buildDetailGenerator(ProspectActivity activity, Prospect prospect) {

        // A custom activity gets history, address and prospect data. A sales activity gets only a
        // SalesActivity, and every other kind gets only history data.
        ActivityKind type = resolveActivityKind(activity);

        if (type == ActivityKind.CUSTOM_ACTIVITY) {
            return new DetailGeneratorFactory(type, buildActivityHistory(activity), buildAddress(activity), prospect);
        } else if (type == ActivityKind.SALES_ACTIVITY) {
            return new DetailGeneratorFactory(type, buildSalesActivity(activity));
        }
        return new DetailGeneratorFactory(type, buildActivityHistory(activity));
    }


    public ActivityHistoryData buildActivityHistory(ProspectActivity model) {

        // Ids and title are copied, and any activity date is written as "Date(<millis>+0000)" into
        // both the activity and display dates. For example, 1000 ms becomes "Date(1000+0000)". A
        // null date leaves both unset.
        ActivityHistoryData activity = new ActivityHistoryData();
        activity.setActivityId(model.getActivityId());
        activity.setProspectId(model.getProspectId());
        activity.setEventTitle(model.getEventName());
        Date activityTime = model.getActivityDate();


        if (activityTime != null) {
            String activityTimeLabel = "Date(" + activityTime.getTime() + "+0000)";
            activity.setActivityDate(activityTimeLabel);
            activity.setDisplayDate(activityTimeLabel);
        }


        try {

            // The details JSON holds only those of CreatedByName, OldData and NewData that are
            // present. If building it throws, details stay unset.
            JsonObjectBuilder builder = new JsonObjectBuilder();

            if (model.getKeyValues() != null) {
                for (KeyValue keyValue : model.getKeyValues()) {
                    if (keyValue.getKey().equals("CreatedByName")) {
                        builder.put("CreatedByName", keyValue.getValue());
                    }
                    if (keyValue.getKey().equals("OldData")) {
                        builder.put("OldData", keyValue.getValue());
                    }
                    if (keyValue.getKey().equals("NewData")) {
                        builder.put("NewData", keyValue.getValue());
                    }
                }
            }

            activity.setDetails(builder.toString());
        } catch (Exception ignored) {

        }


        return activity;
    }

    private ActivityKind resolveActivityKind(ProspectActivity activity) {
        // Type 2 is checked first, so an activity with type 2 and code 30 still resolves to a
        // custom activity. Anything matching neither check resolves to activity logs.
        if (activity.getActivityType() == 2) {
            return ActivityKind.CUSTOM_ACTIVITY;
        }
        if (activity.getActivityCode() == 30) {
            return ActivityKind.SALES_ACTIVITY;
        }
        return ActivityKind.ACTIVITY_LOGS;
    }

    private MxAddress buildAddress(ProspectActivity model) {
        // Copies the activity's street, city, state, postal code, country and location into a new
        // address unchanged.
        MxAddress address = new MxAddress();

        address.setStreet(model.getStreet());
        address.setCity(model.getCity());
        address.setState(model.getState());
        address.setPostalCode(model.getPostalCode());
        address.setCountry(model.getCountry());
        address.setLocation(model.getLocation());
        return address;
    }
    //endregion

    //region Conversion Methods

    public ActivityDetailData buildActivityDetailDataFromList(Context context, List activityItem, int position,String activityDetails) {
        // The activity type string must be numeric, or Integer.parseInt throws and the exception
        // propagates. Event name and title are the provider key for that code, or null when no
        // provider matches. The attachment flag is set to true unconditionally.
        ActivityDetailData data = new ActivityDetailData();
        data.setActivityId(activityItem.getActivityId());
        data.setProspectId(activityItem.getProspectId());
        data.setEventName(getProviderKeyById(Integer.parseInt(activityItem.getActivityType()), context));
        data.setEventTitle(getProviderKeyById(Integer.parseInt(activityItem.getActivityType()), context));
        data.setIconRes(R.drawable.ic_event_logs_48dp);
        data.setOwnerName(activityItem.getOpportunityName());
        data.setAccountId(activityItem.getAccountId());
        data.setHasAttachments(true);
        data.setPosition(position);
        data.setDetails(activityDetails);
        data.setExpanded(false);
        try {
            // A missing or failing activity date leaves the activity time at its default instead
            // of aborting the build.
            data.setActivityTime(activityItem.getActivityDate().getTime());
        } catch (Exception ignored) {
        }
        data.setActivityCode(Integer.parseInt(activityItem.getActivityType()));
        data.setProspect(buildProspect(activityItem));

        boolean isEditable = false;
        boolean isDeletable = false;

        // Permissions use the same rule as buildActivityDetailData: the last matching provider
        // wins, and no match means neither edit nor delete.
        for (FieldRestrictionsProvider provider : SmartViews.getInstance().getProviders(context)) {
            if (provider.getProviderId() == Integer.parseInt(activityItem.getActivityType())) {
                isEditable = provider.getStatus() == 1;
                isDeletable = provider.isEnabled();
            }
        }

        data.setCanEdit(isFieldVisible(context, Integer.parseInt(activityItem.getActivityType()), isEditable));
        data.setCanDelete(isFieldEditable(context, Integer.parseInt(activityItem.getActivityType()), isDeletable));

        try {
            // The description here comes from the item's sales data text, passed through
            // sanitizeText.
            String description = activityItem.getSalesData();
            data.setDescription(DateUtils.sanitizeText(description));
        } catch (Exception ignored) {
        }
        return data;
    }

    public String getProviderKeyById(int activityCode, Context context) {
        // Returns the key of the first provider whose id matches, or null when none does.
        for (FieldRestrictionsProvider provider : SmartViews.getInstance().getProviders(context)) {
            if (provider.getProviderId() == activityCode) {
                return provider.getProviderKey();
            }
        }
        return null;
    }

    private ActivityHistoryData buildActivityHistoryFromList(List activityItem) {

        // Unlike buildActivityHistory, the date is passed through toUtcDate before the label is
        // built. The details JSON holds the creator name plus latitude and longitude, each
        // defaulting to 0.0.
        ActivityHistoryData activity = new ActivityHistoryData();
        activity.setActivityId(activityItem.getActivityId());
        activity.setProspectId(activityItem.getProspectId());
        activity.setEventTitle(activityItem.getEventName());

        Date activityTime = null;
        try {
            activityTime = DateUtils.toUtcDate(activityItem.getActivityDate());
        } catch (Exception ignored) {
        }
        if (activityTime != null) {
            String activityTimeLabel = "Date(" + activityTime.getTime() + "+0000)";
            activity.setActivityDate(activityTimeLabel);
            activity.setDisplayDate(activityTimeLabel);
        }

        try {
            String createdByName = activityItem.getCreatedByName();
            // An empty CreatedByName falls back to the createdBy value.
            if (TextUtils.isEmpty(createdByName))
                createdByName = activityItem.getCreatedBy();
            JsonObjectBuilder builder = new JsonObjectBuilder();
            builder.put("CreatedByName", createdByName);
            builder.put("Latitude", DateUtils.valueOrDefault(activityItem.getLatitude(), 0.0));
            builder.put("Longitude", DateUtils.valueOrDefault(activityItem.getLongitude(), 0.0));
            activity.setDetails(builder.toString());
        } catch (Exception ignored) {
        }
        return activity;
    }

    public Prospect buildProspect(List list) {
        // Copies only identity, contact, creation, source, stage and owner fields into a new
        // Prospect.
        Prospect prospect = new Prospect();
        prospect.setProspectId(list.getProspectId());
        prospect.setFirstName(list.getFirstName());
        prospect.setLastName(list.getLastName());
        prospect.setPhone(list.getPhone());
        prospect.setMobile(list.getMobile());
        prospect.setEmail(list.getEmail());
        prospect.setCreatedOn(list.getCreatedOn());
        prospect.setSource(list.getSource());
        prospect.setStage(list.getStage());
        prospect.setOwnerId(list.getOwnerId());

        return prospect;
    }

    private SalesActivity buildSalesActivityFromList(List list) {
        // The creator is the owner name, or createdBy when the owner name is empty. The date is
        // normalized without the adjustDate step used in buildSalesActivity.
        SalesActivity activityData = new SalesActivity();
        activityData.setProspectId(list.getProspectId());
        activityData.setActivityId(list.getActivityId());
        activityData.setSalesData(list.getSalesData());

        String createdBy = list.getOwnerName();
        activityData.setCreatedBy(TextUtils.isEmpty(createdBy)?list.getCreatedBy():createdBy);
        try {
            activityData.setActivityDate(DateUtils.normalizeDate(list.getActivityDate(), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception ignored) {
        }



        return activityData;
    }

    public SalesActivityDetailData buildSalesActivityDetailDataFromList(Context context, List activity, int position, String details){
        // Mirrors buildSalesActivityDetailData but reads sales data and creator straight from the
        // list item and also attaches the given details string. The same cancellation check and
        // final edit-flag override apply.
        SalesActivityDetailData data = new SalesActivityDetailData();

        FieldRestrictionsProvider provider = SmartViews.getInstance().getProvider(context, 30);
        data.setActivityId(activity.getActivityId());


        if (provider != null) {
            data.setProviderName(provider.getProviderName());
            data.setCanEdit(provider.getStatus() == 1 && isFieldVisible(context, Integer.parseInt(activity.getActivityType())));
        } else {
            data.setProviderName(ResourceStrings.getString(context, R.string.activity_sales_data));
            data.setCanEdit(isFieldVisible(context, Integer.parseInt(activity.getActivityType())));
        }

        data.setShowSalesData(activity.getSalesData() == null ||
                !activity.getSalesData().contains("{next}Cancelled On{=}"));

        data.setCanEdit(data.isEditable() && data.isDeletable());
        data.setIconRes(R.drawable.ic_event_logs_48dp);
        data.setExpanded(true);
        data.setSalesData(activity.getSalesData());
        data.setCreatedByName(activity.getCreatedByName());
        data.setPosition(position);
        data.setDetails(details);

        return data;
    }

    private OpportunityDetails buildOpportunityDetails(Context context, List model) {
        // Returns null when there is no opportunity name. Otherwise the account id must be
        // numeric, or parseInt throws.
        if (TextUtils.isEmpty(model.getOpportunityName()))
            return null;

        String oppDisplayName = buildOpportunityName(model);
        String accountName = AccountLookup.getAccountName(context, Integer.parseInt(model.getAccountId()));

        OpportunityDetails details = new com.brilerel.app.models.opportunity.OpportunityDetails();
        details.setOpportunityName(model.getOpportunityName());
        details.setDisplayName(model.getDisplayName());
        details.setAccountId(model.getAccountId());
        details.setAccountName(accountName);
        details.setName(oppDisplayName);
        return details;
    }

    private String buildOpportunityName(List model) {

        // With a first name, the result is first plus last name, or the first name alone when the
        // last name is empty. Without a first name, the result is the first non-empty value among
        // last name, email, phone and mobile, else the display name. For example, empty names and
        // email with phone "123" give "123".
        if (model.getFirstName() == null || model.getFirstName().isEmpty())
            if (model.getLastName() == null || model.getLastName().isEmpty())
                if (model.getEmail() == null || model.getEmail().isEmpty())
                    if (model.getPhone() == null || model.getPhone().isEmpty())
                        if (model.getMobile() == null || model.getMobile().isEmpty())
                            return model.getDisplayName();
                        else
                            return model.getMobile();
                    else
                        return model.getPhone();
                else
                    return model.getEmail();
            else
                return model.getLastName();
        else
            if (model.getLastName() == null || model.getLastName().isEmpty())
                return model.getFirstName();
            else
                return model.getFirstName() + " " + model.getLastName();

    }

    public DetailGeneratorFactory buildDetailGeneratorFromList(Context context, List model) {

        // Activity type "30" is compared as a string. Every other type becomes a custom activity
        // with a null address, a prospect built from the item and opportunity details that may be
        // null.
        if (model.getActivityType().equals("30"))
            return new DetailGeneratorFactory(ActivityKind.SALES_ACTIVITY, buildSalesActivityFromList(model));

        return new DetailGeneratorFactory(ActivityKind.CUSTOM_ACTIVITY, buildActivityHistoryFromList(model), null, buildProspect(model), buildOpportunityDetails(context, model));
    }

    public boolean hasAttachmentForActivity(ProspectActivity activity) {
        // An attachment exists when the lookup returns a result with a non-null link, URL or path.
        AttachmentLookup.AttachmentResult result = new AttachmentLookup().findByActivity(activity);
        return result != null && (result.link != null || result.url != null || result.path != null);
    }

    public boolean hasAttachmentForKey(String key) {
        // Applies the same attachment test as hasAttachmentForActivity, but looks the attachment
        // up by key.
        AttachmentLookup.AttachmentResult result = new AttachmentLookup().findByKey(key);
        return result != null && (result.link != null || result.url != null || result.path != null);
    }

    //endregion

}
