/*
 * Singleton factory that builds a SessionSettingsHolder, handing it the container's provider for
 * SessionsEnabled rather than an instance, so resolving the value is left to the holder.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SessionSettingsFactory implements ComponentFactory {

    public static final SessionSettingsFactory INSTANCE = new SessionSettingsFactory();

    private SessionSettingsFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new SessionSettingsHolder(container.getProvider(SessionsEnabled.class));
    }
}
