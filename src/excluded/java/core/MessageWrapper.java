package core;

import o.zzsz;

public final class MessageWrapper extends zzsz {
    static final MessageWrapper zzb;
    WrappedMessage zzd;

    private MessageWrapper() {
    }

    static void access$3700(MessageWrapper message, WrappedMessage zzd) {
        zzd.getClass();
        message.zzd = zzd;
    }

    public static MessageWrapper getDefaultInstance() {
        return zzb;
    }

    static {
        MessageWrapper messageWrapper = new MessageWrapper();
        zzb = messageWrapper;
        zzsz.extraCallbackWithResult(MessageWrapper.class, messageWrapper);
    }

    @Override
    protected final Object extraCallback(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return onNavigationEvent(zzb, "", new Object[]{""});
        }
        if (i2 == 3) {
            return new MessageWrapper();
        }
        if (i2 == 4) {
            return new MessageWrapperBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return zzb;
    }

    public static MessageWrapperBuilder newBuilder() {
        return (MessageWrapperBuilder) zzb.setDefaultImpl();
    }

    public final WrappedMessage getWrappedMessage() {
        WrappedMessage zzd = this.zzd;
        return zzd == null ? WrappedMessage.getDefaultInstance() : zzd;
    }
}
