/*
 * Turns one activity history record into list rows: a header with the creator's name and the
 * formatted creation date and time, then one collapsed row per changed field. The record's JSON
 * payload holds parallel old and new arrays, and entries at the same index are paired. Each side
 * of a pair becomes a form field built from its data type and value. getItems stores the context
 * before building anything, because the field builder and the resource lookup read it from the
 * instance.
 */
package core;

import android.content.Context;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityHistoryItemFactory implements ListItemSource {
    private Context context;
    private ActivityHistoryData historyData;

    public ActivityHistoryItemFactory(ActivityHistoryData historyData) {
        this.historyData = historyData;
    }

    @Override
    public List<ListItem> getItems(Context context, boolean isSearchList) {
        // Must be set before buildItems runs, since buildValueParameters and combineDateTime read
        // this field; a later call with another context replaces it.
        this.context = context;
        return buildItems(this.historyData);
    }

    private List<ListItem> buildItems(ActivityHistoryData data) {
        List<ListItem> items = new ArrayList();
        items.add(buildHeader(data));
        items.addAll(buildChangeItems(data));
        return items;
    }

    private List<ListItem> buildChangeItems(ActivityHistoryData data) {
        List<ListItem> items = new ArrayList();
        for (FieldChange change : parseChanges(data)) {
            // Every change row starts collapsed, whatever state the parsed object had.
            change.setExpanded(false);
            FieldChangeItem item = new FieldChangeItem();
            item.setChange(change);
            items.add(item);
        }
        return items;
    }

    private List<FieldChange> parseChanges(ActivityHistoryData data) {
        List<FieldChange> changes = new ArrayList();
        try {
            JSONObject json = new JSONObject(data.getJsonData());
            JSONArray oldArray = new JSONArray(json.optString("OldAdditionalValue"));
            JSONArray newArray = new JSONArray(json.optString("NewAdditionalValue"));
            // Pairs entries by index and stops at the shorter array, so 3 old entries and 2 new
            // ones give only 2 changes.
            for (int i = 0; i < oldArray.length() && i < newArray.length(); i++) {
                FieldChange change = new FieldChange();
                // The display name is taken from the old entry only; the new entry's name is
                // ignored.
                change.setDisplayName(oldArray.getJSONObject(i).optString("DisplayName"));
                change.setFields(buildValueParameters(oldArray.getJSONObject(i), newArray.getJSONObject(i)));
                changes.add(change);
            }
        } catch (Exception e) {
        }
        // A parse failure anywhere, including partway through the loop, ends parsing; the changes
        // added so far are returned, possibly none.
        return changes;
    }

    private List<FormField> buildValueParameters(JSONObject oldValue, JSONObject newValue) {
        FormFieldFactory formFieldFactory = new FormFieldFactory();
        List<FormField> parameters = new ArrayList();
        // The old side's data type is passed twice and the field is labelled "Old Value"; a null
        // field from the factory is simply left out.
        FormField parameter = formFieldFactory.createField(this.context, null, null, oldValue.optString("DataType"), oldValue.optString("DataType"), "Old Value", oldValue.optString("Value"));
        if (parameter != null) {
            // Flags this field as the earlier value, so the pair can be told apart.
            parameter.setPrevious(true);
            parameters.add(parameter);
        }
        parameter = formFieldFactory.createField(this.context, null, null, newValue.optString("DataType"), newValue.optString("DataType"), "New Value", newValue.optString("Value"));
        if (parameter != null) {
            parameters.add(parameter);
        }
        return parameters;
    }

    private ListItem buildHeader(ActivityHistoryData data) {
        HistoryHeaderItem headerItem = new HistoryHeaderItem();
        // The date and time are formatted outside the try, so a failure there is not swallowed by
        // the catch below.
        String displayDate = formatDate(data.getCreatedOn());
        String displayTime = formatTime(data.getCreatedOn());
        try {
            // If the payload fails to parse, the creator name and the date-time are both left
            // unset, because the date-time is stored only after the name lookup succeeds.
            headerItem.setEventCreatedBy(new JSONObject(data.getJsonData()).optString("CreatedByName"));
            headerItem.setDateTime(combineDateTime(displayDate, displayTime));
        } catch (Exception e) {
        }
        return headerItem;
    }

    private String combineDateTime(String date, String time) {
        // Joins the date and the time around a string resource looked up by id, giving "<date>
        // <resource text> <time>".
        return date + " " + ResourceHelper.getString(this.context, 2131886358) + " " + time;
    }

    private String formatDate(String isoDate) {
        // Day, full month name and four-digit year.
        return CommonUtils.formatDate(DateParser.parse(isoDate), "dd MMMM, yyyy");
    }

    private String formatTime(String isoDate) {
        // Twelve-hour clock with an AM/PM marker.
        return CommonUtils.formatDate(DateParser.parse(isoDate), "hh:mm a");
    }
}
