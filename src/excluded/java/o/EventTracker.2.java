/*
 * Saves and reads back the last opened tab of the near-me leads screen in a preference store named
 * "leads_near_me" under "setting_near_me_last_tab". saveLastTab writes the tab's name, and onEvent
 * routes to it after casting the event to Tab. trackEvent reads the stored name, falling back to
 * Tab.Leads, and records a NewRelicConfig built from that tab on the given sink with the stopwatch
 * id.
 */
package o;

import android.content.Context;

public final class EventTracker implements EventSender<Object, Tab>, EventManagerImpl {
    @Override
    public void onEvent(Context context, Object newEvent, EventSink oldEvents, int stopWatchId, Object[] attributes) {
        // The cast throws ClassCastException if newEvent is not a Tab; a null event passes through
        // and results in nothing being written.
        saveLastTab(context, (Tab) newEvent, oldEvents, stopWatchId, attributes);
    }

    @Override
    public void trackEvent(Context context, Object params, final EventSink<Tab> oldEvents, int stopWatchId, Object... attributes) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(attributes, "params");
        PreferenceStore sharedPref = new PreferenceStore(context, "leads_near_me");
        // Falls back to Leads when no tab has been saved yet, so the first call before any save
        // still yields a valid tab.
        String lastOpenedTab = sharedPref.getString("setting_near_me_last_tab",Tab.Leads.name());
        if (oldEvents != null) {
            NullChecks.checkValue(lastOpenedTab, "tabName");
            // Tab.valueOf throws IllegalArgumentException if the stored string is not the exact
            // name of a Tab constant.
            NewRelicConfig newRelicConfig = new NewRelicConfig(Tab.valueOf(lastOpenedTab), null, 0, 4, null);
            oldEvents.record(newRelicConfig, stopWatchId);
        }
    }

    public void saveLastTab(Context context, Tab oldEvents, EventSink<String> stopWatchId, int attributes, Object... newEvent) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(newEvent, "params");
        PreferenceStore sharedPref = new PreferenceStore(context, "leads_near_me");
        // A null tab leaves the previously stored value unchanged.
        if (oldEvents != null) {
            sharedPref.putString("setting_near_me_last_tab", oldEvents.name());
            Supertype instance = Supertype.INSTANCE;
        }

    }
}
