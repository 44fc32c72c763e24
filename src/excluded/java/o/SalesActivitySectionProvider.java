/*
 * Turns one sales activity into the display sections of its detail view. buildSections stores the
 * context, fetches field definitions for the activity's event over the network, loads the form
 * layout and indexes the definitions by name. The list is assembled in a fixed order: an optional
 * cancellation section, a header built from the mx_Custom_3 field and the creator info, the detail
 * fields with the associated lead first, and an optional location section. Only buildSections sets
 * the context field, so the public helpers that read it depend on that call having run first.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SalesActivitySectionProvider implements SectionProvider {
    private SalesActivity activity;
    private Prospect prospect;
    private Context context;
    private com.brilerel.app.models.location.MxAddress address = null;


    private HashMap<String, String> fieldValues = new HashMap<>();


    public SalesActivitySectionProvider(SalesActivity activity) {
        this.activity = activity;
        // The prospect is resolved once here and later attached to the associated-lead field.
        this.prospect = ProspectHelper.getProspect(activity);
    }

    @Override
    public List<Section> buildSections(Context context, boolean incrementOpen) {
        this.context = context;
        FieldsResponse fieldsResponse = fetchFields(activity.getActivityEvent());
        FormLayout formLayout = loadFormLayout();

        // A missing field response, which includes the offline case, or a missing layout returns
        // null rather than an empty list, so callers must handle null.
        if (fieldsResponse == null || formLayout == null) {
            return null;
        }

        // Copies the fetched details onto the passed-in activity only when the caller asks for it.
        if(incrementOpen){
            activity.setDetails(fieldsResponse.getDetails());
        }

        HashMap<String, FieldDefinition> cache = indexByKey(fieldsResponse);

        return buildSectionList(cache, formLayout,activity);
    }



    private List<Section> buildSectionList(HashMap<String, FieldDefinition> cache, FormLayout formLayout, SalesActivity activity) {
        List<Section> sectionList = new ArrayList<>();
        addCancellationSection(sectionList, activity.getCancellationInfo());

        // The header reads the mx_Custom_3 definition, which buildFields skips, so that value
        // appears only in the header.
        sectionList.add(buildActivityHeader(activity, cache.get("mx_Custom_3")));
        sectionList.addAll(buildDetailSections(formLayout, cache));
        addLocationSection(sectionList, buildLocationField());
        return sectionList;
    }

    private void addCancellationSection(List<Section> sectionList, String cancellationObj) {
        SectionBinding binding = new SectionBinding();
        SectionData data = new SectionData();

        // getActivityTitle reads the form layout again, so the title uses the layout's title or
        // falls back to Sales Activity.
        data.setTitle("Cancelled " + getActivityTitle());

        List<FormField> fields = parseCancellationFields(cancellationObj);

        if (fields.size() == 0) {
            return;
        }

        data.setFields(fields);
        binding.setData(data);
        sectionList.add(binding);
    }

    public List<FormField> parseCancellationFields(String cancellationObj) {
        ArrayList<FormField> fields = new ArrayList<>();
        HashMap<String, String> cancellationDetails = parseKeyValues(cancellationObj);

        // All three keys must be present or no fields are produced. Each field is then kept only
        // if isDisplayable accepts it, so one blank value drops just that field.
        if (cancellationDetails.containsKey("Cancelled On") && cancellationDetails.containsKey("Cancelled By") && cancellationDetails.containsKey("Cancellation Notes")) {
            FieldFactory fieldFactory = new FieldFactory();
            //Adding Cancelled By
            addIfValid(fields, fieldFactory.createField(context, null, null, "CancelledBy", "ActiveUsers", ResourceHelper.getString(context, 2131886449), cancellationDetails.get("Cancelled By")));
            //Adding Cancelled on
            addIfValid(fields, fieldFactory.createField(context, null, null, "CancelledOn", "DateTime", ResourceHelper.getString(context, 2131886451), cancellationDetails.get("Cancelled On")));
            //Adding Cancellation Notes
            addIfValid(fields, fieldFactory.createField(context, null, null, "CancellationNotes", "String", ResourceHelper.getString(context, 2131886450), cancellationDetails.get("Cancellation Notes")));
        }

        return fields;
    }

    private void addIfValid(List<FormField> list, FormField field) {
        if (isDisplayable(field)) {
            list.add(field);
        }
    }

    private FormField buildLocationField() {
        FieldFactory fieldFactory = new FieldFactory();
        FormField locationField = fieldFactory.createField(this.context, null, null, "Location", "Location", "Location", null);

        // When the factory does not return a LocationField this returns null, and
        // addLocationSection treats null as no section.
        if (locationField instanceof LocationField) {
            ((LocationField) locationField).setLocation(address);
        } else {
            return null;
        }

        return locationField;
    }

    private void addLocationSection(List<Section> list, FormField locationField) {

        // A section is added only when the address is non-null with non-empty text and a location
        // field exists.
        if (address != null && !TextUtils.isEmpty(address.getAddress()) && locationField != null) {
            SectionBinding binding = new SectionBinding();
            SectionData data = new SectionData();

            data.setTitle("Activity Location");

            List<FormField> fields = new ArrayList<>();
            fields.add(locationField);
            data.setFields(fields);
            binding.setData(data);
            list.add(binding);
        }
    }

    private List<Section> buildDetailSections(FormLayout formLayout, HashMap<String, FieldDefinition> cache) {
        List<Section> sectionList = new ArrayList<>();

        List<SectionData> dataList = buildDetailSection(formLayout, cache);

        FormField refLeadField = buildAssociatedLeadField();
        // The associated-lead field is merged into the first detail section instead of getting a
        // section of its own.
        addDetailField(refLeadField, dataList);

        for (SectionData data : dataList) {
            SectionBinding binding = new SectionBinding();
            binding.setData(data);
            sectionList.add(binding);
        }

        return sectionList;
    }

    private void addDetailField(FormField field, List<SectionData> dataList) {

        if (field == null) {
            return;
        }

        // There are three cases. An empty list gets a new section titled from a string resource
        // that holds only this field. An empty first section has the field appended. Otherwise the
        // field is inserted at position 0.
        if (dataList.size() == 0) {
            SectionData data = new SectionData();
            data.setTitle(ResourceHelper.getString(context, 2131888421));
            List<FormField> fields = new ArrayList<>();
            fields.add(field);
            data.setFields(fields);
            dataList.add(data);
        } else if (dataList.get(0).getFields().size() == 0) {
            dataList.get(0).getFields().add(field);
        } else {
            //Settimg Associated Lead as the first element
            dataList.get(0).getFields().add(0, field);
        }
    }

    private Section buildActivityHeader(SalesActivity activity, FieldDefinition classField) {
        SectionHeader header = new SectionHeader();
        if (classField != null) {
            header.setId(classField.getId());
        }

        //Preparing the Date part
        String classValue = classField == null ? "" : classField.getValue();
        String datePart = formatDateOnly(classValue);
        String timePart = formatTimeOnly(classField == null ? "" : classField.getValue());

        header.setTitle(datePart + " " + ResourceHelper.getString(context, 2131886358) + " " + timePart);


        //Preparing the text part
        try {
            String textPart = ResourceHelper.getFormattedString(context, 2131886265, activity.getCreatedByName()) + " "
                    + ResourceHelper.getString(context, 2131887675) + " "
                    + formatDateOnly(activity.getCreatedOn()) + " "
                    + ResourceHelper.getString(context, 2131886358) + " "
                    + formatTimeOnly(activity.getCreatedOn());
            header.setText(textPart);
        } catch (Exception ex) {

        }

        return header;
    }

    private String formatDateOnly(String date) {

        if (date == null) return "";

        // The input must match yyyy-MM-dd HH:mm:ss. It is converted to local time and shown as
        // day, full month name and year, and text that does not parse is returned unchanged.
        Date parsed = AppUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");

        if (parsed == null)
            return date;
        else {
            return AppUtils.formatDate(AppUtils.toLocalDate(parsed), "dd MMMM, yyyy");
        }
    }

    private String formatTimeOnly(String time) {

        if (time == null) return "";

        Date parsed = AppUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss");

        if (parsed == null)
            return time;
        else {
            // Uses the same parsing as formatDateOnly, but the output is 12-hour time with an
            // AM/PM marker.
            return AppUtils.formatDate(AppUtils.toLocalDate(parsed), "hh:mm a");
        }
    }

    private HashMap<String, FieldDefinition> indexByKey(FieldsResponse response) {
        HashMap<String, FieldDefinition> hashmap = new HashMap<>();

        if (response == null || response.getFields() == null) {
            return hashmap;
        }

        for (FieldDefinition fd : response.getFields()) {
            // Definitions that share a name overwrite earlier ones, so the last one wins.
            hashmap.put(fd.getName(), fd);
        }

        return hashmap;
    }

    private List<SectionData> buildDetailSection(FormLayout formLayout, HashMap<String, FieldDefinition> cache) {
        List<SectionData> sections = new ArrayList<>();

        // A layout without fields produces no detail section at all.
        if (formLayout.getFields() == null) {
            return sections;
        }

        SectionData data = new SectionData();
        data.setTitle("Activity Details");

        List<FormField> fields = buildFields(formLayout.getFields(), cache);

        data.setFields(fields);

        // Only a non-empty section is added, so addDetailField may receive an empty list.
        if (fields.size() != 0)
            sections.add(data);

        return sections;
    }

    private List<FormField> buildFields(List<FieldRef> fieldRef, HashMap<String, FieldDefinition> cache) {

        List<FormField> fields = new ArrayList<>();
        FieldFactory factory = new FieldFactory();

        for (FieldRef ref : fieldRef) {
            FieldDefinition definition = cache.get(ref.getName());

            // Layout order decides field order. An entry is skipped when it has no definition,
            // when visible is exactly "false", or when it is named mx_Custom_3, compared ignoring
            // case.
            if (definition == null || definition.getVisible().equals("false") || definition.getName().equalsIgnoreCase("mx_Custom_3")) {
                continue;
            }

            FormField field = factory.createField(context, definition, null, definition.getName(), definition.getType(), definition.getId(), definition.getValue());

            if (isDisplayable(field)) {
                fields.add(field);

                fieldValues.put(field.getName(), field.getValue());
            }
        }

        return fields;

    }

    private boolean isDisplayable(FormField field) {
        if (field == null) {
            return false;
        }

        // A list field with no items is rejected. One with items is shown even with an empty
        // value, while any other field needs non-empty value text.
        if (field instanceof ListField) {
            ListField listField = (ListField) field;
            if (listField.getItems() == null || listField.getItems().size() == 0) {
                return false;
            }
        }

        return !TextUtils.isEmpty(field.getValue()) || field instanceof ListField;
    }

    private FieldsResponse fetchFields(String activityEvent) {
        try {
            // This returns null, meaning no fields, whenever the network check returns false.
            if (!AppUtils.isNetworkAvailable(context))
                return null;

            String uri;
            try {
                // The second slot is filled first, but invoke only sees the final array order:
                // context, then activity event.
                Object[] args = new Object[2];
                args[1] = activityEvent;
                args[0] = context;
                // The URL is built by a class that is resolved and invoked reflectively
                uri = (String) ((Class) ClassResolver.resolve(9 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 17 - Color.blue(0)))
                        .getMethod("onNavigationEvent", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            FieldsResponse response = null;

            // A null response, an error or a missing body returns null, as does a parse exception,
            // and buildSections then returns null.
            LSHttpResponse httpResponse = MetadataFactory.create(context).fetch(uri);
            if (httpResponse == null || httpResponse.getError() != null || httpResponse.getBody() == null) {
                return response;
            }


            JsonParser parser = new JsonParser();

            try {
                response = parser.fromJson(httpResponse.getBody(), FieldsResponse.class);
            } catch (Exception ex) {
                return response;
            }

            return response;
        } catch (Throwable throwable) {
            // Checked throwables from the reflective call or the fetch escape unchecked through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    private FormField buildAssociatedLeadField() {
        FieldFactory factory = new FieldFactory();
        FormField field = factory.createField(context, null, null, "AssociatedLead", "Lead", "Associated Lead", activity.getRelatedProspectId());

        // The prospect is attached only when the factory returns a ProspectField, and any other
        // field is returned as created.
        if (field instanceof ProspectField) {
            ((ProspectField) field).setProspect(prospect);
        }

        return field;
    }

    private HashMap<String, String> parseKeyValues(String kvpInfo) {
        HashMap<String, String> result = new HashMap<>();

        if (kvpInfo == null) {
            return result;
        }

        try {
            // Every {keyvalueinfo}{ marker is removed, then the text is split into pairs on {next}
            // and each pair on {=}. Example: a{=}1{next}b{=}2 yields keys a and b with values 1
            // and 2.
            kvpInfo = kvpInfo.replace("{keyvalueinfo}{", "");
            String[] pairs = kvpInfo.split("\\{next\\}");

            for (String item : pairs) {
                String[] kvp = item.split("\\{=\\}");
                try {
                    // A piece without {=} has no second element, so the index exception is
                    // swallowed and that piece skipped. A repeated key keeps its last value.
                    result.put(kvp[0], kvp[1]);
                } catch (Exception ex) {

                }
            }
        } catch (Exception ex) {

        }

        return result;
    }

    public String getActivityTitle() {
        FormLayout formLayout = SmartViews.getInstance().getFormLayout(context);

        if (formLayout == null) {
            return "Sales Activity";
        } else {
            return formLayout.getTitle();
        }
    }

    private FormLayout loadFormLayout() {
        FormLayout layout = SmartViews.getInstance().getFormLayout(context);

        if (layout != null) {
            return layout;
        } else {
            // When no layout is cached, tablets run two fetch calls and then read the layout
            // again. Other devices simply read again, so the result may still be null.
            if (AppUtils.isTablet(context)) {
                //We need to fetch the layout details
                LSLocationResults fetcher1 = new LSLocationResults(context);
                fetcher1.fetch(new ChildDocumentDetails());

                MxAddress fetcher2 = new MxAddress(context);
                fetcher2.fetch(new LosOptions());
            }

            return SmartViews.getInstance().getFormLayout(context);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only allows throw rethrow(...) at call sites.
        throw (T) thrown;
    }
}
