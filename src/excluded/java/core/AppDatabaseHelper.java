/*
 * Stores and reads app data in one SQLCipher database: entity sync rows, smart-view item lists,
 * cached route distances, call-history links, location history, activity rows and dashlet date
 * ranges. Each method that touches the database, apart from getDashletDateRange, first calls
 * openDatabase() when the shared database field is null, then reuses that one connection. Writes
 * branch on the connection's runtime type. They go through SQLiteInstrumentation only when the
 * object is a platform android.database.sqlite.SQLiteDatabase, and call SQLCipher directly
 * otherwise. Read methods close their cursors themselves, except queryTable and the private
 * queryCursor, which hand theirs to the caller.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.brilerel.app.db.FilterEntity;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import net.sqlcipher.Cursor;
import net.sqlcipher.DatabaseUtils;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private static AppDatabaseHelper instance;
    /**
     * Shared connection, null until a method needs it and assigns the result of openDatabase();
     * later calls reuse the same object.
     */
    private SQLiteDatabase database;
    private int dbVersion;
    private final Context context;

    /**
     * Overwrites the six sync columns of the row whose Id matches the entity and returns the
     * number of rows changed, so 0 means no row had that Id.
     */
    public int updateEntity(String tableName, EntityRecord entity) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("OriginalCopy", entity.getOriginalCopy());
        contentValues.put("ModifiedCopy", entity.getModifiedCopy());
        // Booleans are stored as integers, 1 for true and 0 for false, matching the flags written
        // by updateModifiedFlag.
        contentValues.put("IsModified", Integer.valueOf(entity.isModified() ? 1 : 0));
        contentValues.put("IsPresentOnServer", Integer.valueOf(entity.isPresentOnServer() ? 1 : 0));
        contentValues.put("CreatedOn", Long.valueOf(entity.getCreatedOn()));
        contentValues.put("ModifiedOn", Long.valueOf(entity.getModifiedOn()));
        String whereClause = "Id = ?";
        String[] whereArgs = new String[]{String.valueOf(entity.getId())};
        if (this.database == null) {
            this.database = openDatabase();
        }
        SQLiteDatabase s = this.database;
        // The instanceof check sends the call to the SQLiteInstrumentation wrapper only for a
        // platform SQLiteDatabase; otherwise the SQLCipher update runs as is, and both return the
        // affected row count.
        return !((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.update(tableName, contentValues, whereClause, whereArgs) : SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) s, tableName, contentValues, whereClause, whereArgs);
    }

    /**
     * Sets the modified flag on the row with the given Id in any table and returns the count of
     * rows updated.
     */
    public int updateModifiedFlag(String id, String tableName, boolean isModified) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("isModified", Integer.valueOf(isModified ? 1 : 0));
        // Clearing the flag also sets IsPresentOnServer to 1, while setting it to true leaves
        // IsPresentOnServer unchanged.
        if (!isModified) {
            contentValues.put("IsPresentOnServer", Integer.valueOf(1));
        }
        String whereClause = "Id = ?";
        String[] whereArgs = new String[]{String.valueOf(id)};
        if (this.database == null) {
            this.database = openDatabase();
        }
        SQLiteDatabase s = this.database;
        return !((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.update(tableName, contentValues, whereClause, whereArgs) : SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) s, tableName, contentValues, whereClause, whereArgs);
    }

    /**
     * The condition is used as raw SQL with no bound arguments, so the caller must build and quote
     * it; a null condition deletes every row of the table.
     */
    public int deleteRows(String tableName, String condition) {
        if (this.database == null) {
            this.database = openDatabase();
        }
        SQLiteDatabase s = this.database;
        return !((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.delete(tableName, condition, null) : SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) s, tableName, condition, null);
    }

    public int numEntries(String tableName) {
        if (this.database == null) {
            this.database = openDatabase();
        }
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(this.database, tableName);
    }

    /**
     * Upserts one smart view: the item ids are joined into a quoted list, then the row is updated
     * if the id already exists and inserted otherwise.
     */
    public long saveSmartView(String smartViewId, List<String> itemIds) {
        StringBuilder items = joinQuoted(itemIds);
        ContentValues values = new ContentValues();
        values.put("SmartViewID", smartViewId);
        values.put("ItemsID", items.toString());
        if (this.database == null) {
            this.database = openDatabase();
        }
        if (smartViewExists(smartViewId)) {
            SQLiteDatabase s = this.database;
            String str = "SmartViewsEntity";
            String[] whereArgs = new String[]{String.valueOf(smartViewId)};
            // On the update path the result is the number of rows changed, widened to long; on the
            // insert path below it is the new row id instead.
            return (long) (!((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.update(str, values, "SmartViewID = ?", whereArgs) : SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) s, str, values, "SmartViewID = ?", whereArgs));
        }
        SQLiteDatabase s2 = this.database;
        String str2 = "SmartViewsEntity";
        return !((Object) s2 instanceof android.database.sqlite.SQLiteDatabase) ? s2.insert(str2, null, values) : SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) s2, str2, null, values);
    }

    private boolean smartViewExists(String smartViewId) {
        String arg = smartViewId;
        String[] selectionArgs = new String[]{arg};
        if (this.database == null) {
            this.database = openDatabase();
        }
        Cursor cursor = this.database.query("SmartViewsEntity", null, "SmartViewID = ?", selectionArgs, null, null, null);
        // Only whether at least one row matches matters; the cursor is closed before returning
        // either way.
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /**
     * Returns the stored ItemsID string in the quoted form built by joinQuoted, or null when no
     * row matches.
     */
    public String getSmartViewItems(String smartViewId) {
        String selectStatement = "SmartViewID = ?";
        String[] selectionArgs = new String[]{String.valueOf(smartViewId)};
        String items = null;
        Cursor cursor = null;
        try {
            if (this.database == null) {
                this.database = openDatabase();
            }
            cursor = this.database.query("SmartViewsEntity", new String[]{"ItemsID"}, selectStatement, selectionArgs, null, null, null);
            // If several rows share the id, each one overwrites items, so the last row read wins.
            while (cursor.moveToNext()) {
                items = cursor.getString(0);
            }
        } finally {
            closeQuietly(cursor);
        }
        return items;
    }

    /**
     * Joins ids with a quote on each side and a comma and space between, so ["a","b"] gives 'a',
     * 'b', one id gives 'a', and an empty list gives an empty builder.
     */
    private StringBuilder joinQuoted(List<String> ids) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            items.append("'");
            items.append((String) ids.get(i));
            items.append("'");
            if (i != ids.size() - 1) {
                items.append(", ");
            }
        }
        return items;
    }

    /**
     * Reads five fixed columns with a raw where clause and no bound arguments; the returned cursor
     * is left open and the caller must close it.
     */
    public Cursor queryTable(String tableName, String whereClause) {
        String[] columns = new String[]{"Id", "ActionDate", "RouteOutputNode", "NodeType", "Type"};
        if (this.database == null) {
            this.database = openDatabase();
        }
        return this.database.query(tableName, columns, whereClause, null, null, null, null);
    }

    public long deleteByEntityId(String tableName, FilterEntity entity) {
        String statement = "Id = ?";
        String[] whereArgs = new String[]{String.valueOf(entity.getId())};
        // The database field is opened here if no earlier call has set it.
        if (this.database == null) {
            this.database = openDatabase();
        }
        SQLiteDatabase s = this.database;
        return (long) (!((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.delete(tableName, statement, whereArgs) : SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) s, tableName, statement, whereArgs));
    }

    /**
     * Caches one leg's duration and distance, stamped with the current time in milliseconds in the
     * date column that getRouteDistances compares against; the insert result is not checked.
     */
    public void insertRouteDistance(String sources, String destinations, long durations, long distance) {
        if (this.database == null) {
            this.database = openDatabase();
        }
        ContentValues values = new ContentValues();
        values.put("source", sources);
        values.put("destination", destinations);
        values.put("distance", Long.valueOf(distance));
        values.put("durations", Long.valueOf(durations));
        values.put("date", Long.valueOf(new Date().getTime()));
        SQLiteDatabase s = this.database;
        String str = "table_route_distance_data";
        if (!((Object) s instanceof android.database.sqlite.SQLiteDatabase)) {
            s.insert(str, null, values);
        } else {
            SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) s, str, null, values);
        }
    }

    // Returns both legs (origin to via, via to destination) when both were cached within the last
    // four hours; otherwise drops the stale rows for both legs and returns null.
    public List<RouteDistance> getRouteDistances(String origin, String via, String destination) {
        List<RouteDistance> routeDistances = new ArrayList<>();
        long time = new Date().getTime();
        // 14400000 ms is four hours, so with time 1000000000000 the cutoff is 999985600000 and
        // only rows dated after it count.
        long millis = 14400000;
        // The cutoff is a number joined into the SQL text, while source and destination are bound
        // through the argument arrays; both queries have the same shape.
        String sql1 = "SELECT source,destination,distance,durations FROM table_route_distance_data where source =  ? and  destination = ? and date > " + (time - millis);
        String sql2 = "SELECT source,destination,distance,durations  FROM table_route_distance_data where source =  ? and  destination = ? and date > " + (time - millis);
        String[] firstLegArgs = new String[]{String.valueOf(origin), String.valueOf(via)};
        String[] secondLegArgs = new String[]{String.valueOf(via), String.valueOf(destination)};
        if (this.database == null) {
            this.database = openDatabase();
        }
        Cursor routeCursor = null;
        Cursor associationCursor1 = null;
        try {
            routeCursor = this.database.rawQuery(sql1, firstLegArgs);
            associationCursor1 = this.database.rawQuery(sql2, secondLegArgs);
            // Only the first row of each cursor is read; further matching rows are ignored.
            if (routeCursor.getCount() > 0 && associationCursor1.getCount() > 0) {
                routeCursor.moveToNext();
                associationCursor1.moveToNext();
                routeDistances.add(new RouteDistance(routeCursor.getString(0), routeCursor.getString(1), routeCursor.getLong(2), routeCursor.getLong(3)));
                routeDistances.add(new RouteDistance(associationCursor1.getString(0), associationCursor1.getString(1), associationCursor1.getLong(2), associationCursor1.getLong(3)));
                return routeDistances;
            }
            // These deletes use no date condition, so every row for both legs is removed,
            // including a fresh one for the leg that did match; for example, a fresh first leg and
            // a stale second leg still lose both rows.
            SQLiteDatabase s = this.database;
            String str = "table_route_distance_data";
            String str2 = "source =  ? and  destination = ?";
            if (!((Object) s instanceof android.database.sqlite.SQLiteDatabase)) {
                s.delete(str, str2, firstLegArgs);
            } else {
                SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) s, str, str2, firstLegArgs);
            }
            s = this.database;
            if (!((Object) s instanceof android.database.sqlite.SQLiteDatabase)) {
                s.delete(str, str2, secondLegArgs);
            } else {
                SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) s, str, str2, secondLegArgs);
            }
            return null;
        } finally {
            closeQuietly(routeCursor);
            closeQuietly(associationCursor1);
        }
    }

    /**
     * Selects all columns (null projection) and wraps the open cursor; the caller takes ownership
     * and must close it, as countRows does.
     */
    private ValueHolder<Cursor> queryCursor(String tableName, String whereClause) {
        if (this.database == null) {
            this.database = openDatabase();
        }
        return new ValueHolder<>(this.database.query(tableName, null, whereClause, null, null, null, null));
    }

    /**
     * A null where clause makes the query match every row of the table.
     */
    public int countRows(String tableName) {
        return countRows(tableName, null);
    }

    /**
     * Counting works by walking every row of a full-column query. The cursor is closed afterwards.
     */
    public int countRows(String tableName, String whereClause) {
        Cursor cursor = (Cursor) queryCursor(tableName, whereClause).getValue();
        int count = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                count++;
            }
            cursor.close();
        }
        return count;
    }

    /**
     * Loads one activity by Id, reading columns by position; if no row matches, a new empty object
     * with no fields set is returned.
     */
    public com.brilerel.app.activity.models.List getActivity(String activityId) {
        com.brilerel.app.activity.models.List activity = new com.brilerel.app.activity.models.List();
        Cursor cursor = null;
        try {
            String query = "Activities.Id=?";
            // The query below uses the field, so it is opened here if it has not been assigned.
            if (this.database == null) {
                this.database = openDatabase();
            }
            cursor = this.database.rawQuery("SELECT " + "Activities.*" + " FROM " + "Activities" + " WHERE " + query, new String[]{String.valueOf(activityId)});
            while (cursor.moveToNext()) {
                activity.setId(cursor.getString(0));
                // Column 4 is written as the activity type twice, here and again below, with the
                // same value.
                activity.setActivityType(cursor.getString(4));
                activity.setEventCode(cursor.getString(2));
                activity.setEventName(cursor.getString(3));
                activity.setActivityType(cursor.getString(4));
                activity.setRelatedId(cursor.getString(1));
                // This value from column 18 can be replaced later by a CustomFields entry in the
                // JSON of column 20.
                activity.setCustomFields(cursor.getString(18));
                // Integer.parseInt throws NumberFormatException if column 24 or column 16 is null
                // or not a whole number, and the exception leaves this method after the cursor is
                // closed.
                activity.setStatus(Integer.parseInt(cursor.getString(24)));
                activity.setEventType(Integer.parseInt(cursor.getString(16)));
                String dateValue = cursor.getString(7);
                if (dateValue != null) {
                    // Column 7 holds epoch milliseconds as text; the value is formatted in the
                    // default time zone, so 0 shows as 1970-01-01 00:00:00 only when that zone is
                    // UTC.
                    Date date = new Date(Long.parseLong(dateValue));
                    activity.setCreatedOn(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                            LocaleConstants.DEFAULT_LOCALE).format(date));
                }
                String customFields = cursor.getString(20);
                Gson gson = new Gson();
                // The anonymous subclass lets getType supply the generic List<KeyValue> type, so
                // Gson builds KeyValue elements instead of untyped maps.
                Type type = new TypeCapture<List<KeyValue>>() {
                }.getType();
                Object parsed;
                // gson is a new non-null Gson, so this test is always false and parsing goes
                // through GsonInstrumentation.fromJson.
                if (!(gson instanceof Gson)) {
                    parsed = gson.fromJson(customFields, type);
                } else {
                    parsed = GsonInstrumentation.fromJson(gson, customFields, type);
                }
                // If column 20 is null or contains JSON null, Gson returns null and no keys are
                // read.
                for (KeyValue k : parsed == null ? new ArrayList<KeyValue>() : (List<KeyValue>) parsed) {
                    String str = k.getKey();
                    // Keys are matched exactly, with case; several keys map to the same setter, so
                    // a later entry in the list overwrites an earlier one, and unknown keys are
                    // skipped.
                    switch (str) {
                        case "createdBy":
                        case "CreatedByName":
                            activity.setCreatedBy(k.getValue());
                            break;
                        case "Description":
                        case "NotableEventDescription":
                        case "SalesData":
                            activity.setDescription(k.getValue());
                            break;
                        case "CustomFields":
                            activity.setCustomFields(k.getValue());
                            break;
                        default:
                            break;
                    }
                }
            }
        } finally {
            closeQuietly(cursor);
        }
        return activity;
    }

    /**
     * Links a call-history row to a prospect's name and id; it returns the count of rows updated,
     * or -1 if any exception is thrown, including one from a null prospect.
     */
    public long updateCallHistoryProspect(long id, Prospect prospect) {
        int count;
        try {
            ContentValues values = new ContentValues();
            values.put("prospectName", prospect.getName());
            values.put("prospectId", prospect.getId());
            // id is a long, so joining it into the clause yields only digits and an optional minus
            // sign.
            String whereClause = "_id =" + id;
            if (this.database == null) {
                this.database = openDatabase();
            }
            SQLiteDatabase s = this.database;
            count = !((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.update("CallHistory", values, whereClause, null) : SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) s, "CallHistory", values, whereClause, null);
        } catch (Exception e) {
            return -1L;
        }
        return count;
    }

    /**
     * Sets prospect, opportunity and association type on a call-history row; a null entityType or
     * any database error is caught and gives -1 instead of a row count.
     */
    public int updateCallHistoryAssociation(long id, String prospectId, String opportunityId, EntityType entityType) {
        try {
            ContentValues values = new ContentValues();
            values.put("prospectId", prospectId);
            values.put("opportunityId", opportunityId);
            values.put("association", Integer.valueOf(entityType.getEntityType()));
            String str2 = "_id =" + id;
            if (this.database == null) {
                this.database = openDatabase();
            }
            SQLiteDatabase s = this.database;
            return !((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.update("CallHistory", values, str2, null) : SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) s, "CallHistory", values, str2, null);
        } catch (Exception e) {
            return -1;
        }
    }

    public int deleteLocations(List<Long> ids) {
        StringBuilder stringBuilder = new StringBuilder();
        // Builds "1,2,3," and then drops the trailing comma below. An empty list deletes nothing
        // and returns 0.
        for (Long id : ids) {
            stringBuilder.append(id);
            stringBuilder.append(",");
        }
        String values = stringBuilder.toString();
        if (values.isEmpty()) {
            return 0;
        }
        // For ids [4, 9] the text 4,9, becomes the condition _id IN (4,9), and the return value is
        // the number of rows deleted.
        String selectStatement = "_id IN (" + values.substring(0, values.length() - 1) + ")";
        // As in deleteByEntityId, the field is opened here if it has not been set.
        if (this.database == null) {
            this.database = openDatabase();
        }
        SQLiteDatabase s = this.database;
        return !((Object) s instanceof android.database.sqlite.SQLiteDatabase) ? s.delete("LocationHistory", selectStatement, null) : SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) s, "LocationHistory", selectStatement, null);
    }

    /**
     * Returns the saved date range for a dashlet, falling back to defaultValue when no row exists,
     * and to "Today" when that default is null or empty.
     */
    public String getDashletDateRange(String dashletId, String defaultValue) {
        Cursor cursor = null;
        String[] nameDate = new String[]{"DateRange"};
        try {
            // The field is used as is, without the openDatabase() step the other methods take.
            cursor = this.database.query("DashletSettings", nameDate, "id" + "=?", new String[]{String.valueOf(dashletId)}, null, null, null);
            cursor.moveToFirst();
            // The count is checked after moveToFirst, so an empty result is detected before
            // getString is called on a row that does not exist.
            if (cursor.getCount() == 0) {
                if (TextUtils.isEmpty(defaultValue)) {
                    return "Today";
                }
                return defaultValue;
            }
            // Returns the DateRange column of the first matching row, which can be null if the
            // stored value is null.
            return cursor.getString(0);
        } catch (Exception e) {
            // Any failure while querying or reading, including a null connection, gives "Today"
            // regardless of defaultValue; the finally block still closes a cursor that was opened.
            return "Today";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
