/*
 * Builds the sections of an opportunity's detail screen from several stored and fetched sources.
 * load reads field definitions from a stored response found by the numeric recordId, then runs a
 * details task whose result is split into opportunity values and lead values, and fetches layout
 * details and section info for the same recordId. The fieldDefs, opportunityValues and leadValues
 * maps are instance state that every builder method reads, so the builders only work after load
 * has filled them. Items are added in a fixed order: settings, key details, related lead, layout
 * sections, additional details. Sections with no rows are dropped.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.FileCFS.FileFieldMetaData;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three maps are never cleared, so a second load on the same instance merges new entries over
 * the ones from earlier calls.
 */
public class OpportunityDetailsLoader implements DetailsSource {
    private String opportunityId;
    private boolean includeRelated;
    private RecordRef recordRef;
    /**
     * Replaced on every load by startTask and read straight afterwards by getTaskResult.
     */
    private DetailsTask<HashMap<String, Object>> detailsTask;
    /**
     * Keyed by opportunity field name. Child fields of a group are stored under the parent name
     * joined to the child name (see buildChildRows).
     */
    private HashMap<String, String> opportunityValues = new HashMap<>();
    private HashMap<String, String> leadValues = new HashMap<>();
    private HashMap<String, FieldDef> fieldDefs = new HashMap<>();
    /**
     * Set in load from leadValues and handed to FieldRowBuilder for the related lead rows. The
     * lead name row builds its own Prospect instead.
     */
    private Prospect prospect;
    private String recordId;
    private DetailsCallback fallbackSource;
    /**
     * Optional; when null, setNameOnListener returns without reporting a name.
     */
    private NameListener nameListener;

    public OpportunityDetailsLoader(String opportunityId, boolean includeRelated, String recordId, NameListener nameListener, DetailsCallback fallbackSource) {
        this.opportunityId = opportunityId;
        this.includeRelated = includeRelated;
        this.recordId = recordId;
        this.nameListener = nameListener;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public LoadResult<DetailItem> load(Context context, RecordRef recordRef, boolean refresh) {
        // The offline check comes first, so nothing is fetched without a connection. This error is
        // the only one built with code 2.
        if (ConnectivityUtil.isOffline(context))
            return new LoadResult<>(null, new LSError(2,  ResourceStrings.getString(context, 2131886597) ));

        // Kept for later, because every DetailSection built below is tagged with this reference.
        this.recordRef = recordRef;
        ResponseData responseData = fetchResponse(context);
        // Unlike every other failure, a missing response gives a null result rather than a
        // LoadResult with an error, so callers must handle null.
        if (responseData == null)
            return null;
        // A body that fails to parse gives a null list, which storeFieldDefs ignores. Loading then
        // goes on with the definitions already held (none on a first call), and rows for undefined
        // fields are skipped later.
        List<FieldDef> fields = parseFieldDefs(responseData);
        storeFieldDefs(fields);

        // The task must be built before getTaskResult is called, because that method reads
        // detailsTask without a null check.
        startTask(context);
        DetailResult<HashMap<String, Object>> result = getTaskResult();
        if (result == null)
            return new LoadResult<>(null, new LSError(ResourceStrings.getString(context, 2131886881)));

        // A task error is passed through unchanged, not wrapped in the generic message.
        if (result.getError()!= null)
            return new LoadResult<>(null, result.getError());

        HashMap<String, Object> values = result.getData();
        if (values == null)
            return new LoadResult<>(null, new LSError(ResourceStrings.getString(context, 2131886881)));

        // Fills both value maps before the prospect is mapped and before any builder runs, since
        // all of them read those maps.
        storeValues(values);

        prospect = ProspectMapper.fromValues(null, leadValues);

        RecordDetails details = fetchDetails(context);
        SectionsInfo sectionsInfo = fetchSections(context);
        // Both layout sources are needed: details feed the key details and related lead sections,
        // and sectionsInfo feeds the settings and the remaining sections.
        if (details == null || sectionsInfo == null)
            return new LoadResult<>(null, new LSError(ResourceStrings.getString(context, 2131886881)));

        // The order of these calls is the order of the screen. On success the raw task values are
        // returned along with the items.
        List<DetailItem> items = new ArrayList<>();
        addIfPresent(items, buildSettings(context, sectionsInfo));
        addIfPresent(items, buildKeyDetailsSection(context, details));
        addIfPresent(items, buildRelatedLead(context, details));
        addSections(items, context, sectionsInfo);
        addIfPresent(items, buildAdditionalDetails(context));
        return new LoadResult<>(items, values, null);
    }

    /**
     * Null items are dropped, and so is a DetailSection whose rows are null or empty. Any other
     * item type, such as the settings item, is added as it is.
     */
    private void addIfPresent(List<DetailItem> items, DetailItem item) {
        if (item == null)
            return;

        if (item instanceof DetailSection) {
            DetailSection section = (DetailSection) item;
            if (section.getRows() == null || section.getRows().size() == 0)
                return;
        }

        items.add(item);
    }

    /**
     * Shows the four audit fields in a fixed order, with values taken from opportunityValues. A
     * field with no definition in fieldDefs is skipped, so the section can end up empty and be
     * dropped by addIfPresent.
     */
    private DetailItem buildAdditionalDetails(Context context) {
        List<FieldDef> fields = new ArrayList<>();
        fields.add(fieldDefs.get("CreatedOn"));
        fields.add(fieldDefs.get("CreatedBy"));
        fields.add(fieldDefs.get("ModifiedOn"));
        fields.add(fieldDefs.get("ModifiedBy"));

        DetailSection sectionRow = new DetailSection();
        sectionRow.setTitle("Additional Details");
        sectionRow.setRecordRef(recordRef);
        RowFactory factory = new RowFactory();
        List<DetailRow> rows = new ArrayList<>();

        AccessChecks checks = new AccessChecks();

        for (FieldDef field : fields) {
            if (field == null)
                continue;

            // A field the access check rejects is still shown, but its row is created disabled.
            boolean allowed = checks.isAllowed(context, recordId, field.getName());
            DetailRow row = factory.createRow(context, field, opportunityValues.get(field.getName()), !allowed, EntityType.OPPORTUNITY,null, null);
            if (row != null)
                rows.add(row);
        }

        // The last row loses its divider so the section ends without a trailing line. The other
        // section builders use the same pattern.
        if (rows.size() > 0) {
            DetailRow row = rows.get(rows.size()-1);
            row.setShowDivider(false);
        }

        sectionRow.setRows(rows);
        return sectionRow;
    }

    /**
     * Field metadata comes from the registry's field map rather than from fieldDefs, and the
     * values come from leadValues. Returns null when details have no "Related Lead" section or
     * that section has no fields.
     */
    private DetailItem buildRelatedLead(Context context, RecordDetails details) {
        HashMap<String, FieldMeta> fields = MetadataRegistry.getInstance().getFieldMap(context);
        SectionData section = findRelatedLead(details);
        if (section == null || section.getFields() == null)
            return null;

        DetailSection sectionRow = new DetailSection();
        sectionRow.setTitle(section.getTitle());
        sectionRow.setRecordRef(recordRef);
        FieldRowBuilder fieldRowBuilder = new FieldRowBuilder(prospect);
        List<DetailRow> rows = new ArrayList<>();
        // The name row always goes in first, so a related lead section that is found is never
        // empty and addIfPresent always keeps it.
        addProspectName(context, rows);

        CustomFieldHolder holder = new CustomFieldHolder();
        for (FieldRef ref : section.getFields()) {
            FieldMeta meta = fields.get(ref.getFieldName());

            // First and last name are already shown by the combined name row, so they are left out
            // here.
            if (ref.getFieldName().equalsIgnoreCase("FirstName")
                    || ref.getFieldName().equalsIgnoreCase("LastName"))
                continue;

            // Fields of object type "CustomObject" and fields with no registry metadata are both
            // skipped. The object type check runs first but guards itself against null metadata.
            if (meta != null && meta.getObjectType().equalsIgnoreCase("CustomObject"))
                continue;

            if (meta == null)
                continue;

            // Standard lead fields are fetched again for each field, and the result decides the
            // isStandard flag given to the row builder.
            boolean isStandard = holder.getStandardFields(context, RecordType.Lead).contains(meta.getFieldName());
            DetailRow row = fieldRowBuilder.buildRow(context, meta, meta.isReadOnly(), leadValues.get(meta.getFieldName()), isStandard);

            if (row == null)
                continue;

            // Some row subtypes need values beyond their own field, so each is filled with extra
            // lead values. A row can match more than one of these checks.
            if (row instanceof ProspectRow)
                fillProspectFields((ProspectRow) row);

            if (row instanceof DoNotEmailRow) {
                fillDoNotEmail((DoNotEmailRow) row);
            }

            if (row instanceof CompanyRow)
                fillCompanyFields((CompanyRow) row);

            rows.add(row);
        }

        if (rows.size() > 0) {
            DetailRow row = rows.get(rows.size()-1);
            row.setShowDivider(false);
        }

        sectionRow.setRows(rows);
        return sectionRow;
    }

    /**
     * Copies the related company's name and type names from the lead values. A key that is missing
     * leaves the setter with null.
     */
    private void fillCompanyFields(CompanyRow row) {
        row.setRelatedCompanyIdName(leadValues.get("RelatedCompanyIdName"));
        row.setCompanyType(leadValues.get("CompanyType"));
        row.setCompanyTypePluralName(leadValues.get("CompanyTypePluralName"));
        row.setCompanyTypeName(leadValues.get("CompanyTypeName"));
    }

    /**
     * Besides adding the row, buildProspect reports the lead's name to the listener, so building
     * this section also updates the name.
     */
    private void addProspectName(Context context, List<DetailRow> rows) {
        ProspectNameRow row = new ProspectNameRow(context, "LeadName");
        row.setViewType(2);
        row.setTitle("Lead Name");
        row.setProspect(buildProspect());
        row.setProspectField("mProspect");
        row.setShowDivider(true);
        rows.add(row);
    }

    /**
     * Uses a new Prospect made from leadValues, separate from the prospect field, with the
     * relation type fixed at 1.
     */
    private Prospect buildProspect() {
        Prospect prospect = new Prospect();
        prospect.setProspectId(leadValues.get("ProspectID"));
        prospect.setFirstName(leadValues.get("FirstName"));
        prospect.setLastName(leadValues.get("LastName"));
        prospect.setEmailAddress(leadValues.get("EmailAddress"));
        prospect.setPhone(leadValues.get("Phone"));
        prospect.setMobile(leadValues.get("Mobile"));
        prospect.setRelationType(1);
        setNameOnListener();
        return prospect;
    }

    /**
     * Reports "first last" when both are present, otherwise whichever one is present. For example,
     * first "Ana" and an empty last name gives "Ana". When both are empty the listener is not
     * called.
     */
    private void setNameOnListener()
    {
        if (nameListener == null)
            return;

        String firstName = leadValues.get("FirstName");
        String lastName = leadValues.get("LastName");
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName))
            nameListener.onNameChanged(firstName + " " + lastName);
        else if (!TextUtils.isEmpty(firstName))
            nameListener.onNameChanged(firstName);
        else if (!TextUtils.isEmpty(lastName))
            nameListener.onNameChanged(lastName);
    }

    private void fillDoNotEmail(DoNotEmailRow row) {
        String value = leadValues.get("DoNotEmail");
        // Only the text "1" (case does not matter) maps to 1. Null, "0", "true" and any other
        // value map to 0.
        row.setDoNotEmail(value != null && value.equalsIgnoreCase("1") ? 1 : 0);
    }

    /**
     * Joins identifiers from three sources: the lead's prospect id, this loader's opportunity and
     * record ids, and mx_Custom_1 from the opportunity values. DoNotCall uses the same "1"-only
     * rule as DoNotEmail.
     */
    private void fillProspectFields(ProspectRow row) {
        row.setProspectId(leadValues.get("ProspectID"));
        row.setOpportunityId(opportunityId);
        row.setCustom1(opportunityValues.get("mx_Custom_1"));
        row.setRecordId(recordId);
        row.setFirstName(leadValues.get("FirstName"));
        row.setLastName(leadValues.get("LastName"));
        row.setEmail(leadValues.get("EmailAddress"));

        String value = leadValues.get("DoNotCall");
        row.setDoNotCall(value != null && value.equalsIgnoreCase("1") ? 1 : 0);
    }

    /**
     * Returns the first section whose title matches "Related Lead" without regard to case, or null
     * when none does.
     */
    private SectionData findRelatedLead(RecordDetails details) {
        for (SectionData section : details.getSections()) {
            if (section.getTitle() != null && section.getTitle().equalsIgnoreCase("Related Lead"))
                return section;
        }

        return null;
    }

    /**
     * Sections with null fields are skipped. A section is added only when buildRows returns at
     * least one row, so it never reaches the screen empty.
     */
    private void addSections(List<DetailItem> items, Context context, SectionsInfo sectionsInfo) {
        for (SectionData data : sectionsInfo.getSections()) {
            if (data.getFields() == null)
                continue;

            DetailSection sectionRow = new DetailSection();
            sectionRow.setTitle(data.getTitle());
            sectionRow.setRecordRef(recordRef);

            List<DetailRow> rows = buildRows(context, data.getFields());
            if (rows.size() > 0) {
                sectionRow.setRows(rows);
                items.add(sectionRow);
            }
        }
    }

    /**
     * Builds rows for one layout section from fieldDefs. A row is kept only if hasContent accepts
     * it, so fields with empty values and groups with no children are left out.
     */
    private List<DetailRow> buildRows(Context context, FieldRef[] fields) {
        RowFactory factory = new RowFactory();
        List<DetailRow> rows = new ArrayList<>();
        AccessChecks checks = new AccessChecks();

        for (FieldRef ref : fields) {
            FieldDef field = fieldDefs.get(ref.getFieldName());
            if (field == null)
                continue;

            // These two fields are left out at the top level because buildStatusRows adds them as
            // children of the status group.
            if (field.getName().equalsIgnoreCase("mx_Custom_19") || field.getName().equalsIgnoreCase("mx_Custom_2"))
                continue;

            // The label is set on the shared FieldDef in fieldDefs, so it stays changed after this
            // call. Status and source fields are given "CustomObject" here for the factory call,
            // then relabelled below before their child rows are built.
            if (field.getDataType() != null && (field.getDataType().equalsIgnoreCase("OpportunityStatus") || field.getDataType().equalsIgnoreCase("OpportunitySourceName")))
                field.setLabel("CustomObject");

            // A disabled parent also disables the generic child rows built by buildChildRows.
            // Status and source children run their own access checks.
            boolean disabled = !checks.isAllowed(context, recordId, ref.getFieldName());
            DetailRow row = factory.createRow(context, field, opportunityValues.get(ref.getFieldName()), disabled, EntityType.OPPORTUNITY, null, null);

            boolean isGroup = row instanceof GroupRow;

            if (isGroup) {

                if (field.getDataType() != null && field.getDataType().equalsIgnoreCase("OpportunityStatus")) {
                    field.setLabel("SearchableDropdown");
                    // Status children are the status field itself followed by mx_Custom_2 and,
                    // only when it is required, mx_Custom_19.
                    List<DetailRow> statusRows = buildStatusRows(context, field, factory);
                    ((GroupRow) row).setChildRows(statusRows);
                }
                else
                if (field.getDataType() != null && field.getDataType().equalsIgnoreCase("OpportunitySourceName")) {
                    field.setLabel("String");
                    List<DetailRow> childRows = buildSourceRows(context, field, factory, false);
                    ((GroupRow) row).setChildRows(childRows);
                }
                else
                    ((GroupRow) row).setChildRows(buildChildRows(context, field, factory, false, disabled));
            }

            // When a group row is added, the row before it loses its divider, so the group starts
            // its own visual block.
            if (hasContent(row)) {
                if (isGroup && rows.size() > 0)
                    rows.get(rows.size()-1).setShowDivider(false);

                rows.add(row);
            }
        }

        if (rows.size() > 0) {
            rows.get(rows.size()-1).setShowDivider(false);
        }

        return rows;
    }

    /**
     * Each child row is created with the status field as its parent. A StatusRow also gets the
     * localized title and description for the current Status value.
     */
    private List<DetailRow> buildStatusRows(Context context, FieldDef field, RowFactory factory) {
        List<DetailRow> rows = new ArrayList<>();
        List<FieldDef> subFields = new ArrayList<>();

        subFields.add(field);

        subFields.add(fieldDefs.get("mx_Custom_2"));
        subFields.add(fieldDefs.get("mx_Custom_19"));

        boolean isEmpty = true;
        AccessChecks checks = new AccessChecks();
        for (FieldDef def : subFields) {
            if (def==null)
                continue;

            // mx_Custom_19 is shown only when its definition marks it as required.
            if (def.getName().equalsIgnoreCase("mx_Custom_19")) {
                if (!def.isRequired())
                    continue;
            }

            boolean disabled = !checks.isAllowed(context, recordId, def.getName());
            DetailRow row = factory.createRow(context, def, opportunityValues.get(def.getName()), disabled, EntityType.OPPORTUNITY, null, field);
            if (row == null)
                continue;

            if (row instanceof StatusRow) {
                StatusRow statusRow = (StatusRow) row;
                statusRow.setStatusTitle(getStatusTitle(context, opportunityValues.get("Status")));
                statusRow.setStatusDescription(getStatusDescription(context, opportunityValues.get("Status")));
            }

            // isEmpty stays true only while every row so far has empty text. For example, an empty
            // status followed by mx_Custom_2 "x" turns it false and all rows are kept.
            if (isEmpty)
                isEmpty = TextUtils.isEmpty(row.getText());

            row.setShowDivider(true);
            rows.add(row);
        }

        if (rows.size() > 0) {
            rows.get(rows.size()-1).setShowDivider(false);
        }

        // When all rows are empty the list is cleared, so the group has no children and hasContent
        // drops it in buildRows.
        if (isEmpty)
            rows.clear();

        return rows;
    }

    /**
     * The source field is followed by mx_Custom_20 to mx_Custom_23 as children, and any without a
     * definition is skipped. When includeAll is true, as on the key details path, the rows are
     * kept even if they all have empty text.
     */
    private List<DetailRow> buildSourceRows(Context context, FieldDef field, RowFactory factory, boolean includeAll) {
        List<DetailRow> rows = new ArrayList<>();
        List<FieldDef> subFields = new ArrayList<>();

        // The field is shown as "Name" while its rows are built; its display name is put back at the end.
        String label = field.getDisplayName();
        field.setDisplayName("Name");

        subFields.add(field);

        subFields.add(fieldDefs.get("mx_Custom_20"));
        subFields.add(fieldDefs.get("mx_Custom_21"));
        subFields.add(fieldDefs.get("mx_Custom_22"));
        subFields.add(fieldDefs.get("mx_Custom_23"));

        AccessChecks checks = new AccessChecks();
        boolean isEmpty = true;
        for (FieldDef def : subFields) {
            if (def==null)
                continue;

            boolean disabled = !checks.isAllowed(context, recordId, def.getName());
            DetailRow row = factory.createRow(context, def, opportunityValues.get(def.getName()), disabled, EntityType.OPPORTUNITY, null, field);
            if (row==null)
                continue;

            if (isEmpty)
                isEmpty = TextUtils.isEmpty(row.getText());

            row.setShowDivider(true);
            rows.add(row);
        }

        if (rows.size() > 0) {
            rows.get(rows.size()-1).setShowDivider(false);
        }

        if (isEmpty &&!includeAll)
            rows.clear();

        field.setDisplayName(label);
        return rows;
    }

    /**
     * Returns false for null and for a group with no children. A group that has children counts
     * even if its own text is empty, while any other row needs non-empty text.
     */
    private boolean hasContent(DetailRow row) {
        if (row == null) {
            return false;
        }

        boolean isGroup = row instanceof GroupRow;
        if (isGroup) {
            GroupRow groupRow = (GroupRow) row;
            if (groupRow.getChildRows() == null || groupRow.getChildRows().size() == 0) {
                return false;
            }
        }

        return !TextUtils.isEmpty(row.getText()) || isGroup;
    }

    /**
     * The rows can be empty, in which case addIfPresent drops the whole section.
     */
    private DetailItem buildKeyDetailsSection(Context context, RecordDetails details) {
        DetailSection sectionRow = new DetailSection();
        sectionRow.setRecordRef(recordRef);
        sectionRow.setTitle("Key Details");
        sectionRow.setRows(buildDetailRows(context, details));
        return sectionRow;
    }

    /**
     * Walks every details section except "Related Lead", which has its own builder. Unlike
     * buildRows, rows are added even when their text is empty, and group children are kept even
     * when all are empty.
     */
    private List<DetailRow> buildDetailRows(Context context, RecordDetails details) {
        List<DetailRow> rows = new ArrayList<>();
        RowFactory factory = new RowFactory();
        if (details == null)
            return null;

        AccessChecks checks = new AccessChecks();

        for (SectionData section : details.getSections()) {
            if (section.getFields() == null)
                continue;

            if (section.getTitle() != null && section.getTitle().equalsIgnoreCase("Related Lead"))
                continue;

            for (FieldRef ref : section.getFields()) {
                String name = ref.getFieldName();
                // These three fields are shown by the settings item from buildSettings, so they
                // are left out of key details.
                if (name.equalsIgnoreCase("mx_Custom_8") || name.equalsIgnoreCase("mx_Custom_6") || name.equalsIgnoreCase("Status"))
                    continue;

                FieldDef field = fieldDefs.get(ref.getFieldName());
                // A field with no definition is skipped, with one exception: OpportunityAge gets a
                // definition made on the spot.
                if (field == null) {
                    if (!ref.getFieldName().equals("OpportunityAge"))
                        continue;

                    field = createOpportunityAgeField(ref);
                }

                if (field.getDataType() != null && field.getDataType().equalsIgnoreCase("OpportunitySourceName"))
                    field.setLabel("CustomObject");

                boolean disabled = !checks.isAllowed(context, recordId, field.getName());
                DetailRow row = factory.createRow(context, field, opportunityValues.get(ref.getFieldName()), disabled, EntityType.OPPORTUNITY, null, null);

                // A group here gets its children with includeAll set to true, and the divider of
                // the row before it is removed.
                if (row instanceof GroupRow) {
                    if (field.getDataType() != null && field.getDataType().equalsIgnoreCase("OpportunitySourceName")) {
                        field.setLabel("String");
                        List<DetailRow> childRows =buildSourceRows(context, field, factory, true);
                        ((GroupRow) row).setChildRows(childRows);
                    }
                    else
                        ((GroupRow) row).setChildRows(buildChildRows(context, field, factory, true, disabled));

                    if (rows.size() > 0)
                        rows.get(rows.size()-1).setShowDivider(false);
                }

                // A null row from the factory is skipped here, as in buildRows where
                // hasContent filters it out.
                if (row != null)
                    rows.add(row);
            }
        }

        if (rows.size() > 0) {
            rows.get(rows.size()-1).setShowDivider(false);
        }

        return rows;
    }

    /**
     * Builds a "Text" definition whose field and source names are both the reference's name. It is
     * not stored in fieldDefs, so a new one is made each time.
     */
    private FieldDef createOpportunityAgeField(FieldRef fieldRef) {
        FieldDef field = new FieldDef();
        field.setLabel("Text");
        field.setFieldName(fieldRef.getFieldName());
        field.setSourceName(fieldRef.getFieldName());
        field.setDisplayName("Opportunity Age");
        return field;
    }

    /**
     * Sets a flag for each of mx_Custom_6, 7, 8 and 9 that appears in the settings list, matched
     * without regard to case. Other names are ignored. Values come from opportunityValues, labels
     * from the field display names with resource strings as defaults, and each hidden flag is set
     * when the access check rejects that field.
     */
    private DetailItem buildSettings(Context context, SectionsInfo sectionsInfo) {
        DetailSettings settings = new DetailSettings();
        SettingItem[] settingItems = sectionsInfo.getSettings();
        for (SettingItem item : settingItems) {
            String name = item.getName();
            if (name.equalsIgnoreCase("mx_Custom_8"))
                settings.setFlag8(true);
            else
            if (name.equalsIgnoreCase("mx_Custom_6"))
                settings.setFlag6(true);
            else
            if (name.equalsIgnoreCase("mx_Custom_7"))
                settings.setFlag7(true);
            else
            if (name.equalsIgnoreCase("mx_Custom_9"))
                settings.setFlag9(true);
        }

        settings.setValue8(opportunityValues.get("mx_Custom_8"));
        settings.setValue6(opportunityValues.get("mx_Custom_6"));
        settings.setValue9(opportunityValues.get("mx_Custom_9"));
        settings.setValue7(opportunityValues.get("mx_Custom_7"));
        settings.setStatus(opportunityValues.get("Status"));
        settings.setValue2(opportunityValues.get("mx_Custom_2"));
        settings.setSource(fallbackSource);

        settings.setLabel6(valueOrDefault("mx_Custom_6", ResourceStrings.getString(context, 2131886908)));
        settings.setLabel8(valueOrDefault("mx_Custom_8", ResourceStrings.getString(context, 2131886907)));
        settings.setStatusLabel(valueOrDefault("Status", ResourceStrings.getString(context, 2131888248)));
        settings.setLabel7(valueOrDefault("mx_Custom_7", ResourceStrings.getString(context, 2131886228)));
        settings.setLabel9(valueOrDefault("mx_Custom_9", ResourceStrings.getString(context, 2131886227)));

        settings.setStatusTitle(getStatusTitle(context, opportunityValues.get("Status")));
        settings.setStatusDescription(getStatusDescription(context, opportunityValues.get("Status")));

        AccessChecks  checks = new AccessChecks();
        settings.setHidden6(!checks.isAllowed(context, recordId, "mx_Custom_6"));
        settings.setHidden8(!checks.isAllowed(context, recordId, "mx_Custom_8"));
        settings.setHidden9(!checks.isAllowed(context, recordId, "mx_Custom_9"));
        settings.setHidden7(!checks.isAllowed(context, recordId, "mx_Custom_7"));
        return settings;
    }

    /**
     * The switch compares strings exactly, so "open" or "WON" gets the same default text as an
     * empty or null status.
     */
    private String getStatusTitle(Context context, String status) {
        if (TextUtils.isEmpty(status))
            return ResourceStrings.getString(context, 2131099719);

        switch (status) {
            case "Open":
                return ResourceStrings.getString(context, 2131100703);

            case "Won":
                return ResourceStrings.getString(context, 2131099929);

            case "Lost":
                return ResourceStrings.getString(context, 2131100553);

            default:
                return ResourceStrings.getString(context, 2131099719);
        }
    }

    /**
     * Uses the same status mapping as getStatusTitle, but returns the matching description
     * strings.
     */
    private String getStatusDescription(Context context, String status) {
        if (TextUtils.isEmpty(status))
            return ResourceStrings.getString(context, 2131100008);

        switch (status) {
            case "Open":
                return ResourceStrings.getString(context, 2131100707);

            case "Won":
                return ResourceStrings.getString(context, 2131099943);

            case "Lost":
                return ResourceStrings.getString(context, 2131100565);

            default:
                return ResourceStrings.getString(context, 2131100008);
        }
    }

    /**
     * The default is returned only when the field has no definition; a definition with a null
     * display name still returns null.
     */
    private String valueOrDefault(String code, String value) {
        FieldDef fieldDef = fieldDefs.get(code);
        if (fieldDef != null)
            return fieldDef.getDisplayName();

        return value;
    }

    /**
     * Both layout lookups use the recordId string as it is, while fetchResponse parses it to an
     * int. Either lookup may return null, which load treats as an error.
     */
    private RecordDetails fetchDetails(Context context) {
        return SimpleFactory.getInstance().getDetails(context, recordId);
    }

    private SectionsInfo fetchSections(Context context) {
        return SimpleFactory.getInstance().getSections(context, recordId);
    }

    /**
     * An empty recordId leaves the result null. A recordId that is not a number, such as "abc",
     * fails in parseInt, and that exception and any thrown by the lookup are caught, also giving
     * null.
     */
    private ResponseData fetchResponse(Context context) {
        ResponseData data = null;
        if (!TextUtils.isEmpty(recordId)) {
            try {
                data = SimpleFactory.getInstance().getResponseData(context, Integer.parseInt(recordId));
            } catch (Exception e) {
            }
        }
        return data;
    }

    /**
     * The task is keyed by opportunityId and includeRelated, not by recordId.
     */
    private void startTask(Context context) {
        detailsTask = new DetailsTaskBuilder(TaskType.OPPORTUNITY, context, opportunityId, includeRelated).build();
    }

    /**
     * The two entries are cast to raw Maps and merged into the existing maps, so keys from an
     * earlier load stay unless a new value overwrites them. When a key is missing, its map is left
     * as it was.
     */
    private void storeValues(HashMap<String, Object> output) {
        if (output == null || output.size() == 0)
            return;

        Object data = output.get("key_opportunity_details");
        if (data != null) {
            opportunityValues.putAll((Map) data);
        }

        data = output.get("key_lead_details");
        if (data != null)
            leadValues.putAll((Map) data);
    }

    private DetailResult<HashMap<String, Object>> getTaskResult() {
        return detailsTask.getResult();
    }

    /**
     * Any exception while converting the JSON body is caught and gives null, just like a missing
     * response.
     */
    private List<FieldDef> parseFieldDefs(ResponseData responseData) {
        if (responseData == null)
            return null;

        FieldsHolder holder = null;
        try {
            holder = new JsonConverter().fromJson(responseData.getBody(), FieldsHolder.class);
        } catch (Exception e) {
        }
        if (holder != null)
            return holder.getFields();

        return null;
    }

    /**
     * Definitions are keyed by name, so when two share a name the later one replaces the earlier.
     */
    private void storeFieldDefs(List<FieldDef> fields) {
        if (fields == null)
            return;

        for (FieldDef field : fields)
            fieldDefs.put(field.getName(), field);
    }

    /**
     * Child definitions come from the entity of the parent field's environment, and an empty list
     * is returned when any part of that chain is missing. Child values are keyed by parent name
     * joined to child name, so for parent "mx_Custom_5" and child "City" the key is
     * "mx_Custom_5City".
     */
    private List<DetailRow> buildChildRows(Context context, FieldDef field, RowFactory factory, boolean includeAll, boolean childRowDisabled) {
        List<DetailRow> rows = new ArrayList<>();

        if (field==null)
            return rows;

        EntityInfo environment = field.getEnvironment();
        if (environment == null || environment.getEntity() == null)
            return rows;

        FieldDef[] fields = environment.getEntity().getFields();
        if (fields == null)
            return rows;

        boolean isEmpty = true;
        for (FieldDef def : fields) {

            // The DisplayName child is never shown. When the environment has address handling
            // enabled, the latitude and longitude children are also skipped.
            if (def.getName().equals("DisplayName"))
                continue;

            if (AddressHelper.isAddressEnabled(environment)) {

                if (def.getName().equals(AddressHelper.getAddressFieldName(context, AddressField.Latitude, EntityType.OPPORTUNITY.getEntityType())))
                    continue;

                if (def.getName().equals(AddressHelper.getAddressFieldName(context, AddressField.Longitude, EntityType.OPPORTUNITY.getEntityType())))
                    continue;
            }

            DetailRow row = factory.createRow(context, def, opportunityValues.get(field.getName() + def.getName()), childRowDisabled, EntityType.OPPORTUNITY, null, field);

            if (row == null)
                continue;

            // Address rows receive the whole value map and the parent name, and post rows receive
            // file metadata, before the emptiness check reads their text.
            if (row instanceof AddressRow) {
                AddressHelper.applyAddressRow(context, (AddressRow) row, opportunityValues, field.getName(), EntityType.OPPORTUNITY);
            }

            if (row instanceof PostRow)
                applyPostValues((PostRow) row, EntityType.OPPORTUNITY, opportunityId, field.getName());

            if (isEmpty) {
                isEmpty = TextUtils.isEmpty(row.getText());
            }

            row.setShowDivider(true);
            rows.add(row);
        }

        if (rows.size() > 0) {
            DetailRow row = rows.get(rows.size()-1);
            row.setShowDivider(false);
        }

        // This uses the same all-empty rule as the status and source builders: when includeAll is
        // false and every child has empty text, no children are returned.
        if (isEmpty && !includeAll)
            rows.clear();

        return rows;
    }

    /**
     * Does nothing unless the row has a post field with metadata. The entity id comes from the
     * parameter, while the opportunity id comes from the field, and the two are the same value on
     * the only path that calls this. The prospect id comes from the lead values.
     */
    private void applyPostValues(PostRow row, EntityType entityType, String opportunityId, String name) {
        if (row.getPostField() != null && row.getPostField().getMeta() != null) {
            FileFieldMetaData meta = row.getPostField().getMeta();
            meta.setFieldName(name);
            meta.setEntityType(entityType);
            meta.setEntityId(opportunityId);
            meta.setOpportunityId(this.opportunityId);
            meta.setProspectId(leadValues.get("ProspectID"));
        }
    }
}
