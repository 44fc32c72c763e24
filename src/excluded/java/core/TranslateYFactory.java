/*
 * OpenHelper.Factory that copies the context, name, callback and two flags from the configuration
 * into a new DefaultOpenHelper.
 */
package core;

import android.content.Context;

public final class TranslateYFactory implements OpenHelper.Factory {

    public final OpenHelper create(OpenHelper.Configuration configuration) {
        NullChecks.checkNotNullParameter(configuration, "configuration");
        Context ctx = configuration.context;
        java.lang.String workerClassName = configuration.name;
        OpenHelper.Callback params = configuration.callback;
        // isExpedited carries useNoBackupDirectory and isPeriodic carries allowDataLossOnRecovery,
        // passed to the constructor in that order.
        boolean isExpedited = configuration.useNoBackupDirectory;
        boolean isPeriodic = configuration.allowDataLossOnRecovery;
        return (OpenHelper) new DefaultOpenHelper(ctx, workerClassName, params, isExpedited, isPeriodic);
    }

}
