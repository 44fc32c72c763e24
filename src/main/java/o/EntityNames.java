package o;

import java.util.Locale;

/** The names sync items go by, such as "lead_up". */
public final class EntityNames {
    public static final EntityNames INSTANCE = new EntityNames();

    private EntityNames() {
    }

    public String getSyncItemName(EntityKind kind, SyncDirection direction) {
        return (kind.name() + "_" + direction.name()).toLowerCase(Locale.ROOT);
    }
}
