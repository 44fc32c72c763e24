/*
 * Chooses the fetcher by device: tablets get an ActivityEventFetcher filtered by the related
 * company id, and other devices get a DefaultActivityFetcher that receives only the context.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.accounts.activities.SalesActivity;

public class SalesActivityFetcherFactory implements FetcherFactory<SalesActivity> {

    private String relatedCompanyId;

    public SalesActivityFetcherFactory(String relatedCompanyId) {
        this.relatedCompanyId = relatedCompanyId;
    }

    @Override
    public Fetcher<SalesActivity> createFetcher(Context context) {
        if (AppUtils.isTablet(context)) {
            return new ActivityEventFetcher(context, relatedCompanyId);
        } else {
            return new DefaultActivityFetcher(context);
        }
    }
}
