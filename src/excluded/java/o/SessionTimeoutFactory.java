/*
 * Singleton factory that ignores its container and returns whatever
 * SessionRestartTimeout.instance() supplies as the component.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SessionTimeoutFactory implements ComponentFactory {

    public static final SessionTimeoutFactory INSTANCE = new SessionTimeoutFactory();

    private SessionTimeoutFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return SessionRestartTimeout.instance();
    }
}
