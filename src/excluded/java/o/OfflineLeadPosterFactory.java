/*
 * Chooses which HarvestResponse$Code implementation will post a lead form. It decides from two
 * inputs: the offline flag given at construction and whether the network is reachable when create
 * runs. The constructor only stores its arguments, and each poster gets a subset of them
 * unchanged.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.Prospect;

import java.util.List;

public class OfflineLeadPosterFactory
{
    private List<FormField> statuses;
    private Prospect prospect;
    private String value;
    private boolean offline;
    private boolean flag;
    
    public OfflineLeadPosterFactory(final List<FormField> statuses, final Prospect prospect, final String value, final boolean offline, final boolean flag) {
        this.statuses = statuses;
        this.prospect = prospect;
        this.value = value;
        this.offline = offline;
        this.flag = flag;
    }
    
    /**
     * Reachability is checked on each call, so one factory can return different posters over time.
     * Offline with network gives SigningAlgorithm (statuses, value, flag); offline without gives
     * OfflineFormPoster; online with network gives OnlineLeadPoster (statuses, value, prospect);
     * online without gives StorageEncryptionManager.
     */
    public HarvestResponse$Code create(final Context context) {
        if (this.offline) {
            if (CommonUtils.isNetworkAvailable(context)) {
                return new SigningAlgorithm(this.statuses, this.value, this.flag);
            }
            return new OfflineFormPoster(this.statuses, this.prospect);
        }
        else {
            if (CommonUtils.isNetworkAvailable(context)) {
                return new OnlineLeadPoster(this.statuses, this.value, this.prospect);
            }
            return new StorageEncryptionManager(this.statuses, this.prospect);
        }
    }
}
