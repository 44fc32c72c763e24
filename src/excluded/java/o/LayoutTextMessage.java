/*
 * Holds a message with a layout number, an action value and text on the BinderStub base, backed by
 * one default instance that is created and registered when the class loads.
 */
package o;

public final class LayoutTextMessage extends BinderStub {
    static final LayoutTextMessage DEFAULT_INSTANCE;
    int layout_;
    Action2 action_;
    String text_;

    /**
     * New instances start with empty text and Action2.EMPTY rather than null; layout_ starts at 0.
     */
    private LayoutTextMessage() {
        Action2 action2 = Action2.EMPTY;
        this.text_ = "";
        this.action_ = action2;
    }

    /**
     * Stores only the enum's number; getLayout maps it back.
     */
    static void setLayout(LayoutTextMessage message, LayoutType layout) {
        message.layout_ = layout.getNumber();
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg2, Object arg3) {
        // Index 1 returns the byte 1, 3 builds the message info from the default instance, 4 a new
        // empty message, 5 a new builder and 6 the default instance; 2 and any other index return
        // null.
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
                    return new LayoutTextMessageBuilder(null);
                }
                return new LayoutTextMessage();
            }
            Object[] objArr = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final LayoutType getLayout() {
        LayoutType layout = LayoutType.forNumber(this.layout_);
        // A stored number with no matching constant reads as UNRECOGNIZED rather than null.
        if (layout == null) {
            return LayoutType.UNRECOGNIZED;
        }
        return layout;
    }

    static {
        // The default instance is assigned before registration, and dynamicMethod and parser both
        // return or use it.
        LayoutTextMessage layoutTextMessage = new LayoutTextMessage();
        DEFAULT_INSTANCE = layoutTextMessage;
        BinderStub.registerDefaultInstance(LayoutTextMessage.class, layoutTextMessage);
    }

    public static LayoutTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return this.text_;
    }

    public final Action2 getAction() {
        return this.action_;
    }

    public static LayoutTextMessageBuilder parser() {
        return (LayoutTextMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
