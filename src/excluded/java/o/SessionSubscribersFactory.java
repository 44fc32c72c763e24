/*
 * Singleton factory that builds SessionSubscribers from the set of SessionSubscribers.Subscriber
 * components in the container.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.CommonComponentRegistrar;

import java.util.Set;

public final class SessionSubscribersFactory implements ComponentFactory {

    public static final SessionSubscribersFactory INSTANCE = new SessionSubscribersFactory();

    private SessionSubscribersFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        int i = CommonComponentRegistrar.onMessageChannelReady;
        // setOf gathers every registered Subscriber, so the set is empty when none are registered.
        Set setOf = container.setOf(SessionSubscribers.Subscriber.class);
        return new SessionSubscribers(setOf);
    }
}
