/*
 * Supplies sales activity detail data sources: every get() call builds a new
 * SalesActivityDetailDataSource from the Context given at construction.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class ActivityDetailDataProvider implements DataProvider<SalesActivityDetailActionData> {

    private Context context;

    public ActivityDetailDataProvider(Context context) {
        this.context = context;
    }

    @Override
    public DataSource<SalesActivityDetailActionData> get() {
        return new SalesActivityDetailDataSource(context);
    }
}
