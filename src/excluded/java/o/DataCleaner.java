/*
 * Wipes locally stored app data. clearAll first empties the database through clearDatabaseTables,
 * then runs clearAppData and setAnchorPoint.ICustomTabsCallback with the same context.
 * runAllCleaners and clearCookies are separate entry points that clearAll does not call. Like
 * clearAppData, both swallow exceptions, so a failing step does not reach the caller.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.webkit.CookieManager;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class DataCleaner {
    public static void clearAll(Context context) {
        clearDatabaseTables(context);
        clearAppData(context);
        setAnchorPoint.ICustomTabsCallback(context);
    }

    private static void clearDatabaseTables(Context context) {
        SQLiteDatabase database = getBrowserSafeListForBroker.extraCallbackWithResult(context).onTransact();
        // Only SMS templates with TemplateType 1 are removed here. The loop below skips the
        // SmsTemplates table, so rows of other types survive.
        deleteSmsTemplates(database);
        //clear all database tables except Sms Table
        String tableName = "";
        // Lists the user tables from sqlite_master and leaves out SQLite's internal sqlite_
        // tables.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' ", null);
        try {
            // An empty result returns here; the finally block still closes the cursor.
            if (!cursor.moveToFirst()) {
                return;
            }
            while (!cursor.isAfterLast()) {
                tableName = cursor.getString(cursor.getColumnIndex("name"));
                if (tableName.equals("SmsTemplates")) {
                    cursor.moveToNext();
                } else {
                    // The row count is read before the delete, so the log line can show it next to
                    // the number of rows deleted.
                    int size = database.query(tableName, null, null, null, null, null, null).getCount();
                    int deleted = database.delete(tableName, null, null);
                    encodedLength.extraCallbackWithResult("Delete status for " + tableName + " for " + size + "" + deleted, "propectTag");
                    cursor.moveToNext();
                }
            }
        } catch (Exception ex) {
            // Any exception ends the whole loop, so tables after the failing one keep their rows.
            // tableName holds the table being processed, or the last one read.
            encodedLength.extraCallbackWithResult("Error in Table " + tableName + "  " + ex.getMessage(), "propectTag");
        } finally {
            cursor.close();
        }
    }

    private static void deleteSmsTemplates(SQLiteDatabase database) {
        if (database == null) {
            return;
        }
        database.delete("SmsTemplates", "TemplateType=?",
                new String[] { String.valueOf(1) });
    }

    public static void runAllCleaners(Context context) {
        java.util.List<RoutePlanStartEndInfo> cleaners = createCleaners();
        // Cleaners run in list order, and each cleaner's exception is dropped so the remaining
        // ones still run.
        for (RoutePlanStartEndInfo cleaner : cleaners) {
            try {
                cleaner.onMessageChannelReady(context);
            } catch (Exception ignored) {
                // continue
            }
        }
    }

    private static java.util.List<RoutePlanStartEndInfo> createCleaners() {
        // A new list is built on each call, in the order runAllCleaners will run them.
        java.util.List<RoutePlanStartEndInfo> list = new ArrayList<>();
        list.add(FetchCriteria.extraCallback());
        list.add(SmartViews.onNavigationEvent());
        list.add(RoutePlanState.onMessageChannelReady());
        list.add(Template.onMessageChannelReady());
        list.add(Tabs.onNavigationEvent());
        list.add(ActivityDetailsTheme.extraCallback());
        list.add(Color.onNavigationEvent());
        list.add(BorderStyle.onMessageChannelReady());
        list.add(setFontResourceID.ICustomTabsCallback());
        list.add(setFontFamily.onMessageChannelReady());
        list.add(getFontFamily.onMessageChannelReady());
        list.add(getWeight.onMessageChannelReady());
        list.add(setWeight.onMessageChannelReady());
        list.add(LocationViewStyle.onMessageChannelReady());
        list.add(AboutStyle.ICustomTabsCallback());
        list.add(SelectedSort.ICustomTabsCallback());
        list.add(getNewCache.ICustomTabsCallback());
        list.add(getFontResourceID.ICustomTabsCallback());
        list.add(ImageStyle.extraCallback.ICustomTabsCallback());
        list.add(ActivityTheme.extraCallback.extraCallbackWithResult());
        list.add(new unmarshall());
        list.add(new TriFunction());
        list.add(new PreferenceAccess());
        list.add(suite.ICustomTabsCallback.extraCallback());
        list.add(setMsGraphHost.INSTANCE);
        return list;
    }

    public static void clearCookies() {
        try {
            // A null callback means the result of the removal is not reported back.
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        } catch (Exception ignored) {
        }
    }

    private static void clearAppData(Context context) {
        try {
            isValidCallingApp.extraCallback().extraCallback(context).onNavigationEvent();
        } catch (Exception ignored) {
        }
    }
}
