package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the checks added to it in turn and gives the first failure, or a pass when all pass.
 */
public final class SyncStatus {
    private final Context context;
    private final List<SyncConfig> configs = new ArrayList<>();

    public SyncStatus(Context context) {
        this.context = context;
    }

    public SyncStatus addConfig(SyncConfig config) {
        configs.add(config);
        return this;
    }

    public SyncResult run() {
        for (SyncConfig config : configs) {
            SyncResult result = config.check(context);
            if (!result.isSuccess()) {
                return result;
            }
        }
        return new SyncResult(true);
    }
}
