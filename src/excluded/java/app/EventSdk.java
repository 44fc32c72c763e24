/*
 * Forwards each call to the EventSdkClient given at construction: reading, putting and clearing
 * Bundle entries, sending events, adding listeners, reading and setting values, and switching it
 * on or off. The client field is final and is never null-checked, so a null client makes the first
 * call throw NullPointerException.
 */
package app;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class EventSdk {
    private final EventSdkClient client;

    public EventSdk(EventSdkClient client) {
        this.client = client;
    }

    public List<Bundle> getEntries(String namespace, String name) {
        return this.client.getEntries(namespace, name);
    }

    public void clearEntry(String namespace, String name, Bundle extras) {
        this.client.clearEntry(namespace, name, extras);
    }

    public void sendEvent(String namespace, String name, Bundle params) {
        this.client.sendEvent(namespace, name, params);
    }

    /**
     * Adds no members to EventListenerBase; it only gives addListener a listener type of its own.
     */
    public interface EventListener extends EventListenerBase {
    }

    public void addListener(EventListener listener) {
        this.client.addListener(listener);
    }

    public Map<String, Object> getValues(String namespace, String name, boolean includeAll) {
        return this.client.getValues(namespace, name, includeAll);
    }

    public void setValue(String namespace, String name, Object value) {
        // setValue always passes true as the client's fourth argument; callers of this wrapper
        // cannot pass false.
        this.client.setValue(namespace, name, value, true);
    }

    public void putEntry(Bundle entry) {
        this.client.putEntry(entry);
    }

    public int getMaxEntries(String namespace) {
        return this.client.getMaxEntries(namespace);
    }

    public final void setEnabled(boolean enabled) {
        this.client.setEnabled(enabled);
    }
}
