/*
 * Visibility check that passes only when an access check for the stored authority succeeds and an
 * account type is found for that same authority. Any exception from either lookup makes the check
 * fail instead of propagating.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.accounts.AccountType;

public final class AuthorityUriCondition implements VisibilityCondition {
    private final String authority;

    public AuthorityUriCondition(String authority) {
        this.authority = authority;
    }

    @Override // o.VisibilityCondition
    public final boolean isSatisfied(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        try {
            ActivitySearchActivity activitySearchActivity = new ActivitySearchActivity();
            // The account type is looked up before the access test, so an exception here also
            // yields false, even when access would have been granted.
            AccountType accountType = FetchCriteria.getInstance().getAccountType(context, this.authority);
            if (activitySearchActivity.hasAccess(context, this.authority)) {
                if (accountType != null) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // a failed lookup counts as not satisfied
            return false;
        }
    }
}
