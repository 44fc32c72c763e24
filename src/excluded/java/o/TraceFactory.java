/*
 * Creates near-me tab objects. create chooses the concrete tab class from the tab type, then
 * injects the fragment, this factory's context, the lifecycle owner, callback, config, trace
 * configuration and state before returning the tab. Only the type, fragment and lifecycle owner
 * are null-checked; the other four arguments are passed on as given.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.NoWhenBranchMatchedException;

public final class TraceFactory {
    private final Context context;

    public TraceFactory(Context context) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
    }

    public final AbstractNearMeTab create(NearMeTabType nearMeTabType, Fragment fragment, TabLifecycleOwner lifecycleOwner, NearMeTabCallback callback, NearMeTabConfig config, ActivityTraceConfiguration traceConfiguration, NearMeTabState state) {
        AbstractNearMeTab abstractNearMeTab;
        NullChecks.checkParameter(nearMeTabType, "nearMeTabType");
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(lifecycleOwner, "lifecycleOwner");
        // Each handled enum constant maps to one tab class. Any other constant throws
        // NoWhenBranchMatchedException, so a new tab type needs a case here.
        switch (nearMeTabType) {
            case Leads:
                abstractNearMeTab = new LeadsTab();
                break;
            case Explore:
                abstractNearMeTab = new ExploreTab();
                break;
            case Territory:
                abstractNearMeTab = new TerritoryTab();
                break;
            case Leads_v1:
                abstractNearMeTab = new LeadsV1Tab();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Tabs are built with no constructor arguments, so all seven setters run on every path
        // before the tab is returned.
        abstractNearMeTab.setFragment(fragment);
        abstractNearMeTab.setContext(this.context);
        abstractNearMeTab.setLifecycleOwner(lifecycleOwner);
        abstractNearMeTab.setCallback(callback);
        abstractNearMeTab.setConfig(config);
        abstractNearMeTab.setTraceConfiguration(traceConfiguration);
        abstractNearMeTab.setState(state);
        return abstractNearMeTab;
    }
}
