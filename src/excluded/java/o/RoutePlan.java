/*
 * Accepts a value only when the weight calculated for the stored context and entity is strictly
 * greater than it.
 */
package o;

import android.content.Context;

public final class RoutePlan implements RouteOutputNode {
    private final Context context;
    private final LeadsNearMeActivity entity;

    public RoutePlan(Context context, LeadsNearMeActivity leadsNearMeActivity) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(leadsNearMeActivity, "serverModifiedEntity");
        this.context = context;
        this.entity = leadsNearMeActivity;
    }

    @Override
    public boolean accepts(long value) {
        // The weight is recalculated on every call. Example: a weight of 5 accepts 4 but rejects
        // 5.
        return WeightProvider.getInstance().calculateWeight(this.context, this.entity) > value;
    }
}
