package o;

import android.os.Bundle;

import com.brilerel.app.leadsNew.fetchers.LeadFetcherFactory;

import app.BaseApplication;
import common.BaseActivity;
import common.LeadListFragment;

/**
 * The leads list screen that the pending-sync screen's lead row opens: the leads kept on the
 * device, in the lead list (LeadListFragment) over the lead fetcher.
 */
public class LeadsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, LeadListFragment.newInstance(new LeadFetcherFactory(
                        ((BaseApplication) getApplication()).getService(), LeadType.LEAD, "", "", "", ""), null, null, null, null, false))
                .commit();
    }
}
