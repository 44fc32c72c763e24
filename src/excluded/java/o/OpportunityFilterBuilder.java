/*
 * Builds the Filters object for an opportunity list from an event code, an optional date range and
 * optional widget fields. build() runs three steps in order. It indexes the widget fields by key
 * and loads the form metadata for the event code into a map by schema name. It then turns a name
 * list into categories, which starts with "Sort" and continues with names from a string-array
 * resource, and records each category by schema value. Last, any category whose metadata names a
 * parent schema has its options narrowed and gets a per-parent option map. The three hash maps are
 * shared state filled during build and read by the later steps, so the order of those calls
 * matters.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.advanceFilter.filterOptions.FilterOptionFetcherFactory;
import com.brilerel.app.models.filter.CustomData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.homepages.DateRange;
import com.brilerel.app.models.homepages.OpportunityWidgetField;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class OpportunityFilterBuilder {
   private final Context context;
   private final String eventCode;
   private final DateRange dateRange;
   private final List<OpportunityWidgetField> widgetFields;
   private final String workAreaName;
   /**
    * Form metadata keyed by schema name. populateFieldMap fills it, resolveFieldDisplayName reads
    * it, and so does attachDependentOptions, which uses it to find a category's parent schema and
    * its dependent-option JSON.
    */
   private final HashMap<String, FormMetaData> formFieldsByName;
   /**
    * Widget fields keyed by schema name. A field that has a parent also creates a synthetic entry
    * under the parent's key, so Status or Stage can be preset from a child field.
    */
   private final HashMap<FieldKey, OpportunityWidgetField> widgetFieldsByKey;
   /**
    * Categories built so far, keyed by schema value. createCategories fills it and
    * attachDependentOptions reads it to find a child category's parent.
    */
   private final HashMap<String, FilterCategory> categoriesByName;
   /**
    * Card field names for leads. populateProspectStages only checks whether "ProspectStage" is
    * among them, and that decides if the stage category is locked.
    */
   private List<String> customFieldNames;

   /**
    * Only the context and event code are checked for null. dateRange and widgetFields may be null,
    * and the later steps check for that themselves. The card field names are fetched here, once
    * per builder.
    */
   public OpportunityFilterBuilder(Context mContext, String eventCode, DateRange dateRange,
         List<OpportunityWidgetField> widgetFields) {
      ParameterChecks.checkParameterIsNotNull(mContext, "mContext");
      ParameterChecks.checkParameterIsNotNull(eventCode, "eventCode");
      this.context = mContext;
      this.eventCode = eventCode;
      this.dateRange = dateRange;
      this.widgetFields = widgetFields;
      this.workAreaName = "opportunity_filter_work_area";
      this.formFieldsByName = new HashMap<>();
      this.widgetFieldsByKey = new HashMap<>();
      this.categoriesByName = new HashMap<>();
      this.customFieldNames = new CardFieldsProvider().getFieldNames(mContext, EntityType.Lead);
   }

   /**
    * Returns null when no name produced a category. The order is required: createCategories reads
    * widgetFieldsByKey and formFieldsByName, and attachDependentOptions reads categoriesByName,
    * which createCategories fills. Calling build twice adds to the maps left by the first call.
    */
   public final Filters build() {
      this.indexWidgetFields(this.widgetFields);
      this.populateFieldMap(this.eventCode);
      List<FilterCategory> categories = this.createCategories(this.buildFilterNames());
      if (categories != null && !categories.isEmpty()) {
         Filters filters = new Filters();
         filters.setCategories(categories);
         filters.setTitle(StringResources.getString(this.context, 2131888213));
         filters.setSearchText("");
         filters.setSearchable(true);
         filters.setPinnedOptions((List) null);
         filters.setSource(FilterSource.OPPORTUNITY_LIST);
         filters.setWorkArea(this.workAreaName);
         // Runs only after every category exists, so a child category can find its parent no
         // matter where either sits in the name list.
         this.attachDependentOptions(filters);
         return filters;
      }
      return null;
   }

   /**
    * Handles each category whose form metadata has a non-empty parent schema name. It replaces
    * that category's options with the ones tied to the parent's first option. It also records the
    * full parent-value-to-options map in one DependentOptionsBuilder, keyed by the parent schema
    * name.
    */
   private final void attachDependentOptions(Filters filters) {
      if (filters == null) {
         return;
      }

      List<FilterCategory> categories = filters.getCategories();
      if (categories == null) {
         return;
      }

      DependentOptionsBuilder dependentOptions = new DependentOptionsBuilder();
      for (FilterCategory category : categories) {
         // A category with no metadata for its schema value, or with a null or empty parent schema
         // name, is skipped.
         FormMetaData metaData = this.formFieldsByName.get(category.getSchemaValue());
         String parentSchemaName = metaData != null ? metaData.getParentSchemaName() : null;
         if (parentSchemaName == null || parentSchemaName.length() == 0) {
            continue;
         }

         // The parent may not be among the built categories (it was not in the name list).
         // applyDependentOptions then receives null and leaves the child unchanged, but
         // putDependentOptions still records the map.
         this.applyDependentOptions(this.categoriesByName.get(parentSchemaName), category, metaData.getDependentOptions());
         this.putDependentOptions(dependentOptions, parentSchemaName, category.getSchemaValue(), metaData.getDependentOptions());
      }

      // The builder is set even when no category had a parent, so in that case the filters carry
      // an empty builder.
      filters.setDependentOptions(dependentOptions);
   }

   /**
    * Keys each field by its schema name. A later field with the same key overwrites an earlier
    * one. A null list leaves the map empty.
    */
   private final void indexWidgetFields(List<OpportunityWidgetField> fields) {
      if (fields == null) {
         return;
      }

      for (OpportunityWidgetField field : fields) {
         this.widgetFieldsByKey.put(field.getSchemaName(), field);
         if (field.getParentSchemaName() != null) {
            // Registers the parent field under its own key, carrying the child's parent value
            OpportunityWidgetField parentField = new OpportunityWidgetField();
            parentField.setParentName(field.getParentSchemaName());
            parentField.setValue(field.getValue());
            parentField.setParentValue(field.getParentValue());
            // This synthetic entry can replace a real entry already stored under the parent key,
            // and a real field later in the list can replace it. List order decides which entry
            // survives. The synthetic entry holds the child's value as its value and the child's
            // parent value as its parent value.
            this.widgetFieldsByKey.put(field.getParentSchemaName(), parentField);
         }
      }
   }

   /**
    * These names decide which categories exist and in what order. "Sort" always comes first, then
    * the resource array entries in array order.
    */
   private final List<String> buildFilterNames() {
      String[] filterNames = this.context.getResources().getStringArray(2130903069);
      ParameterChecks.checkExpressionValueIsNotNull(filterNames, "mContext.resources.getSt…array.opportunityfilters)");
      List<String> names = new ArrayList<>();
      names.add("Sort");
      // Arrays.copyOf wraps a fresh copy of the resource array, not the array itself.
      names.addAll(CollectionUtils.asList(Arrays.copyOf(filterNames, filterNames.length)));
      return this.addSalesGroupIfEnabled(names);
   }

   /**
    * Copies the list before appending, so the caller's list is never changed. A null list comes
    * back as null.
    */
   private final List<String> addSalesGroupIfEnabled(List<String> names) {
      if (names != null && !GroupRepository.getInstance().isSalesGroupEnabled(this.context)) {
         List<String> result = new ArrayList<>(names);
         result.add("Sales Group");
         return result;
      }
      return names;
   }

   /**
    * A name with no matching builder, or whose builder returns null, is dropped without notice. A
    * null or empty name list returns null, and build then returns no filters.
    */
   private final List<FilterCategory> createCategories(List<String> names) {
      if (names != null && !names.isEmpty()) {
         List<FilterCategory> categories = new ArrayList<>();
         for (String name : names) {
            FilterCategory category = this.createCategoryForName(name);
            if (category != null) {
               categories.add(category);
               String schemaValue = category.getSchemaValue();
               ParameterChecks.checkExpressionValueIsNotNull(schemaValue, "filterCategory.schemaValue");
               // A later category with the same schema value replaces the earlier one in the map,
               // though both stay in the list. Status and Contact Stage both use id "0", but their
               // schema values are "Status" and "ProspectStage", so both keep their own map
               // entries.
               this.categoriesByName.put(schemaValue, category);
            }
         }
         return categories;
      }
      return null;
   }

   /**
    * Does nothing if either category is null. If the parent has a schema value, the child's
    * options become the dependent set that matches the parent's first option; the child gets an
    * empty list when nothing matches or parsing fails. If the parent's schema value is empty, the
    * child also gets an empty list.
    */
   private final void applyDependentOptions(FilterCategory parentCategory, FilterCategory category, String dependentOptionsJson) {
      if (parentCategory != null && category != null) {
         String parentSchemaValue = parentCategory.getSchemaValue();
         if (parentSchemaValue != null && parentSchemaValue.length() != 0) {
            List<OptionSet> options = this.parseDependentOptions(this.getFirstOptionValue(parentCategory),
                  category.getSchemaValue(), dependentOptionsJson);
            category.setOptions(options == null ? new ArrayList<OptionSet>() : options);
         } else {
            category.setOptions(new ArrayList<OptionSet>());
         }
      }
   }

   /**
    * Takes the schema name of the first entry in options, falling back to the first entry in
    * optionSets. Returns null when both are null or empty. For a Status parent with access,
    * options holds every status, so the result is the first listed status, not the preset one.
    */
   private final String getFirstOptionValue(FilterCategory category) {
      if (category == null) {
         return null;
      }

      List options = category.getOptions();
      if (options != null && !options.isEmpty()) {
         return ((OptionSet) category.getOptions().get(0)).getSchemaName();
      }

      List optionSets = category.getOptionSets();
      if (optionSets != null && !optionSets.isEmpty()) {
         return ((OptionSet) category.getOptionSets().get(0)).getSchemaName();
      }

      return null;
   }

   /**
    * Matches names exactly and case-sensitively. A null or unknown name yields null, for example
    * "status" in lower case. Status, Owner and Stage also receive the indexed widget field for
    * their key, which may be null.
    */
   private final FilterCategory createCategoryForName(String name) {
      if (name != null) {
         switch (name) {
            case "Status":
               return this.createStatusCategory(name, this.widgetFieldsByKey.get(FieldKey.STATUS));
            case "Contact Stage":
               return this.createProspectStageCategory(name);
            case "Sort":
               return this.createSortCategory();
            case "Owner":
               return this.createOwnerCategory(name, this.widgetFieldsByKey.get(FieldKey.OWNER_ID));
            case "Stage":
               return this.createStageCategory(name, this.widgetFieldsByKey.get(FieldKey.STAGE));
            case "Date Range":
               return this.createDateRangeCategory(name);
            case "Product":
               return this.createProductCategory(name);
            case "Sales Group":
               return this.createSalesGroupCategory();
            default:
               break;
         }
      }
      return null;
   }

   /**
    * Unlike most builders it takes no name, so it never returns null. It gets a new random UUID id
    * on every build.
    */
   private final FilterCategory createSalesGroupCategory() {
      FilterCategory category = new FilterCategory();
      category.setId(UUID.randomUUID().toString());
      category.setSchemaValue("OpportunitySalesGroup");
      category.setDisplayName("Sales Group");
      category.setHelpText("");
      category.setData(new CustomData(RecordType.OPPORTUNITY));
      category.setType(FilterCategoryType.FilterCategoryTypeRegular);
      category.setVisible(true);
      category.setFilterable(true);
      category.setOptionSets(new ArrayList<OptionSet>());
      this.populateSalesGroupOptions(category);
      return category;
   }

   /**
    * Each group becomes an option whose id and schema name are both the group id and whose label
    * is the group name. With no result or no group list, the options are an empty list.
    */
   private final void populateSalesGroupOptions(FilterCategory category) {
      List<OptionSet> options = new ArrayList<>();
      UserGroupResult result = GroupRepository.getInstance().getUserGroupResult(this.context);
      if (result != null && result.getGroups() != null) {
         for (UserGroup userGroup : result.getGroups()) {
            String groupId = userGroup.getGroupId();
            ParameterChecks.checkExpressionValueIsNotNull(groupId, "userGroup.groupId");
            String name = userGroup.getName();
            ParameterChecks.checkExpressionValueIsNotNull(name, "userGroup.name");
            String schemaName = userGroup.getGroupId();
            ParameterChecks.checkExpressionValueIsNotNull(schemaName, "userGroup.groupId");
            options.add(this.createOptionSet(groupId, name, schemaName, false));
         }
         category.setOptions(options);
         return;
      }
      category.setOptions(options);
   }

   /**
    * The category is hidden and not filterable. Its optionSets holds at most one preset, built
    * from the widget field for the stage key. Returns null only for an empty name.
    */
   private final FilterCategory createStageCategory(String name, OpportunityWidgetField field) {
      if (TextUtils.isEmpty((CharSequence) name)) {
         return null;
      }

      FilterCategory category = new FilterCategory();
      category.setId(IdGenerator.newId());
      // The schema value is fixed, not taken from the name. So the display name comes from the
      // form metadata for that schema and falls back to the passed name.
      category.setSchemaValue("mx_Custom_2");
      String schemaValue = category.getSchemaValue();
      ParameterChecks.checkExpressionValueIsNotNull(schemaValue, "filterCategory.schemaValue");
      category.setDisplayName(this.resolveFieldDisplayName(name, schemaValue));
      category.setHelpText("");
      category.setData(new CustomData(RecordType.ACTIVITY));
      category.setType(FilterCategoryType.FilterCategoryTypeRegular);
      category.setVisible(false);
      category.setFilterable(false);
      category.setDateRangeOption((DateRangeOption) null);
      String displayValue = category.getDisplayValue();
      ParameterChecks.checkExpressionValueIsNotNull(displayValue, "filterCategory.displayValue");
      // The tooltip pairs this category's display value with the Status field's display name. Both
      // go through buildFilterLabel, so the result holds HTML bold tags.
      category.setTooltip(this.buildFilterLabel(displayValue, this.resolveFieldDisplayName("Status", "Status")));

      String parentValue = field != null ? field.getParentValue() : null;
      List<OptionSet> optionSets;
      // A preset exists only when the field has a non-empty parent value. Its id joins the value
      // and the parent value with a semicolon: value "Won" and parent value "Closed" give id
      // "Won;Closed", with display and schema name "Closed". A null value appears as the text null
      // in the id, because StringBuilder.append writes it that way.
      if (parentValue != null && parentValue.length() != 0) {
         String optionId = new StringBuilder()
               .append(field != null ? field.getValue() : null)
               .append(';')
               .append(field != null ? field.getParentValue() : null)
               .toString();
         String optionDisplay;
         if (field == null || (optionDisplay = field.getParentValue()) == null) {
            optionDisplay = "";
         }
         String optionSchema = "";
         if (field != null && field.getParentValue() != null) {
            optionSchema = field.getParentValue();
         }
         optionSets = CollectionUtils.singletonList(this.createOptionSet(optionId, optionDisplay, optionSchema, false));
      } else {
         optionSets = new ArrayList<>();
      }

      category.setOptionSets(optionSets);
      category.setExpanded(true);
      return category;
   }

   /**
    * Returns null if any argument is null, if parsing throws, or if no set's parent equals
    * parentValue. Otherwise it returns the options of the first matching set. For parent "Open"
    * and value "New", the option id is "Open;New", and both the display value and the schema name
    * are "New".
    */
   private final List<OptionSet> parseDependentOptions(String parentValue, String schemaValue, String dependentOptionsJson) {
      if (schemaValue == null) {
         return null;
      }
      if (parentValue == null) {
         return null;
      }
      if (dependentOptionsJson == null) {
         return null;
      }

      // Every exception here, including one from malformed JSON, is swallowed and reported as
      // null. applyDependentOptions turns that null into an empty list.
      try {
         List<DependentOptionSet> dependentOptionSets = (List<DependentOptionSet>) new JsonHelper()
               .fromJson(dependentOptionsJson, new OpportunityFilterBuilder$ParentOptionTypeToken().getType());
         for (DependentOptionSet dependentOptionSet : dependentOptionSets) {
            if (ParameterChecks.areEqual((Object) parentValue, (Object) dependentOptionSet.getParent())) {
               List<OptionSet> options = new ArrayList<>();
               OptionItem[] items = dependentOptionSet.getOptions();
               ParameterChecks.checkExpressionValueIsNotNull(items, "dependentOptionSet.options");
               for (OptionItem item : items) {
                  String optionId = dependentOptionSet.getParent() + ";" + item.getValue();
                  String displayValue = item.getValue();
                  ParameterChecks.checkExpressionValueIsNotNull(displayValue, "option.value");
                  String schemaName = item.getValue();
                  ParameterChecks.checkExpressionValueIsNotNull(schemaName, "option.value");
                  options.add(this.createOptionSet(optionId, displayValue, schemaName, false));
               }
               return options;
            }
         }
      } catch (Exception e) {
      }

      return null;
   }

   /**
    * Builds a date-type category whose schema value is the name itself. The order matters. The
    * range labels come first. populateDateRangeOptions may then remove the date-range option. Only
    * after that is the incoming range applied, and it does nothing if the option was removed.
    */
   private final FilterCategory createDateRangeCategory(String name) {
      if (TextUtils.isEmpty((CharSequence) name)) {
         return null;
      }

      FilterCategory category = new FilterCategory();
      category.setId(UUID.randomUUID().toString());
      category.setSchemaValue(name);
      category.setDisplayName(StringResources.getString(this.context, 2131886659));
      category.setHelpText("");
      category.setData(new CustomData(RecordType.ACTIVITY));
      category.setType(FilterCategoryType.FilterCategoryTypeDate);
      category.setVisible(true);
      category.setFilterable(false);
      category.setDateRangeOption(this.createDateRangeOptions());
      this.populateDateRangeOptions(category);
      this.applyDateRange(this.dateRange, category.getDateRangeOption());
      return category;
   }

   /**
    * Maps the range's type text to an index from 0 to 11, the same count as the labels built in
    * createDateRangeOptions. Title-case and sentence-case spellings both map: "Last 7 days" and
    * "Last 7 Days" both give 6. Unknown text gives 0, the same as All Time.
    */
   private final void applyDateRange(DateRange range, DateRangeOption option) {
      if (range == null) {
         return;
      }
      if (option == null) {
         return;
      }

      String type = range.getType();
      int rangeType = 0;
      switch (type) {
         case "All Time":
         case "All time":
            rangeType = 0;
            break;
         case "Today":
            rangeType = 1;
            break;
         case "Yesterday":
            rangeType = 2;
            break;
         case "This Week":
         case "This week":
            rangeType = 3;
            break;
         case "This Month":
         case "This month":
            rangeType = 4;
            break;
         case "This Year":
         case "This year":
            rangeType = 5;
            break;
         case "Last 7 Days":
         case "Last 7 days":
            rangeType = 6;
            break;
         case "Last Week":
         case "Last week":
            rangeType = 7;
            break;
         case "Last 30 Days":
         case "Last 30 days":
            rangeType = 8;
            break;
         case "Last Month":
         case "Last month":
            rangeType = 9;
            break;
         case "Last Year":
         case "Last year":
            rangeType = 10;
            break;
         case "Custom":
            rangeType = 11;
            break;
         default:
            break;
      }

      option.setRangeType(rangeType);
      // Start and end dates are copied only for the exact text "Custom". For any other type, the
      // option keeps whatever dates it already had.
      if (ParameterChecks.areEqual("Custom", (Object) range.getType())) {
         option.setStartDate(range.getStartDate());
         option.setEndDate(range.getEndDate());
      }
   }

   /**
    * Fills the option with twelve localized labels in a fixed order. The range type and dates are
    * left unset here and set later by applyDateRange.
    */
   private final DateRangeOption createDateRangeOptions() {
      DateRangeOption option = new DateRangeOption();
      option.setRangeLabels(CollectionUtils.asList(new String[]{StringResources.getString(this.context, 2131886302), StringResources.getString(this.context, 2131888466), StringResources.getString(this.context, 2131888677), StringResources.getString(this.context, 2131888405), StringResources.getString(this.context, 2131888399), StringResources.getString(this.context, 2131888407), StringResources.getString(this.context, 2131887211), StringResources.getString(this.context, 2131887216), StringResources.getString(this.context, 2131887215), StringResources.getString(this.context, 2131887207), StringResources.getString(this.context, 2131887217), StringResources.getString(this.context, 2131886645)}));
      return option;
   }

   /**
    * Offers each field whose type matches "DateTime" and that the user may access for this event
    * code. Each option gets a new id, the field's display name and its schema name.
    */
   private final void populateDateRangeOptions(FilterCategory category) {
      List<OptionSet> options = new ArrayList<>();
      AccessChecks accessChecks = new AccessChecks();
      // Loads and parses the form metadata again rather than reading formFieldsByName, so the
      // options follow the order of the resource.
      for (FormMetaData metaData : this.createFormMetaDataList(this.eventCode)) {
         if (StringMatcher.matches(metaData.getType(), "DateTime", true)
               && accessChecks.isFieldAccessible(this.context, this.eventCode, metaData.getSchemaName())) {
            String id = IdGenerator.newId();
            ParameterChecks.checkExpressionValueIsNotNull(id, "getRandomUUID()");
            String displayName = metaData.getDisplayName();
            ParameterChecks.checkExpressionValueIsNotNull(displayName, "formMetaData.displayName");
            String schemaName = metaData.getSchemaName();
            ParameterChecks.checkExpressionValueIsNotNull(schemaName, "formMetaData.schemaName");
            OptionSet optionSet = this.createOptionSet(id, displayName, schemaName, false);
            options.add(optionSet);
            // A ModifiedOn field becomes the only preset in optionSets. If the list held it twice,
            // the later match would replace the earlier.
            if (metaData.getSchemaName().equals("ModifiedOn")) {
               category.setOptionSets(CollectionUtils.singletonList(optionSet));
            }
         }
      }

      // With no usable date field, the category is hidden, gets help text and loses its date-range
      // option. That also turns the later applyDateRange call into a no-op.
      if (options.isEmpty()) {
         category.setHelpText(StringResources.getString(this.context, 2131887367));
         category.setDateRangeOption((DateRangeOption) null);
         category.setVisible(false);
      }

      category.setOptions(options);
   }

   /**
    * The display name is looked up under the fixed product field schema and falls back to the
    * name. The schema value stays the name.
    */
   private final FilterCategory createProductCategory(String name) {
      if (TextUtils.isEmpty((CharSequence) name)) {
         return null;
      }

      FilterCategory category = new FilterCategory();
      category.setId(UUID.randomUUID().toString());
      category.setSchemaValue(name);
      category.setDisplayName(this.resolveFieldDisplayName(name, "mx_Custom_10"));
      category.setHelpText("");
      category.setData(new CustomData(RecordType.ACTIVITY));
      category.setType(FilterCategoryType.FilterCategoryTypeRegular);
      category.setVisible(true);
      category.setFilterable(true);
      category.setDateRangeOption((DateRangeOption) null);
      category.setOptionSets(new ArrayList<OptionSet>());
      this.populateProductOptions(category);
      return category;
   }

   /**
    * Products are fetched before the access check. Options are filled only when the product field
    * is accessible; without access the category is hidden with help text and no options. Each
    * product's id is also its schema name, and a null product list gives no options.
    */
   private final void populateProductOptions(FilterCategory category) {
      List<Product> products = ProductRepository.getInstance().getProducts(this.context);
      List<OptionSet> options = new ArrayList<>();
      if (new AccessChecks().isFieldAccessible(this.context, this.eventCode, "mx_Custom_10")) {
         if (products != null) {
            for (Product product : products) {
               String productId = product.getProductId();
               ParameterChecks.checkExpressionValueIsNotNull(productId, "product.productId");
               String name = product.getName();
               ParameterChecks.checkExpressionValueIsNotNull(name, "product.name");
               String schemaName = product.getProductId();
               ParameterChecks.checkExpressionValueIsNotNull(schemaName, "product.productId");
               options.add(this.createOptionSet(productId, name, schemaName, false));
            }
         }
      } else {
         category.setHelpText(StringResources.getString(this.context, 2131887367));
         category.setVisible(false);
      }

      category.setOptions(options);
   }

   /**
    * Uses the fixed id "2" and schema value "OwnerId". Its options stay empty because the owner
    * fetcher factory supplies them. At most one preset is built, from the owner widget field.
    */
   private final FilterCategory createOwnerCategory(String name, OpportunityWidgetField field) {
      if (TextUtils.isEmpty((CharSequence) name)) {
         return null;
      }

      FilterCategory category = new FilterCategory();
      category.setId("2");
      category.setSchemaValue("OwnerId");
      category.setDisplayName(this.resolveFieldDisplayName(name, name));
      category.setHelpText("");
      category.setData(new CustomData(RecordType.LEAD));
      category.setType(FilterCategoryType.FilterCategoryTypeRegular);
      category.setVisible(true);
      category.setFilterable(false);
      category.setDateRangeOption((DateRangeOption) null);

      String ownerId = field != null ? field.getValueId() : null;
      List<OptionSet> optionSets;
      if (ownerId != null && ownerId.length() != 0) {
         // field cannot be null here, because a non-empty ownerId only comes from a non-null
         // field. A null parent value becomes an empty label.
         String ownerName = field.getParentValue();
         optionSets = CollectionUtils.singletonList(this.createOptionSet(ownerId, ownerName != null ? ownerName : "", ownerId, false));
      } else {
         optionSets = new ArrayList<>();
      }

      category.setOptionSets(optionSets);
      category.setOptionFetcherFactory(new FilterOptionFetcherFactory(FilterOptionType.OWNER));
      this.clearOptions(category);
      return category;
   }

   private final void clearOptions(FilterCategory category) {
      category.setOptions(new ArrayList<OptionSet>());
   }

   /**
    * The schema value is the name, so this category is keyed "Status" in categoriesByName. The
    * preset status is the widget field's parent value, which may come from a synthetic parent
    * entry made by indexWidgetFields.
    */
   private final FilterCategory createStatusCategory(String name, OpportunityWidgetField field) {
      if (TextUtils.isEmpty((CharSequence) name)) {
         return null;
      }

      FilterCategory category = new FilterCategory();
      category.setId("0");
      category.setSchemaValue(name);
      String schemaValue = category.getSchemaValue();
      ParameterChecks.checkExpressionValueIsNotNull(schemaValue, "filterCategory.schemaValue");
      category.setDisplayName(this.resolveFieldDisplayName(name, schemaValue));
      category.setHelpText("");
      category.setData(new CustomData(RecordType.ACTIVITY));
      category.setType(FilterCategoryType.FilterCategoryTypeRegular);
      category.setVisible(true);
      category.setFilterable(false);
      category.setDateRangeOption((DateRangeOption) null);
      this.populateStatusOptions(category, field != null ? field.getParentValue() : null);
      return category;
   }

   /**
    * Creates one option per status item, using the item's value as id, display value and schema
    * name. An item equal to selectedStatus becomes the sole preset in optionSets. Without field
    * access the category is hidden with help text and gets no options.
    */
   private final void populateStatusOptions(FilterCategory category, String selectedStatus) {
      ArrayList<OptionSet> options = new ArrayList<>();
      if (new AccessChecks().isFieldAccessible(this.context, this.eventCode, "Status")) {
         for (OptionItem item : this.parseOptionItems(this.eventCode)) {
            String id = item.getValue();
            ParameterChecks.checkExpressionValueIsNotNull(id, "option.value");
            String displayValue = item.getValue();
            ParameterChecks.checkExpressionValueIsNotNull(displayValue, "option.value");
            String schemaName = item.getValue();
            ParameterChecks.checkExpressionValueIsNotNull(schemaName, "option.value");
            OptionSet optionSet = this.createOptionSet(id, displayValue, schemaName, false);
            options.add(optionSet);
            // The item value is on the left, so a null selectedStatus never matches and no preset
            // is set.
            if (item.getValue().equals(selectedStatus)) {
               category.setOptionSets(CollectionUtils.singletonList(optionSet));
            }
         }
      } else {
         category.setHelpText(StringResources.getString(this.context, 2131887367));
         category.setVisible(false);
      }

      // Pruning happens after the preset is chosen and changes only the options list, not
      // optionSets.
      this.removeInvalidOptions(options);
      category.setOptions(options);
   }

   // Drops null options and options with an empty schema name or display value
   private final void removeInvalidOptions(ArrayList<OptionSet> options) {
      // Collects the entries first and removes them afterwards. Removing inside the for-each loop
      // would throw ConcurrentModificationException.
      List<OptionSet> invalid = new ArrayList<>();
      for (OptionSet optionSet : options) {
         if (optionSet != null) {
            String schemaName = optionSet.getSchemaName();
            ParameterChecks.checkExpressionValueIsNotNull(schemaName, "optionSet.schemaName");
            if (schemaName.length() != 0) {
               String displayValue = optionSet.getDisplayValue();
               ParameterChecks.checkExpressionValueIsNotNull(displayValue, "optionSet.displayValue");
               if (displayValue.length() != 0) {
                  continue;
               }
            }
         }
         invalid.add(optionSet);
      }

      // Every element equal to a collected one is removed, so duplicates of an invalid entry go as
      // well.
      options.removeAll(CollectionUtils.toSet(invalid));
   }

   /**
    * Callers pass the display value second and the schema name third. Swapping them changes what
    * is shown against what is filtered on.
    */
   private final OptionSet createOptionSet(String id, String displayValue, String schemaName, boolean selected) {
      OptionSet optionSet = new OptionSet();
      optionSet.setId(id);
      optionSet.setSchemaName(schemaName);
      optionSet.setDisplayValue(displayValue);
      optionSet.setSelected(selected);
      return optionSet;
   }

   /**
    * Loads the options for the builder's event code and turns them into OptionItem objects. It
    * does this by serializing them to JSON and parsing the result back as an array.
    */
   private final List<OptionItem> parseOptionItems(String eventCode) {
      List<OptionItem> items = new ArrayList<>();
      List loadedOptions = OptionsLoader.loadOptions(this.context, this.eventCode);
      JsonHelper jsonHelper = new JsonHelper();

      try {
         OptionItem[] options = (OptionItem[]) jsonHelper.parseJson(jsonHelper.toJson(loadedOptions), OptionItem[].class);
         ParameterChecks.checkExpressionValueIsNotNull(options, "options");
         items = CollectionUtils.asList(Arrays.copyOf(options, options.length));
      } catch (Exception e) {
      }

      return items;
   }

   /**
    * The display name comes from the label map, not from form metadata. When a label exists for
    * "ProspectStage", its url value replaces the name.
    */
   private final FilterCategory createProspectStageCategory(String name) {
      if (TextUtils.isEmpty((CharSequence) name)) {
         return null;
      }

      FilterCategory category = new FilterCategory();
      category.setId("0");
      category.setSchemaValue("ProspectStage");
      String schemaValue = category.getSchemaValue();
      ParameterChecks.checkExpressionValueIsNotNull(schemaValue, "filterCategory.schemaValue");
      category.setDisplayName(this.resolveFieldLabel(name, schemaValue));
      category.setHelpText("");
      category.setData(new CustomData(RecordType.LEAD));
      category.setType(FilterCategoryType.FilterCategoryTypeRegular);
      category.setVisible(true);
      category.setFilterable(false);
      category.setDateRangeOption((DateRangeOption) null);
      category.setOptionSets(new ArrayList<OptionSet>());
      this.populateProspectStages(category);
      return category;
   }

   private final void populateProspectStages(FilterCategory category) {
      List<String> fieldNames = this.customFieldNames;
      // A null field-name list counts as not locked, the same as a list without "ProspectStage".
      boolean locked = true;
      if (fieldNames == null || !fieldNames.contains("ProspectStage")) {
         locked = false;
      }

      category.setReadOnly(locked);
      ArrayList<OptionSet> options = new ArrayList<>();
      List<Stage> stages = ConfigProvider.getInstance().getStages(this.context);
      if (stages != null) {
         // Each stage gets a new random id on every build. Its value serves as both the display
         // value and the schema name, and it starts selected exactly when the category is locked.
         for (Stage stage : stages) {
            String id = UUID.randomUUID().toString();
            ParameterChecks.checkExpressionValueIsNotNull(id, "randomUUID().toString()");
            String displayValue = stage.getValue();
            ParameterChecks.checkExpressionValueIsNotNull(displayValue, "stage.value");
            String schemaName = stage.getValue();
            ParameterChecks.checkExpressionValueIsNotNull(schemaName, "stage.value");
            options.add(this.createOptionSet(id, displayValue, schemaName, locked));
         }
      }

      // When locked, the category is hidden, shows help text and gets an "All" option at index 0,
      // ahead of the stages. "All" passes pruning because its schema name and display value are
      // both non-empty.
      if (locked) {
         category.setHelpText(StringResources.getString(this.context, 2131887368));
         options.add(0, this.createSelectAllOption());
         category.setVisible(false);
      }

      this.removeInvalidOptions(options);
      category.setOptions(options);
   }

   /**
    * Unlike the stage options in a locked category, this option never starts selected.
    */
   private final OptionSet createSelectAllOption() {
      OptionSet optionSet = new OptionSet();
      optionSet.setId("Select_All");
      optionSet.setDisplayValue("All");
      optionSet.setSchemaName("All");
      optionSet.setSelected(false);
      return optionSet;
   }

   /**
    * Parses the dependent-option JSON into a map from each parent value to its child options, then
    * stores it under the parent schema name. Sets with null options are skipped, and when two sets
    * share a parent the later one wins. On any exception nothing is stored for this parent.
    */
   private final void putDependentOptions(DependentOptionsBuilder dependentOptions, String parentSchemaName,
         String schemaValue, String dependentOptionsJson) {
      if (parentSchemaName == null) {
         return;
      }
      if (schemaValue == null) {
         return;
      }
      if (dependentOptionsJson == null) {
         return;
      }

      try {
         List dependentOptionSets = (List) new JsonHelper()
               .fromJson(dependentOptionsJson, new OpportunityFilterBuilder$ParentOptionMapTypeToken().getType());
         HashMap<String, List<OptionSet>> optionsByParent = new HashMap<>();
         for (DependentOptionSet dependentOptionSet : (List<DependentOptionSet>) dependentOptionSets) {
            if (dependentOptionSet.getOptions() == null) {
               continue;
            }

            List<OptionSet> options = new ArrayList<>();
            OptionItem[] items = dependentOptionSet.getOptions();
            ParameterChecks.checkExpressionValueIsNotNull(items, "dependentOptionSet.options");
            for (OptionItem item : items) {
               // Option ids follow the same parent;value form as parseDependentOptions, so ids
               // match whichever path built an option.
               String optionId = dependentOptionSet.getParent() + ";" + item.getValue();
               String displayValue = item.getValue();
               ParameterChecks.checkExpressionValueIsNotNull(displayValue, "option.value");
               String schemaName = item.getValue();
               ParameterChecks.checkExpressionValueIsNotNull(schemaName, "option.value");
               options.add(this.createOptionSet(optionId, displayValue, schemaName, false));
            }

            String parent = dependentOptionSet.getParent();
            ParameterChecks.checkExpressionValueIsNotNull(parent, "dependentOptionSet.parent");
            optionsByParent.put(parent, options);
         }

         // The map is stored under the parent's schema name, but the group's own parent name is
         // set to the child's schema value. A child "mx_Custom_2" under parent "Status" is
         // therefore stored under key "Status" with group name "mx_Custom_2".
         dependentOptions.put(parentSchemaName, this.createDependentGroup(schemaValue, optionsByParent));
      } catch (Exception e) {
      }
   }

   private final DependentOptionSetGroup createDependentGroup(String parentName, HashMap<String, List<OptionSet>> optionsByParent) {
      DependentOptionSetGroup group = new DependentOptionSetGroup();
      group.setParentName(parentName);
      group.setOptionsByParent(optionsByParent);
      return group;
   }

   /**
    * Returns HTML text: a localized word, the first value in bold, a comma, a second localized
    * word, and the second value in bold. It must be rendered as HTML for the bold tags to show.
    */
   private final String buildFilterLabel(String first, String second) {
      return StringResources.getString(this.context, 2131888448) + " <b>" + first + "</b>, " + StringResources.getString(this.context, 2131887835) + " <b>" + second + "</b>";
   }

   /**
    * Returns the form metadata display name for schemaName, or fallback when no metadata exists or
    * the lookup throws. It only finds entries after populateFieldMap has run.
    */
   private final String resolveFieldDisplayName(String fallback, String schemaName) {
      try {
         FormMetaData metaData = this.formFieldsByName.get(schemaName);
         if (metaData != null) {
            String displayName = metaData.getDisplayName();
            ParameterChecks.checkExpressionValueIsNotNull(displayName, "formMetaData.displayName");
            return displayName;
         }
      } catch (Exception e) {
      }

      return fallback;
   }

   /**
    * Looks up the label map by schema name and returns the label's url value. If the label is
    * missing or the lookup throws, it returns the fallback.
    */
   private final String resolveFieldLabel(String fallback, String schemaName) {
      try {
         FieldLabel label = (FieldLabel) ConfigProvider.getInstance().getLabelMap(this.context).get(schemaName);
         if (label != null) {
            fallback = label.getUrl();
         }
      } catch (Exception e) {
      }

      return fallback;
   }

   /**
    * Indexes the form metadata by schema name, so a repeated schema name keeps the last entry. A
    * null event code or any exception leaves the map unchanged.
    */
   private final void populateFieldMap(String eventCode) {
      try {
         List<FormMetaData> metaDataList;
         if (eventCode != null) {
            metaDataList = this.createFormMetaDataList(eventCode);
         } else {
            metaDataList = null;
         }

         if (metaDataList != null) {
            for (FormMetaData metaData : metaDataList) {
               String schemaName = metaData.getSchemaName();
               ParameterChecks.checkExpressionValueIsNotNull(schemaName, "formMetaData.schemaName");
               this.formFieldsByName.put(schemaName, metaData);
            }
         }
      } catch (Exception e) {
      }
   }

   private final List<FormMetaData> createFormMetaDataList(String eventCode) {
      try {
         // The event code is parsed as an integer resource id. A non-numeric code, a missing
         // resource or missing content, and a parse failure all give an empty list, not an
         // exception.
         LoadedResource resource = ResourceLoaders.getInstance().loadResource(this.context, Integer.parseInt(eventCode));
         if (resource != null && resource.getContent() != null) {
            Gson gson = new Gson();
            String content = resource.getContent();
            Object response;
            if (!(gson instanceof Gson)) {
               response = gson.fromJson(content, FormFieldsResponse.class);
            } else {
               response = GsonInstrumentation.fromJson(gson, content, FormFieldsResponse.class);
            }

            List<FormMetaData> metaDataList = ((FormFieldsResponse) response).getFormMetaData();
            ParameterChecks.checkExpressionValueIsNotNull(metaDataList, "activityProperties.formMetaData");
            return metaDataList;
         }
         return new ArrayList<>();
      } catch (Exception e) {
         return new ArrayList<>();
      }
   }

   /**
    * Fixed id "7" and schema value "Sort". The category is hidden and single-select. optionSets
    * holds the ModifiedOn preset, and options hold the loaded sort choices.
    */
   private final FilterCategory createSortCategory() {
      FilterCategory category = new FilterCategory();
      category.setId("7");
      category.setSchemaValue("Sort");
      category.setDisplayName("Sort By");
      category.setHelpText("");
      category.setVisible(false);
      category.setData(new CustomData(RecordType.LEAD));
      category.setType(FilterCategoryType.FilterCategoryTypeSort);
      category.setFilterable(false);
      category.setDateRangeOption((DateRangeOption) null);
      category.setOptionSets(this.createModifiedOnOptions());
      category.setOptions(this.createSortOptions());
      category.setSortOrder(1);
      category.setMultiSelect(false);
      return category;
   }

   private final List<OptionSet> createSortOptions() {
      // The event code must be numeric here. Integer.parseInt throws on any other text, and
      // nothing in this path catches it.
      List<SortOption> sortOptions = new SortOptionsLoader().loadSortOptions(this.context, Integer.parseInt(this.eventCode));
      List<OptionSet> options = new ArrayList<>();
      for (SortOption sortOption : sortOptions) {
         options.add(this.createSortOption(sortOption.getName(), sortOption.getDisplayName(), sortOption.getName()));
      }
      return options;
   }

   /**
    * An entry with an empty name becomes a sub-category header. Its schema name is set to the
    * display name and it gets a random id. For example, name "" with display "Dates" gives schema
    * name "Dates" and type SUB_CATEGORY.
    */
   private final OptionSet createSortOption(String id, String displayValue, String schemaName) {
      OptionSet optionSet = new OptionSet();
      optionSet.setId(id);
      optionSet.setSchemaName(schemaName);
      optionSet.setDisplayValue(displayValue);
      optionSet.setSelected(false);
      if (TextUtils.isEmpty((CharSequence) schemaName)) {
         optionSet.setOptionType(OptionType.SUB_CATEGORY);
         optionSet.setSchemaName(displayValue);
         optionSet.setId(UUID.randomUUID().toString());
      }
      return optionSet;
   }

   /**
    * A single preset whose id and schema name are both "ModifiedOn:1", with a localized label. Its
    * selected flag is not set here.
    */
   private final List<OptionSet> createModifiedOnOptions() {
      List<OptionSet> options = new ArrayList<>();
      OptionSet optionSet = new OptionSet();
      optionSet.setId("ModifiedOn:1");
      optionSet.setDisplayValue(StringResources.getString(this.context, 2131887220));
      optionSet.setSchemaName("ModifiedOn:1");
      options.add(optionSet);
      return options;
   }
}
