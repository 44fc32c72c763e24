/*
 * Answers access questions for one key against an AccessProvider built in the constructor under
 * the BulkCreate scheme. hasNoAccess, hasFullAccess and isAllowed read the provider's level, and
 * under PartialAccess they can fall back to isKeyListed, which looks for the key among the rule's
 * integer ids. hasPartialAccess delegates to isAllowed, and isAllowed decides from the stored key.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public final class DayPlanTaskFilterActivity implements BaseHarvestable {

    /**
     * Stored as given; null and empty are treated alike by TextUtils.isEmpty.
     */
    private final String key;

    private AccessProvider accessProvider;

    @Override
    public boolean hasNoAccess() {

        AccessProvider provider = this.accessProvider;

        // Without a provider nothing is denied.
        if (provider == null) {
            return false;
        }

        // Example: level PartialAccess, key "42" and rule ids [7, 42] give true; the same key
        // under FullAccess gives false.
        if (provider.getAccessLevel() != AccessLevel.NoAccess && !TextUtils.isEmpty(this.key)) {

            if (provider.getAccessLevel() == AccessLevel.PartialAccess) {
                return this.isKeyListed();
            }

            return false;
        }

        // Reached when the level is NoAccess or the key is empty, so an empty key under
        // PartialAccess is not denied.
        return provider.getAccessLevel() == AccessLevel.NoAccess;
    }

    @Override
    public boolean hasFullAccess() {

        AccessProvider provider = this.accessProvider;

        // With no provider, full access is assumed.
        if (provider == null) {
            return true;
        }

        // Mirror of hasNoAccess: under PartialAccess a listed key loses full access and an
        // unlisted one keeps it, e.g. key "5" with ids [5] gives false.
        if (provider.getAccessLevel() != AccessLevel.FullAccess && !TextUtils.isEmpty(this.key)) {

            if (provider.getAccessLevel() == AccessLevel.PartialAccess) {
                return !this.isKeyListed();
            }

            return false;
        }

        // An empty key under PartialAccess lands here and gets false.
        return provider.getAccessLevel() == AccessLevel.FullAccess;
    }

    @Override
    public boolean hasPartialAccess() {
        // Same result as isAllowed: true without a provider or under FullAccess, false under
        // NoAccess, otherwise true only for an unlisted key.
        return this.isAllowed(null);
    }

    @Override
    public boolean isAllowed(String value) {

        AccessLevel accessLevel;

        if (this.accessProvider == null) {
            return true;
        }

        accessLevel = this.accessProvider.getAccessLevel();

        if (accessLevel == AccessLevel.FullAccess) {
            return true;
        }

        if (this.accessProvider.getAccessLevel() == AccessLevel.NoAccess) {
            return false;
        }

        // No empty-key check here, unlike hasNoAccess and hasFullAccess.
        return !this.isKeyListed();
    }

    // Whether the key is one of the ids listed in the access rule.
    private final boolean isKeyListed() {

        // A null provider or null rule means the key is not listed.
        AccessRule rule = this.accessProvider == null ? null : this.accessProvider.getRule();

        if (rule == null) {
            return false;
        }

        List<Integer> ids = rule.getIds();

        if (ids == null) {
            return false;
        }

        // Each id becomes its decimal string before comparing, and a null entry becomes the text
        // "null".
        for (Integer id : ids) {
            if (Preconditions.areEqual((Object) this.key, (Object) String.valueOf(id))) {
                return true;
            }
        }

        return false;
    }

    public DayPlanTaskFilterActivity(Context context, String key) {

        Preconditions.checkNotNull(context, "context");

        this.key = key;

        // Every check tolerates a null provider from this factory.
        this.accessProvider =
                CustomTabListFragment_ViewBinding.INSTANCE.create(
                        context,
                        key,
                        AuthScheme.BulkCreate);
    }
}
