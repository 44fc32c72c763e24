/*
 * Chooses an UpdateHandler implementation for the given update type and hands each one the same
 * update manager. Both arguments are first passed with their names to licenseKey.extraCallback.
 * Each of the four enum cases maps to its own handler class, and any other value throws
 * NoWhenBranchMatchedException.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

import o.access$4000;
import o.licenseKey;

public final class AddEditOpportunityFormActivity_ViewBinding {
    public final UpdateHandler create(StatusTypeViewHolder appUpdateType, access$4000 appUpdateManager) {
        licenseKey.extraCallback(appUpdateType, "appUpdateType");
        licenseKey.extraCallback(appUpdateManager, "appUpdateManager");
        switch (appUpdateType) {
            case FLEXIBLE:
                return new AddEditOpportunityFormActivity(appUpdateManager);
            case CUSTOM_FLEXIBLE:
                return new WebsiteTypeViewHolder_ViewBinding(appUpdateManager);
            case IMMEDIATE:
                return new OptionViewHolder_ViewBinding(appUpdateManager);
            case CUSTOM_IMMEDIATE:
                return new OpportunityListFetcherFactory(appUpdateManager);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
