/*
 * Holds an integer value, an optional ValuesMessage slider state and an action value on the
 * BinderStub base. getSliderState falls back to the ValuesMessage default instance, so callers can
 * read it without null checks, and hasSliderState tells whether a state was actually set. The
 * default instance registered when the class loads backs parsing and building.
 */
package o;

public final class ValuesHolderMessage extends BinderStub {
    static final ValuesHolderMessage DEFAULT_INSTANCE;
    int valueOne_;
    ValuesMessage sliderState_;
    Action2 action_;

    /**
     * action_ starts as Action2.EMPTY; sliderState_ stays null until setSliderState is called.
     */
    private ValuesHolderMessage() {
        Action2 action2 = Action2.EMPTY;
        this.action_ = action2;
    }

    public final ValuesMessage getSliderState() {
        // An unset state returns the shared default rather than null, so only hasSliderState tells
        // an unset state from a default one.
        ValuesMessage valuesMessage = this.sliderState_;
        if (valuesMessage == null) {
            return ValuesMessage.getDefaultInstance();
        }
        return valuesMessage;
    }

    public static ValuesHolderMessage parseFrom(Action2 action2, ExtensionRegistry extensionRegistry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (ValuesHolderMessage) BinderStub.parseFrom(DEFAULT_INSTANCE, action2, extensionRegistry);
    }

    static void setSliderState(ValuesHolderMessage message, ValuesMessage sliderState) {
        // Rejects a null slider state with NullPointerException, so hasSliderState turns true only
        // for a real value.
        sliderState.getClass();
        message.sliderState_ = sliderState;
    }

    static void setValue(ValuesHolderMessage message, int value) {
        // Stored as given, with no offset, unlike the ValuesMessage setters.
        message.valueOne_ = value;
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
                    return new ValuesHolderMessageBuilder(null);
                }
                return new ValuesHolderMessage();
            }
            Object[] objArr = {"", "", ""};
            // Built from the default instance and a fixed array of three entries.
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        ValuesHolderMessage valuesHolderMessage = new ValuesHolderMessage();
        DEFAULT_INSTANCE = valuesHolderMessage;
        BinderStub.registerDefaultInstance(ValuesHolderMessage.class, valuesHolderMessage);
    }

    public final boolean hasSliderState() {
        return this.sliderState_ != null;
    }

    public final int getValue() {
        return this.valueOne_;
    }

    public final Action2 getAction() {
        return this.action_;
    }

    public static ValuesHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValuesHolderMessageBuilder parser() {
        return (ValuesHolderMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
