/*
 * Builds NotificationController instances from two value providers. The generic get() and
 * newController() both reach newInstance, which constructs the controller from one context and one
 * notification creator.
 */
package app;

import android.content.Context;

public final class NotificationControllerFactory implements ObjectFactory {
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<NotificationCreator> notificationCreatorProvider;

    @Override
    public Object get() {
        // The ObjectFactory entry point, typed only as Object, delegates to the typed factory
        // method.
        return newController();
    }

    public NotificationControllerFactory(ValueProvider<Context> contextProvider, ValueProvider<NotificationCreator> notificationCreatorProvider) {
        this.contextProvider = contextProvider;
        this.notificationCreatorProvider = notificationCreatorProvider;
    }

    public NotificationController newController() {
        // Each call asks both providers for a value again, so the controller receives whatever
        // they supply at that moment.
        return newInstance(this.contextProvider.get(), this.notificationCreatorProvider.get());
    }

    public static NotificationControllerFactory create(ValueProvider<Context> contextProvider, ValueProvider<NotificationCreator> notificationCreatorProvider) {
        return new NotificationControllerFactory(contextProvider, notificationCreatorProvider);
    }

    public static NotificationController newInstance(Context context, Object notificationCreator) {
        // The creator arrives as Object and is cast, so any other type raises ClassCastException.
        return new NotificationController(context, (NotificationCreator) notificationCreator);
    }
}
