/*
 * Picks a command result for an id from the tab type: lead tabs get a cache item for the work-area
 * filter id and a plain result otherwise.
 */
package o;

import android.content.Context;

public final class TelemetryMap {
    private final Context context;
    private final TabType type;

    public TelemetryMap(Context context, TabType type) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
        this.type = type;
    }

    public final BaseCommandResult create(String id) {
        if (this.type == TabType.LEAD_TAB) {
            if (StringUtils.equals("leadFilterWorkAreaId", id, true)) {
                return new CommandResultCacheItem(this.context);
            }
            return new CommandResult(this.context);
        }
        // Other tab types get null.
        return null;
    }
}
