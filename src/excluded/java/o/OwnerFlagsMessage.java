/*
 * Holds an owner message and an integer flags value on the BinderStub base; a default instance,
 * registered when the class loads, is used by parsing, building and dynamicMethod.
 */
package o;

public final class OwnerFlagsMessage extends BinderStub {
    static final OwnerFlagsMessage DEFAULT_INSTANCE;
    int flags_;
    Owner owner_;

    private OwnerFlagsMessage() {
    }

    /**
     * Parses an Action2 value into a new message typed by the default instance; a parse failure
     * surfaces as the declared exception.
     */
    public static OwnerFlagsMessage parseFrom(Action2 action2, ExtensionRegistry extensionRegistry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (OwnerFlagsMessage) BinderStub.parseFrom(DEFAULT_INSTANCE, action2, extensionRegistry);
    }

    static void setOwner(OwnerFlagsMessage message, Owner owner) {
        // getClass() throws NullPointerException on a null owner before anything is stored.
        owner.getClass();
        message.owner_ = owner;
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg2, Object arg3) {
        // 1 gives the byte 1, 3 the message info, 4 a new message, 5 a builder, 6 the default
        // instance; 2 and other indexes give null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new OwnerFlagsMessageBuilder(null);
                }
                return new OwnerFlagsMessage();
            }
            Object[] objArr = {"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        OwnerFlagsMessage ownerFlagsMessage = new OwnerFlagsMessage();
        DEFAULT_INSTANCE = ownerFlagsMessage;
        BinderStub.registerDefaultInstance(OwnerFlagsMessage.class, ownerFlagsMessage);
    }

    public final Owner getOwner() {
        Owner owner = this.owner_;
        // An unset owner reads as the Owner default instance, so this getter never returns null.
        if (owner == null) {
            return Owner.getDefaultInstance();
        }
        return owner;
    }

    // The given value is not used; the field is always set to 32.
    static void setFlags(OwnerFlagsMessage message, int flags) {
        message.flags_ = 32;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public static OwnerFlagsMessageBuilder parser() {
        // Returns a builder created from the default instance, cast to OwnerFlagsMessageBuilder.
        return (OwnerFlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
