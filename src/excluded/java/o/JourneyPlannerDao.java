/*
 * Data access for the journeyPlanner table, which holds an ID, a date string and a route JSON
 * string per row. Inserts and deletes call assertNotMainThread and run inside a transaction on the
 * DatabaseHelper. The insert adapter and shared delete statements are built once in the
 * constructor and reused, with a delete statement acquired and released on each call. Reads bind
 * arguments to a pooled QueryStatement, map cursor rows into JourneyPlannerEntry objects with NULL
 * columns kept as null, and close the cursor and release the statement in finally.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JourneyPlannerDao implements JourneyPlannerAccess {
  private final DatabaseHelper database;

  private final EntityInsertAdapter<JourneyPlannerEntry> insertAdapter;

  private final SharedStatement deleteByDateStatement;

  private final SharedStatement deleteAllStatement;

  public JourneyPlannerDao(DatabaseHelper __db) {
    this.database = __db;
    // Bind positions 1 to 3 follow the column order in the INSERT below, and null strings are
    // bound as SQL NULL.
    this.insertAdapter = new EntityInsertAdapter<JourneyPlannerEntry>(__db) {
      @Override
      public void bind(SqlStatement statement, JourneyPlannerEntry entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getRouteJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRouteJson());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE makes an entry with an existing JourneyPlannerID overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `journeyPlanner` (`JourneyPlannerID`,`Date`,`JPRouteJson`) VALUES (?,?,?)";
      }
    };
    this.deleteByDateStatement = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        // IS compares like = for non-null values but also matches when both sides are NULL.
        final String _query = "DELETE FROM journeyPlanner WHERE Date IS (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM journeyPlanner";
        return _query;
      }
    };
  }

  @Override
  public void insert(final JourneyPlannerEntry planner) {
    database.assertNotMainThread();
    // The row is committed only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction rolls the transaction back.
    database.beginTransaction();
    try {
      insertAdapter.insert(planner);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByDate(final long date) {
    database.assertNotMainThread();
    // The shared statement is borrowed here and must be released in the finally block so the next
    // call can reuse it.
    final SqlStatement _stmt = deleteByDateStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction, so the statement is returned whether the delete
      // succeeded or threw.
      deleteByDateStatement.release(_stmt);
    }
  }

  @Override
  public JourneyPlannerEntry getByDate(final String date) {
    // SQLite column names are case-insensitive, so DATE is the Date column, and the NOT NULL test
    // excludes rows without a date.
    final String _sql = "SELECT * FROM journeyPlanner WHERE Date NOT NULL AND DATE = ?";
    final QueryStatement _statement = QueryStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and Date = NULL is never true, so a null date always yields a
    // null result.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    database.assertNotMainThread();
    final Cursor _cursor = QueryExecutor.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "JourneyPlannerID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "Date");
      final int _cursorIndexOfRouteJson = CursorUtil.getColumnIndex(_cursor, "JPRouteJson");
      final JourneyPlannerEntry _result;
      // Only the first row is read; the query has no ORDER BY, so if several rows share a date,
      // which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new JourneyPlannerEntry();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpRouteJson;
        if (_cursor.isNull(_cursorIndexOfRouteJson)) {
          _tmpRouteJson = null;
        } else {
          _tmpRouteJson = _cursor.getString(_cursorIndexOfRouteJson);
        }
        _result.setRouteJson(_tmpRouteJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JourneyPlannerEntry> getAll() {
    // Rows come back sorted by the stored Date value, so text dates sort in string order.
    final String _sql = "SELECT * FROM journeyPlanner ORDER BY Date";
    final QueryStatement _statement = QueryStatement.acquire(_sql, 0);
    database.assertNotMainThread();
    final Cursor _cursor = QueryExecutor.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "JourneyPlannerID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "Date");
      final int _cursorIndexOfRouteJson = CursorUtil.getColumnIndex(_cursor, "JPRouteJson");
      // The list is presized to the cursor's row count.
      final List<JourneyPlannerEntry> _result = new ArrayList<JourneyPlannerEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JourneyPlannerEntry _item;
        _item = new JourneyPlannerEntry();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpRouteJson;
        if (_cursor.isNull(_cursorIndexOfRouteJson)) {
          _tmpRouteJson = null;
        } else {
          _tmpRouteJson = _cursor.getString(_cursorIndexOfRouteJson);
        }
        _item.setRouteJson(_tmpRouteJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every mapped column is an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
