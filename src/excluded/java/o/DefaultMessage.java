/*
 * Message type with a single int field whose shared default instance is registered when the class
 * loads; parseFrom and the builder both start from it.
 */
package o;

public final class DefaultMessage extends BinderStub {
    static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    private int flags_;

    static {
        BinderStub.registerDefaultInstance(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    private DefaultMessage() {
    }

    public static DefaultMessage parseFrom(Action2 action2, ExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (DefaultMessage) BinderStub.parsePartialFrom(DEFAULT_INSTANCE, action2, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector minus one picks the action: 0 returns byte 1, 2 message info, 3 a new empty
        // message, 4 a builder, and 5 the default instance. 1 and other values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DefaultMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
