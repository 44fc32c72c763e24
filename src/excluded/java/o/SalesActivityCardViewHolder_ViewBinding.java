/*
 * Picks the action handler for an activity-detail item: a PermissionDeniedFactory when
 * FeatureFlags reports the context as restricted, otherwise a SalesActivityAbstractFetcherFactory.
 * The position argument is not used.
 */
package o;

import android.content.Context;

public class SalesActivityCardViewHolder_ViewBinding implements LeadItemViewHolder<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData> {
    @Override
    public SingleEntityActionAbstractFactory<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData> create(Context context, int position) {
        if (FeatureFlags.isRestricted(context)) {
            return new PermissionDeniedFactory(context);
        }
        return new SalesActivityAbstractFetcherFactory(context);
    }
}
