/*
 * Holds a session count and two optional sub-messages, and registers one shared default instance
 * with BinderStub when the class loads. parseFrom hands decoding to BinderStub with that default
 * instance, and newBuilder creates builders from it. The getters return each sub-message type's
 * default instance for an unset field, so callers never receive null. dynamicMethod answers
 * numbered requests with a constant, message info, a new instance, a builder or the default
 * instance.
 */
package o;

public final class AuthProtoMessage extends BinderStub {
    static final AuthProtoMessage DEFAULT_INSTANCE = new AuthProtoMessage();
    int sessionCount;
    BottomInsetMessage bottomInsetForeground;
    ExtraInfoMessage extraInfo;

    static {
        BinderStub.registerDefaultInstance(AuthProtoMessage.class, DEFAULT_INSTANCE);
    }

    private AuthProtoMessage() {
    }

    static void setBottomInsetForeground(AuthProtoMessage message, BottomInsetMessage value) {
        // getClass() rejects a null value
        value.getClass();
        message.bottomInsetForeground = value;
    }

    static void setExtraInfo(AuthProtoMessage message, ExtraInfoMessage value) {
        // getClass() rejects a null value
        value.getClass();
        message.extraInfo = value;
    }

    public static AuthProtoMessage parseFrom(zzrs$zzb data, zzsf$zze registry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (AuthProtoMessage) BinderStub.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getSessionCount() {
        return this.sessionCount;
    }

    public final ExtraInfoMessage getExtraInfo() {
        ExtraInfoMessage extraInfoMessage = this.extraInfo;
        return extraInfoMessage == null ? ExtraInfoMessage.getDefaultInstance() : extraInfoMessage;
    }

    public final BottomInsetMessage getBottomInsetForeground() {
        BottomInsetMessage bottomInsetMessage = this.bottomInsetForeground;
        return bottomInsetMessage == null ? BottomInsetMessage.getDefaultInstance() : bottomInsetMessage;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object extra) {
        // Requests are numbered from 1, so subtracting one gives index 0 for request 1, which
        // yields the byte 1. Requests 3, 4, 5 and 6 give message info, a fresh instance, a builder
        // and the default instance. Request 2 and any other value fall through to null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = new Object[]{"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        if (index == 3) {
            return new AuthProtoMessage();
        }
        if (index == 4) {
            return new AuthProtoMessageBuilder(null);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static AuthProtoMessageBuilder newBuilder() {
        return (AuthProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
