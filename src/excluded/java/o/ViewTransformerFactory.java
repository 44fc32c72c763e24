/*
 * Chooses a view transformer by type. MAP_DETAILS gets a MapDetailsViewTransformer; any other
 * value, including null, gets a DefaultViewTransformer. Both branches inflate the same binding
 * with the context's LayoutInflater and require it to be non-null.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;

public final class ViewTransformerFactory {

    public final NetworkEventTransformer create(Context context, ViewTransformerType viewTransformerType) {
        NullCheck.checkNotNullParameter(context, "context");

        // The identity comparison also handles a null type without throwing.
        if (viewTransformerType == ViewTransformerType.MAP_DETAILS) {
            UsageStatsManagerWrapper itemLoadingViewBinding = UsageStatsManagerWrapper.inflate(LayoutInflater.from(context));
            NullCheck.checkNotNullExpressionValue(itemLoadingViewBinding, "inflate(\n               …xt)\n                    )");
            return new MapDetailsViewTransformer(context, itemLoadingViewBinding);
        }

        UsageStatsManagerWrapper itemCountryBinding = UsageStatsManagerWrapper.inflate(LayoutInflater.from(context));
        NullCheck.checkNotNullExpressionValue(itemCountryBinding, "inflate(\n               …xt)\n                    )");
        return new DefaultViewTransformer(context, itemCountryBinding);
    }
}
