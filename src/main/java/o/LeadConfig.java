package o;

import android.content.Context;

/** The leads' check before a meta sync: the leads table can be opened. */
public final class LeadConfig implements SyncConfig {
    @Override
    public SyncResult check(Context context) {
        try {
            ProspectBroker broker = ProspectBroker.forContext(context);
            broker.open();
            broker.close();
            return new SyncResult(true);
        } catch (Exception e) {
            return new SyncResult(false, -1, e.getMessage());
        }
    }
}
