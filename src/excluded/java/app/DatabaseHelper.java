/*
 * Stores SMS templates, tasks, calendar-event links and attachments in an SQLCipher-encrypted
 * database and adds columns to two tables when called on to do so. getDatabase opens the database
 * under a reference count and stores it in the database field, which every query and write method
 * then reads, so it must be called before any of them. Each SQL statement is routed through
 * SQLiteInstrumentation when the handle is also an android.database.sqlite.SQLiteDatabase, and
 * otherwise runs directly on the SQLCipher handle. Six default templates can be seeded, and the
 * missed-call default flag is kept on at most one row through setDefaultTemplate.
 */
package app;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Helper whose getWritableDatabase is called in getDatabase; it must be set before the first
	 * getDatabase call or that call fails.
	 */
	private static DatabaseHelper instance;
	/**
	 * Shared open handle, written only in getDatabase and read by all query and write methods
	 * below.
	 */
	private SQLiteDatabase database;
	/**
	 * Number of getDatabase calls not yet matched by closeDatabase; the database is opened when it
	 * becomes 1 and closed when it returns to 0.
	 */
	private int openCount;
	/**
	 * Used to load the SQLCipher native libraries, to encrypt the database file and to read the
	 * default template texts.
	 */
	private final Context context;

	/**
	 * Adds five columns to SentSmsList, one statement at a time; SQLite rejects adding a column
	 * that already exists, so running this twice throws on the first statement and the later
	 * columns are not reached.
	 */
	private void addSentSmsColumns(SQLiteDatabase db) {
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE SentSmsList ADD COLUMN groupId Text(100) default null");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE SentSmsList ADD COLUMN groupId Text(100) default null");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE SentSmsList ADD COLUMN status INTEGER default 0");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE SentSmsList ADD COLUMN status INTEGER default 0");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE SentSmsList ADD COLUMN emailAddress TEXT(100) default null");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE SentSmsList ADD COLUMN emailAddress TEXT(100) default null");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE SentSmsList ADD COLUMN FirstName TEXT(100)");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE SentSmsList ADD COLUMN FirstName TEXT(100)");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE SentSmsList ADD COLUMN LastName TEXT(100)");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE SentSmsList ADD COLUMN LastName TEXT(100)");
		}
	}

	/**
	 * Adds seven columns to Activities and, in its last statement, the isSalesActivity column to
	 * Attachments, which insertAttachment writes; as with SentSmsList, a column that already
	 * exists stops the remaining statements.
	 */
	private void addActivityColumns(SQLiteDatabase db) {
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN CustomFieldsJson TEXT(2000) DEFAULT NUll");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN CustomFieldsJson TEXT(2000) DEFAULT NUll");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN IsEdit INTEGER DEFAULT 0");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN IsEdit INTEGER DEFAULT 0");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN DataFieldsJson TEXT(2000) DEFAULT NUll");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN DataFieldsJson TEXT(2000) DEFAULT NUll");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN IsEmailType INTEGER DEFAULT 0");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN IsEmailType INTEGER DEFAULT 0");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN EmailType TEXT(100) DEFAULT NUll");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN EmailType TEXT(100) DEFAULT NUll");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN IsCancelled INTEGER DEFAULT 0");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN IsCancelled INTEGER DEFAULT 0");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Activities ADD COLUMN IsOfflineCreatedActivity INTEGER DEFAULT 0");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Activities ADD COLUMN IsOfflineCreatedActivity INTEGER DEFAULT 0");
		}
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL("ALTER TABLE Attachments ADD COLUMN isSalesActivity integer default 0");
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, "ALTER TABLE Attachments ADD COLUMN isSalesActivity integer default 0");
		}
	}

	// Reference-counted open: the first caller opens the database with a key read by reflection
	public SQLiteDatabase getDatabase() {
		// Any Throwable, including the checked reflection exceptions, is passed to rethrow so that
		// callers see it unchecked.
		try {
			SQLiteDatabase result;
			synchronized (this) {
				// The count is raised before the open is attempted, so a failed open still counts
				// as one user; later calls see a count above 1 and return the stored handle
				// without reopening.
				if (++this.openCount == 1) {
					// SQLCipher needs its native libraries loaded before any database is opened.
					SQLiteDatabase.loadLibs(this.context);
					try {
						// The password is the string in the static field extraCallback of the
						// class returned by ClassResolver.resolve, read by reflection with a null
						// receiver.
						this.database = instance.getWritableDatabase((String) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTouchSlop()
								>> 8) + 17, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
								KeyEvent.getMaxKeyCode() >> 16)).getField("extraCallback").get(null));
					} catch (SQLiteException sqLiteException) {
						// An SQLiteException on the first open leads to encryptDatabase on
						// "database_name" with a key read the same way, then a second open
						// attempt.
						try {
							encryptDatabase(this.context, "database_name",
									(String) ((Class<?>) ClassResolver.resolve(17
									- ExpandableListView.getPackedPositionType(0L),
									(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
									TextUtils.indexOf("", ""))).getField("extraCallback").get(null));
							// If encryptDatabase throws IOException it is ignored and this retry
							// is skipped, leaving the database field as it was (null on the very
							// first open).
							this.database = instance.getWritableDatabase((String) ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
									+ 17, (char) TextUtils.getOffsetBefore("", 0), KeyEvent.getMaxKeyCode() >> 16))
									.getField("extraCallback").get(null));
						} catch (IOException ioException) {
						}
					}
				}
				// The handle is read inside the lock so that a concurrent first open has finished
				// before any caller gets it.
				result = this.database;
			}
			return result;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Closes the database once the last user has released it
	public void closeDatabase() {
		synchronized (this) {
			// Each close must match an earlier getDatabase; the field keeps the closed handle, and
			// the next getDatabase brings the count back to 1 and reopens.
			if (--this.openCount == 0) {
				this.database.close();
			}
		}
	}

	/**
	 * Inserts six template rows whose Name and Value come from string resources; the second row is
	 * the not-answered-call default and the fourth the missed-call default, and the other rows
	 * have both flags 0.
	 */
	private void insertDefaultTemplates(SQLiteDatabase db) {
		// The integers are formatted unquoted with %s, so the flags land in SQL as literals such
		// as 0 and 1 while Name and Value sit inside single quotes.
		String string = String.format("INSERT INTO SmsTemplates (Name, Value, IsDefaultForMissedCall, IsDefaultForNotAnsweredCall,TemplateType) VALUES ('%s','%s',%s,%s,%s)", context.getResources().getString(2131888192), context.getResources().getString(2131888186), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL(string);
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, string);
		}
		String string2 = String.format("INSERT INTO SmsTemplates (Name, Value, IsDefaultForMissedCall, IsDefaultForNotAnsweredCall,TemplateType) VALUES ('%s','%s',%s,%s,%s)", context.getResources().getString(2131888193), context.getResources().getString(2131888187), Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(0));
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL(string2);
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, string2);
		}
		String string3 = String.format("INSERT INTO SmsTemplates (Name, Value, IsDefaultForMissedCall, IsDefaultForNotAnsweredCall,TemplateType) VALUES ('%s','%s',%s,%s,%s)", context.getResources().getString(2131888194), context.getResources().getString(2131888188), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL(string3);
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, string3);
		}
		String string4 = String.format("INSERT INTO SmsTemplates (Name, Value, IsDefaultForMissedCall, IsDefaultForNotAnsweredCall,TemplateType) VALUES ('%s','%s',%s,%s,%s)", context.getResources().getString(2131888195), context.getResources().getString(2131888189), Integer.valueOf(1), Integer.valueOf(0), Integer.valueOf(0));
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL(string4);
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, string4);
		}
		String string5 = String.format("INSERT INTO SmsTemplates (Name, Value, IsDefaultForMissedCall, IsDefaultForNotAnsweredCall,TemplateType) VALUES ('%s','%s',%s,%s,%s)", context.getResources().getString(2131888196), context.getResources().getString(2131888190), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL(string5);
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, string5);
		}
		String string6 = String.format("INSERT INTO SmsTemplates (Name, Value, IsDefaultForMissedCall, IsDefaultForNotAnsweredCall,TemplateType) VALUES ('%s','%s',%s,%s,%s)", context.getResources().getString(2131888197), context.getResources().getString(2131888191), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.execSQL(string6);
		} else {
			SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, string6);
		}
	}

	/**
	 * Returns every row of SmsTemplates, or an empty list when the table is empty.
	 */
	public List<SmsTemplate> getTemplates() {
		List<SmsTemplate> list = new ArrayList<>();
		Cursor cursor = null;
		try {
			Cursor query = database.query("SmsTemplates", new String[]{"_id", "Name", "Value", "IsDefaultForMissedCall", "IsDefaultForNotAnsweredCall", "TemplateType"}, null, null, null, null, null);
			cursor = query;
			// Columns are read by position in the projection above, so reordering that array
			// changes the mapping; a flag counts as true only when it equals exactly 1.
			while (cursor.moveToNext()) {
				SmsTemplate smsTemplate = new SmsTemplate();
				smsTemplate.setId(cursor.getInt(0));
				smsTemplate.setName(cursor.getString(1));
				smsTemplate.setValue(cursor.getString(2));
				smsTemplate.setDefaultForMissedCall(cursor.getInt(3) == 1);
				smsTemplate.setDefaultForNotAnsweredCall(cursor.getInt(4) == 1);
				smsTemplate.setTemplateType(cursor.getInt(5));
				list.add(smsTemplate);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Lists rows whose missed-call flag is 0, so the not-answered-call default is still included;
	 * only the missed-call default is left out.
	 */
	public List<SmsTemplate> getNonDefaultTemplates() {
		List<SmsTemplate> list = new ArrayList<>();
		Cursor cursor = null;
		try {
			Cursor query = database.query("SmsTemplates", new String[]{"_id", "Name", "Value", "IsDefaultForMissedCall", "IsDefaultForNotAnsweredCall", "TemplateType"}, "IsDefaultForMissedCall = 0", null, null, null, null);
			cursor = query;
			while (cursor.moveToNext()) {
				SmsTemplate smsTemplate = new SmsTemplate();
				smsTemplate.setId(cursor.getInt(0));
				smsTemplate.setName(cursor.getString(1));
				smsTemplate.setValue(cursor.getString(2));
				smsTemplate.setDefaultForMissedCall(cursor.getInt(3) == 1);
				smsTemplate.setDefaultForNotAnsweredCall(cursor.getInt(4) == 1);
				smsTemplate.setTemplateType(cursor.getInt(5));
				list.add(smsTemplate);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * Returns the first row flagged as missed-call default, or null when none is flagged; with
	 * several flagged rows the one the query returns first wins.
	 */
	public SmsTemplate getDefaultMissedCallTemplate() {
		SmsTemplate smsTemplate = new SmsTemplate();
		Cursor cursor = null;
		try {
			Cursor query = database.query("SmsTemplates", new String[]{"_id", "Name", "Value", "IsDefaultForMissedCall", "IsDefaultForNotAnsweredCall", "TemplateType"}, "IsDefaultForMissedCall = 1", null, null, null, null);
			cursor = query;
			// The early null returns still pass through the finally block, so the cursor is closed
			// on every path.
			if (!cursor.moveToFirst()) {
				return null;
			}
			if (cursor.getCount() == 0) {
				return null;
			}
			smsTemplate.setId(cursor.getInt(0));
			smsTemplate.setName(cursor.getString(1));
			smsTemplate.setValue(cursor.getString(2));
			smsTemplate.setDefaultForMissedCall(cursor.getInt(3) == 1);
			smsTemplate.setDefaultForNotAnsweredCall(cursor.getInt(4) == 1);
			smsTemplate.setTemplateType(cursor.getInt(5));

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return smsTemplate;
	}

	/**
	 * Changes only Name and Value of the row whose _id matches the template's id; the flags and
	 * type are left alone, and the result is the row count, 0 when the id is absent.
	 */
	public int updateTemplate(SmsTemplate smsTemplate) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("Name", smsTemplate.getName());
		contentValues.put("Value", smsTemplate.getValue());
		SQLiteDatabase db = database;
		String where = new StringBuilder().append("_id = ").append(smsTemplate.getId()).toString();
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			return db.update("SmsTemplates", contentValues, where, null);
		}
		return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, "SmsTemplates", contentValues, where, null);
	}

	/**
	 * Makes template i the only missed-call default and returns the row count of the second
	 * update.
	 */
	public int setDefaultTemplate(int i) {
		ContentValues contentValues = new ContentValues();
		// First step clears the flag on every row; without it two rows could be flagged and
		// getDefaultMissedCallTemplate would return whichever comes first.
		contentValues.put("IsDefaultForMissedCall", 0);
		SQLiteDatabase db = database;
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.update("SmsTemplates", contentValues, null, null);
		} else {
			SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, "SmsTemplates", contentValues, null, null);
		}
		// The same ContentValues is reused; put replaces the 0 with 1, so only the flag column is
		// written. The two updates are separate, so if i matches no row the result is 0 and no row
		// remains flagged.
		contentValues.put("IsDefaultForMissedCall", 1);
		SQLiteDatabase db2 = database;
		String where = new StringBuilder().append("_id = ").append(i).toString();
		if (!((Object) db2 instanceof android.database.sqlite.SQLiteDatabase)) {
			return db2.update("SmsTemplates", contentValues, where, null);
		}
		return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db2, "SmsTemplates", contentValues, where, null);
	}

	/**
	 * Returns the number of rows deleted; deleting the current default leaves no missed-call
	 * default, and getDefaultMissedCallTemplate then returns null.
	 */
	public int deleteTemplate(int i) {
		SQLiteDatabase db = database;
		String where = new StringBuilder().append("_id = ").append(i).toString();
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			return db.delete("SmsTemplates", where, null);
		}
		return SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) db, "SmsTemplates", where, null);
	}

	/**
	 * Writes Name, Value and TemplateType only, so neither default flag is set by the insert; the
	 * result is the new row id, or -1 if the insert fails.
	 */
	public long insertTemplate(SmsTemplate smsTemplate) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("Name", smsTemplate.getName());
		contentValues.put("Value", smsTemplate.getValue());
		contentValues.put("TemplateType", Integer.valueOf(smsTemplate.getTemplateType()));
		SQLiteDatabase db = database;
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			return db.insert("SmsTemplates", null, contentValues);
		}
		return SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) db, "SmsTemplates", null, contentValues);
	}

	public String getValue(String key) {
		// Delegates to the two-argument getValue with null as its second argument.
		return getValue(key, (String) null);
	}

	/**
	 * Adds one Tasks row from the four strings; the insert result is discarded, so the caller
	 * cannot tell whether it succeeded.
	 */
	public void insertTask(String id, String eventUri, String taskDate, String reminderId) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("id", id);
		contentValues.put("eventUri", eventUri);
		contentValues.put("taskDate", taskDate);
		contentValues.put("reminderId", reminderId);
		SQLiteDatabase db = database;
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.insert("Tasks", null, contentValues);
		} else {
			SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) db, "Tasks", null, contentValues);
		}
	}

	/**
	 * Links a task to a calendar event; date is stored as a long exactly as passed in, with no
	 * conversion here.
	 */
	public void insertCalendarEventData(String taskId, String eventId, long date) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("taskId", taskId);
		contentValues.put("eventId", eventId);
		contentValues.put("date", date);
		SQLiteDatabase db = database;
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			db.insert("calendar_events_data", null, contentValues);
		} else {
			SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) db, "calendar_events_data", null, contentValues);
		}
	}

	/**
	 * Stores one attachment record for an activity; the two int arguments are written as they are
	 * into isActivityCreated and isSalesActivity, and the result is the new row id or -1.
	 */
	public long insertAttachment(String prospectId, String activityId, String attachmentName, String serverUrl, String localPath, int isActivityCreated, int isSalesActivity) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("ActivityId", activityId);
		contentValues.put("AttachmentName", attachmentName);
		contentValues.put("ServerURL", serverUrl);
		contentValues.put("LocalPath", localPath);
		contentValues.put("ProspectID", prospectId);
		contentValues.put("isActivityCreated", isActivityCreated);
		contentValues.put("isSalesActivity", isSalesActivity);
		SQLiteDatabase db = database;
		if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
			return db.insert("Attachments", null, contentValues);
		}
		return SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) db, "Attachments", null, contentValues);
	}

}
