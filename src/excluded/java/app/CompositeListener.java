/*
 * Fans each event out to the listeners held in its list, which gets at most one configured
 * listener, added at construction only when the config is enabled.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener implements Listener
{
    final List listeners;
    
    public CompositeListener(final Context context, final ListenerConfig listenerConfig) {
        this.listeners = new ArrayList();
        if (listenerConfig.isEnabled()) {
            this.listeners.add(new ConfiguredListener(context, listenerConfig));
        }
    }
    
    @Override
    public final void onEvent(final ListenerEvent event) {
        final Iterator<Listener> iterator = (Iterator<Listener>)this.listeners.iterator();
        // An empty list, which a disabled config leaves behind, drops every event.
        while (iterator.hasNext()) {
            iterator.next().onEvent(event);
        }
    }
}
