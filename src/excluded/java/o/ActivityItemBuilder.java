/*
 * Builds the display list for one account activity history entry: a header item with the activity
 * date and time, owner, due date and note, followed by one detail item per section of the fetched
 * activity response. buildItems stores the context, fetches the response by the history id, then
 * fills the shared fieldValues map, either from the address loader or from the history's own
 * fields and note, before combineItems reads that map. The header note and every field item take
 * their values from fieldValues, so the map must be filled before items are built. It returns null
 * when the history or the response is null.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ActivityItemBuilder implements ItemBuilder {

  private AccountActivityHistory history;
  /**
   * Field name to value map, read by the header note and passed to the field item factory as each
   * field's loaded value.
   */
  private HashMap<String, String > fieldValues = new HashMap<>();
  /**
   * Set at the start of buildItems; fetchResponse, the header strings and the field factory all
   * read it, so it must be assigned before any of them run.
   */
  private Context context;

  public ActivityItemBuilder(AccountActivityHistory history) {
    this.history = history;
  }

  @Override
  public List<ActivityListItem> buildItems(Context context, boolean loadEntityName) {
    this.context = context;

    if (history == null) return null;

    ActivityResponse response = fetchResponse(String.valueOf(history.getId()));
    if (response == null) {
      return null;
    }

    // The address path merges loader data into the existing map without clearing it, so the note
    // key is present only if the loader supplies it; the other path replaces the map.
    if (loadEntityName) {
      loadAddressValues(history.getAddress());
    } else {
      loadFields(history);
    }

    return combineItems(response);
  }

  private List<ActivityListItem> combineItems(ActivityResponse response) {
    List<ActivityListItem> finalItems = new ArrayList<>();
    ActivityListItem header = buildHeader(history);
    List<ActivityListItem> sectionItems = buildSectionItems(response);
    // The header always comes first, even when no section survives filtering.
    finalItems.add(header);
    finalItems.addAll(sectionItems);
    return finalItems;
  }

  private List<ActivityListItem> buildSectionItems(ActivityResponse response) {
    List<ActivityListItem> items = new ArrayList<>();
    if (response == null) return items;
    List<ActivitySection> sections = extractSections(response);
    for (ActivitySection section : sections) {
      ActivityDetailItem item = new ActivityDetailItem();
      item.setSection(section);
      items.add(item);
    }
    return items;
  }

  private ActivityListItem buildHeader(AccountActivityHistory history) {
    ActivityHeaderItem item = new ActivityHeaderItem();
    // Pattern used to parse the activity date; the due date below is parsed with a 24-hour pattern
    // instead.
    String fmt = "MM/dd/yyyy hh:mm:ss aa";
    String date = formatDate(history.getActivityDate(), fmt);
    String time = formatTime(history.getActivityDate(), fmt);
    String title = date + " " + ResourceHelper.getString(context, R.string.at)
        + " " + time;
    item.setTitle(title);
    // Any exception while building the description leaves the header with its title only; the
    // description and note both stay unset.
    try {
      String description = ResourceHelper.getFormattedString(context, R.string.bulkDailyHeader, history.getOwnerName())
          + " " + ResourceHelper.getString(context, R.string.due) + " "
          + formatDate(history.getDueDate(), "yyyy-MM-dd HH:mm:ss")
          + " " + ResourceHelper.getString(context, R.string.at) + " " + formatTime(history.getDueDate(), "yyyy-MM-dd HH:mm:ss");
      item.setDescription(description);
      item.setNote(fieldValues.get("ActivityEvent_Note"));
    } catch (Exception ex) {

    }
    return item;
  }

  /**
   * Parses in local time with the given pattern and reformats as day, full month name and year;
   * returns an empty string when no date results.
   */
  private String formatDate(String date, String format) {
    Date dueDate = DateFormatter.toDate(DateFormatter.parseLocal(date, format));
    if (dueDate == null) {
      return "";
    }
    return DateFormatter.format(dueDate, "dd MMMM, yyyy");
  }

  /**
   * Same parsing as formatDate, but outputs a 12-hour clock time with an AM/PM marker.
   */
  private String formatTime(String date, String format) {
    Date dueDate = DateFormatter.toDate(DateFormatter.parseLocal(date, format));
    if (dueDate == null) {
      return "";
    }
    return DateFormatter.format(dueDate, "hh:mm a");
  }

  private List<ActivitySection> extractSections(ActivityResponse response) {
    List<ActivitySection> sections = new ArrayList<>();
    if (response.getSections() == null || response.getSections().size() == 0)
      return sections;
    // Only the first section group is used; any later groups are ignored.
    SectionGroup group = response.getSections().get(0);
    if (group.getItems() == null) return sections;

    for (SectionItem sectionItem : group.getItems()) {
      ActivitySection section = new ActivitySection();
      section.setTitle(sectionItem.getTitle());
      List<FieldItem> items = buildFieldItems(sectionItem.getFields());
      section.setFields(items);
      // Sections left with no displayable fields are dropped.
      if (items.size() != 0) {
        sections.add(section);
      }
    }

    return sections;
  }

  private List<FieldItem> buildFieldItems(List<FieldValue> fields) {
    List<FieldItem> items = new ArrayList<>();
    if (fields == null) return items;
    FieldItemFactory factory = new FieldItemFactory();
    for (FieldValue value : fields) {
      // Hidden fields are skipped, and the note field is skipped because the header already shows
      // it.
      if (!value.isVisible() || value.getName().equalsIgnoreCase("ActivityEvent_Note")) {
        continue;
      }

      // The loaded value may be null when fieldValues has no entry under this field name.
      FieldItem item = factory.create(context, value.getName(), value.getValue(), value.getType(),
          fieldValues.get(value.getName()));
      if (isDisplayable(item)) {
        items.add(item);
      }

    }
    return items;
  }

  private boolean isDisplayable(FieldItem item) {

    if (item == null) return false;

    boolean isOptionItem = item instanceof OptionFieldItem;
    if (isOptionItem) {
      OptionFieldItem optionFieldItem = (OptionFieldItem) item;
      if (optionFieldItem.getOptions() == null || optionFieldItem.getOptions().size() == 0) {
        return false;
      }
    }

    // An option item with at least one option is shown even when its display value is empty; any
    // other item needs a non-empty display value.
    return !TextUtils.isEmpty(item.getDisplayValue()) || isOptionItem;
  }

  private ActivityResponse fetchResponse(String activityId) {
    ActivityResponseFactory factory = new ActivityResponseFactory();
    return factory.create(context, activityId);
  }

  private void loadFields(AccountActivityHistory accountActivityHistory) {
    // Starts from a fresh map; the note is written last, so it overwrites any field that is also
    // named ActivityEvent_Note.
    fieldValues = new HashMap<>();
    if (accountActivityHistory.getFields() == null) return;
    for (AccountActivityHistoryFields field : accountActivityHistory.getFields()) {
      fieldValues.put(field.getName(), field.getValue());
    }
    fieldValues.put("ActivityEvent_Note", accountActivityHistory.getNote());
  }

  private void loadAddressValues(final String address) {
    FieldAddressLoader loader = new FieldAddressLoader(context, address);
    LoadResult<HashMap<String, String>> loadResult = loader.load();
    // Merges only when the load returned data and no error; otherwise the map is left unchanged.
    if (loadResult != null && loadResult.getData() != null && loadResult.getError() == null) {
      fieldValues.putAll(loadResult.getData());
    }
  }

}
