/*
 * Turns a lead's flat map of field names to string values into the ordered list of entries for its
 * detail screen. load refreshes the values from the session when they are absent or a refresh is
 * asked for. It then reads field metadata and endpoint groups from LeadCache, running task steps
 * to fill the cache when it is empty, and loads the names of restricted fields. buildResult
 * assembles a header record, a metric entry, a Key Details section, one section per endpoint and a
 * tags section, dropping null or empty sections. The values, prospect, callback and
 * restrictedFields fields are shared by every builder; load sets callback and restrictedFields, so
 * the builders depend on load having run first.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.FileFieldMetaData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LeadDataBuilder implements DataSource {
    /**
     * Raw field values keyed by field name; may start null and is replaced by the session's values
     * in load.
     */
    private HashMap<String, String> values;
    /**
     * Fields shown only in the Key Details section and skipped in endpoint sections; the order
     * here is the row order of that section.
     */
    private final List<String> keyDetailFields;
    private final SessionProvider sessionProvider;
    private final FallbackSource fallbackSource;

    /**
     * Parsed from values at the start of buildResult and handed to every ValueResolver.
     */
    private Prospect prospect;
    /**
     * Stored by load and attached to every Section built afterwards.
     */
    private Callback callback;
    // Field names that are restricted for leads
    private List<String> restrictedFields;

    /**
     * A null values map makes load fetch values from the session even when refresh is false.
     */
    public LeadDataBuilder(HashMap<String, String> values, SessionProvider sessionProvider, FallbackSource fallbackSource) {
        keyDetailFields = Arrays.asList("Phone", "Mobile", "EmailAddress", "mx_Street1", "RelatedCompanyId");

        this.values = values;
        this.sessionProvider = sessionProvider;
        this.fallbackSource = fallbackSource;
    }

    /**
     * Error results come from three places: a null session info or null fields or endpoints give
     * the generic error message, and an error carried by the session info is passed through.
     */
    @Override
    public Result<Entry> load(Context context, Callback callback, boolean refresh) {
        this.callback = callback;
        if (values == null || refresh) {
            LookupInfo lookupInfo = sessionProvider.getSession(context).getInfo();
            if (lookupInfo == null) {
                return new Result<>(null, new LSError(Strings.getString(context, R.string.error_message)));
            }

            if (lookupInfo.getError() != null) {
                return new Result<>(null, lookupInfo.getError());
            }

            // Replaces the shared map, so every later builder reads the refreshed values.
            values = (HashMap) lookupInfo.getValues();
        }

        // An empty lead type makes loadEndpoints skip the type-specific lookup and use the default
        // endpoints.
        String leadTypeName = values.getOrDefault("LeadType", "");
        HashMap<String, FieldMeta> fields = loadFields(context);
        EndpointGroup endpoints = loadEndpoints(context, leadTypeName, true);
        // Reloaded on every call, so restriction flags reflect the current configuration for all
        // builders below.
        restrictedFields = new OpportunityTabCustomizedCardViewHolder().loadRestrictedFields(context, ModuleType.Lead);
        return fields != null && endpoints != null ? buildResult(context, fields, endpoints, leadTypeName)
                : new Result<Entry>(null, new LSError(Strings.getString(context, R.string.error_message)));
    }

    /**
     * Section order is fixed: header, metric, key details, per-endpoint sections, then tags;
     * addIfNotEmpty drops null or empty ones.
     */
    private Result<Entry> buildResult(Context context, HashMap<String, FieldMeta> fields, EndpointGroup endpoints, String leadTypeName) {
        List<Entry> result = new ArrayList<>();
        // Must run before the section builders, which pass prospect to their ValueResolver.
        prospect = ProspectParser.fromValues(null, values);

        addIfNotEmpty(result, keyDetails(fields));
        addIfNotEmpty(result, buildMetricSection(context, fields, leadTypeName));
        // Keys from every endpoint are pooled, so a key-detail field appears only if at least one
        // endpoint references it.
        addIfNotEmpty(result, buildKeyDetailsSection(context, fields, collectFieldKeys(endpoints)));
        addTagSections(context, result, fields, endpoints);
        addIfNotEmpty(result, buildTagsSection(context));

        return new Result<>(result, values, null);
    }

    @Nullable
    private Section buildTagsSection(Context context) {
        // Tags need a live connection and must not be disabled; otherwise null is returned and no
        // tags section appears.
        if (!ConnectivityHelper.getInstance().isOffline(context) && !TabHelper.isTagsDisabled(context)) {
            Section section = new Section();
            section.setTitle(Strings.getString(context, R.string.tags));
            section.setCallback(callback);
            // A single item pointing at the lead's ProspectAutoId; the empty message and action
            // text are localized strings.
            SectionItem item = new SectionItem(context, "Lead_Tags");
            item.setEntityId(values.get("ProspectAutoId"));
            item.setEmptyMessage(Strings.getFormattedString(context, R.string.no_item_message, Strings.getString(context, R.string.tags)));
            item.setActionText(Strings.getString(context, R.string.view_more));
            section.setItems(Collections.singletonList(item));
            return section;
        }
        return null;
    }

    /**
     * Builds one section per endpoint in the group's order, each dropped when it ends up with no
     * rows.
     */
    public void addTagSections(Context context, List<Entry> result, HashMap<String, FieldMeta> fields, EndpointGroup endpointGroup) {
        if (endpointGroup != null && endpointGroup.getEndpoints() != null) {
            for (Endpoint endpoint : endpointGroup.getEndpoints()) {
                addIfNotEmpty(result, buildEndpointSection(context, fields, endpoint));
            }
        }
    }

    /**
     * Rows follow the endpoint's field order; a field reference with no metadata, or naming a
     * key-detail field, is skipped so those fields are not shown twice.
     */
    private Entry buildEndpointSection(Context context, HashMap<String, FieldMeta> fields, Endpoint endpoint) {
        if (endpoint == null || endpoint.getFieldRefs() == null) {
            return null;
        }
        Section detailSection = new Section();
        detailSection.setTitle(endpoint.getTitle());
        detailSection.setCallback(callback);
        List<DetailRow> rows = new ArrayList<>();

        ValueResolver resolver = new ValueResolver(prospect);
        for (FieldRef fieldRef : endpoint.getFieldRefs()) {
            FieldMeta field = fields.get(fieldRef.getKey());
            if (field != null && !keyDetailFields.contains(field.getName())) {
                String value = values.get(field.getName());
                DetailRow entry = resolver.resolve(context, field, field.getLabel(), value, isRestricted(field.getName()));

                // List entries get their child rows from the field's JSON value before shouldShow
                // decides, because shouldShow drops a list with no children.
                boolean list = entry instanceof ListEntry;
                if (list) {
                    ((ListEntry) entry).setValues(buildFieldValues(context, field, isRestricted(entry.getName()), value));
                }
                if (shouldShow(entry)) {
                    // A row directly before a shown list entry is set not visible, as is the final
                    // row after the loop.
                    if (list && rows.size() > 0) {
                        rows.get(rows.size() - 1).setVisible(false);
                    }
                    addFieldDetails(entry, field);
                    rows.add(entry);
                }
            }
        }

        if (rows.size() > 0) {
            rows.get(rows.size() - 1).setVisible(false);
        }
        detailSection.setItems(rows);
        return detailSection;
    }

    /**
     * Walks keyDetailFields in its fixed order, keeping a field only if it has metadata and some
     * endpoint references it; for example, with only Mobile and EmailAddress referenced, the
     * section holds at most those two rows, Mobile first.
     */
    private Entry buildKeyDetailsSection(Context context, HashMap<String, FieldMeta> fields, List<String> fieldRefs) {
        Section detailSection = new Section();
        detailSection.setTitle("Key Details");
        detailSection.setCallback(callback);
        List<DetailRow> rows = new ArrayList<>();

        ValueResolver resolver = new ValueResolver(prospect);
        for (String fieldRef : keyDetailFields) {
            FieldMeta field = fields.get(fieldRef);
            if (field != null && fieldRefs.contains(fieldRef)) {
                String value = values.get(field.getName());
                DetailRow entry = resolver.resolve(context, field, field.getLabel(),
                        value, isRestricted(field.getName()));

                boolean list = entry instanceof ListEntry;
                if (list) {
                    ((ListEntry) entry).setValues(buildFieldValues(context, field, isRestricted(entry.getName()), value));
                }
                if (shouldShow(entry)) {
                    if (list && rows.size() > 0) {
                        rows.get(rows.size() - 1).setVisible(false);
                    }
                    addFieldDetails(entry, field);
                    rows.add(entry);
                }
            }
        }

        if (rows.size() > 0) {
            rows.get(rows.size() - 1).setVisible(false);
        }
        detailSection.setItems(rows);
        return detailSection;
    }

    /**
     * The type checks are independent, so each matching detail step runs; each one copies extra
     * lead values onto the row.
     */
    private void addFieldDetails(DetailRow entry, FieldMeta field) {
        if (entry instanceof NameEntry) {
            addNameDetails((NameEntry) entry);
        }

        if (entry instanceof EmailEntry) {
            addEmailDetails((EmailEntry) entry);
        }

        if (entry instanceof CompanyEntry) {
            addCompanyDetails((CompanyEntry) entry);
        }

        if (entry instanceof EventEntry) {
            addEventDetails((EventEntry) entry, field);
        }
    }

    /**
     * The isRequired argument receives the caller's isRestricted result and is forwarded to
     * FieldBuilder.build. Any missing options, group, first group or its field list returns an
     * empty list. An exception anywhere is swallowed, leaving items with whatever was added before
     * it.
     */
    private List<DetailRow> buildFieldValues(Context context, FieldMeta field, boolean isRequired, String jsonString) {
        List<DetailRow> items = new ArrayList<>();
        if (field == null) {
            return items;
        }

        try {
            if (field.getOptions() == null || field.getGroup() == null) {
                return items;
            }

            FieldGroup[] groups = field.getGroup().getGroups();
            if (groups == null || groups.length == 0) {
                return items;
            }

            // Only the first field group is read; its field settings decide the order of child
            // rows.
            FieldGroup group = groups[0];
            if (group.getFields() == null) {
                return items;
            }
        /*
         * If field is an address field, exclude latitude and longitude entries
         * */
            FieldOption[] options = field.getOptions().getOptions();
            if (options == null) {
                return items;
            }

            HashMap<String, FieldOption> optionMap = new HashMap<>();
            for (FieldOption option : options) {
                // Precedence reads as: not an address field, or the option is neither the
                // longitude nor the latitude name. Non-address fields keep every option, while
                // address fields drop both coordinate options.
                if (!FieldRules.isAddressField(field, null)
                        || !option.getName().equals(FieldRules.getFieldName(context, AddressField.Longitude, EntityType.LEAD.getEntityType()))
                        && !option.getName().equals(FieldRules.getFieldName(context, AddressField.Latitude, EntityType.LEAD.getEntityType()))) {
                    optionMap.put(option.getName(), option);
                }
            }

            HashMap<String, String> valueMap;
            try {
                // A parse exception is treated the same as a null result and yields an empty list.
                valueMap = (HashMap<String, String>) new JsonMapper().fromJson(jsonString, new TypeHolder<HashMap<String, String>>() {
                }.getType());
            } catch (Exception e) {
                valueMap = null;
            }

            if (valueMap == null) {
                return items;
            }

            FieldBuilder builder = new FieldBuilder();
            boolean hiddenChild = true;
            for (FieldSetting setting : group.getFields()) {
                // Settings with no matching option, including the coordinate options dropped
                // above, produce no row.
                FieldOption option = optionMap.get(setting.getKey());
                if (option == null)
                    continue;
                String value = valueMap.get(option.getName());

                DetailRow item = builder.build(context, option, value, isRequired, EntityType.LEAD, field, null);
                if (item == null) {
                    continue;
                }

                // Map dependent fields
                if (item instanceof DataEntry)
                    FieldRules.mapDependentFields(context, (DataEntry) item,
                            valueMap, field.getSchemaName(), EntityType.LEAD);

                // Attach postEntry values
                if (item instanceof PostEntry) {
                    addPostDetails((PostEntry) item, field.getName());
                }

                // hiddenChild stays true only while every child so far has empty display text; for
                // example, texts "", "Pune", "" turn it false at the second child, and the list is
                // kept.
                if (hiddenChild) {
                    hiddenChild = TextUtils.isEmpty(item.getDisplayText());
                }

                // Every child is marked visible here; the last one is turned off after the loop.
                item.setVisible(true);

                items.add(item);
            }

            if (items.size() > 0)
                items.get(items.size() - 1).setVisible(false);

            // If every child had empty display text, the whole list is discarded, so shouldShow
            // later hides the parent list entry.
            if (hiddenChild) items.clear();
        } catch (Exception e) {
            // no need to do anything
        }

        return items;
    }

    /**
     * splitValues splits the event value according to the field's data type; element 0 becomes the
     * label and element 1 the hint.
     */
    private void addEventDetails(EventEntry entry, FieldMeta sourceField) {
        String[] values = FieldUtils.splitValues(sourceField.getDataType(), entry.getValue());
        entry.setLabel(values[0]);
        entry.setHint(values[1]);
        entry.setCallback(fallbackSource);
    }

    /**
     * Returns null when no metric endpoint or field references exist. Fields missing from metadata
     * are skipped, and since a TimestampEntry is not a Section, addIfNotEmpty keeps it even when
     * every reference was skipped.
     */
    private Entry buildMetricSection(Context context,
                                     HashMap<String, FieldMeta> fields, String leadTypeName) {
        TimestampEntry timestampEntry = new TimestampEntry();
        // Prefers the lead type's Metric endpoint and falls back to the one in vCardForm.
        Endpoint endpoint = resolveMetricEndpoint(context, leadTypeName);
        if (endpoint == null || endpoint.getFieldRefs() == null || endpoint.getFieldRefs().isEmpty()) {
            return null;
        }
        List<FieldValue> fieldValues = new ArrayList<>();
        for (FieldRef fieldRef : endpoint.getFieldRefs()) {
            FieldMeta field = fields.get(fieldRef.getKey());
            if (field == null) {
                continue;
            }

            String value = values.get(field.getName());
            FieldValue fieldValue = new FieldValue();
            fieldValue.setLabel(field.getLabel());
            // Empty or missing values are displayed as "- -" rather than left blank.
            if (TextUtils.isEmpty(value)) value = "- -";
            fieldValue.setValue(value);
            fieldValue.setName(field.getName());
            fieldValue.setRequired(isRestricted(field.getName()));
            fieldValues.add(fieldValue);
        }
        timestampEntry.setFields(fieldValues);
        return timestampEntry;
    }

    /**
     * Header record. DoNotCall and DoNotEmail map to 1 only for the value "1", else 0; starred is
     * true only for "true" in any case, so "TRUE" counts but "1" does not.
     */
    private Entry keyDetails(HashMap<String, FieldMeta> fields) {
        LeadRecord result = new LeadRecord();
        result.setFirstName(FieldUtils.getFirstName(values));
        result.setLastName(FieldUtils.getLastName(values));
        result.setPhotoUrl(loadPhotoUrl());
        result.setStage(values.get("ProspectStage"));
        result.setPhone(values.get("Phone"));
        result.setMobile(values.get("Mobile"));
        result.setAddress(loadAddress());
        result.setEmail(values.get("EmailAddress"));
        result.setProspectId(values.get("ProspectID"));
        result.setFirst(values.get("FirstName"));
        result.setLast(values.get("LastName"));
        String dnc = values.get("DoNotCall");
        result.setDoNotCall(dnc != null && dnc.equalsIgnoreCase("1") ? 1 : 0);
        String dne = values.get("DoNotEmail");
        result.setDoNotEmail(dne != null && dne.equalsIgnoreCase("1") ? 1 : 0);
        String st = values.get("IsStarredLead");
        result.setStarred(!TextUtils.isEmpty(st) && st.equalsIgnoreCase("true"));
        result.setEmailRequired(isRestricted("EmailAddress"));
        // Location counts as restricted when either coordinate field is restricted.
        result.setLocationRequired(isRestricted("Latitude")
                || isRestricted("Longitude"));
        result.setSessionCallback(fallbackSource);

        FieldMeta field = fields.get("ProspectStage");

        // A ProspectStage with no metadata passes a null data type to splitValues; index 0 becomes
        // the stage label and index 1 the hint.
        String[] stageValues = FieldUtils.splitValues((field == null) ? null : field.getDataType(), values.get("ProspectStage"));
        result.setStageLabel(stageValues[0]);
        result.setStageHint(stageValues[1]);

        return result;
    }

    @Nullable
    private String loadPhotoUrl() {
        String url = values.get("PhotoUrl");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("https://")) {
                url = "https://" + url;
            }
        }

        return url;
    }

    /**
     * A non-empty cache is returned directly; otherwise a task step is run and the cache is
     * re-read only if run reports completion, else null, which makes load return its error.
     */
    public HashMap<String, FieldMeta> loadFields(Context context) {
        HashMap<String, FieldMeta> fields = LeadCache.getInstance().getFields(context);
        if (fields != null && !fields.isEmpty()) {
            return fields;
        }

        TaskRunner taskRunner = new TaskRunner();
        taskRunner.execute(new TaskStep(new FormSession(context),
                new SocialFields(), new AttachmentUploadResult()));

        boolean isCompleted = taskRunner.run(null);

        return isCompleted ? LeadCache.getInstance().getFields(context) : null;
    }

    /**
     * Tries the lead type's endpoints, then the default ones. If both are null and runFallback is
     * set, it runs the fallback tasks and retries once with runFallback false, so recursion goes
     * at most one level deep.
     */
    public EndpointGroup loadEndpoints(Context context, String leadTypeName, boolean runFallback) {
        EndpointGroup endpoints = null;
        if (!TextUtils.isEmpty(leadTypeName)) endpoints = LeadCache.getInstance().loadEndpoints(context, leadTypeName);

        if (endpoints == null) endpoints = LeadCache.getInstance().loadDefaultEndpoints(context);

        if (endpoints == null && runFallback) {
            runFallbackTasks(context);

            endpoints = loadEndpoints(context, leadTypeName, false);
        }

        return endpoints;
    }

    /**
     * Queues three task steps on a new TaskRunner before loadEndpoints re-reads the cache.
     */
    private void runFallbackTasks(Context context) {
        TaskRunner taskRunner = new TaskRunner();
        taskRunner.execute(new TaskStep(new PasswordCriteriaModel(context),
                new SocialFields(), new AccountField()));

        taskRunner.execute(new TaskStep(new FormExtra(context),
                new SocialFields(), new SalesActivity()));

        taskRunner.execute(new TaskStep(new Form(context),
                new SocialFields(), new AttachmentData()));
    }

    /**
     * Reads the vCardForm endpoint group and returns its endpoint named Metric, or null.
     */
    public Endpoint findVCardEndpoint(Context context) {
        EndpointGroup group = ConnectivityHelper.getInstance().loadForm(context, "vCardForm");
        if (group != null && group.getEndpoints() != null) {
            return findEndpoint(group, "Metric");
        }
        return null;
    }

    /**
     * Empty lead types return null without touching the cache.
     */
    @Nullable
    private Endpoint findEndpointByName(Context context, String leadTypeName) {
        if (TextUtils.isEmpty(leadTypeName)) {
            return null;
        }

        EndpointGroup group = LeadCache.getInstance().findEndpoint(context, leadTypeName);
        return findEndpoint(group, "Metric");
    }

    @Nullable
    private Endpoint resolveMetricEndpoint(Context context, String leadType) {
        Endpoint endpoint = !TextUtils.isEmpty(leadType) ? findEndpointByName(context, leadType) : null;
        return (endpoint == null) ? findVCardEndpoint(context) : endpoint;
    }


    /**
     * Matches names ignoring case and returns the first match; a null group, name or endpoint list
     * gives null.
     */
    @Nullable
    private Endpoint findEndpoint(EndpointGroup group, String name) {
        if (group == null || name == null || group.getEndpoints() == null) {
            return null;
        }

        for (Endpoint endpoint : group.getEndpoints()) {
            if (endpoint.getName().equalsIgnoreCase(name)) {
                return endpoint;
            }
        }

        return null;
    }

    /**
     * Null entries and Sections with null or empty items are dropped; any other entry type is
     * always added.
     */
    private void addIfNotEmpty(List<Entry> list, Entry entry) {
        if (entry == null)
            return;

        if (entry instanceof Section) {
            if (((Section) entry).getItems() == null || ((Section) entry).getItems().isEmpty())
                return;
        }
        list.add(entry);
    }

    /**
     * Copies street, city, state, country and zip, and parses the coordinates with TabHelper; the
     * display text is derived after all fields are set.
     */
    private MxAddress loadAddress() {
        MxAddress address = new MxAddress();

        address.setStreet(values.get("mx_Street1"));
        address.setCity(values.get("mx_City"));
        address.setState(values.get("mx_State"));
        address.setCountry(values.get("mx_Country"));
        address.setZip(values.get("mx_Zip"));

        address.setLatitude(TabHelper.parseCoordinate(values.get("Latitude")));
        address.setLongitude(TabHelper.parseCoordinate(values.get("Longitude")));

        address.setDisplayText(formatAddress(address));

        return address;
    }

    /**
     * Appends each part followed by ", ". Coordinates are appended only when both are nonzero and
     * neither is restricted, at three decimals in the default locale; street, city and country are
     * appended when non-empty and unrestricted. State and zip are never shown.
     */
    private String formatAddress(MxAddress address) {
        StringBuilder display = new StringBuilder();
        if (address.getLongitude() != 0 && address.getLatitude() != 0
                && !isRestricted("Latitude")
                && !isRestricted("Longitude")) {

            display.append(String.format(Locale.getDefault(), "%.3f",
                    address.getLatitude()));
            display.append(", ");
            display.append(String.format(Locale.getDefault(), "%.3f",
                    address.getLongitude()));
            display.append(", ");
        }

        if (!TextUtils.isEmpty(address.getStreet())
                && !isRestricted("mx_Street1")) {
            display.append(address.getStreet());
            display.append(", ");
        }

        if (!TextUtils.isEmpty(address.getCity())
                && !isRestricted("mx_City")) {
            display.append(address.getCity());
            display.append(", ");
        }

        if (!TextUtils.isEmpty(address.getCountry())
                && !isRestricted("mx_Country")) {
            display.append(address.getCountry());
            display.append(", ");
        }

        // Cutting at the last comma removes the trailing separator; for example, 18.5204, 73.8567
        // and city Pune give "18.520, 73.857, Pune". When nothing was appended, null is returned.
        if (!TextUtils.isEmpty(display.toString())) {
            return display.substring(0, display.lastIndexOf(","));
        }

        return null;
    }


    /**
     * Reads the list set in load.
     */
    private boolean isRestricted(String fieldName) {
        return restrictedFields.contains(fieldName);
    }


    /**
     * List entries need at least one child and are then shown even with empty display text; any
     * other row needs non-empty display text.
     */
    private boolean shouldShow(DetailRow entry) {
        if (entry == null)
            return false;
        boolean list = entry instanceof ListEntry;
        if (list) {
            ListEntry listEntry = (ListEntry) entry;
            if (listEntry.getValues() == null || listEntry.getValues().size() == 0) {
                return false;
            }
        }
        return !TextUtils.isEmpty(entry.getDisplayText()) || list;
    }

    private void addEmailDetails(EmailEntry emailEntry) {
        String dne = values.get("DoNotEmail");
        emailEntry.setDoNotEmail(dne != null && dne.equalsIgnoreCase("1") ? 1 : 0);
    }

    private void addCompanyDetails(CompanyEntry company) {
        company.setCompanyName(values.get("RelatedCompanyIdName"));
        company.setCompanyType(values.get("CompanyType"));
        company.setCompanyTypePlural(values.get("CompanyTypePluralName"));
        company.setCompanyTypeName(values.get("CompanyTypeName"));
    }

    private void addNameDetails(NameEntry nameEntry) {
        nameEntry.setProspectId(values.get("ProspectID"));
        nameEntry.setFirst(values.get("FirstName"));
        nameEntry.setLast(values.get("LastName"));
        nameEntry.setEmail(values.get("EmailAddress"));
        String dnc = values.get("DoNotCall");
        nameEntry.setDoNotCall(dnc != null && dnc.equalsIgnoreCase("1") ? 1 : 0);
    }

    /**
     * Only rows carrying file metadata are changed; both the prospect id and the id are set to
     * ProspectID, and the name is set to the parent field's name.
     */
    private void addPostDetails(PostEntry post, String name) {
        if (post.getData() != null && post.getData().getFile() != null) {

            FileFieldMetaData metaData = post.getData().getFile();
            metaData.setName(name);
            metaData.setEntityType(EntityType.LEAD);
            metaData.setProspectId(values.get("ProspectID"));
            metaData.setId(values.get("ProspectID"));
        }
    }

    /**
     * Duplicate keys across endpoints are kept, which does not affect the contains check in
     * buildKeyDetailsSection.
     */
    private List<String> collectFieldKeys(EndpointGroup group) {
        List<String> names = new ArrayList<>();

        if (group != null && group.getEndpoints() != null) {
            for (Endpoint endpoint : group.getEndpoints()) {
                if (endpoint.getFieldRefs() == null)
                    continue;
                for (FieldRef ref : endpoint.getFieldRefs()) {
                    names.add(ref.getKey());
                }
            }
        }

        return names;
    }
}
