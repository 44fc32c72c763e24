/*
 * Builds the list of entries shown for one activity-history record: a summary text entry, then
 * sections made from form metadata fetched over the network, then an optional location section.
 * loadItems stores the context first, and the helpers that fetch data, create fields or read
 * resources rely on it being set. The fetched metadata is indexed by field name, and each layout
 * section becomes a field group. Associated opportunity and lead fields are then pushed to the
 * front of the first group. The location comes from the constructor or is geocoded from
 * coordinates in the record's JSON data, and fieldValues gathers the value of each displayed field
 * by name.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.opportunity.OpportunityDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FormActivity implements ListSource {
    private final ActivityHistoryData activityData;
    private final Prospect prospect;
    /**
     * Filled by buildFields with each displayed field's name and value; a later field with the
     * same name overwrites the earlier value.
     */
    private final HashMap<String, String> fieldValues = new HashMap<>();
    private Context context;
    /**
     * May be null when the object is built, in which case buildLocationField replaces it with a
     * geocoded address, which can itself be null.
     */
    private MxAddress location;
    /**
     * When null, buildOpportunityField returns null and no opportunity field is added.
     */
    private OpportunityDetails opportunity;

    public FormActivity(ActivityHistoryData data, MxAddress location, Prospect prospect, OpportunityDetails opportunity) {
        this.activityData = data;
        this.location = location;
        this.prospect = prospect;
        this.opportunity = opportunity;
    }

    @Override
    public List<ListEntry> loadItems(Context context, boolean forceCheckOnline) {
        // Must be stored before anything else, because the metadata fetch, the field factory and
        // the resource lookups all read this field; forceCheckOnline is not used.
        this.context = context;
        // Null when offline or when the request or parse fails, which produces no form sections.
        FormMetadata meta = fetchFormMetadata(activityData.getActivityEvent());

        return buildSections(meta, activityData);
    }

    /**
     * The summary entry always comes first, then the metadata sections, and the location section
     * last when there is an address to show.
     */
    private List<ListEntry> buildSections(FormMetadata meta, ActivityHistoryData activityData) {
        List<ListEntry> sections = new ArrayList<>();

        sections.add(buildSummaryEntry(activityData));
        sections.addAll(buildFormSections(meta));

        // Built even when it will not be shown; addLocationSection makes that decision.
        FormField locationField = buildLocationField();

        addLocationSection(sections, locationField);
        return sections;
    }

    /**
     * Geocodes only while location is still null; a null geocode result leaves it null, so a later
     * call tries again. Returns null when the factory's Location field does not implement
     * LocationAware.
     */
    private FormField buildLocationField() {
        if (location == null)
            location = fetchLocationAddress(context, activityData);

        FormGeneratorFactory fieldFactory = new FormGeneratorFactory();
        FormField locationField = fieldFactory.createField(context, null, null, "Location", "Location", "Location", null);
        if (locationField instanceof LocationAware) {
            ((LocationAware) locationField).setLocation(location);
            return locationField;
        }

        return null;
    }

    private void addLocationSection(List<ListEntry> sections, FormField locationField) {
        // A missing address, a blank formatted address or a missing field means the section is
        // left out entirely.
        if (location != null && !TextUtils.isEmpty(location.getFormattedAddress()) && locationField != null) {
            SectionEntry section = new SectionEntry();
            FieldGroup fieldGroup = new FieldGroup();
            fieldGroup.setTitle("Activity Location");
            List<FormField> fields = new ArrayList<>();
            fields.add(locationField);
            fieldGroup.setFields(fields);
            section.setGroup(fieldGroup);
            sections.add(section);
        }
    }

    private List<ListEntry> buildFormSections(FormMetadata meta) {
        List<ListEntry> sections = new ArrayList<>();
        // Returning early here also means no opportunity or lead field is added when there is no
        // metadata.
        if (meta == null)
            return sections;

        HashMap<String, FieldMetadata> fieldsMeta = indexFieldsByName(meta);

        List<FieldGroup> fieldGroups = buildFieldGroups(meta, fieldsMeta);

        // The opportunity field and then the lead field are each inserted at index 0 of the first
        // group, so the lead ends up first and the opportunity second, ahead of the layout's own
        // fields.
        FormField opportunityField = buildOpportunityField(meta);

        addOpportunityField(opportunityField, fieldGroups);

        FormField lead = buildLeadField();

        addLeadField(lead, fieldGroups);

        for (FieldGroup group : fieldGroups) {
            SectionEntry section = new SectionEntry();
            section.setGroup(group);
            sections.add(section);
        }
        return sections;
    }

    private void addOpportunityField(FormField opportunityField, List<FieldGroup> fieldGroups) {
        if (opportunityField == null)
            return;

        // With no groups, a new group titled with the goal-source-opportunity label is created to
        // hold this field alone.
        if (fieldGroups.size() == 0) {
            FieldGroup fieldGroup = new FieldGroup();
            fieldGroup.setTitle(ResourceUtils.getString(context, R.string.Lbl_GoalSourceOpportunity));
            List<FormField> fields = new ArrayList<>();
            fields.add(opportunityField);
            fieldGroup.setFields(fields);
            fieldGroups.add(fieldGroup);
        } else {
            // Both branches put the field at the front; on an empty list, add(field) and add(0,
            // field) give the same result.
            if (fieldGroups.get(0).getFields().size() == 0)
                fieldGroups.get(0).getFields().add(opportunityField);
            else
                fieldGroups.get(0).getFields().add(0, opportunityField);
        }
    }

    private FormField buildOpportunityField(FormMetadata meta) {
        if (opportunity == null)
            return null;
        // The metadata's opportunity id becomes the field value; meta is non-null here because
        // buildFormSections returns early on null.
        FormField field = new FormGeneratorFactory().createField(context, null, null, "AssociatedOpportunity", "Opportunity", "Associated Opportunity", meta.getOpportunityId());
        if (field instanceof OpportunityField) {
            OpportunityField opportunityField = (OpportunityField) field;
            opportunityField.setOpportunity(opportunity);
            // The opportunity id is set from the metadata, the same id used when the field was
            // created.
            opportunityField.setOpportunityId(meta.getOpportunityId());
            opportunityField.setLead(prospect);
        }
        return field;
    }

    /**
     * Follows the same placement rules as addOpportunityField, including the opportunity label as
     * the title of any new group.
     */
    private void addLeadField(FormField leadField, List<FieldGroup> fieldGroups) {
        if (leadField == null)
            return;

        if (fieldGroups.size() == 0) {
            FieldGroup fieldGroup = new FieldGroup();
            fieldGroup.setTitle(ResourceUtils.getString(context, R.string.Lbl_GoalSourceOpportunity));
            List<FormField> fields = new ArrayList<>();
            fields.add(leadField);
            fieldGroup.setFields(fields);
            fieldGroups.add(fieldGroup);
        } else {
            if (fieldGroups.get(0).getFields().size() == 0)
                fieldGroups.get(0).getFields().add(leadField);
            else
                fieldGroups.get(0).getFields().add(0, leadField);
        }
    }

    private ListEntry buildSummaryEntry(ActivityHistoryData activityData) {
        TextEntry entry = new TextEntry();

        String date = formatDate(activityData.getCreatedOn());
        String time = formatTime(activityData.getCreatedOn());
        // The title reads as the created date, the localized "at" word, then the created time.
        entry.setTitle(date + " " + ResourceUtils.getString(context, R.string.LBL_At) + " " + time);

        // If the data is not valid JSON or any step below throws, the description stays unset
        // while the title is kept.
        try {
            JSONObject object = new JSONObject(activityData.getData());
            String description = ResourceUtils.getString(context, R.string.Msg_ActivityOwnerBelowList,
                    ActivityParser.getOwnerName(object)) + " ";
            description += ResourceUtils.getString(context, R.string.Lbl_UpdatedOn) + " ";
            description += formatDate(activityData.getModifiedOn()) + " ";
            description += ResourceUtils.getString(context, R.string.LBL_At) + " ";
            description += formatTime(activityData.getModifiedOn());
            entry.setDescription(description);
            entry.setImageUrl(null);
        } catch (Exception e) {
        }
        return entry;
    }

    private String formatDate(String str) {
        // A null or empty timestamp gives an empty string, so the title can reduce to the "at"
        // word surrounded by spaces.
        if (TextUtils.isEmpty(str))
            return "";
        // The pattern gives a two-digit day, the full month name, a comma and a four-digit year.
        return AppUtils.formatDate(ActivityParser.parseDate(str), "dd MMMM, yyyy");
    }

    private String formatTime(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        // The pattern gives a 12-hour clock time with an AM/PM marker.
        return AppUtils.formatDate(ActivityParser.parseDate(str), "hh:mm a");
    }

    private HashMap<String, FieldMetadata> indexFieldsByName(FormMetadata meta) {
        HashMap<String, FieldMetadata> fieldMap = new HashMap<>();
        // Keys are field names, so with duplicate names the last metadata entry wins; null meta or
        // null fields give an empty map.
        if (meta != null && meta.getFields() != null)
            for (FieldMetadata field : meta.getFields())
                fieldMap.put(field.getName(), field);
        return fieldMap;
    }

    private List<FieldGroup> buildFieldGroups(FormMetadata meta, HashMap<String, FieldMetadata> fieldMetadataMap) {
        List<FieldGroup> fieldGroups = new ArrayList<>();

        if (meta.getLayout() == null)
            return fieldGroups;

        // Sections that end up with no displayable fields are dropped, so the result can be
        // shorter than the layout's section list, or empty.
        for (FormSection section : meta.getLayout().getSections()) {
            FieldGroup fieldGroup = new FieldGroup();
            fieldGroup.setTitle(section.getTitle());
            List<FormField> fields = buildFields(section.getFields(), fieldMetadataMap);
            fieldGroup.setFields(fields);
            if (fields.size() != 0)
                fieldGroups.add(fieldGroup);
        }
        return fieldGroups;
    }

    private List<FormField> buildFields(FormFieldDef[] fieldDefs, HashMap<String, FieldMetadata> fieldMetadataMap) {
        List<FormField> fields = new ArrayList<>();
        FormField field;
        FormGeneratorFactory fieldFactory = new FormGeneratorFactory();
        for (FormFieldDef fieldDef : fieldDefs) {
            FieldMetadata fieldMetadata = fieldMetadataMap.get(fieldDef.getName());
            // Layout entries without a matching metadata entry, or whose visibility is exactly
            // "false", are skipped.
            if (fieldMetadata == null || fieldMetadata.getVisible().equals("false"))
                continue;
            field = fieldFactory.createField(context, fieldMetadata, null, fieldMetadata.getName(), fieldMetadata.getType(), fieldMetadata.getLabel(), fieldMetadata.getFieldId());
            // For a field named mx_Custom_3 (case is ignored) that has a field id, the id is read
            // as a numeric subform id and the loaded subform is attached.
            if (field.getName().equalsIgnoreCase("mx_Custom_3") && !TextUtils.isEmpty(fieldMetadata.getFieldId())) {
                setSubformFromId(field, fieldMetadata.getFieldId());
            }

            if (isDisplayable(field)) {
                fields.add(field);
                fieldValues.put(field.getName(), field.getValue());
            }
        }
        return fields;
    }

    /**
     * A non-numeric id or any failure while loading is swallowed, which leaves the field without a
     * subform.
     */
    private void setSubformFromId(FormField field, String subformId) {
        try {
            long id = Long.parseLong(subformId);
            field.setSubform(SubformLoader.load(id, context));
        } catch (Exception e) {
        }
    }

    /**
     * A null field is never shown. List fields are shown only when they have at least one item,
     * whatever their value, and other fields only when their value is non-empty.
     */
    private boolean isDisplayable(FormField field) {

        if (field == null)
            return false;

        boolean listType = field instanceof ListFormField;

        if (listType && (((ListFormField) field).getItems() == null || ((ListFormField) field).getItems().size() == 0))
            return false;
        return !(TextUtils.isEmpty(field.getValue()) && !listType);
    }

    private FormMetadata fetchFormMetadata(String responseId) {
        try {
            // When offline, null is returned before any request is made.
            if (AppUtils.isOffline(this.context))
                return null;

            FormMetadata metadata = null;
            Context context = this.context;
            String url;
            // The request URL is built by a method looked up at runtime
            try {
                Object[] args = new Object[2];
                args[1] = responseId;
                args[0] = context;
                url = (String) ((Class) ClassResolver.resolve(9 - android.graphics.Color.argb(0, 0, 0, 0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        17 - android.graphics.Color.green(0)))
                        .getMethod("onNavigationEvent", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // The reflective call wraps the target method's exception, so its cause is
                // rethrown to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            LSHttpResponse response = MetadataFactory.getMetadata(this.context)
                    .fetch(url);
            // A null response, a reported error or a missing body leaves metadata null, and so
            // does a parse exception.
            boolean isInvalid = response == null || response.getError() != null
                    || response.getBody() == null;
            if (!isInvalid) {
                try {
                    JsonParser parser = new JsonParser();
                    metadata = parser.fromJson(response.getBody(), FormMetadata.class);
                } catch (Exception e) {
                }
            }
            return metadata;
        } catch (Throwable throwable) {
            // Rethrows checked throwables from the reflective call unchecked, without wrapping
            // them.
            throw sneakyThrow(throwable);
        }
    }

    private FormField buildLeadField() {
        FormGeneratorFactory fieldFactory = new FormGeneratorFactory();
        // The prospect id from the activity data becomes the field value; the prospect object is
        // attached only when the field is LeadAware.
        FormField leadField = fieldFactory.createField(context, null, null, "AssociatedLead", "Lead", "Associated Lead", activityData.getProspectId());
        if (leadField instanceof LeadAware)
            ((LeadAware) leadField).setLead(prospect);
        return leadField;
    }

    private MxAddress fetchLocationAddress(Context context, ActivityHistoryData activityData) {
        try {
            if (TextUtils.isEmpty(activityData.getData()))
                return null;
            JSONObject object = new JSONObject(activityData.getData());
            double lat = object.optDouble("Latitude");
            double lon = object.optDouble("Longitude");

            // A coordinate of exactly 0 on either axis is treated as no location.
            if (lat == 0 || lon == 0)
                return null;

            // A null result or any exception gives null, which later suppresses the location
            // section.
            GeocoderResult result = GeocoderHelper.geocode(context, lat, lon, GeocoderHelper.GeocodeProvider.API_GEOCODER_FALLBACK);

            if (result == null)
                return null;
            return result.getAddress();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so any throwable can leave the method
     * without being declared; it never returns, and the caller's throw only ends that control
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
