/*
 * Data access for the WorkProgress table on a SqlDatabase. The constructor prepares an insert
 * adapter plus two shared delete statements. delete and deleteAll each check that the query is
 * allowed, acquire their statement, run it inside a transaction and release it in finally so it
 * can be handed out again.
 */
package core;

import java.util.Collections;
import java.util.List;

public final class WorkProgressDaoImpl implements WorkProgressDao {
  private final SqlDatabase database;
  private final InsertAdapter<WorkProgress> insertAdapter;
  private final SharedStatement deleteAdapter;
  private final SharedStatement deleteAllAdapter;
  
  public WorkProgressDaoImpl(final SqlDatabase database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database) {
      @Override
      public void bind(final SqlStatement statement, final Object entity) {
        bindWorkProgress(statement, (WorkProgress) entity);
      }

      // Binds parameter 1 to work_spec_id and parameter 2 to the progress bytes from
      // DataConverter, using NULL for a null id or null bytes.
      public void bindWorkProgress(final SqlStatement statement, final WorkProgress workProgress) {
        if (workProgress.getWorkSpecId() == null) {
          statement.bindNull(1);
        }
        else {
          statement.bindString(1, workProgress.getWorkSpecId());
        }
        final byte[] progressBytes = DataConverter.toBytes(workProgress.getProgress());
        if (progressBytes == null) {
          statement.bindNull(2);
        }
        else {
          statement.bindBlob(2, progressBytes);
        }
      }
      
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts with the new one instead of failing.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
      }
    };
    this.deleteAdapter = new SharedStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
      }
    };
    this.deleteAllAdapter = new SharedStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM WorkProgress";
      }
    };
  }
  
  @Override
  public void delete(final String s) {
    this.database.checkQueryAllowed();
    final SqlStatement ic = this.deleteAdapter.acquire();
    // A null id is bound as NULL rather than as a string.
    if (s == null) {
      ic.bindNull(1);
    }
    else {
      ic.bindString(1, s);
    }
    this.database.beginTransaction();
    try {
      ic.executeUpdateDelete();
      // Only reached when the update returns normally; the finally block ends the transaction
      // either way.
      this.database.setTransactionSuccessful();
    }
    finally {
      this.database.endTransaction();
      this.deleteAdapter.release(ic);
    }
  }
  
  @Override
  public void deleteAll() {
    this.database.checkQueryAllowed();
    final SqlStatement ic = this.deleteAllAdapter.acquire();
    this.database.beginTransaction();
    try {
      ic.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    }
    finally {
      this.database.endTransaction();
      this.deleteAllAdapter.release(ic);
    }
  }

  /**
   * No further types are declared as required; the list is empty.
   */
  public static List<Class<?>> requiredTypes() {
    return Collections.emptyList();
  }
}
