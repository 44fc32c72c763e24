package o;

import java.util.Locale;

/**
 * The key a sync item's result stands under: its type and direction, as the up-syncs name
 * themselves (o.EntityNames), e.g. "lead_up"; two types share one key joined the same way.
 */
public final class SyncKeys {
    public static final SyncKeys INSTANCE = new SyncKeys();

    private SyncKeys() {
    }

    public String build(SyncType type, ActivityHistory direction) {
        return (type.name() + "_" + direction.name()).toLowerCase(Locale.ROOT);
    }

    public String build(SyncType first, SyncType second, ActivityHistory direction) {
        return (first.name() + "_" + build(second, direction)).toLowerCase(Locale.ROOT);
    }
}
