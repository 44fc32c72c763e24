/*
 * Supplies a Fetcher of attachments for one record id, read from the local database, always as a
 * single page numbered 1. A read failure does not throw; it returns a page with status 1 and an
 * error built from a string resource.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Attachment;

import java.util.ArrayList;
import java.util.List;

public class AppointmentScheduleFieldViewHolder_ViewBinding implements Fetcher<Attachment> {
    private final Context context;
    private final String mId;

    public AppointmentScheduleFieldViewHolder_ViewBinding(Context context, String id) {
        this.mId = id;
        this.context = context;
    }

    private OpportunityTabViewHolder_ViewBinding<Attachment> buildPage() {
        OpportunityTabViewHolder_ViewBinding<Attachment> page = new OpportunityTabViewHolder_ViewBinding<>();
        try {
            // A null result from the database becomes an empty list with a total count of 0, so
            // callers always receive a list.
            List<Attachment> attachments = DatabaseHelper.getInstance(this.context).getAttachments(this.mId);
            page.setStatus(0);
            if (attachments != null) {
                page.setItems(attachments);
                page.setTotalCount((long) attachments.size());
            } else {
                page.setItems(new ArrayList());
                page.setTotalCount(0L);
            }
            page.setPageNumber(1);
        } catch (Exception e) {
            page.setStatus(1);
            page.setError(new OpportunityTabDetailsFetcherFactory(1, StringResources.getString(this.context, 2131888206)));
        }
        return page;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<Attachment> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
        // Each call rereads the full list, so repeated calls return the same data.
        return buildPage();
    }

    @Override
    public Boolean hasNextPage() {
        return null;
    }
}
