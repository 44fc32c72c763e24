package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers permission questions per operation and entity by asking CustomTabListViewHolder for a
 * restriction on each call; nothing is cached here.
 */
public final class CustomTabListFragment {
    private final Context context;
    private final CustomTabListViewHolder viewHolder;

    public CustomTabListFragment(Context context) {
        Checks.checkNotNull((Object) context, "context");
        this.context = context;
        this.viewHolder = new CustomTabListViewHolder(this.context);
    }

    /**
     * Per-record checks delegate to isAllowed(id), while the single-argument overloads below only
     * ask whether any restriction exists.
     */
    public final boolean canView(String entity, String id) {
        return viewHolder.getRestriction(Operation.View, entity).isAllowed(id);
    }

    public final boolean canCreate(String entity, String id) {
        return viewHolder.getRestriction(Operation.Create, entity).isAllowed(id);
    }

    public final boolean canUpdate(String entity, String id) {
        return viewHolder.getRestriction(Operation.Update, entity).isAllowed(id);
    }

    public final boolean canCreate(String entity) {
        return !viewHolder.getRestriction(Operation.Create, entity).hasRestrictions();
    }

    /**
     * Bulk create is allowed only when plain create is also unrestricted for the entity, so the
     * Create restriction is checked first.
     */
    public final boolean canBulkCreate(String entity) {
        if (!canCreate(entity)) {
            return false;
        }
        return !viewHolder.getRestriction(Operation.BulkCreate, entity).hasRestrictions();
    }

    public final boolean canUpdate(String entity) {
        return !viewHolder.getRestriction(Operation.Update, entity).hasRestrictions();
    }

    public final boolean canDelete(String entity) {
        return !viewHolder.getRestriction(Operation.Delete, entity).hasRestrictions();
    }

    public final boolean canView(String entity) {
        return !viewHolder.getRestriction(Operation.View, entity).hasRestrictions();
    }

    public final boolean canBulkUpdate(String entity) {
        return !viewHolder.getRestriction(Operation.BulkUpdate, entity).hasRestrictions();
    }

    // True only if the general restriction and the restriction of every enabled provider apply.
    public final boolean isFullyRestricted(Operation action) {
        // Starts false, so the result is true only when both the general and the provider checks
        // hold.
        boolean fullyRestricted = false;
        Checks.checkNotNull((Object) action, "action");
        // A null entity asks for the general restriction, which falls back to the Activity
        // permissions.
        boolean isRestricted = viewHolder.getRestriction(action, null).hasRestrictions();
        // Starts true so an empty provider list leaves the result to the general restriction
        // alone.
        boolean providersRestricted = true;
        for (ProviderItem provider : SmartViews.getInstance().getProviders(this.context)) {
            boolean hasRestrictions;
            // Disabled providers are skipped and cannot clear the flag.
            if (!provider.isEnabled()) {
                hasRestrictions = providersRestricted;
            } else {
                // Once the flag is false it stays false, and the remaining restriction lookups are
                // short-circuited.
                hasRestrictions = providersRestricted && viewHolder.getRestriction(action, String.valueOf(provider.getId())).hasRestrictions();
            }
            providersRestricted = hasRestrictions;
        }
        if (isRestricted && providersRestricted) {
            fullyRestricted = true;
        }
        return fullyRestricted;
    }

    /**
     * A null provider list gives an empty list; otherwise the result keeps the input order and
     * holds only providers with no restriction for the action.
     */
    private final List<ProviderItem> filterAllowed(Operation action, List<? extends ProviderItem> providers) {
        List list;
        if (providers == null) {
            list = EmptyLists.emptyList();
        } else {
            list = (List) new ArrayList();
            for (ProviderItem providerItem : providers) {
                if (!viewHolder.getRestriction(action, String.valueOf(providerItem.getId())).hasRestrictions()) {
                    list.add(providerItem);
                }
            }
        }
        return list;
    }

    public final List<ProviderItem> getAllowedProviders(Operation action) {
        Checks.checkNotNull((Object) action, "action");
        List<ProviderItem> items = SmartViews.getInstance().getProviders(this.context);
        switch (action) {
            case BulkCreate:
                // Bulk create needs both Create and BulkCreate to be unrestricted, matching
                // canBulkCreate, so the list is filtered twice.
                return filterAllowed(Operation.BulkCreate, filterAllowed(Operation.Create, items));
            default:
                return filterAllowed(action, (List) items);
        }
    }

    public final List<ProviderItem> getAccessibleProviders(Operation action) {
        Checks.checkNotNull((Object) action, "action");
        // Unlike getAllowedProviders, this starts from the active providers and does not combine
        // Create with BulkCreate.
        List<ProviderItem> activeItems = SmartViews.getInstance().getActiveProviders(this.context);
        List<ProviderItem> items = (List) new ArrayList();
        for (ProviderItem providerItem : activeItems) {
            if (!viewHolder.getRestriction(action, String.valueOf(providerItem.getId())).hasRestrictions()) {
                Checks.checkNotNullValue(providerItem, "activity");
                items.add(providerItem);
            }
        }
        return items;
    }
}
