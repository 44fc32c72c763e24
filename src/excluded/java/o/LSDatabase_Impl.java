/*
 * Answers BaseHarvestable access questions from a ConsentState created once in the constructor for
 * the given context and userId. Each check reads the state's level, NoAccess, FullAccess or
 * PartialAccess. For PartialAccess the answer comes from hasMatchingConsent, which looks for
 * userId among the config's purpose ids compared as strings. A null state counts as unrestricted.
 */
package o;

import android.content.Context;

import java.util.List;

public final class LSDatabase_Impl implements BaseHarvestable
{
    private final String userId;
    private ConsentState state;
    
    public LSDatabase_Impl(final Context context, final String userId) {
        ObjectUtils.checkNotNull(context, "context");
        this.userId = userId;
        this.state = ConsentProviders.instance.create(context, userId, ConsentMode.Create);
    }
    
    @Override
    public boolean isBlocked() {
        final ConsentState state = this.state;
        if (state == null) {
            return false;
        }
        // Example: PartialAccess, userId "5" and purpose ids [3, 5] give true. A null or empty
        // userId skips to the last line, which is true only for NoAccess.
        if (state.getLevel() != ConsentLevel.NoAccess && this.userId != null && this.userId.length() != 0) {
            if (state.getLevel() == ConsentLevel.PartialAccess) {
                return this.hasMatchingConsent();
            }
            return false;
        }
        return state.getLevel() == ConsentLevel.NoAccess;
    }
    
    @Override
    public boolean isAllowed() {
        final ConsentState state = this.state;
        if (state == null) {
            return true;
        }
        // Mirrors isBlocked: PartialAccess with a matching purpose id gives false. A null or empty
        // userId falls through to the last line, which is true only for FullAccess.
        if (state.getLevel() != ConsentLevel.FullAccess && this.userId != null && this.userId.length() != 0) {
            if (state.getLevel() == ConsentLevel.PartialAccess) {
                return !this.hasMatchingConsent();
            }
            return false;
        }
        return state.getLevel() == ConsentLevel.FullAccess;
    }
    
    @Override
    public boolean checkAccess() {
        return this.checkAccess(null);
    }
    
    @Override
    public boolean checkAccess(final String key) {
        final ConsentState state = this.state;
        // key is not read, so checkAccess() with null gets the same answer. PartialAccess is
        // allowed only when no purpose id matches, and here userId is not checked for emptiness.
        return state == null || state.getLevel() == ConsentLevel.FullAccess || (state.getLevel() != ConsentLevel.NoAccess && !this.hasMatchingConsent());
    }
    
    /**
     * Returns false when the state, its config or the purpose list is null.
     */
    private final boolean hasMatchingConsent() {
        final ConsentState state = this.state;
        final ConsentConfig config = (state != null) ? state.getConfig() : null;
        if (config == null) {
            return false;
        }
        final List<Integer> purposeIds = config.getPurposeIds();
        if (purposeIds == null) {
            return false;
        }
        for (final Integer purposeId : purposeIds) {
            if (ObjectUtils.equals((Object)this.userId, (Object)String.valueOf(purposeId))) {
                return true;
            }
        }
        return false;
    }
}
