/*
 * Looks up action records in one table, fixed per instance at construction, by node type, type and
 * calendar day. getRecords builds the selection text, queryRecords opens the shared DatabaseHelper
 * and runs the query, and readRecords turns each cursor row into an ActionRecord.
 */
package o;

import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActionRecordDao {
    private Context context;
    private String tableName;

    public ActionRecordDao(Context context, String tableName) {
        this.context = context;
        this.tableName = tableName;
    }

    /**
     * Returns null, not an empty list, when no row matches, so callers must check for null before
     * iterating.
     */
    public List<ActionRecord> getRecords(int nodeType, int type, Date date) {
        StringBuilder stringBuilder = new StringBuilder("NodeType = '");
        stringBuilder.append(nodeType);
        stringBuilder.append("' AND Type = '");
        stringBuilder.append(type);
        stringBuilder.append("' AND ActionDate = '");
        // The yyyy-MM-dd pattern drops the time of day, so any two Date values on the same day
        // build the same selection.
        stringBuilder.append(new SimpleDateFormat("yyyy-MM-dd", Locales.DEFAULT).format(date));
        stringBuilder.append("'");
        List<ActionRecord> records = queryRecords(stringBuilder.toString());
        if (records == null || records.size() == 0) {
            return null;
        }
        return records;
    }

    private List<ActionRecord> queryRecords(String selection) {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this.context);
        databaseHelper.open();
        return readRecords(databaseHelper.query(this.tableName, selection));
    }

    /**
     * Always returns a non-null list, which is empty when the cursor is null or has no rows; a
     * non-null cursor is closed once it has been read.
     */
    private List<ActionRecord> readRecords(Cursor cursor) {
        List<ActionRecord> arrayList = new ArrayList<>();
        if (cursor != null) {
            if (cursor.getCount() >= 1) {
                while (cursor.moveToNext()) {
                    ActionRecord actionRecord = new ActionRecord();
                    actionRecord.setId(cursor.getString(cursor.getColumnIndex("Id")));
                    // ActionDate is parsed with the same pattern getRecords uses to query it, so
                    // stored dates round-trip as whole days.
                    actionRecord.setActionDate(DateParser.parse(cursor.getString(cursor.getColumnIndex("ActionDate")), "yyyy-MM-dd"));
                    actionRecord.setRouteOutputNode(cursor.getString(cursor.getColumnIndex("RouteOutputNode")));
                    actionRecord.setNodeType(cursor.getInt(cursor.getColumnIndex("NodeType")));
                    actionRecord.setType(cursor.getInt(cursor.getColumnIndex("Type")));
                    arrayList.add(actionRecord);
                }
            }
            cursor.close();
        }
        return arrayList;
    }
}
