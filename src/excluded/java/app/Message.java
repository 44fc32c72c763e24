/*
 * Message type with one int value that its builder writes and parseFrom reads through BinderStub,
 * which calls handleMethod to get the default instance, new instances, builders and message info.
 */
package app;

public final class Message extends BinderStub
{
    static final Message DEFAULT_INSTANCE;
    int value;
    private int flags;
    
    public static Message parseFrom(final Action2 action2, final zzsf$zze extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (Message)BinderStub.parseMessage(Message.DEFAULT_INSTANCE, action2, extensionRegistry);
    }
    
    public static Builder newBuilder() {
        return (Builder)Message.DEFAULT_INSTANCE.createBuilder();
    }
    
    private Message() {
    }
    
    public final int getValue() {
        return this.value;
    }
    
    @Override
    protected final Object handleMethod(final int method, final Object arg0, final Object arg1) {
        // Cases are offset by one, so method 1 returns the byte 1, method 4 a new Message, method
        // 5 a new Builder and method 6 the default instance; unlisted codes return null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return Message.DEFAULT_INSTANCE;
            }
            case 3: {
                return new Message();
            }
            case 2: {
                final Object[] array = { "", "" };
                return createMessageInfo(Message.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new Builder(null);
            }
        }
    }
    
    static {
        // The default instance is created and registered when the class loads, before parseFrom or
        // newBuilder can use it.
        BinderStub.registerDefaultInstance(Message.class, DEFAULT_INSTANCE = new Message());
    }
}
