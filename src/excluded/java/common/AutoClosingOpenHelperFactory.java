/*
 * Decorates another open-helper factory. Each helper it creates is built by the delegate from the
 * same configuration and wrapped in an AutoClosingOpenHelper. Every wrapped helper shares the
 * single auto closer given at construction.
 */
package common;

public final class AutoClosingOpenHelperFactory implements DatabaseOpenHelper.Factory {
    private final DatabaseOpenHelper.Factory delegate;
    private final DatabaseAutoCloser autoCloser;

    /**
     * Both arguments are checked before they are assigned, so a factory never holds a null
     * delegate or closer.
     */
    public AutoClosingOpenHelperFactory(DatabaseOpenHelper.Factory delegate, DatabaseAutoCloser autoCloser) {
        ParameterChecks.checkNotNull(delegate, "delegate");
        ParameterChecks.checkNotNull(autoCloser, "autoCloser");
        this.delegate = delegate;
        this.autoCloser = autoCloser;
    }

    @Override
    public DatabaseOpenHelper create(DatabaseOpenHelper.Configuration configuration) {
        return createAutoClosingHelper(configuration);
    }

    // Wraps the helper built by the delegate factory so that it closes itself via the auto closer
    public final AutoClosingOpenHelper createAutoClosingHelper(DatabaseOpenHelper.Configuration configuration) {
        ParameterChecks.checkNotNull(configuration, "configuration");
        return new AutoClosingOpenHelper(this.delegate.create(configuration), this.autoCloser);
    }
}
