/*
 * Supplies handlers for SalesActivityDetailActionData. Each createHandler call builds a new
 * SalesActionHandler around the Context given at construction.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class ReplaceCallSite implements HandlerProvider<SalesActivityDetailActionData> {
    private Context context;

    public ReplaceCallSite(Context context) {
        this.context = context;
    }

    @Override
    public ActionHandler<SalesActivityDetailActionData> createHandler() {
        return new SalesActionHandler(this.context);
    }
}
