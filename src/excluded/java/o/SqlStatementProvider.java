package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one shared cached statement for its SQL while it is free, and a fresh one to callers
 * while it is taken.
 */
public abstract class SqlStatementProvider
{
    private final SqlDatabase database;
    private final AtomicBoolean inUse;
    private final Lazy lazyStatement;
    
    public SqlStatementProvider(final SqlDatabase database) {
        Checks.checkNotNullParameter(database, "database");
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.lazyStatement = LazyKt.lazy((Function0)this::createStatement);
    }
    
    private final SqlStatement createStatement() {
        return this.database.getStatement(this.getSql());
    }
    
    private final SqlStatement getCachedStatement() {
        return (SqlStatement)this.lazyStatement.getValue();
    }
    
    private final SqlStatement getStatement(final boolean cached) {
        SqlStatement sqlStatement;
        if (cached) {
            sqlStatement = this.getCachedStatement();
        }
        else {
            sqlStatement = this.createStatement();
        }
        return sqlStatement;
    }
    
    public SqlStatement acquire() {
        this.onAcquire();
        // Only the caller that flips inUse from false to true gets the cached statement;
        // concurrent callers get new ones.
        return this.getStatement(this.inUse.compareAndSet(false, true));
    }
    
    protected abstract String getSql();
    
    protected void onAcquire() {
        this.database.init();
    }
    
    /**
     * Only releasing the cached statement frees it; other statements are left to the caller.
     */
    public void release(final SqlStatement sqlStatement) {
        Checks.checkNotNullParameter(sqlStatement, "statement");
        if (sqlStatement == this.getCachedStatement()) {
            this.inUse.set(false);
        }
    }
}
