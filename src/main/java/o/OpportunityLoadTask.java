package o;

import android.content.Context;
import android.os.AsyncTask;

import com.brilerel.app.models.opportunity.Opportunity;
import com.google.gson.Gson;

import core.CacheRepository;
import core.CachedItem;

/**
 * Loads one opportunity by its id from the opportunities kept on the device (the copy changed
 * here, else the server's copy) and hands it to the callback on the main thread; an id that is
 * not kept hands nothing.
 */
public class OpportunityLoadTask extends AsyncTask<Void, Void, Opportunity> {
    private final String opportunityId;
    private final Context context;
    private final OpportunityLauncher.OpportunityCallback callback;

    public OpportunityLoadTask(String opportunityId, Context context, OpportunityLauncher.OpportunityCallback callback) {
        this.opportunityId = opportunityId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Opportunity doInBackground(Void... voids) {
        for (CachedItem<Opportunity> item : new CacheRepository<>(context, "TableOpportunityListOfflineEntity", Opportunity.class, new Gson()).getAll()) {
            Opportunity opportunity = item.getModified() != null ? item.getModified() : item.getOriginal();
            if (opportunity != null && opportunityId.equals(opportunity.getProspectActivityId())) {
                return opportunity;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Opportunity opportunity) {
        if (opportunity != null) {
            callback.onOpportunity(opportunity);
        }
    }
}
