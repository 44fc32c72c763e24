/*
 * Sends a fixed batch of named analytics events when a stored preference allows it. track reads
 * the preference under the key from AppConfig, starts an analytics session and flushes the current
 * session, and only then sends the events. trackAllEvents builds a subscriber map and passes each
 * event name with a subscriber looked up by key. Both steps use the shared analytics and
 * sessionManager objects.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public void track() {

        // Returns before the session is touched, so when the preference is off neither the session
        // start nor any event happens.
        if (!Preferences.isEnabled(AppConfig.getTrackingKey())) {
            return;
        }

        startSessionAndFlush();
        trackAllEvents();
    }

    /**
     * Public, so callers can start and flush a session without the event batch that track adds.
     */
    public void startSessionAndFlush() {

        analytics.getTracker().startSession();
        sessionManager.getSession().flush();
    }

    private void trackAllEvents() {

        // An exception from building the map or from any trackEvent call ends the batch at that
        // point and is discarded, so later events are not sent and track still returns normally.
        try {
            // The map is rebuilt on every call; the first group looks up csb_subscriber and the
            // second newrelic_subscriber, each getting whatever createSubscribers stored under
            // that key.
            Map<String, Subscriber> subscribers = createSubscribers();

            analytics.getTracker().trackEvent("Lead Created",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Lead Updated",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Task Created",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Task Updated",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Task Completed",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Mobile Smart View Viewed",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Mobile Login",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Mobile Check-in",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Mobile Check-out",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Mobile Report Viewed",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Activity Created",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Account Created",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Account Updated",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Opportunity created",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Opportunity Updated",subscribers.get("csb_subscriber"));
            analytics.getTracker().trackEvent("Mobile Activities Posted (Automated [Call Tracking])",subscribers.get("csb_subscriber"));

            analytics.getTracker().trackEvent("Mobile Form Submitted (excluding lead creation form)",subscribers.get("csb_subscriber"));

            // This group repeats most names of the first, adds Activity Updated and leaves out the
            // Mobile events.
            analytics.getTracker().trackEvent("Lead Created",subscribers.get("newrelic_subscriber"));
            analytics.getTracker().trackEvent("Lead Updated",subscribers.get("newrelic_subscriber"));

            analytics.getTracker().trackEvent("Task Created",subscribers.get("newrelic_subscriber"));
            analytics.getTracker().trackEvent("Task Updated",subscribers.get("newrelic_subscriber"));

            analytics.getTracker().trackEvent("Task Completed",subscribers.get("newrelic_subscriber"));
            analytics.getTracker().trackEvent("Activity Created",subscribers.get("newrelic_subscriber"));

            analytics.getTracker().trackEvent("Activity Updated",subscribers.get("newrelic_subscriber"));
            analytics.getTracker().trackEvent("Account Created",subscribers.get("newrelic_subscriber"));

            analytics.getTracker().trackEvent("Account Updated",subscribers.get("newrelic_subscriber"));
            analytics.getTracker().trackEvent("Opportunity created",subscribers.get("newrelic_subscriber"));

            analytics.getTracker().trackEvent("Opportunity Updated",subscribers.get("newrelic_subscriber"));

        } catch (Exception e) {}

    }

    /**
     * Stores a single entry, under newrelic_subscriber, with a new subscriber instance on each
     * call.
     */
    private Map<String, Subscriber> createSubscribers() {

        Map<String, Subscriber> subscribers = new HashMap<>();
        subscribers.put("newrelic_subscriber", new NewRelicSubscriber());

        return subscribers;
    }
}
