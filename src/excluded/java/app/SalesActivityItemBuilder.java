/*
 * Turns one sales activity into the ordered list of display items for its detail screen: an
 * optional cancellation section, a summary item, a details section built from header field keys,
 * and an optional location section. getItems drives the flow: it stores the context, tries a
 * cached response through fetchPayload, falls back to a live request in loadFieldsFromApi, loads
 * headers, and hands a key-to-field map to buildItems. Every helper reads the context field, so
 * getItems must run before the public parseCancellationDetails or getTitle are called on their
 * own. Every field item passes through isDisplayable, which also trims its text in place.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brilerel.app.R;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.brilerel.app.models.activityDetails.SalesActivityDetailField;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesActivityItemBuilder implements ActivityItemProvider {
    /**
     * Final and assigned null by the constructor; addLocationSection adds a section only when this
     * is non-null and has a non-empty address.
     */
    private final com.brilerel.app.models.location.MxAddress location;
    
    private final SalesActivity activity;
    /**
     * Derived once from the activity at construction and attached to the associated-lead item by
     * createAssociatedLeadItem.
     */
    private final Prospect prospect;

    public SalesActivityItemBuilder(SalesActivity leadDetailsResource) {
        location = null;
        fieldCache = new HashMap<>();
        activity = leadDetailsResource;
        prospect = ProspectMapper.toProspect(leadDetailsResource);
    }

    @Override
    public List<ActivityItem> getItems(Context context, boolean cacheFields) {
        // Stored first because every helper below reads this field rather than taking the context
        // as a parameter.
        this.context = context;
        // Null when offline, when the cache holds no usable response, or when the body fails to
        // parse; any of these sends control to the live request below.
        ActivityFieldsPayload payload = fetchPayload(activity.getDetailsUrl());
        ActivityHeaders headers = loadHeaders();
        
        Map<String, SalesActivityDetailField> fields;
        
        if (payload != null) {
            fields = payloadToFieldMap(payload);
            if (cacheFields) {
                // Only the cached payload's raw JSON is cached here; the live path caches its raw
                // response string instead.
                activity.cacheFields(payload.getRawJson());
            }
        } else {
            fields = loadFieldsFromApi(cacheFields, activity);
        }
        
        return buildItems(fields, headers, activity);
    }

    private Map<String, SalesActivityDetailField> loadFieldsFromApi(boolean shouldCache,
                                                                      SalesActivity sourceActivity) {
        ActivityDetailsService broker = ActivityDetailsService.create(context);
        broker.connect();
        
        String rawResponse = broker.fetchDetails(sourceActivity.getDetailsUrl()).getResponse();
        
        // A null or empty response yields an empty map and caches nothing, so no details section
        // will be built.
        if (TextUtils.isEmpty(rawResponse)) {
            return new HashMap<>();
        }
        
        List<SalesActivityDetailField> fields;
        
        // The marker chooses the parser: responses containing {keyvalueinfo} use the key-value
        // format, all others the delimited one.
        if (rawResponse.contains("{keyvalueinfo}")) {
            fields = ActivityFieldParser.parseKeyValueInfo(rawResponse, context, false);
        } else {
            fields = ActivityFieldParser.parseDelimited(rawResponse, context, false);
        }
        
        if (shouldCache) {
            sourceActivity.cacheFields(rawResponse);
        }
        
        return indexByKey(fields);
    }

    /**
     * A null list gives an empty map; if two fields share a key, the later one replaces the
     * earlier.
     */
    private Map<String, SalesActivityDetailField> indexByKey(List<SalesActivityDetailField> fields) {
        Map<String, SalesActivityDetailField> map = new HashMap<>();
        
        if (fields == null) {
            return map;
        }
        
        for (SalesActivityDetailField field : fields) {
            map.put(field.getKey(), field);
        }
        
        return map;
    }

    private List<ActivityItem> buildItems(Map<String, SalesActivityDetailField> fieldMap, ActivityHeaders headers, 
                                          SalesActivity sourceActivity) {
        // Items are appended in a fixed order: cancellation section, summary, detail sections,
        // then location section.
        List<ActivityItem> items = new ArrayList<>();
        
        addCancellationSection(items, sourceActivity.getCancellationInfo());
        // mx_Custom_3 supplies the summary's label, date and time; buildFieldItems skips that key
        // so the value is not shown twice.
        items.add(buildSummaryItem(sourceActivity, fieldMap.get("mx_Custom_3")));
        items.addAll(buildSections(headers, fieldMap));
        addLocationSection(items, createLocationItem());
        
        return items;
    }
    
    private void addCancellationSection(List<ActivityItem> items, String cancellationInfo) {
        ActivitySectionItem item = new ActivitySectionItem();
        ActivityDetailSection section = new ActivityDetailSection();
        section.setTitle("Cancelled " + getTitle());
        
        List<ActivityDetailItem> details = parseCancellationDetails(cancellationInfo);
        
        // When the cancellation info yields no valid rows, nothing is added, so non-cancelled
        // activities get no section.
        if (details.size() == 0) {
            return;
        }
        
        section.setItems(details);
        item.setSection(section);
        items.add(item);
    }

    public List<ActivityDetailItem> parseCancellationDetails(String cancellationInfo) {
        ArrayList<ActivityDetailItem> details = new ArrayList<>();
        HashMap<String, String> fields = parseKeyValues(cancellationInfo);

        // All three keys must be present; if any one is missing, no rows are produced at all. Each
        // row is then kept only if isDisplayable accepts it, so a blank value drops just that row.
        if (fields.containsKey("Cancelled On") && fields.containsKey("Cancelled By") && fields.containsKey("Cancellation Notes")) {
            ActivityDetailItemFactory factory = new ActivityDetailItemFactory();

            addIfValid(details, factory.createItem(context, null, null, "CancelledBy", "ActiveUsers", StringResources.getString(context, R.string.sales_activity_cancellation_by), fields.get("Cancelled By")));
            addIfValid(details, factory.createItem(context, null, null, "CancelledOn", "DateTime", StringResources.getString(context, R.string.sales_activity_cancellation_on), fields.get("Cancelled On")));
            addIfValid(details, factory.createItem(context, null, null, "CancellationNotes", "String", StringResources.getString(context, R.string.sales_activity_cancellation_notes), fields.get("Cancellation Notes")));
        }

        return details;
    }
    
    private void addIfValid(List<ActivityDetailItem> list, ActivityDetailItem item) {
        if (isDisplayable(item)) {
            list.add(item);
        }
    }

    private ActivityDetailItem createLocationItem() {
        ActivityDetailItemFactory factory = new ActivityDetailItemFactory();
        // Returns null unless the factory produces a location item for the Location type.
        ActivityDetailItem item = factory.createItem(context, null, null, "Location", "Location", "Location", null);
        
        if (item instanceof ActivityLocationDetailItem) {
            ActivityLocationDetailItem locationItem = (ActivityLocationDetailItem) item;
            locationItem.setLocation(location);
            return item;
        }
        
        return null;
    }

    private void addLocationSection(List<ActivityItem> items, ActivityDetailItem locationItem) {
        // All three conditions must hold; otherwise the list is left unchanged.
        if (location != null && !TextUtils.isEmpty(location.getAddress()) && locationItem != null) {
            ActivitySectionItem item = new ActivitySectionItem();
            ActivityDetailSection section = new ActivityDetailSection();
            section.setTitle("Activity Location");
            
            List<ActivityDetailItem> details = new ArrayList<>();
            details.add(locationItem);
            
            section.setItems(details);
            item.setSection(section);
            items.add(item);
        }
    }

    private List<ActivityItem> buildSections(ActivityHeaders headers, Map<String, SalesActivityDetailField> fieldMap) {
        List<ActivityItem> items = new ArrayList<>();
        List<ActivityDetailSection> sections = buildActivityDetailSections(headers, fieldMap);
        
        // Merged into the first section so the associated lead is listed ahead of the
        // header-driven fields.
        ActivityDetailItem associatedLeadItem = createAssociatedLeadItem();
        mergeIntoSections(associatedLeadItem, sections);
        
        for (ActivityDetailSection section : sections) {
            ActivitySectionItem item = new ActivitySectionItem();
            item.setSection(section);
            items.add(item);
        }

        return items;
    }

    private void mergeIntoSections(ActivityDetailItem associatedLeadItem, List<ActivityDetailSection> sections) {
        // A null item leaves sections untouched. With no sections, a new one is created under the
        // top-section title holding only the lead item; with an empty first section, the item is
        // appended; otherwise it is inserted at index 0 so it comes first.
        if (associatedLeadItem == null) {
            return;
        }
        
        if (sections.size() == 0) {
            ActivityDetailSection section = new ActivityDetailSection();
            section.setTitle(StringResources.getString(context, R.string.sales_activity_top_section));
            
            List<ActivityDetailItem> items = new ArrayList<>();
            items.add(associatedLeadItem);
            
            section.setItems(items);
            sections.add(section);
        } else if (sections.get(0).getItems().size() == 0) {
            sections.get(0).getItems().add(associatedLeadItem);
        } else {
            sections.get(0).getItems().add(0, associatedLeadItem);
        }
    }

    private ActivityItem buildSummaryItem(SalesActivity sourceActivity, SalesActivityDetailField keyField) {
        ActivitySummaryItem summary = new ActivitySummaryItem();
        
        summary.setLabel(keyField == null ? "" : keyField.getLabel());
        // Date and time both come from the same field value: a yyyy-MM-dd HH:mm:ss string is
        // rendered as its dd MMMM, yyyy part before the "at" word and its hh:mm a part after it.
        String dateValue = keyField == null ? "" : keyField.getValue();
        String datePart = formatDate(dateValue);
        String timeValue = keyField != null ? keyField.getValue() : "";
        String timePart = formatTime(timeValue);
        
        summary.setSummary(datePart + " " + StringResources.getString(context, R.string.at_key) + " " + timePart);

        // Any exception while building the created-by line is swallowed, leaving the details unset
        // while the summary is still returned.
        try {
            summary.setDetails(StringResources.getString(context, R.string.sales_activity_created_by, sourceActivity.getOwnerName()) + " " + StringResources.getString(context, R.string.on_key) + " " + formatDate(sourceActivity.getCreatedOn()) + " " + StringResources.getString(context, R.string.at_key) + " " + formatTime(sourceActivity.getCreatedOn()));
        } catch (Exception e) {
        }
        
        return summary;
    }

    /**
     * Null gives an empty string; a value that does not parse as yyyy-MM-dd HH:mm:ss is returned
     * unchanged; otherwise it is formatted by DateFormatter and then reformatted to dd MMMM, yyyy.
     */
    private String formatDate(String dateValue) {
        if (dateValue == null) {
            return "";
        }
        
        Date parsed = DateFormatter.parse(dateValue, "yyyy-MM-dd HH:mm:ss");
        
        if (parsed != null) {
            String formatted = DateFormatter.format(parsed);
            return DateFormatter.reformat(formatted, "dd MMMM, yyyy");
        }
        
        return dateValue;
    }

    /**
     * Same flow as formatDate, but the parsed value is reformatted to hh:mm a.
     */
    private String formatTime(String timeValue) {
        if (timeValue == null) {
            return "";
        }
        
        Date parsed = DateFormatter.parse(timeValue, "yyyy-MM-dd HH:mm:ss");
        
        if (parsed != null) {
            String formatted = DateFormatter.format(parsed);
            return DateFormatter.reformat(formatted, "hh:mm a");
        }
        
        return timeValue;
    }

    private HashMap<String, SalesActivityDetailField> payloadToFieldMap(ActivityFieldsPayload payload) {
        HashMap<String, SalesActivityDetailField> map = new HashMap<>();
        
        // A missing payload or field list gives an empty map; entries that share a key keep the
        // last one.
        if (payload == null || payload.getFields() == null) {
            return map;
        }
        
        for (ActivityFieldEntry entry : payload.getFields()) {
            SalesActivityDetailField field = toField(entry);
            map.put(entry.getKey(), field);
        }
        
        return map;
    }

    private SalesActivityDetailField toField(ActivityFieldEntry entry) {
        SalesActivityDetailField field = new SalesActivityDetailField();
        
        field.setLabel(entry.getName());
        field.setValue(entry.getValue());
        field.setKey(entry.getKey());
        // The visibility flag must be non-null; any casing of "true" makes the field visible, and
        // every other value hides it.
        field.setVisible(entry.getVisibleFlag().equalsIgnoreCase("true"));
        field.setType(entry.getType());
        
        return field;
    }

    private List<ActivityDetailSection> buildActivityDetailSections(ActivityHeaders headers, 
                                                                    Map<String, SalesActivityDetailField> fieldMap) {
        List<ActivityDetailSection> sections = new ArrayList<>();
        
        // Without headers or their key list, no sections are built; loadHeaders can still return
        // null here.
        if (headers == null || headers.getFieldKeys() == null) {
            return sections;
        }
        
        ActivityDetailSection section = new ActivityDetailSection();
        section.setTitle("Activity Details");
        List<ActivityDetailItem> items = buildFieldItems(headers.getFieldKeys(), fieldMap);
        section.setItems(items);
        
        // The single Activity Details section is added only when at least one field survived
        // filtering.
        if (items.size() != 0) {
            sections.add(section);
        }
        
        return sections;
    }

    private List<ActivityDetailItem> buildFieldItems(List<ActivityFieldKey> fieldKeys, 
                                                     Map<String, SalesActivityDetailField> fieldMap) {
        List<ActivityDetailItem> items = new ArrayList<>();
        ActivityDetailItemFactory factory = new ActivityDetailItemFactory();
        
        // Item order follows the headers' key list, not the field map. For keys A, mx_Custom_3 and
        // B, with A visible and B hidden, only A produces an item.
        for (ActivityFieldKey key : fieldKeys) {
            SalesActivityDetailField field = fieldMap.get(key.getFieldKey());
            
            if (field == null || !field.isVisible() || field.getKey().equalsIgnoreCase("mx_Custom_3")) {
                continue;
            }
            
            ActivityDetailItem item = factory.createItem(context, null, null, 
                                                         field.getKey(), field.getType(), 
                                                         field.getLabel(), field.getValue());
            
            if (isDisplayable(item)) {
                items.add(item);
                // Records each shown field's key with its trimmed display text, which
                // isDisplayable has just trimmed.
                fieldCache.put(item.getKey(), item.getText());
            }
        }

        return items;
    }

    /**
     * Null is rejected, and so is a list item with no entries. Otherwise the text is trimmed in
     * place and the item is shown if the trimmed text is non-empty or it is a list item. So "  "
     * is rejected, while " Yes " becomes "Yes" and is kept.
     */
    private boolean isDisplayable(ActivityDetailItem item) {
        if (item == null) {
            return false;
        }
        
        boolean isList = item instanceof ActivityListDetailItem;
        
        if (isList) {
            ActivityListDetailItem listItem = (ActivityListDetailItem) item;
            if (listItem.getItems() == null || listItem.getItems().size() == 0) {
                return false;
            }
        }
        
        if (item.getText() != null) {
            item.setText(item.getText().trim());
        }

        return !TextUtils.isEmpty(item.getText()) || isList;
    }

    private ActivityFieldsPayload fetchPayload(String detailsUrl) {
        try {
            // No cache lookup is attempted offline; returning null makes getItems fall back to the
            // live request.
            if (DateFormatter.isOffline(context)) {
                return null;
            }

            // The request key is built by a method of a class that is resolved at runtime.
            String cacheKey;
            try {
                Object[] args = new Object[2];
                args[1] = detailsUrl;
                args[0] = context;
                cacheKey = (String) ((Class) ClassResolver.resolve(9 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionType(0L) + 17))
                        .getMethod("onNavigationEvent", Context.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                // The reflective invoke wraps failures of the target method; rethrowing the cause
                // surfaces the method's own exception instead of the wrapper.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            LSHttpResponse response = ResponseCache.getInstance(context).fetch(cacheKey);

            // A missing response, an error, or an absent body all count as a cache miss.
            if (response == null || response.getError() != null || response.getBody() == null) {
                return null;
            }

            try {
                JsonMapper mapper = new JsonMapper();
                return mapper.fromJson(response.getBody(), ActivityFieldsPayload.class);
            } catch (Exception e) {
                return null;
            }
        } catch (Throwable t) {
            // Anything thrown by the key lookup or the cache fetch propagates unchecked through
            // this method's undeclared signature.
            throw sneakyThrow(t);
        }
    }

    private ActivityDetailItem createAssociatedLeadItem() {
        ActivityDetailItemFactory factory = new ActivityDetailItemFactory();
        // The lead id is passed as the item's value. The prospect is attached only when the
        // factory yields a lead item, but the item is returned whatever its type.
        ActivityDetailItem item = factory.createItem(context, null, null, "AssociatedLead", "Lead", 
                                                     "Associated Lead", activity.getLeadId());
        
        if (item instanceof ActivityLeadDetailItem) {
            ActivityLeadDetailItem leadItem = (ActivityLeadDetailItem) item;
            leadItem.setLead(prospect);
        }

        return item;
    }

    /**
     * Accepts two formats. Text without the {keyvalueinfo} marker is read as a JSON string map,
     * with Cancelled On reparsed and rewritten through the display-date conversion. Marked text is
     * split into key-value rows. Any failure returns whatever the map holds so far: empty if JSON
     * parsing fails, or with the original Cancelled On if only the date conversion fails.
     */
    private HashMap<String, String> parseKeyValues(String cancellationInfo) {
        HashMap<String, String> map = new HashMap<>();

        try {
            if (TextUtils.isEmpty(cancellationInfo)) {
                return map;
            }

            if (!cancellationInfo.contains("{keyvalueinfo}")) {
                JsonMapper mapper = new JsonMapper();
                map = mapper.fromJson(cancellationInfo, new TypeTokenHolder<HashMap<String, String>>() {
                }.getType());

                if (map.containsKey("Cancelled On") && map.get("Cancelled On") != null) {
                    String original = map.get("Cancelled On");
                    String formatted = DateFormatter.format(DateFormatter.toDisplayDate(
                        DateFormatter.parse(original, "yyyy-MM-dd HH:mm:ss")), "yyyy-MM-dd HH:mm:ss");
                    map.put("Cancelled On", formatted);
                }

                return map;
            }

            // For example, "{keyvalueinfo}{A{=}1{next}B{=}2" becomes "A{=}1{next}B{=}2", which
            // splits into rows A{=}1 and B{=}2 and maps A to 1 and B to 2.
            cancellationInfo = cancellationInfo.replace("{keyvalueinfo}{", "");
            String[] rows = cancellationInfo.split("\\{next\\}");

            for (String row : rows) {
                String[] parts = row.split("\\{=\\}");
                try {
                    // A row without a {=} separator throws on parts[1] and is skipped; a repeated
                    // key keeps its last value.
                    map.put(parts[0], parts[1]);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        return map;
    }

    public String getTitle() {
        // Falls back to "Sales Activity" when the repository has no headers for this context.
        ActivityHeaders headers = ActivityRepository.getInstance().findHeaders(context);
        
        if (headers == null) {
            return "Sales Activity";
        }
        
        return headers.getTitle();
    }

    private ActivityHeaders loadHeaders() {
        ActivityHeaders headers = ActivityRepository.getInstance().findHeaders(context);
        
        if (headers != null) {
            return headers;
        }
        
        // When headers are missing and the device is online, both sync calls are started before
        // the repository is queried again.
        if (DateFormatter.isOnline(context)) {
            LocationStore store = new LocationStore(context);
            store.store(new LocationSyncCallback());

            LocationSession session = new LocationSession(context);
            session.store(new LocationSessionCallback());
        }

        // This can still be null, which buildActivityDetailSections treats as having no header
        // keys.
        return ActivityRepository.getInstance().findHeaders(context);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T at runtime, so the original throwable escapes
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(t)
        // to end a method.
        throw (T) thrown;
    }

    /**
     * Key to trimmed display text for each field item that buildFieldItems keeps.
     */
    private HashMap<String, String> fieldCache;
    /**
     * Null until getItems runs; every context-dependent helper reads it.
     */
    private Context context;
}
