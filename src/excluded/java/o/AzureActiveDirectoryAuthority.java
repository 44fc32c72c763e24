/*
 * Reports whether a Context qualifies by asking OpportunityTabCustomizedCardViewHolder for a
 * result with fixed Activity and View arguments; any result other than NoAccess counts as true.
 */
package o;

import android.content.Context;

public final class AzureActiveDirectoryAuthority implements getAzureActiveDirectoryAudience {
    @Override
    public boolean onNavigationEvent(Context context) {
        licenseKey.extraCallback(context, "context");
        return new OpportunityTabCustomizedCardViewHolder().onNavigationEvent(context, homeAccountId.Activity, authenticationScheme.View) != authorizationAgent.NoAccess;
    }
}
