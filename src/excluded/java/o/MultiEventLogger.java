/*
 * Passes each logged event to every EventLogger in its list. The list holds one
 * DefaultSettingsJsonTransform only when the options enable Firelog; otherwise log does nothing.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class MultiEventLogger implements EventLogger {
    final java.util.List files;

    public MultiEventLogger(Context context, LoggingOptions options) {
        this.files = new ArrayList();
        if (options.isFirelogEnabled()) {
            this.files.add(new DefaultSettingsJsonTransform(context, options));
        }
    }

    @Override
    public final void log(ReportQueue$ReportRunnable runnable) {
        for (EventLogger logger : (java.util.List<EventLogger>) this.files) {
            logger.log(runnable);
        }
    }
}
