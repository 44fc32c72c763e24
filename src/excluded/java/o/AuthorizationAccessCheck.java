/*
 * Decides whether the stored url can be opened in a given Context. It asks
 * OpportunityTabCustomizedCardViewHolder for the authorizationAgent for homeAccountId.Task with
 * authenticationScheme.Create and resolves the url into a UrlUtil. It returns true only when
 * access is not NoAccess and the url resolved; any exception gives false.
 */
package o;

import android.content.Context;

public final class AuthorizationAccessCheck implements getAzureActiveDirectoryAudience {
    private final String url;

    public AuthorizationAccessCheck(String str) {
        this.url = str;
    }

    @Override // o.getAzureActiveDirectoryAudience
    public boolean onNavigationEvent(Context context) {
        licenseKey.extraCallback(context, "context");
        try {
            authorizationAgent agent = new OpportunityTabCustomizedCardViewHolder().onNavigationEvent(context, homeAccountId.Task, authenticationScheme.Create);
            UrlUtil urlUtil = Utf8Old$$ExternalSyntheticLambda0.ICustomTabsCallback(context, this.url);
            if (agent == authorizationAgent.NoAccess) {
                return false;
            }
            return urlUtil != null;
        } catch (Exception unused) {
            return false;
        }
    }
}
