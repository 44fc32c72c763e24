package o;

/** The names sync items go by, such as "lead_up": the keys their results stand under (SyncKeys). */
public final class EntityNames {
    public static final EntityNames INSTANCE = new EntityNames();

    private EntityNames() {
    }

    public String getSyncItemName(EntityKind kind, ActivityHistory direction) {
        return SyncKeys.INSTANCE.build(SyncType.valueOf(kind.name()), direction);
    }
}
