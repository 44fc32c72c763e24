/*
 * Builds SyncOperation objects that pair a chosen SyncSource with the SyncPolicy given at
 * construction. createWithResultProvider makes ResultSyncOperation objects that also get an upload
 * endpoint from SyncEndpoints and the shared SyncResultDataProvider. createForSmartView and
 * createForSyncType make PolicySyncOperation objects that carry only the source and the policy.
 * Each method null-checks its argument first, and any unmatched input falls back to a
 * GenericSyncSource.
 */
package o;

import com.brilerel.app.models.smartViews.Tabs;

public final class ConnectInformationFactory {
    private final SyncResultDataProvider syncResultDataProvider;
    private final SyncPolicy syncPolicy;

    /**
     * Both collaborators are checked before assignment and are then reused by every operation this
     * factory creates.
     */
    public ConnectInformationFactory(SyncPolicy syncPolicy, SyncResultDataProvider syncResultDataProvider) {
        ParameterChecks.checkNotNull(syncPolicy, "syncPolicy");
        ParameterChecks.checkNotNull(syncResultDataProvider, "syncResultDataProvider");
        this.syncPolicy = syncPolicy;
        this.syncResultDataProvider = syncResultDataProvider;
    }

    public final SyncOperation createWithResultProvider(OfflineSyncType offlineSyncType) {
        ParameterChecks.checkNotNull(offlineSyncType, "offlineSyncType");
        // Result sources exist only for LEAD, ACTIVITY, CALL, SMS, ALL_ACTIVITY and TASK, and for
        // each of them the endpoint is looked up with SyncDirection.UP.
        switch (offlineSyncType) {
            case LEAD:
                return new ResultSyncOperation((SyncSource) new LeadResultSource(), syncPolicy,
                        SyncEndpoints.Companion.forType(offlineSyncType, SyncDirection.UP), syncResultDataProvider);
            case ACTIVITY:
            // CALL and SMS share the activity result source but keep their own type when the
            // endpoint is looked up.
            case CALL:
            case SMS:
                return new ResultSyncOperation((SyncSource) new ActivityResultSource(), syncPolicy,
                        SyncEndpoints.Companion.forType(offlineSyncType, SyncDirection.UP), syncResultDataProvider);
            case ALL_ACTIVITY:
                // ALL_ACTIVITY is sent with the ACTIVITY type
                return new ResultSyncOperation((SyncSource) new ActivityResultSource(), syncPolicy,
                        SyncEndpoints.Companion.forType(OfflineSyncType.ACTIVITY, SyncDirection.UP), syncResultDataProvider);
            case TASK:
                return new ResultSyncOperation((SyncSource) new TaskResultSource(), syncPolicy,
                        SyncEndpoints.Companion.forType(offlineSyncType, SyncDirection.UP), syncResultDataProvider);
            // Any other type gets a plain policy operation with a DOWN generic source and no
            // result provider.
            default:
                return new PolicySyncOperation((SyncSource) new GenericSyncSource(SyncDirection.DOWN), syncPolicy);
        }
    }

    public final SyncOperation createForSmartView(Tabs smartView) {
        ParameterChecks.checkNotNull(smartView, "smartView");
        // Type codes map 0 to a lead source, 1 to an activity source and 2 to a task source, each
        // built around the smart view; any other code, such as 5, gets a DOWN generic source.
        int type = smartView.getType();
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return new PolicySyncOperation((SyncSource) new GenericSyncSource(SyncDirection.DOWN), syncPolicy);
                }
                return new PolicySyncOperation((SyncSource) new SmartViewTaskSource(smartView), syncPolicy);
            }
            return new PolicySyncOperation((SyncSource) new SmartViewActivitySource(smartView), syncPolicy);
        }
        return new PolicySyncOperation((SyncSource) new SmartViewLeadSource(smartView), syncPolicy);
    }

    public final SyncOperation createForSyncType(OfflineSyncType offlineSyncType) {
        ParameterChecks.checkNotNull(offlineSyncType, "offlineSyncType");
        switch (offlineSyncType) {
            case LEAD:
                return new PolicySyncOperation((SyncSource) new LeadSource(), syncPolicy);
            case ACTIVITY:
                return new PolicySyncOperation((SyncSource) new ActivitySource(), syncPolicy);
            case CALL:
                return new PolicySyncOperation((SyncSource) new CallSource(), syncPolicy);
            case SMS:
                return new PolicySyncOperation((SyncSource) new SmsSource(), syncPolicy);
            case TASK:
                return new PolicySyncOperation((SyncSource) new TaskSource(), syncPolicy);
            // The fallback generic source here uses UP, the opposite direction of the fallback in
            // createWithResultProvider.
            default:
                return new PolicySyncOperation((SyncSource) new GenericSyncSource(SyncDirection.UP), syncPolicy);
        }
    }
}
