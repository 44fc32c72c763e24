/*
 * Builds the display rows for one account activity history entry: a header with the entry's note
 * and creation time, then one item for each field whose value changed. buildDiff reads the entry's
 * "OldValue" and "NewValue" fields as JSON objects, then walks the keys of the old-values object.
 * It compares each key's old and new text and turns each differing pair into an old row and a new
 * row. Field metadata fetched by the entry's id, when available, supplies display names, keys and
 * labels. buildDiff stores the Context that every helper uses, so it must run before them.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AccountAddActivityListDialog implements ActivityDiffer {
    private Context context;
    private HashMap<String, String> fieldNames = new HashMap();
    private AccountActivityHistory history;

    /**
     * The history may be null; buildDiff checks for that and returns null rather than an empty
     * list.
     */
    public AccountAddActivityListDialog(AccountActivityHistory history) {
        this.history = history;
    }

    @Override
    public List<ListItem> buildDiff(Context context, boolean isFinal) {
        // The row factory, the localized "at" word and the field metadata lookup all read this
        // field, so it is set before any of them run.
        this.context = context;
        if (this.history == null) {
            return null;
        }
        // Both the old-values and new-values JSON are required; if either is missing or empty, the
        // result is null, not a header-only list.
        String changes = findFieldName("OldValue");
        String values = findFieldName("NewValue");
        if (TextUtils.isEmpty(changes) || TextUtils.isEmpty(values)) {
            return null;
        }
        // The id as a string is the lookup key for field metadata. A null map is allowed, and then
        // raw JSON keys serve as names.
        HashMap<String, ExistingField> fields = fetchFieldMap(String.valueOf(this.history.getId()));
        return buildItems(changes, values, fields);
    }

    private List<ListItem> buildItems(String change, String value, HashMap<String, ExistingField> fields) {
        List<ListItem> items = new ArrayList();
        items.add(buildHeader(this.history));
        items.addAll(toListItems(change, value, fields));
        return items;
    }

    private List<ListItem> toListItems(String change, String value, HashMap<String, ExistingField> fields) {
        List<ListItem> items = new ArrayList();
        for (FieldChange fieldChange : collectChanges(change, value, fields)) {
            // Every change item starts unselected.
            fieldChange.setSelected(false);
            FieldChangeItem item = new FieldChangeItem();
            item.bind(fieldChange);
            items.add(item);
        }
        return items;
    }

    // Walks the keys of the old-values JSON and keeps only the fields whose value changed.
    private List<FieldChange> collectChanges(String change, String value, HashMap<String, ExistingField> fields) {
        List<FieldChange> changes = new ArrayList();
        try {
            JSONObject changeObject = new JSONObject(change);
            JSONObject valueObject = new JSONObject(value);
            stopAudioOnClick parser = new stopAudioOnClick();
            // The old-values JSON is parsed into a map only to get its key set. Keys found only in
            // the new-values object produce no rows. optString returns "" for a key that is
            // absent, so a key missing from the new values compares against an empty string.
            HashMap<String, String> map = (HashMap) parser.onNavigationEvent(changeObject instanceof JSONObject ? JSONObjectInstrumentation.toString(changeObject) : changeObject.toString(), new currentTimeUs<HashMap<String, String>>() {
            }.getType());
            for (String name : map.keySet()) {
                List<FieldDiffItem> items;
                FieldChange fieldChange = new FieldChange();
                ExistingField field = fields != null ? (ExistingField) fields.get(name) : null;
                if (field != null) {
                    fieldChange.setName(field.getDisplayName());
                    items = buildMappedChanges(field, changeObject.optString(name), valueObject.optString(name));
                } else {
                    fieldChange.setName(name);
                    items = buildChanges(name, changeObject.optString(name), valueObject.optString(name));
                }
                // A null list means the two values matched, so the field is left out entirely.
                if (items != null) {
                    fieldChange.setChanges(items);
                    changes.add(fieldChange);
                }
            }
        } catch (Exception e) {
        }
        return changes;
    }

    private List<FieldDiffItem> buildChanges(String type, String oldValue, String newValue) {
        // The comparison ignores case, so "Active" against "ACTIVE" yields no change.
        if (oldValue.equalsIgnoreCase(newValue)) {
            return null;
        }
        FieldRowFactory factory = new FieldRowFactory();
        List<FieldDiffItem> items = new ArrayList();
        // The factory may return null for a row, which is then skipped. The list can end up empty
        // but non-null, and the field still appears. Only the old-value row is highlighted.
        FieldDiffItem row = factory.createRow(this.context, type, type, "Old Value", oldValue);
        if (row != null) {
            row.setHighlighted(true);
            items.add(row);
        }
        row = factory.createRow(this.context, type, type, "New Value", newValue);
        if (row != null) {
            items.add(row);
        }
        return items;
    }

    private List<FieldDiffItem> buildMappedChanges(ExistingField field, String oldValue, String newValue) {
        if (oldValue.equalsIgnoreCase(newValue)) {
            return null;
        }
        FieldRowFactory factory = new FieldRowFactory();
        List<FieldDiffItem> items = new ArrayList();
        // Same as buildChanges, except the row key and label come from the field metadata instead
        // of the raw JSON key.
        FieldDiffItem row = factory.createRow(this.context, field.getKey(), field.getLabel(), "Old Value", oldValue);
        if (row != null) {
            row.setHighlighted(true);
            items.add(row);
        }
        row = factory.createRow(this.context, field.getKey(), field.getLabel(), "New Value", newValue);
        if (row != null) {
            items.add(row);
        }
        return items;
    }

    private ListItem buildHeader(AccountActivityHistory history) {
        ActivityItemHolder item = new ActivityItemHolder();
        // The creation time is parsed with the input pattern, then rendered twice, as day, full
        // month name and year, and as hours, minutes and AM/PM.
        String date = formatDate(history.getCreatedOn(), "MM/dd/yyyy hh:mm:ss aa");
        String time = formatTime(history.getCreatedOn(), "MM/dd/yyyy hh:mm:ss aa");
        try {
            item.setNote(history.getNote());
            // The title reads date, localized "at", time. An unparsable time leaves both parts
            // empty, and any exception here is swallowed, so a header is always returned.
            item.setTitle(formatHeader(date, time));
        } catch (Exception ex) {
        }
        return item;
    }

    private String formatHeader(String date, String time) {
        return new StringBuilder(date).append(" ").append(StringResources.getString(this.context, R.string.la_at)).append(" ").append(time).toString();
    }

    private String formatDate(String dateString, String pattern) {
        Date date = Utils.toDate(Utils.toCalendar(dateString, pattern));
        // An unparsable input gives an empty string, not an error.
        if (date == null) {
            return "";
        }
        return Utils.formatDate(date, "dd MMMM, yyyy");
    }

    private String formatTime(String dateString, String pattern) {
        Date date = Utils.toDate(Utils.toCalendar(dateString, pattern));
        if (date == null) {
            return "";
        }
        return Utils.formatDate(date, "hh:mm a");
    }

    private HashMap<String, ExistingField> fetchFieldMap(String activityCode) {
        // When the validator yields null, no metadata is used and callers fall back to raw keys.
        if (new FieldValidator().validate(this.context, activityCode) == null) {
            return null;
        }
        return FieldConfig.getInstance().getFieldMap(this.context, activityCode);
    }

    private String findFieldName(String name) {
        // Names match ignoring case, and the first match wins. A null field list or no match
        // returns null, which makes buildDiff return null.
        if (this.history.getFields() == null) {
            return null;
        }
        for (AccountActivityHistoryFields fields : this.history.getFields()) {
            if (fields.getName().equalsIgnoreCase(name)) {
                return fields.getValue();
            }
        }
        return null;
    }
}
