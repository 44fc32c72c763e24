package o;

import android.content.Context;

/**
 * Picks a restriction implementation per operation, choosing the configured set when the entity is
 * in the loaded config and the default set otherwise.
 */
public final class CustomTabListViewHolder {
    private final Context context;

    public CustomTabListViewHolder(Context context) {
        Checks.checkNotNull((Object) context, "context");
        this.context = context;
    }

    /**
     * A null action returns an LSDatabase without touching the config cache.
     */
    public final BaseHarvestable getRestriction(Operation action, String entity) {
        if (action == null) {
            return new LSDatabase();
        }
        // This call loads the permission config on first use, so the first restriction lookup can
        // block on disk.
        if (CustomTabListFragment_ViewBinding.INSTANCE.hasEntity(this.context, entity)) {
            return createConfiguredRestriction(action, entity);
        }
        return createDefaultRestriction(action, entity);
    }

    private final BaseHarvestable createDefaultRestriction(Operation action, String entity) {
        switch (action) {
            case Create:
                return new LSDatabase_Impl(this.context, entity);
            case View:
                return new DownloadResult(this.context, entity);
            case Update:
                return new DocumentTabDetailsFragment(this.context, entity);
            case Delete:
                return new DocumentTabDetailsActivity(this.context, entity);
            case BulkUpdate:
                return new DefaultBulkUpdateRestriction(this.context, entity);
            case BulkCreate:
                return new DayPlanTaskFilterActivity(this.context, entity);
            // Operations without a case here get an LSDatabase, as a null action does.
            default:
                return new LSDatabase();
        }
    }

    private final BaseHarvestable createConfiguredRestriction(Operation action, String entity) {
        switch (action) {
            case Create:
                return new CustomDashboardFragment_ViewBinding(this.context, entity);
            case View:
                return new DocumentTabDetailsFragment_ViewBinding(this.context, entity);
            case Update:
                return new FilterEntity(this.context, entity);
            case Delete:
                return new DayPlanTaskFilterActivity_ViewBinding(this.context, entity);
            case BulkUpdate:
                return new ConfiguredBulkUpdateRestriction(this.context, entity);
            case BulkCreate:
                return new ConfiguredBulkCreateRestriction(this.context, entity);
            default:
                return new LSDatabase();
        }
    }
}
