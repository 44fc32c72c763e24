/*
 * Data access for the nearMeTerritories table, storing each EventRecord as four nullable string
 * columns. insertAll writes a whole list with INSERT OR REPLACE inside one transaction. deleteAll
 * clears the table with a reusable prepared statement, and getAll reads every row back into new
 * EventRecord objects. Each of the three operations first asserts that no suspending transaction
 * is open on the shared LocalDatabase.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TerritoryDaoImpl implements TerritoryDao {
  /**
   * Shared database handle. Every operation asserts against it, and both write paths run their
   * transactions on it.
   */
  private final LocalDatabase onMessageChannelReady;

  /**
   * Binds one EventRecord per execution to the four placeholders. When a row conflicts with an
   * existing key or unique value, SQLite replaces the old row instead of failing the insert.
   */
  private final InsertAdapter<EventRecord> extraCallbackWithResult;

  /**
   * Prepared DELETE statement, acquired and released on each deleteAll call.
   */
  private final SharedStatement ICustomTabsCallback;

  public TerritoryDaoImpl(final LocalDatabase __db) {
    this.onMessageChannelReady = __db;
    this.extraCallbackWithResult = new InsertAdapter<EventRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `nearMeTerritories` (`TerritoryId`,`TerritoryInfo`,`ColorCode`,`TerritoryModel`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SqlStatement statement,
          final EventRecord value) {
        // Placeholder indexes are 1-based and follow the column order in the INSERT. A null field
        // is bound as SQL NULL instead of as a string.
        if (value.getTerritoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTerritoryId());
        }
        if (value.getTerritoryInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTerritoryInfo());
        }
        if (value.getColorCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColorCode());
        }
        if (value.getTerritoryModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTerritoryModel());
        }
      }
    };
    this.ICustomTabsCallback = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nearMeTerritories";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<EventRecord> territoryList) {
    // The whole list is written inside one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction ends the transaction unmarked. An
    // empty list commits with no rows written.
    onMessageChannelReady.assertNotSuspendingTransaction();
    onMessageChannelReady.beginTransaction();
    try {
      extraCallbackWithResult.insert(territoryList);
      onMessageChannelReady.setTransactionSuccessful();
    } finally {
      onMessageChannelReady.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    onMessageChannelReady.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned to the pool even when the delete throws.
    final SqlStatement stmt = ICustomTabsCallback.acquire();
    onMessageChannelReady.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      onMessageChannelReady.setTransactionSuccessful();
    } finally {
      onMessageChannelReady.endTransaction();
      ICustomTabsCallback.release(stmt);
    }
  }

  @Override
  public List<EventRecord> getAll() {
    final String _sql = "SELECT * FROM nearMeTerritories";
    // The query has no bind arguments, hence the count of 0.
    final SqlQuery _statement = SqlQuery.obtain(_sql, 0);
    onMessageChannelReady.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(onMessageChannelReady, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of reading the wrong field later.
      final int _cursorIndexOfTerritoryId = CursorHelper.getColumnIndexOrThrow(_cursor, "TerritoryId");
      final int _cursorIndexOfTerritoryInfo = CursorHelper.getColumnIndexOrThrow(_cursor, "TerritoryInfo");
      final int _cursorIndexOfColorCode = CursorHelper.getColumnIndexOrThrow(_cursor, "ColorCode");
      final int _cursorIndexOfTerritoryModel = CursorHelper.getColumnIndexOrThrow(_cursor, "TerritoryModel");
      // Capacity is the cursor's row count. An empty table gives an empty list, never null.
      final List<EventRecord> _result = new ArrayList<EventRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventRecord _item;
        final String _tmpTerritoryId;
        // isNull is checked before getString so that SQL NULL becomes a Java null for each of the
        // four fields.
        if (_cursor.isNull(_cursorIndexOfTerritoryId)) {
          _tmpTerritoryId = null;
        } else {
          _tmpTerritoryId = _cursor.getString(_cursorIndexOfTerritoryId);
        }
        final String _tmpTerritoryInfo;
        if (_cursor.isNull(_cursorIndexOfTerritoryInfo)) {
          _tmpTerritoryInfo = null;
        } else {
          _tmpTerritoryInfo = _cursor.getString(_cursorIndexOfTerritoryInfo);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final String _tmpTerritoryModel;
        if (_cursor.isNull(_cursorIndexOfTerritoryModel)) {
          _tmpTerritoryModel = null;
        } else {
          _tmpTerritoryModel = _cursor.getString(_cursorIndexOfTerritoryModel);
        }
        _item = new EventRecord(_tmpTerritoryId,_tmpTerritoryInfo,_tmpColorCode,_tmpTerritoryModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query recycled even when reading a row fails.
      _cursor.close();
      _statement.recycle();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is read and written as a string.
    return Collections.emptyList();
  }
}
