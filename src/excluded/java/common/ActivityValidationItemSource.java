/*
 * Builds the display items for one activity-history record: a header text item, field sections
 * driven by a validation definition fetched over HTTP, and an optional location section.
 * buildItems stores the Context it is given, and the helpers read that field, so buildItems must
 * run before any of them. The fetched ValidationResult feeds both the header, for its description,
 * and the section builder. When it is null, the header falls back to the activity's own details
 * JSON and no field sections appear. The address passed in is reused; if it is null, it is filled
 * by reverse geocoding the activity's coordinates.
 */
package common;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.opportunity.OpportunityDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ActivityValidationItemSource implements ItemSource {

  private final ActivityHistoryData activity;
  private final com.brilerel.app.models.Prospect prospect;
  /**
   * Maps the key of every displayed validation field to its value. It is filled in buildFields as
   * fields are built and is not cleared between calls to buildItems.
   */
  private final HashMap<String, String> valuesByKey = new HashMap<>();


  /**
   * Not final: when null, createLocationField replaces it with the reverse-geocoded address, so a
   * later buildItems call reuses a successful lookup instead of repeating it.
   */
  private MxAddress address;


  /**
   * Null until buildItems sets it, and replaced on each buildItems call.
   */
  private Context context;


  private OpportunityDetails opportunity;

  public ActivityValidationItemSource(
    ActivityHistoryData activity,
    MxAddress address,
    com.brilerel.app.models.Prospect prospect,
    OpportunityDetails opportunity
  ) {
    this.activity = activity;
    this.address = address;
    this.prospect = prospect;
    this.opportunity = opportunity;
  }

  @Override
  public List<ListItem> buildItems(Context context, boolean addContactInfo) {
    this.context = context;
    return buildSections(
      fetchValidation(activity.getId()),
      activity
    );
  }

  /**
   * Items come out in a fixed order: the header first, then one item per surviving validation
   * section, then the location section if it qualifies.
   */
  private List<ListItem> buildSections(
    ValidationResult result,
    ActivityHistoryData activity
  ) {
    List<ListItem> list = new ArrayList<>();
    list.add(createHistoryItem(activity, result));
    list.addAll(buildValidationItems(result));
    FormField field = createLocationField();
    addLocationSection(list, field);
    return list;
  }

  /**
   * Returns null when the factory's Location field does not implement AddressAware. The address
   * can still be null here if geocoding failed, and addLocationSection then rejects it.
   */
  private FormField createLocationField() {
    if (address == null) {
      address = lookupLocation(context, activity);
    }

    FormFieldFactory formFieldFactory = new FormFieldFactory();
    FormField field = formFieldFactory.create(
      context,
      null,
      null,
      "Location",
      "Location",
      "Location",
      null
    );
    if (field instanceof AddressAware) {
      AddressAware binding = (AddressAware) field;
      binding.setAddress(address);
      return field;
    }
    return null;
  }

  private void addLocationSection(List<ListItem> list, FormField field) {
    // Without an address, a non-empty label or a field, no location section is added at all rather
    // than an empty one.
    if (
      address == null ||
      TextUtils.isEmpty(address.getLabel()) ||
      field == null
    ) {
      return;
    }
    SectionItem item = new SectionItem();
    FieldGroup fieldGroup = new FieldGroup();
    fieldGroup.setTitle("Activity Location");
    List<FormField> fields = new ArrayList<>();
    fields.add(field);
    fieldGroup.setFields(fields);
    item.setSection(fieldGroup);
    list.add(item);
  }

  /**
   * A null result yields no sections. Otherwise the opportunity field and then the lead field are
   * each put at index 0 of the first group. For a group [a, b] this gives [opp, a, b] and then
   * [lead, opp, a, b].
   */
  private List<ListItem> buildValidationItems(ValidationResult result) {
    List<ListItem> list = new ArrayList<>();
    if (result == null) {
      return list;
    }
    HashMap<String, ValidatedField> byNameMap = mapFieldsByName(result);
    List<FieldGroup> fieldGroups = buildGroups(result, byNameMap);

    FormField opportunityParam = createOpportunityField(result);
    addParameter(opportunityParam, fieldGroups);

    FormField associatedLeadParam = createAssociatedLeadField();
    addParameterToGroups(associatedLeadParam, fieldGroups);

    for (FieldGroup group : fieldGroups) {
      SectionItem item = new SectionItem();
      item.setSection(group);
      list.add(item);
    }
    return list;
  }

  private void addParameter(
    FormField parameter,
    List<FieldGroup> fieldGroups
  ) {
    if (parameter == null) {
      return;
    }
    // When no validation section survived, the field gets a new group titled from a string
    // resource, so a lone opportunity or lead field still shows.
    if (fieldGroups.size() == 0) {
      FieldGroup group = new FieldGroup();
      group.setTitle(
        ResourceStrings.getString(
          context,
          2131888421
        )
      );
      List<FormField> params = new ArrayList<>();
      params.add(parameter);
      group.setFields(params);
      fieldGroups.add(group);
    } else {
      // Either branch puts the field at the front of the first group's list.
      if (fieldGroups.get(0).getFields().size() == 0) {
        fieldGroups.get(0).getFields().add(parameter);
      } else {
        fieldGroups.get(0).getFields().add(0, parameter);
      }
    }
  }

  /**
   * Returns null when no opportunity was supplied, and addParameter ignores null. The result is
   * non-null here because buildValidationItems returns early on null.
   */
  private FormField createOpportunityField(ValidationResult result) {
    if (opportunity == null) {
      return null;
    }
    FormFieldFactory formFieldFactory = new FormFieldFactory();
    FormField field = formFieldFactory.create(
      context,
      null,
      null,
      "AssociatedOpportunity",
      "Opportunity",
      "Associated Opportunity",
      result.getValue()
    );
    // A field that is not OpportunityAware is still returned, just without the opportunity and
    // prospect bound to it.
    if (field instanceof OpportunityAware) {
      OpportunityAware binding = (OpportunityAware) field;
      binding.setOpportunity(opportunity);
      binding.setOpportunityId(prospect.getId());
      binding.setProspect(prospect);
    }
    return field;
  }

  /**
   * Uses the same placement rule as addParameter. It is called after it, so this field lands ahead
   * of the opportunity field in the first group.
   */
  private void addParameterToGroups(
    FormField parameter,
    List<FieldGroup> fieldGroups
  ) {
    if (parameter == null) {
      return;
    }
    if (fieldGroups.size() == 0) {
      FieldGroup group = new FieldGroup();
      group.setTitle(
        ResourceStrings.getString(
          context,
          2131888421
        )
      );
      List<FormField> params = new ArrayList<>();
      params.add(parameter);
      group.setFields(params);
      fieldGroups.add(group);
    } else {
      if (fieldGroups.get(0).getFields().size() == 0) {
        fieldGroups.get(0).getFields().add(parameter);
      } else {
        fieldGroups.get(0).getFields().add(0, parameter);
      }
    }
  }

  /**
   * Unlike the opportunity field, this one is built even when there is no opportunity. It takes
   * the activity's related lead as its value and binds the prospect as the lead when the field is
   * LeadAware.
   */
  private FormField createAssociatedLeadField() {
    FormFieldFactory formFieldFactory = new FormFieldFactory();
    FormField field = formFieldFactory.create(
      context,
      null,
      null,
      "AssociatedLead",
      "Lead",
      "Associated Lead",
      activity.getRelatedLead()
    );
    if (field instanceof LeadAware) {
      LeadAware binding = (LeadAware) field;
      binding.setLead(prospect);
    }
    return field;
  }

  /**
   * The title joins the creation date and time with a resource string. If the details JSON fails
   * to parse, the exception is swallowed and the item keeps only its title, with no subtitle or
   * description.
   */
  private ListItem createHistoryItem(
    ActivityHistoryData activity,
    ValidationResult result
  ) {
    TextItem item = new TextItem();
    String date = formatDate(activity.getCreatedDate());
    String time = formatTime(activity.getCreatedDate());
    item.setTitle(date + " " + ResourceStrings.getString(context, 2131886358) + " " + time);
    try {
      JSONObject json = new JSONObject(activity.getDetailsJson());
      item.setSubtitle(
        ResourceStrings.getString(
          context,
          2131886265,
          json.optString("CreatedByName")
        ) +
        " " +
        ResourceStrings.getString(context, 2131887675) +
        " " +
        formatDate(activity.getModifiedDate()) +
        " " +
        ResourceStrings.getString(context, 2131886358) +
        " " +
        formatTime(activity.getModifiedDate())
      );
      // The validation result's description takes precedence over NotableEventDescription from the
      // details JSON.
      if (result != null) {
        item.setDescription(result.getDescription());
      } else {
        item.setDescription(json.optString("NotableEventDescription"));
      }

      // A status of 3 drops the description, whichever source supplied it.
      if (activity.getStatus() == 3) {
        item.setDescription(null);
      }
    } catch (Exception ignored) {
    }

    return item;
  }

  /**
   * Empty or null input gives an empty string, so a missing date leaves a blank in the title or
   * subtitle instead of reaching the parser.
   */
  private String formatDate(String raw) {
    if (TextUtils.isEmpty(raw)) {
      return "";
    }
    return DateFormatter.format(
      DateParser.parse(raw),
      "dd MMMM, yyyy"
    );
  }

  /**
   * Uses the same empty handling as formatDate, with a 12-hour clock and an AM/PM marker.
   */
  private String formatTime(String raw) {
    if (TextUtils.isEmpty(raw)) {
      return "";
    }
    return DateFormatter.format(
      DateParser.parse(raw),
      "hh:mm a"
    );
  }

  /**
   * If two fields share a name, the last one seen wins, because each put overwrites the earlier
   * entry.
   */
  private HashMap<String, ValidatedField> mapFieldsByName(
    ValidationResult validationResult
  ) {
    HashMap<String, ValidatedField> fieldsByName = new HashMap<>();
    if (validationResult == null || validationResult.getFields() == null) {
      return fieldsByName;
    }
    for (ValidatedField field : validationResult.getFields()) {
      fieldsByName.put(field.getName(), field);
    }
    return fieldsByName;
  }

  /**
   * Called only with a non-null result. A section whose fields are all filtered out is dropped, so
   * the group list can be shorter than the section array.
   */
  private List<FieldGroup> buildGroups(
    ValidationResult validationResult,
    HashMap<String, ValidatedField> fieldsByName
  ) {
    List<FieldGroup> list = new ArrayList<>();
    if (validationResult.getGroup() == null) {
      return list;
    }
    ValidationSection[] sections = validationResult.getGroup().getSections();
    for (ValidationSection section : sections) {
      FieldGroup group = new FieldGroup();
      group.setTitle(section.getName());
      List<FormField> fields = buildFields(
        section.getActivities(),
        fieldsByName
      );
      group.setFields(fields);

      if (fields.size() != 0) {
        list.add(group);
      }
    }
    return list;
  }

  private List<FormField> buildFields(
    ValidationActivity[] activities,
    HashMap<String, ValidatedField> fieldsByName
  ) {
    List<FormField> params = new ArrayList<>();
    FormFieldFactory formFieldFactory = new FormFieldFactory();
    for (ValidationActivity activity : activities) {
      ValidatedField validatedField = fieldsByName.get(activity.getFieldName());
      // Fields missing from the result, or whose visibility is exactly "false", are skipped. A
      // null visibility counts as visible.
      if (
        validatedField == null ||
        "false".equals(validatedField.getVisibility())
      ) {
        continue;
      }
      FormField parameter = formFieldFactory.create(
        context,
        validatedField,
        null,
        validatedField.getName(),
        validatedField.getType(),
        validatedField.getDefaultValue(),
        validatedField.getOptions()
      );
      // Only displayable fields are kept and recorded in valuesByKey.
      if (isDisplayable(parameter)) {
        params.add(parameter);
        valuesByKey.put(parameter.getKey(), parameter.getValue());
      }
    }
    return params;
  }

  /**
   * A list field needs at least one item and is then shown whatever its value; any other field
   * needs a non-empty value. For example, a text field with value "" is hidden, while a list with
   * two items and no value is shown.
   */
  private boolean isDisplayable(FormField parameter) {
    if (parameter == null) {
      return false;
    }
    if (parameter instanceof ListParameter) {
      ListParameter listParameter = (ListParameter) parameter;
      if (
        listParameter.getItems() == null ||
        listParameter.getItems().size() == 0
      ) {
        return false;
      }
    }
    return !(
      TextUtils.isEmpty(parameter.getValue()) &&
      !(parameter instanceof ListParameter)
    );
  }

  /**
   * Returns null instead of throwing in four cases: the DateFormatter check blocks the request,
   * the response is missing, it carries an error or has no body, or the body cannot be mapped to
   * ValidationResult.
   */
  private ValidationResult fetchValidation(String id) {
    if (DateFormatter.isBlocked(context)) {
      return null;
    }
    ValidationResult result = null;
    String url;
    // the request URL comes from a method looked up at runtime
    try {
      Object[] args = new Object[2];
      args[1] = id;
      args[0] = context;
      int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
      char c = (char) View.MeasureSpec.getSize(0);
      float length = PointF.length(0.0F, 0.0F);
      url = (String) ((Class) Reflector.loadClass(i, c,
        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17))
        .getMethod("onNavigationEvent", Context.class, String.class)
        .invoke(null, args);
    } catch (Throwable e) {
      // Failures of the reflective URL lookup propagate. The wrapped cause of an invocation
      // exception is rethrown unchanged, or the throwable itself when it has no cause.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
    LSHttpResponse httpResponse = MetadataFactory
      .create(context)
      .fetch(url);
    if (
      httpResponse != null &&
      httpResponse.getError() == null &&
      httpResponse.getBody() != null
    ) {
      try {
        result =
          new JsonMapper()
          .fromJson(
              httpResponse.getBody(),
              ValidationResult.class
            );
      } catch (Exception ignore) {
      }
    }
    return result;
  }

  /**
   * Any parse or geocoding exception gives null. A latitude or longitude of exactly 0 returns null
   * before any geocoding request is made.
   */
  private MxAddress lookupLocation(
    Context context,
    ActivityHistoryData activity
  ) {
    try {
      if (TextUtils.isEmpty(activity.getDetailsJson())) {
        return null;
      }
      JSONObject json = new JSONObject(activity.getDetailsJson());
      double lat = json.optDouble("Latitude");
      double lng = json.optDouble("Longitude");
      if (lat == 0 || lng == 0) {
        return null;
      }
      GeocoderResult result = GeocoderHelper.reverseGeocode(
        context,
        lat,
        lng,
        GeocoderHelper.Source.API_GEOCODER_FALLBACK
      );
      if (result == null) {
        return null;
      }
      return result.getAddress();
    } catch (Exception ignored) {
      return null;
    }
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown as it is. The method never
    // returns; its RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
