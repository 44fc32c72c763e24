/*
 * Checks that the context is non-null, then wraps it in a ContextDataSource returned through an
 * unchecked raw cast.
 */
package o;

import android.content.Context;

import java.util.List;

public final class MeasurementStarter {
    public final DataSource<List<AuthorizationAgent>> measurement(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        return (DataSource) new ContextDataSource(context);
    }
}
