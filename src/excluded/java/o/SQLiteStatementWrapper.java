/*
 * Adapts an SQLiteStatement to StatementApi by passing it to SQLiteProgramWrapper and keeping a
 * typed reference, so insert and update/delete calls go straight to the statement.
 */
package o;

import android.database.sqlite.SQLiteStatement;

/**
 * A wrapper for SQLiteStatement
 */
public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements
  StatementApi {

  private final SQLiteStatement statement;

  public SQLiteStatementWrapper(SQLiteStatement delegate) {
    super(delegate);
    this.statement = delegate;
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }


  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }
}
