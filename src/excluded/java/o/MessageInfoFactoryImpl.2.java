/*
 * Singleton that supplies MessageInfo for GeneratedMessageLite subclasses by reading it from the
 * class's default instance. isSupported and messageInfoFor use the same assignability test. An
 * unsupported class gets IllegalArgumentException, and any failure during the lookup is rethrown
 * as RuntimeException naming the class.
 */
package o;

class MessageInfoFactoryImpl implements MessageInfoFactory {
    private static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

    private MessageInfoFactoryImpl() {}

    public static MessageInfoFactoryImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> clazz) {
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
        if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }

        try {
            return (MessageInfo)
                    GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class)).getMessageInfo();
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
